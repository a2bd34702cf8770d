// Stand-in for the core library's record Fb06 (table Fb06).
package sam.vo.sfp;

import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab98;

public class Fb06 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long fb06id;
	private Aa65 aa65;
	private Decimal fb06anterior;
	private Decimal fb06atual;
	private Ab98 fb06cargo;
	private Ab20 fb06cc;
	private Date fb06data;
	private String fb06du;
	private Integer fb06hs;
	private String fb06motivo;
	private Integer fb06nv;
	private Integer fb06saltipo;
	private Ab83 fb06trab;

	public Long getFb06id() { return fb06id; }
	public void setFb06id(Long fb06id) { this.fb06id = fb06id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Decimal getFb06anterior() { return fb06anterior; }
	public void setFb06anterior(Decimal fb06anterior) { this.fb06anterior = fb06anterior; }
	public Decimal getFb06atual() { return fb06atual; }
	public void setFb06atual(Decimal fb06atual) { this.fb06atual = fb06atual; }
	public Ab98 getAb98() { return fb06cargo; }
	public void setAb98(Ab98 fb06cargo) { this.fb06cargo = fb06cargo; }
	public Ab20 getAb20() { return fb06cc; }
	public void setAb20(Ab20 fb06cc) { this.fb06cc = fb06cc; }
	public Date getFb06data() { return fb06data; }
	public void setFb06data(Date fb06data) { this.fb06data = fb06data; }
	public String getFb06du() { return fb06du; }
	public void setFb06du(String fb06du) { this.fb06du = fb06du; }
	public Integer getFb06hs() { return fb06hs; }
	public void setFb06hs(Integer fb06hs) { this.fb06hs = fb06hs; }
	public String getFb06motivo() { return fb06motivo; }
	public void setFb06motivo(String fb06motivo) { this.fb06motivo = fb06motivo; }
	public Integer getFb06nv() { return fb06nv; }
	public void setFb06nv(Integer fb06nv) { this.fb06nv = fb06nv; }
	public Integer getFb06saltipo() { return fb06saltipo; }
	public void setFb06saltipo(Integer fb06saltipo) { this.fb06saltipo = fb06saltipo; }
	public Ab83 getAb83() { return fb06trab; }
	public void setAb83(Ab83 fb06trab) { this.fb06trab = fb06trab; }
}
