// Stand-in for the core library's record Ea012 (table Ea012).
package sam.vo.srf;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa60;
import sam.vo.cas.Aa601;
import sam.vo.cas.Aa62;
import sam.vo.cas.Aa64;
import sam.vo.cas.Aa66;
import sam.vo.cas.Aa85;
import sam.vo.cgs.Ab05;
import sam.vo.cgs.Ab10;
import sam.vo.cgs.Ab13;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab16;
import sam.vo.cgs.Ab17;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab40;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab55;
import sam.vo.cgs.Ab80;
import sam.vo.spp.Ba011;

public class Ea012 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ea012id;
	private Aa30 aa30;
	private Aa60 aa60;
	private Aa66 aa66;
	private Ab05 ab05;
	private Ab10 ab10;
	private Ab13 ab13;
	private Ab15 ab15;
	private Ab16 ab16;
	private Ab17 ab17;
	private Ab19 ab19;
	private Ab20 ab20;
	private Ab36 ab36;
	private Ab40 ab40;
	private Ab50 ab50;
	private Ab54 ab54;
	private Ab55 ab55;
	private Ab80 ab80;
	private Ba011 ba011;
	private Set<Ea0111> ea0111s = new LinkedHashSet<>();
	private Set<Ea0112> ea0112s = new LinkedHashSet<>();
	private Set<Ea0113> ea0113s = new LinkedHashSet<>();
	private Set<Ea0114> ea0114s = new LinkedHashSet<>();
	private Set<Ea0115> ea0115s = new LinkedHashSet<>();
	private Set<Ea0121> ea0121s = new LinkedHashSet<>();
	private Set<Ea0122> ea0122s = new LinkedHashSet<>();
	private Set<Ea0123> ea0123s = new LinkedHashSet<>();
	private Set<Ea0124> ea0124s = new LinkedHashSet<>();
	private Set<Ea0125> ea0125s = new LinkedHashSet<>();
	private Set<Ea0127> ea0127s = new LinkedHashSet<>();
	private Set<Ea0128> ea0128s = new LinkedHashSet<>();
	private Set<Ea0129> ea0129s = new LinkedHashSet<>();
	private String ea012aereoident;
	private Integer ea012aereotar;
	private Integer ea012aereovoo;
	private String ea012aquaident;
	private Integer ea012aquanav;
	private Integer ea012aquatipo;
	private Integer ea012aquaviagem;
	private String ea012bairro;
	private String ea012cbairro;
	private Aa62 ea012ccep;
	private String ea012ccomplem;
	private Integer ea012ccp;
	private String ea012cei;
	private String ea012cendereco;
	private Aa62 ea012cep;
	private Aa601 ea012cmunicipio;
	private String ea012cnumero;
	private String ea012codaut;
	private String ea012codgia;
	private String ea012codigo;
	private String ea012complem;
	private Integer ea012consfinal;
	private Integer ea012contribicms;
	private Integer ea012cp;
	private String ea012cpfmotorista;
	private Date ea012database;
	private Date ea012datacambio;
	private String ea012ddd;
	private Ab80 ea012despacho;
	private Integer ea012despfrete;
	private Integer ea012despfretered;
	private Ea01 ea012doc;
	private Date ea012dtdespacho;
	private String ea012ean;
	private String ea012ebairro;
	private Aa62 ea012ecep;
	private String ea012ecomplem;
	private Integer ea012ecp;
	private String ea012eendereco;
	private Ab80 ea012eent;
	private String ea012eie;
	private String ea012email;
	private Aa601 ea012emunicipio;
	private String ea012endereco;
	private String ea012eni;
	private String ea012enumero;
	private Aa64 ea012eregiao;
	private Integer ea012eti;
	private String ea012fone;
	private String ea012gia28;
	private String ea012ie;
	private String ea012im;
	private String ea012localemb;
	private Integer ea012modfrete;
	private String ea012motorista;
	private Aa601 ea012municipio;
	private String ea012ni;
	private String ea012niautnfe0;
	private String ea012niautnfe1;
	private String ea012niautnfe2;
	private String ea012nome;
	private String ea012numero;
	private String ea012obscontnfe0;
	private String ea012obscontnfe1;
	private String ea012obscontnfe2;
	private String ea012obsdespacho;
	private String ea012passe;
	private Integer ea012presenca;
	private Ab80 ea012redespacho;
	private Aa64 ea012regiao;
	private Integer ea012reinf;
	private String ea012rg;
	private String ea012sbairro;
	private Aa62 ea012scep;
	private String ea012scomplem;
	private String ea012sendereco;
	private Ab80 ea012sent;
	private String ea012sie;
	private Aa601 ea012smunicipio;
	private String ea012sni;
	private String ea012snumero;
	private Integer ea012sti;
	private String ea012suframa;
	private Decimal ea012temp;
	private Integer ea012ti;
	private Integer ea012tpassinante;
	private Aa85 ea012veiculo1;
	private Aa85 ea012veiculo2;
	private Aa85 ea012veiculo3;
	private Integer ea012versao;
	private Set<Ea0151> ea0151s = new LinkedHashSet<>();
	private Set<Ea031> ea031s = new LinkedHashSet<>();
	private Set<Ea041> ea041s = new LinkedHashSet<>();
	private Set<Ea042> ea042s = new LinkedHashSet<>();
	private Ea601 ea601;

	public Long getEa012id() { return ea012id; }
	public void setEa012id(Long ea012id) { this.ea012id = ea012id; }
	public Aa30 getAa30() { return aa30; }
	public void setAa30(Aa30 aa30) { this.aa30 = aa30; }
	public Aa60 getAa60() { return aa60; }
	public void setAa60(Aa60 aa60) { this.aa60 = aa60; }
	public Aa66 getAa66() { return aa66; }
	public void setAa66(Aa66 aa66) { this.aa66 = aa66; }
	public Ab05 getAb05() { return ab05; }
	public void setAb05(Ab05 ab05) { this.ab05 = ab05; }
	public Ab10 getAb10() { return ab10; }
	public void setAb10(Ab10 ab10) { this.ab10 = ab10; }
	public Ab13 getAb13() { return ab13; }
	public void setAb13(Ab13 ab13) { this.ab13 = ab13; }
	public Ab15 getAb15() { return ab15; }
	public void setAb15(Ab15 ab15) { this.ab15 = ab15; }
	public Ab16 getAb16() { return ab16; }
	public void setAb16(Ab16 ab16) { this.ab16 = ab16; }
	public Ab17 getAb17() { return ab17; }
	public void setAb17(Ab17 ab17) { this.ab17 = ab17; }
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
	public Ab55 getAb55() { return ab55; }
	public void setAb55(Ab55 ab55) { this.ab55 = ab55; }
	public Ab80 getAb80() { return ab80; }
	public void setAb80(Ab80 ab80) { this.ab80 = ab80; }
	public Ba011 getBa011() { return ba011; }
	public void setBa011(Ba011 ba011) { this.ba011 = ba011; }
	public Set<Ea0111> getEa0111s() { return ea0111s; }
	public void setEa0111s(Set<Ea0111> ea0111s) { this.ea0111s = ea0111s; }
	public Set<Ea0112> getEa0112s() { return ea0112s; }
	public void setEa0112s(Set<Ea0112> ea0112s) { this.ea0112s = ea0112s; }
	public Set<Ea0113> getEa0113s() { return ea0113s; }
	public void setEa0113s(Set<Ea0113> ea0113s) { this.ea0113s = ea0113s; }
	public Set<Ea0114> getEa0114s() { return ea0114s; }
	public void setEa0114s(Set<Ea0114> ea0114s) { this.ea0114s = ea0114s; }
	public Set<Ea0115> getEa0115s() { return ea0115s; }
	public void setEa0115s(Set<Ea0115> ea0115s) { this.ea0115s = ea0115s; }
	public Set<Ea0121> getEa0121s() { return ea0121s; }
	public void setEa0121s(Set<Ea0121> ea0121s) { this.ea0121s = ea0121s; }
	public void addToEa0121s(Ea0121 ea0121) { ea0121s.add(ea0121); }
	public Set<Ea0122> getEa0122s() { return ea0122s; }
	public void setEa0122s(Set<Ea0122> ea0122s) { this.ea0122s = ea0122s; }
	public void addToEa0122s(Ea0122 ea0122) { ea0122s.add(ea0122); }
	public Set<Ea0123> getEa0123s() { return ea0123s; }
	public void setEa0123s(Set<Ea0123> ea0123s) { this.ea0123s = ea0123s; }
	public void addToEa0123s(Ea0123 ea0123) { ea0123s.add(ea0123); }
	public Set<Ea0124> getEa0124s() { return ea0124s; }
	public void setEa0124s(Set<Ea0124> ea0124s) { this.ea0124s = ea0124s; }
	public void addToEa0124s(Ea0124 ea0124) { ea0124s.add(ea0124); }
	public Set<Ea0125> getEa0125s() { return ea0125s; }
	public void setEa0125s(Set<Ea0125> ea0125s) { this.ea0125s = ea0125s; }
	public void addToEa0125s(Ea0125 ea0125) { ea0125s.add(ea0125); }
	public Set<Ea0127> getEa0127s() { return ea0127s; }
	public void setEa0127s(Set<Ea0127> ea0127s) { this.ea0127s = ea0127s; }
	public void addToEa0127s(Ea0127 ea0127) { ea0127s.add(ea0127); }
	public Set<Ea0128> getEa0128s() { return ea0128s; }
	public void setEa0128s(Set<Ea0128> ea0128s) { this.ea0128s = ea0128s; }
	public void addToEa0128s(Ea0128 ea0128) { ea0128s.add(ea0128); }
	public Set<Ea0129> getEa0129s() { return ea0129s; }
	public void setEa0129s(Set<Ea0129> ea0129s) { this.ea0129s = ea0129s; }
	public void addToEa0129s(Ea0129 ea0129) { ea0129s.add(ea0129); }
	public String getEa012aereoident() { return ea012aereoident; }
	public void setEa012aereoident(String ea012aereoident) { this.ea012aereoident = ea012aereoident; }
	public Integer getEa012aereotar() { return ea012aereotar; }
	public void setEa012aereotar(Integer ea012aereotar) { this.ea012aereotar = ea012aereotar; }
	public Integer getEa012aereovoo() { return ea012aereovoo; }
	public void setEa012aereovoo(Integer ea012aereovoo) { this.ea012aereovoo = ea012aereovoo; }
	public String getEa012aquaident() { return ea012aquaident; }
	public void setEa012aquaident(String ea012aquaident) { this.ea012aquaident = ea012aquaident; }
	public Integer getEa012aquanav() { return ea012aquanav; }
	public void setEa012aquanav(Integer ea012aquanav) { this.ea012aquanav = ea012aquanav; }
	public Integer getEa012aquatipo() { return ea012aquatipo; }
	public void setEa012aquatipo(Integer ea012aquatipo) { this.ea012aquatipo = ea012aquatipo; }
	public Integer getEa012aquaviagem() { return ea012aquaviagem; }
	public void setEa012aquaviagem(Integer ea012aquaviagem) { this.ea012aquaviagem = ea012aquaviagem; }
	public String getEa012bairro() { return ea012bairro; }
	public void setEa012bairro(String ea012bairro) { this.ea012bairro = ea012bairro; }
	public String getEa012cbairro() { return ea012cbairro; }
	public void setEa012cbairro(String ea012cbairro) { this.ea012cbairro = ea012cbairro; }
	public Aa62 getAa62ByEa012ccep() { return ea012ccep; }
	public void setAa62ByEa012ccep(Aa62 ea012ccep) { this.ea012ccep = ea012ccep; }
	public String getEa012ccomplem() { return ea012ccomplem; }
	public void setEa012ccomplem(String ea012ccomplem) { this.ea012ccomplem = ea012ccomplem; }
	public Integer getEa012ccp() { return ea012ccp; }
	public void setEa012ccp(Integer ea012ccp) { this.ea012ccp = ea012ccp; }
	public String getEa012cei() { return ea012cei; }
	public void setEa012cei(String ea012cei) { this.ea012cei = ea012cei; }
	public String getEa012cendereco() { return ea012cendereco; }
	public void setEa012cendereco(String ea012cendereco) { this.ea012cendereco = ea012cendereco; }
	public Aa62 getAa62ByEa012cep() { return ea012cep; }
	public void setAa62ByEa012cep(Aa62 ea012cep) { this.ea012cep = ea012cep; }
	public Aa601 getAa601ByEa012cmunicipio() { return ea012cmunicipio; }
	public void setAa601ByEa012cmunicipio(Aa601 ea012cmunicipio) { this.ea012cmunicipio = ea012cmunicipio; }
	public String getEa012cnumero() { return ea012cnumero; }
	public void setEa012cnumero(String ea012cnumero) { this.ea012cnumero = ea012cnumero; }
	public String getEa012codaut() { return ea012codaut; }
	public void setEa012codaut(String ea012codaut) { this.ea012codaut = ea012codaut; }
	public String getEa012codgia() { return ea012codgia; }
	public void setEa012codgia(String ea012codgia) { this.ea012codgia = ea012codgia; }
	public String getEa012codigo() { return ea012codigo; }
	public void setEa012codigo(String ea012codigo) { this.ea012codigo = ea012codigo; }
	public String getEa012complem() { return ea012complem; }
	public void setEa012complem(String ea012complem) { this.ea012complem = ea012complem; }
	public Integer getEa012consfinal() { return ea012consfinal; }
	public void setEa012consfinal(Integer ea012consfinal) { this.ea012consfinal = ea012consfinal; }
	public Integer getEa012contribicms() { return ea012contribicms; }
	public void setEa012contribicms(Integer ea012contribicms) { this.ea012contribicms = ea012contribicms; }
	public Integer getEa012cp() { return ea012cp; }
	public void setEa012cp(Integer ea012cp) { this.ea012cp = ea012cp; }
	public String getEa012cpfmotorista() { return ea012cpfmotorista; }
	public void setEa012cpfmotorista(String ea012cpfmotorista) { this.ea012cpfmotorista = ea012cpfmotorista; }
	public Date getEa012database() { return ea012database; }
	public void setEa012database(Date ea012database) { this.ea012database = ea012database; }
	public Date getEa012datacambio() { return ea012datacambio; }
	public void setEa012datacambio(Date ea012datacambio) { this.ea012datacambio = ea012datacambio; }
	public String getEa012ddd() { return ea012ddd; }
	public void setEa012ddd(String ea012ddd) { this.ea012ddd = ea012ddd; }
	public Ab80 getAb80ByEa012despacho() { return ea012despacho; }
	public void setAb80ByEa012despacho(Ab80 ea012despacho) { this.ea012despacho = ea012despacho; }
	public Integer getEa012despfrete() { return ea012despfrete; }
	public void setEa012despfrete(Integer ea012despfrete) { this.ea012despfrete = ea012despfrete; }
	public Integer getEa012despfretered() { return ea012despfretered; }
	public void setEa012despfretered(Integer ea012despfretered) { this.ea012despfretered = ea012despfretered; }
	public Ea01 getEa01() { return ea012doc; }
	public void setEa01(Ea01 ea012doc) { this.ea012doc = ea012doc; }
	public Date getEa012dtdespacho() { return ea012dtdespacho; }
	public void setEa012dtdespacho(Date ea012dtdespacho) { this.ea012dtdespacho = ea012dtdespacho; }
	public String getEa012ean() { return ea012ean; }
	public void setEa012ean(String ea012ean) { this.ea012ean = ea012ean; }
	public String getEa012ebairro() { return ea012ebairro; }
	public void setEa012ebairro(String ea012ebairro) { this.ea012ebairro = ea012ebairro; }
	public Aa62 getAa62ByEa012ecep() { return ea012ecep; }
	public void setAa62ByEa012ecep(Aa62 ea012ecep) { this.ea012ecep = ea012ecep; }
	public String getEa012ecomplem() { return ea012ecomplem; }
	public void setEa012ecomplem(String ea012ecomplem) { this.ea012ecomplem = ea012ecomplem; }
	public Integer getEa012ecp() { return ea012ecp; }
	public void setEa012ecp(Integer ea012ecp) { this.ea012ecp = ea012ecp; }
	public String getEa012eendereco() { return ea012eendereco; }
	public void setEa012eendereco(String ea012eendereco) { this.ea012eendereco = ea012eendereco; }
	public Ab80 getAb80ByEa012eent() { return ea012eent; }
	public void setAb80ByEa012eent(Ab80 ea012eent) { this.ea012eent = ea012eent; }
	public String getEa012eie() { return ea012eie; }
	public void setEa012eie(String ea012eie) { this.ea012eie = ea012eie; }
	public String getEa012email() { return ea012email; }
	public void setEa012email(String ea012email) { this.ea012email = ea012email; }
	public Aa601 getAa601ByEa012emunicipio() { return ea012emunicipio; }
	public void setAa601ByEa012emunicipio(Aa601 ea012emunicipio) { this.ea012emunicipio = ea012emunicipio; }
	public String getEa012endereco() { return ea012endereco; }
	public void setEa012endereco(String ea012endereco) { this.ea012endereco = ea012endereco; }
	public String getEa012eni() { return ea012eni; }
	public void setEa012eni(String ea012eni) { this.ea012eni = ea012eni; }
	public String getEa012enumero() { return ea012enumero; }
	public void setEa012enumero(String ea012enumero) { this.ea012enumero = ea012enumero; }
	public Aa64 getAa64ByEa012eregiao() { return ea012eregiao; }
	public void setAa64ByEa012eregiao(Aa64 ea012eregiao) { this.ea012eregiao = ea012eregiao; }
	public Integer getEa012eti() { return ea012eti; }
	public void setEa012eti(Integer ea012eti) { this.ea012eti = ea012eti; }
	public String getEa012fone() { return ea012fone; }
	public void setEa012fone(String ea012fone) { this.ea012fone = ea012fone; }
	public String getEa012gia28() { return ea012gia28; }
	public void setEa012gia28(String ea012gia28) { this.ea012gia28 = ea012gia28; }
	public String getEa012ie() { return ea012ie; }
	public void setEa012ie(String ea012ie) { this.ea012ie = ea012ie; }
	public String getEa012im() { return ea012im; }
	public void setEa012im(String ea012im) { this.ea012im = ea012im; }
	public String getEa012localemb() { return ea012localemb; }
	public void setEa012localemb(String ea012localemb) { this.ea012localemb = ea012localemb; }
	public Integer getEa012modfrete() { return ea012modfrete; }
	public void setEa012modfrete(Integer ea012modfrete) { this.ea012modfrete = ea012modfrete; }
	public String getEa012motorista() { return ea012motorista; }
	public void setEa012motorista(String ea012motorista) { this.ea012motorista = ea012motorista; }
	public Aa601 getAa601ByEa012municipio() { return ea012municipio; }
	public void setAa601ByEa012municipio(Aa601 ea012municipio) { this.ea012municipio = ea012municipio; }
	public String getEa012ni() { return ea012ni; }
	public void setEa012ni(String ea012ni) { this.ea012ni = ea012ni; }
	public String getEa012niautnfe0() { return ea012niautnfe0; }
	public void setEa012niautnfe0(String ea012niautnfe0) { this.ea012niautnfe0 = ea012niautnfe0; }
	public String getEa012niautnfe1() { return ea012niautnfe1; }
	public void setEa012niautnfe1(String ea012niautnfe1) { this.ea012niautnfe1 = ea012niautnfe1; }
	public String getEa012niautnfe2() { return ea012niautnfe2; }
	public void setEa012niautnfe2(String ea012niautnfe2) { this.ea012niautnfe2 = ea012niautnfe2; }
	public String getEa012nome() { return ea012nome; }
	public void setEa012nome(String ea012nome) { this.ea012nome = ea012nome; }
	public String getEa012numero() { return ea012numero; }
	public void setEa012numero(String ea012numero) { this.ea012numero = ea012numero; }
	public String getEa012obscontnfe0() { return ea012obscontnfe0; }
	public void setEa012obscontnfe0(String ea012obscontnfe0) { this.ea012obscontnfe0 = ea012obscontnfe0; }
	public String getEa012obscontnfe1() { return ea012obscontnfe1; }
	public void setEa012obscontnfe1(String ea012obscontnfe1) { this.ea012obscontnfe1 = ea012obscontnfe1; }
	public String getEa012obscontnfe2() { return ea012obscontnfe2; }
	public void setEa012obscontnfe2(String ea012obscontnfe2) { this.ea012obscontnfe2 = ea012obscontnfe2; }
	public String getEa012obsdespacho() { return ea012obsdespacho; }
	public void setEa012obsdespacho(String ea012obsdespacho) { this.ea012obsdespacho = ea012obsdespacho; }
	public String getEa012passe() { return ea012passe; }
	public void setEa012passe(String ea012passe) { this.ea012passe = ea012passe; }
	public Integer getEa012presenca() { return ea012presenca; }
	public void setEa012presenca(Integer ea012presenca) { this.ea012presenca = ea012presenca; }
	public Ab80 getAb80ByEa012redespacho() { return ea012redespacho; }
	public void setAb80ByEa012redespacho(Ab80 ea012redespacho) { this.ea012redespacho = ea012redespacho; }
	public Aa64 getAa64ByEa012regiao() { return ea012regiao; }
	public void setAa64ByEa012regiao(Aa64 ea012regiao) { this.ea012regiao = ea012regiao; }
	public Integer getEa012reinf() { return ea012reinf; }
	public void setEa012reinf(Integer ea012reinf) { this.ea012reinf = ea012reinf; }
	public String getEa012rg() { return ea012rg; }
	public void setEa012rg(String ea012rg) { this.ea012rg = ea012rg; }
	public String getEa012sbairro() { return ea012sbairro; }
	public void setEa012sbairro(String ea012sbairro) { this.ea012sbairro = ea012sbairro; }
	public Aa62 getAa62ByEa012scep() { return ea012scep; }
	public void setAa62ByEa012scep(Aa62 ea012scep) { this.ea012scep = ea012scep; }
	public String getEa012scomplem() { return ea012scomplem; }
	public void setEa012scomplem(String ea012scomplem) { this.ea012scomplem = ea012scomplem; }
	public String getEa012sendereco() { return ea012sendereco; }
	public void setEa012sendereco(String ea012sendereco) { this.ea012sendereco = ea012sendereco; }
	public Ab80 getAb80ByEa012sent() { return ea012sent; }
	public void setAb80ByEa012sent(Ab80 ea012sent) { this.ea012sent = ea012sent; }
	public String getEa012sie() { return ea012sie; }
	public void setEa012sie(String ea012sie) { this.ea012sie = ea012sie; }
	public Aa601 getAa601ByEa012smunicipio() { return ea012smunicipio; }
	public void setAa601ByEa012smunicipio(Aa601 ea012smunicipio) { this.ea012smunicipio = ea012smunicipio; }
	public String getEa012sni() { return ea012sni; }
	public void setEa012sni(String ea012sni) { this.ea012sni = ea012sni; }
	public String getEa012snumero() { return ea012snumero; }
	public void setEa012snumero(String ea012snumero) { this.ea012snumero = ea012snumero; }
	public Integer getEa012sti() { return ea012sti; }
	public void setEa012sti(Integer ea012sti) { this.ea012sti = ea012sti; }
	public String getEa012suframa() { return ea012suframa; }
	public void setEa012suframa(String ea012suframa) { this.ea012suframa = ea012suframa; }
	public Decimal getEa012temp() { return ea012temp; }
	public void setEa012temp(Decimal ea012temp) { this.ea012temp = ea012temp; }
	public Integer getEa012ti() { return ea012ti; }
	public void setEa012ti(Integer ea012ti) { this.ea012ti = ea012ti; }
	public Integer getEa012tpassinante() { return ea012tpassinante; }
	public void setEa012tpassinante(Integer ea012tpassinante) { this.ea012tpassinante = ea012tpassinante; }
	public Aa85 getAa85ByEa012veiculo1() { return ea012veiculo1; }
	public void setAa85ByEa012veiculo1(Aa85 ea012veiculo1) { this.ea012veiculo1 = ea012veiculo1; }
	public Aa85 getAa85ByEa012veiculo2() { return ea012veiculo2; }
	public void setAa85ByEa012veiculo2(Aa85 ea012veiculo2) { this.ea012veiculo2 = ea012veiculo2; }
	public Aa85 getAa85ByEa012veiculo3() { return ea012veiculo3; }
	public void setAa85ByEa012veiculo3(Aa85 ea012veiculo3) { this.ea012veiculo3 = ea012veiculo3; }
	public Integer getEa012versao() { return ea012versao; }
	public void setEa012versao(Integer ea012versao) { this.ea012versao = ea012versao; }
	public Set<Ea0151> getEa0151s() { return ea0151s; }
	public void setEa0151s(Set<Ea0151> ea0151s) { this.ea0151s = ea0151s; }
	public Set<Ea031> getEa031s() { return ea031s; }
	public void setEa031s(Set<Ea031> ea031s) { this.ea031s = ea031s; }
	public Set<Ea041> getEa041s() { return ea041s; }
	public void setEa041s(Set<Ea041> ea041s) { this.ea041s = ea041s; }
	public Set<Ea042> getEa042s() { return ea042s; }
	public void setEa042s(Set<Ea042> ea042s) { this.ea042s = ea042s; }
	public Ea601 getEa601() { return ea601; }
	public void setEa601(Ea601 ea601) { this.ea601 = ea601; }
}
