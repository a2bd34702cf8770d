// Stand-in for the core library's record Fa21 (table Fa21).
package sam.vo.srh;

import java.util.Date;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;

public class Fa21 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long fa21id;
	private Aa65 aa65;
	private Ab20 fa21cc;
	private Date fa21dtentrega;
	private Date fa21dtvcto;
	private String fa21du;
	private Fa20 fa21ep;
	private Integer fa21nv;
	private Integer fa21qt;
	private Ab83 fa21trab;

	public Long getFa21id() { return fa21id; }
	public void setFa21id(Long fa21id) { this.fa21id = fa21id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab20 getAb20() { return fa21cc; }
	public void setAb20(Ab20 fa21cc) { this.fa21cc = fa21cc; }
	public Date getFa21dtentrega() { return fa21dtentrega; }
	public void setFa21dtentrega(Date fa21dtentrega) { this.fa21dtentrega = fa21dtentrega; }
	public Date getFa21dtvcto() { return fa21dtvcto; }
	public void setFa21dtvcto(Date fa21dtvcto) { this.fa21dtvcto = fa21dtvcto; }
	public String getFa21du() { return fa21du; }
	public void setFa21du(String fa21du) { this.fa21du = fa21du; }
	public Fa20 getFa20() { return fa21ep; }
	public void setFa20(Fa20 fa21ep) { this.fa21ep = fa21ep; }
	public Integer getFa21nv() { return fa21nv; }
	public void setFa21nv(Integer fa21nv) { this.fa21nv = fa21nv; }
	public Integer getFa21qt() { return fa21qt; }
	public void setFa21qt(Integer fa21qt) { this.fa21qt = fa21qt; }
	public Ab83 getAb83() { return fa21trab; }
	public void setAb83(Ab83 fa21trab) { this.fa21trab = fa21trab; }
}
