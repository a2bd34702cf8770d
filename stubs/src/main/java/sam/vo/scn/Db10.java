// Stand-in for the core library's record Db10 (table Db10).
package sam.vo.scn;

import java.sql.Time;
import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab37;
import sam.vo.cgs.Ab38;
import sam.vo.cgs.Ab40;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab60;
import sam.vo.cgs.Ab80;

public class Db10 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long db10id;
	private Aa65 aa65;
	private Ab38 ab38;
	private Decimal db10acresc;
	private Ab20 db10cc;
	private Integer db10cmd;
	private Date db10data;
	private Decimal db10desc;
	private String db10du;
	private Ab80 db10ent;
	private Ab37 db10eun;
	private Integer db10formula;
	private Time db10hora;
	private Long db10identvda;
	private Ab50 db10item;
	private Integer db10lct;
	private Ab19 db10local;
	private Ab40 db10nat;
	private Integer db10nv;
	private String db10obs;
	private String db10obs2;
	private String db10obs3;
	private Integer db10parcelas;
	private Decimal db10qt;
	private Ab80 db10rep;
	private Integer db10sce;
	private Integer db10spv;
	private Ab60 db10tabpreco;
	private Decimal db10total;
	private Ab36 db10un;
	private Decimal db10unit;

	public Long getDb10id() { return db10id; }
	public void setDb10id(Long db10id) { this.db10id = db10id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab38 getAb38() { return ab38; }
	public void setAb38(Ab38 ab38) { this.ab38 = ab38; }
	public Decimal getDb10acresc() { return db10acresc; }
	public void setDb10acresc(Decimal db10acresc) { this.db10acresc = db10acresc; }
	public Ab20 getAb20() { return db10cc; }
	public void setAb20(Ab20 db10cc) { this.db10cc = db10cc; }
	public Integer getDb10cmd() { return db10cmd; }
	public void setDb10cmd(Integer db10cmd) { this.db10cmd = db10cmd; }
	public Date getDb10data() { return db10data; }
	public void setDb10data(Date db10data) { this.db10data = db10data; }
	public Decimal getDb10desc() { return db10desc; }
	public void setDb10desc(Decimal db10desc) { this.db10desc = db10desc; }
	public String getDb10du() { return db10du; }
	public void setDb10du(String db10du) { this.db10du = db10du; }
	public Ab80 getAb80ByDb10ent() { return db10ent; }
	public void setAb80ByDb10ent(Ab80 db10ent) { this.db10ent = db10ent; }
	public Ab37 getAb37() { return db10eun; }
	public void setAb37(Ab37 db10eun) { this.db10eun = db10eun; }
	public Integer getDb10formula() { return db10formula; }
	public void setDb10formula(Integer db10formula) { this.db10formula = db10formula; }
	public Time getDb10hora() { return db10hora; }
	public void setDb10hora(Time db10hora) { this.db10hora = db10hora; }
	public Long getDb10identvda() { return db10identvda; }
	public void setDb10identvda(Long db10identvda) { this.db10identvda = db10identvda; }
	public Ab50 getAb50() { return db10item; }
	public void setAb50(Ab50 db10item) { this.db10item = db10item; }
	public Integer getDb10lct() { return db10lct; }
	public void setDb10lct(Integer db10lct) { this.db10lct = db10lct; }
	public Ab19 getAb19() { return db10local; }
	public void setAb19(Ab19 db10local) { this.db10local = db10local; }
	public Ab40 getAb40() { return db10nat; }
	public void setAb40(Ab40 db10nat) { this.db10nat = db10nat; }
	public Integer getDb10nv() { return db10nv; }
	public void setDb10nv(Integer db10nv) { this.db10nv = db10nv; }
	public String getDb10obs() { return db10obs; }
	public void setDb10obs(String db10obs) { this.db10obs = db10obs; }
	public String getDb10obs2() { return db10obs2; }
	public void setDb10obs2(String db10obs2) { this.db10obs2 = db10obs2; }
	public String getDb10obs3() { return db10obs3; }
	public void setDb10obs3(String db10obs3) { this.db10obs3 = db10obs3; }
	public Integer getDb10parcelas() { return db10parcelas; }
	public void setDb10parcelas(Integer db10parcelas) { this.db10parcelas = db10parcelas; }
	public Decimal getDb10qt() { return db10qt; }
	public void setDb10qt(Decimal db10qt) { this.db10qt = db10qt; }
	public Ab80 getAb80ByDb10rep() { return db10rep; }
	public void setAb80ByDb10rep(Ab80 db10rep) { this.db10rep = db10rep; }
	public Integer getDb10sce() { return db10sce; }
	public void setDb10sce(Integer db10sce) { this.db10sce = db10sce; }
	public Integer getDb10spv() { return db10spv; }
	public void setDb10spv(Integer db10spv) { this.db10spv = db10spv; }
	public Ab60 getAb60() { return db10tabpreco; }
	public void setAb60(Ab60 db10tabpreco) { this.db10tabpreco = db10tabpreco; }
	public Decimal getDb10total() { return db10total; }
	public void setDb10total(Decimal db10total) { this.db10total = db10total; }
	public Ab36 getAb36() { return db10un; }
	public void setAb36(Ab36 db10un) { this.db10un = db10un; }
	public Decimal getDb10unit() { return db10unit; }
	public void setDb10unit(Decimal db10unit) { this.db10unit = db10unit; }
}
