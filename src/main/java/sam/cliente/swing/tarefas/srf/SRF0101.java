package sam.cliente.swing.tarefas.srf;
import java.awt.Frame;
import java.util.Map;

import sam.business.cgs.Ab01BO;
import sam.business.scv.Ea01BO;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab11DAO;
import sam.dao.cgs.Ab20DAO;
import sam.dao.cgs.Ab50DAO;
import sam.dao.srf.Ea011DAO;
import sam.dao.srf.Ea013DAO;
import sam.dao.srf.Ea01DAO;
import sam.dao.srf.Ea031DAO;
import sam.dao.srf.Ea03DAO;
import sam.dao.srf.Ea041DAO;
import sam.dao.srf.Ea042DAO;
import sam.dao.srf.Ea04DAO;
import sam.types.Decimal;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea012;
import sam.vo.srf.Ea05;

public class SRF0101 extends TelaCadastro {

	// *********************** DADOS DO DOCUMENTO ********************************
	
	private Button btnRefazerLctosContabeis;
	private Button btnExcluirLctosSGC;
	private ScrollPane scrollPane17;
	private Spread sprEa03s;
	private Panel panel29;
	private Panel panel4;
	private ScrollPane scrollPane19;
	private Spread sprEa041s;
	private Button btnEa041s;
	private Panel panel33;
	private ScrollPane scrollPane21;
	private Spread sprEa042s;
	private Button btnEa042s;
	private Button btnRefazerLctosFiscais;
	private ScrollPane scrollPane20;
	private Spread sprEa04s;

	private Label label98;
	private TextFieldInteger txtEa01numLabel;
	private Label label99;
	private Label lblAa80naLabel;

	private Aa131DAO aa131Dao;
	private Ab01DAO ab01Dao;
	private Ab20DAO ab20Dao;
	private Ab50DAO ab50Dao;
	private Ea01DAO ea01Dao;
	private Ea011DAO ea011Dao;
	private Ab01BO ab01bo;
	private Ea03DAO ea03Dao;
	private Ea031DAO ea031Dao;
	private Ea04DAO ea04Dao;
	private Ea041DAO ea041Dao;
	private Ea042DAO ea042Dao;
	private Ab11DAO ab11Dao;
	private Ea013DAO ea013Dao;
	private Ea01BO ea01bo;

	private ControleDeNavegacao controleEa01tipo;
	private ControleDeNavegacao controleEa01ent;
	private ControleDeNavegacao controleEa01rep0;
	private ControleDeNavegacao controleEa01rep1;
	private ControleDeNavegacao controleEa01rep2;
	private ControleDeNavegacao controleEa01rep3;
	private ControleDeNavegacao controleEa01rep4;
	private ControleDeNavegacao controleEa01pcd;
	private ControleDeNavegacao controleEa01tabpreco;
	private ControleDeNavegacao controleEa01condpgto;
	private ControleDeNavegacao controleEa01viapgto;
	private ControleDeNavegacao controleEa01sitdoc;
	private ControleDeNavegacao controleEa01cancmotivo;
	private ControleDeNavegacao controleEa01devmotivo;
	private ControleDeNavegacao controleEa01atreltipo;
	private ControleDeNavegacao controleEa01moeda;
	private ControleDeNavegacao controleEa01cgps;
	private ControleDeNavegacao controleEa01pSintegra;
	private ControleDeNavegacao controleEa01banco;
	private ControleDeNavegacao controleEa01formapgto;
	private ControleDeNavegacao controleEa012cmunicipio;
	private ControleDeNavegacao controleEa012ccep;
	private ControleDeNavegacao controleEa012despacho;
	private ControleDeNavegacao controleEa012redespacho;
	private ControleDeNavegacao controleEa012veiculo1;
	private ControleDeNavegacao controleEa012veiculo2;
	private ControleDeNavegacao controleEa012veiculo3;
	private ControleDeNavegacao controleEa012eent;
	private ControleDeNavegacao controleEa012ecep;
	private ControleDeNavegacao controleEa012emunicipio;
	private ControleDeNavegacao controleEa012eregiao;
	private ControleDeNavegacao controleEa012sent;
	private ControleDeNavegacao controleEa012scep;
	private ControleDeNavegacao controleEa012smunicipio;
	private ControleDeNavegacao controleEa012pais;
	private ControleDeNavegacao controleEa012regiao;
	private ControleDeNavegacao controleEa012cep;
	private ControleDeNavegacao controleEa012municipio;
	private ControleDeNavegacao controleEa012ufEmb;

	private ControleDeNavegacao controleEa013tipo;
	private ControleDeNavegacao controleEa013ent;

	private ControleDeNavegacao controleEa011item;
	private ControleDeNavegacao controleEa011umf;
	private ControleDeNavegacao controleEa011umv;
	private ControleDeNavegacao controleEa011umc;
	private ControleDeNavegacao controleEa011umu;
	private ControleDeNavegacao controleEa011umt;
	private ControleDeNavegacao controleEa011local;
	private ControleDeNavegacao controleEa011stat;
	private ControleDeNavegacao controleEa011nat;
	private ControleDeNavegacao controleEa011cc;
	private ControleDeNavegacao controleEa011pccd;
	private ControleDeNavegacao controleEa011pfcd;
	private ControleDeNavegacao controleEa011cfop;
	private ControleDeNavegacao controleEa011natOper;
	private ControleDeNavegacao controleEa011tipo;
	private ControleDeNavegacao controleEa011ent;
	private ControleDeNavegacao controleEa011csticms;
	private ControleDeNavegacao controleEa011cstipi;
	private ControleDeNavegacao controleEa011cstpis;
	private ControleDeNavegacao controleEa011cstcofins;
	private ControleDeNavegacao controleEa011csosn;
	private ControleDeNavegacao controleEa011codbccred;
	private ControleDeNavegacao controleEa011ncm;
	private ControleDeNavegacao controleEa011un;
	private ControleDeNavegacao controleEa011contrprev;
	private ControleDeNavegacao controleEa011docult;
	private ControleDeNavegacao controleEa011fci;

	private ControleDeNavegacao controleEa0114cc;
	private ControleDeNavegacao controleEa0114nat;
	private ControleDeNavegacao controleEa0114local;
	private ControleDeNavegacao controleEa0114stat;
	private ControleDeNavegacao controleEa0114un;
	private ControleDeNavegacao controleEa0114tipo;
	private ControleDeNavegacao controleEa0114ent;
	
	private ControleDeNavegacao controleEa0115tipo;
	private ControleDeNavegacao controleEa0115ent;
	private ControleDeNavegacao controleEa0115unid;
	
	private ControleDeNavegacao controleEa014item;
	private ControleDeNavegacao controleEa014tipo;
	private ControleDeNavegacao controleEa014cfop;
	private ControleDeNavegacao controleEa014pfcd;
	private ControleDeNavegacao controleEa014pccd;
	private ControleDeNavegacao controleEa014dipamb;
	private ControleDeNavegacao controleEa014csticms;
	private ControleDeNavegacao controleEa014ncm;
	private ControleDeNavegacao controleEa014cstipi;
	private ControleDeNavegacao controleEa014cstpis;
	private ControleDeNavegacao controleEa014cstcofins;
	private ControleDeNavegacao controleEa014csosn;
	private ControleDeNavegacao controleEa014natOper;
	private ControleDeNavegacao controleEa014ent;

	private ControleDeNavegacao controleEa0127cr;
	private ControleDeNavegacao controleEa0127cl;

	private ControleDeNavegacao controleEa0128irreg;

	private ControleDeNavegacao controleEa0123item;
	private ControleDeNavegacao controleEa0123codajuste;
	private ControleDeNavegacao controleEa0129item;
	private ControleDeNavegacao controleEa0129codajuste;
	
	private ControleDeNavegacao controleEa0124uf;
	private ControleDeNavegacao controleEa0124ufadq;
	
	private ControleDeNavegacao controleEa0125pais;

	private ControleDeNavegacao controleEa03deb;
	private ControleDeNavegacao controleEa03cred;
	private ControleDeNavegacao controleEa031cc;

	private ControleDeNavegacao controleEa04cfop;
	private ControleDeNavegacao controleEa04dipamb;
	private ControleDeNavegacao controleEa04pfcd;
	private ControleDeNavegacao controleEa04uf;
	
	private ControleDeNavegacao controleEa042subitem;
	
	private ControleDeNavegacao controleEa05cfps;
	private ControleDeNavegacao controleEa05tiposerv;
	private ControleDeNavegacao controleEa05recol;
	
	private ControleDeNavegacao controleEa017user;
	private ControleDeNavegacao controleEa40;
	private ControleDeNavegacao controleEa01adiant;
	private ControleDeNavegacao controleEa01uinc;
	private ControleDeNavegacao controleEa07consistencia;
	private ControleDeNavegacao controleEa07user;
	private ControleDeNavegacao controleEa016TipoDocRef;
	private ControleDeNavegacao controleEa016ent;
	
	private Ea012 ea012;
	private Ea05 ea05;

	private Map<String, Integer> mapCpoByNome;
	private Map<Integer, String> mapNomeByCpo;
	private Map<Integer, Decimal> mapAlterarCampoByCpo;
	private String campoDocQtde;
	private String campoTotalGeral;
	private String xCampoObsContNFe0;
	private String xCampoObsContNFe1;
	private String xCampoObsContNFe2;
	private String nomeDataLivre0;
	private String nomeStrLivre0;
	private Integer oper;

	public static Ea01 documento = null;

	public SRF0101(Frame parent) {
		super(parent, new Ea01(), new String[] {}, new String[] {
			
				"ea01oper;Opera\u00E7\u00E3o;C",
				"ea01tipooper;Tipo da Opera\u00E7\u00E3o;C",
				"ab15tipo.ab15codigo;Tipo do Documento;C",
				"ab15tipo.ab15nome;Descri\u00E7\u00E3o Documento;N",
				"ea01num;N\u00FAmero Doc;C",
				"ea01serie;S\u00E9rie;N",
				"ea01dtemis;Data Emiss\u00E3o;N",
				"ea01emissao;Emiss\u00E3o;N",
				"ea01dtes;Data Entrada/Sa\u00EDda;N",
				"ea01hres;Hora Entrada/Sa\u00EDda;N",
				"ea01dtentrega;Data Entrega;N",			
				"ab18codigo;Param. C\u00E1lculo;N",
				"ab18descr;Descr. Param. C\u00E1lculo;N",
				"ea01cfop;Lista de CFOP;N",
				"ea01natoper;Natureza da Opera\u00E7\u00E3o;N",
				"ab80entidade.ab80codigo;Entidade;N",
				"aa80entidade.aa80na;Nome Entidade;N",
				"aa80entidade.aa80ni;Inscri\u00E7\u00E3o;N",
				"aa80entidade.aa80ean;EAN;N",
				"ea01tipoent;Tipo Entidade;N",
				"ea01alc;Opera\u00E7\u00E3o ALC;N",
				"ea01iest;Inscr. Est. Subst. Trib.;N",
				"ab60codigo;Tab. Pre\u00E7o;N",
				"ab60descr;Descr. Tab. Pre\u00E7o;N",
				"ab31codigo;Cond. Pgto;N",
				"ab31nome;Nome. Cond. Pgto;N",
				"ab15viapgto.ab15codigo;Via Pgto;C",
				"ab15viapgto.ab15nome;Descri\u00E7\u00E3o Via Pgto;N",
				"ab80rep0.ab80codigo;Representante 0;N",
				"aa80rep0.aa80na;Nome Representante 0;N",
				"ea01txcomis0; Tx. Comis. 0;N",
				"ab80rep1.ab80codigo;Representante 1;N",
				"aa80rep1.aa80na;Nome Representante 1;N",
				"ea01txcomis1;Tx. Comis. 1;N",
				"ab80rep2.ab80codigo;Representante 2;N",
				"aa80rep2.aa80na;Nome Representante 2;N",
				"ea01txcomis2;Tx. Comis. 2;N",
				"ab80rep3.ab80codigo;Representante 3;N",
				"aa80rep3.aa80na;Nome Representante 3;N",
				"ea01txcomis3;Tx. Comis. 3;N",
				"ab80rep4.ab80codigo;Representante 4;N",
				"aa80rep4.aa80na;Nome Representante 4;N",
				"ea01txcomis4;Tx. Comis. 4;N",
				"ea01cancdata;Data Cancelamento;N",
				"ab19cancmotivo.ab19codigo;Motivo Cancelamento;N",
				"ab19cancmotivo.ab19descr;Descr. Motivo Cancelamento;N",
				"ea01cancobs;Obs. Cancelamento;N",
				"ea01atreldata;Data Atrelamento;N",
				"ab15atreltipo.ab15codigo;Documento Atrelador;N",
				"ab15tipo.ab15nome;Descri\u00E7\u00E3o Documento Atrelador;N",
				"ea01atrelnum;N\u00FAmero Doc. Atrelador;N",
				"ea01aprovdata;Data Aprova\u00E7\u00E3o;N",
				"ea01idmemis;Impress\u00E3o Doc. Aux. pelo IDM;N",
				"ea01marca;Marca;N",
				"ea01numero;N\u00FAmero;N",
				"ea01especie;Esp\u00E9cie;N",
				"ea01obs1;Obs. Inf. Cadastrais;N",
				"ea01obs2;Obs. Inf. Documento;N",
				"ea01obs3;Obs. Controlada pelo Sistema;N",
				"aa70codigo;Moeda Estrangeira;N",
				"aa70nome;Descr. Moeda Estrangeira;N",
				"ea01chavenfe;Chave NF Eletr\u00F4nica;N",
				
				"ab19sitdoc.ab19codigo;Situa\u00E7\u00E3o Doc;N",
				"ab19sitdoc.ab19descr;Descr. Situa\u00E7\u00E3o Doc;N",
				"ab19devmotivo.ab19codigo;Motivo Devolu\u00E7\u00E3o;N",
				"ab19devmotivo.ab19descr;Descr. Motivo Devolu\u00E7\u00E3o;N",
				"ea01ecfserie;N\u00FAm S\u00E9rie Fabr ECF;N",
				"ea01ecfcaixa;N\u00FAm Caixa ECF;N",
				"ea30coo;N\u00FAmero Redu\u00E7\u00E3o Z;N",				
				"ea01codconsumo;C\u00F3d. Clas. Consumo Energia e G\u00E1s;N",			
				
				"ab19cgps.ab19codigo;C\u00F3d. Pag. GPS;N",
				"ab19cgps.ab19descr;Descr. C\u00F3d. Pag. GPS;N",
				"ea01sce;SCE;N",				
				
				"ea01imprdtes;Imprime Data Entrada/Sa\u00EDda;N",
				"ea01emisdoc;Emiss\u00E3o do Documento;N",
				"ea01emisfat;Emiss\u00E3o da Fatura;N",
				"ea01emisoe;Emiss\u00E3o da Ordem de Expedi\u00E7\u00E3o;N",
				"ea01emisrot;Emiss\u00E3o de R\u00F3tulos;N",
				"ea01ls;Emiss\u00E3o do Livro de Servi\u00E7o;N",
				"ea01slf;SLF;N",
				"ea01scf;SCF;N",
				"ea01scc;SCC;N",
				"ea01sgc;SGC;N",
				"ea01sgtir;SGT IR;N",
				"ea01si;Solicita\u00E7\u00E3o de Itens no SCV;N",				
				"ea01pedatend;Atendimento do Pedido;N",				
				"ea01nfp;NF Paulitsta;N",				
				"ea01descrdesc;Descri\u00E7\u00E3o do Desconto;N",
				
				"ab80despacho.ab80codigo;Transp Despacho;N",
				"aa80despacho.aa80na;Nome Transp Despacho;N",
				
				}, 
				"INNER JOIN Ab15 ab15tipo ON ea01tipo = ab15tipo.ab15id " +
				"INNER JOIN Ab18 ON ea01pcd = ab18id " +				
				"INNER JOIN Ab80 ab80entidade ON ea01ent = ab80entidade.ab80id " +				
				"INNER JOIN Aa80 aa80entidade ON ab80entidade.ab80ent = aa80entidade.aa80id " +				
				"LEFT JOIN Ab80 ab80rep0 ON ea01rep0 = ab80rep0.ab80id " +				
				"LEFT JOIN Aa80 aa80rep0 ON ab80rep0.ab80ent = aa80rep0.aa80id " +									
				"LEFT JOIN Ab80 ab80rep1 ON ea01rep1 = ab80rep1.ab80id " +				
				"LEFT JOIN Aa80 aa80rep1 ON ab80rep1.ab80ent = aa80rep1.aa80id " +									
				"LEFT JOIN Ab80 ab80rep2 ON ea01rep2 = ab80rep2.ab80id " +				
				"LEFT JOIN Aa80 aa80rep2 ON ab80rep2.ab80ent = aa80rep2.aa80id " +									
				"LEFT JOIN Ab80 ab80rep3 ON ea01rep3 = ab80rep3.ab80id " +				
				"LEFT JOIN Aa80 aa80rep3 ON ab80rep3.ab80ent = aa80rep3.aa80id " +									
				"LEFT JOIN Ab80 ab80rep4 ON ea01rep4 = ab80rep4.ab80id " +				
				"LEFT JOIN Aa80 aa80rep4 ON ab80rep4.ab80ent = aa80rep4.aa80id " +									
				"LEFT JOIN Ab60 ON ea01tabpreco = ab60id " +
				"LEFT JOIN Ab31 ON ea01condpgto = ab31id " +						
				"LEFT JOIN Ab15 ab15viapgto ON ea01viapgto = ab15viapgto.ab15id " +
				"LEFT JOIN Ab19 ab19cancmotivo ON ea01cancmotivo = ab19cancmotivo.ab19id " +						
				"LEFT JOIN Ab15 ab15atreltipo ON ea01atreltipo = ab15atreltipo.ab15id " +									
				"LEFT JOIN Aa70 ON ea01moeda = aa70id " +
				"LEFT JOIN Ab19 ab19sitdoc ON ea01sitdoc = ab19sitdoc.ab19id " +						
				"LEFT JOIN Ab19 ab19devmotivo ON ea01devmotivo = ab19devmotivo.ab19id " +
				"LEFT JOIN Ea30 ON ea01reducaoz = ea30id " +
				"LEFT JOIN Ab19 ab19cgps ON ea01cgps = ab19cgps.ab19id " +
				
				"INNER JOIN Ea012 ON ea012doc = ea01id " +
				"LEFT JOIN Ab80 ab80despacho ON ea012despacho = ab80despacho.ab80id " +
				"LEFT JOIN Aa80 aa80despacho ON ab80despacho.ab80ent = aa80despacho.aa80id"
				
				);

		setTitle("SRF0101 - Manuten\u00E7\u00E3o de Documentos");

		initComponents();
		setBounds(100, 100, 1024, 768);		

	}
	
}
