package com.pelvilio.common.util;

/**
 * cryptMd5 takes the algorithm name from the caller. Each DES method comes with and without a key
 * string; the keyless forms leave the key to the implementation.
 */
public interface CryptUtil {

	/**
	 * 加密
	 * @param sourceStr
	 * @param cryptAlgor
	 * @return
	 */
	public String cryptMd5(String sourceStr, String cryptAlgor);

	
	/** 
     * 加密 
     *  
     * @param data 
     *            需要加密的数据 
     * @return 加密后的数据 
     */  
    public String cryptDes(String data);

    
    /** 
     * 利用DES算法加密算法加密数据 
     *  
     * @param data 
     *            需要加密的数据 
     * @param key 
     *            密钥字符串 
     * @return 加密后的数据 
     */  
    public String cryptDes(String data, String key);

    /** 
     * 解密 
     * 利用DES算法解密算法解密数据 
     *
     * @return 解密后的数据 
     */  
    public String decryptDes(String data, String key);
    
    
    /** 
     * 解密  
     *
     * @return 解密后的数据 
     */  
    public String decryptDes(String data);
    
}
