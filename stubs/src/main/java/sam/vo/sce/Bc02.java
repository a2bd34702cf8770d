// Stand-in for the core library's record Bc02 (table Bc02).
package sam.vo.sce;

import java.lang.reflect.Field;
import java.sql.Time;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab59;
import sam.vo.cgs.Ab80;

public class Bc02 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long bc02id;
	private Aa30 aa30;
	private Aa65 aa65;
	private Set<Bc021> bc021s = new LinkedHashSet<>();
	private Decimal bc02bcicmsstatu;
	private Ab20 bc02cc;
	private String bc02codaglut;
	private Ab59 bc02codmov;
	private Integer bc02ctrlaglut;
	private Decimal bc02custo;
	private Decimal bc02custounit;
	private Date bc02data;
	private String bc02descrmov;
	private Date bc02dtemis;
	private Date bc02dtfabric;
	private Date bc02dtinc;
	private Date bc02dtvalid;
	private String bc02du;
	private String bc02ecfserie;
	private Ab80 bc02ent;
	private Ab80 bc02ent3;
	private Bc06 bc02etiqueta;
	private Long bc02famaglut;
	private String bc02horainc;
	private Time bc02hrfabric;
	private Decimal bc02icmsstatu;
	private Ab50 bc02item;
	private Ab50 bc02itemorigem;
	private Integer bc02lctprinc;
	private Ab19 bc02local;
	private String bc02lote;
	private Decimal bc02maior;
	private Decimal bc02menor;
	private Integer bc02mov;
	private String bc02nfcobertura;
	private Integer bc02num;
	private Integer bc02num3;
	private Integer bc02numped;
	private Integer bc02nv;
	private Decimal bc02pm;
	private Decimal bc02precolivre;
	private Decimal bc02precolivre1;
	private Decimal bc02qt;
	private Decimal bc02resbx;
	private Integer bc02retorno;
	private String bc02serie;
	private Ab54 bc02stat;
	private Ab15 bc02tipo;
	private Ab15 bc02tipo3;
	private Ab15 bc02tipoped;
	private Decimal bc02ultimo;
	private String bc02umd;
	private Ab36 bc02un;
	private Decimal bc02vlr0;
	private Decimal bc02vlr1;
	private Decimal bc02vlr10;
	private Decimal bc02vlr100;
	private Decimal bc02vlr101;
	private Decimal bc02vlr102;
	private Decimal bc02vlr103;
	private Decimal bc02vlr104;
	private Decimal bc02vlr105;
	private Decimal bc02vlr106;
	private Decimal bc02vlr107;
	private Decimal bc02vlr108;
	private Decimal bc02vlr109;
	private Decimal bc02vlr11;
	private Decimal bc02vlr110;
	private Decimal bc02vlr111;
	private Decimal bc02vlr112;
	private Decimal bc02vlr113;
	private Decimal bc02vlr114;
	private Decimal bc02vlr115;
	private Decimal bc02vlr116;
	private Decimal bc02vlr117;
	private Decimal bc02vlr118;
	private Decimal bc02vlr119;
	private Decimal bc02vlr12;
	private Decimal bc02vlr120;
	private Decimal bc02vlr121;
	private Decimal bc02vlr122;
	private Decimal bc02vlr123;
	private Decimal bc02vlr124;
	private Decimal bc02vlr125;
	private Decimal bc02vlr126;
	private Decimal bc02vlr127;
	private Decimal bc02vlr128;
	private Decimal bc02vlr129;
	private Decimal bc02vlr13;
	private Decimal bc02vlr14;
	private Decimal bc02vlr15;
	private Decimal bc02vlr16;
	private Decimal bc02vlr17;
	private Decimal bc02vlr18;
	private Decimal bc02vlr19;
	private Decimal bc02vlr2;
	private Decimal bc02vlr20;
	private Decimal bc02vlr21;
	private Decimal bc02vlr22;
	private Decimal bc02vlr23;
	private Decimal bc02vlr24;
	private Decimal bc02vlr25;
	private Decimal bc02vlr26;
	private Decimal bc02vlr27;
	private Decimal bc02vlr28;
	private Decimal bc02vlr29;
	private Decimal bc02vlr3;
	private Decimal bc02vlr30;
	private Decimal bc02vlr31;
	private Decimal bc02vlr32;
	private Decimal bc02vlr33;
	private Decimal bc02vlr34;
	private Decimal bc02vlr35;
	private Decimal bc02vlr36;
	private Decimal bc02vlr37;
	private Decimal bc02vlr38;
	private Decimal bc02vlr39;
	private Decimal bc02vlr4;
	private Decimal bc02vlr40;
	private Decimal bc02vlr41;
	private Decimal bc02vlr42;
	private Decimal bc02vlr43;
	private Decimal bc02vlr44;
	private Decimal bc02vlr45;
	private Decimal bc02vlr46;
	private Decimal bc02vlr47;
	private Decimal bc02vlr48;
	private Decimal bc02vlr49;
	private Decimal bc02vlr5;
	private Decimal bc02vlr50;
	private Decimal bc02vlr51;
	private Decimal bc02vlr52;
	private Decimal bc02vlr53;
	private Decimal bc02vlr54;
	private Decimal bc02vlr55;
	private Decimal bc02vlr56;
	private Decimal bc02vlr57;
	private Decimal bc02vlr58;
	private Decimal bc02vlr59;
	private Decimal bc02vlr6;
	private Decimal bc02vlr60;
	private Decimal bc02vlr61;
	private Decimal bc02vlr62;
	private Decimal bc02vlr63;
	private Decimal bc02vlr64;
	private Decimal bc02vlr65;
	private Decimal bc02vlr66;
	private Decimal bc02vlr67;
	private Decimal bc02vlr68;
	private Decimal bc02vlr69;
	private Decimal bc02vlr7;
	private Decimal bc02vlr70;
	private Decimal bc02vlr71;
	private Decimal bc02vlr72;
	private Decimal bc02vlr73;
	private Decimal bc02vlr74;
	private Decimal bc02vlr75;
	private Decimal bc02vlr76;
	private Decimal bc02vlr77;
	private Decimal bc02vlr78;
	private Decimal bc02vlr79;
	private Decimal bc02vlr8;
	private Decimal bc02vlr80;
	private Decimal bc02vlr81;
	private Decimal bc02vlr82;
	private Decimal bc02vlr83;
	private Decimal bc02vlr84;
	private Decimal bc02vlr85;
	private Decimal bc02vlr86;
	private Decimal bc02vlr87;
	private Decimal bc02vlr88;
	private Decimal bc02vlr89;
	private Decimal bc02vlr9;
	private Decimal bc02vlr90;
	private Decimal bc02vlr91;
	private Decimal bc02vlr92;
	private Decimal bc02vlr93;
	private Decimal bc02vlr94;
	private Decimal bc02vlr95;
	private Decimal bc02vlr96;
	private Decimal bc02vlr97;
	private Decimal bc02vlr98;
	private Decimal bc02vlr99;

	public Long getBc02id() { return bc02id; }
	public void setBc02id(Long bc02id) { this.bc02id = bc02id; }
	public Aa30 getAa30() { return aa30; }
	public void setAa30(Aa30 aa30) { this.aa30 = aa30; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Set<Bc021> getBc021s() { return bc021s; }
	public void setBc021s(Set<Bc021> bc021s) { this.bc021s = bc021s; }
	public void addToBc021s(Bc021 bc021) { bc021s.add(bc021); }
	public Decimal getBc02bcicmsstatu() { return bc02bcicmsstatu; }
	public void setBc02bcicmsstatu(Decimal bc02bcicmsstatu) { this.bc02bcicmsstatu = bc02bcicmsstatu; }
	public Ab20 getAb20() { return bc02cc; }
	public void setAb20(Ab20 bc02cc) { this.bc02cc = bc02cc; }
	public String getBc02codaglut() { return bc02codaglut; }
	public void setBc02codaglut(String bc02codaglut) { this.bc02codaglut = bc02codaglut; }
	public Ab59 getAb59() { return bc02codmov; }
	public void setAb59(Ab59 bc02codmov) { this.bc02codmov = bc02codmov; }
	public Integer getBc02ctrlaglut() { return bc02ctrlaglut; }
	public void setBc02ctrlaglut(Integer bc02ctrlaglut) { this.bc02ctrlaglut = bc02ctrlaglut; }
	public Decimal getBc02custo() { return bc02custo; }
	public void setBc02custo(Decimal bc02custo) { this.bc02custo = bc02custo; }
	public Decimal getBc02custounit() { return bc02custounit; }
	public void setBc02custounit(Decimal bc02custounit) { this.bc02custounit = bc02custounit; }
	public Date getBc02data() { return bc02data; }
	public void setBc02data(Date bc02data) { this.bc02data = bc02data; }
	public String getBc02descrmov() { return bc02descrmov; }
	public void setBc02descrmov(String bc02descrmov) { this.bc02descrmov = bc02descrmov; }
	public Date getBc02dtemis() { return bc02dtemis; }
	public void setBc02dtemis(Date bc02dtemis) { this.bc02dtemis = bc02dtemis; }
	public Date getBc02dtfabric() { return bc02dtfabric; }
	public void setBc02dtfabric(Date bc02dtfabric) { this.bc02dtfabric = bc02dtfabric; }
	public Date getBc02dtinc() { return bc02dtinc; }
	public void setBc02dtinc(Date bc02dtinc) { this.bc02dtinc = bc02dtinc; }
	public Date getBc02dtvalid() { return bc02dtvalid; }
	public void setBc02dtvalid(Date bc02dtvalid) { this.bc02dtvalid = bc02dtvalid; }
	public String getBc02du() { return bc02du; }
	public void setBc02du(String bc02du) { this.bc02du = bc02du; }
	public String getBc02ecfserie() { return bc02ecfserie; }
	public void setBc02ecfserie(String bc02ecfserie) { this.bc02ecfserie = bc02ecfserie; }
	public Ab80 getAb80ByBc02ent() { return bc02ent; }
	public void setAb80ByBc02ent(Ab80 bc02ent) { this.bc02ent = bc02ent; }
	public Ab80 getAb80ByBc02ent3() { return bc02ent3; }
	public void setAb80ByBc02ent3(Ab80 bc02ent3) { this.bc02ent3 = bc02ent3; }
	public Bc06 getBc06() { return bc02etiqueta; }
	public void setBc06(Bc06 bc02etiqueta) { this.bc02etiqueta = bc02etiqueta; }
	public Long getBc02famaglut() { return bc02famaglut; }
	public void setBc02famaglut(Long bc02famaglut) { this.bc02famaglut = bc02famaglut; }
	public String getBc02horainc() { return bc02horainc; }
	public void setBc02horainc(String bc02horainc) { this.bc02horainc = bc02horainc; }
	public Time getBc02hrfabric() { return bc02hrfabric; }
	public void setBc02hrfabric(Time bc02hrfabric) { this.bc02hrfabric = bc02hrfabric; }
	public Decimal getBc02icmsstatu() { return bc02icmsstatu; }
	public void setBc02icmsstatu(Decimal bc02icmsstatu) { this.bc02icmsstatu = bc02icmsstatu; }
	public Ab50 getAb50ByBc02item() { return bc02item; }
	public void setAb50ByBc02item(Ab50 bc02item) { this.bc02item = bc02item; }
	public Ab50 getAb50ByBc02itemorigem() { return bc02itemorigem; }
	public void setAb50ByBc02itemorigem(Ab50 bc02itemorigem) { this.bc02itemorigem = bc02itemorigem; }
	public Integer getBc02lctprinc() { return bc02lctprinc; }
	public void setBc02lctprinc(Integer bc02lctprinc) { this.bc02lctprinc = bc02lctprinc; }
	public Ab19 getAb19() { return bc02local; }
	public void setAb19(Ab19 bc02local) { this.bc02local = bc02local; }
	public String getBc02lote() { return bc02lote; }
	public void setBc02lote(String bc02lote) { this.bc02lote = bc02lote; }
	public Decimal getBc02maior() { return bc02maior; }
	public void setBc02maior(Decimal bc02maior) { this.bc02maior = bc02maior; }
	public Decimal getBc02menor() { return bc02menor; }
	public void setBc02menor(Decimal bc02menor) { this.bc02menor = bc02menor; }
	public Integer getBc02mov() { return bc02mov; }
	public void setBc02mov(Integer bc02mov) { this.bc02mov = bc02mov; }
	public String getBc02nfcobertura() { return bc02nfcobertura; }
	public void setBc02nfcobertura(String bc02nfcobertura) { this.bc02nfcobertura = bc02nfcobertura; }
	public Integer getBc02num() { return bc02num; }
	public void setBc02num(Integer bc02num) { this.bc02num = bc02num; }
	public Integer getBc02num3() { return bc02num3; }
	public void setBc02num3(Integer bc02num3) { this.bc02num3 = bc02num3; }
	public Integer getBc02numped() { return bc02numped; }
	public void setBc02numped(Integer bc02numped) { this.bc02numped = bc02numped; }
	public Integer getBc02nv() { return bc02nv; }
	public void setBc02nv(Integer bc02nv) { this.bc02nv = bc02nv; }
	public Decimal getBc02pm() { return bc02pm; }
	public void setBc02pm(Decimal bc02pm) { this.bc02pm = bc02pm; }
	public Decimal getBc02precolivre() { return bc02precolivre; }
	public void setBc02precolivre(Decimal bc02precolivre) { this.bc02precolivre = bc02precolivre; }
	public Decimal getBc02precolivre1() { return bc02precolivre1; }
	public void setBc02precolivre1(Decimal bc02precolivre1) { this.bc02precolivre1 = bc02precolivre1; }
	public Decimal getBc02qt() { return bc02qt; }
	public void setBc02qt(Decimal bc02qt) { this.bc02qt = bc02qt; }
	public Decimal getBc02resbx() { return bc02resbx; }
	public void setBc02resbx(Decimal bc02resbx) { this.bc02resbx = bc02resbx; }
	public Integer getBc02retorno() { return bc02retorno; }
	public void setBc02retorno(Integer bc02retorno) { this.bc02retorno = bc02retorno; }
	public String getBc02serie() { return bc02serie; }
	public void setBc02serie(String bc02serie) { this.bc02serie = bc02serie; }
	public Ab54 getAb54() { return bc02stat; }
	public void setAb54(Ab54 bc02stat) { this.bc02stat = bc02stat; }
	public Ab15 getAb15ByBc02tipo() { return bc02tipo; }
	public void setAb15ByBc02tipo(Ab15 bc02tipo) { this.bc02tipo = bc02tipo; }
	public Ab15 getAb15ByBc02tipo3() { return bc02tipo3; }
	public void setAb15ByBc02tipo3(Ab15 bc02tipo3) { this.bc02tipo3 = bc02tipo3; }
	public Ab15 getAb15ByBc02tipoped() { return bc02tipoped; }
	public void setAb15ByBc02tipoped(Ab15 bc02tipoped) { this.bc02tipoped = bc02tipoped; }
	public Decimal getBc02ultimo() { return bc02ultimo; }
	public void setBc02ultimo(Decimal bc02ultimo) { this.bc02ultimo = bc02ultimo; }
	public String getBc02umd() { return bc02umd; }
	public void setBc02umd(String bc02umd) { this.bc02umd = bc02umd; }
	public Ab36 getAb36() { return bc02un; }
	public void setAb36(Ab36 bc02un) { this.bc02un = bc02un; }

	/** Fills the record in one call, with the values in the order the screens pass them. */
	public void comporEntidade(Aa65 aa65, Date bc02data, Ab50 bc02item, String bc02umd, Ab59 bc02codmov, Integer bc02mov,
			String bc02descrmov, Ab20 bc02cc, Ab54 bc02stat, Ab19 bc02local, String bc02lote, String bc02serie,
			Bc06 bc02etiqueta, Decimal bc02qt, Decimal bc02custo, Decimal bc02custounit, Decimal bc02pm,
			Decimal bc02ultimo, Decimal bc02maior, Decimal bc02menor, Decimal bc02resbx, Ab15 bc02tipoped,
			Integer bc02numped, Ab15 bc02tipo, Integer bc02num, String bc02nfcobertura, Ab80 bc02ent,
			Date bc02dtfabric, Date bc02dtvalid, Date bc02dtemis, Ab36 bc02un, Decimal bc02precolivre,
			Ab15 bc02tipo3, Integer bc02num3, Ab80 bc02ent3, String bc02du, Integer bc02nv) {
		this.aa65 = aa65;
		this.bc02data = bc02data;
		this.bc02item = bc02item;
		this.bc02umd = bc02umd;
		this.bc02codmov = bc02codmov;
		this.bc02mov = bc02mov;
		this.bc02descrmov = bc02descrmov;
		this.bc02cc = bc02cc;
		this.bc02stat = bc02stat;
		this.bc02local = bc02local;
		this.bc02lote = bc02lote;
		this.bc02serie = bc02serie;
		this.bc02etiqueta = bc02etiqueta;
		this.bc02qt = bc02qt;
		this.bc02custo = bc02custo;
		this.bc02custounit = bc02custounit;
		this.bc02pm = bc02pm;
		this.bc02ultimo = bc02ultimo;
		this.bc02maior = bc02maior;
		this.bc02menor = bc02menor;
		this.bc02resbx = bc02resbx;
		this.bc02tipoped = bc02tipoped;
		this.bc02numped = bc02numped;
		this.bc02tipo = bc02tipo;
		this.bc02num = bc02num;
		this.bc02nfcobertura = bc02nfcobertura;
		this.bc02ent = bc02ent;
		this.bc02dtfabric = bc02dtfabric;
		this.bc02dtvalid = bc02dtvalid;
		this.bc02dtemis = bc02dtemis;
		this.bc02un = bc02un;
		this.bc02precolivre = bc02precolivre;
		this.bc02tipo3 = bc02tipo3;
		this.bc02num3 = bc02num3;
		this.bc02ent3 = bc02ent3;
		this.bc02du = bc02du;
		this.bc02nv = bc02nv;
	}

	/** Fields bc02vlr0..bc02vlr129, read and written by position. */
	private static final Field[] CAMPOS_VLR = new Field[130];
	static {
		for (int i = 0; i < CAMPOS_VLR.length; i++) {
			try {
				CAMPOS_VLR[i] = Bc02.class.getDeclaredField(String.format("bc02vlr%01d", i));
			} catch (NoSuchFieldException e) {
				throw new ExceptionInInitializerError(e);
			}
		}
	}

	public Decimal getValor(int indice) {
		try {
			return (Decimal) CAMPOS_VLR[indice].get(this);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	public void setValor(int indice, Decimal valor) {
		try {
			CAMPOS_VLR[indice].set(this, valor);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}
