// Stand-in for the core library's record Fc51 (table Fc51).
package sam.vo.sca;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab93;

public class Fc51 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long fc51id;
	private Aa65 aa65;
	private Ab93 ab93;
	private String fc51codigo;
	private String fc51descr;
	private String fc51du;
	private Integer fc51nv;
	private Integer fc51unico;
	private Decimal fc51valor;

	public Long getFc51id() { return fc51id; }
	public void setFc51id(Long fc51id) { this.fc51id = fc51id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab93 getAb93() { return ab93; }
	public void setAb93(Ab93 ab93) { this.ab93 = ab93; }
	public String getFc51codigo() { return fc51codigo; }
	public void setFc51codigo(String fc51codigo) { this.fc51codigo = fc51codigo; }
	public String getFc51descr() { return fc51descr; }
	public void setFc51descr(String fc51descr) { this.fc51descr = fc51descr; }
	public String getFc51du() { return fc51du; }
	public void setFc51du(String fc51du) { this.fc51du = fc51du; }
	public Integer getFc51nv() { return fc51nv; }
	public void setFc51nv(Integer fc51nv) { this.fc51nv = fc51nv; }
	public Integer getFc51unico() { return fc51unico; }
	public void setFc51unico(Integer fc51unico) { this.fc51unico = fc51unico; }
	public Decimal getFc51valor() { return fc51valor; }
	public void setFc51valor(Decimal fc51valor) { this.fc51valor = fc51valor; }
}
