// Stand-in for the core library's record Ba111 (table Ba111).
package sam.vo.spp;

import java.sql.Time;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab73;

public class Ba111 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ba111id;
	private Set<Ba1111> ba1111s = new LinkedHashSet<>();
	private Set<Ba1112> ba1112s = new LinkedHashSet<>();
	private Set<Ba1113> ba1113s = new LinkedHashSet<>();
	private Set<Ba1114> ba1114s = new LinkedHashSet<>();
	private Integer ba111autconcl;
	private Date ba111autconcldata;
	private Time ba111autconclhora;
	private Integer ba111autini;
	private Date ba111autinidata;
	private Time ba111autinihora;
	private Ba11 ba111batch;
	private Integer ba111crp;
	private Date ba111dtf;
	private Date ba111dti;
	private Date ba111encdata;
	private Time ba111enchora;
	private Time ba111hf;
	private Time ba111hi;
	private Ab50 ba111item;
	private String ba111lote;
	private Integer ba111mesclar;
	private Integer ba111num;
	private Ab73 ba111proc;
	private Integer ba111producao;
	private Decimal ba111qtc;
	private Decimal ba111qtproc;
	private Decimal ba111qtprocres;
	private Date ba111realdtf;
	private Date ba111realdti;
	private Time ba111realhf;
	private Time ba111realhi;
	private Integer ba111sce;
	private Date ba111scedata;
	private Time ba111scehora;
	private String ba111serie;
	private Integer ba111ultproc;

	public Long getBa111id() { return ba111id; }
	public void setBa111id(Long ba111id) { this.ba111id = ba111id; }
	public Set<Ba1111> getBa1111s() { return ba1111s; }
	public void setBa1111s(Set<Ba1111> ba1111s) { this.ba1111s = ba1111s; }
	public Set<Ba1112> getBa1112s() { return ba1112s; }
	public void setBa1112s(Set<Ba1112> ba1112s) { this.ba1112s = ba1112s; }
	public Set<Ba1113> getBa1113s() { return ba1113s; }
	public void setBa1113s(Set<Ba1113> ba1113s) { this.ba1113s = ba1113s; }
	public Set<Ba1114> getBa1114s() { return ba1114s; }
	public void setBa1114s(Set<Ba1114> ba1114s) { this.ba1114s = ba1114s; }
	public Integer getBa111autconcl() { return ba111autconcl; }
	public void setBa111autconcl(Integer ba111autconcl) { this.ba111autconcl = ba111autconcl; }
	public Date getBa111autconcldata() { return ba111autconcldata; }
	public void setBa111autconcldata(Date ba111autconcldata) { this.ba111autconcldata = ba111autconcldata; }
	public Time getBa111autconclhora() { return ba111autconclhora; }
	public void setBa111autconclhora(Time ba111autconclhora) { this.ba111autconclhora = ba111autconclhora; }
	public Integer getBa111autini() { return ba111autini; }
	public void setBa111autini(Integer ba111autini) { this.ba111autini = ba111autini; }
	public Date getBa111autinidata() { return ba111autinidata; }
	public void setBa111autinidata(Date ba111autinidata) { this.ba111autinidata = ba111autinidata; }
	public Time getBa111autinihora() { return ba111autinihora; }
	public void setBa111autinihora(Time ba111autinihora) { this.ba111autinihora = ba111autinihora; }
	public Ba11 getBa11() { return ba111batch; }
	public void setBa11(Ba11 ba111batch) { this.ba111batch = ba111batch; }
	public Integer getBa111crp() { return ba111crp; }
	public void setBa111crp(Integer ba111crp) { this.ba111crp = ba111crp; }
	public Date getBa111dtf() { return ba111dtf; }
	public void setBa111dtf(Date ba111dtf) { this.ba111dtf = ba111dtf; }
	public Date getBa111dti() { return ba111dti; }
	public void setBa111dti(Date ba111dti) { this.ba111dti = ba111dti; }
	public Date getBa111encdata() { return ba111encdata; }
	public void setBa111encdata(Date ba111encdata) { this.ba111encdata = ba111encdata; }
	public Time getBa111enchora() { return ba111enchora; }
	public void setBa111enchora(Time ba111enchora) { this.ba111enchora = ba111enchora; }
	public Time getBa111hf() { return ba111hf; }
	public void setBa111hf(Time ba111hf) { this.ba111hf = ba111hf; }
	public Time getBa111hi() { return ba111hi; }
	public void setBa111hi(Time ba111hi) { this.ba111hi = ba111hi; }
	public Ab50 getAb50() { return ba111item; }
	public void setAb50(Ab50 ba111item) { this.ba111item = ba111item; }
	public String getBa111lote() { return ba111lote; }
	public void setBa111lote(String ba111lote) { this.ba111lote = ba111lote; }
	public Integer getBa111mesclar() { return ba111mesclar; }
	public void setBa111mesclar(Integer ba111mesclar) { this.ba111mesclar = ba111mesclar; }
	public Integer getBa111num() { return ba111num; }
	public void setBa111num(Integer ba111num) { this.ba111num = ba111num; }
	public Ab73 getAb73() { return ba111proc; }
	public void setAb73(Ab73 ba111proc) { this.ba111proc = ba111proc; }
	public Integer getBa111producao() { return ba111producao; }
	public void setBa111producao(Integer ba111producao) { this.ba111producao = ba111producao; }
	public Decimal getBa111qtc() { return ba111qtc; }
	public void setBa111qtc(Decimal ba111qtc) { this.ba111qtc = ba111qtc; }
	public Decimal getBa111qtproc() { return ba111qtproc; }
	public void setBa111qtproc(Decimal ba111qtproc) { this.ba111qtproc = ba111qtproc; }
	public Decimal getBa111qtprocres() { return ba111qtprocres; }
	public void setBa111qtprocres(Decimal ba111qtprocres) { this.ba111qtprocres = ba111qtprocres; }
	public Date getBa111realdtf() { return ba111realdtf; }
	public void setBa111realdtf(Date ba111realdtf) { this.ba111realdtf = ba111realdtf; }
	public Date getBa111realdti() { return ba111realdti; }
	public void setBa111realdti(Date ba111realdti) { this.ba111realdti = ba111realdti; }
	public Time getBa111realhf() { return ba111realhf; }
	public void setBa111realhf(Time ba111realhf) { this.ba111realhf = ba111realhf; }
	public Time getBa111realhi() { return ba111realhi; }
	public void setBa111realhi(Time ba111realhi) { this.ba111realhi = ba111realhi; }
	public Integer getBa111sce() { return ba111sce; }
	public void setBa111sce(Integer ba111sce) { this.ba111sce = ba111sce; }
	public Date getBa111scedata() { return ba111scedata; }
	public void setBa111scedata(Date ba111scedata) { this.ba111scedata = ba111scedata; }
	public Time getBa111scehora() { return ba111scehora; }
	public void setBa111scehora(Time ba111scehora) { this.ba111scehora = ba111scehora; }
	public String getBa111serie() { return ba111serie; }
	public void setBa111serie(String ba111serie) { this.ba111serie = ba111serie; }
	public Integer getBa111ultproc() { return ba111ultproc; }
	public void setBa111ultproc(Integer ba111ultproc) { this.ba111ultproc = ba111ultproc; }
}
