// Stand-in for the core library's record Ea0113 (table Ea0113).
package sam.vo.srf;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa66;
import sam.vo.cgs.Ab11;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab40;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab80;

public class Ea0113 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ea0113id;
	private Aa66 aa66;
	private Ab11 ab11;
	private Ab15 ab15;
	private Ab19 ab19;
	private Ab20 ab20;
	private Ab36 ab36;
	private Ab40 ab40;
	private Ab50 ab50;
	private Ab54 ab54;
	private Ab80 ab80;
	private Ea011 ea011;
	private Integer ea0113anofab;
	private Integer ea0113anomod;
	private String ea0113chassi;
	private String ea0113cm3;
	private String ea0113cmt;
	private String ea0113cnpj;
	private Integer ea0113condveic;
	private String ea0113cor;
	private String ea0113corden;
	private String ea0113descrcor;
	private Decimal ea0113dist;
	private Integer ea0113especveic;
	private Integer ea0113lota;
	private Integer ea0113modelo;
	private String ea0113nummotor;
	private Integer ea0113oper;
	private Decimal ea0113pesobruto;
	private Decimal ea0113pesoliq;
	private String ea0113potencia;
	private Integer ea0113renavam;
	private Integer ea0113restricao;
	private String ea0113serie;
	private String ea0113tipocomb;
	private String ea0113tipopintura;
	private Integer ea0113tipoveic;
	private String ea0113uf;
	private String ea0113vin;
	private Set<Ea01241> ea01241s = new LinkedHashSet<>();
	private Ea40 ea40;

	public Long getEa0113id() { return ea0113id; }
	public void setEa0113id(Long ea0113id) { this.ea0113id = ea0113id; }
	public Aa66 getAa66() { return aa66; }
	public void setAa66(Aa66 aa66) { this.aa66 = aa66; }
	public Ab11 getAb11() { return ab11; }
	public void setAb11(Ab11 ab11) { this.ab11 = ab11; }
	public Ab15 getAb15() { return ab15; }
	public void setAb15(Ab15 ab15) { this.ab15 = ab15; }
	public Ab19 getAb19() { return ab19; }
	public void setAb19(Ab19 ab19) { this.ab19 = ab19; }
	public Ab20 getAb20() { return ab20; }
	public void setAb20(Ab20 ab20) { this.ab20 = ab20; }
	public Ab36 getAb36() { return ab36; }
	public void setAb36(Ab36 ab36) { this.ab36 = ab36; }
	public Ab40 getAb40() { return ab40; }
	public void setAb40(Ab40 ab40) { this.ab40 = ab40; }
	public Ab50 getAb50() { return ab50; }
	public void setAb50(Ab50 ab50) { this.ab50 = ab50; }
	public Ab54 getAb54() { return ab54; }
	public void setAb54(Ab54 ab54) { this.ab54 = ab54; }
	public Ab80 getAb80() { return ab80; }
	public void setAb80(Ab80 ab80) { this.ab80 = ab80; }
	public Ea011 getEa011() { return ea011; }
	public void setEa011(Ea011 ea011) { this.ea011 = ea011; }
	public Integer getEa0113anofab() { return ea0113anofab; }
	public void setEa0113anofab(Integer ea0113anofab) { this.ea0113anofab = ea0113anofab; }
	public Integer getEa0113anomod() { return ea0113anomod; }
	public void setEa0113anomod(Integer ea0113anomod) { this.ea0113anomod = ea0113anomod; }
	public String getEa0113chassi() { return ea0113chassi; }
	public void setEa0113chassi(String ea0113chassi) { this.ea0113chassi = ea0113chassi; }
	public String getEa0113cm3() { return ea0113cm3; }
	public void setEa0113cm3(String ea0113cm3) { this.ea0113cm3 = ea0113cm3; }
	public String getEa0113cmt() { return ea0113cmt; }
	public void setEa0113cmt(String ea0113cmt) { this.ea0113cmt = ea0113cmt; }
	public String getEa0113cnpj() { return ea0113cnpj; }
	public void setEa0113cnpj(String ea0113cnpj) { this.ea0113cnpj = ea0113cnpj; }
	public Integer getEa0113condveic() { return ea0113condveic; }
	public void setEa0113condveic(Integer ea0113condveic) { this.ea0113condveic = ea0113condveic; }
	public String getEa0113cor() { return ea0113cor; }
	public void setEa0113cor(String ea0113cor) { this.ea0113cor = ea0113cor; }
	public String getEa0113corden() { return ea0113corden; }
	public void setEa0113corden(String ea0113corden) { this.ea0113corden = ea0113corden; }
	public String getEa0113descrcor() { return ea0113descrcor; }
	public void setEa0113descrcor(String ea0113descrcor) { this.ea0113descrcor = ea0113descrcor; }
	public Decimal getEa0113dist() { return ea0113dist; }
	public void setEa0113dist(Decimal ea0113dist) { this.ea0113dist = ea0113dist; }
	public Integer getEa0113especveic() { return ea0113especveic; }
	public void setEa0113especveic(Integer ea0113especveic) { this.ea0113especveic = ea0113especveic; }
	public Integer getEa0113lota() { return ea0113lota; }
	public void setEa0113lota(Integer ea0113lota) { this.ea0113lota = ea0113lota; }
	public Integer getEa0113modelo() { return ea0113modelo; }
	public void setEa0113modelo(Integer ea0113modelo) { this.ea0113modelo = ea0113modelo; }
	public String getEa0113nummotor() { return ea0113nummotor; }
	public void setEa0113nummotor(String ea0113nummotor) { this.ea0113nummotor = ea0113nummotor; }
	public Integer getEa0113oper() { return ea0113oper; }
	public void setEa0113oper(Integer ea0113oper) { this.ea0113oper = ea0113oper; }
	public Decimal getEa0113pesobruto() { return ea0113pesobruto; }
	public void setEa0113pesobruto(Decimal ea0113pesobruto) { this.ea0113pesobruto = ea0113pesobruto; }
	public Decimal getEa0113pesoliq() { return ea0113pesoliq; }
	public void setEa0113pesoliq(Decimal ea0113pesoliq) { this.ea0113pesoliq = ea0113pesoliq; }
	public String getEa0113potencia() { return ea0113potencia; }
	public void setEa0113potencia(String ea0113potencia) { this.ea0113potencia = ea0113potencia; }
	public Integer getEa0113renavam() { return ea0113renavam; }
	public void setEa0113renavam(Integer ea0113renavam) { this.ea0113renavam = ea0113renavam; }
	public Integer getEa0113restricao() { return ea0113restricao; }
	public void setEa0113restricao(Integer ea0113restricao) { this.ea0113restricao = ea0113restricao; }
	public String getEa0113serie() { return ea0113serie; }
	public void setEa0113serie(String ea0113serie) { this.ea0113serie = ea0113serie; }
	public String getEa0113tipocomb() { return ea0113tipocomb; }
	public void setEa0113tipocomb(String ea0113tipocomb) { this.ea0113tipocomb = ea0113tipocomb; }
	public String getEa0113tipopintura() { return ea0113tipopintura; }
	public void setEa0113tipopintura(String ea0113tipopintura) { this.ea0113tipopintura = ea0113tipopintura; }
	public Integer getEa0113tipoveic() { return ea0113tipoveic; }
	public void setEa0113tipoveic(Integer ea0113tipoveic) { this.ea0113tipoveic = ea0113tipoveic; }
	public String getEa0113uf() { return ea0113uf; }
	public void setEa0113uf(String ea0113uf) { this.ea0113uf = ea0113uf; }
	public String getEa0113vin() { return ea0113vin; }
	public void setEa0113vin(String ea0113vin) { this.ea0113vin = ea0113vin; }
	public Set<Ea01241> getEa01241s() { return ea01241s; }
	public void setEa01241s(Set<Ea01241> ea01241s) { this.ea01241s = ea01241s; }
	public Ea40 getEa40() { return ea40; }
	public void setEa40(Ea40 ea40) { this.ea40 = ea40; }
}
