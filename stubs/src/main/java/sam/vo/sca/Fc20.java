// Stand-in for the core library's record Fc20 (table Fc20).
package sam.vo.sca;

import java.util.Date;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab83;

public class Fc20 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long fc20id;
	private Aa65 aa65;
	private Date fc20data;
	private Date fc20dtpagto;
	private String fc20du;
	private Integer fc20hn;
	private Integer fc20hp;
	private Integer fc20nv;
	private Ab83 fc20trab;

	public Long getFc20id() { return fc20id; }
	public void setFc20id(Long fc20id) { this.fc20id = fc20id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Date getFc20data() { return fc20data; }
	public void setFc20data(Date fc20data) { this.fc20data = fc20data; }
	public Date getFc20dtpagto() { return fc20dtpagto; }
	public void setFc20dtpagto(Date fc20dtpagto) { this.fc20dtpagto = fc20dtpagto; }
	public String getFc20du() { return fc20du; }
	public void setFc20du(String fc20du) { this.fc20du = fc20du; }
	public Integer getFc20hn() { return fc20hn; }
	public void setFc20hn(Integer fc20hn) { this.fc20hn = fc20hn; }
	public Integer getFc20hp() { return fc20hp; }
	public void setFc20hp(Integer fc20hp) { this.fc20hp = fc20hp; }
	public Integer getFc20nv() { return fc20nv; }
	public void setFc20nv(Integer fc20nv) { this.fc20nv = fc20nv; }
	public Ab83 getAb83() { return fc20trab; }
	public void setAb83(Ab83 fc20trab) { this.fc20trab = fc20trab; }
}
