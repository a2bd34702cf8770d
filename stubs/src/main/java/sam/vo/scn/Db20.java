// Stand-in for the core library's record Db20 (table Db20).
package sam.vo.scn;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da02;

public class Db20 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long db20id;
	private Aa65 aa65;
	private Ab80 ab80;
	private Da02 da02;
	private Set<Db201> db201s = new LinkedHashSet<>();
	private Long db20checkin;
	private Long db20checkout;
	private String db20convidado;
	private Long db20datahora;
	private Decimal db20deposito;
	private Long db20dthrcanc;
	private String db20du;
	private String db20email;
	private String db20fone;
	private Integer db20num;
	private Integer db20nv;
	private String db20obs;
	private String db20obs1;
	private String db20obs2;
	private String db20obs3;
	private String db20obs4;
	private String db20obs5;
	private String db20obs6;
	private Long db20reservaf;
	private Long db20reservai;
	private String db20reservante;
	private Ab36 db20un;
	private Ab36 db20unr;
	private Db21 db21;

	public Long getDb20id() { return db20id; }
	public void setDb20id(Long db20id) { this.db20id = db20id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab80 getAb80() { return ab80; }
	public void setAb80(Ab80 ab80) { this.ab80 = ab80; }
	public Da02 getDa02() { return da02; }
	public void setDa02(Da02 da02) { this.da02 = da02; }
	public Set<Db201> getDb201s() { return db201s; }
	public void setDb201s(Set<Db201> db201s) { this.db201s = db201s; }
	public Long getDb20checkin() { return db20checkin; }
	public void setDb20checkin(Long db20checkin) { this.db20checkin = db20checkin; }
	public Long getDb20checkout() { return db20checkout; }
	public void setDb20checkout(Long db20checkout) { this.db20checkout = db20checkout; }
	public String getDb20convidado() { return db20convidado; }
	public void setDb20convidado(String db20convidado) { this.db20convidado = db20convidado; }
	public Long getDb20datahora() { return db20datahora; }
	public void setDb20datahora(Long db20datahora) { this.db20datahora = db20datahora; }
	public Decimal getDb20deposito() { return db20deposito; }
	public void setDb20deposito(Decimal db20deposito) { this.db20deposito = db20deposito; }
	public Long getDb20dthrcanc() { return db20dthrcanc; }
	public void setDb20dthrcanc(Long db20dthrcanc) { this.db20dthrcanc = db20dthrcanc; }
	public String getDb20du() { return db20du; }
	public void setDb20du(String db20du) { this.db20du = db20du; }
	public String getDb20email() { return db20email; }
	public void setDb20email(String db20email) { this.db20email = db20email; }
	public String getDb20fone() { return db20fone; }
	public void setDb20fone(String db20fone) { this.db20fone = db20fone; }
	public Integer getDb20num() { return db20num; }
	public void setDb20num(Integer db20num) { this.db20num = db20num; }
	public Integer getDb20nv() { return db20nv; }
	public void setDb20nv(Integer db20nv) { this.db20nv = db20nv; }
	public String getDb20obs() { return db20obs; }
	public void setDb20obs(String db20obs) { this.db20obs = db20obs; }
	public String getDb20obs1() { return db20obs1; }
	public void setDb20obs1(String db20obs1) { this.db20obs1 = db20obs1; }
	public String getDb20obs2() { return db20obs2; }
	public void setDb20obs2(String db20obs2) { this.db20obs2 = db20obs2; }
	public String getDb20obs3() { return db20obs3; }
	public void setDb20obs3(String db20obs3) { this.db20obs3 = db20obs3; }
	public String getDb20obs4() { return db20obs4; }
	public void setDb20obs4(String db20obs4) { this.db20obs4 = db20obs4; }
	public String getDb20obs5() { return db20obs5; }
	public void setDb20obs5(String db20obs5) { this.db20obs5 = db20obs5; }
	public String getDb20obs6() { return db20obs6; }
	public void setDb20obs6(String db20obs6) { this.db20obs6 = db20obs6; }
	public Long getDb20reservaf() { return db20reservaf; }
	public void setDb20reservaf(Long db20reservaf) { this.db20reservaf = db20reservaf; }
	public Long getDb20reservai() { return db20reservai; }
	public void setDb20reservai(Long db20reservai) { this.db20reservai = db20reservai; }
	public String getDb20reservante() { return db20reservante; }
	public void setDb20reservante(String db20reservante) { this.db20reservante = db20reservante; }
	public Ab36 getAb36ByDb20un() { return db20un; }
	public void setAb36ByDb20un(Ab36 db20un) { this.db20un = db20un; }
	public Ab36 getAb36ByDb20unr() { return db20unr; }
	public void setAb36ByDb20unr(Ab36 db20unr) { this.db20unr = db20unr; }
	public Db21 getDb21() { return db21; }
	public void setDb21(Db21 db21) { this.db21 = db21; }
}
