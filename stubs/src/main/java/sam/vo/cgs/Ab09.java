// Stand-in for the core library's record Ab09 (table Ab09).
package sam.vo.cgs;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ab09 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab09id;
	private Aa65 aa65;
	private String ab09certificado;
	private String ab09certpwd;
	private Integer ab09certtipo;
	private Integer ab09proxyaut;
	private Integer ab09proxyporta;
	private String ab09proxypwd;
	private String ab09proxyurl;
	private String ab09proxyuser;
	private String ab09senha;
	private Integer ab09usaproxy;
	private String ab09user;

	public Long getAb09id() { return ab09id; }
	public void setAb09id(Long ab09id) { this.ab09id = ab09id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public String getAb09certificado() { return ab09certificado; }
	public void setAb09certificado(String ab09certificado) { this.ab09certificado = ab09certificado; }
	public String getAb09certpwd() { return ab09certpwd; }
	public void setAb09certpwd(String ab09certpwd) { this.ab09certpwd = ab09certpwd; }
	public Integer getAb09certtipo() { return ab09certtipo; }
	public void setAb09certtipo(Integer ab09certtipo) { this.ab09certtipo = ab09certtipo; }
	public Integer getAb09proxyaut() { return ab09proxyaut; }
	public void setAb09proxyaut(Integer ab09proxyaut) { this.ab09proxyaut = ab09proxyaut; }
	public Integer getAb09proxyporta() { return ab09proxyporta; }
	public void setAb09proxyporta(Integer ab09proxyporta) { this.ab09proxyporta = ab09proxyporta; }
	public String getAb09proxypwd() { return ab09proxypwd; }
	public void setAb09proxypwd(String ab09proxypwd) { this.ab09proxypwd = ab09proxypwd; }
	public String getAb09proxyurl() { return ab09proxyurl; }
	public void setAb09proxyurl(String ab09proxyurl) { this.ab09proxyurl = ab09proxyurl; }
	public String getAb09proxyuser() { return ab09proxyuser; }
	public void setAb09proxyuser(String ab09proxyuser) { this.ab09proxyuser = ab09proxyuser; }
	public String getAb09senha() { return ab09senha; }
	public void setAb09senha(String ab09senha) { this.ab09senha = ab09senha; }
	public Integer getAb09usaproxy() { return ab09usaproxy; }
	public void setAb09usaproxy(Integer ab09usaproxy) { this.ab09usaproxy = ab09usaproxy; }
	public String getAb09user() { return ab09user; }
	public void setAb09user(String ab09user) { this.ab09user = ab09user; }
}
