// Stand-in for the core library's record Be20 (table Be20).
package sam.vo.smr;

import java.sql.Time;
import java.util.Date;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab25;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab83;

public class Be20 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long be20id;
	private Aa30 aa30;
	private Aa65 aa65;
	private Ab20 ab20;
	private Ab25 ab25;
	private Ab36 ab36;
	private Ab83 ab83;
	private Be01 be01;
	private Date be20cancdata;
	private String be20cancmotivo;
	private Date be20data;
	private String be20defeito;
	private String be20du;
	private Time be20hora;
	private Integer be20num;
	private Integer be20nv;
	private Long be20parada;
	private Integer be20tipo;
	private Be25 be25;

	public Long getBe20id() { return be20id; }
	public void setBe20id(Long be20id) { this.be20id = be20id; }
	public Aa30 getAa30() { return aa30; }
	public void setAa30(Aa30 aa30) { this.aa30 = aa30; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab20 getAb20() { return ab20; }
	public void setAb20(Ab20 ab20) { this.ab20 = ab20; }
	public Ab25 getAb25() { return ab25; }
	public void setAb25(Ab25 ab25) { this.ab25 = ab25; }
	public Ab36 getAb36() { return ab36; }
	public void setAb36(Ab36 ab36) { this.ab36 = ab36; }
	public Ab83 getAb83() { return ab83; }
	public void setAb83(Ab83 ab83) { this.ab83 = ab83; }
	public Be01 getBe01() { return be01; }
	public void setBe01(Be01 be01) { this.be01 = be01; }
	public Date getBe20cancdata() { return be20cancdata; }
	public void setBe20cancdata(Date be20cancdata) { this.be20cancdata = be20cancdata; }
	public String getBe20cancmotivo() { return be20cancmotivo; }
	public void setBe20cancmotivo(String be20cancmotivo) { this.be20cancmotivo = be20cancmotivo; }
	public Date getBe20data() { return be20data; }
	public void setBe20data(Date be20data) { this.be20data = be20data; }
	public String getBe20defeito() { return be20defeito; }
	public void setBe20defeito(String be20defeito) { this.be20defeito = be20defeito; }
	public String getBe20du() { return be20du; }
	public void setBe20du(String be20du) { this.be20du = be20du; }
	public Time getBe20hora() { return be20hora; }
	public void setBe20hora(Time be20hora) { this.be20hora = be20hora; }
	public Integer getBe20num() { return be20num; }
	public void setBe20num(Integer be20num) { this.be20num = be20num; }
	public Integer getBe20nv() { return be20nv; }
	public void setBe20nv(Integer be20nv) { this.be20nv = be20nv; }
	public Long getBe20parada() { return be20parada; }
	public void setBe20parada(Long be20parada) { this.be20parada = be20parada; }
	public Integer getBe20tipo() { return be20tipo; }
	public void setBe20tipo(Integer be20tipo) { this.be20tipo = be20tipo; }
	public Be25 getBe25() { return be25; }
	public void setBe25(Be25 be25) { this.be25 = be25; }
}
