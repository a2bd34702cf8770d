// Stand-in for the core library's record Ec02 (table Ec02).
package sam.vo.sap;

import java.util.Date;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ec02 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ec02id;
	private Aa65 aa65;
	private Integer ec02ano;
	private Date ec02data;
	private String ec02lote;
	private Integer ec02mes;

	public Long getEc02id() { return ec02id; }
	public void setEc02id(Long ec02id) { this.ec02id = ec02id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Integer getEc02ano() { return ec02ano; }
	public void setEc02ano(Integer ec02ano) { this.ec02ano = ec02ano; }
	public Date getEc02data() { return ec02data; }
	public void setEc02data(Date ec02data) { this.ec02data = ec02data; }
	public String getEc02lote() { return ec02lote; }
	public void setEc02lote(String ec02lote) { this.ec02lote = ec02lote; }
	public Integer getEc02mes() { return ec02mes; }
	public void setEc02mes(Integer ec02mes) { this.ec02mes = ec02mes; }
}
