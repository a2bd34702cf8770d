// Stand-in for the core library's record Ea70 (table Ea70).
package sam.vo.srf;

import java.sql.Time;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa60;
import sam.vo.cas.Aa65;
import sam.vo.cas.Aa85;

public class Ea70 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ea70id;
	private Aa65 aa65;
	private Set<Ea701> ea701s = new LinkedHashSet<>();
	private Date ea70cancdata;
	private String ea70cancmotivo;
	private String ea70chave;
	private Integer ea70codvalid;
	private String ea70descrvalid;
	private Date ea70dtemis;
	private String ea70du;
	private Date ea70encdata;
	private Time ea70hremis;
	private String ea70motocpf;
	private String ea70motonome;
	private Integer ea70num;
	private Integer ea70nv;
	private String ea70obscontrib;
	private String ea70obsfisco;
	private Decimal ea70pesobruto;
	private String ea70protocolo;
	private Integer ea70serie;
	private Integer ea70status;
	private Aa60 ea70ufcarrega;
	private Aa60 ea70ufdescarrega;
	private Integer ea70unidpb;
	private Decimal ea70valor;
	private Aa85 ea70veiculo1;
	private Aa85 ea70veiculo2;
	private Aa85 ea70veiculo3;

	public Long getEa70id() { return ea70id; }
	public void setEa70id(Long ea70id) { this.ea70id = ea70id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Set<Ea701> getEa701s() { return ea701s; }
	public void setEa701s(Set<Ea701> ea701s) { this.ea701s = ea701s; }
	public void addToEa701s(Ea701 ea701) { ea701s.add(ea701); }
	public Date getEa70cancdata() { return ea70cancdata; }
	public void setEa70cancdata(Date ea70cancdata) { this.ea70cancdata = ea70cancdata; }
	public String getEa70cancmotivo() { return ea70cancmotivo; }
	public void setEa70cancmotivo(String ea70cancmotivo) { this.ea70cancmotivo = ea70cancmotivo; }
	public String getEa70chave() { return ea70chave; }
	public void setEa70chave(String ea70chave) { this.ea70chave = ea70chave; }
	public Integer getEa70codvalid() { return ea70codvalid; }
	public void setEa70codvalid(Integer ea70codvalid) { this.ea70codvalid = ea70codvalid; }
	public String getEa70descrvalid() { return ea70descrvalid; }
	public void setEa70descrvalid(String ea70descrvalid) { this.ea70descrvalid = ea70descrvalid; }
	public Date getEa70dtemis() { return ea70dtemis; }
	public void setEa70dtemis(Date ea70dtemis) { this.ea70dtemis = ea70dtemis; }
	public String getEa70du() { return ea70du; }
	public void setEa70du(String ea70du) { this.ea70du = ea70du; }
	public Date getEa70encdata() { return ea70encdata; }
	public void setEa70encdata(Date ea70encdata) { this.ea70encdata = ea70encdata; }
	public Time getEa70hremis() { return ea70hremis; }
	public void setEa70hremis(Time ea70hremis) { this.ea70hremis = ea70hremis; }
	public String getEa70motocpf() { return ea70motocpf; }
	public void setEa70motocpf(String ea70motocpf) { this.ea70motocpf = ea70motocpf; }
	public String getEa70motonome() { return ea70motonome; }
	public void setEa70motonome(String ea70motonome) { this.ea70motonome = ea70motonome; }
	public Integer getEa70num() { return ea70num; }
	public void setEa70num(Integer ea70num) { this.ea70num = ea70num; }
	public Integer getEa70nv() { return ea70nv; }
	public void setEa70nv(Integer ea70nv) { this.ea70nv = ea70nv; }
	public String getEa70obscontrib() { return ea70obscontrib; }
	public void setEa70obscontrib(String ea70obscontrib) { this.ea70obscontrib = ea70obscontrib; }
	public String getEa70obsfisco() { return ea70obsfisco; }
	public void setEa70obsfisco(String ea70obsfisco) { this.ea70obsfisco = ea70obsfisco; }
	public Decimal getEa70pesobruto() { return ea70pesobruto; }
	public void setEa70pesobruto(Decimal ea70pesobruto) { this.ea70pesobruto = ea70pesobruto; }
	public String getEa70protocolo() { return ea70protocolo; }
	public void setEa70protocolo(String ea70protocolo) { this.ea70protocolo = ea70protocolo; }
	public Integer getEa70serie() { return ea70serie; }
	public void setEa70serie(Integer ea70serie) { this.ea70serie = ea70serie; }
	public Integer getEa70status() { return ea70status; }
	public void setEa70status(Integer ea70status) { this.ea70status = ea70status; }
	public Aa60 getAa60ByEa70ufcarrega() { return ea70ufcarrega; }
	public void setAa60ByEa70ufcarrega(Aa60 ea70ufcarrega) { this.ea70ufcarrega = ea70ufcarrega; }
	public Aa60 getAa60ByEa70ufdescarrega() { return ea70ufdescarrega; }
	public void setAa60ByEa70ufdescarrega(Aa60 ea70ufdescarrega) { this.ea70ufdescarrega = ea70ufdescarrega; }
	public Integer getEa70unidpb() { return ea70unidpb; }
	public void setEa70unidpb(Integer ea70unidpb) { this.ea70unidpb = ea70unidpb; }
	public Decimal getEa70valor() { return ea70valor; }
	public void setEa70valor(Decimal ea70valor) { this.ea70valor = ea70valor; }
	public Aa85 getAa85ByEa70veiculo1() { return ea70veiculo1; }
	public void setAa85ByEa70veiculo1(Aa85 ea70veiculo1) { this.ea70veiculo1 = ea70veiculo1; }
	public Aa85 getAa85ByEa70veiculo2() { return ea70veiculo2; }
	public void setAa85ByEa70veiculo2(Aa85 ea70veiculo2) { this.ea70veiculo2 = ea70veiculo2; }
	public Aa85 getAa85ByEa70veiculo3() { return ea70veiculo3; }
	public void setAa85ByEa70veiculo3(Aa85 ea70veiculo3) { this.ea70veiculo3 = ea70veiculo3; }
}
