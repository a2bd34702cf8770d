package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.math.MathContext;
import java.sql.Time;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab01BO;
import sam.business.scv.Ea01BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldSpinnerInteger;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaConsultaCep;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.scv.SCV3001;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab11DAO;
import sam.dao.cgs.Ab20DAO;
import sam.dao.cgs.Ab50DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.srf.Ea011DAO;
import sam.dao.srf.Ea013DAO;
import sam.dao.srf.Ea01DAO;
import sam.dao.srf.Ea031DAO;
import sam.dao.srf.Ea03DAO;
import sam.dao.srf.Ea041DAO;
import sam.dao.srf.Ea042DAO;
import sam.dao.srf.Ea04DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.Scale;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa60;
import sam.vo.cas.Aa601;
import sam.vo.cas.Aa62;
import sam.vo.cas.Aa64;
import sam.vo.cas.Aa66;
import sam.vo.cas.Aa85;
import sam.vo.cgs.Ab10;
import sam.vo.cgs.Ab11;
import sam.vo.cgs.Ab13;
import sam.vo.cgs.Ab14;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab16;
import sam.vo.cgs.Ab17;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab21;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab38;
import sam.vo.cgs.Ab40;
import sam.vo.cgs.Ab45;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab55;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da40;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea011;
import sam.vo.srf.Ea0111;
import sam.vo.srf.Ea0112;
import sam.vo.srf.Ea0113;
import sam.vo.srf.Ea0114;
import sam.vo.srf.Ea0115;
import sam.vo.srf.Ea012;
import sam.vo.srf.Ea0121;
import sam.vo.srf.Ea0122;
import sam.vo.srf.Ea0123;
import sam.vo.srf.Ea0124;
import sam.vo.srf.Ea01241;
import sam.vo.srf.Ea0125;
import sam.vo.srf.Ea0127;
import sam.vo.srf.Ea0128;
import sam.vo.srf.Ea0129;
import sam.vo.srf.Ea013;
import sam.vo.srf.Ea014;
import sam.vo.srf.Ea015;
import sam.vo.srf.Ea0151;
import sam.vo.srf.Ea016;
import sam.vo.srf.Ea017;
import sam.vo.srf.Ea018;
import sam.vo.srf.Ea019;
import sam.vo.srf.Ea03;
import sam.vo.srf.Ea031;
import sam.vo.srf.Ea04;
import sam.vo.srf.Ea041;
import sam.vo.srf.Ea042;
import sam.vo.srf.Ea05;
import sam.vo.srf.Ea07;
import sam.vo.srf.Ea40;
import sam.vo.srf.Ea601;

/**
 * SRF0101 screen: form components, data access object and navigation
 * controls with their accessors.
 */
@SuppressWarnings("serial")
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
	// daos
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
	//BOs
	private Ea01BO ea01bo;

	private ControleDeNavegacao controleEa01tipo;
	private ControleDeNavegacao controleEa01ent;
	private ControleDeNavegacao controleEa01rep0;
	private ControleDeNavegacao controleEa01rep1;
	private ControleDeNavegacao controleEa01rep2;
	private ControleDeNavegacao controleEa01rep3;
	private ControleDeNavegacao controleEa01rep4;
	//Controle de navegação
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

    /**
     *     Configurações da tela de Cadastros
     *          - qual dialog a mesma está vinculada
     *          - qual objeto principal ela usa (sempre um Ea01 novo)
     *          - campos que funcionarão como índices (nenhum)
     *          - campos que parecem na tabela de dados
     *          - JOIN concatenado antes da WHERE
     *
     * @param parent  A tela vinculada a esta
     * @param voObject Documento recebido; não é usado como modelo
     */
    public SRF0101(Dialog parent, Ea01 voObject) {
        super(parent
            , new Ea01()
            , new String[]{}
            , new String[]{"ea01oper;Operação;C",
                "ea01tipooper;Tipo da Operação;C",
                "ab15tipo.ab15codigo;Tipo do Documento;C",
                "ab15tipo.ab15nome;Descrição Documento;N",
                "ea01num;Número Doc;C",
                "ea01serie;Série;N",
                "ea01dtemis;Data Emissão;N",
                "ea01emissao;Emissão;N",
                "ea01dtes;Data Entrada/Saída;N",
                "ea01hres;Hora Entrada/Saída;N",
                "ea01dtentrega;Data Entrega;N",
                "ab18codigo;Param. Cálculo;N",
                "ab18descr;Descr. Param. Cálculo;N",
                "ea01cfop;Lista de CFOP;N",
                "ea01natoper;Natureza da Operação;N",
                "ab80entidade.ab80codigo;Entidade;N",
                "aa80entidade.aa80na;Nome Entidade;N",
                "aa80entidade.aa80ni;Inscrição;N",
                "aa80entidade.aa80ean;EAN;N",
                "ea01tipoent;Tipo Entidade;N",
                "ea01alc;Operação ALC;N",
                "ea01iest;Inscr. Est. Subst. Trib.;N",
                "ab60codigo;Tab. Preço;N",
                "ab60descr;Descr. Tab. Preço;N",
                "ab31codigo;Cond. Pgto;N",
                "ab31nome;Nome. Cond. Pgto;N",
                "ab15viapgto.ab15codigo;Via Pgto;C",
                "ab15viapgto.ab15nome;Descrição Via Pgto;N",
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
                "ab15tipo.ab15nome;Descrição Documento Atrelador;N",
                "ea01atrelnum;Número Doc. Atrelador;N",
                "ea01aprovdata;Data Aprovação;N",
                "ea01idmemis;Impressão Doc. Aux. pelo IDM;N",
                "ea01marca;Marca;N",
                "ea01numero;Número;N",
                "ea01especie;Espécie;N",
                "ea01obs1;Obs. Inf. Cadastrais;N",
                "ea01obs2;Obs. Inf. Documento;N",
                "ea01obs3;Obs. Controlada pelo Sistema;N",
                "aa70codigo;Moeda Estrangeira;N",
                "aa70nome;Descr. Moeda Estrangeira;N",
                "ea01chavenfe;Chave NF Eletrônica;N",
                "ab19sitdoc.ab19codigo;Situação Doc;N",
                "ab19sitdoc.ab19descr;Descr. Situação Doc;N",
                "ab19devmotivo.ab19codigo;Motivo Devolução;N",
                "ab19devmotivo.ab19descr;Descr. Motivo Devolução;N",
                "ea01ecfserie;Núm Série Fabr ECF;N",
                "ea01ecfcaixa;Núm Caixa ECF;N",
                "ea30coo;Número Redução Z;N",
                "ea01codconsumo;Cód. Clas. Consumo Energia e Gás;N",
                "ab19cgps.ab19codigo;Cód. Pag. GPS;N",
                "ab19cgps.ab19descr;Descr. Cód. Pag. GPS;N",
                "ea01sce;SCE;N",
                "ea01imprdtes;Imprime Data Entrada/Saída;N",
                "ea01emisdoc;Emissão do Documento;N",
                "ea01emisfat;Emissão da Fatura;N",
                "ea01emisoe;Emissão da Ordem de Expedição;N",
                "ea01emisrot;Emissão de Rótulos;N",
                "ea01ls;Emissão do Livro de Serviço;N",
                "ea01slf;SLF;N",
                "ea01scf;SCF;N",
                "ea01scc;SCC;N",
                "ea01sgc;SGC;N",
                "ea01sgtir;SGT IR;N",
                "ea01si;Solicitação de Itens no SCV;N",
                "ea01pedatend;Atendimento do Pedido;N",
                "ea01nfp;NF Paulitsta;N",
                "ea01descrdesc;Descrição do Desconto;N",
                "ab80despacho.ab80codigo;Transp Despacho;N",
                "aa80despacho.aa80na;Nome Transp Despacho;N"
            }
             // Objetos de relacionamento deverão começar com minúsculas
             , "INNER JOIN Ab15 ab15tipo ON ea01tipo = ab15tipo.ab15id "
             + "INNER JOIN Ab18 ON ea01pcd = ab18id "
             + "INNER JOIN Ab80 ab80entidade ON ea01ent = ab80entidade.ab80id "
             + "INNER JOIN Aa80 aa80entidade ON ab80entidade.ab80ent = aa80entidade.aa80id "
             + "LEFT JOIN Ab80 ab80rep0 ON ea01rep0 = ab80rep0.ab80id "
             + "LEFT JOIN Aa80 aa80rep0 ON ab80rep0.ab80ent = aa80rep0.aa80id "
             + "LEFT JOIN Ab80 ab80rep1 ON ea01rep1 = ab80rep1.ab80id "
             + "LEFT JOIN Aa80 aa80rep1 ON ab80rep1.ab80ent = aa80rep1.aa80id "
             + "LEFT JOIN Ab80 ab80rep2 ON ea01rep2 = ab80rep2.ab80id "
             + "LEFT JOIN Aa80 aa80rep2 ON ab80rep2.ab80ent = aa80rep2.aa80id "
             + "LEFT JOIN Ab80 ab80rep3 ON ea01rep3 = ab80rep3.ab80id "
             + "LEFT JOIN Aa80 aa80rep3 ON ab80rep3.ab80ent = aa80rep3.aa80id "
             + "LEFT JOIN Ab80 ab80rep4 ON ea01rep4 = ab80rep4.ab80id "
             + "LEFT JOIN Aa80 aa80rep4 ON ab80rep4.ab80ent = aa80rep4.aa80id "
             + "LEFT JOIN Ab60 ON ea01tabpreco = ab60id "
             + "LEFT JOIN Ab31 ON ea01condpgto = ab31id "
             + "LEFT JOIN Ab15 ab15viapgto ON ea01viapgto = ab15viapgto.ab15id "
             + "LEFT JOIN Ab19 ab19cancmotivo ON ea01cancmotivo = ab19cancmotivo.ab19id "
             + "LEFT JOIN Ab15 ab15atreltipo ON ea01atreltipo = ab15atreltipo.ab15id "
             + "LEFT JOIN Aa70 ON ea01moeda = aa70id "
             + "LEFT JOIN Ab19 ab19sitdoc ON ea01sitdoc = ab19sitdoc.ab19id "
             + "LEFT JOIN Ab19 ab19devmotivo ON ea01devmotivo = ab19devmotivo.ab19id "
             + "LEFT JOIN Ea30 ON ea01reducaoz = ea30id "
             + "LEFT JOIN Ab19 ab19cgps ON ea01cgps = ab19cgps.ab19id "
             + "INNER JOIN Ea012 ON ea012doc = ea01id "
             + "LEFT JOIN Ab80 ab80despacho ON ea012despacho = ab80despacho.ab80id "
             + "LEFT JOIN Aa80 aa80despacho ON ab80despacho.ab80ent = aa80despacho.aa80id"
           );
        this.setTitle("SRF0101 - Manutenção de Documentos");
           
        initComponents();
        setBounds(100, 100, 1024, 768);
        setModal(true);
    }

	private ComboBox cmbEa01sce;
	private ComboBox cmbEa01oper;
	private ComboBox cmbEa01tipooper;
	private ComboBox cmbEa01nfp;
	private ComboBox cmbEa012modFrete;
	private ComboBox cmbEa012despfrete;
	private ComboBox cmbEa012despfretered;
	private ComboBox cmbEa01alc;
	private ComboBox cmbBaseRateio;
	private ComboBox cmbCampoDestino;
	private ComboBox cmbEa01validNfe;
	private ComboBox cmbEa01scf;
	private ComboBox cmbEa01sgc;
	private ComboBox cmbEa01sgtir;
	private ComboBox cmbEa01scc;
	private ComboBox cmbEa01codconsumo;
	private ComboBox cmbEa012tpassinante;
	private ComboBox cmbEa012presenca;
	private ComboBox cmbEa012consfinal;
	private ComboBox cmbEa01tpcte;
	private ComboBox cmbEa012aereoTar;
	private Spread sprEa0111s;
	private Spread sprEa0112s;
	private Spread sprEa0113s;
	private Spread sprEa011s;
	private Spread sprEa013s;
	private Spread sprEa0122s;
	private Spread sprEa0128s;
	private Spread sprEa0129s;
	private ComboBox cmbEa05tipoiss;
	private Spread sprEa0124s;
	private Spread sprEa0125s;

	@Override
	protected boolean isTarefaValida() {
		try {
			ab01Dao = RootDAO.factory.getAb01DAO();
			ab01bo = ProcessoMultitec.factory.getAb01BO();
			mapNomeByCpo = ab01bo.comporCposNomeVlrsByNumero();
			mapCpoByNome = ab01bo.comporCposValoresByNome();
			mapAlterarCampoByCpo = ab01bo.comporAlterarCampoByNumero();

			Decimal decimal = ab01Dao.findOneDecimalByCcp("CAMPODOCQTDE", "CAS");
			if (decimal == null) {
				Mensagem.exibirMensagem("Parâmetro CAMPODOCQTDE não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}
			campoDocQtde = mapNomeByCpo.get(decimal.intValue());

			Decimal decimal1 = ab01Dao.findOneDecimalByCcp("CAMPOTOTALGERAL", "CAS");
			if (decimal1 == null) {
				Mensagem.exibirMensagem("Parâmetro CAMPOTOTALGERAL não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}
			campoTotalGeral = mapNomeByCpo.get(decimal1.intValue());

			xCampoObsContNFe0 = ab01Dao.findOneStringByCcp("XCAMPOOBSCONTNFE0", "SRF");
			xCampoObsContNFe1 = ab01Dao.findOneStringByCcp("XCAMPOOBSCONTNFE1", "SRF");
			xCampoObsContNFe2 = ab01Dao.findOneStringByCcp("XCAMPOOBSCONTNFE2", "SRF");
			nomeDataLivre0 = ab01Dao.findOneStringByCcp("NOMEDATALIVRE0", "SRF");
			if (nomeDataLivre0 == null) {
				nomeDataLivre0 = "Data Livre 0";
			}
			nomeStrLivre0 = ab01Dao.findOneStringByCcp("NOMESTRLIVRE0", "SRF");
			if (nomeStrLivre0 == null) {
				nomeStrLivre0 = "Texto Livre 0";
			}
			if (documento == null) {

				class InnerClassOpcaoVisualizacao extends JDialog implements ActionListener {

					private JRadioButton rdoEntrada;
					private JRadioButton rdoSaida;
					private JRadioButton rdoPedCompra;
					private JRadioButton rdoPedVenda;
					private ButtonGroup rdoGroup;
					private JButton btnOk;
					public Integer operEscolhida = null;

					private KeyListener keyListnerOk = new KeyAdapter() {
						public void keyPressed(KeyEvent event) {
							try {
								if (event.getKeyCode() == KeyEvent.VK_ENTER) {
									actionPerformed(null);
								} else if (event.getKeyCode() == KeyEvent.VK_DOWN
										|| event.getKeyCode() == KeyEvent.VK_RIGHT) {
									rdoEntrada.requestFocus();
								} else if (event.getKeyCode() == KeyEvent.VK_UP
										|| event.getKeyCode() == KeyEvent.VK_LEFT) {
									rdoPedVenda.requestFocus();
								}
							} catch (Exception e) {
								TelaErro.trataErro(e, "Erro ao ativar botão.");
							}
						}
					};
					private KeyListener keyListnerRdoEntrada = new KeyAdapter() {
						public void keyPressed(KeyEvent event) {
							try {
								if (event.getKeyCode() == KeyEvent.VK_DOWN || event.getKeyCode() == KeyEvent.VK_RIGHT) {
									rdoSaida.requestFocus();
								} else if (event.getKeyCode() == KeyEvent.VK_UP
										|| event.getKeyCode() == KeyEvent.VK_LEFT) {
									btnOk.requestFocus();
								}
							} catch (Exception e) {
								TelaErro.trataErro(e, "Erro ao utilizar seta.");
							}
						}
					};
					private KeyListener keyListnerRdoSaida = new KeyAdapter() {
						public void keyPressed(KeyEvent event) {
							try {
								if (event.getKeyCode() == KeyEvent.VK_DOWN || event.getKeyCode() == KeyEvent.VK_RIGHT) {
									rdoPedCompra.requestFocus();
								} else if (event.getKeyCode() == KeyEvent.VK_UP
										|| event.getKeyCode() == KeyEvent.VK_LEFT) {
									rdoEntrada.requestFocus();
								}
							} catch (Exception e) {
								TelaErro.trataErro(e, "Erro ao utilizar seta.");
							}
						}
					};
					private KeyListener keyListnerRdoPedCompra = new KeyAdapter() {
						public void keyPressed(KeyEvent event) {
							try {
								if (event.getKeyCode() == KeyEvent.VK_DOWN || event.getKeyCode() == KeyEvent.VK_RIGHT) {
									rdoPedVenda.requestFocus();
								} else if (event.getKeyCode() == KeyEvent.VK_UP
										|| event.getKeyCode() == KeyEvent.VK_LEFT) {
									rdoSaida.requestFocus();
								}
							} catch (Exception e) {
								TelaErro.trataErro(e, "Erro ao utilizar seta.");
							}
						}
					};
					private KeyListener keyListnerRdoPedVenda = new KeyAdapter() {
						public void keyPressed(KeyEvent event) {
							try {
								if (event.getKeyCode() == KeyEvent.VK_DOWN || event.getKeyCode() == KeyEvent.VK_RIGHT) {
									btnOk.requestFocus();
								} else if (event.getKeyCode() == KeyEvent.VK_UP
										|| event.getKeyCode() == KeyEvent.VK_LEFT) {
									rdoPedCompra.requestFocus();
								}
							} catch (Exception e) {
								TelaErro.trataErro(e, "Erro ao utilizar seta.");
							}
						}
					};

					InnerClassOpcaoVisualizacao() {
						setTitle("Opção de Visualização");
						setSize(220, 150);
						setResizable(false);
						setModal(true);
						getContentPane().setLayout(new GridLayout(5, 1));
						rdoEntrada = new JRadioButton("Documentos de Entrada");
						rdoEntrada.addKeyListener(keyListnerRdoEntrada);
						rdoSaida = new JRadioButton("Documentos de Saída");
						rdoSaida.addKeyListener(keyListnerRdoSaida);
						rdoPedCompra = new JRadioButton("Pedidos de Compra");
						rdoPedCompra.addKeyListener(keyListnerRdoPedCompra);
						rdoPedVenda = new JRadioButton("Pedidos de Venda");
						rdoPedVenda.addKeyListener(keyListnerRdoPedVenda);
						rdoGroup = new ButtonGroup();
						rdoGroup.add(rdoEntrada);
						rdoGroup.add(rdoSaida);
						rdoGroup.add(rdoPedCompra);
						rdoGroup.add(rdoPedVenda);
						btnOk = new JButton("OK");
						btnOk.addActionListener(this);
						MetodosDiversos.retiraEnterComoTab(btnOk);
						btnOk.addKeyListener(keyListnerOk);
						getContentPane().add(rdoEntrada);
						getContentPane().add(rdoSaida);
						getContentPane().add(rdoPedCompra);
						getContentPane().add(rdoPedVenda);
						getContentPane().add(btnOk);
						addWindowListener(new WindowAdapter() {
							public void windowOpened(WindowEvent event) {
								rdoEntrada.setSelected(true);
							}
						});
						setLocationRelativeTo(null);
					}

					public void actionPerformed(ActionEvent event) {
						try {
							if (rdoEntrada.isSelected())
								operEscolhida = 0;
							else if (rdoSaida.isSelected())
								operEscolhida = 1;
							else if (rdoPedCompra.isSelected())
								operEscolhida = 2;
							else if (rdoPedVenda.isSelected())
								operEscolhida = 3;
							setVisible(false);
						} catch (Exception e) {
							TelaErro.trataErro(e, "Erro ao escolher opção.");
						}
					}
				}
				InnerClassOpcaoVisualizacao visualizacao = new InnerClassOpcaoVisualizacao();
				visualizacao.setVisible(true);
				oper = visualizacao.operEscolhida;
				if (oper != null) {
					visualizacao.dispose();
					return true;
				} else {
					Mensagem.exibirMensagem("Não foi escolhida opção para visualização dos documentos.");
					return false;
				}
			}
			return true;
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
			return false;
		}
	}

	private void thisWindowOpened(WindowEvent event) {
		if (documento != null) {
			Ea01 documento = SRF0101.documento;
			SRF0101.documento = null;
			if (documento == null) {
				Mensagem.exibirMensagem("O Documento selecionado não foi encontrado!");
				this.dispose();
			} else {
				oper = documento.getEa01oper();
				super.setRegistro(documento);
				exibirRegistro();
				super.executaAtualizar();
			}
		}
	}

	protected void windowLoad() {

		cmbEa01oper.addItens(aa131Dao.findLegendaByNome("ea01oper"));
		cmbEa01tipooper.addItens(aa131Dao.findLegendaByNome("ea01tipooper"));
		cmbEa01alc.addItens(aa131Dao.findLegendaByNome("ea01alc"));
		cmbEa01nfp.addItens(aa131Dao.findLegendaByNome("ea01nfp"));
		cmbEa012modFrete.addItens(aa131Dao.findLegendaByNome("ea012modfrete"));
		cmbEa012aereoTar.addItens(aa131Dao.findLegendaByNome("ea012aereotar"));
		cmbEa012tpassinante.addItens(aa131Dao.findLegendaByNome("ea012tpassinante"));
		cmbEa01sce.addItens(aa131Dao.findLegendaByNome("ea01sce"));
		cmbEa01scc.addItens(aa131Dao.findLegendaByNome("ea01scc"));
		cmbEa01scf.addItens(aa131Dao.findLegendaByNome("ea01scf"));
		cmbEa01sgc.addItens(aa131Dao.findLegendaByNome("ea01sgc"));
		cmbEa01sgtir.addItens(aa131Dao.findLegendaByNome("ea01sgtir"));
		cmbEa01validNfe.addItens(aa131Dao.findLegendaByNome("ea01validnfe"));
		cmbEa01tpcte.addItens(aa131Dao.findLegendaByNome("ea01tpcte"));
		cmbEa012despfrete.addItens(aa131Dao.findLegendaByNome("ea012despfrete"));
		cmbEa012despfretered.addItens(aa131Dao.findLegendaByNome("ea012despfretered"));
		cmbEa01codconsumo.addItens(aa131Dao.findLegendaByNome("ea01codconsumo"));
		cmbEa012consfinal.addItens(aa131Dao.findLegendaByNome("ea012consfinal"));
		cmbEa012presenca.addItens(aa131Dao.findLegendaByNome("ea012presenca"));
		((ColunaComboBox) sprEa011s.getColuna("Tipo do Item")).addItens(aa131Dao.findLegendaByNome("ea011ti"));
		((ColunaComboBox) sprEa011s.getColuna("Origem Créd. Pis/Cofins"))
				.addItens(aa131Dao.findLegendaByNome("ea011origemcred"));
		((ColunaComboBox) sprEa011s.getColuna("Clas Receita Pis/Cofins"))
				.addItens(aa131Dao.findLegendaByNome("ea011clasreceita"));
		((ColunaComboBox) sprEa011s.getColuna("Soma Total")).addItens(aa131Dao.findLegendaByNome("ea011soma"));
		((ColunaComboBox) sprEa011s.getColuna("Cód. Trib. ISSQN")).addItens(aa131Dao.findLegendaByNome("ea011codtribiss"));
		((ColunaComboBox) sprEa011s.getColuna("Motivo desoneração ICMS"))
				.addItens(aa131Dao.findLegendaByNome("ea011motdeso"));
		((ColunaComboBox) sprEa011s.getColuna("Atendimento")).addItens(aa131Dao.findLegendaByNome("ea011itematend"));
		((ColunaComboBox) sprEa011s.getColuna("Item Incentivado")).addItens(aa131Dao.findLegendaByNome("ea011incentivo"));
		((ColunaComboBox) sprEa011s.getColuna("Indicador ISS")).addItens(aa131Dao.findLegendaByNome("ea011indiciss"));
		((ColunaComboBox) sprEa011s.getColuna("Prod Escala Relevante"))
				.addItens(aa131Dao.findLegendaByNome("ea011indescala"));
		((ColunaComboBox) sprEa0111s.getColuna("Tipo BC ICMS ST")).addItens(aa131Dao.findLegendaByNome("ea0111tipobc"));
		((ColunaComboBox) sprEa0111s.getColuna("Tipo Produto")).addItens(aa131Dao.findLegendaByNome("ea0111tipoprod"));
		((ColunaComboBox) sprEa0112s.getColuna("Tipo de Uso")).addItens(aa131Dao.findLegendaByNome("ea0112uso"));
		((ColunaComboBox) sprEa0113s.getColuna("Operação")).addItens(aa131Dao.findLegendaByNome("ea0113oper"));
		((ColunaComboBox) sprEa0113s.getColuna("Condições")).addItens(aa131Dao.findLegendaByNome("ea0113condveic"));
		((ColunaComboBox) sprEa0113s.getColuna("Restrição")).addItens(aa131Dao.findLegendaByNome("ea0113restricao"));
		((ColunaComboBox) sprEa0122s.getColuna("Tipo")).addItens(aa131Dao.findLegendaByNome("ea0122tipo"));
		((ColunaComboBox) sprEa0124s.getColuna("Tipo")).addItens(aa131Dao.findLegendaByNome("ea0124tipo"));
		((ColunaComboBox) sprEa0124s.getColuna("Via transporte internacional"))
				.addItens(aa131Dao.findLegendaByNome("ea0124viatransp"));
		((ColunaComboBox) sprEa0124s.getColuna("Forma importação")).addItens(aa131Dao.findLegendaByNome("ea0124formaimp"));
		((ColunaComboBox) sprEa0124s.getColuna("Serv Exec Exterior")).addItens(aa131Dao.findLegendaByNome("ea0124execserv"));
		((ColunaComboBox) sprEa0125s.getColuna("Tipo")).addItens(aa131Dao.findLegendaByNome("ea0125tipodec"));
		((ColunaComboBox) sprEa0125s.getColuna("Natureza")).addItens(aa131Dao.findLegendaByNome("ea0125nat"));
		((ColunaComboBox) sprEa0128s.getColuna("Status")).addItens(aa131Dao.findLegendaByNome("ea0128status"));
		((ColunaComboBox) sprEa0129s.getColuna("Tipo")).addItens(aa131Dao.findLegendaByNome("ea0129tipo"));
		((ColunaComboBox) sprEa0129s.getColuna("Processo")).addItens(aa131Dao.findLegendaByNome("ea0129proc"));
		((ColunaComboBox) sprEa013s.getColuna("Criação")).addItens(aa131Dao.findLegendaByNome("ea013docfinanc"));
		((ColunaComboBox) sprEa03s.getColuna("Integração")).addItens(aa131Dao.findLegendaByNome("ea03ctacc"));
		((ColunaComboBox) sprEa03s.getColuna("Origem")).addItens(aa131Dao.findLegendaByNome("ea03origem"));
		((ColunaComboBox) sprEa04s.getColuna("Antecipação Tributária")).addItens(aa131Dao.findLegendaByNome("ea04codantst"));
		((ColunaComboBox) sprEa04s.getColuna("Apuração Ipi")).addItens(aa131Dao.findLegendaByNome("ea04apuripi"));
		((ColunaComboBox) sprEa04s.getColuna("Operação com ST")).addItens(aa131Dao.findLegendaByNome("ea04st"));
		((ColunaComboBox) sprEa041s.getColuna("Origem")).addItens(aa131Dao.findLegendaByNome("ea041origem"));
		cmbEa05tipoiss.addItens(aa131Dao.findLegendaByNome("ea05tipoiss"));
		for (Integer integer : mapNomeByCpo.keySet()) {
			String s = mapNomeByCpo.get(integer);
			if (s == null || s.length() == 0) {
				continue;
			}
			cmbBaseRateio.addItem(s);
			cmbCampoDestino.addItem(s);
		}

		if (documento != null) {
			super.setRegistro(documento);
			super.executaAtualizar();
		}

	}

	protected ParametrosWhere comporObjetoBusca(EntidadeMultitec multitec) {
		ParametrosWhere where = super.comporObjetoBusca(multitec);
		if (controleEa01tipo.getObjeto() != null) {
			where.addWhere("AND", " ea01tipo = :fk0 ", "fk0", controleEa01tipo.getObjeto().getValorId());
		}
		if (controleEa01ent.getObjeto() != null) {
			where.addWhere("AND", " ea01ent = :fk1 ", "fk1", controleEa01ent.getObjeto().getValorId());
		}
		if (controleEa01pcd.getObjeto() != null) {
			where.addWhere("AND", " ea01pcd = :fk2 ", "fk2", controleEa01pcd.getObjeto().getValorId());
		}
		if (controleEa01condpgto.getObjeto() != null) {
			where.addWhere("AND", " ea01condpgto = :fk3 ", "fk3", controleEa01condpgto.getObjeto().getValorId());
		}
		if (controleEa01tabpreco.getObjeto() != null) {
			where.addWhere("AND", " ea01tabpreco = :fk4 ", "fk4", controleEa01tabpreco.getObjeto().getValorId());
		}
		return where;
	}

	public ParametrosWhere getWhereNavegacao() {
		ParametrosWhere whereNavegacao = super.getWhereNavegacao();
		whereNavegacao.addWhere("AND", "ea01oper = :oper", "oper", oper);
		return whereNavegacao;

	}
	private TextFieldHora txtEa01horainc;
	private TextFieldData txtEa01dtinc;
	private RadioButton rdoEa01tipoEnt0;
	private RadioButton rdoEa01tipoEnt1;

	private Panel pnlEntidade;
	private TextFieldNavegacao nvgAa80ni;
	private TextFieldNavegacao nvgAa80na;
	private TextFieldNavegacao nvgEa01ent;
	private TextArea txtEa01obs3;
	private TextFieldNavegacao nvgEa01condpagto;
	private TextFieldNavegacao nvgEa01pcd;
	private TextFieldNavegacao nvgEa01moeda;
	private TextFieldNavegacao nvgEa01tabpreco;
	private TextFieldNavegacao nvgEa01tipo;
	private TextFieldInteger txtEa01num;
	private TextFieldNavegacao nvgAa30uin;

	private Panel pnlValores;
	private Spread sprValores;
	private TextFieldSpinnerInteger txtCasasDecimais;

	private Button btnConsultarXMLNFe;
	private Spread sprEa018s;
	private Spread sprEa019s;
	private Spread sprEa015s;
	private Spread sprEa0151s;
	private Spread sprEa0127s;
	private Button btnEa031s;
	private Spread sprEa031s;

	@Override
	protected void operarTela() {
		super.getMenu().habilitaNovo(false);

		super.getMenu().habilitaExcluir(false);

		txtEa01numLabel.setHabilitado(false);
		txtEa01numLabel.setEditable(false);
		nvgEa01tipo.setHabilitado(false);
		txtEa01num.setHabilitado(false);
		pnlEntidade.setHabilitado(false);
		nvgEa01tabpreco.setHabilitado(false);
		nvgEa01moeda.setHabilitado(false);
		nvgEa01condpagto.setHabilitado(false);
		nvgEa01pcd.setHabilitado(false);
		pnlValores.setHabilitado(false);
		txtEa01obs3.setHabilitado(false);

		sprEa019s.setHabilitado(false);
		sprEa018s.setHabilitado(false);
		sprEa015s.setHabilitado(false);
		sprEa0151s.setHabilitado(false);
		sprEa0127s.setHabilitado(false);
		sprEa015s.setHabilitado(true);
		sprEa015s.setDisableAllCells(true);
		sprEa015s.setPermiteExclusao(false);
		sprEa015s.setPermiteInclusao(false);

		nvgAa30uin.setHabilitado(false);

		txtEa01dtinc.setHabilitado(false);
		txtEa01horainc.setHabilitado(false);

		btnConsultarXMLNFe.setHabilitado(getOperacao() == "c");

		if (super.getOperacao() == "b") {

			sprValores.apagarSpread();
			sprEa011s.apagarSpread();
			sprEa015s.apagarSpread();
			sprEa03s.apagarSpread();
			sprEa04s.apagarSpread();

			nvgEa01tipo.setHabilitado(true);
			txtEa01num.setHabilitado(true);
			rdoEa01tipoEnt0.setHabilitado(true);
			rdoEa01tipoEnt1.setHabilitado(true);
			nvgEa01ent.setHabilitado(true);
			nvgAa80na.setHabilitado(true);
			nvgAa80ni.setHabilitado(true);
			nvgEa01pcd.setHabilitado(true);
			nvgEa01condpagto.setHabilitado(true);
			nvgEa01tabpreco.setHabilitado(true);
			txtEa01numLabel.setValor(0);
			lblAa80naLabel.setText(null);

			btnExcluirLctosSGC.setHabilitado(false);
		}

		if (super.getOperacao().equals("c")) {

			btnExcluirLctosSGC.setHabilitado(true);

			sprEa011s.setHabilitado(true);
			sprEa011s.setDisableAllCells(true);
			sprEa011s.setPermiteExclusao(false);
			sprEa011s.setPermiteInclusao(false);

			sprEa03s.setHabilitado(true);
			sprEa03s.setDisableAllCells(true);
			sprEa03s.setPermiteExclusao(false);
			sprEa03s.setPermiteInclusao(false);

			sprEa04s.setHabilitado(true);
			sprEa04s.setDisableAllCells(true);
			sprEa04s.setPermiteExclusao(false);
			sprEa04s.setPermiteInclusao(false);
		}

		if (super.getOperacao().equals("a")) {

			btnExcluirLctosSGC.setHabilitado(false);

			sprEa011s.setHabilitado(true);
			sprEa011s.setDisableAllCells(false);
			sprEa011s.setPermiteExclusao(false);
			sprEa011s.setPermiteInclusao(false);
			boolean lancadoContabil = false;
			Ea01 registro = (Ea01) getRegistro();
			if (registro.getEa03s() != null && registro.getEa03s().size() > 0) {
				for (Ea03 f : registro.getEa03s()) {
					if (f.getEb04() != null) {
						lancadoContabil = true;
						break;
					}
				}
			}
			if (registro.getEa01sgc().equals(0) || registro.getEa01sgc().equals(1)
					|| registro.getEa01sgc().equals(3))
				lancadoContabil = true;

			if (!lancadoContabil) {

				sprEa03s.setHabilitado(true);
				sprEa03s.setDisableAllCells(false);
				sprEa03s.setPermiteExclusao(true);
				sprEa03s.setPermiteInclusao(true);

				btnRefazerLctosContabeis.setHabilitado(true);
				btnEa031s.setHabilitado(true);
			} else {
				sprEa031s.setHabilitado(false);
				btnRefazerLctosContabeis.setHabilitado(false);
				btnEa031s.setHabilitado(false);
			}
			sprEa04s.setHabilitado(true);
			sprEa04s.setDisableAllCells(false);
			sprEa04s.setPermiteExclusao(true);
			sprEa04s.setPermiteInclusao(true);

			txtCasasDecimais.setValor(2);
		}

	}

	private TextFieldData txtEa01cancdata;
	private TextFieldString txtEa01cancobs;
	private TextFieldHora txtEa01canchora;
	private TextFieldDecimal txtEa01txcomis1;
	private TextFieldDecimal txtEa01txcomis2;
	private TextFieldDecimal txtEa01txcomis3;
	private TextFieldDecimal txtEa01txcomis4;
	private TextFieldDecimal txtEa01txcomis0;
	private TextFieldString txtEa01ieST;
	private TextFieldString txtEa01cfop;
	private TextFieldString txtEa01natOper;
	private TextFieldData txtEa01atreldata;
	private TextFieldInteger txtEa01atrelnum;
	private CheckBox chkea01idmEmis;
	private TextFieldData txtEa01aprovData;
	private TextFieldString txtEa01marca;
	private TextFieldString txtEa01numero;
	private TextFieldString txtEa01especie;
	private TextFieldData txtEa01dtemis;
	private TextFieldString txtEa01serie;
	private TextFieldString txtEa01subserie;
	private TextFieldHora txtEa01hremis;
	private TextFieldString txtEa012obsdespacho;
	private TextFieldData txtEa012dtdespacho;
	private TextFieldHora txtEa01hrES;
	private TextFieldData txtEa01dtES;
	private RadioButton rdoEa01emissao1;
	private RadioButton rdoEa01emissao0;
	private RadioButton rdoEa01pedAtend0;
	private RadioButton rdoEa01pedAtend1;
	private RadioButton rdoEa01pedAtend2;
	private TextFieldString txtEa012gia28;
	private CheckBox chkEa01imprDtES;
	private TextFieldData txtEa01dtentrega;
	private TextFieldData txtEa01dtvctoped;
	private TextFieldData txtEa01dtdesbloq;
	private TextFieldData txtEa012database;
	private TextFieldData txtEa012datacambio;
	private TextFieldString txtEa012sendereco;
	private TextFieldString txtEa012scomplem;
	private TextFieldString txtEa012sbairro;
	private TextFieldString txtEa012scnpj;
	private TextFieldString txtEa012sie;
	private RadioButton rdoEa012stiCNPJ;
	private RadioButton rdoEa012stiCPF;
	private TextFieldString txtEa012snumero;	
	private TextFieldString txtEa012cendereco;
	private TextFieldString txtEa012ccomplem;
	private TextFieldString txtEa012cbairro;
	private TextFieldInteger txtEa012ccp;
	private TextFieldString txtEa012cnumero;
	private TextFieldString txtEa012eendereco;
	private TextFieldString txtEa012ecomplem;
	private TextFieldString txtEa012ebairro;
	private TextFieldInteger txtEa012ecp;
	private TextFieldString txtEa012ecnpj;
	private TextFieldString txtEa012eie;
	private RadioButton rdoEa012etiCNPJ;
	private RadioButton rdoEa012etiCPF;
	private TextFieldString txtEa012enumero;
	private TextFieldString txtEa012codigo;
	private TextFieldString txtEa012nome;
	private TextFieldInteger txtEa012cp;
	private TextFieldString txtEa012endereco;
	private TextFieldString txtEa012complem;
	private TextFieldString txtEa012bairro;
	private TextFieldString txtEa012ddd;
	private TextFieldString txtEa012fone;
	private TextFieldString txtEa012ni;
	private TextFieldString txtEa012email;
	private TextFieldString txtEa012rg;
	private TextFieldString txtEa012ie;
	private TextFieldString txtEa012im;
	private TextFieldString txtEa012ean;
	private TextFieldString txtEa012suframa;
	private RadioButton rdoEa012ti0;
	private RadioButton rdoEa012ti1;
	private CheckBox chkEa012contribIcms;
	private TextFieldString txtEa012codGia;
	private TextFieldString txtEa012numero;
	private Spread sprEa017s;
	private TextFieldString txtEa012cei;
	private TextFieldString txtEa01ecfserie;
	private TextFieldString txtEa01chavenfe;
	private TextFieldInteger txtEa01codValidNfe;
	private TextArea txtEa01descrValidNfe;
	private TextFieldString txtEa01protNfe;
	private TextFieldInteger txtEa01ecfcaixa;
	private TextFieldString txtEa01ecfmod;
	private TextArea txtEa01obs2;
	private TextArea txtEa01obs1;
	private RadioButton rdoEa01slfS;
	private TextArea txtEa01obs4;

	@Override
	protected void exibirObjeto(EntidadeMultitec multitec) {
		
		Ea01 ea = (Ea01) multitec;
		
		controleEa01pcd.setObjetoIdTextFieldNavegacao(ea.getAb18() == null ? null : ea.getAb18().getAb18id() );
		
		cmbEa01oper.setSelectedByStartText(ea.getEa01oper(), 1);
		
		cmbEa01tipooper.setSelectedByStartText(ea.getEa01tipooper(), 1);
		
		controleEa01tipo.setObjetoIdTextFieldNavegacao( ea.getAb15ByEa01tipo() == null ? null : ea.getAb15ByEa01tipo().getAb15id());
		
		txtEa01num.setValor(ea.getEa01num());
		txtEa01serie.setValor(ea.getEa01serie());
		txtEa01subserie.setValor(ea.getEa01subserie());
		txtEa01dtemis.setValor(ea.getEa01dtemis());
		txtEa01hremis.setValor(ea.getEa01hremis());

		rdoEa01emissao0.setSelected(ea.getEa01emissao().equals(0));
		rdoEa01emissao1.setSelected(ea.getEa01emissao().equals(1));

		txtEa01dtES.setValor(ea.getEa01dtes());
		txtEa01hrES.setValor(ea.getEa01hres());

		txtEa01dtentrega.setValor(ea.getEa01dtentrega());
		txtEa01dtvctoped.setValor(ea.getEa01dtvctoped());

		txtEa01cfop.setValor(ea.getEa01cfop());
		txtEa01natOper.setValor(ea.getEa01natoper());

		Ab80 ab = ea.getAb80ByEa01ent() == null ? null : ea.getAb80ByEa01ent();
		controleEa01ent.setObjetoIdTextFieldNavegacao( ab == null ? null : ab.getAb80id());
		txtEa01numLabel.setValor(ea.getEa01num());
		lblAa80naLabel.setText( ab == null ? null : ab.getAa80().getAa80na() );
		rdoEa01tipoEnt0.setSelected(ea.getEa01tipoent().equals(0));
		rdoEa01tipoEnt1.setSelected(ea.getEa01tipoent().equals(1));
		
		cmbEa01alc.setSelectedByStartText(ea.getEa01alc(), 1);
		txtEa01ieST.setValor(ea.getEa01iest());

		controleEa01rep0.setObjetoIdTextFieldNavegacao(ea.getAb80ByEa01rep0() == null ? null : ea.getAb80ByEa01rep0().getAb80id());
		controleEa01rep1.setObjetoIdTextFieldNavegacao(ea.getAb80ByEa01rep1() == null ? null : ea.getAb80ByEa01rep1().getAb80id());
		controleEa01rep2.setObjetoIdTextFieldNavegacao(ea.getAb80ByEa01rep2() == null ? null : ea.getAb80ByEa01rep2().getAb80id());
		controleEa01rep3.setObjetoIdTextFieldNavegacao(ea.getAb80ByEa01rep3() == null ? null : ea.getAb80ByEa01rep3().getAb80id());
		controleEa01rep4.setObjetoIdTextFieldNavegacao(ea.getAb80ByEa01rep4() == null ? null : ea.getAb80ByEa01rep4().getAb80id());

		txtEa01txcomis0.setValor(ea.getEa01txcomis0());
		txtEa01txcomis1.setValor(ea.getEa01txcomis1());
		txtEa01txcomis2.setValor(ea.getEa01txcomis2());
		txtEa01txcomis3.setValor(ea.getEa01txcomis3());
		txtEa01txcomis4.setValor(ea.getEa01txcomis4());

		controleEa01tabpreco.setObjetoIdTextFieldNavegacao(ea.getAb60() == null ? null : ea.getAb60().getAb60id());
		controleEa01condpgto.setObjetoIdTextFieldNavegacao(ea.getAb31() == null ? null : ea.getAb31().getAb31id());

		controleEa01viapgto.setObjetoIdTextFieldNavegacao(ea.getAb15ByEa01viapgto() == null ? null : ea.getAb15ByEa01viapgto().getAb15id());
		controleEa01sitdoc.setObjetoIdTextFieldNavegacao(ea.getAb19ByEa01sitdoc() == null ? null : ea.getAb19ByEa01sitdoc().getAb19id());		
		controleEa01devmotivo.setObjetoIdTextFieldNavegacao(ea.getAb19ByEa01devmotivo() == null ? null : ea.getAb19ByEa01devmotivo().getAb19id());

		txtEa01cancdata.setValor(ea.getEa01cancdata());
		txtEa01canchora.setValor(ea.getEa01canchora());
		controleEa01cancmotivo.setObjetoIdTextFieldNavegacao(ea.getAb19ByEa01cancmotivo() == null ? null : ea.getAb19ByEa01cancmotivo().getAb19id());
		txtEa01cancobs.setValor(ea.getEa01cancobs());

		txtEa01atreldata.setValor(ea.getEa01atreldata());
		controleEa01atreltipo.setObjetoIdTextFieldNavegacao(ea.getAb15ByEa01atreltipo() == null ? null : ea.getAb15ByEa01atreltipo().getAb15id());
		txtEa01atrelnum.setValor(ea.getEa01atrelnum());

		txtEa01aprovData.setValor(ea.getEa01aprovdata());
		txtEa01dtdesbloq.setValor(ea.getEa01dtdesbloq());

		chkea01idmEmis.setSelected(ea.getEa01idmemis().equals(1));
		cmbEa01sce.setSelectedByStartText(ea.getEa01sce(), 1);

		txtEa01ecfserie.setValor(ea.getEa01ecfserie());
		txtEa01ecfcaixa.setValor(ea.getEa01ecfcaixa());
		txtEa01ecfmod.setValor(ea.getEa01ecfmod());

		cmbEa01codconsumo.setSelectedByStartText(ea.getEa01codconsumo(), 2);
		txtEa01marca.setValor(ea.getEa01marca());
		txtEa01numero.setValor(ea.getEa01numero());
		txtEa01especie.setValor(ea.getEa01especie());

		controleEa01cgps.setObjetoIdTextFieldNavegacao(ea.getAb19ByEa01cgps() == null ? null : ea.getAb19ByEa01cgps().getAb19id());

		txtEa01obs1.setValor(ea.getEa01obs1());
		txtEa01obs2.setValor(ea.getEa01obs2());
		txtEa01obs3.setValor(ea.getEa01obs3());
		txtEa01obs4.setValor(ea.getEa01obs4());
		txtEa01obs5.setValor(ea.getEa01obs5());
		txtEa01obs6.setValor(ea.getEa01obs6());

		txtEa01descrdesc.setValor(ea.getEa01descrdesc());
		controleEa01moeda.setObjetoIdTextFieldNavegacao(ea.getAa70() == null ? null : ea.getAa70().getAa70id());
		chkEa01imprDtES.setSelected(ea.getEa01imprdtes().equals(1));
		
		rdoEa01emisDocN.setSelected(ea.getEa01emisdoc().equals(0));
		rdoEa01emisDocS.setSelected(ea.getEa01emisdoc().equals(1));
		rdoEa01emisDocJ.setSelected(ea.getEa01emisdoc().equals(2));
		
		rdoEa01emisFatN.setSelected(ea.getEa01emisfat().equals(0));
		rdoEa01emisFatS.setSelected(ea.getEa01emisfat().equals(1));
		rdoEa01emisFatJ.setSelected(ea.getEa01emisfat().equals(2));
		
		rdoEa01emisOEN.setSelected(ea.getEa01emisoe().equals(0));
		rdoEa01emisOES.setSelected(ea.getEa01emisoe().equals(1));
		rdoEa01emisOEJ.setSelected(ea.getEa01emisoe().equals(2));
		
		rdoEa01emisRotN.setSelected(ea.getEa01emisrot().equals(0));
		rdoEa01emisRotS.setSelected(ea.getEa01emisrot().equals(1));
		rdoEa01emisRotJ.setSelected(ea.getEa01emisrot().equals(2));
		
		rdoEa01fciN.setSelected(ea.getEa01fci().equals(0));
		rdoEa01fciS.setSelected(ea.getEa01fci().equals(1));
		
		rdoEa01lsN.setSelected(ea.getEa01ls().equals(0));
		rdoEa01lsS.setSelected(ea.getEa01ls().equals(1));
		
		rdoEa01slfN.setSelected(ea.getEa01slf().equals(0));
		rdoEa01slfS.setSelected(ea.getEa01slf().equals(1));
		
		cmbEa01scf.setSelectedByStartText(ea.getEa01scf(), 1);
		cmbEa01scc.setSelectedByStartText(ea.getEa01scc(), 1);
		cmbEa01sgc.setSelectedByStartText(ea.getEa01sgc(), 1);
		cmbEa01sgtir.setSelectedByStartText(ea.getEa01sgtir(), 1);
		
		rdoEa01scvN.setSelected(ea.getEa01si().equals(0));
		rdoEa01scvS.setSelected(ea.getEa01si().equals(1));
		rdoEa01scvJ.setSelected(ea.getEa01si().equals(2));
		
		rdoEa01pedAtend0.setSelected(ea.getEa01pedatend().equals(0));
		rdoEa01pedAtend1.setSelected(ea.getEa01pedatend().equals(1));
		rdoEa01pedAtend2.setSelected(ea.getEa01pedatend().equals(2));
		
		cmbEa01nfp.setSelectedByStartText(ea.getEa01nfp(), 1);

		txtEa01chavenfe.setValor(ea.getEa01chavenfe());
		cmbEa01validNfe.setSelectedByStartText(ea.getEa01validnfe(), 1);
		txtEa01codValidNfe.setValor(ea.getEa01codvalidnfe());
		txtEa01descrValidNfe.setValor(ea.getEa01descrvalidnfe());
		txtEa01protNfe.setValor(ea.getEa01protnfe());

		controleEa01pSintegra.setObjetoIdTextFieldNavegacao(ea.getAb14() == null ? null : ea.getAb14().getAb14id());

		controleEa01adiant.setObjetoIdTextFieldNavegacao(ea.getDa40() != null ? ea.getDa40().getDa40id() : null);

		controleEa01banco.setObjetoIdTextFieldNavegacao(ea.getAb45() != null ? ea.getAb45().getAb45id() : null);
		controleEa01formapgto.setObjetoIdTextFieldNavegacao(ea.getAb38() != null ? ea.getAb38().getAb38id() : null);
		txtEa01parcelas.setValor(ea.getEa01parcelas());

		cmbEa01tpcte.setSelectedByStartText(ea.getEa01tpcte(), 1);
		chkEa01cancpedido.setSelected(ea.getEa01cancpedido() != null ? ea.getEa01cancpedido().equals(1) : false);
		txtEa01totalRet.setValor(ea.getEa01totalret());

		txtNivel.setValor(ea.getEa01nv());

		sprValores.apagarSpread();
		int i = 0;
		for ( Integer integer : mapNomeByCpo.keySet() ) {

			String s = mapNomeByCpo.get(integer);
			if ( s == null || s.length() == 0 ) continue;

			sprValores.addRow();
			sprValores.setValueAt(s, i, "Nome");
			sprValores.setValueAt(ea == null ? new Decimal(0) : ea.getValor(integer), i, "Valor");
			sprValores.setValueAt(integer, i, "linha");
			i++;
		}

		sprEa011s.apagarSpread();
		sprEa0111s.apagarSpread();
		sprEa0112s.apagarSpread();
		sprEa0113s.apagarSpread();
		sprEa0114s.apagarSpread();
		sprEa0115s.apagarSpread();

		TreeSet<Ea011> set = new TreeSet<Ea011>(new Comparator<Ea011>() {
			@Override
			public int compare(Ea011 e1, Ea011 e2) {
				return e1.getEa011seq().compareTo(e2.getEa011seq());
			}
		});
		set.addAll(ea.getEa011s());

		int i1 = 0;
		for ( Ea011 ea1 : set) {

			if (ea1 == null) continue;

			sprEa011s.addRow();
			
			sprEa011s.setValueAt(ea1.getEa011seq(), i1, "Seq.");
			sprEa011s.setValueAt(ea1.getAb50().getAb50mps() == 0 ? "M" : ea1.getAb50().getAb50mps() == 1 ? "P":"S", i1, "MPS");
			controleEa011item.setObjetoIdSpread(ea1.getAb50() == null ? null : ea1.getAb50().getAb50id(), i1);
			
			sprEa011s.setValueAt(ea1.getEa011descr(), i1, "Descrição");
			sprEa011s.setValueAt(ea1.getEa011espec(), i1, "Especificações Técnicas");
			sprEa011s.setValueAt(ea1.getEa011complem(), i1, "Descr Complem");
			
			sprEa011s.setValueAt(ea1.getEa011umf(), i1, "UMF");
			sprEa011s.setValueAt(ea1.getEa011umv(), i1, "UMV");
			sprEa011s.setValueAt(ea1.getEa011umu(), i1, "UMU");
			sprEa011s.setValueAt(ea1.getEa011umc(), i1, "UMC");
			sprEa011s.setValueAt(ea1.getEa011umt(), i1, "UMT");
			
			for (String s : mapCpoByNome.keySet()) {
				
				if (s.length() == 0) continue;
				if (!sprEa011s.getColuna(s).isVisivel()) continue;
				sprEa011s.setValueAt(ea1.getValor(mapCpoByNome.get(s)), i1, s);
			}

			controleEa011stat.setObjetoIdSpread(ea1.getAb54() == null ? null : ea1.getAb54().getAb54id(), i1);
			controleEa011local.setObjetoIdSpread(ea1.getAb19ByEa011local() == null ? null : ea1.getAb19ByEa011local().getAb19id(), i1);
			sprEa011s.setValueAt(ea1.getEa011lote(), i1, "Lote");
			sprEa011s.setValueAt(ea1.getEa011serie(), i1, "Série");
			controleEa011tipo.setObjetoIdSpread(ea1.getAb15() == null ? null : ea1.getAb15().getAb15id(), i1);
			sprEa011s.setValueAt(ea1.getEa011num(), i1, "Número");
			controleEa011ent.setObjetoIdSpread(ea1.getAb80() == null ? null : ea1.getAb80().getAb80id(), i1);
			
			sprEa011s.setValueAt(ea1.getEa011ti(), i1, "Tipo do Item");
			sprEa011s.setValueAt(ea1.getEa011dtentrega(), i1, "Dt. Entrega");
			sprEa011s.setValueAt(ea1.getEa011dtfabric(), i1, "Fabricação");
			sprEa011s.setValueAt(ea1.getEa011dtvalid(), i1, "Validade");
			sprEa011s.setValueAt(ea1.getEa011dtlivre0(), i1,nomeDataLivre0);
			sprEa011s.setValueAt(ea1.getEa011ci(), i1, "CI");

			controleEa011ncm.setObjetoIdSpread(ea1.getAb10() == null ? null : ea1.getAb10().getAb10id(), i1);
			sprEa011s.setValueAt(ea1.getEa011codenqlegal(), i1, "Enq Legal IPI");
			controleEa011contrprev.setObjetoIdSpread(ea1.getAb55() == null ? null : ea1.getAb55().getAb55id(), i1);

			controleEa011csticms.setObjetoIdSpread(ea1.getAb19ByEa011csticms() == null ? null : ea1.getAb19ByEa011csticms().getAb19id(), i1);
			controleEa011cstipi.setObjetoIdSpread(ea1.getAb19ByEa011cstipi() == null ? null : ea1.getAb19ByEa011cstipi().getAb19id(), i1);
			controleEa011cstpis.setObjetoIdSpread(ea1.getAb19ByEa011cstpis() == null ? null : ea1.getAb19ByEa011cstpis().getAb19id(), i1);
			controleEa011cstcofins.setObjetoIdSpread(ea1.getAb19ByEa011cstcofins() == null ? null : ea1.getAb19ByEa011cstcofins().getAb19id(), i1);
			controleEa011csosn.setObjetoIdSpread(ea1.getAb19ByEa011csosn() == null ? null : ea1.getAb19ByEa011csosn().getAb19id(), i1);
			controleEa011codbccred.setObjetoIdSpread(ea1.getAb19ByEa011codbccred()  == null ? null : ea1.getAb19ByEa011codbccred().getAb19id(), i1);
			sprEa011s.setValueAt(ea1.getEa011origemcred(), i1, "Origem Créd. Pis/Cofins");
			sprEa011s.setValueAt(ea1.getEa011clasreceita(), i1, "Clas Receita Pis/Cofins");			
			
			sprEa011s.setValueAt(ea1.getEa011soma(), i1, "Soma Total");			
			sprEa011s.setValueAt(ea1.getEa011codtribiss(), i1, "Cód. Trib. ISSQN");
			sprEa011s.setValueAt(ea1.getEa011incentivo(), i1, "Item incentivado");
			sprEa011s.setValueAt(ea1.getEa011indiciss(), i1, "Indicador ISS");
			
			controleEa011cfop.setObjetoIdSpread(ea1.getAb13() == null ? null : ea1.getAb13().getAb13id(), i1);
			controleEa011natOper.setObjetoIdSpread(ea1.getAb19ByEa011natoper() == null ? null : ea1.getAb19ByEa011natoper().getAb19id(), i1);
			sprEa011s.setValueAt(ea1.getEa011txcomis0(), i1, "Tx Com0");
			sprEa011s.setValueAt(ea1.getEa011txcomis1(), i1, "Tx Com1");
			sprEa011s.setValueAt(ea1.getEa011txcomis2(), i1, "Tx Com2");
			sprEa011s.setValueAt(ea1.getEa011txcomis3(), i1, "Tx Com3");
			sprEa011s.setValueAt(ea1.getEa011txcomis4(), i1, "Tx Com4");
			sprEa011s.setValueAt(ea1.getEa011formula(), i1, "Fórmula");
			
			if ( ea1.getBa011() != null) sprEa011s.setValueAt(ea1.getBa011().getBa01().getBa01num(), i1, "Plano Prod.");
			else sprEa011s.setValueAt(null, i1, "Plano Prod.");

			sprEa011s.setValueAt(ea1.getEa011pedcli(), i1, "Ped. Cliente");
			sprEa011s.setValueAt(ea1.getEa011seqpedcli(), i1, "Seq Ped Cli");
			sprEa011s.setValueAt(ea1.getEa011totecf(), i1, "Totalizador ECF");
			
			controleEa011cc.setObjetoIdSpread(ea1.getAb20() == null ? null : ea1.getAb20().getAb20id(), i1);
			controleEa011nat.setObjetoIdSpread(ea1.getAb40() == null ? null : ea1.getAb40().getAb40id(), i1);
			controleEa011un.setObjetoIdSpread(ea1.getAb36() == null ? null : ea1.getAb36().getAb36id(), i1);
			controleEa011pfcd.setObjetoIdSpread(ea1.getAb17() == null ? null : ea1.getAb17().getAb17id(), i1);
			controleEa011pccd.setObjetoIdSpread(ea1.getAb16() == null ? null : ea1.getAb16().getAb16id(), i1);
			controleEa011fci.setObjetoIdSpread(ea1.getEa601() == null ? null : ea1.getEa601().getEa601id(), i1);

			sprEa011s.setValueAt(ea1.getEa011codif(), i1, "CODIF");
			sprEa011s.setValueAt(ea1.getEa011tanque(), i1, "Tanque Combustível");
			controleEa011docult.setObjetoIdSpread(ea1.getEa01ByEa011docult() == null ? null : ea1.getEa01ByEa011docult().getEa01id(), i1);
			sprEa011s.setValueAt(ea1.getEa011msg(), i1, "Mensagem");

			sprEa011s.setValueAt(ea1.getEa011strlivre0(), i1, nomeStrLivre0);
			sprEa011s.setValueAt(ea1.getEa011aliqecf(), i1, "Alíq.ECF");
			
			sprEa011s.setValueAt(ea1.getEa011itematend(), i1, "Atendimento");
			sprEa011s.setValueAt(ea1.getEa011strnaosoma(), i1, "strNaoSoma");
			sprEa011s.setValueAt(ea1.getEa011motdeso(), i1, "Motivo desoneração ICMS");
			sprEa011s.setValueAt(ea1.getEa011indescala(), i1, "Prod Escala Relevante");
			sprEa011s.setValueAt(ea1.getEa011cnpjfab(), i1, "CNPJ Fabricante");
			sprEa011s.setValueAt(ea1.getEa011codagreg(), i1, "Código Agregação");
			sprEa011s.setValueAt(ea1, i1, "Instancia");
			sprEa011s.setValueAt(ea1.getEa0111s(), i1, "ea0111s");
			sprEa011s.setValueAt(ea1.getEa0112s(), i1, "ea0112s");
			sprEa011s.setValueAt(ea1.getEa0113s(), i1, "ea0113s");

			if ( i1 == 0 ) {

				int i3 = 0;
				for (Ea0111 ea2 : (Set<Ea0111>) (Set) ea1.getEa0111s()) {
					
					if (ea2 == null) continue;
					
					sprEa0111s.addRow();
					sprEa0111s.setValueAt(ea2.getEa0111lote(), i3, "Lote");
					sprEa0111s.setValueAt(ea2.getEa0111qt(), i3, "Quantidade");
					sprEa0111s.setValueAt(ea2.getEa0111dtfabric(), i3, "Fabricação");
					sprEa0111s.setValueAt(ea2.getEa0111dtvalid(), i3, "Validade");
					sprEa0111s.setValueAt(ea2.getEa0111codanvisa(), i3, "Código Anvisa");
					sprEa0111s.setValueAt(ea2.getEa0111tipobc(), i3, "Tipo BC ICMS ST");
					sprEa0111s.setValueAt(ea2.getEa0111tipoprod(), i3, "Tipo Produto");
					sprEa0111s.setValueAt(ea2.getEa0111valor(), i3, "Valor");
					sprEa0111s.setValueAt(ea2, i3, "Instancia");
					i3++;
				}

				i3 = 0;
				for (Ea0112 ea2 : (Set<Ea0112>) (Set) ea1.getEa0112s()) {

					if (ea2 == null) continue;

					sprEa0112s.addRow();
					sprEa0112s.setValueAt(ea2.getEa0112num(), i3, "Série");
					sprEa0112s.setValueAt(ea2.getEa0112cano(), i3, "Série do Cano");
					sprEa0112s.setValueAt(ea2.getEa0112uso(), i3, "Tipo de Uso");
					sprEa0112s.setValueAt(ea2.getEa0112descr(), i3, "Descrição");
					sprEa0112s.setValueAt(ea2, i3, "Instancia");
					i3++;
				}

				i3 = 0;
				for (Ea0113 ea2 : (Set<Ea0113>) (Set) ea1.getEa0113s()) {

					if (ea2 == null) continue;

					sprEa0113s.addRow();
					sprEa0113s.setValueAt(ea2.getEa0113chassi(), i3, "Chassi");
					sprEa0113s.setValueAt(ea2.getEa0113oper(), i3, "Operação");
					sprEa0113s.setValueAt(ea2.getEa0113cnpj(), i3, "CNPJ Concessionária");
					sprEa0113s.setValueAt(ea2.getEa0113uf(), i3, "UF");
					sprEa0113s.setValueAt(ea2.getEa0113cor(), i3, "Cor");
					sprEa0113s.setValueAt(ea2.getEa0113cor(), i3, "Cód. Cor DENATRAN");
					sprEa0113s.setValueAt(ea2.getEa0113descrcor(), i3, "Descrição");
					sprEa0113s.setValueAt(ea2.getEa0113potencia(), i3, "Potência");
					sprEa0113s.setValueAt(ea2.getEa0113cm3(), i3, "CM3");
					sprEa0113s.setValueAt(ea2.getEa0113pesoliq(), i3, "Peso Líquido");
					sprEa0113s.setValueAt(ea2.getEa0113pesobruto(), i3, "Peso Bruto");
					sprEa0113s.setValueAt(ea2.getEa0113serie(), i3, "Série");
					sprEa0113s.setValueAt(ea2.getEa0113tipocomb(), i3, "Tipo Comb");
					sprEa0113s.setValueAt(ea2.getEa0113nummotor(), i3, "Número do motor");
					sprEa0113s.setValueAt(ea2.getEa0113cmt(), i3, "CMT");
					sprEa0113s.setValueAt(ea2.getEa0113dist(), i3, "Dist Eixos");
					sprEa0113s.setValueAt(ea2.getEa0113renavam(), i3, "Renavam");
					sprEa0113s.setValueAt(ea2.getEa0113anomod(), i3, "Ano Mod");
					sprEa0113s.setValueAt(ea2.getEa0113anofab(), i3, "Ano Fab");
					sprEa0113s.setValueAt(ea2.getEa0113tipopintura(), i3, "Tipo Pintura");
					sprEa0113s.setValueAt(ea2.getEa0113tipoveic(), i3, "Tipo Veic");
					sprEa0113s.setValueAt(ea2.getEa0113especveic(), i3, "Espécie");
					sprEa0113s.setValueAt(ea2.getEa0113vin(), i3, "VIN");
					sprEa0113s.setValueAt(ea2.getEa0113condveic(), i3, "Condições");
					sprEa0113s.setValueAt(ea2.getEa0113modelo(), i3, "Modelo");
					sprEa0113s.setValueAt(ea2.getEa0113lota(), i3, "Lotação Máx");
					sprEa0113s.setValueAt(ea2.getEa0113restricao(), i3, "Restrição");
					sprEa0113s.setValueAt(ea2, i3, "Instancia");
					i3++;
				}

				TreeSet<Ea0114> set1 = new TreeSet<Ea0114>(new Comparator<Ea0114>() {
					@Override
					public int compare(Ea0114 e1, Ea0114 e2) {
						return e1.getEa0114seq().compareTo(e2.getEa0114seq());
					}
				});
				set1.addAll(ea1.getEa0114s());

				i3 = 0;
				for (Ea0114 ea2 : set1) {

					if (ea2 == null) continue;

					sprEa0114s.addRow();
					sprEa0114s.setValueAt(ea2.getEa0114seq(), i3, "Seq");

					Ab20 ab20 = ea2.getAb20();
					controleEa0114cc.setObjetoIdSpread( ab20 != null ? ab20.getAb20id() : null, i3);

					Ab40 ab40 = ea2.getAb40();
					controleEa0114nat.setObjetoIdSpread( ab40 != null ? ab40.getAb40id() : null, i3);

					Ab54 ab54 = ea2.getAb54();
					controleEa0114stat.setObjetoIdSpread(ab54 != null ? ab54.getAb54id() : null, i3);

					Ab19 ab19 = ea2.getAb19();
					controleEa0114local.setObjetoIdSpread(ab19 != null ? ab19.getAb19id() : null, i3);

					sprEa0114s.setValueAt(ea2.getEa0114lote(), i3, "Lote");
					sprEa0114s.setValueAt(ea2.getEa0114serie(), i3, "Série");
					sprEa0114s.setValueAt(ea2.getEa0114qt(), i3, "Quantidade");

					Ab36 ab36 = ea2.getAb36();

					sprEa0114s.setValueAt(ea2.getEa0114dtfabric(), i3, "Fabricação");
					sprEa0114s.setValueAt(ea2.getEa0114dtvalid(), i3, "Validade");
					sprEa0114s.setValueAt(ea2.getEa0114codagreg(), i3, "Código Agregação");
					controleEa0114un.setObjetoIdSpread(ab36 != null ? ab36.getAb36id() : null, i3);

					Ab15 ab15 = ea2.getAb15();
					controleEa0114tipo.setObjetoIdSpread(ab15 != null ? ab15.getAb15id() : null, i3);
					sprEa0114s.setValueAt(ea2.getEa0114num(), i3,"Número");

					Ab80 ab80 = ea2.getAb80();
					controleEa0114ent.setObjetoIdSpread(ab80 != null ? ab80.getAb80id() : null, i3);
					sprEa0114s.setValueAt(ea2, i3, "Instancia");
					i3++;
				}

				i3 = 0;
				for (Ea0115 ea2 : (Set<Ea0115>) (Set) ea1.getEa0115s()) {

					if (ea2 == null) continue;
					sprEa0115s.addRow();

					controleEa0115tipo.setObjetoIdSpread(ea2.getAb15().getAb15id(), i3);
					controleEa0115ent.setObjetoIdSpread(ea2.getAb80().getAb80id(), i3);

					sprEa0115s.setValueAt(ea2.getEa0115num(), i3, "Número");
					sprEa0115s.setValueAt(ea2.getEa0115qtde(), i3, "Quantidade");
					sprEa0115s.setValueAt(ea2.getEa0115memo(), i3, "Número Memorando");
					sprEa0115s.setValueAt(ea2.getEa0115unid(), i3, "Unid");
					sprEa0115s.setValueAt(ea2, i3, "Instancia");
					i3++;
				}
			}

			i1++;
		}

		if (i1 > 0) sprEa011s.setRowSelectionInterval(0, 0);

		ea012 = null;
		
		for (Ea012 ea1 : (Set<Ea012>) (Set) ea.getEa012s() ) {
			
			if ( ea1 == null ) continue;
			
			ea012 = ea1;			

			txtEa012cendereco.setValor(ea1.getEa012cendereco());
			txtEa012ccomplem.setValor(ea1.getEa012ccomplem());
			txtEa012cnumero.setValor(ea1.getEa012cnumero());				
			txtEa012cbairro.setValor(ea1.getEa012cbairro());
			
			controleEa012cmunicipio.setObjetoIdTextFieldNavegacao(ea1.getAa601ByEa012cmunicipio() == null ? null : ea1.getAa601ByEa012cmunicipio().getAa601id());
			
			txtEa012ccp.setValor(ea1.getEa012ccp());
			controleEa012ccep.setObjetoIdTextFieldNavegacao(ea1.getAa62ByEa012ccep() == null ? null : ea1.getAa62ByEa012ccep().getAa62id());
			controleEa012despacho.setObjetoIdTextFieldNavegacao(ea1.getAb80ByEa012despacho() == null ? null : ea1.getAb80ByEa012despacho().getAb80id());
			controleEa012redespacho.setObjetoIdTextFieldNavegacao(ea1.getAb80ByEa012redespacho() == null ? null : ea1.getAb80ByEa012redespacho().getAb80id());
			txtEa012dtdespacho.setValor(ea1.getEa012dtdespacho());
			txtEa012obsdespacho.setValor(ea1.getEa012obsdespacho());
			cmbEa012despfrete.setSelectedByStartText(ea1.getEa012despfrete(), 1);
			cmbEa012despfretered.setSelectedByStartText(ea1.getEa012despfretered(), 1);
			controleEa012veiculo1.setObjetoIdTextFieldNavegacao(ea1.getAa85ByEa012veiculo1() == null ? null : ea1.getAa85ByEa012veiculo1().getAa85id());
			controleEa012veiculo2.setObjetoIdTextFieldNavegacao(ea1.getAa85ByEa012veiculo2() == null ? null : ea1.getAa85ByEa012veiculo2().getAa85id());
			controleEa012veiculo3.setObjetoIdTextFieldNavegacao(ea1.getAa85ByEa012veiculo3() == null ? null : ea1.getAa85ByEa012veiculo3().getAa85id());
			txtEa012motorista.setValor(ea1.getEa012motorista());
			txtEa012cpfMotorista.setValor(ea1.getEa012cpfmotorista());
			txtEa012codAut.setValor(ea1.getEa012codaut());
			txtEa012passe.setValor(ea1.getEa012passe());
			txtEa012temp.setValor(ea1.getEa012temp());
			
			cmbEa012modFrete.setSelectedByStartText(ea1.getEa012modfrete(), 1);
			cmbEa012consfinal.setSelectedByStartText(ea1.getEa012consfinal(), 1);
			cmbEa012presenca.setSelectedByStartText(ea1.getEa012presenca(), 1);

			controleEa012eent.setObjetoIdTextFieldNavegacao(ea1.getAb80ByEa012eent() == null ? null : ea1.getAb80ByEa012eent().getAb80id());
			txtEa012eendereco.setValor(ea1.getEa012eendereco());
			txtEa012ecomplem.setValor(ea1.getEa012ecomplem());
			txtEa012enumero.setValor(ea1.getEa012enumero());
			txtEa012ebairro.setValor(ea1.getEa012ebairro());
			controleEa012emunicipio.setObjetoIdTextFieldNavegacao(ea1.getAa601ByEa012emunicipio() == null ? null : ea1.getAa601ByEa012emunicipio().getAa601id());
			controleEa012eregiao.setObjetoIdTextFieldNavegacao(ea1.getAa64ByEa012eregiao() == null ? null : ea1.getAa64ByEa012eregiao().getAa64id());
			txtEa012ecp.setValor(ea1.getEa012ecp());
			controleEa012ecep.setObjetoIdTextFieldNavegacao(ea1.getAa62ByEa012ecep() == null ? null : ea1.getAa62ByEa012ecep().getAa62id());
			txtEa012ecnpj.setValor(ea1.getEa012eni());
			if (ea1.getEa012eti().equals(0) )rdoEa012etiCNPJ.setSelected(true);
			else rdoEa012etiCPF.setSelected(true);
			txtEa012eie.setValor(ea1.getEa012eie());

			controleEa012sent.setObjetoIdTextFieldNavegacao(ea1.getAb80ByEa012sent() == null ? null : ea1.getAb80ByEa012sent().getAb80id());
			txtEa012sendereco.setValor(ea1.getEa012sendereco());
			txtEa012scomplem.setValor(ea1.getEa012scomplem());
			txtEa012snumero.setValor(ea1.getEa012snumero());
			txtEa012sbairro.setValor(ea1.getEa012sbairro());
			controleEa012smunicipio.setObjetoIdTextFieldNavegacao(ea1.getAa601ByEa012smunicipio() == null ? null : ea1.getAa601ByEa012smunicipio().getAa601id());
			controleEa012scep.setObjetoIdTextFieldNavegacao(ea1.getAa62ByEa012scep() == null ? null : ea1.getAa62ByEa012scep().getAa62id());
			txtEa012scnpj.setValor(ea1.getEa012sni());
			if (ea1.getEa012sti().equals(0) )rdoEa012stiCNPJ.setSelected(true);
			else rdoEa012stiCPF.setSelected(true);
			txtEa012sie.setValor(ea1.getEa012sie());

			txtEa012codigo.setValor(ea1.getEa012codigo());
			txtEa012nome.setValor(ea1.getEa012nome());
			controleEa012pais.setObjetoIdTextFieldNavegacao(ea1.getAa66() == null ? null : ea1.getAa66().getAa66id());
			
			controleEa012regiao.setObjetoIdTextFieldNavegacao(ea1.getAa64ByEa012regiao() == null ? null : ea1.getAa64ByEa012regiao().getAa64id());
			
			controleEa012cep.setObjetoIdTextFieldNavegacao(ea1.getAa62ByEa012cep() == null ? null : ea1.getAa62ByEa012cep().getAa62id());
			txtEa012endereco.setValor(ea1.getEa012endereco());
			txtEa012complem.setValor(ea1.getEa012complem());
			txtEa012numero.setValor(ea1.getEa012numero());
			txtEa012bairro.setValor(ea1.getEa012bairro());				
			controleEa012municipio.setObjetoIdTextFieldNavegacao(ea1.getAa601ByEa012municipio() == null ? null : ea1.getAa601ByEa012municipio().getAa601id());
			txtEa012codGia.setValor(ea1.getEa012codgia());
			chkEa012contribIcms.setSelected(ea1.getEa012contribicms().equals(1));
			txtEa012ddd.setValor(ea1.getEa012ddd());
			txtEa012fone.setValor(ea1.getEa012fone());
			txtEa012email.setValor(ea1.getEa012email());
			txtEa012cp.setValor(ea1.getEa012cp());
			txtEa012rg.setValor(ea1.getEa012rg());
			rdoEa012ti1.setSelected(ea1.getEa012ti().equals(1));
			rdoEa012ti0.setSelected(ea1.getEa012ti().equals(0));
			txtEa012ni.setValor(ea1.getEa012ni());
			txtEa012cei.setValor(ea1.getEa012cei());
			txtEa012ie.setValor(ea1.getEa012ie());
			txtEa012im.setValor(ea1.getEa012im());
			txtEa012suframa.setValor(ea1.getEa012suframa());
			txtEa012ean.setValor(ea1.getEa012ean());
			
			txtEa012gia28.setValor(ea1.getEa012gia28());
			controleEa012ufEmb.setObjetoIdTextFieldNavegacao(ea1.getAa60() == null ? null : ea1.getAa60().getAa60id());
			txtEa012localemb.setValor(ea1.getEa012localemb());

			rdoEa012aquaTipo1.setSelected(ea1.getEa012aquatipo().equals(1));
			txtEa012aquaIdent.setValor(ea1.getEa012aquaident());
			rdoEa012aquaNav1.setSelected(ea1.getEa012aquanav().equals(1));
			txtEa012aquaViagem.setValor(ea1.getEa012aquaviagem());

			txtEa012aereoIdent.setValor(ea1.getEa012aereoident());
			txtEa012aereoVoo.setValor(ea1.getEa012aereovoo());
			cmbEa012aereoTar.setSelectedByStartText(ea1.getEa012aereotar(), 1);

			chkEa012reinf.setSelected(ea1.getEa012reinf().equals(1));
			cmbEa012tpassinante.setSelectedByStartText(ea1.getEa012tpassinante(), 1);
						
			txtEa012database.setValor(ea1.getEa012database());
			txtEa012datacambio.setValor(ea1.getEa012datacambio());

			txtEa012niautnfe0.setValor(ea1.getEa012niautnfe0());
			txtEa012niautnfe1.setValor(ea1.getEa012niautnfe1());
			txtEa012niautnfe2.setValor(ea1.getEa012niautnfe2());

			txtEa012obscontnfe0.setValor(ea1.getEa012obscontnfe0());
			txtEa012obscontnfe1.setValor(ea1.getEa012obscontnfe1());
			txtEa012obscontnfe2.setValor(ea1.getEa012obscontnfe2());

			sprEa0121s.apagarSpread();
			int i3 = 0;
			for (Ea0121 ea2 : (Set<Ea0121>) (Set) ea1.getEa0121s()) {

				if (ea2 == null) continue;
				sprEa0121s.addRow();
				controleEa40.setObjetoIdSpread(ea2.getEa40() != null ? ea2.getEa40().getEa40id() : null , i3);
				sprEa0121s.setValueAt(ea2, i3, "Instancia");
				i3++;
			}

			sprEa0122s.apagarSpread();
			i3 = 0;
			for (Ea0122 ea2 : (Set<Ea0122>) (Set) ea1.getEa0122s() ) {

				if(ea2 == null) continue;
				sprEa0122s.addRow();
				sprEa0122s.setValueAt(ea2.getEa0122tipo(), i3,"Tipo");
				sprEa0122s.setValueAt(ea2.getEa0122uf(), i3,"UF benef");
				sprEa0122s.setValueAt(ea2.getEa0122num(), i3,"Número");
				sprEa0122s.setValueAt(ea2.getEa0122autbanc(), i3,"Autenticação Bancária");
				sprEa0122s.setValueAt(ea2.getEa0122valor(), i3,"Valor");
				sprEa0122s.setValueAt(ea2.getEa0122dtvcto(), i3,"Vencimento");
				sprEa0122s.setValueAt(ea2.getEa0122dtpgto(), i3,"Pagamento");
				sprEa0122s.setValueAt(ea2, i3, "Instancia");
				i3++;
			}

			sprEa0123s.apagarSpread();
			i3 = 0;
			for (Ea0123 ea2 : (Set<Ea0123>) (Set) ea1.getEa0123s()) {

				if (ea2 == null) continue;

				sprEa0123s.addRow();
				
				controleEa0123codajuste.setObjetoIdSpread(ea2.getAb19() == null ? null : ea2.getAb19().getAb19id(), i3);
				
				sprEa0123s.setValueAt(ea2.getEa0123descr(), i3, "Descrição");

				Ab50 ab50 = ea2.getAb50();
				if ( ab50 != null ) {

					sprEa0123s.setValueAt(ab50.getAb50mps().equals(0)?"M":ab50.getAb50mps().equals(1)?"P":"S", i3, "MPS");
					controleEa0123item.setObjetoIdSpread(ab50.getAb50id(), i3);
					sprEa0123s.setValueAt(ab50.getAa50().getAa50descr(), i3, "Descrição Item");
				}
				sprEa0123s.setValueAt(ea2.getEa0123bc(), i3, "BC ICMS");
				sprEa0123s.setValueAt(ea2.getEa0123txicms(), i3, "Alíq");
				sprEa0123s.setValueAt(ea2.getEa0123icms(), i3, "ICMS");
				sprEa0123s.setValueAt(ea2.getEa0123outros(), i3, "Outros");
				sprEa0123s.setValueAt(ea2.getEa0123obs(), i3, "Observação");
				sprEa0123s.setValueAt(ea2.getEa0123obscomplem(), i3, "Observação Complementar");
				sprEa0123s.setValueAt(ea2, i3, "Instancia");
				i3++;
			}

			sprEa0124s.apagarSpread();
			sprEa01241s.apagarSpread();
			i3 = 0;
			for (Ea0124 ea2 : (Set<Ea0124>) (Set) ea1.getEa0124s()) {

				if (ea2 == null) continue;

				sprEa0124s.addRow();

				sprEa0124s.setValueAt(ea2.getEa0124num(), i3, "Número");
				sprEa0124s.setValueAt(ea2.getEa0124dtreg(), i3, "Data");
				sprEa0124s.setValueAt(ea2.getEa0124tipo(), i3, "Tipo");
				sprEa0124s.setValueAt(ea2.getEa0124total(), i3, "Total Operação");
				sprEa0124s.setValueAt(ea2.getEa0124bcpis(), i3, "BC PIS");
				sprEa0124s.setValueAt(ea2.getEa0124pis(), i3, "PIS");
				sprEa0124s.setValueAt(ea2.getEa0124pgtopis(), i3, "Dt Pgto PIS");
				sprEa0124s.setValueAt(ea2.getEa0124bccofins(), i3, "BC COFINS");
				sprEa0124s.setValueAt(ea2.getEa0124cofins(), i3, "COFINS");
				sprEa0124s.setValueAt(ea2.getEa0124pgtocofins(), i3, "Dt Pgto COFINS");
				sprEa0124s.setValueAt(ea2.getEa0124execserv(), i3, "Serv Exec Exterior");
				sprEa0124s.setValueAt(ea2.getEa0124local(), i3, "Local Desembaraço");
				
				controleEa0124uf.setObjetoIdSpread(ea2.getAa60ByEa0124uflocal() == null ? null : ea2.getAa60ByEa0124uflocal().getAa60id(), i3);
				
				sprEa0124s.setValueAt(ea2.getEa0124dtdesemb(), i3, "Data Desembaraço");
				sprEa0124s.setValueAt(ea2.getEa0124codexp(), i3, "Código do Exportador");
				sprEa0124s.setValueAt(ea2.getEa0124drawback(), i3, "N. Drawback");

				sprEa0124s.setValueAt(ea2.getEa0124viatransp(), i3, "Via transporte internacional");
				sprEa0124s.setValueAt(ea2.getEa0124afrmm(), i3, "Valor AFRMM");
				sprEa0124s.setValueAt(ea2.getEa0124formaimp(), i3, "Forma importação");
				sprEa0124s.setValueAt(ea2.getEa0124cnpjadq(), i3, "CNPJ Adquirente");

				controleEa0124ufadq.setObjetoIdSpread(ea2.getAa60ByEa0124ufadq() == null ? null : ea2.getAa60ByEa0124ufadq().getAa60id(), i3);

				sprEa0124s.setValueAt(ea2, i3, "Instancia");

				if ( i3 == 0 ){

					int i4 = 0;

					TreeSet<Ea01241> set1 = new TreeSet<Ea01241>(new Comparator<Ea01241>() {
						@Override
						public int compare(Ea01241 e1, Ea01241 e2) {
							if (e1.getEa01241seq().compareTo(e2.getEa01241seq()) == 0) return e1.getEa01241num().compareTo(e2.getEa01241num());
							return e1.getEa01241seq().compareTo(e2.getEa01241seq());
						}
					});
					set1.addAll(ea2.getEa01241s());

					for (Ea01241 ea3 : set1) {

						if ( ea3 == null ) continue;

						sprEa01241s.addRow();

						sprEa01241s.setValueAt(ea3.getEa01241num(), i4, "Número");
						sprEa01241s.setValueAt(ea3.getEa01241seq(), i4, "Seq");
						sprEa01241s.setValueAt(ea3.getEa01241codfabr(), i4, "Código do Fabricante");
						sprEa01241s.setValueAt(ea3.getEa01241desc(), i4, "Desconto do Item");
						sprEa01241s.setValueAt(ea3.getEa01241drawback(), i4, "N. Drawback");
						sprEa01241s.setValueAt(ea3, i4, "Instancia");
						i4++;
					}
				}
				i3++;
			}

			sprEa0125s.apagarSpread();
			i3 = 0;
			for (Ea0125 ea2 : (Set<Ea0125>) (Set) ea1.getEa0125s()) {

				if (ea2 == null) continue;

				sprEa0125s.addRow();

				sprEa0125s.setValueAt(ea2.getEa0125numdec(), i3, "Número");
				sprEa0125s.setValueAt(ea2.getEa0125tipodec(), i3, "Tipo");
				sprEa0125s.setValueAt(ea2.getEa0125dtdec(), i3, "Declaração");
				sprEa0125s.setValueAt(ea2.getEa0125dtaverbdec(), i3, "Averbação");
				sprEa0125s.setValueAt(ea2.getEa0125nat(), i3, "Natureza");
				sprEa0125s.setValueAt(ea2.getEa0125numreg(), i3, "Registro (Indireta)");
				sprEa0125s.setValueAt(ea2.getEa0125dtreg(), i3, "Data");
				sprEa0125s.setValueAt(ea2.getEa0125numemb(), i3, "Número Conhec Embarque");
				sprEa0125s.setValueAt(ea2.getEa0125dtemb(), i3, "Data Conhec Embarque");
				sprEa0125s.setValueAt(ea2.getEa0125tipoemb(), i3, "Tipo Conhec Embarque");
								
				controleEa0125pais.setObjetoIdSpread(ea2.getAa66() == null ? null : ea2.getAa66().getAa66id(), i3);
				
				sprEa0125s.setValueAt(ea2.getEa0125drawback(), i3, "N. Drawback");
				
				sprEa0125s.setValueAt(ea2.getEa0125nferecebida(), i3, "Chave NFe recebida");
				sprEa0125s.setValueAt(ea2.getEa0125qtexp(), i3, "Qtde item exportado");
				sprEa0125s.setValueAt(ea2, i3, "Instancia");
				i3++;
			}

			sprEa0127s.apagarSpread();
			i3 = 0;
			for (Ea0127 ea2 : (Set<Ea0127>) (Set) ea1.getEa0127s()) {
				
				if (ea2 == null) continue;
				
				sprEa0127s.addRow();
				
				controleEa0127cr.setObjetoIdSpread(ea2.getAb19ByEa0127cr() == null ? null : ea2.getAb19ByEa0127cr().getAb19id(), i3);
				controleEa0127cl.setObjetoIdSpread(ea2.getAb19ByEa0127cl() == null ? null : ea2.getAb19ByEa0127cl().getAb19id(), i3);

				sprEa0127s.setValueAt(ea2.getEa0127valor(), i3,"Valor");
				sprEa0127s.setValueAt(ea2, i3, "Instancia");
				i3++;
			}

			sprEa0128s.apagarSpread();
			TreeSet<Ea0128> set2 = new TreeSet<Ea0128>(new Comparator<Ea0128>() {
				@Override
				public int compare(Ea0128 e1, Ea0128 e2) {
					return e1.getEa0128id().compareTo(e2.getEa0128id());
				}
			});
			set2.addAll(ea1.getEa0128s());

			i3 = 0;
			for (Ea0128 ea2 : set2) {

				if (ea2 == null) continue;
				
				sprEa0128s.addRow();
				
				controleEa0128irreg.setObjetoIdSpread(ea2.getAb19() == null ? null : ea2.getAb19().getAb19id(), i3);
				
				sprEa0128s.setValueAt(ea2.getEa0128impresso(), i3, "Impresso");
				sprEa0128s.setValueAt(ea2.getEa0128correcao(), i3, "Correção");
				sprEa0128s.setValueAt(ea2.getEa0128status(), i3, "Status");
				sprEa0128s.setValueAt(ea2.getEa0128seq(), i3, "Seq");
				sprEa0128s.setValueAt(ea2.getEa0128codvalid(), i3, "Retorno");
				sprEa0128s.setValueAt(ea2.getEa0128descrvalid(), i3, "Descrição");
				sprEa0128s.setValueAt(ea2.getEa0128dtret(), i3, "Data");
				sprEa0128s.setValueAt(ea2.getEa0128horaret(), i3, "Hora");
				sprEa0128s.setValueAt(ea2.getEa0128protocolo(), i3, "Protocolo");
				sprEa0128s.setValueAt(ea2, i3, "Instancia");
				i3++;
			}

			sprEa0129s.apagarSpread();
			i3 = 0;
			for (Ea0129 ea2 : (Set<Ea0129>) (Set) ea1.getEa0129s()) {
				
				if (ea2 == null) continue;
				
				sprEa0129s.addRow();

				sprEa0129s.setValueAt(ea2.getEa0129tipo(), i3, "Tipo");

				controleEa0129codajuste.setObjetoIdSpread(ea2.getAb19() == null ? null : ea2.getAb19().getAb19id(), i3);
				sprEa0129s.setValueAt(ea2.getEa0129descr(), i3, "Descrição Complementar");
				sprEa0129s.setValueAt(ea2.getEa0129valor(), i3, "Valor");
				sprEa0129s.setValueAt(ea2.getEa0129numda(), i3, "Núm. Doc. Arrecadação");
				sprEa0129s.setValueAt(ea2.getEa0129numproc(), i3, "Número Processo");
				sprEa0129s.setValueAt(ea2.getEa0129proc(), i3, "Processo");
				sprEa0129s.setValueAt(ea2.getEa0129descrproc(), i3, "Descrição Resumida Processo");

				Ab50 ab50 = ea2.getAb50();
				if ( ab50 != null ) {

					sprEa0129s.setValueAt(ab50.getAb50mps().equals(0)?"M":ab50.getAb50mps().equals(1)?"P":"S", i3, "MPS");
					controleEa0129item.setObjetoIdSpread(ab50.getAb50id(), i3);
					sprEa0129s.setValueAt(ab50.getAa50().getAa50descr(), i3, "Descrição Item");
				}
				sprEa0129s.setValueAt(ea2, i3, "Instancia");
				i3++;
			}
		}

		sprEa013s.apagarSpread();

		TreeSet<Ea013> set3 = new TreeSet<Ea013>(new Comparator<Ea013>() {
			@Override
			public int compare(Ea013 e1, Ea013 e2) {
				return e1.getEa013parcela().compareTo(e2.getEa013parcela());
			}
		});
		set3.addAll(ea.getEa013s());

		i = 0;
		for (Ea013 ea1 : set3) {
			
			if (ea1 == null) continue;
			
			sprEa013s.addRow();

			sprEa013s.setValueAt(ea1.getEa013parcela(), i, "Parc");
			sprEa013s.setValueAt(ea1.getEa013nomeparc(), i, "Nome Parc");
			sprEa013s.setValueAt(ea1.getEa013dtvcton(), i, "Vcto Nominal");
			sprEa013s.setValueAt(ea1.getEa013dtvctor(), i, "Vcto Real");
			sprEa013s.setValueAt(ea1.getEa013valor(), i, "Valor");
			
			sprEa013s.setValueAt(ea1.getEa013multa(), i, "Multa");
			sprEa013s.setValueAt(ea1.getEa013juros(), i, "Juros");
			sprEa013s.setValueAt(ea1.getEa013encargos(), i, "Encargos");
			sprEa013s.setValueAt(ea1.getEa013desconto(), i, "Desconto");
			sprEa013s.setValueAt(ea1.getEa013dtlimdesc(), i, "Limite Desc");
			
			sprEa013s.setValueAt(ea1.getEa013nomevcton(), i, "Nome Vencimento");
			sprEa013s.setValueAt(ea1.getEa013docfinanc(), i, "Criação");
			sprEa013s.setValueAt(ea1.getEa013obs(), i, "Obs");

			controleEa013tipo.setObjetoIdSpread(ea1.getAb15() == null ? null : ea1.getAb15().getAb15id(), i);
			controleEa013ent.setObjetoIdSpread(ea1.getAb80() == null ? null : ea1.getAb80().getAb80id(), i);
			sprEa013s.setValueAt(ea1, i, "Instancia");
			i++;
		}

		sprEa014s.apagarSpread();

		TreeSet<Ea014> set2 = new TreeSet<Ea014>(new Comparator<Ea014>() {
			@Override
			public int compare(Ea014 e1, Ea014 e2) {
				return e1.getEa014seq().compareTo(e2.getEa014seq());
			}
		});
		set2.addAll(ea.getEa014s());

		i = 0;
		for (Ea014 ea1 : set2) {
			
			if (ea1 == null) continue;

			sprEa014s.addRow();
			
			sprEa014s.setValueAt(ea1.getEa014seq(), i, "Seq");
			
			Ab50 ab50 = ea1.getAb50();
			
			sprEa014s.setValueAt(ab50.getAb50mps().equals(0)?"M":ab50.getAb50mps().equals(1)?"P":"S", i, "MPS");
			controleEa014item.setObjetoIdSpread( ab50 != null ? ab50.getAb50id() : null , i);
			
			sprEa014s.setValueAt(ea1.getEa014qt(), i, "Quantidade");
			sprEa014s.setValueAt(ea1.getEa014unit(), i, "Unitário");
			sprEa014s.setValueAt(ea1.getEa014total(), i, "Total");
			sprEa014s.setValueAt(ea1.getEa014data(), i, "Data");

			controleEa014tipo.setObjetoIdSpread( ea1.getAb15() != null ? ea1.getAb15().getAb15id() : null, i);
			sprEa014s.setValueAt(ea1.getEa014num(), i, "Número");
			sprEa014s.setValueAt(ea1.getEa014saldo(), i, "Sdo Doc Estoque");

			controleEa014cfop.setObjetoIdSpread( ea1.getAb13() != null ? ea1.getAb13().getAb13id() : null,i);
			controleEa014pfcd.setObjetoIdSpread( ea1.getAb17() != null ? ea1.getAb17().getAb17id() : null,i);
			controleEa014pccd.setObjetoIdSpread( ea1.getAb16() != null ? ea1.getAb16().getAb16id() : null,i);

			controleEa014natOper.setObjetoIdSpread( ea1.getAb19ByEa014natoper() == null ? null : ea1.getAb19ByEa014natoper().getAb19id(), i);

			controleEa014dipamb.setObjetoIdSpread( ea1.getAb19ByEa014dipamb() != null ? ea1.getAb19ByEa014dipamb().getAb19id() : null,i);

			controleEa014csticms.setObjetoIdSpread( ea1.getAb19ByEa014csticms() != null ? ea1.getAb19ByEa014csticms().getAb19id() : null,i);
			controleEa014cstipi.setObjetoIdSpread( ea1.getAb19ByEa014cstipi() == null ? null : ea1.getAb19ByEa014cstipi().getAb19id(),i);
			controleEa014cstpis.setObjetoIdSpread( ea1.getAb19ByEa014cstpis() == null ? null : ea1.getAb19ByEa014cstpis().getAb19id(),i);
			controleEa014cstcofins.setObjetoIdSpread( ea1.getAb19ByEa014cstcofins() == null ? null : ea1.getAb19ByEa014cstcofins().getAb19id(),i);
			controleEa014csosn.setObjetoIdSpread( ea1.getAb19ByEa014csosn() == null ? null : ea1.getAb19ByEa014csosn().getAb19id(),i);

			controleEa014ncm.setObjetoIdSpread( ea1.getAb10() != null ? ea1.getAb10().getAb10id() : null,i);

			sprEa014s.setValueAt(ea1.getEa014codenqlegal(), i, "Enq Legal IPI");

			sprEa014s.setValueAt(ea1.getEa014obs(), i, "Obs Fiscal");

			controleEa014ent.setObjetoIdSpread( ea1.getAb80() != null ? ea1.getAb80().getAb80id() : null,i);

			sprEa014s.setValueAt(ea1.getEa014lote(), i, "Lote");
			sprEa014s.setValueAt(ea1.getEa014serie(), i, "Série");

			sprEa014s.setValueAt(ea1, i, "Instancia");
			i++;
		}

		sprEa015s.apagarSpread();
		sprEa0151s.apagarSpread();
		i = 0;
		for (Ea015 ea1 : (Set<Ea015>) (Set) ea.getEa015s()) {
			
			if (ea1 == null) continue;

			sprEa015s.addRow();

			Ab20 ab20 = ea1.getAb20();

			sprEa015s.setValueAt(ab20 == null ? null : ab20.getAb20codigo(), i, "Código");
			sprEa015s.setValueAt(ab20 == null ? null : ab20.getAb20nome(), i, "Nome");
			sprEa015s.setValueAt(ea1.getEa015valor(), i, "Valor");
			sprEa015s.setValueAt(ea1, i, "Instancia");

			if ( i == 0 ) {

				i1 = 0;

				for (Ea0151  ea2 : (Set<Ea0151>) (Set) ea1.getEa0151s()) {

					if (ea2 == null) continue;

					sprEa0151s.addRow();

					Ab40 ab40 = ea2.getAb40();
					sprEa0151s.setValueAt(ab40 == null ? null : ab40.getAb40codigo(), i1, "Código");
					sprEa0151s.setValueAt(ab40 == null ? null : ab40.getAb40nome(), i1, "Nome");
					sprEa0151s.setValueAt(ea2.getEa0151valor(), i1, "Valor");
					i1++;
				}
			}
			i++;
		}

		sprEa016s.apagarSpread();
		i = 0;
		for (Ea016 ea1 : (Set<Ea016>) (Set) ea.getEa016s()) {
			
			if (ea1 == null) continue;
			
			sprEa016s.addRow();

			controleEa016TipoDocRef.setObjetoIdSpread(ea1.getAb15() == null ? null : ea1.getAb15().getAb15id(), i);
			sprEa016s.setValueAt(ea1.getEa016num(), i, "Número");
			sprEa016s.setValueAt(ea1.getEa016data(), i, "Data");		
			
			controleEa016ent.setObjetoIdSpread(ea1.getAb80() == null ? null : ea1.getAb80().getAb80id(), i);

			sprEa016s.setValueAt(ea1.getEa016ecfserie(), i, "ECF Série");			
			sprEa016s.setValueAt(ea1, i, "instancia");
			i++;
		}

		sprEa017s.apagarSpread();
		i = 0;
		for (Ea017 ea1 : (Set<Ea017>) (Set) ea.getEa017s()) {
			
			if (ea1 == null) continue;
			
			sprEa017s.addRow();

			controleEa017user.setObjetoIdSpread(ea1.getAa30().getAa30id(), i);

			sprEa017s.setValueAt(ea1.getEa017data(), i, "Data");
			sprEa017s.setValueAt(ea1.getEa017hora(), i, "Hora");
			sprEa017s.setValueAt(ea1, i, "Instancia");
			i++;
		}

		sprEa018s.apagarSpread();
		i = 0;
		for ( Ea018 ea1 : (Set<Ea018>) (Set) ea.getEa018s()) {

			if ( ea1 == null ) continue;

			sprEa018s.addRow();

			Ea011 ea011seq = ea1.getEa011ByEa018seq();
			Ea01 ea01doca = ea1.getEa01ByEa018doca();
			Ea011 ea011seqa = ea1.getEa011ByEa018seqa();

			sprEa018s.setValueAt(ea011seq.getEa011seq(), i, "Item");
			sprEa018s.setValueAt(ea011seqa.getEa011seq(), i, "Atend");
			Ab50 ab50 = ea011seqa.getAb50();

			String mps = ab50.getAb50mps()==0?"M":ab50.getAb50mps()==1?"P":"S";

			sprEa018s.setValueAt(mps, i, "MPS");
			sprEa018s.setValueAt(ab50.getAb50codigo(), i, "Código");
			sprEa018s.setValueAt(ab50.getAa50().getAa50na(), i, "Descrição");
			sprEa018s.setValueAt(ea011seqa.getEa011umc(), i, "UMC");
			sprEa018s.setValueAt(ea011seqa.getEa011umv(), i, "UMV");

			Integer cpo = mapCpoByNome.get(campoDocQtde);
			sprEa018s.setValueAt(ea011seq.getValor(cpo), i, "Quantidade");
			sprEa018s.setValueAt(ea011seqa.getValor(cpo), i, "Qt. Atendida");

			sprEa018s.setValueAt(ea01doca.getAb15ByEa01tipo().getAb15codigo(), i, "Tipo");
			sprEa018s.setValueAt(ea01doca.getAb15ByEa01tipo().getAb15nome(), i, "Documento");
			sprEa018s.setValueAt(ea01doca.getAb15ByEa01tipo().getAb15serie(), i, "Série");

			sprEa018s.setValueAt(ea01doca.getEa01dtemis(), i, "Data");
			sprEa018s.setValueAt(ea01doca.getEa01dtes(), i, "Data da E/S");

			cpo = mapCpoByNome.get(campoTotalGeral);
			sprEa018s.setValueAt(ea011seqa.getValor(cpo), i, "Total Geral");
			i++;
		}

		sprEa019s.apagarSpread();
		i = 0;
		for ( Ea019 ea1 : (Set<Ea019>) (Set) ea.getEa019s()) {
			
			if ( ea1 == null ) continue;
			
			sprEa019s.addRow();

			Ea011 ea011seq = ea1.getEa011ByEa019seq();
			Ea01 ea01docd = ea1.getEa01ByEa019docd();
			Ea011 ea011seqd = ea1.getEa011ByEa019seqd();

			sprEa019s.setValueAt(ea011seq.getEa011seq(), i, "Item");
			sprEa019s.setValueAt(ea011seqd.getEa011seq(), i, "Atend");

			Ab50 ab50 = ea011seqd.getAb50();

			String mps = ab50.getAb50mps().equals(0)?"M":ab50.getAb50mps().equals(1)?"P":"S";

			sprEa019s.setValueAt(mps, i, "MPS");
			sprEa019s.setValueAt(ab50.getAb50codigo(), i, "Código");
			sprEa019s.setValueAt(ab50.getAa50().getAa50na(), i, "Descrição");
			sprEa019s.setValueAt(ea011seqd.getEa011umc(), i, "UMC");
			sprEa019s.setValueAt(ea011seqd.getEa011umv(), i, "UMV");

			Integer cpo = mapCpoByNome.get(campoDocQtde);
			sprEa019s.setValueAt(ea011seq.getValor(cpo), i, "Quantidade");
			sprEa019s.setValueAt(ea011seqd.getValor(cpo), i, "Qt. Devolvida");

			sprEa019s.setValueAt(ea01docd.getAb15ByEa01tipo().getAb15codigo(), i, "Tipo");
			sprEa019s.setValueAt(ea01docd.getAb15ByEa01tipo().getAb15nome(), i, "Documento");
			sprEa019s.setValueAt(ea01docd.getEa01num(), i, "Número");
			sprEa019s.setValueAt(ea01docd.getAb15ByEa01tipo().getAb15serie(), i, "Série");

			sprEa019s.setValueAt(ea01docd.getEa01dtemis(), i, "Data");
			sprEa019s.setValueAt(ea01docd.getEa01dtes(), i, "Data da E/S");

			cpo = mapCpoByNome.get(campoTotalGeral);
			sprEa019s.setValueAt(ea011seqd.getValor(cpo), i, "Total Geral");
			i++;
		}

		sprEa03s.apagarSpread();
		sprEa031s.apagarSpread();
		i = 0;
		
		TreeSet<Ea03> set5 = new TreeSet<Ea03>(new Comparator<Ea03>() {
			@Override
			public int compare(Ea03 e1, Ea03 e2) {
				return e1.getEa03lct().compareTo(e2.getEa03lct());
			}
		});
		set5.addAll(ea.getEa03s());

		i1 = 0;
		for (Ea03 ea1 : set5) {

			if (ea1 == null) continue;

			sprEa03s.addRow();
			sprEa03s.setValueAt(ea1.getEa03lct(), i1, "Lcto");

			Ab21 ab21deb = ea1.getAb21ByEa03ctadeb();
			controleEa03deb.setObjetoIdSpread(ab21deb.getAb21id(), i1);

			Ab21 ab21cred = ea1.getAb21ByEa03ctacred();
			controleEa03cred.setObjetoIdSpread(ab21cred.getAb21id(), i1);

			sprEa03s.setValueAt(ea1.getEa03ctacc(), i1, "Integração");

			sprEa03s.setValueAt(ea1.getEa03valor(), i1, "Valor");
			sprEa03s.setValueAt(ea1.getEa03ci(), i1, "CI");
			sprEa03s.setValueAt(ea1.getEa03hist(), i1, "Histórico");
			sprEa03s.setValueAt(ea1.getEa03origem(), i1, "Origem");
			sprEa03s.setValueAt(ea1.getEa03slf().intValue() == 1, i1, "Lcto Exclusivo LF");
			
			sprEa03s.setValueAt(ea1, i1, "Instancia");

			if (i1 == 0) {

				int i2 = 0;
				sprEa03s.setRowSelectionInterval(0, 0);

				for(Ea031 ea2 : (Set<Ea031>) (Set) ea1.getEa031s()) {
					
					if (ea2 == null) continue;
					
					sprEa031s.addRow();
					
					Ab20 ab20 = ea2.getAb20();
					controleEa031cc.setObjetoIdSpread(ab20.getAb20id(), i2);
					
					sprEa031s.setValueAt(ea2.getEa031valor(), i2, "Valor");
					sprEa031s.setValueAt(ea2, i2, "Instancia");
					i2++;
				}
			}
			i1++;
		}

		sprEa04s.apagarSpread();
		sprEa041s.apagarSpread();
		sprEa042s.apagarSpread();
		i = 0;
		for (Ea04 ea1 : (Set<Ea04>) (Set) ea.getEa04s()) {
			
			if (ea1 == null) continue;
			
			sprEa04s.addRow();

			controleEa04pfcd.setObjetoIdSpread( ea1.getAb17() == null ? null : ea1.getAb17().getAb17id(), i );
			controleEa04cfop.setObjetoIdSpread( ea1.getAb13() == null ? null : ea1.getAb13().getAb13id(), i );
			sprEa04s.setValueAt(ea1.getEa04txicms(), i, "Tx ICMS");
			sprEa04s.setValueAt(ea1.getEa04data(), i, "Data");
			sprEa04s.setValueAt(ea1.getEa04vlrcontabil(), i, "Vlr Contábil");
			sprEa04s.setValueAt(ea1.getEa04qt(), i, "Quantidade");
			sprEa04s.setValueAt(ea1.getEa04valor(), i, "Valor");
			sprEa04s.setValueAt(ea1.getEa04desconto(), i, "Desconto");
			sprEa04s.setValueAt(ea1.getEa04bcicms(), i, "BC ICMS");
			sprEa04s.setValueAt(ea1.getEa04icms(), i, "ICMS");
			sprEa04s.setValueAt(ea1.getEa04isentasicms(), i, "Isentas ICMS");
			sprEa04s.setValueAt(ea1.getEa04outrasicms(), i, "Outras ICMS");
			sprEa04s.setValueAt(ea1.getEa04bcipi(), i, "BC IPI");
			sprEa04s.setValueAt(ea1.getEa04ipi(), i, "IPI");
			sprEa04s.setValueAt(ea1.getEa04isentasipi(), i, "Isentas IPI");
			sprEa04s.setValueAt(ea1.getEa04outrasipi(), i, "Outras IPI");
			sprEa04s.setValueAt(ea1.getEa04obs(), i, "Observações");
			sprEa04s.setValueAt(ea1.getEa04vlrgia(), i, "Vlr Gia");
			sprEa04s.setValueAt(ea1.getEa04bcicmsst(), i, "BC ICMS ST");
			sprEa04s.setValueAt(ea1.getEa04txicmsst(), i, "Tx ICMS ST");
			sprEa04s.setValueAt(ea1.getEa04icmsst(), i, "ICMS ST");
			
			sprEa04s.setValueAt(ea1.getEa04codantst(), i,"Antecipação Tributária");
			
			sprEa04s.setValueAt(ea1.getEa04item991(), i, "Frete");
			sprEa04s.setValueAt(ea1.getEa04item992(), i, "Seguro");
			sprEa04s.setValueAt(ea1.getEa04item993(), i, "PIS/COFINS");
			sprEa04s.setValueAt(ea1.getEa04item997(), i, "Complem Valor/ICMS");
			sprEa04s.setValueAt(ea1.getEa04item998(), i, "Serviços Não Tributados");
			sprEa04s.setValueAt(ea1.getEa04item999(), i, "Outras Despesas");

			sprEa04s.setValueAt(ea1.getEa04apuripi(), i, "Apuração Ipi");

			sprEa04s.setValueAt(ea1.getEa04icmsstcomp(), i, "ICMS ST Comp");
			sprEa04s.setValueAt(ea1.getEa04bcicmsstrem(), i, "BC ICMS ST Remessa");
			sprEa04s.setValueAt(ea1.getEa04icmsstrem(), i, "ICMS ST Remessa");
			sprEa04s.setValueAt(ea1.getEa04st(), i, "Operação com ST");

			controleEa04dipamb.setObjetoIdSpread(ea1.getAb19() == null ? null : ea1.getAb19().getAb19id(), i);
			sprEa04s.setValueAt(ea1.getEa04vlrdipamb(), i, "Valor Dipam B");

			controleEa04uf.setObjetoIdSpread( ea1.getAa60() == null ? null : ea1.getAa60().getAa60id(), i );

			sprEa04s.setValueAt(ea1, i, "Instancia");

			if ( i == 0 ) {

				i1 = 0;
				sprEa04s.setRowSelectionInterval(0, 0);
				
				TreeSet<Ea041> set6 = new TreeSet<Ea041>(new Comparator<Ea041>() {
					@Override
					public int compare(Ea041 e1, Ea041 e2) {
						return e1.getEa041seq().compareTo(e2.getEa041seq());
					}
				});
				set6.addAll(ea1.getEa041s());
				
				for (Ea041 ea2 : set6) {
					
					if (ea2 == null) continue;
					
					sprEa041s.addRow();
					sprEa041s.setValueAt(ea2.getEa041seq(), i1, "Seq.");
					sprEa041s.setValueAt(ea2.getEa041origem(), i1, "Origem");
					sprEa041s.setValueAt(ea2.getEa041txicms(), i1, "Tx ICMS");
					sprEa041s.setValueAt(ea2.getEa041vlrcontabil(), i1, "Vlr Contábil");
					sprEa041s.setValueAt(ea2.getEa041qt(), i1, "Quantidade");
					sprEa041s.setValueAt(ea2.getEa041valor(), i1, "Valor");
					sprEa041s.setValueAt(ea2.getEa041desconto(), i1, "Desconto");
					sprEa041s.setValueAt(ea2.getEa041bcicms(), i1, "BC ICMS");
					sprEa041s.setValueAt(ea2.getEa041icms(), i1, "ICMS");
					sprEa041s.setValueAt(ea2.getEa041isentasicms(), i1, "Isentas ICMS");
					sprEa041s.setValueAt(ea2.getEa041outrasicms(), i1, "Outras ICMS");
					sprEa041s.setValueAt(ea2.getEa041bcipi(), i1, "BC IPI");
					sprEa041s.setValueAt(ea2.getEa041ipi(), i1, "IPI");
					sprEa041s.setValueAt(ea2.getEa041isentasipi(), i1, "Isentas IPI");
					sprEa041s.setValueAt(ea2.getEa041outrasipi(), i1, "Outras IPI");
					sprEa041s.setValueAt(ea2.getEa041vlrgia(), i1, "Vlr Gia");
					sprEa041s.setValueAt(ea2.getEa041bcicmsst(), i1, "BC ICMS ST");
					sprEa041s.setValueAt(ea2.getEa041txicmsst(), i1, "Tx ICMS ST");
					sprEa041s.setValueAt(ea2.getEa041icmsst(), i1, "ICMS ST");
					sprEa041s.setValueAt(ea2.getEa041item991(), i1, "Frete");
					sprEa041s.setValueAt(ea2.getEa041item992(), i1, "Seguro");
					sprEa041s.setValueAt(ea2.getEa041item993(), i1, "PIS/COFINS");
					sprEa041s.setValueAt(ea2.getEa041item997(), i1, "Complem Valor/ICMS");
					sprEa041s.setValueAt(ea2.getEa041item998(), i1, "Serviços Não Tributados");
					sprEa041s.setValueAt(ea2.getEa041item999(), i1, "Outras Despesas");
					sprEa041s.setValueAt(ea2.getEa041icmsstcomp(), i1, "ICMS ST Comp");
					sprEa041s.setValueAt(ea2.getEa041bcicmsstrem(), i1, "BC ICMS ST Remessa");
					sprEa041s.setValueAt(ea2.getEa041icmsstrem(), i1, "ICMS ST Remessa");
					sprEa041s.setValueAt(ea2.getEa041vlrdipamb(), i1, "Valor Dipam B");
					sprEa041s.setValueAt(ea2, i1,"Instancia");
					i1++;
				}
				
				i1 = 0;
				
				TreeSet<Ea042> set7 = new TreeSet<Ea042>(new Comparator<Ea042>() {
					@Override
					public int compare(Ea042 e1, Ea042 e2) {
						return e1.getAb11().getAb11codigo().compareTo(e2.getAb11().getAb11codigo());
					}
				});
				set7.addAll(ea1.getEa042s());
				
				for (Ea042 ea2 : set7) {
					
					if (ea2 == null) continue;
					
					sprEa042s.addRow();
					controleEa042subitem.setObjetoIdSpread( ea2.getAb11() == null ? null : ea2.getAb11().getAb11id(),i1);
					sprEa042s.setValueAt(ea2.getEa042valor(), i1, "Valor");
					sprEa042s.setValueAt(ea2, i1, "Instancia");
					i1++;
				}
			}			
			i++;
		}

		ea05 = null;
		if (ea.getEa05s() == null || ea.getEa05s().size() == 0 ) {
			
			controleEa05tiposerv.setObjetoIdTextFieldNavegacao(null);
			controleEa05cfps.setObjetoIdTextFieldNavegacao(null);
			controleEa05recol.setObjetoIdTextFieldNavegacao(null);
			cmbEa05tipoiss.setSelectedIndex(0);
			txtEa05serv.setValor(new Decimal(0));
			txtEa05mat.setValor(new Decimal(0));
			txtEa05subemp.setValor(new Decimal(0));
			txtEa05bciss.setValor(new Decimal(0));
			txtEa05txiss.setValor(new Decimal(0));
			txtEa05iss.setValor(new Decimal(0));
			txtEa05isento.setValor(new Decimal(0));
			txtEa05remdev.setValor(new Decimal(0));
			txtEa05obs.setValor(null);
			txtEa05obsvalor.setValor(new Decimal(0));
		}
		else {
			
			
			for (Ea05 ea1 : (Set<Ea05>) (Set) ea.getEa05s() ) {
				
				ea05 = ea1;			
				
				controleEa05tiposerv.setObjetoIdTextFieldNavegacao(ea1.getAb19ByEa05tiposerv() != null ? ea1.getAb19ByEa05tiposerv().getAb19id() : null);
				controleEa05cfps.setObjetoIdTextFieldNavegacao(ea1.getAb19ByEa05cfps() != null ? ea1.getAb19ByEa05cfps().getAb19id() : null);
				controleEa05recol.setObjetoIdTextFieldNavegacao(ea1.getAb19ByEa05recol() != null ? ea1.getAb19ByEa05recol().getAb19id() : null);
				cmbEa05tipoiss.setSelectedIndex(ea1.getEa05tipoiss());
				txtEa05serv.setValor(ea1.getEa05serv());
				txtEa05mat.setValor(ea1.getEa05mat());
				txtEa05subemp.setValor(ea1.getEa05subemp());
				txtEa05bciss.setValor(ea1.getEa05bciss());
				txtEa05txiss.setValor(ea1.getEa05txiss());
				txtEa05iss.setValor(ea1.getEa05iss());
				txtEa05isento.setValor(ea1.getEa05isento());
				txtEa05remdev.setValor(ea1.getEa05remdev());
				txtEa05obs.setValor(ea1.getEa05obs());
				txtEa05obsvalor.setValor(ea1.getEa05obsvalor());
			}
		}

		controleEa01uinc.setObjetoIdTextFieldNavegacao(ea.getAa30ByEa01uinc() != null ? ea.getAa30ByEa01uinc().getAa30id() : null);
		txtEa01dtinc.setValor(ea.getEa01dtinc());
		txtEa01horainc.setValor(ea.getEa01horainc());
		
		TreeSet<Ea07> set4 = new TreeSet<Ea07>(new Comparator<Ea07>() {
			@Override
			public int compare(Ea07 e1, Ea07 e2) {
				return e1.getEa07id().compareTo(e2.getEa07id());
			}
		});
		set4.addAll(ea.getEa07s());

		i = 0;
		sprEa07s.apagarSpread();
		for (Ea07 ea1 : set4) {
			
			if (ea1 == null) continue;
			
			sprEa07s.addRow();
			controleEa07consistencia.setObjetoIdSpread( ea1.getAb05() == null ? null : ea1.getAb05().getAb05id(), i );
			sprEa07s.setValueAt(ea1.getEa07msgcons(), i,"Mensagem do Script");
			sprEa07s.setValueAt(ea1.getEa07data(), i, "Data Desbloq");
			sprEa07s.setValueAt(ea1.getEa07hora(), i, "Hora Desbloq");
			sprEa07s.setValueAt(ea1.getEa07justificativa(), i, "Justificativa");
			controleEa07user.setObjetoIdSpread( ea1.getAa30() == null ? null : ea1.getAa30().getAa30id(), i);
			sprEa07s.setValueAt(ea1, i, "Instancia");
			i++;
		}	
	}

	private Spread sprEa0121s;

	private Spread sprEa0123s;

	@Override
	protected void validarRegistro() throws ValidacaoCadastroException,
			ValidacaoSpreadException {

		Set set;
		int i;

		//processos
		set = new HashSet();
		for (i = 0; i < sprEa0121s.getRowCount(); i++){
			Long l = null;
			if (controleEa40.getObjetoInSpread(i) != null) {
				l = controleEa40.getObjetoInSpread(i).getValorId();
			}
			//Falta valor ID
			if (l == null) {
				throw new ValidacaoSpreadException("Existe linha com processo não informado.", sprEa0121s, i, "Número");
			}
			//Repetido
			if (set.size() > 0 && set.contains(l)) {
				throw new ValidacaoSpreadException("Existem processos repetidos.", sprEa0121s, i, "Número");
			}
			//Conjunto
			set.add(l);
		}

		//documentos de arrecadação
		set = new HashSet();
		for (i = 0; i < sprEa0122s.getRowCount(); i++){
			Integer valor = sprEa0122s.getValorInteger(i, "Tipo");
			//Repetido
			if (set.size() > 0 && set.contains(valor)) {
				throw new ValidacaoSpreadException("Existem tipos de documento de arrecadação repetidos.", sprEa0122s, i, "Tipo");
			}
			//Conjunto
			set.add(valor);
		}

		//ajustes
		for (i = 0; i < sprEa0123s.getRowCount(); i++){
			//Falta código de ajuste e observação
			if (sprEa0123s.getValorString(i, "Código") == null && sprEa0123s.getValorString(i, "Observação") == null) {
				throw new ValidacaoSpreadException("Necessário informar um código de ajuste ou uma observação.", sprEa0123s, i, "Código");
			}
			//Falta código ao informar o código do item
			if (sprEa0123s.getValorString(i, "Código") == null && sprEa0123s.getValorString(i, "Código Item") != null) {
				throw new ValidacaoSpreadException("Necessário informar o código de ajuste.", sprEa0123s, i, "Código");
			}
		}

		//importações
		set = new HashSet();
		Ea0124 ea0124;
		Set setList;
		String valor2;
		for (i = 0; i < sprEa0124s.getRowCount(); i++){
			String valor;
			valor = sprEa0124s.getValorString(i, "Número");
			//Não informado
			if (valor == null) {
				throw new ValidacaoSpreadException("O número do documento de importação não foi informado.", sprEa0124s, i, "Número");
			}
			//Repetido
			if (set.size() > 0 && set.contains(valor)) {
				throw new ValidacaoSpreadException("Existem números de documento repetidos.", sprEa0124s, i, "Número");
			}
			//Conjunto
			set.add(valor);
			//Instância do EA0124
			ea0124 = (Ea0124) sprEa0124s.getValueAt(i, "Instancia");
			if (ea0124 != null) {

				//Adições
				setList = new HashSet();
				Iterator it2 = ea0124.getEa01241s().iterator();
				Ea01241 ea0124That;
				while (it2.hasNext()){
					ea0124That = (Ea01241) it2.next();
					//Número/sequência
					valor2 = ea0124That.getEa01241num() + "/" + ea0124That.getEa01241seq();
					//Repetido
					if (setList.size() > 0 && setList.contains(valor2)) {
						throw new ValidacaoSpreadException("Existem números e sequência das adições repetidos.", sprEa0124s, i, "Número");
					}
					setList.add(valor2);
				}
			}
		}

		//declarações
		set = new HashSet();
		for (i = 0; i < sprEa0125s.getRowCount(); i++){
			String valor;
			valor = sprEa0125s.getValorString(i, "Número");
			String valor3;
			valor3 = sprEa0125s.getValorString(i, "Registro (Indireta)");
			//Declaração não informada
			if (valor == null) {
				throw new ValidacaoSpreadException("O número da declaração de exportação não foi informado.", sprEa0125s, i, "Número");
			}
			//Repetido
			valor2 = valor + "|" + valor3;
			if (set.contains(valor2)) {
				throw new ValidacaoSpreadException("Há combinação de número de declaração e de registro de exportação repetidos.", sprEa0125s, i, "Número");
			}
			set.add(valor2);
		}

		//retenções
		set = new HashSet();
		for (i = 0; i < sprEa0127s.getRowCount(); i++){
			//código de retenção
			if (sprEa0127s.getValorString(i, "Retenção") == null) {
				throw new ValidacaoSpreadException("O código de retenção não foi informado.", sprEa0127s, i, "Retenção");
			}
			//código de lançamento
			if (sprEa0127s.getValorString(i, "Lançamento") == null) {
				throw new ValidacaoSpreadException("O código de lançamento não foi informado.", sprEa0127s, i, "Lançamento");
			}
			//Retenção + lançamento
			valor2 = sprEa0127s.getValorString(i, "Retenção") + "/" + sprEa0127s.getValorString(i, "Lançamento");
			//Repetido
			if (set.size() > 0 && set.contains(valor2)) {
				throw new ValidacaoSpreadException("Existem códigos de retenção/lançamentos repetidos.", sprEa0127s, i, "Retenção");
			}
			set.add(valor2);
		}
	}
    private RadioButton rdoEa01scvS;
    private RadioButton rdoEa01scvJ;
    private RadioButton rdoEa01lsS;
    private RadioButton rdoEa01fciS;
    private TextFieldString txtEa012motorista;

    /**
     * Copies the values typed in the form into the Ea01 entity and its child
     * rows (items, freight, addresses, installments, accounting and tax entries).
     */
    @Override
    protected void comporObjeto(EntidadeMultitec multitec) throws ThreadCanceladaException {
        Ea01 ea = (Ea01) multitec;
        ea.setAb80ByEa01ent((Ab80) controleEa01ent.getObjeto());
        ea.setEa01oper(cmbEa01oper.getStartNumber(1));
        ea.setEa01tipooper(cmbEa01tipooper.getStartNumber(1));
        ea.setEa01serie(txtEa01serie.getValorString());
        ea.setEa01subserie(txtEa01subserie.getValorString());
        ea.setEa01dtemis(txtEa01dtemis.getValorDate());
        ea.setEa01hremis(txtEa01hremis.getValorTime());
        if (ea.getEa01hremis() == null) ea.setEa01hremis(new Time(new Date().getTime()));

        ea.setEa01emissao(rdoEa01emissao1.isSelected() ? 1 : 0);
        ea.setEa01dtes(txtEa01dtES.getValorDate());
        ea.setEa01hres(txtEa01hrES.getValorTime());
        ea.setEa01dtentrega(txtEa01dtentrega.getValorDate());
        ea.setEa01dtvctoped(txtEa01dtvctoped.getValorDate());
        ea.setEa01dtdesbloq(txtEa01dtdesbloq.getValorDate());
        ea.setEa01cfop(txtEa01cfop.getValorString());
        ea.setEa01natoper(txtEa01natOper.getValorString());
        ea.setEa01alc(cmbEa01alc.getStartNumber(1));
        ea.setEa01iest(txtEa01ieST.getValorString());
        ea.setAb80ByEa01rep0((Ab80) controleEa01rep0.getObjeto());
        ea.setAb80ByEa01rep1((Ab80) controleEa01rep1.getObjeto());
        ea.setAb80ByEa01rep2((Ab80) controleEa01rep2.getObjeto());
        ea.setAb80ByEa01rep3((Ab80) controleEa01rep3.getObjeto());
        ea.setAb80ByEa01rep4((Ab80) controleEa01rep4.getObjeto());
        ea.setEa01txcomis0(txtEa01txcomis0.getValorDecimal());
        ea.setEa01txcomis1(txtEa01txcomis1.getValorDecimal());
        ea.setEa01txcomis2(txtEa01txcomis2.getValorDecimal());
        ea.setEa01txcomis3(txtEa01txcomis3.getValorDecimal());
        ea.setEa01txcomis4(txtEa01txcomis4.getValorDecimal());
        ea.setAb15ByEa01viapgto((Ab15) controleEa01viapgto.getObjeto());
        ea.setAb19ByEa01sitdoc((Ab19) controleEa01sitdoc.getObjeto());
        ea.setAb19ByEa01devmotivo((Ab19) controleEa01devmotivo.getObjeto());
        ea.setEa01cancdata(txtEa01cancdata.getValorDate());
        ea.setEa01canchora(txtEa01canchora.getValorTime());
        ea.setAb19ByEa01cancmotivo((Ab19) controleEa01cancmotivo.getObjeto());
        ea.setEa01cancobs(txtEa01cancobs.getValorString());
        ea.setEa01atreldata(txtEa01atreldata.getValorDate());
        ea.setAb15ByEa01atreltipo((Ab15) controleEa01atreltipo.getObjeto());
        ea.setEa01atrelnum(txtEa01atrelnum.getValorInteger());
        ea.setEa01aprovdata(txtEa01aprovData.getValorDate());
        ea.setEa01idmemis(chkea01idmEmis.isSelected() ? 1 : 0);
        ea.setEa01sce(cmbEa01sce.getStartNumber(1));
        ea.setEa01ecfserie(txtEa01ecfserie.getValorString());
        ea.setEa01ecfcaixa(txtEa01ecfcaixa.getValorInteger());
        ea.setEa01ecfmod(txtEa01ecfmod.getValorString());
        ea.setEa01codconsumo(cmbEa01codconsumo.getStartNumber(2));
        ea.setEa01marca(txtEa01marca.getValorString());
        ea.setEa01numero(txtEa01numero.getValorString());
        ea.setEa01especie(txtEa01especie.getValorString());
        ea.setAb19ByEa01cgps((Ab19) controleEa01cgps.getObjeto());
        ea.setEa01obs1(txtEa01obs1.getValorString());
        ea.setEa01obs2(txtEa01obs2.getValorString());
        ea.setEa01obs4(txtEa01obs4.getValorString());
        ea.setEa01obs5(txtEa01obs5.getValorString());
        ea.setEa01obs6(txtEa01obs6.getValorString());
        ea.setEa01descrdesc(txtEa01descrdesc.getValorString());
        ea.setEa01imprdtes(chkEa01imprDtES.isSelected() ? 1 : 0);
        ea.setEa01emisdoc(rdoEa01emisDocJ.isSelected() ? 2 : (rdoEa01emisDocS.isSelected() ? 1 : 0));
        ea.setEa01emisfat(rdoEa01emisFatJ.isSelected() ? 2 : (rdoEa01emisFatS.isSelected() ? 1 : 0));
        ea.setEa01emisoe(rdoEa01emisOEJ.isSelected() ? 2 : (rdoEa01emisOES.isSelected() ? 1 : 0));
        ea.setEa01emisrot(rdoEa01emisRotJ.isSelected() ? 2 : (rdoEa01emisRotS.isSelected() ? 1 : 0));
        ea.setEa01slf(rdoEa01slfS.isSelected() ? 1 : 0);
        ea.setEa01si(rdoEa01scvJ.isSelected() ? 2 : (rdoEa01scvS.isSelected() ? 1 : 0));
        ea.setEa01ls(rdoEa01lsS.isSelected() ? 1 : 0);
        ea.setEa01fci(rdoEa01fciS.isSelected() ? 1 : 0);
        ea.setEa01scc(cmbEa01scc.getStartNumber(1));
        ea.setEa01scf(cmbEa01scf.getStartNumber(1));
        ea.setEa01sgc(cmbEa01sgc.getStartNumber(1));
        ea.setEa01sgtir(cmbEa01sgtir.getStartNumber(1));
        ea.setEa01pedatend(rdoEa01pedAtend2.isSelected() ? 2 : (rdoEa01pedAtend1.isSelected() ? 1 : 0));
        ea.setEa01nfp(cmbEa01nfp.getStartNumber(1));
        ea.setEa01chavenfe(txtEa01chavenfe.getValorString());
        ea.setEa01validnfe(cmbEa01validNfe.getStartNumber(1));
        ea.setEa01codvalidnfe(txtEa01codValidNfe.getValorInteger());
        ea.setEa01descrvalidnfe(txtEa01descrValidNfe.getValorString());
        ea.setEa01protnfe(txtEa01protNfe.getValorString());
        ea.setAb14((Ab14) controleEa01pSintegra.getObjeto());
        ea.setEa01totalret(txtEa01totalRet.getValorDecimal());
        ea.setDa40((Da40) controleEa01adiant.getObjeto());
        ea.setAb45((Ab45) controleEa01banco.getObjeto());
        ea.setAb38((Ab38) controleEa01formapgto.getObjeto());
        ea.setEa01parcelas(txtEa01parcelas.getValorInteger());
        ea.setEa01tpcte(cmbEa01tpcte.getStartNumber(1));
        ea.setEa01cancpedido(chkEa01cancpedido.isSelected() ? 1 : 0);

        ea.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ea.getNomeEmpCentralizadora()));
        ea.setEa01du(super.getDataUsrUltimaAlteracao());
        if (super.getOperacao().equals("i"))
            ea.setAa30ByEa01dn(getVariaveisDoSistema().getUsuarioLogado());
        ea.setEa01nv(txtNivel.getValorInteger());

        for (int i = 0; i < sprValores.getRowCount(); i++) {
            ea.setValor(sprValores.getValorInteger(i, "linha"),sprValores.getValorDecimal(i, "Valor"));
        }

        if (ea.getEa011s() != null) ea.getEa011s().clear();
        for (int i = 0; i < sprEa011s.getRowCount(); i++) {
            if (super.isCancelado())
                throw new ThreadCanceladaException();
            super.setMensagem("Gravando Item " + (i + 1));
            Ea011 valueAt = (Ea011) sprEa011s.getValueAt(i, "Instancia");
            if (valueAt == null)
                valueAt = new Ea011();
            valueAt.setEa011seq(sprEa011s.getValorInteger(i, "Seq."));
            valueAt.setAb50(ab50Dao.findByMpsAndCodigo(sprEa011s.getValorString(i,"MPS").equals("M") ? 0 : (sprEa011s.getValorString(i,"MPS").equals("P") ? 1 : 2), sprEa011s.getValorString(i,"Código")));
            valueAt.setEa011descr(sprEa011s.getValorString(i,"Descrição"));
            valueAt.setEa011complem(sprEa011s.getValorString(i,"Descr Complem"));
            valueAt.setEa011espec(sprEa011s.getValorString(i,"Especificações Técnicas"));
            valueAt.setEa011umf(sprEa011s.getValorString(i,"UMF"));
            valueAt.setEa011umv(sprEa011s.getValorString(i,"UMV"));
            valueAt.setEa011umu(sprEa011s.getValorString(i,"UMU"));
            valueAt.setEa011umc(sprEa011s.getValorString(i,"UMC"));
            valueAt.setEa011umt(sprEa011s.getValorString(i,"UMT"));

            valueAt.setAb54((Ab54) controleEa011stat.getObjetoInSpread(i));
            valueAt.setAb19ByEa011local((Ab19) controleEa011local.getObjetoInSpread(i));
            valueAt.setEa011lote(sprEa011s.getValorString(i,"Lote"));
            valueAt.setEa011serie(sprEa011s.getValorString(i,"Série"));
            valueAt.setAb15((Ab15) controleEa011tipo.getObjetoInSpread(i));
            valueAt.setEa011num(sprEa011s.getValorInteger(i,"Número"));
            valueAt.setAb80((Ab80) controleEa011ent.getObjetoInSpread(i));
            valueAt.setEa011ti(sprEa011s.getValorInteger(i,"Tipo do Item"));
            valueAt.setEa011dtentrega(sprEa011s.getValorDate(i,"Dt. Entrega"));
            valueAt.setEa011dtfabric(sprEa011s.getValorDate(i,"Fabricação"));
            valueAt.setEa011dtvalid(sprEa011s.getValorDate(i,"Validade"));
            valueAt.setEa011dtlivre0(sprEa011s.getValorDate(i, nomeDataLivre0));

            valueAt.setEa011ci(sprEa011s.getValorInteger(i,"CI"));
            valueAt.setAb10((Ab10) controleEa011ncm.getObjetoInSpread(i));
            valueAt.setEa011codenqlegal(sprEa011s.getValorString(i,"Enq Legal IPI"));
            valueAt.setAb55((Ab55) controleEa011contrprev.getObjetoInSpread(i));
            valueAt.setAb19ByEa011cstipi((Ab19) controleEa011cstipi.getObjetoInSpread(i));
            valueAt.setAb19ByEa011cstpis((Ab19) controleEa011cstpis.getObjetoInSpread(i));
            valueAt.setAb19ByEa011cstcofins((Ab19) controleEa011cstcofins.getObjetoInSpread(i));
            valueAt.setAb19ByEa011csticms((Ab19) controleEa011csticms.getObjetoInSpread(i));
            valueAt.setAb19ByEa011csosn((Ab19) controleEa011csosn.getObjetoInSpread(i));
            valueAt.setAb19ByEa011codbccred((Ab19) controleEa011codbccred.getObjetoInSpread(i));
            valueAt.setEa011origemcred(sprEa011s.getValorInteger(i,"Origem Créd. Pis/Cofins"));
            valueAt.setEa011clasreceita(sprEa011s.getValorInteger(i,"Clas Receita Pis/Cofins"));
            valueAt.setEa011soma(sprEa011s.getValorInteger(i,"Soma Total"));
            valueAt.setEa011codtribiss(sprEa011s.getValorInteger(i,"Cód. Trib. ISSQN"));
            valueAt.setEa011incentivo(sprEa011s.getValorInteger(i,"Item incentivado"));
            valueAt.setEa011indiciss(sprEa011s.getValorInteger(i,"Indicador ISS"));
            valueAt.setAb19ByEa011natoper((Ab19) controleEa011natOper.getObjetoInSpread(i));
            valueAt.setAb13((Ab13) controleEa011cfop.getObjetoInSpread(i));
            valueAt.setEa011txcomis0(sprEa011s.getValorDecimal(i,"Tx Com0"));
            valueAt.setEa011txcomis1(sprEa011s.getValorDecimal(i,"Tx Com1"));
            valueAt.setEa011txcomis2(sprEa011s.getValorDecimal(i,"Tx Com2"));
            valueAt.setEa011txcomis3(sprEa011s.getValorDecimal(i,"Tx Com3"));
            valueAt.setEa011txcomis4(sprEa011s.getValorDecimal(i,"Tx Com4"));
            valueAt.setEa011formula(sprEa011s.getValorInteger(i,"Fórmula"));
            valueAt.setEa011pedcli(sprEa011s.getValorString(i,"Ped. Cliente"));
            valueAt.setEa011seqpedcli(sprEa011s.getValorInteger(i,"Seq Ped Cli"));
            valueAt.setEa011totecf(sprEa011s.getValorString(i,"Totalizador ECF"));
            valueAt.setAb20((Ab20) controleEa011cc.getObjetoInSpread(i));
            valueAt.setAb40((Ab40) controleEa011nat.getObjetoInSpread(i));
            valueAt.setAb36((Ab36) controleEa011un.getObjetoInSpread(i));
            valueAt.setAb17((Ab17) controleEa011pfcd.getObjetoInSpread(i));
            valueAt.setAb16((Ab16) controleEa011pccd.getObjetoInSpread(i));
            valueAt.setEa011codif(sprEa011s.getValorString(i,"CODIF"));
            valueAt.setEa011tanque(sprEa011s.getValorString(i,"Tanque Combustível"));
            valueAt.setEa011msg(sprEa011s.getValorString(i,"Mensagem"));
            valueAt.setEa011strlivre0(sprEa011s.getValorString(i, nomeStrLivre0));

            valueAt.setEa011aliqecf(sprEa011s.getValorString(i,"Alíq.ECF"));
            valueAt.setEa011itematend(sprEa011s.getValorInteger(i,"Atendimento"));
            valueAt.setEa011strnaosoma(sprEa011s.getValorString(i,"strNaoSoma"));
            valueAt.setEa011motdeso(sprEa011s.getValorInteger(i,"Motivo desoneração ICMS"));
            valueAt.setEa601((Ea601) (Object) controleEa011fci.getObjetoInSpread(i));
            valueAt.setEa011indescala(sprEa011s.getValorInteger(i, "Prod Escala Relevante"));
            valueAt.setEa011cnpjfab(sprEa011s.getValorString(i, "CNPJ Fabricante"));
            valueAt.setEa011codagreg(sprEa011s.getValorString(i, "Código Agregação"));
            for (Integer cpo : mapNomeByCpo.keySet()) {
                String s = mapNomeByCpo.get(cpo);
                if (s == null || s.length() == 0) {
                    continue;
                }
                valueAt.setValor(cpo,sprEa011s.getValorDecimal(i, s));
            }
            ea.addToEa011s(valueAt);
        }
        super.setMensagem("Gravando Dados Gerais II");
        if (ea.getEa012s() != null) ea.getEa012s().clear();
        if (ea012 == null) ea012 = new Ea012();
        ea012.setEa012cendereco(txtEa012cendereco.getValorString());
        ea012.setEa012ccomplem(txtEa012ccomplem.getValorString());
        ea012.setEa012cnumero(txtEa012cnumero.getValorString());
        ea012.setEa012cbairro(txtEa012cbairro.getValorString());
        ea012.setAa601ByEa012cmunicipio((Aa601) (Object) controleEa012cmunicipio.getObjeto());
        ea012.setEa012ccp(txtEa012ccp.getValorInteger());
        ea012.setAa62ByEa012ccep((Aa62) controleEa012ccep.getObjeto());
        ea012.setAb80ByEa012despacho((Ab80) controleEa012despacho.getObjeto());
        ea012.setAb80ByEa012redespacho((Ab80) controleEa012redespacho.getObjeto());
        ea012.setEa012dtdespacho(txtEa012dtdespacho.getValorDate());
        ea012.setEa012obsdespacho(txtEa012obsdespacho.getValorString());
        ea012.setEa012despfrete(cmbEa012despfrete.getStartNumber(1));
        ea012.setEa012despfretered(cmbEa012despfretered.getStartNumber(1));
        ea012.setAa85ByEa012veiculo1((Aa85) controleEa012veiculo1.getObjeto());
        ea012.setAa85ByEa012veiculo2((Aa85) controleEa012veiculo2.getObjeto());
        ea012.setAa85ByEa012veiculo3((Aa85) controleEa012veiculo3.getObjeto());
        ea012.setEa012motorista(txtEa012motorista.getValorString());
        ea012.setEa012cpfmotorista(txtEa012cpfMotorista.getValorString());
        ea012.setEa012codaut(txtEa012codAut.getValorString());
        ea012.setEa012passe(txtEa012passe.getValorString());
        ea012.setEa012temp(txtEa012temp.getValorDecimal());
        ea012.setEa012modfrete(cmbEa012modFrete.getStartNumber(1));
        ea012.setEa012consfinal(cmbEa012consfinal.getStartNumber(1));
        ea012.setEa012presenca(cmbEa012presenca.getStartNumber(1));
        ea012.setAb80ByEa012eent((Ab80) controleEa012eent.getObjeto());
        ea012.setEa012eendereco(txtEa012eendereco.getValorString());
        ea012.setEa012ecomplem(txtEa012ecomplem.getValorString());
        ea012.setEa012enumero(txtEa012enumero.getValorString());
        ea012.setEa012ebairro(txtEa012ebairro.getValorString());
        ea012.setAa601ByEa012emunicipio((Aa601) (Object) controleEa012emunicipio.getObjeto());
        ea012.setAa64ByEa012eregiao((Aa64) controleEa012eregiao.getObjeto());
        ea012.setEa012ecp(txtEa012ecp.getValorInteger());
        ea012.setAa62ByEa012ecep((Aa62) controleEa012ecep.getObjeto());
        ea012.setEa012eni(txtEa012ecnpj.getValorString());
        ea012.setEa012eti(rdoEa012etiCNPJ.isSelected() ? 0 : 1);
        ea012.setEa012eie(txtEa012eie.getValorString());
        ea012.setAb80ByEa012sent((Ab80) controleEa012sent.getObjeto());
        ea012.setEa012sendereco(txtEa012sendereco.getValorString());
        ea012.setEa012scomplem(txtEa012scomplem.getValorString());
        ea012.setEa012snumero(txtEa012snumero.getValorString());
        ea012.setEa012sbairro(txtEa012sbairro.getValorString());
        ea012.setAa601ByEa012smunicipio((Aa601) (Object) controleEa012smunicipio.getObjeto());
        ea012.setAa62ByEa012scep((Aa62) controleEa012scep.getObjeto());
        ea012.setEa012sni(txtEa012scnpj.getValorString());
        ea012.setEa012sti(rdoEa012stiCNPJ.isSelected() ? 0 : 1);
        ea012.setEa012sie(txtEa012sie.getValorString());
        ea012.setEa012codigo(txtEa012codigo.getValorString());
        ea012.setEa012nome(txtEa012nome.getValorString());
        ea012.setAa66((Aa66) controleEa012pais.getObjeto());
        ea012.setAa64ByEa012regiao((Aa64) controleEa012regiao.getObjeto());
        ea012.setAa62ByEa012cep((Aa62) controleEa012cep.getObjeto());
        ea012.setEa012endereco(txtEa012endereco.getValorString());
        ea012.setEa012complem(txtEa012complem.getValorString());
        ea012.setEa012numero(txtEa012numero.getValorString());
        ea012.setEa012bairro(txtEa012bairro.getValorString());
        ea012.setAa601ByEa012municipio((Aa601) (Object) controleEa012municipio.getObjeto());

        ea012.setEa012codgia(txtEa012codGia.getValorString());
        ea012.setEa012contribicms(chkEa012contribIcms.isSelected() ? 1 : 0);
        ea012.setEa012ddd(txtEa012ddd.getValorString());
        ea012.setEa012fone(txtEa012fone.getValorString());
        ea012.setEa012email(txtEa012email.getValorString());
        ea012.setEa012cp(txtEa012cp.getValorInteger());
        ea012.setEa012rg(txtEa012rg.getValorString());
        ea012.setEa012ti(rdoEa012ti1.isSelected() ? 1 : 0);
        ea012.setEa012ni(txtEa012ni.getValorString());
        ea012.setEa012cei(txtEa012cei.getValorString());
        ea012.setEa012ie(txtEa012ie.getValorString());
        ea012.setEa012im(txtEa012im.getValorString());
        ea012.setEa012suframa(txtEa012suframa.getValorString());
        ea012.setEa012ean(txtEa012ean.getValorString());
        ea012.setEa012gia28(txtEa012gia28.getValorString());
        ea012.setEa012localemb(txtEa012localemb.getValorString());
        ea012.setAa60((Aa60) controleEa012ufEmb.getObjeto());
        ea012.setEa012aquatipo(rdoEa012aquaTipo1.isSelected() ? 1 : 0);
        ea012.setEa012aquaident(txtEa012aquaIdent.getValorString());
        ea012.setEa012aquanav(rdoEa012aquaNav1.isSelected() ? 1 : 0);
        ea012.setEa012aquaviagem(txtEa012aquaViagem.getValorInteger());
        ea012.setEa012aereoident(txtEa012aereoIdent.getValorString());
        ea012.setEa012aereovoo(txtEa012aereoVoo.getValorInteger());
        ea012.setEa012aereotar(cmbEa012aereoTar.getStartNumber(1));
        ea012.setEa012reinf(chkEa012reinf.isSelected() ? 1 : 0);
        ea012.setEa012tpassinante(cmbEa012tpassinante.getStartNumber(1));
        ea012.setEa012database(txtEa012database.getValorDate());
        ea012.setEa012datacambio(txtEa012datacambio.getValorDate());
        ea012.setEa012niautnfe0(txtEa012niautnfe0.getValorString());
        ea012.setEa012niautnfe1(txtEa012niautnfe1.getValorString());
        ea012.setEa012niautnfe2(txtEa012niautnfe2.getValorString());
        ea012.setEa012obscontnfe0(txtEa012obscontnfe0.getValorString());
        ea012.setEa012obscontnfe1(txtEa012obscontnfe1.getValorString());
        ea012.setEa012obscontnfe2(txtEa012obscontnfe2.getValorString());
        ea.addToEa012s(ea012);
        if (ea012.getEa0121s() != null) ea012.getEa0121s().clear();
        for (int i = 0; i < sprEa0121s.getRowCount(); i++) {
            if (super.isCancelado())
                throw new ThreadCanceladaException();
            Ea0121 valueAt = (Ea0121) sprEa0121s.getValueAt(i, "Instancia");
            if (valueAt == null) valueAt = new Ea0121();
            valueAt.setEa40((Ea40) controleEa40.getObjetoInSpread(i));
            ea012.addToEa0121s(valueAt);
        }

        if (ea012.getEa0122s() != null) ea012.getEa0122s().clear();
        for (int i = 0; i < sprEa0122s.getRowCount(); i++) {
            if (super.isCancelado()) throw new ThreadCanceladaException();
            Ea0122 valueAt = (Ea0122) sprEa0122s.getValueAt(i, "Instancia");
            if (valueAt == null) valueAt = new Ea0122();
            valueAt.setEa0122tipo(sprEa0122s.getValorInteger(i, "Tipo"));
            valueAt.setEa0122uf(sprEa0122s.getValorString(i, "UF benef"));
            valueAt.setEa0122num(sprEa0122s.getValorString(i,"Número"));
            valueAt.setEa0122autbanc(sprEa0122s.getValorString(i, "Autenticação Bancária"));
            valueAt.setEa0122valor(sprEa0122s.getValorDecimal(i, "Valor"));
            valueAt.setEa0122dtvcto(sprEa0122s.getValorDate(i, "Vencimento"));
            valueAt.setEa0122dtpgto(sprEa0122s.getValorDate(i, "Pagamento"));
            ea012.addToEa0122s(valueAt);
        }
        if (ea012.getEa0123s() != null) ea012.getEa0123s().clear();
        for (int i = 0; i < sprEa0123s.getRowCount(); i++) {
            if (super.isCancelado()) throw new ThreadCanceladaException();
            Ea0123 valueAt = (Ea0123) sprEa0123s.getValueAt(i, "Instancia");
            if (valueAt == null) valueAt = new Ea0123();
            valueAt.setAb19((Ab19) controleEa0123codajuste.getObjetoInSpread(i));
            valueAt.setEa0123descr(sprEa0123s.getValorString(i, "Descrição"));
            valueAt.setAb50((Ab50) controleEa0123item.getObjetoInSpread(i));
            valueAt.setEa0123bc(sprEa0123s.getValorDecimal(i, "BC ICMS"));
            valueAt.setEa0123txicms(sprEa0123s.getValorDecimal(i, "Alíq"));
            valueAt.setEa0123icms(sprEa0123s.getValorDecimal(i,"ICMS"));
            valueAt.setEa0123outros(sprEa0123s.getValorDecimal(i,"Outros"));
            valueAt.setEa0123obs(sprEa0123s.getValorString(i,"Observação"));
            valueAt.setEa0123obscomplem(sprEa0123s.getValorString(i, "Observação Complementar"));
            ea012.addToEa0123s(valueAt);
        }
        if (ea012.getEa0124s() != null) ea012.getEa0124s().clear();
        for (int i = 0; i < sprEa0124s.getRowCount(); i++) {
            if (super.isCancelado()) throw new ThreadCanceladaException();
            Ea0124 valueAt = (Ea0124) sprEa0124s.getValueAt(i, "Instancia");
            if (valueAt == null) valueAt = new Ea0124();
            valueAt.setEa0124num(sprEa0124s.getValorString(i, "Número"));
            valueAt.setEa0124dtreg(sprEa0124s.getValorDate(i, "Data"));
            valueAt.setEa0124tipo(sprEa0124s.getValorInteger(i,"Tipo"));
            valueAt.setEa0124total(sprEa0124s.getValorDecimal(i,"Total Operação"));
            valueAt.setEa0124bcpis(sprEa0124s.getValorDecimal(i, "BC PIS"));
            valueAt.setEa0124pis(sprEa0124s.getValorDecimal(i, "PIS"));
            valueAt.setEa0124pgtopis(sprEa0124s.getValorDate(i, "Dt Pgto PIS"));
            valueAt.setEa0124bccofins(sprEa0124s.getValorDecimal(i, "BC Cofins"));
            valueAt.setEa0124cofins(sprEa0124s.getValorDecimal(i, "COFINS"));
            valueAt.setEa0124pgtocofins(sprEa0124s.getValorDate(i, "Dt Pgto Cofins"));
            valueAt.setEa0124execserv(sprEa0124s.getValorInteger(i, "Serv Exec Exterior"));
            valueAt.setEa0124local(sprEa0124s.getValorString(i, "Local Desembaraço"));
            valueAt.setAa60ByEa0124uflocal((Aa60) controleEa0124uf.getObjetoInSpread(i));
            valueAt.setEa0124dtdesemb(sprEa0124s.getValorDate(i, "Data Desembaraço"));
            valueAt.setEa0124codexp(sprEa0124s.getValorString(i, "Código do Exportador"));
            valueAt.setEa0124drawback(sprEa0124s.getValorString(i, "N. Drawback"));
            valueAt.setEa0124viatransp(sprEa0124s.getValorInteger(i, "Via transporte internacional"));
            valueAt.setEa0124afrmm(sprEa0124s.getValorDecimal(i, "Valor AFRMM"));
            valueAt.setEa0124formaimp(sprEa0124s.getValorInteger(i, "Forma importação"));
            valueAt.setEa0124cnpjadq(sprEa0124s.getValorString(i, "CNPJ Adquirente"));
            valueAt.setAa60ByEa0124ufadq((Aa60) controleEa0124ufadq.getObjetoInSpread(i));
            ea012.addToEa0124s(valueAt);

        }
        if (ea012.getEa0125s() != null) ea012.getEa0125s().clear();
        for (int i = 0; i < sprEa0125s.getRowCount(); i++) {
            if (super.isCancelado()) throw new ThreadCanceladaException();
            Ea0125 valueAt = (Ea0125) sprEa0125s.getValueAt(i, "Instancia");
            if (valueAt == null) valueAt = new Ea0125();
            valueAt.setEa0125numdec(sprEa0125s.getValorString(i, "Número"));
            valueAt.setEa0125tipodec(sprEa0125s.getValorInteger(i, "Tipo"));
            valueAt.setEa0125dtdec(sprEa0125s.getValorDate(i,"Declaração"));
            valueAt.setEa0125dtaverbdec(sprEa0125s.getValorDate(i,"Averbação"));
            valueAt.setEa0125nat(sprEa0125s.getValorInteger(i,"Natureza"));
            valueAt.setEa0125numreg(sprEa0125s.getValorString(i,"Registro (Indireta)"));
            valueAt.setEa0125dtreg(sprEa0125s.getValorDate(i, "Data"));
            valueAt.setEa0125numemb(sprEa0125s.getValorString(i, "Número Conhec Embarque"));
            valueAt.setEa0125dtemb(sprEa0125s.getValorDate(i, "Data Conhec Embarque"));
            valueAt.setEa0125tipoemb(sprEa0125s.getValorInteger(i, "Tipo Conhec Embarque"));
            valueAt.setAa66((Aa66) controleEa0125pais.getObjetoInSpread(i));
            valueAt.setEa0125drawback(sprEa0125s.getValorString(i, "N. Drawback"));
            valueAt.setEa0125nferecebida(sprEa0125s.getValorString(i, "Chave NFe recebida"));
            valueAt.setEa0125qtexp(sprEa0125s.getValorDecimal(i, "Qtde item exportado"));
            ea012.addToEa0125s(valueAt);

        }
        if (ea012.getEa0127s() != null) ea012.getEa0127s().clear();
        for (int i = 0; i < sprEa0127s.getRowCount(); i++) {
            if (super.isCancelado()) throw new ThreadCanceladaException();
            Ea0127 valueAt = (Ea0127) sprEa0127s.getValueAt(i, "Instancia");
            if (valueAt == null) valueAt = new Ea0127();
            valueAt.setAb19ByEa0127cr((Ab19) controleEa0127cr.getObjetoInSpread(i));
            valueAt.setAb19ByEa0127cl((Ab19) controleEa0127cl.getObjetoInSpread(i));
            valueAt.setEa0127valor(sprEa0127s.getValorDecimal(i,"Valor"));
            ea012.addToEa0127s(valueAt);

        }
        if (ea012.getEa0128s() != null) ea012.getEa0128s().clear();
        for (int i = 0; i < sprEa0128s.getRowCount(); i++) {
            if (super.isCancelado()) throw new ThreadCanceladaException();
            Ea0128 valueAt = (Ea0128) sprEa0128s.getValueAt(i, "Instancia");
            if (valueAt == null) valueAt = new Ea0128();
            valueAt.setAb19((Ab19) controleEa0128irreg.getObjetoInSpread(i));
            valueAt.setEa0128impresso(sprEa0128s.getValorString(i, "Impresso"));
            valueAt.setEa0128correcao(sprEa0128s.getValorString(i, "Correção"));
            valueAt.setEa0128status(sprEa0128s.getValorInteger(i,"Status"));
            valueAt.setEa0128seq(sprEa0128s.getValorInteger(i,"Seq"));
            valueAt.setEa0128codvalid(sprEa0128s.getValorInteger(i,"Retorno"));
            valueAt.setEa0128descrvalid(sprEa0128s.getValorString(i,"Descrição"));
            valueAt.setEa0128dtret(sprEa0128s.getValorDate(i, "Data"));
            valueAt.setEa0128horaret(sprEa0128s.getValorTime(i, "Hora"));
            valueAt.setEa0128protocolo(sprEa0128s.getValorString(i, "Protocolo"));
            ea012.addToEa0128s(valueAt);

        }
        if (ea012.getEa0129s() != null) ea012.getEa0129s().clear();
        for (int i = 0; i < sprEa0129s.getRowCount(); i++) {
            if (super.isCancelado()) throw new ThreadCanceladaException();
            Ea0129 valueAt = (Ea0129) sprEa0129s.getValueAt(i, "Instancia");
            if (valueAt == null) valueAt = new Ea0129();
            valueAt.setEa0129tipo(sprEa0129s.getValorInteger(i, "Tipo"));
            valueAt.setAb19((Ab19) controleEa0129codajuste.getObjetoInSpread(i));
            valueAt.setEa0129descr(sprEa0129s.getValorString(i, "Descrição Complementar"));
            valueAt.setAb50((Ab50) controleEa0129item.getObjetoInSpread(i));
            valueAt.setEa0129valor(sprEa0129s.getValorDecimal(i, "Valor"));
            valueAt.setEa0129numda(sprEa0129s.getValorString(i, "Núm. Doc. Arrecadação"));
            valueAt.setEa0129numproc(sprEa0129s.getValorString(i, "Número Processo"));
            valueAt.setEa0129proc(sprEa0129s.getValorInteger(i, "Processo"));
            valueAt.setEa0129descrproc(sprEa0129s.getValorString(i, "Descrição Resumida Processo"));
            ea012.addToEa0129s(valueAt);

        }

        if (ea.getEa013s() != null) ea.getEa013s().clear();
        for (int i = 0; i < sprEa013s.getRowCount(); i++) {
            if (super.isCancelado()) throw new ThreadCanceladaException();
            Ea013 valueAt = (Ea013) sprEa013s.getValueAt(i, "Instancia");
            if (valueAt == null) {
                valueAt = ea013Dao.findByUniqueKey(ea.getEa01id(), sprEa013s.getValorInteger(i, "Parc"));
                if (valueAt == null)
                    valueAt = new Ea013();
            }
            valueAt.setEa013parcela(sprEa013s.getValorInteger(i, "Parc"));
            valueAt.setEa013nomeparc(sprEa013s.getValorString(i, "Nome Parc"));
            valueAt.setEa013dtvcton(sprEa013s.getValorDate(i, "Vcto Nominal"));
            valueAt.setEa013dtvctor(sprEa013s.getValorDate(i, "Vcto Real"));
            valueAt.setEa013valor(sprEa013s.getValorDecimal(i, "Valor"));
            valueAt.setEa013multa(sprEa013s.getValorDecimal(i, "Multa"));
            valueAt.setEa013juros(sprEa013s.getValorDecimal(i, "Juros"));
            valueAt.setEa013encargos(sprEa013s.getValorDecimal(i, "Encargos"));
            valueAt.setEa013desconto(sprEa013s.getValorDecimal(i, "Desconto"));
            valueAt.setEa013dtlimdesc(sprEa013s.getValorDate(i, "Limite Desc"));
            valueAt.setEa013nomevcton(sprEa013s.getValorString(i, "Nome Vencimento"));
            valueAt.setEa013docfinanc(sprEa013s.getValorInteger(i, "Criação"));
            valueAt.setEa013obs(sprEa013s.getValorString(i, "Obs"));
            valueAt.setAb15((Ab15) controleEa013tipo.getObjetoInSpread(i));
            valueAt.setAb80((Ab80) controleEa013ent.getObjetoInSpread(i));
            ea.addToEa013s(valueAt);
        }

        if (ea.getEa014s() != null) ea.getEa014s().clear();
        for (int i = 0; i < sprEa014s.getRowCount(); i++) {
            if (super.isCancelado()) throw new ThreadCanceladaException();
            Ea014 valueAt = (Ea014) sprEa014s.getValueAt(i, "Instancia");
            if (valueAt == null) valueAt = new Ea014();
            valueAt.setEa014seq(sprEa014s.getValorInteger(i, "Seq"));
            valueAt.setAb50((Ab50) controleEa014item.getObjetoInSpread(i));
            valueAt.setEa014qt(sprEa014s.getValorDecimal(i, "Quantidade"));
            valueAt.setEa014unit(sprEa014s.getValorDecimal(i, "Unitário"));
            valueAt.setEa014total(sprEa014s.getValorDecimal(i, "Total"));
            valueAt.setEa014data(sprEa014s.getValorDate(i, "Data"));
            valueAt.setAb15((Ab15) controleEa014tipo.getObjetoInSpread(i));
            valueAt.setEa014num(sprEa014s.getValorInteger(i, "Número"));
            valueAt.setEa014saldo(sprEa014s.getValorDecimal(i, "Sdo Doc Estoque"));
            valueAt.setAb17((Ab17) controleEa014pfcd.getObjetoInSpread(i));
            valueAt.setAb16((Ab16) controleEa014pccd.getObjetoInSpread(i));
            valueAt.setAb13((Ab13) controleEa014cfop.getObjetoInSpread(i));
            valueAt.setAb19ByEa014natoper((Ab19) controleEa014natOper.getObjetoInSpread(i));
            valueAt.setAb19ByEa014dipamb((Ab19) controleEa014dipamb.getObjetoInSpread(i));
            valueAt.setAb19ByEa014csticms((Ab19) controleEa014csticms.getObjetoInSpread(i));
            valueAt.setAb19ByEa014cstipi((Ab19) controleEa014cstipi.getObjetoInSpread(i));
            valueAt.setAb19ByEa014cstpis((Ab19) controleEa014cstpis.getObjetoInSpread(i));
            valueAt.setAb19ByEa014cstcofins((Ab19) controleEa014cstcofins.getObjetoInSpread(i));
            valueAt.setAb19ByEa014csosn((Ab19) controleEa014csosn.getObjetoInSpread(i));

            valueAt.setAb10((Ab10) controleEa014ncm.getObjetoInSpread(i));
            valueAt.setEa014codenqlegal(sprEa014s.getValorString(i,"Enq Legal IPI"));
            valueAt.setEa014obs(sprEa014s.getValorString(i,"Obs Fiscal"));
            valueAt.setAb80((Ab80) controleEa014ent.getObjetoInSpread(i));
            valueAt.setEa014lote(sprEa014s.getValorString(i, "Lote"));
            valueAt.setEa014serie(sprEa014s.getValorString(i, "Série"));
            ea.addToEa014s(valueAt);
        }

        if (ea.getEa016s() != null) ea.getEa016s().clear();
        for (int i = 0; i < sprEa016s.getRowCount(); i++) {
            if (super.isCancelado()) throw new ThreadCanceladaException();
            Ea016 valueAt = (Ea016) sprEa016s.getValueAt(i, "Instancia");
            if (valueAt == null) valueAt = new Ea016();
            super.setMensagem("Gravando Documentos Referenciados");
            valueAt.setAb15((Ab15) controleEa016TipoDocRef.getObjetoInSpread(i));
            valueAt.setEa016num(sprEa016s.getValorInteger(i, "Número"));
            valueAt.setEa016data(sprEa016s.getValorDate(i, "Data"));
            valueAt.setAb80((Ab80) controleEa016ent.getObjetoInSpread(i));
            valueAt.setEa016ecfserie(sprEa016s.getValorString(i, "ECF Série"));
            ea.addToEa016s(valueAt);
        }

        if (ea.getEa017s() != null) ea.getEa017s().clear();
        for (int i = 0; i < sprEa017s.getRowCount(); i++) {
            if (super.isCancelado()) throw new ThreadCanceladaException();
            Ea017 valueAt = (Ea017) sprEa017s.getValueAt(i, "Instancia");
            if (valueAt == null) valueAt = new Ea017();
            valueAt.setAa30((Aa30) controleEa017user.getObjetoInSpread(i));
            valueAt.setEa017data(sprEa017s.getValorDate(i, "Data"));
            valueAt.setEa017hora(sprEa017s.getValorTime(i, "Hora"));
            ea.addToEa017s(valueAt);
        }

        if (ea.getEa03s() != null) ea.getEa03s().clear();
        super.setMensagem("Gravando Lançamentos Contábeis");
        for (int i = 0; i < sprEa03s.getRowCount(); i++) {
            if (super.isCancelado()) throw new ThreadCanceladaException();
            Ea03 valueAt = (Ea03) sprEa03s.getValueAt(i, "Instancia");
            if (valueAt == null) valueAt = new Ea03();
            valueAt.setEa03lct(sprEa03s.getValorInteger(i, "Lcto"));
            valueAt.setAb21ByEa03ctadeb((Ab21) controleEa03deb.getObjetoInSpread(i));
            valueAt.setAb21ByEa03ctacred((Ab21) controleEa03cred.getObjetoInSpread(i));
            valueAt.setEa03ctacc(sprEa03s.getValorInteger(i, "Integração"));
            valueAt.setEa03valor(sprEa03s.getValorDecimal(i, "Valor"));
            valueAt.setEa03ci(sprEa03s.getValorInteger(i, "CI"));
            valueAt.setEa03hist(sprEa03s.getValorString(i, "Histórico"));
            valueAt.setEa03origem(sprEa03s.getValorInteger(i, "Origem"));
            valueAt.setEa03slf(sprEa03s.getValorBoolean(i,"Lcto Exclusivo LF").booleanValue() ? 1 : 0);
            ea.addToEa03s(valueAt);
        }

        if (ea.getEa04s() != null) ea.getEa04s().clear();
        super.setMensagem("Gravando Lançamentos Fiscais");
        for (int i = 0; i < sprEa04s.getRowCount(); i++) {
            if (super.isCancelado()) throw new ThreadCanceladaException();
            Ea04 valueAt = (Ea04) sprEa04s.getValueAt(i, "Instancia");
            if (valueAt == null) valueAt = new Ea04();

            valueAt.setAb17((Ab17) controleEa04pfcd.getObjetoInSpread(i));
            valueAt.setAb13((Ab13) controleEa04cfop.getObjetoInSpread(i));
            valueAt.setEa04txicms(sprEa04s.getValorDecimal(i, "Tx ICMS"));
            valueAt.setEa04data(sprEa04s.getValorDate(i, "Data"));
            valueAt.setEa04vlrcontabil(sprEa04s.getValorDecimal(i, "Vlr Contábil"));
            valueAt.setEa04qt(sprEa04s.getValorDecimal(i, "Quantidade"));
            valueAt.setEa04valor(sprEa04s.getValorDecimal(i, "Valor"));
            valueAt.setEa04desconto(sprEa04s.getValorDecimal(i, "Desconto"));
            valueAt.setEa04bcicms(sprEa04s.getValorDecimal(i, "BC ICMS"));
            valueAt.setEa04icms(sprEa04s.getValorDecimal(i, "ICMS"));
            valueAt.setEa04isentasicms(sprEa04s.getValorDecimal(i, "Isentas ICMS"));
            valueAt.setEa04outrasicms(sprEa04s.getValorDecimal(i, "Outras ICMS"));
            valueAt.setEa04bcipi(sprEa04s.getValorDecimal(i, "BC IPI"));
            valueAt.setEa04ipi(sprEa04s.getValorDecimal(i, "IPI"));
            valueAt.setEa04isentasipi(sprEa04s.getValorDecimal(i, "Isentas IPI"));
            valueAt.setEa04outrasipi(sprEa04s.getValorDecimal(i, "Outras IPI"));
            valueAt.setEa04obs(sprEa04s.getValorString(i, "Observações"));
            valueAt.setEa04vlrgia(sprEa04s.getValorDecimal(i, "Vlr Gia"));
            valueAt.setEa04bcicmsst(sprEa04s.getValorDecimal(i, "BC ICMS ST"));
            valueAt.setEa04txicmsst(sprEa04s.getValorDecimal(i, "Tx ICMS ST"));
            valueAt.setEa04icmsst(sprEa04s.getValorDecimal(i, "ICMS ST"));
            valueAt.setEa04codantst(sprEa04s.getValorInteger(i, "Antecipação Tributária"));
            valueAt.setEa04item991(sprEa04s.getValorDecimal(i, "Frete"));
            valueAt.setEa04item992(sprEa04s.getValorDecimal(i, "Seguro"));
            valueAt.setEa04item993(sprEa04s.getValorDecimal(i, "PIS/COFINS"));
            valueAt.setEa04item997(sprEa04s.getValorDecimal(i, "Complem Valor/ICMS"));
            valueAt.setEa04item998(sprEa04s.getValorDecimal(i, "Serviços Não Tributados"));
            valueAt.setEa04item999(sprEa04s.getValorDecimal(i,"Outras Despesas"));
            valueAt.setEa04icmsstcomp(sprEa04s.getValorDecimal(i, "ICMS ST Comp"));
            valueAt.setEa04bcicmsstrem(sprEa04s.getValorDecimal(i, "BC ICMS ST Remessa"));
            valueAt.setEa04icmsstrem(sprEa04s.getValorDecimal(i, "ICMS ST Remessa"));
            valueAt.setEa04apuripi(sprEa04s.getValorInteger(i, "Apuração Ipi"));
            valueAt.setEa04st(sprEa04s.getValorInteger(i, "Operação com ST"));
            valueAt.setAb19((Ab19) controleEa04dipamb.getObjetoInSpread(i));
            valueAt.setEa04vlrdipamb(sprEa04s.getValorDecimal(i, "Valor Dipam B"));
            valueAt.setAa60((Aa60) controleEa04uf.getObjetoInSpread(i));
            ea.addToEa04s(valueAt);
        }

        if (ea.getEa05s() != null) ea.getEa05s().clear();
        if (ea.getEa01ls().equals(1)) {
            if (txtEa05serv.getValorDecimal().compareTo(0.0) > 0
                    || txtEa05mat.getValorDecimal().compareTo(0.0) > 0
                    || txtEa05subemp.getValorDecimal().compareTo(0.0) > 0
                    || txtEa05isento.getValorDecimal().compareTo(0.0) > 0) {
                if (ea05 == null) ea05 = new Ea05();
                ea05.setAb19ByEa05tiposerv((Ab19) controleEa05tiposerv.getObjeto());
                ea05.setAb19ByEa05cfps((Ab19) controleEa05cfps.getObjeto());
                ea05.setAb19ByEa05recol((Ab19) controleEa05recol.getObjeto());
                ea05.setEa05tipoiss(cmbEa05tipoiss.getStartNumber(1));
                ea05.setEa05serv(txtEa05serv.getValorDecimal());
                ea05.setEa05mat(txtEa05mat.getValorDecimal());
                ea05.setEa05subemp(txtEa05subemp.getValorDecimal());
                ea05.setEa05bciss(txtEa05bciss.getValorDecimal());
                ea05.setEa05txiss(txtEa05txiss.getValorDecimal());
                ea05.setEa05iss(txtEa05iss.getValorDecimal());
                ea05.setEa05isento(txtEa05isento.getValorDecimal());
                ea05.setEa05remdev(txtEa05remdev.getValorDecimal());
                ea05.setEa05obs(txtEa05obs.getValorString());
                ea05.setEa05obsvalor(txtEa05obsvalor.getValorDecimal());
                ea.addToEa05s(ea05);
            }
        }
    }
  private Spread sprEa0114s;
  private Spread sprEa0115s;
  private Spread sprEa01241s;

  @Override
  protected EntidadeMultitec executaSalvar() throws Exception, ThreadCanceladaException {
    try {
      Ea01 ea;
      if (getOperacao().equals("i"))
        ea = new Ea01();
      else
        ea = (Ea01) super.getRegistro();

      comporObjeto(ea);

      ea01bo.setControleThread(controleThread);
      ea01bo.validarDataBloqueioDocumentoANDSLF(ea);

      ea01Dao.saveOrUpdate(ea);

      return ea;
    }
    catch (Exception e) {
      throw e;
    }
  }

  private void sprEa011sMouseClicked(MouseEvent event) {
    try {
      // Limpa os detalhes.
      sprEa0111s.apagarSpread();
      sprEa0112s.apagarSpread();
      sprEa0113s.apagarSpread();
      sprEa0114s.apagarSpread();
      sprEa0115s.apagarSpread();

      Ea011 linhaSelecionada = (Ea011) sprEa011s.getValueAt( sprEa011s.getSelectedRow() == -1 ? 0 : sprEa011s.getSelectedRow(), "Instancia");
      if (linhaSelecionada != null) {
        // Adiciona detalhes do item.
        int row = 0;
        for (Ea0111 o : linhaSelecionada.getEa0111s()) {
          if (o == null)
            continue;

          sprEa0111s.addRow();
          sprEa0111s.setValueAt(o.getEa0111lote(), row, "Lote");
          sprEa0111s.setValueAt(o.getEa0111qt(), row, "Quantidade");
          sprEa0111s.setValueAt(o.getEa0111dtfabric(), row, "Fabricação");
          sprEa0111s.setValueAt(o.getEa0111dtvalid(), row, "Validade");
          sprEa0111s.setValueAt(o.getEa0111tipobc(), row, "Tipo BC ICMS ST");
          sprEa0111s.setValueAt(o.getEa0111tipoprod(), row, "Tipo Produto");
          sprEa0111s.setValueAt(o.getEa0111valor(), row, "Valor");
          sprEa0111s.setValueAt(o, row, "Instancia");

          row++;
        }
        int row2 = 0;
        for (Ea0112 o : linhaSelecionada.getEa0112s()) {
          if (o == null)
            continue;

          sprEa0112s.addRow();
          sprEa0112s.setValueAt(o.getEa0112num(), row2, "Série");
          sprEa0112s.setValueAt(o.getEa0112cano(), row2, "Série do Cano");
          sprEa0112s.setValueAt(o.getEa0112uso(), row2, "Tipo de Uso");
          sprEa0112s.setValueAt(o.getEa0112descr(), row2, "Descrição");
          sprEa0112s.setValueAt(o, row2, "Instancia");

          row2++;
        }
        int row3 = 0;
        for (Ea0113 o : linhaSelecionada.getEa0113s()) {
          if (o == null)
            continue;

          sprEa0113s.addRow();
          sprEa0113s.setValueAt(o.getEa0113chassi(), row3, "Chassi");
          sprEa0113s.setValueAt(o.getEa0113oper(), row3, "Operação");
          sprEa0113s.setValueAt(o.getEa0113cnpj(), row3, "CNPJ Concessionária");
          sprEa0113s.setValueAt(o.getEa0113uf(), row3, "UF");
          sprEa0113s.setValueAt(o.getEa0113chassi(), row3, "Chassi");
          sprEa0113s.setValueAt(o.getEa0113oper(), row3, "Operação");
          sprEa0113s.setValueAt(o.getEa0113cnpj(), row3, "CNPJ Concessionária");
          sprEa0113s.setValueAt(o.getEa0113uf(), row3, "UF");
          sprEa0113s.setValueAt(o.getEa0113cor(), row3, "Cor");
          sprEa0113s.setValueAt(o.getEa0113corden(), row3, "Cód. Cor DENATRAN");
          sprEa0113s.setValueAt(o.getEa0113descrcor(), row3, "Descrição");
          sprEa0113s.setValueAt(o.getEa0113potencia(), row3, "Potência");
          sprEa0113s.setValueAt(o.getEa0113cm3(), row3, "CM3");
          sprEa0113s.setValueAt(o.getEa0113pesoliq(), row3, "Peso Líquido");
          sprEa0113s.setValueAt(o.getEa0113pesobruto(), row3, "Peso Bruto");
          sprEa0113s.setValueAt(o.getEa0113serie(), row3, "Série");
          sprEa0113s.setValueAt(o.getEa0113tipocomb(), row3, "Tipo Comb");
          sprEa0113s.setValueAt(o.getEa0113nummotor(), row3, "Número do motor");
          sprEa0113s.setValueAt(o.getEa0113cmt(), row3, "CMKG");
          sprEa0113s.setValueAt(o.getEa0113dist(), row3, "Dist Eixos");
          sprEa0113s.setValueAt(o.getEa0113renavam(), row3, "Renavam");
          sprEa0113s.setValueAt(o.getEa0113anomod(), row3, "Ano Mod");
          sprEa0113s.setValueAt(o.getEa0113anofab(), row3, "Ano Fab");
          sprEa0113s.setValueAt(o.getEa0113tipopintura(), row3, "Tipo Pintura");
          sprEa0113s.setValueAt(o.getEa0113tipoveic(), row3, "Tipo Veic");
          sprEa0113s.setValueAt(o.getEa0113especveic(), row3, "Espécie");
          sprEa0113s.setValueAt(o.getEa0113vin(), row3, "VIN");
          sprEa0113s.setValueAt(o.getEa0113condveic(), row3, "Condições");
          sprEa0113s.setValueAt(o.getEa0113modelo(), row3, "Modelo");
          sprEa0113s.setValueAt(o.getEa0113lota(), row3, "Lotação Máx");
          sprEa0113s.setValueAt(o.getEa0113restricao(), row3, "Restrição");

          sprEa0113s.setValueAt(o, row3, "Instancia");

          row3++;
        }
        int row4 = 0;
        TreeSet<Ea0114> ea0114sOrdenado = new TreeSet<Ea0114>(new Comparator<Ea0114>() {
          public int compare(Ea0114 arg0, Ea0114 arg1) {
            return arg0.getEa0114seq().compareTo(arg1.getEa0114seq());
          }
        });
        ea0114sOrdenado.addAll(linhaSelecionada.getEa0114s());
        for (Ea0114 o : ea0114sOrdenado) {
          if (o == null)
            continue;

          sprEa0114s.addRow();
          sprEa0114s.setValueAt(o.getEa0114seq(), row4, "Seq");

          Ab20 ab20 = o.getAb20();
          controleEa0114cc.setObjetoIdSpread(ab20 != null ? ab20.getAb20id() : null, row4);

          Ab40 ab40 = o.getAb40();
          controleEa0114nat.setObjetoIdSpread(ab40 != null ? ab40.getAb40id() : null, row4);

          Ab54 ab54 = o.getAb54();
          controleEa0114stat.setObjetoIdSpread(ab54 != null ? ab54.getAb54id() : null, row4);

          Ab19 ab19 = o.getAb19();
          controleEa0114local.setObjetoIdSpread(ab19 != null ? ab19.getAb19id() : null, row4);

          sprEa0114s.setValueAt(o.getEa0114lote(), row4, "Lote");
          sprEa0114s.setValueAt(o.getEa0114serie(), row4, "Série");
          sprEa0114s.setValueAt(o.getEa0114qt(), row4, "Quantidade");
          sprEa0114s.setValueAt(o.getEa0114dtvalid(), row4, "Validade");

          Ab36 ab36 = o.getAb36();
          controleEa0114un.setObjetoIdSpread(ab36 != null ? ab36.getAb36id() : null, row4);

          Ab15 ab15 = o.getAb15();
          controleEa0114tipo.setObjetoIdSpread(ab15 != null ? ab15.getAb15id() : null, row4);

          sprEa0114s.setValueAt(o.getEa0114num(), row4, "Número");

          Ab80 ab80 = o.getAb80();
          controleEa0114ent.setObjetoIdSpread(ab80 != null ? ab80.getAb80id() : null, row4);

          sprEa0114s.setValueAt(o, row4, "Instancia");
          row4++;
        }
        int row5 = 0;
        for (Ea0115 o : linhaSelecionada.getEa0115s()) {
          if (o == null)
            continue;

          sprEa0115s.addRow();
          controleEa0115tipo.setObjetoIdSpread(o.getAb15().getAb15id(), row5);
          controleEa0115ent.setObjetoIdSpread(o.getAb80().getAb80id(), row5);
          sprEa0115s.setValueAt(o.getEa0115num(), row5, "Número");
          sprEa0115s.setValueAt(o.getEa0115qtde(), row5, "Quantidade");
          sprEa0115s.setValueAt(o.getEa0115memo(), row5, "Número Memorando");
          sprEa0115s.setValueAt(o.getEa0115unid(), row5, "Unid");
          sprEa0115s.setValueAt(o, row5, "Instancia");

          row5++;
        }
      }
    }
    catch (Exception e) {
      TelaErro.trataErro(e, "Erro ao exibir dados referente ao item do documento.");
    }
  }

  private void sprEa0124sMouseClicked(MouseEvent event) {
    try {
      // Limpa os detalhes.
      sprEa01241s.apagarSpread();

      Ea0124 linhaSelecionada = (Ea0124) sprEa0124s.getValueAt( sprEa0124s.getSelectedRow() == -1 ? 0 : sprEa0124s.getSelectedRow(), "Instancia");
      if (linhaSelecionada != null) {
        int row = 0;
        // Adiciona detalhes da adição, ordenados pela sequência.
        TreeSet<Ea01241> ea01241sOrdenado = new TreeSet<Ea01241>(new Comparator<Ea01241>() {
          public int compare(Ea01241 arg0, Ea01241 arg1) {
            return arg0.getEa01241seq().compareTo(arg1.getEa01241seq());
          }
        });
        ea01241sOrdenado.addAll(linhaSelecionada.getEa01241s());
        for (Ea01241 o : ea01241sOrdenado) {
          if (o == null)
            continue;

          sprEa01241s.addRow();
          sprEa01241s.setValueAt(o.getEa01241num(), row, "Número");
          sprEa01241s.setValueAt(o.getEa01241seq(), row, "Seq");
          sprEa01241s.setValueAt(o.getEa01241codfabr(), row, "Código do Fabricante");
          sprEa01241s.setValueAt(o.getEa01241desc(), row, "Desconto do Item");

          sprEa01241s.setValueAt(o, row, "Instancia");
          row++;
        }
      }
    }
    catch (Exception e) {
      TelaErro.trataErro(e, "Erro ao exibir adições da importação.");
    }
  }

  private void sprEa015sMouseClicked(MouseEvent event) {
    try {
      // Limpa os detalhes.
      sprEa0151s.apagarSpread();

      Ea015 linhaSelecionada = (Ea015) sprEa015s.getValueAt( sprEa015s.getSelectedRow() == -1 ? 0 : sprEa015s.getSelectedRow(), "Instancia");
      if (linhaSelecionada != null) {
        // Adiciona as naturezas.
        int row = 0;
        for (Ea0151 o : linhaSelecionada.getEa0151s()) {
          if (o == null)
            continue;

          sprEa0151s.addRow();
          Ab40 ab40 = o.getAb40();
          sprEa0151s.setValueAt(ab40 == null ? null : ab40.getAb40codigo(), row, "Código");
          sprEa0151s.setValueAt(ab40 == null ? null : ab40.getAb40nome(),    row, "Nome");
          sprEa0151s.setValueAt(o.getEa0151valor(),  row, "Valor");

          row++;
        }
      }
    }
    catch (Exception e) {
      TelaErro.trataErro(e, "Erro ao exibir naturezas.");
    }
  }

  private void sprEa03sMouseClicked(MouseEvent event) {
    try {
      sprEa031s.apagarSpread();

      Ea03 linhaSelecionada = (Ea03) sprEa03s.getValueAt( sprEa03s.getSelectedRow() == -1 ? 0 : sprEa03s.getSelectedRow(), "Instancia");
      if (linhaSelecionada != null) {
        int row = 0;
        for (Ea031 o : linhaSelecionada.getEa031s()) {
          if (o == null)
            continue;

          sprEa031s.addRow();
          Ab20 ab20 = o.getAb20();
          controleEa031cc.setObjetoIdSpread(ab20.getAb20id(), row);
          sprEa031s.setValueAt(o.getEa031valor(), row, "Valor");

          sprEa031s.setValueAt(o, row, "Instancia");
          row++;
        }
      }
    }
    catch (Exception e) {
      TelaErro.trataErro(e, "Erro ao exibir rateio da contabilização.");
    }
  }

  private void sprEa04sMouseClicked(MouseEvent event) {
    try {
      // Limpa os detalhes.
      sprEa041s.apagarSpread();
      sprEa042s.apagarSpread();

      Ea04 linhaSelecionada = (Ea04) sprEa04s.getValueAt( sprEa04s.getSelectedRow() == -1 ? 0 : sprEa04s.getSelectedRow(), "Instancia");
      if (linhaSelecionada != null && linhaSelecionada.getEa041s() != null && linhaSelecionada.getEa041s().size() > 0) {
        int row = 0;
        // Adiciona detalhes da ocorrência.
        TreeSet<Ea041> ea041sOrdenado = new TreeSet<Ea041>(new Comparator<Ea041>() {
          public int compare(Ea041 arg0, Ea041 arg1) {
            return arg0.getEa041seq().compareTo(arg1.getEa041seq());
          }
        });
        ea041sOrdenado.addAll(linhaSelecionada.getEa041s());
        for (Ea041 o : ea041sOrdenado) {
          if (o == null)
            continue;

          sprEa041s.addRow();
          sprEa041s.setValueAt(o.getEa041seq(), row, "Seq.");
          sprEa041s.setValueAt(o.getEa041origem(), row, "Origem");
          sprEa041s.setValueAt(o.getEa041txicms(), row, "Tx ICMS");
          sprEa041s.setValueAt(o.getEa041vlrcontabil(), row, "Vlr Contábil");
          sprEa041s.setValueAt(o.getEa041qt(), row, "Quantidade");
          sprEa041s.setValueAt(o.getEa041valor(), row, "Valor");
          sprEa041s.setValueAt(o.getEa041desconto(), row, "Desconto");
          sprEa041s.setValueAt(o.getEa041bcicms(), row, "BC ICMS");
          sprEa041s.setValueAt(o.getEa041icms(), row, "ICMS");
          sprEa041s.setValueAt(o.getEa041isentasicms(), row, "Isentas ICMS");
          sprEa041s.setValueAt(o.getEa041outrasicms(), row, "Outras ICMS");
          sprEa041s.setValueAt(o.getEa041bcipi(), row, "BC IPI");
          sprEa041s.setValueAt(o.getEa041ipi(), row, "IPI");
          sprEa041s.setValueAt(o.getEa041isentasipi(), row, "Isentas IPI");
          sprEa041s.setValueAt(o.getEa041outrasipi(), row, "Outras IPI");
          sprEa041s.setValueAt(o.getEa041vlrgia(), row, "Vlr Gia");
          sprEa041s.setValueAt(o.getEa041bcicmsst(), row, "BC ICMS ST");
          sprEa041s.setValueAt(o.getEa041txicmsst(), row, "Tx ICMS ST");
          sprEa041s.setValueAt(o.getEa041icmsst(), row, "ICMS ST");
          sprEa041s.setValueAt(o.getEa041item991(), row, "Frete");
          sprEa041s.setValueAt(o.getEa041item992(), row, "Seguro");
          sprEa041s.setValueAt(o.getEa041item993(), row, "PIS/COFINS");
          sprEa041s.setValueAt(o.getEa041item997(), row, "Complem Valor/ICMS");
          sprEa041s.setValueAt(o.getEa041item998(), row, "Serviços Não Tributados");
          sprEa041s.setValueAt(o.getEa041item999(), row, "Outras Despesas");
          sprEa041s.setValueAt(o.getEa041icmsstcomp(), row, "ICMS ST Comp");
          sprEa041s.setValueAt(o.getEa041bcicmsstrem(), row, "BC ICMS ST Remessa");
          sprEa041s.setValueAt(o.getEa041icmsstrem(), row, "ICMS ST Remessa");
          sprEa041s.setValueAt(o.getEa041vlrdipamb(), row, "Valor Dipam B");

          sprEa041s.setValueAt(o, row, "Instancia");
          row++;
        }
        int rowEa042 = 0;
        TreeSet<Ea042> ea042sOrdenado = new TreeSet<Ea042>(new Comparator<Ea042>() {
          public int compare(Ea042 arg0, Ea042 arg1) {
            return arg0.getAb11().getAb11codigo().compareTo(arg1.getAb11().getAb11codigo());
          }
        });
        ea042sOrdenado.addAll(linhaSelecionada.getEa042s());
        for (Ea042 o : ea042sOrdenado) {
          if (o == null)
            continue;

          sprEa042s.addRow();
          controleEa042subitem.setObjetoIdSpread( o.getAb11() == null ? null : o.getAb11().getAb11id() , rowEa042);
          sprEa042s.setValueAt(o.getEa042valor(), rowEa042, "Valor");

          sprEa042s.setValueAt(o, rowEa042, "Instancia");
          rowEa042++;
        }
      }
    }
    catch (Exception e) {
      TelaErro.trataErro(e, "Erro ao exibir itens e ocorrências do documento fiscal.");
    }
  }
	
	private void btnEa0111sActionPerformed(java.awt.event.ActionEvent evt) {
		try {
			int row = this.sprEa011s.getSelectedRow();
			if (row == -1) {
				Mensagem.exibirMensagem("Necessário selecionar um item.", TipoMensagem.INFORMATION);
				return;
			}

			Ea011 ea011 = (Ea011)this.sprEa011s.getValueAt(row, "Instancia");
			if (ea011 == null) {
				ea011 = new Ea011();
				this.sprEa011s.setValueAt(ea011, row, "instancia");
			}
			if (ea011.getEa0111s() != null)
				ea011.getEa0111s().clear();

			for (int i = 0; i < this.sprEa0111s.getRowCount(); i++) {
				Ea0111 ea0111 = (Ea0111)this.sprEa0111s.getValueAt(i, "Instancia");
				if (ea0111 == null)
					ea0111 = new Ea0111();
				ea0111.setEa011(ea011);
				ea0111.setEa0111lote(this.sprEa0111s.getValorString(i, "Lote"));
				ea0111.setEa0111qt(this.sprEa0111s.getValorDecimal(i, "Quantidade"));
				ea0111.setEa0111dtfabric(this.sprEa0111s.getValorDate(i, "Fabricação"));
				ea0111.setEa0111dtvalid(this.sprEa0111s.getValorDate(i, "Validade"));
				ea0111.setEa0111codanvisa(this.sprEa0111s.getValorString(i, "Código Anvisa"));
				ea0111.setEa0111tipobc(this.sprEa0111s.getValorInteger(i, "Tipo BC ICMS ST"));
				ea0111.setEa0111tipoprod(this.sprEa0111s.getValorInteger(i, "Tipo Produto"));
				ea0111.setEa0111valor(this.sprEa0111s.getValorDecimal(i, "Valor"));
				ea011.addToEa0111s(ea0111);
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao compor medicamentos.");
		}
	}

	private void btnEa0112sActionPerformed(java.awt.event.ActionEvent evt) {
		try {
			int row = this.sprEa011s.getSelectedRow();
			if (row == -1) {
				Mensagem.exibirMensagem("Necessário selecionar um item.", TipoMensagem.INFORMATION);
				return;
			}

			Ea011 ea011 = (Ea011)this.sprEa011s.getValueAt(row, "Instancia");
			if (ea011 == null) {
				ea011 = new Ea011();
				this.sprEa011s.setValueAt(ea011, row, "instancia");
			}
			if (ea011.getEa0112s() != null)
				ea011.getEa0112s().clear();
			
			for (int i = 0; i < this.sprEa0112s.getRowCount(); i++) {
				Ea0112 ea0112 = (Ea0112)this.sprEa0112s.getValueAt(i, "Instancia");
				if (ea0112 == null)
					ea0112 = new Ea0112();
				ea0112.setEa011(ea011);
				ea0112.setEa0112num(this.sprEa0112s.getValorString(i, "Série"));
				ea0112.setEa0112cano(this.sprEa0112s.getValorString(i, "Série do Cano"));
				ea0112.setEa0112descr(this.sprEa0112s.getValorString(i, "Descrição"));
				ea0112.setEa0112uso(this.sprEa0112s.getValorInteger(i, "Tipo de Uso"));
				ea011.addToEa0112s(ea0112);
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao compor armas de fogo");
		}
	}

	private void btnEa0113sActionPerformed(java.awt.event.ActionEvent evt) {
		try {
			int row = this.sprEa011s.getSelectedRow();
			if (row == -1) {
				Mensagem.exibirMensagem("Necessário selecionar um item.", TipoMensagem.INFORMATION);
				return;
			}

			Ea011 ea011 = (Ea011)this.sprEa011s.getValueAt(row, "Instancia");
			if (ea011 == null) {
				ea011 = new Ea011();
				this.sprEa011s.setValueAt(ea011, row, "instancia");
			}
			if (ea011.getEa0113s() != null)
				ea011.getEa0113s().clear();
			
			for (int i = 0; i < this.sprEa0113s.getRowCount(); i++) {
				Ea0113 ea0113 = (Ea0113)this.sprEa0113s.getValueAt(i, "Instancia");
				if (ea0113 == null)
					ea0113 = new Ea0113();
				
				ea0113.setEa011(ea011);
				ea0113.setEa0113chassi(this.sprEa0113s.getValorString(i, "Chassi"));
				ea0113.setEa0113oper(this.sprEa0113s.getValorInteger(i, "Operação"));
				ea0113.setEa0113cnpj(this.sprEa0113s.getValorString(i, "CNPJ Concessionária"));
				ea0113.setEa0113uf(this.sprEa0113s.getValorString(i, "UF"));
				ea0113.setEa0113cor(this.sprEa0113s.getValorString(i, "Cor"));
				ea0113.setEa0113corden(this.sprEa0113s.getValorString(i, "Cód. Cor DENATRAN"));
				ea0113.setEa0113descrcor(this.sprEa0113s.getValorString(i, "Descrição"));
				ea0113.setEa0113potencia(this.sprEa0113s.getValorString(i, "Potência"));
				ea0113.setEa0113cm3(this.sprEa0113s.getValorString(i, "CM3"));
				ea0113.setEa0113pesoliq(this.sprEa0113s.getValorDecimal(i, "Peso Líquido"));
				ea0113.setEa0113pesobruto(this.sprEa0113s.getValorDecimal(i, "Peso Bruto"));
				ea0113.setEa0113serie(this.sprEa0113s.getValorString(i, "Série"));
				ea0113.setEa0113tipocomb(this.sprEa0113s.getValorString(i, "Tipo Comb"));
				ea0113.setEa0113nummotor(this.sprEa0113s.getValorString(i, "Número do motor"));
				ea0113.setEa0113cmt(this.sprEa0113s.getValorString(i, "CMT"));
				ea0113.setEa0113dist(this.sprEa0113s.getValorDecimal(i, "Dist Eixos"));
				ea0113.setEa0113renavam(this.sprEa0113s.getValorInteger(i, "Renavam"));
				ea0113.setEa0113anomod(this.sprEa0113s.getValorInteger(i, "Ano Mod"));
				ea0113.setEa0113anofab(this.sprEa0113s.getValorInteger(i, "Ano Fab"));
				ea0113.setEa0113tipopintura(this.sprEa0113s.getValorString(i, "Tipo Pintura"));
				ea0113.setEa0113tipoveic(this.sprEa0113s.getValorInteger(i, "Tipo Veic"));
				ea0113.setEa0113especveic(this.sprEa0113s.getValorInteger(i, "Espécie"));
				ea0113.setEa0113vin(this.sprEa0113s.getValorString(i, "VIN"));
				ea0113.setEa0113condveic(this.sprEa0113s.getValorInteger(i, "Condições"));
				ea0113.setEa0113modelo(this.sprEa0113s.getValorInteger(i, "Modelo"));
				ea0113.setEa0113lota(this.sprEa0113s.getValorInteger(i, "Lotação Máx"));
				ea0113.setEa0113restricao(this.sprEa0113s.getValorInteger(i, "Restrição"));
				ea011.addToEa0113s(ea0113);
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao compor veículos novos");
		}
	}

	private void btnEa0114sActionPerformed(java.awt.event.ActionEvent evt) {
		try {
			int row = this.sprEa011s.getSelectedRow();
			if (row == -1) {
				Mensagem.exibirMensagem("Necessário selecionar um item.", TipoMensagem.INFORMATION);
				return;
			}

			Ea011 ea011 = (Ea011)this.sprEa011s.getValueAt(row, "Instancia");
			if (ea011 == null) {
				ea011 = new Ea011();
				this.sprEa011s.setValueAt(ea011, row, "instancia");
			}
			if (ea011.getEa0114s() != null)
				ea011.getEa0114s().clear();
			
			for (int i = 0; i < this.sprEa0114s.getRowCount(); i++) {
				Ea0114 ea0114 = (Ea0114)this.sprEa0114s.getValueAt(i, "Instancia");
				if (ea0114 == null)
					ea0114 = new Ea0114();
				
				ea0114.setEa011(ea011);
				ea0114.setEa0114seq(this.sprEa0114s.getValorInteger(i, "Seq"));
				ea0114.setAb20((Ab20)this.controleEa0114cc.getObjetoInSpread(i));
				ea0114.setAb40((Ab40)this.controleEa0114nat.getObjetoInSpread(i));
				ea0114.setAb54((Ab54)this.controleEa0114stat.getObjetoInSpread(i));
				ea0114.setAb19((Ab19)this.controleEa0114local.getObjetoInSpread(i));
				ea0114.setEa0114lote(this.sprEa0114s.getValorString(i, "Lote"));
				ea0114.setEa0114serie(this.sprEa0114s.getValorString(i, "Série"));
				ea0114.setEa0114qt(this.sprEa0114s.getValorDecimal(i, "Quantidade"));
				ea0114.setEa0114dtfabric(this.sprEa0114s.getValorDate(i, "Fabricação"));
				ea0114.setEa0114dtvalid(this.sprEa0114s.getValorDate(i, "Validade"));
				ea0114.setEa0114codagreg(this.sprEa0114s.getValorString(i, "Código Agregação"));
				ea0114.setAb36((Ab36)this.controleEa0114un.getObjetoInSpread(i));
				ea0114.setAb15((Ab15)this.controleEa0114tipo.getObjetoInSpread(i));
				ea0114.setEa0114num(this.sprEa0114s.getValorInteger(i, "Número"));
				ea0114.setAb80((Ab80)this.controleEa0114ent.getObjetoInSpread(i));
				ea011.addToEa0114s(ea0114);
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao compor detalhamento.");
		}
	}

	private void btnEa0115sActionPerformed(java.awt.event.ActionEvent evt) {
		try {
			int row = this.sprEa011s.getSelectedRow();
			if (row == -1) {
				Mensagem.exibirMensagem("Necessário selecionar um item.", TipoMensagem.INFORMATION);
				return;
			}

			Ea011 ea011 = (Ea011)this.sprEa011s.getValueAt(row, "Instancia");
			if (ea011 == null) {
				ea011 = new Ea011();
				this.sprEa011s.setValueAt(ea011, row, "instancia");
			}
			if (ea011.getEa0115s() != null)
				ea011.getEa0115s().clear();

			for (int i = 0; i < this.sprEa0115s.getRowCount(); i++) {
				Ea0115 ea0115 = (Ea0115)this.sprEa0115s.getValueAt(i, "Instancia");
				if (ea0115 == null)
					ea0115 = new Ea0115();
				ea0115.setEa011(ea011);
				ea0115.setAb15((Ab15)this.controleEa0115tipo.getObjetoInSpread(i));
				ea0115.setEa0115num(this.sprEa0115s.getValorInteger(i, "Número"));
				ea0115.setAb80((Ab80)this.controleEa0115ent.getObjetoInSpread(i));
				ea0115.setEa0115memo(this.sprEa0115s.getValorLong(i, "Número Memorando"));
				ea0115.setEa0115qtde(this.sprEa0115s.getValorDecimal(i, "Quantidade"));
				ea0115.setEa0115unid(this.sprEa0115s.getValorString(i, "Unid"));
				ea011.addToEa0115s(ea0115);
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao compor origem das exportações.");
		}
	}
	
	private void btnEa01241sActionPerformed(java.awt.event.ActionEvent evt) {
		try {
			int row = this.sprEa0124s.getSelectedRow();
			if (row == -1) {
				Mensagem.exibirMensagem("Necessário selecionar um registro de importação.", TipoMensagem.INFORMATION);
				return;
			}

			Ea0124 ea0124 = (Ea0124)this.sprEa0124s.getValueAt(row, "Instancia");
			if (ea0124 == null) {
				ea0124 = new Ea0124();
				this.sprEa0124s.setValueAt(ea0124, row, "instancia");
			}
			if (ea0124.getEa01241s() != null)
				ea0124.getEa01241s().clear();
			
			for (int i = 0; i < this.sprEa01241s.getRowCount(); i++) {
				Ea01241 ea01241 = (Ea01241)this.sprEa01241s.getValueAt(i, "Instancia");
				if (ea01241 == null)
					ea01241 = new Ea01241();
				ea01241.setEa0124(ea0124);
				ea01241.setEa01241num(this.sprEa01241s.getValorInteger(i, "Número"));
				ea01241.setEa01241seq(this.sprEa01241s.getValorInteger(i, "Seq"));
				ea01241.setEa01241codfabr(this.sprEa01241s.getValorString(i, "Código do Fabricante"));
				ea01241.setEa01241desc(this.sprEa01241s.getValorDecimal(i, "Desconto do Item"));
				ea01241.setEa01241drawback(this.sprEa01241s.getValorString(i, "N. Drawback"));
				ea0124.addToEa01241s(ea01241);
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao compor adições da importação.");
		}
	}
	
	private void btnEa031sActionPerformed(java.awt.event.ActionEvent evt) {
		try {
			int row = this.sprEa03s.getSelectedRow();
			if (row == -1) {
				Mensagem.exibirMensagem("Necessário selecionar um lançamento.", TipoMensagem.INFORMATION);
				return;
			}
			
			Ea03 ea03 = (Ea03)this.sprEa03s.getValueAt(row, "instancia");
			if (ea03 == null) {
				ea03 = new Ea03();
				this.sprEa03s.setValueAt(ea03, row, "instancia");
			}
			if (ea03.getEa031s() != null)
				ea03.getEa031s().clear();

			for (int i = 0; i < this.sprEa031s.getRowCount(); i++) {
				Ea031 ea031 = (Ea031)this.sprEa031s.getValueAt(i, "Instancia");
				if (ea031 == null)
					ea031 = new Ea031();
				ea031.setEa03(ea03);
				ea031.setAb20((Ab20)this.controleEa031cc.getObjetoInSpread(i));
				ea031.setEa031valor(this.sprEa031s.getValorDecimal(i, "Valor"));
				ea03.addToEa031s(ea031);
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao compor rateio por centro de custo - Ea031.");
		}
	}
	
	/**
	 * Refaz os lançamentos contábeis quando há itens, procedimento e entidade informados
	 * e o SGC começa por 2.
	 * 1. Remove do spread os lançamentos cuja origem não é 2, guardando os números (Lcto) dos demais
	 * 2. Envia o registro para contabilizar
	 * 3. Adiciona uma linha para cada lançamento gerado, renumerando-o quando o Lcto já existe,
	 * 		com o rateio por centro de custo (Ea031)
	 */
	private void refazerLctosContabeis()	throws Exception, ValidacaoException {
		if (this.sprEa011s.getRowCount() <= 0)
			return;

		if ((this.controleEa01pcd.getObjeto() == null) || (this.controleEa01ent.getObjeto() == null) || (!this.cmbEa01sgc.getStartNumber(1).equals(Integer.valueOf(2))))
			return;

		TreeSet<Integer> lctosOrigens = new TreeSet<Integer>();

		if (this.sprEa03s.getRowCount() > 0) {
			for (int i = this.sprEa03s.getRowCount() - 1; i >= 0; i--) {
				if (!this.sprEa03s.getValorInteger(i, "Origem").equals(Integer.valueOf(2)))
					this.sprEa03s.removeRow(i);
				else
					lctosOrigens.add(this.sprEa03s.getValorInteger(i, "Lcto"));
			}
		}
		this.sprEa031s.apagarSpread();

		Ea01 ea01 = (Ea01)getRegistro();
		ea01.setAb80ByEa01rep0((Ab80)this.controleEa01rep0.getObjeto());
		ea01.setAb80ByEa01rep1((Ab80)this.controleEa01rep1.getObjeto());
		ea01.setAb80ByEa01rep2((Ab80)this.controleEa01rep2.getObjeto());
		ea01.setAb80ByEa01rep3((Ab80)this.controleEa01rep3.getObjeto());
		ea01.setAb80ByEa01rep4((Ab80)this.controleEa01rep4.getObjeto());
		
		if (ea01.getEa013s() != null)
			ea01.getEa013s().clear();
		
		for (int i = 0; i < this.sprEa013s.getRowCount(); i++) {
			Ea013 ea013 = (Ea013)this.sprEa013s.getValueAt(i, "Instancia");
			if (ea013 == null)
				ea013 = new Ea013();
			ea013.setAb80((Ab80)this.controleEa013ent.getObjetoInSpread(i));
			ea01.addToEa013s(ea013);
		}
		MultiKeyMap resultados = this.ea01bo.contabilizar(ea01, 2);
		if ((resultados != null) && (resultados.size() > 0)) {
			int row = this.sprEa03s.getRowCount();
			for (Object cada : resultados.keySet()) {
				Integer lctoNovo = resultados.getValorInteger(cada, "lct");
				if (lctosOrigens.contains(lctoNovo))
					lctoNovo = Integer.valueOf(lctosOrigens.last() + 1);
				lctosOrigens.add(lctoNovo);

				Ea03 ea03 = null;
				if ("a".equals(super.getOperacao())) {
					Long idEa01 = super.getRegistro().getValorId();
					ea03 = this.ea03Dao.findByUniqueKey(idEa01, lctoNovo);
				}
				if (ea03 == null) 
					ea03 = new Ea03();
				
				this.sprEa03s.addRow();
				
				this.sprEa03s.setValueAt(lctoNovo, row, "Lcto");
				this.controleEa03deb.setObjetoIdSpread(resultados.getValorLong(cada, "ctadeb"), row);
				this.controleEa03cred.setObjetoIdSpread(resultados.getValorLong(cada, "ctacred"), row);

				this.sprEa03s.setValueAt(resultados.getValorInteger(cada, "ctacc"), row, "Integração");
				this.sprEa03s.setValueAt(resultados.getValorDecimal(cada, "valor"), row, "Valor");
				this.sprEa03s.setValueAt(resultados.getValorInteger(cada, "ci"), row, "CI");

				this.sprEa03s.setValueAt(resultados.getValorString(cada, "hist"), row, "Histórico");
				this.sprEa03s.setValueAt(resultados.getValorInteger(cada, "origem"), row, "Origem");
				this.sprEa03s.setValueAt(resultados.getValorInteger(cada, "slf"), row, "Lcto Exclusivo LF");

				this.sprEa03s.setValueAt(ea03, row, "Instancia");
				
				@SuppressWarnings("unchecked")
				Map<Long, Decimal> mapCentrosCusto = (Map<Long, Decimal>)resultados.getValueAt(cada, "mapCC");
				if ((mapCentrosCusto != null) && (mapCentrosCusto.size() > 0)) {
					for (Long centro : mapCentrosCusto.keySet()) {
						Ea031 ea031 = this.ea031Dao.findByUniqueKey(ea03.getEa03id(), centro);
						if (ea031 == null)
							ea031 = new Ea031();
						ea031.setAb20(this.ab20Dao.get(centro, false));
						ea031.setEa031valor(mapCentrosCusto.get(centro));
						ea03.addToEa031s(ea031);
					}
				}
				row++;
			}
		}
		if (this.sprEa03s.getRowCount() > 0) {
			this.sprEa03s.setRowSelectionInterval(0, 0);
			sprEa03sMouseClicked(null);
		}
	}

    private void btnRefazerLctosContabeisActionPerformed(ActionEvent evt) {
        try {
            refazerLctosContabeis();
        } catch (ValidacaoException ve) {
            Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao refazer lctos contábeis.");
        }
    }

    private void btnExcluirLctosSGCActionPerformed(ActionEvent evt) {
        try {
            final Ea01 ea01 = (Ea01) getRegistro();

            MultitecSwingThread threadExcLctoSgc
                = new MultitecSwingThread(
                                "Aguarde... Excluindo Lctos no SGC...", true) {
                    @Override
                    public boolean execucao() throws Exception, ThreadCanceladaException {
                        ea01bo.setControleThread(getControleThread());

                        if (ea01 != null) {
                            if ((ea01.getEa03s() != null) && (ea01.getEa03s().size() > 0)) {
                                boolean existeLctosSgc = false;

                                for (Ea03 ea : (Set<Ea03>) (Set) ea01.getEa03s()) {
                                    if (ea.getEb04() != null) {
                                        existeLctosSgc = true;
                                        break;
                                    }
                                }

                                if (existeLctosSgc) {
                                    // Only an explicit "No" cancels the deletion
                                    if (Mensagem.exibirMensagem(
                                                    "Confirma a exclusão dos lançamentos no SGC?"
                                                    , TipoMensagem.QUESTION)
                                            != JOptionPane.NO_OPTION) {
                                        ea01bo.excluirLctosContabeis(ea01, true, 2);
                                        ea01.setEa01sgc(2);
                                        ea01Dao.saveOrUpdate(ea01);
                                    } else {
                                        throw new ValidacaoException(
                                                        "Lctos no SGC não exlcuídos");
                                    }
                                } else {
                                    throw new ValidacaoException(
                                    "Os lctos contábeis deste documento ainda "
                                    + "não foram para o SGC."
                                            );
                                }
                            } else {
                                throw new ValidacaoException(
                                                "Não há lctos contábeis para excluir.");
                            }
                        }

                        return true;
                    }
                };

            if (threadExcLctoSgc.iniciaExecucao()) {
                Mensagem.exibirMensagem(
                                "Lançamentos no SGC excluídos com sucesso!");

                //Atualiza navegação
                setEstado(0);
                super.setRegistro(ea01);
                exibirRegistro();
                super.executaAtualizar();

                //Define os componentes na tela
                operarTela();
            }
        } catch (ValidacaoException ve) {
            Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao excluir lctos no SGC.");
        }
    }

    private void btnEa041sActionPerformed(ActionEvent evt) {
        try {
            int row = sprEa04s.getSelectedRow();
            if (row != -1) {
                Ea04 ea04 = (Ea04) sprEa04s.getValueAt(row, "instancia");
                if (ea04 == null) {
                    ea04 = new Ea04();
                    sprEa04s.setValueAt(ea04, row, "instancia");
                }
                if (ea04.getEa041s() != null) {
                    ea04.getEa041s().clear();
                }

                for (int i = 0; i < sprEa041s.getRowCount(); i++) {
                    Ea041 ea041 = (Ea041) sprEa041s.getValueAt(i, "Instancia");
                    if (ea041 == null) {
                        ea041 = new Ea041();
                    }
                    ea041.setEa04(ea04);
                    ea041.setEa041seq(sprEa041s.getValorInteger(i, "Seq."));
                    ea041.setEa041origem(sprEa041s.getValorInteger(i, "Origem"));
                    ea041.setEa041txicms(sprEa041s.getValorDecimal(i, "Tx ICMS"));
                    ea041.setEa041vlrcontabil(sprEa041s.getValorDecimal(i, "Vlr Contábil"));
                    ea041.setEa041qt(sprEa041s.getValorDecimal(i, "Quantidade"));
                    ea041.setEa041valor(sprEa041s.getValorDecimal(i, "Valor"));
                    ea041.setEa041desconto(sprEa041s.getValorDecimal(i, "Desconto"));
                    ea041.setEa041bcicms(sprEa041s.getValorDecimal(i, "BC ICMS"));
                    ea041.setEa041icms(sprEa041s.getValorDecimal(i, "ICMS"));
                    ea041.setEa041isentasicms(sprEa041s.getValorDecimal(i, "Isentas ICMS"));
                    ea041.setEa041outrasicms(sprEa041s.getValorDecimal(i, "Outras ICMS"));
                    ea041.setEa041bcipi(sprEa041s.getValorDecimal(i, "BC IPI"));
                    ea041.setEa041ipi(sprEa041s.getValorDecimal(i, "IPI"));
                    ea041.setEa041isentasipi(sprEa041s.getValorDecimal(i, "Isentas IPI"));
                    ea041.setEa041outrasipi(sprEa041s.getValorDecimal(i, "Outras IPI"));
                    ea041.setEa041vlrgia(sprEa041s.getValorDecimal(i, "Vlr Gia"));
                    ea041.setEa041bcicmsst(sprEa041s.getValorDecimal(i, "BC ICMS ST"));
                    ea041.setEa041txicmsst(sprEa041s.getValorDecimal(i, "Tx ICMS ST"));
                    ea041.setEa041icmsst(sprEa041s.getValorDecimal(i, "ICMS ST"));
                    ea041.setEa041item991(sprEa041s.getValorDecimal(i, "Frete"));
                    ea041.setEa041item992(sprEa041s.getValorDecimal(i, "Seguro"));
                    ea041.setEa041item993(sprEa041s.getValorDecimal(i, "PIS/COFINS"));
                    ea041.setEa041item997(sprEa041s.getValorDecimal(i, "Complem Valor/ICMS"));
                    ea041.setEa041item998(sprEa041s.getValorDecimal(i, "Serviços Não Tributados"));
                    ea041.setEa041item999(sprEa041s.getValorDecimal(i, "Outras Despesas"));
                    ea041.setEa041icmsstcomp(sprEa041s.getValorDecimal(i, "ICMS ST Comp"));
                    ea041.setEa041bcicmsstrem(sprEa041s.getValorDecimal(i, "BC ICMS ST Remessa"));
                    ea041.setEa041icmsstrem(sprEa041s.getValorDecimal(i, "ICMS ST Remessa"));
                    ea041.setEa041vlrdipamb(sprEa041s.getValorDecimal(i, "Valor Dipam B"));

                    ea04.addToEa041s(ea041);
                }

            } else {
                Mensagem.exibirMensagem(
                                "Necessário selecionar um lançamento."
                                , TipoMensagem.INFORMATION);
            }
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao compor itens - Ea041.");
        }
    }

    private void btnEa042sActionPerformed(ActionEvent evt) {
        try {
            int row = sprEa04s.getSelectedRow();
            if (row != -1) {
                Ea04 ea04 = (Ea04) sprEa04s.getValueAt(row, "instancia");
                if (ea04 == null) {
                    ea04 = new Ea04();
                    sprEa04s.setValueAt(ea04, row, "instancia");
                }
                if (ea04.getEa042s() != null) {
                    ea04.getEa042s().clear();
                }

                for (int i = 0; i < sprEa042s.getRowCount(); i++) {
                    Ea042 ea042 = (Ea042) sprEa042s.getValueAt(i, "Instancia");
                    if (ea042 == null) {
                        ea042 = new Ea042();
                    }
                    ea042.setEa04(ea04);
                    ea042.setAb11((Ab11) controleEa042subitem.getObjetoInSpread(i));
                    ea042.setEa042valor(sprEa042s.getValorDecimal(i, "Valor"));

                    ea04.addToEa042s(ea042);
                }

            } else {
                Mensagem.exibirMensagem(
                                "Necessário selecionar um lançamento."
                                , TipoMensagem.INFORMATION);
            }
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao compor sub-itens - Ea042.");
        }
    }

    private void refazerLctosFiscais() throws Exception, ValidacaoException {

        sprEa04s.apagarSpread();
        sprEa041s.apagarSpread();
        sprEa042s.apagarSpread();

        if (sprEa011s.getRowCount() <= 0) {
            return;
        }
        if (controleEa01pcd.getObjeto() == null) {
            return;
        }
        if (!rdoEa01slfS.isSelected()) {
            return;
        }

        Ab18 ab18 = (Ab18) controleEa01pcd.getObjeto();
        Ea01 ea01 = (Ea01) getRegistro();
        MultiKeyMap mapLctos = ea01bo.lancamentoFiscal(ab18.getAb18id()
                , ea01
                , rdoEa01emissao0.isSelected() ? 0 : 1
                , txtEa01dtemis.getValorDate()
                , txtEa01dtES.getValorDate());

        if ((mapLctos != null) && (mapLctos.size() > 0)) {
            int i = 0;

            for (Object keyLcto : mapLctos.keySet()) {

                Long pfcd = mapLctos.getValorLong(keyLcto, "pfcd");
                Long cfop = mapLctos.getValorLong(keyLcto, "cfop");
                Decimal txicms = mapLctos.getValorDecimal(keyLcto, "txicms");
                Ea04 ea04 = null;

                if (super.getOperacao() == "a") {
                    Long ea01id = super.getRegistro().getValorId();
                    ea04 = ea04Dao.findByUniqueKey(ea01id, pfcd, cfop, txicms);
                }
                if (ea04 == null) {
                    ea04 = new Ea04();
                }

                sprEa04s.addRow();
                sprEa04s.setValueAt(mapLctos.getValorDate(keyLcto, "data"), i, "Data");
                controleEa04pfcd.setObjetoIdSpread(pfcd, i);
                sprEa04s.setValueAt(txicms, i, "Tx ICMS");
                sprEa04s.setValueAt(mapLctos.getValorDecimal(keyLcto, "vlrcontabil"), i, "Vlr Contábil");
                sprEa04s.setValueAt(mapLctos.getValorDecimal(keyLcto, "qt"), i, "Quantidade");
                sprEa04s.setValueAt(mapLctos.getValorDecimal(keyLcto, "valor"), i, "Valor");
                sprEa04s.setValueAt(mapLctos.getValorDecimal(keyLcto, "desconto"), i, "Desconto");
                sprEa04s.setValueAt(mapLctos.getValorDecimal(keyLcto, "bcicms"), i, "BC ICMS");
                sprEa04s.setValueAt(mapLctos.getValorDecimal(keyLcto, "icms"), i, "ICMS");
                sprEa04s.setValueAt(mapLctos.getValorDecimal(keyLcto, "isentasicms"), i, "Isentas ICMS");
                sprEa04s.setValueAt(mapLctos.getValorDecimal(keyLcto, "outrasicms"), i, "Outras ICMS");
                sprEa04s.setValueAt(mapLctos.getValorDecimal(keyLcto, "bcipi"), i, "BC IPI");
                sprEa04s.setValueAt(mapLctos.getValorDecimal(keyLcto, "ipi"), i, "IPI");
                sprEa04s.setValueAt(mapLctos.getValorDecimal(keyLcto, "isentasipi"), i, "Isentas IPI");
                sprEa04s.setValueAt(mapLctos.getValorDecimal(keyLcto, "outrasipi"), i, "Outras IPI");
                sprEa04s.setValueAt(mapLctos.getValorString(keyLcto, "obs"), i, "Observações");
                sprEa04s.setValueAt(mapLctos.getValorDecimal(keyLcto, "vlrgia"), i, "Vlr Gia");
                sprEa04s.setValueAt(mapLctos.getValorDecimal(keyLcto, "bcicmsst"), i, "BC ICMS ST");
                sprEa04s.setValueAt(mapLctos.getValorDecimal(keyLcto, "txicmsst"), i, "Tx ICMS ST");
                sprEa04s.setValueAt(mapLctos.getValorDecimal(keyLcto, "icmsst"), i, "ICMS ST");
                sprEa04s.setValueAt(mapLctos.getValorInteger(keyLcto, "codantst"), i, "Antecipação Tributária");
                sprEa04s.setValueAt(mapLctos.getValorDecimal(keyLcto, "frete"), i, "Frete");
                sprEa04s.setValueAt(mapLctos.getValorDecimal(keyLcto, "seguro"), i, "Seguro");
                sprEa04s.setValueAt(mapLctos.getValorDecimal(keyLcto, "piscofins"), i, "PIS/COFINS");
                sprEa04s.setValueAt(mapLctos.getValorDecimal(keyLcto, "complem"), i, "Complem Valor/ICMS");
                sprEa04s.setValueAt(mapLctos.getValorDecimal(keyLcto, "servnaotrib"), i, "Serviços Não Tributados");
                sprEa04s.setValueAt(mapLctos.getValorDecimal(keyLcto, "outrasdesp"), i, "Outras Despesas");
                sprEa04s.setValueAt(mapLctos.getValorDecimal(keyLcto, "icmsstcomp"), i, "ICMS ST Comp");
                sprEa04s.setValueAt(mapLctos.getValorDecimal(keyLcto, "bcicmsstrem"), i, "BC ICMS ST Remessa");
                sprEa04s.setValueAt(mapLctos.getValorDecimal(keyLcto, "icmsstrem"), i, "ICMS ST Remessa");
                sprEa04s.setValueAt(mapLctos.getValorInteger(keyLcto, "apuripi"), i, "Apuração Ipi");
                sprEa04s.setValueAt(mapLctos.getValorInteger(keyLcto, "st"), i, "Operação com ST");

                controleEa04cfop.setObjetoIdSpread(cfop, i);
                controleEa04dipamb.setObjetoIdSpread(mapLctos.getValorLong(keyLcto, "dipamb"), i);
                sprEa04s.setValueAt(mapLctos.getValorDecimal(keyLcto, "valordipamb"), i, "Valor Dipam B");
                controleEa04uf.setObjetoIdSpread(mapLctos.getValorLong(keyLcto, "uf"), i);

                sprEa04s.setValueAt(ea04, i, "Instancia");

                MultiMap mapItens = (MultiMap) mapLctos.getValueAt(keyLcto, "mapItens");
                if (ea04.getEa041s() != null) {
                ea04.getEa041s().clear();
                }

                if ((mapItens != null) && (mapItens.size() > 0)) {
                    for (int i2 = 0; i2 < mapItens.size(); i2++) {
                        Ea041 ea041;
                        Integer seq = mapItens.getValorInteger(i2, "seq");
                        ea041 = ea041Dao.findByUniqueKey(ea04.getEa04id(), seq);
                        if (ea041 == null) {
                            ea041 = new Ea041();
                        }

                        ea041.setEa041seq(seq);
                        ea041.setEa041origem(mapItens.getValorInteger(i2, "origem"));
                        ea041.setEa041txicms(mapItens.getValorDecimal(i2, "txicms"));
                        ea041.setEa041vlrcontabil(mapItens.getValorDecimal(i2, "vlrcontabil"));
                        ea041.setEa041qt(mapItens.getValorDecimal(i2, "qt"));
                        ea041.setEa041valor(mapItens.getValorDecimal(i2, "valor"));
                        ea041.setEa041desconto(mapItens.getValorDecimal(i2, "desconto"));
                        ea041.setEa041bcicms(mapItens.getValorDecimal(i2, "bcicms"));
                        ea041.setEa041icms(mapItens.getValorDecimal(i2, "icms"));
                        ea041.setEa041isentasicms(mapItens.getValorDecimal(i2, "isentasicms"));
                        ea041.setEa041outrasicms(mapItens.getValorDecimal(i2, "outrasicms"));
                        ea041.setEa041bcipi(mapItens.getValorDecimal(i2, "bcipi"));
                        ea041.setEa041ipi(mapItens.getValorDecimal(i2, "ipi"));
                        ea041.setEa041isentasipi(mapItens.getValorDecimal(i2, "isentasipi"));
                        ea041.setEa041outrasipi(mapItens.getValorDecimal(i2, "outrasipi"));
                        ea041.setEa041vlrgia(mapItens.getValorDecimal(i2, "vlrgia"));
                        ea041.setEa041bcicmsst(mapItens.getValorDecimal(i2, "bcicmsst"));
                        ea041.setEa041txicmsst(mapItens.getValorDecimal(i2, "txicmsst"));
                        ea041.setEa041icmsst(mapItens.getValorDecimal(i2, "icmsst"));
                        ea041.setEa041item991(mapItens.getValorDecimal(i2, "frete"));
                        ea041.setEa041item992(mapItens.getValorDecimal(i2, "seguro"));
                        ea041.setEa041item993(mapItens.getValorDecimal(i2, "piscofins"));
                        ea041.setEa041item997(mapItens.getValorDecimal(i2, "complem"));
                        ea041.setEa041item998(mapItens.getValorDecimal(i2, "servnaotrib"));
                        ea041.setEa041item999(mapItens.getValorDecimal(i2, "outrasdesp"));
                        ea041.setEa041icmsstcomp(mapItens.getValorDecimal(i2, "icmsstcomp"));
                        ea041.setEa041bcicmsstrem(mapItens.getValorDecimal(i2, "bcicmsstrem"));
                        ea041.setEa041icmsstrem(mapItens.getValorDecimal(i2, "icmsstrem"));
                        ea041.setEa041vlrdipamb(mapItens.getValorDecimal(i2, "valordipamb"));

                        ea04.addToEa041s(ea041);
                    }
                }

                Ea042 ea042;
                Ab11 subItem;
                subItem
                        = ab11Dao.get(mapLctos.getValorLong(keyLcto, "subitem1"), false);
                if (subItem != null) {
                    ea042 = ea042Dao.findByUniqueKey(ea04.getEa04id(), subItem.getAb11id());
                    if (ea042 == null) {
                        ea042 = new Ea042();
                    }
                    ea042.setAb11(subItem);
                    ea042.setEa042valor(mapLctos.getValorDecimal(keyLcto, "valorsubitem1"));
                    ea04.addToEa042s(ea042);
                }

                subItem
                        = ab11Dao.get(mapLctos.getValorLong(keyLcto, "subitem2"), false);
                if (subItem != null) {
                    ea042 = ea042Dao.findByUniqueKey(ea04.getEa04id(), subItem.getAb11id());
                    if (ea042 == null) {
                        ea042 = new Ea042();
                    }
                    ea042.setAb11(subItem);
                    ea042.setEa042valor(mapLctos.getValorDecimal(keyLcto, "valorsubitem2"));
                    ea04.addToEa042s(ea042);
                }

                i++;
            }
        }

        if (sprEa04s.getRowCount() > 0) {
            sprEa04s.setRowSelectionInterval(0, 0);
            sprEa04sMouseClicked(null);
        }
    }

    private void btnRefazerLctosFiscaisActionPerformed(ActionEvent evt) {
        try {
            refazerLctosFiscais();
        } catch (ValidacaoException ve) {
            Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao refazer lctos fiscais.");
        }
    }

    private void totalizarValores() {
        try {
            sprValores.apagarSpread();

            int i = 0;
            for (Integer cpo : mapNomeByCpo.keySet()) {
                String codCpo = mapNomeByCpo.get(cpo);
                if (codCpo.length() == 0) {
                    continue;
                }
                sprValores.addRow();
                Decimal vlrTotal = new Decimal(0);
                for (int r = 0; r < sprEa011s.getRowCount(); r++) {
                    Set hsNaoSoma = ea01bo.getSetNaoSoma(sprEa011s.getValorString(r, "strNaoSoma"));
                    if (ea01bo.isSoma(cpo, hsNaoSoma)) {
                        vlrTotal = vlrTotal.sum(sprEa011s.getValorDecimal(r, codCpo));
                    }
                }
                sprValores.setValueAt(codCpo, i, "Nome");
                sprValores.setValueAt(vlrTotal, i, "Valor");
                sprValores.setValueAt(cpo, i, "linha");
                i++;
            }
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao totalizar os valores dos itens.");
        }
    }

    private TextFieldDecimal txtValorRatear;
    private Spread sprEa014s;

    private TextFieldDecimal txtEa01totalRet;

    /**
     * Distribui um determinado total para os itens de um documento conforme a
     * base de rateio.
     *
     * @param evt
     */
    private void btnRatearActionPerformed(ActionEvent evt) {

        try {

            if (sprEa011s.getRowCount() <= 0) {
                return;
            }

            String campoBase = (String) cmbBaseRateio.getSelectedItem();
            String campoDestino = (String) cmbCampoDestino.getSelectedItem();

            //Valida base de rateio vs campo destino//
            if (campoBase.equals(campoDestino)) {
                Mensagem.exibirMensagem(
                        "A base de rateio não pode ser a mesma que o campo destino.",
                        TipoMensagem.INFORMATION
                );
                cmbBaseRateio.requestFocus();
                return;
            }

            if (!sprEa011s.getColuna(campoDestino).isEditavel()) {
                Mensagem.exibirMensagem(
                        "O campo destino escolhido não está configurado para ser alterado.",
                        TipoMensagem.INFORMATION
                );
                cmbCampoDestino.requestFocus();
                return;
            }

            //Calcula o total da base de rateio//
            Decimal totalBase = new Decimal(0);
            for (int row = 0; row < sprEa011s.getRowCount(); row++) {
                totalBase = totalBase.sum(
                        sprEa011s.getValorDecimal(row, campoBase)
                );
            }

            //Valida o total da base de rateio//
            if (totalBase.compareTo(0D) <= 0) {
                Mensagem.exibirMensagem(
                        "O valor total da base de rateio deve ser maior que 0 (zero).",
                        TipoMensagem.INFORMATION
                );
                cmbBaseRateio.requestFocus();
                return;
            }

            MathContext mc
                    = txtCasasDecimais.getValorInteger().equals(2) ? Scale.ROUND_2
                            : txtCasasDecimais.getValorInteger().equals(3) ? Scale.ROUND_3
                                    : txtCasasDecimais.getValorInteger().equals(4) ? Scale.ROUND_4
                                            : txtCasasDecimais.getValorInteger().equals(5) ? Scale.ROUND_5 : Scale.ROUND_6;

            ratearValor(
                    campoBase,
                    totalBase,
                    campoDestino,
                    txtValorRatear.getValorDecimal(),
                    mc
            );

            //Calcula os totais//
            totalizarValores();

        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao ratear valores.");
        }
    }

    /**
     * Ratear o valor proporcional para seus itens.
     */
    private void ratearValor(String campoBase, Decimal totalBase,
            String campoDestino, Decimal valorRatear, MathContext mc) throws Exception {

        //Distribui o valor//
        for (int row = 0; row < sprEa011s.getRowCount(); row++) {

            Decimal percentual
                    = sprEa011s.getValorDecimal(row, campoBase)
                            .multiply(100d)
                            .divide(totalBase, mc);

            Decimal valorItem = valorRatear
                    .multiply(percentual)
                    .divide(new Decimal(100), mc);

            sprEa011s.setValueAt(valorItem, row, campoDestino);
        }

        //Totaliza a soma dos valores distribuidos//
        Decimal totalDestino = new Decimal(0);
        for (int row = 0; row < sprEa011s.getRowCount(); row++) {
            totalDestino = totalDestino.sum(
                    sprEa011s.getValorDecimal(row, campoDestino)
            );
        }

        //Calcula a diferença entre o total digitado e o distribuido//
        Decimal diferenca = totalDestino.subtract(valorRatear);

        if (diferenca.compareTo(0D) > 0) {
            Decimal novoValor = sprEa011s.getValorDecimal(0, campoDestino)
                    .subtract(diferenca);
            sprEa011s.setValueAt(novoValor, 0, campoDestino);
        } else if (diferenca.compareTo(0D) < 0) {
            Decimal novoValor = sprEa011s.getValorDecimal(0, campoDestino)
                    .sum(diferenca.absolute());
            sprEa011s.setValueAt(novoValor, 0, campoDestino);
        }
    }

    /**
     * Relaciona os campos exibidos na tabela de navegação para listagem de
     * registros.
     *
     * @return String[]
     */
    @Override
    public String[] getCamposListar() {

        String[] campos = {
            "ea01oper;Operação", //0
            "ea01tipooper;Tipo da Operação", //1
            "ab15tipo.ab15codigo;Tipo do Documento", //2
            "ab15tipo.ab15nome;Descrição Documento", //3
            "ea01num;Número Doc", //4
            "ea01serie;Série", //5
            "ea01dtemis;Data Emissão", //6
            "ea01emissao;Emissão", //7
            "ea01dtes;Data Entrada/Saída", //8
            "ea01hres;Hora Entrada/Saída", //9
            "ea01dtentrega;Data Entrega", //10
            "ab18codigo;Param. Cálculo", //11
            "ab18descr;Descr. Param. Cálculo", //12
            "ea01cfop;Lista de CFOP", //13
            "ea01natoper;Natureza da Operação", //14
            "ab80entidade.ab80codigo;Entidade", //15
            "aa80entidade.aa80na;Nome Entidade", //16
            "aa80entidade.aa80ni;Inscrição", //17
            "ea01tipoent;Tipo Entidade", //18
            "ea01alc;Operação ALC", //19
            "ea01iest;Inscr. Est. Subst. Trib.", //20
            "ab60codigo;Tab. Preço", //21
            "ab60descr;Descr. Tab. Preço", //22
            "ab31codigo;Cond. Pgto", //23
            "ab31nome;Nome Cond. Pgto", //24
            "ab15viapgto.ab15codigo;Via Pgto", //25
            "ab15viapgto.ab15nome;Descrição Via Pgto", //26
            "ab80rep0.ab80codigo;Representante 0", //27
            "aa80rep0.aa80na;Nome Representante 0", //28
            "ea01txcomis0; Tx. Comis. 0", //29
            "ab80rep1.ab80codigo;Representante 1", //30
            "aa80rep1.aa80na;Nome Representante 1", //31
            "ea01txcomis1;Tx. Comis. 1", //32
            "ab80rep2.ab80codigo;Representante 2", //33
            "aa80rep2.aa80na;Nome Representante 2", //34
            "ea01txcomis2;Tx. Comis. 2", //35
            "ab80rep3.ab80codigo;Representante 3", //36
            "aa80rep3.aa80na;Nome Representante 3", //37
            "ea01txcomis3;Tx. Comis. 3", //38
            "ab80rep4.ab80codigo;Representante 4", //39
            "aa80rep4.aa80na;Nome Representante 4", //40
            "ea01txcomis4;Tx. Comis. 4", //41
            "ea01cancdata;Data Cancelamento", //42
            "ab19cancmotivo.ab19codigo;Motivo Cancelamento", //43
            "ab19cancmotivo.ab19descr;Descr. Motivo Cancelamento", //44
            "ea01cancobs;Obs. Cancelamento", //45
            "ea01atreldata;Data Atrelamento", //46
            "ab15atreltipo.ab15codigo;Documento Atrelador", //47
            "ab15tipo.ab15nome;Descrição Documento Atrelador", //48
            "ea01atrelnum;Número Doc. Atrelador", //49
            "ea01aprovdata;Data Aprovação", //50
            "ea01idmemis;Impressão Doc. Aux. pelo IDM", //51
            "ea01marca;Marca", //52
            "ea01numero;Número", //53
            "ea01especie;Espécie", //54
            "ea01obs1;Obs. Inf. Cadastrais", //55
            "ea01obs2;Obs. Inf. Documento", //56
            "ea01obs3;Obs. Controlada pelo Sistema", //57
            "aa70codigo;Moeda Estrangeira", //58
            "aa70nome;Descr. Moeda Estrangeira", //59
            "ea01chavenfe;Chave NF Eletrônica", //60
            "ab19sitdoc.ab19codigo;Situação Doc", //61
            "ab19sitdoc.ab19descr;Descr. Situação Doc", //62
            "ab19devmotivo.ab19codigo;Motivo Devolução", //63
            "ab19devmotivo.ab19descr;Descr. Motivo Devolução", //64
            "ea01ecfserie;Núm Série Fabr ECF", //65
            "ea01ecfcaixa;Núm Caixa ECF", //66
            "ea30coo;Número Redução Z", //67
            "ea01codconsumo;Cód. Clas. Consumo Energia e Gás", //68
            "ab19cgps.ab19codigo;Cód. Pag. GPS", //69
            "ab19cgps.ab19descr;Descr. Cód. Pag. GPS", //70
            "ea01sce;SCE", //71
            "ea01imprdtes;Imprime Data Entrada/Saída", //72
            "ea01emisdoc;Emissão do Documento", //73
            "ea01emisfat;Emissão da Fatura", //74
            "ea01emisoe;Emissão da Ordem de Expedição", //75
            "ea01emisrot;Emissão de Rótulos", //76
            "ea01ls;Emissão do Livro de Serviço", //77
            "ea01slf;SLF", //78
            "ea01scf;SCF", //79
            "ea01scc;SCC", //80
            "ea01sgc;SGC", //81
            "ea01sgtir;SGT IR", //82
            "ea01si;Solicitação de Itens no SCV", //83
            "ea01pedatend;Atendimento do Pedido", //84
            "ea01nfp;NF Paulitsta", //85
            "ea01descrdesc;Descrição do Desconto", //86
            "ab80despacho.ab80codigo;Transp Despacho", //87
            "aa80despacho.aa80na;Nome Transp Despacho", //88
        };

        List lstValor = new ArrayList();
        for (int cpo : mapNomeByCpo.keySet()) {
            String nome = mapNomeByCpo.get(cpo);
            lstValor.add("ea01vlr" + cpo + ";" + nome);
        }

        String[] camposCpo = (String[]) lstValor.toArray(new String[0]);

        String[] camposTotal = new String[campos.length + camposCpo.length];
        System.arraycopy(
                campos, 0,
                camposTotal, 0, campos.length
        );
        System.arraycopy(
                camposCpo, 0,
                camposTotal, campos.length, camposCpo.length
        );

        return camposTotal;
    }

    /**
     * Totalizar os itens de retorno.
     */
    private void somaTotalItensRet() {
        try {

            //Calcula a soma dos itens//
            Decimal total = new Decimal(0);
            if (sprEa014s.getRowCount() > 0) {
                for (int row = 0; row < sprEa014s.getRowCount(); row++) {
                    Decimal totalItem = sprEa014s.getValorDecimal(row, "Total");
                    total = total.sum(totalItem);
                }
            }

            //Seta o resultado//
            txtEa01totalRet.setValor(total);

        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao somar total dos itens a retornar.");
        }
    }

    @Override
    protected String getNomeTarefaCamposCustomizados() {
        return SCV3001.class.getName().toUpperCase();
    }

    /**
     * Consultar CEP (Dados da entidade).
     *
     * @param evt
     */
    private void btnCepDadosEntidadeActionPerformed(ActionEvent evt) {

        try {

            TelaConsultaCep tcep = new TelaConsultaCep(this);
            tcep.setVisible(true);

            controleEa012cep.setObjetoIdTextFieldNavegacao(tcep.getIdAa62());

            Aa62 vo = (Aa62) controleEa012cep.getObjeto();
            if (vo != null) {
                txtEa012endereco.setValor(vo.getAa62endereco());
                txtEa012bairro.setValor(vo.getAa62bairro());
                txtEa012complem.setValor(vo.getAa62complem());
                controleEa012municipio.setObjetoIdTextFieldNavegacao(vo.getAa601().getAa601id());

            }
            tcep.dispose();

        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao consultar CEP.");
        }
    }

    /**
     * Consultar CEP (Endereço de entrega).
     *
     * @param evt
     */
    private void btnCepEntregaActionPerformed(ActionEvent evt) {

        try {

            TelaConsultaCep tcep = new TelaConsultaCep(this);
            tcep.setVisible(true);

            controleEa012ecep.setObjetoIdTextFieldNavegacao(tcep.getIdAa62());

            Aa62 vo = (Aa62) controleEa012ecep.getObjeto();
            if (vo != null) {
                txtEa012eendereco.setValor(vo.getAa62endereco());
                txtEa012ebairro.setValor(vo.getAa62bairro());
                txtEa012ecomplem.setValor(vo.getAa62complem());

                controleEa012emunicipio.setObjetoIdTextFieldNavegacao(vo.getAa601().getAa601id());

            }
            tcep.dispose();

        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao consultar CEP.");
        }
    }

    /**
     * Consultar CEP (Endereço de saída/coleta).
     *
     * @param evt
     */
    private void btnCepSaidaColetaActionPerformed(ActionEvent evt) {

        try {
            TelaConsultaCep tcep = new TelaConsultaCep(this);
            tcep.setVisible(true);

            controleEa012scep.setObjetoIdTextFieldNavegacao(tcep.getIdAa62());

            Aa62 vo = (Aa62) controleEa012scep.getObjeto();
            if (vo != null) {
                txtEa012sendereco.setValor(vo.getAa62endereco());
                txtEa012sbairro.setValor(vo.getAa62bairro());
                txtEa012scomplem.setValor(vo.getAa62complem());

                controleEa012smunicipio.setObjetoIdTextFieldNavegacao(vo.getAa601().getAa601id());
            }
            tcep.dispose();

        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao consultar CEP.");
        }
    }

    /**
     * Consultar CEP (Endereço de cobrança).
     *
     * @param evt
     */
    private void btnCepCobrancaActionPerformed(ActionEvent evt) {
        try {
            TelaConsultaCep tcep = new TelaConsultaCep(this);
            tcep.setVisible(true);

            controleEa012ccep.setObjetoIdTextFieldNavegacao(tcep.getIdAa62());

            Aa62 vo = (Aa62) controleEa012ccep.getObjeto();
            if (vo != null) {
                txtEa012cendereco.setValor(vo.getAa62endereco());
                txtEa012cbairro.setValor(vo.getAa62bairro());
                txtEa012ccomplem.setValor(vo.getAa62complem());

                controleEa012cmunicipio.setObjetoIdTextFieldNavegacao(vo.getAa601().getAa601id());
            }
            tcep.dispose();
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao consultar CEP.");
        }
    }

    /**
     * Consultar o XML da NFe.
     *
     * @param evt
     */
    private void btnConsultarXMLNFeActionPerformed(ActionEvent evt) {

        try {

            //Valida operação(consulta)//
            if (super.getOperacao() != "c") {
                throw new ValidacaoException("O documento deve estar no modo consulta para se consultar o XML da NFe.");
            }

            //Valida documento//
            Ea01 ea01 = (Ea01) getRegistro();
            if (ea01 == null) {
                throw new ValidacaoException("Não foi encontrado documento para se consultar o XML da NFe.");
            }

            //Valida modelo(Nota Fiscal Eletrônica)//
            if (!ea01.getAb15ByEa01tipo().getAb15modelo().equals("55")) {
                throw new ValidacaoException("O modelo do documento não é 55.");
            }

            //Valida se a emissão do documento é própria//
            if (!ea01.getEa01emissao().equals(0)) {
                throw new ValidacaoException("Emissão do documento não é própria.");
            }

            //Valida chave da NFe//
            if (ea01.getEa01chavenfe() == null) {
                throw new ValidacaoException("O documento não possui chave da NFe.");
            }

            //Localiza o XML da NFe//
            File file = ea01bo.obterXMLNFeByDoc(ea01, 0);
            if (file == null) {
                throw new ValidacaoException("Não foi encontrado o XML da NFe.");
            }

            //Exibe o XML na tela//
            SRF0201P6 tela
                    = new SRF0201P6(this, ea01, file);
            tela.setVisible(true);

        } catch (ValidacaoException ex) {
            Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao consultar XML de NFe.");
        }
    }

    /**
     * Copiar dados da célula selecionada para todas as demais.
     *
     * @param evt
     */
    private void btnSetarDadoItensActionPerformed(ActionEvent evt) {

        try {

            if (super.getOperacao() == "c") {
                return;
            }

            //Valida se existem itens//
            if (sprEa011s.getRowCount() == 0) {
                return;
            }

            //Valida se existe linha e coluna selecionada//
            if (sprEa011s.getSelectedRow() < 0) {
                return;
            }
            if (sprEa011s.getSelectedColumn() < 0) {
                return;
            }

            //Obtem row,col e coluna sobre a célula//
            int row = sprEa011s.getSelectedRow();
            int col = sprEa011s.getSelectedColumn();
            Object oValue = sprEa011s.getValueAt(row, col);
            String nomeColuna = sprEa011s.getColumnName(col);

            //Valida a não replicação//
            Set<String> setNaoReplica = new HashSet();
            setNaoReplica.add("Seq.");
            setNaoReplica.add("MPS");
            setNaoReplica.add("Código");
            setNaoReplica.add("Descrição");
            setNaoReplica.add("Descr Complem");
            setNaoReplica.add("UMC");
            setNaoReplica.add("UMV");
            setNaoReplica.add("UMT");
            setNaoReplica.add("UMU");
            setNaoReplica.add("UMF");
            if (setNaoReplica.contains(nomeColuna)) {
                Mensagem.exibirMensagem(
                        "Não é permitido replicar conteúdo da coluna " + nomeColuna
                        + " para as demais linhas."
                );
                return;
            }

            ControleDeNavegacao controle = null;

            //determina se a coluna é de navegação//
            boolean isColunaNav = false;
            try {
                ColunaNavegacao colNav = (ColunaNavegacao) sprEa011s.getColuna(nomeColuna);
                isColunaNav = true;
            } catch (Exception ex) {
                //Não é coluna de navegação//
            }
            if (isColunaNav) {
                if (nomeColuna.equals("CFOP")) {
                    controle = controleEa011cfop;
                } else if (nomeColuna.equals("Natureza Oper")) {
                    controle = controleEa011natOper;
                } else if (nomeColuna.equals("Status")) {
                    controle = controleEa011stat;
                } else if (nomeColuna.equals("Local")) {
                    controle = controleEa011local;
                } else if (nomeColuna.equals("Tipo")) {
                    controle = controleEa011tipo;
                } else if (nomeColuna.equals("Entidade")) {
                    controle = controleEa011ent;
                } else if (nomeColuna.equals("C.Custo")) {
                    controle = controleEa011cc;
                } else if (nomeColuna.equals("Natureza")) {
                    controle = controleEa011nat;
                } else if (nomeColuna.equals("Contábil")) {
                    controle = controleEa011pccd;
                } else if (nomeColuna.equals("Fiscal")) {
                    controle = controleEa011pfcd;
                } else if (nomeColuna.equals("NCM")) {
                    controle = controleEa011ncm;
                } else if (nomeColuna.equals("Contr Prev")) {
                    controle = controleEa011contrprev;
                } else if (nomeColuna.equals("CST ICMS")) {
                    controle = controleEa011csticms;
                } else if (nomeColuna.equals("CST IPI")) {
                    controle = controleEa011cstipi;
                } else if (nomeColuna.equals("CST PIS")) {
                    controle = controleEa011cstpis;
                } else if (nomeColuna.equals("CST COFINS")) {
                    controle = controleEa011cstcofins;
                } else if (nomeColuna.equals("CS OSN")) {
                    controle = controleEa011csosn;
                } else if (nomeColuna.equals("Cód. BC Créd. Pis/Cofins")) {
                    controle = controleEa011codbccred;
                } else if (nomeColuna.equals("Unidade Negócio")) {
                    controle = controleEa011un;
                } else if (nomeColuna.equals("FCI")) {
                    controle = controleEa011fci;
                }
                if (controle == null) {
                    Mensagem.exibirMensagem(
                            "Controle de navegação da coluna " + nomeColuna
                            + " não definido para replicar dados."
                    );
                    return;
                }
                oValue = null;
                if (controle.getObjetoInSpread(row) != null) {
                    oValue = controle.getObjetoInSpread(row).getValorId();
                }
            }

            for (int seek = 0; seek < sprEa011s.getRowCount(); seek++) {
                if (controle == null) {
                    sprEa011s.setValueAt(oValue, seek, col);
                } else {
                    controle.setObjetoIdSpread(oValue, seek);
                }
            }

        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao setar dado nos itens.");
        }
    }

	private TabbedPane tabPrincipal;
	private Label txtEa012uf;
	private Panel panel30;
	private TextFieldNavegacao nvgEa01cgps;
	private Label lblAb19descrGPS;
	private Label label75;
	private Panel pnlRateio;
	private Label label21;
	private Label label23;
	private Label label42;
	private Button btnRatear;
	private Label label79;
	private Label label81;
	private TextFieldString txtEa012cpfMotorista;
	private TextFieldString txtEa012codAut;
	private TextFieldString txtEa012passe;
	private TextFieldDecimal txtEa012temp;
	private Panel panel37;
	private TextFieldNavegacao nvgEa012ufEmb;
	private TextFieldString txtEa012localemb;
	private Label label80;
	private TextFieldString txtEa012aquaIdent;
	private TextFieldInteger txtEa012aquaViagem;
	private TextFieldString txtEa012aereoIdent;
	private TextFieldInteger txtEa012aereoVoo;
	private Panel panel39;
	private Label label82;
	private Spread sprEa016s;
	private ScrollPane scrollPane22;
	private Panel panel34;
	private ScrollPane scrollPane25;
	private Button btnEa01241s;
	private Panel panel35;
	private Panel panel36;
	
	public Spread getSprEa0121s() {
		return sprEa0121s;
	}
	
	public Spread getSprEa0122s() {
		return sprEa0122s;
	}
	
	public Spread getSprEa0123s() {
		return sprEa0123s;
	}
	
	public Spread getSprEa0124s() {
		return sprEa0124s;
	}
	
	public Spread getSprEa0125s() {
		return sprEa0125s;
	}

	public Spread getSprEa013s() {
		return sprEa013s;
	}
	
	public Spread getSprEa0151s() {
		return sprEa0151s;
	}
	
	public Spread getSprEa015s() {
		return sprEa015s;
	}
	
	public Spread getSprEa016s() {
		return sprEa016s;
	}
	
	public Spread getSprEa017s() {
		return sprEa017s;
	}
	
	public Spread getSprEa018s() {
		return sprEa018s;
	}
	
	public Spread getSprEa019s() {
		return sprEa019s;
	}
	
	public Spread getSprEa031s() {
		return sprEa031s;
	}
	
	public Spread getSprEa03s() {
		return sprEa03s;
	}
	
	public Spread getSprEa041s() {
		return sprEa041s;
	}
	
	public Spread getSprEa042s() {
		return sprEa042s;
	}

	public Spread getSprEa04s() {
		return sprEa04s;
	}
	
	public Label getLabel81() {
		return label81;
	}
	
	public TextFieldString getTxtEa01protNfe() {
		return txtEa01protNfe;
	}
	
	public Panel getPanel39() {
		return panel39;
	}
	
	public Label getLabel82() {
		return label82;
	}
	
	public TextFieldDecimal getTxtEa01totalRet() {
		return txtEa01totalRet;
	}
	
	public ControleDeNavegacao getControleEa011natOper() {
		return controleEa011natOper;
	}
	
	public Panel getPanel34() {
		return panel34;
	}
	
	public ScrollPane getScrollPane25() {
		return scrollPane25;
	}
	
	public Spread getSprEa01241s() {
		return sprEa01241s;
	}

	public Button getBtnEa01241s() {
		return btnEa01241s;
	}
	
	public Panel getPanel35() {
		return panel35;
	}
	
	public Panel getPanel36() {
		return panel36;
	}
	
	public ControleDeNavegacao getControleEa0124uf() {
		return controleEa0124uf;
	}
	
	public Spread getSprValores() {
		return sprValores;
	}
	
	public TabbedPane getTabPrincipal() {
		return tabPrincipal;
	}



	public TextFieldString getTxtEa012aereoIdent() {
		return txtEa012aereoIdent;
	}



	public TextFieldInteger getTxtEa012aereoVoo() {
		return txtEa012aereoVoo;
	}



	public TextFieldString getTxtEa012aquaIdent() {
		return txtEa012aquaIdent;
	}



	public Panel getPnlRateio() {
		return pnlRateio;
	}



	public TextFieldDecimal getTxtValorRatear() {
		return txtValorRatear;
	}



	public Label getLabel21() {
		return label21;
	}



	public Label getLabel23() {
		return label23;
	}



	public Label getLabel42() {
		return label42;
	}



	public Button getBtnRatear() {
		return btnRatear;
	}



	public ComboBox getCmbBaseRateio() {
		return cmbBaseRateio;
	}



	public ComboBox getCmbCampoDestino() {
		return cmbCampoDestino;
	}



	public Label getLabel79() {
		return label79;
	}



	public TextFieldSpinnerInteger getTxtCasasDecimais() {
		return txtCasasDecimais;
	}



	public Panel getPanel37() {
		return panel37;
	}



	public TextFieldNavegacao getNvgEa012ufEmb() {
		return nvgEa012ufEmb;
	}



	public TextFieldString getTxtEa012localemb() {
		return txtEa012localemb;
	}



	public Label getLabel80() {
		return label80;
	}



	public ControleDeNavegacao getControleEa012ufEmb() {
		return controleEa012ufEmb;
	}



	public Map<Integer, Decimal> getMapAlterarCampoByCpo() {
		return mapAlterarCampoByCpo;
	}



	public TextFieldInteger getTxtEa012aquaViagem() {
		return txtEa012aquaViagem;
	}



	public TextFieldString getTxtEa012bairro() {
		return txtEa012bairro;
	}



	public TextFieldString getTxtEa012cbairro() {
		return txtEa012cbairro;
	}



	public TextFieldString getTxtEa012ccomplem() {
		return txtEa012ccomplem;
	}



	public TextFieldInteger getTxtEa012ccp() {
		return txtEa012ccp;
	}



	public TextFieldString getTxtEa012cei() {
		return txtEa012cei;
	}



	public TextFieldString getTxtEa012cendereco() {
		return txtEa012cendereco;
	}



	public TextFieldString getTxtEa012cnumero() {
		return txtEa012cnumero;
	}



	public TextFieldString getTxtEa012codAut() {
		return txtEa012codAut;
	}



	public TextFieldString getTxtEa012codGia() {
		return txtEa012codGia;
	}



	public TextFieldString getTxtEa012codigo() {
		return txtEa012codigo;
	}



	public TextFieldString getTxtEa012complem() {
		return txtEa012complem;
	}



	public TextFieldInteger getTxtEa012cp() {
		return txtEa012cp;
	}



	public Ab01BO getAb01bo() {
		return ab01bo;
	}



	public ControleDeNavegacao getControleEa0123item() {
		return controleEa0123item;
	}



	public ControleDeNavegacao getControleEa0125pais() {
		return controleEa0125pais;
	}



	public ControleDeNavegacao getControleEa0127cl() {
		return controleEa0127cl;
	}



	public ControleDeNavegacao getControleEa0127cr() {
		return controleEa0127cr;
	}



	public Map<String, Integer> getMapCpoByNome() {
		return mapCpoByNome;
	}



	public Map<Integer, String> getMapNomeByCpo() {
		return mapNomeByCpo;
	}



	public ScrollPane getScrollPane22() {
		return scrollPane22;
	}



	public Spread getSprEa0127s() {
		return sprEa0127s;
	}



	public TextFieldString getTxtEa012cpfMotorista() {
		return txtEa012cpfMotorista;
	}



	public TextFieldString getTxtEa012ddd() {
		return txtEa012ddd;
	}



	public TextFieldData getTxtEa012dtdespacho() {
		return txtEa012dtdespacho;
	}



	public TextFieldString getTxtEa012ean() {
		return txtEa012ean;
	}



	public TextFieldString getTxtEa012ebairro() {
		return txtEa012ebairro;
	}



	public TextFieldString getTxtEa012ecnpj() {
		return txtEa012ecnpj;
	}



	public TextFieldString getTxtEa012ecomplem() {
		return txtEa012ecomplem;
	}



	public TextFieldInteger getTxtEa012ecp() {
		return txtEa012ecp;
	}



	public TextFieldString getTxtEa012eendereco() {
		return txtEa012eendereco;
	}



	public TextFieldString getTxtEa012eie() {
		return txtEa012eie;
	}



	public TextFieldString getTxtEa012email() {
		return txtEa012email;
	}



	public TextFieldString getTxtEa012endereco() {
		return txtEa012endereco;
	}



	public TextFieldString getTxtEa012enumero() {
		return txtEa012enumero;
	}



	public TextFieldString getTxtEa012fone() {
		return txtEa012fone;
	}



	public TextFieldString getTxtEa012gia28() {
		return txtEa012gia28;
	}



	public TextFieldString getTxtEa012ie() {
		return txtEa012ie;
	}



	public TextFieldString getTxtEa012im() {
		return txtEa012im;
	}



	public TextFieldString getTxtEa012motorista() {
		return txtEa012motorista;
	}



	public TextFieldString getTxtEa012ni() {
		return txtEa012ni;
	}



	public TextFieldString getTxtEa012nome() {
		return txtEa012nome;
	}



	public TextFieldString getTxtEa012numero() {
		return txtEa012numero;
	}



	public TextFieldString getTxtEa012obsdespacho() {
		return txtEa012obsdespacho;
	}



	public TextFieldString getTxtEa012passe() {
		return txtEa012passe;
	}



	public TextFieldString getTxtEa012rg() {
		return txtEa012rg;
	}



	public TextFieldString getTxtEa012sbairro() {
		return txtEa012sbairro;
	}



	public TextFieldString getTxtEa012scnpj() {
		return txtEa012scnpj;
	}



	public TextFieldString getTxtEa012scomplem() {
		return txtEa012scomplem;
	}







	public ControleDeNavegacao getControleEa01cgps() {
		return controleEa01cgps;
	}



	public Label getLabel75() {
		return label75;
	}



	public Label getLblAb19descrGPS() {
		return lblAb19descrGPS;
	}



	public TextFieldNavegacao getNvgEa01cgps() {
		return nvgEa01cgps;
	}



	public Panel getPanel30() {
		return panel30;
	}



	public TextFieldString getTxtEa012sendereco() {
		return txtEa012sendereco;
	}



	public TextFieldString getTxtEa012sie() {
		return txtEa012sie;
	}



	public TextFieldString getTxtEa012snumero() {
		return txtEa012snumero;
	}



	public TextFieldString getTxtEa012suframa() {
		return txtEa012suframa;
	}



	public TextFieldDecimal getTxtEa012temp() {
		return txtEa012temp;
	}



	public Label getTxtEa012uf() {
		return txtEa012uf;
	}



	public TextFieldData getTxtEa01aprovData() {
		return txtEa01aprovData;
	}



	public TextFieldData getTxtEa01atreldata() {
		return txtEa01atreldata;
	}



	public TextFieldInteger getTxtEa01atrelnum() {
		return txtEa01atrelnum;
	}



	public TextFieldData getTxtEa01cancdata() {
		return txtEa01cancdata;
	}



	public TextFieldString getTxtEa01cancobs() {
		return txtEa01cancobs;
	}



	public TextFieldString getTxtEa01cfop() {
		return txtEa01cfop;
	}



	public TextFieldString getTxtEa01chavenfe() {
		return txtEa01chavenfe;
	}



	public TextFieldData getTxtEa01dtemis() {
		return txtEa01dtemis;
	}



	public TextFieldData getTxtEa01dtentrega() {
		return txtEa01dtentrega;
	}



	public TextFieldData getTxtEa01dtES() {
		return txtEa01dtES;
	}



	public TextFieldString getTxtEa01especie() {
		return txtEa01especie;
	}



	public TextFieldHora getTxtEa01hrES() {
		return txtEa01hrES;
	}



	public TextFieldString getTxtEa01ieST() {
		return txtEa01ieST;
	}



	public TextFieldString getTxtEa01marca() {
		return txtEa01marca;
	}



	public TextFieldString getTxtEa01natOper() {
		return txtEa01natOper;
	}



	public TextFieldInteger getTxtEa01num() {
		return txtEa01num;
	}



	public TextFieldString getTxtEa01numero() {
		return txtEa01numero;
	}



	public TextArea getTxtEa01obs1() {
		return txtEa01obs1;
	}



	public TextArea getTxtEa01obs2() {
		return txtEa01obs2;
	}



	public TextArea getTxtEa01obs3() {
		return txtEa01obs3;
	}



	public TextFieldString getTxtEa01serie() {
		return txtEa01serie;
	}



	public TextFieldDecimal getTxtEa01txcomis0() {
		return txtEa01txcomis0;
	}



	public TextFieldDecimal getTxtEa01txcomis1() {
		return txtEa01txcomis1;
	}



	public TextFieldDecimal getTxtEa01txcomis2() {
		return txtEa01txcomis2;
	}



	public TextFieldDecimal getTxtEa01txcomis3() {
		return txtEa01txcomis3;
	}



	public TextFieldDecimal getTxtEa01txcomis4() {
		return txtEa01txcomis4;
	}



	public TextFieldDecimal getTxtEa05bciss() {
		return txtEa05bciss;
	}



	public TextFieldDecimal getTxtEa05isento() {
		return txtEa05isento;
	}



	public TextFieldDecimal getTxtEa05iss() {
		return txtEa05iss;
	}



	public TextFieldDecimal getTxtEa05mat() {
		return txtEa05mat;
	}



	public TextArea getTxtEa05obs() {
		return txtEa05obs;
	}



	public TextFieldDecimal getTxtEa05obsvalor() {
		return txtEa05obsvalor;
	}



	public TextFieldDecimal getTxtEa05remdev() {
		return txtEa05remdev;
	}



	public TextFieldDecimal getTxtEa05serv() {
		return txtEa05serv;
	}



	public TextFieldDecimal getTxtEa05subemp() {
		return txtEa05subemp;
	}



	public TextFieldDecimal getTxtEa05txiss() {
		return txtEa05txiss;
	}



	public TextFieldInteger getTxtEa01ecfcaixa() {
		return txtEa01ecfcaixa;
	}



	public Label getLabel83() {
		return label83;
	}



	public Button getBtnEa031s() {
		return btnEa031s;
	}



	public Button getBtnRefazerLctosContabeis() {
		return btnRefazerLctosContabeis;
	}



	public Button getBtnExcluirLctosSGC() {
		return btnExcluirLctosSGC;
	}



	public Button getBtnRefazerLctosFiscais() {
		return btnRefazerLctosFiscais;
	}



	public Label getLabel98() {
		return label98;
	}



	public TextFieldInteger getTxtEa01numLabel() {
		return txtEa01numLabel;
	}



	public Label getLabel99() {
		return label99;
	}



	public Label getLblAa80naLabel() {
		return lblAa80naLabel;
	}



	public Ab20DAO getAb20Dao() {
		return ab20Dao;
	}



	public Ea01DAO getEa01Dao() {
		return ea01Dao;
	}



	public Ea03DAO getEa03Dao() {
		return ea03Dao;
	}



	public Ea031DAO getEa031Dao() {
		return ea031Dao;
	}



	public Ea04DAO getEa04Dao() {
		return ea04Dao;
	}



	public Ea041DAO getEa041Dao() {
		return ea041Dao;
	}



	public Ea042DAO getEa042Dao() {
		return ea042Dao;
	}



	public Ab11DAO getAb11Dao() {
		return ab11Dao;
	}



	public Ea01BO getEa01bo() {
		return ea01bo;
	}



	public ControleDeNavegacao getControleEa014item() {
		return controleEa014item;
	}



	public ControleDeNavegacao getControleEa014tipo() {
		return controleEa014tipo;
	}



	public ControleDeNavegacao getControleEa014cfop() {
		return controleEa014cfop;
	}



	public ControleDeNavegacao getControleEa014pfcd() {
		return controleEa014pfcd;
	}



	public ControleDeNavegacao getControleEa014dipamb() {
		return controleEa014dipamb;
	}



	public ControleDeNavegacao getControleEa014csticms() {
		return controleEa014csticms;
	}



	public ControleDeNavegacao getControleEa014ncm() {
		return controleEa014ncm;
	}



	public ControleDeNavegacao getControleEa03deb() {
		return controleEa03deb;
	}



	public ControleDeNavegacao getControleEa03cred() {
		return controleEa03cred;
	}



	public ControleDeNavegacao getControleEa031cc() {
		return controleEa031cc;
	}



	public Spread getSprEa0129s() {
		return sprEa0129s;
	}



	public TextFieldString getTxtEa01ecfmod() {
		return txtEa01ecfmod;
	}



	public Label getLabel84() {
		return label84;
	}



	public Button getBtnEa0114s() {
		return btnEa0114s;
	}



	public Panel getPanel40() {
		return panel40;
	}



	public ScrollPane getScrollPane28() {
		return scrollPane28;
	}



	public Spread getSprEa0115s() {
		return sprEa0115s;
	}



	public Button getBtnEa0115s() {
		return btnEa0115s;
	}



	public ScrollPane getScrollPane27() {
		return scrollPane27;
	}



	public ControleDeNavegacao getControleEa0115tipo() {
		return controleEa0115tipo;
	}



	public ControleDeNavegacao getControleEa0115ent() {
		return controleEa0115ent;
	}



	public ControleDeNavegacao getControleEa0115unid() {
		return controleEa0115unid;
	}



	public ControleDeNavegacao getControleEa0123codajuste() {
		return controleEa0123codajuste;
	}



	public ControleDeNavegacao getControleEa0129item() {
		return controleEa0129item;
	}



	public ControleDeNavegacao getControleEa0129codajuste() {
		return controleEa0129codajuste;
	}



	public Integer getOper() {
		return oper;
	}



	public ScrollPane getScrollPane29() {
		return scrollPane29;
	}

    private Label label47;
   private Label label48;
   private ScrollPane scrollPane32;
   private TextArea txtEa01obs6;
   private Label label101;
   private TextFieldNavegacao nvgAb45codigo;
   private Label lblAb45nome;
   private Label label49;
   private CheckBox chkEa01cancpedido;
   private Label label102;
   private TextFieldNavegacao nvgAb38codigo;
   private Label lblAb38descr;
   private Label label104;
   private TextFieldInteger txtEa01parcelas;
   private Label label20;
   private Button btnCepSaidaColeta;
   private Button btnCepCobranca;
   private Button btnCepEntrega;
   private Button btnCepDadosEntidade;
   private Panel panel7;
   private Label label85;
   private Label label95;
   private Label label96;
   private TextFieldNavegacao nvgAa85codigo;
   private Label lblAa85ufplaca;
   private Label lblAa85placa;
   private Label label97;
   private TextFieldNavegacao nvgAa85codigo2;
   private Label lblAa85nome2;
   private Label lblAa85ufplaca2;
   private Label lblAa85placa2;
   private Label label100;
   private TextFieldNavegacao nvgAa85codigo3;
   private Label lblAa85nome3;
   private Label lblAa85ufplaca3;
   private Label lblAa85placa3;
   private Label label22;
   private Label label24;
   private ScrollPane scrollPane30;
   private TextArea txtEa01obs5;
   private Label label116;
   private Label label117;
   private Label lblEa012obscontnfe0;
   private Label lblEa012obscontnfe1;
   private Label lblEa012obscontnfe2;
   private Label label118;
   private Label labelEa05cfps;
   private TextFieldNavegacao nvgEa05cfps;
   private Label labelEa05tiposerv;
   private TextFieldNavegacao nvgEa05tiposerv;
   private Label lblAb19descrCFPS;
   private Label lblAb19descrTipoServ;
   private CheckBox chkEa012reinf;
   private Label label140;
   private Label label139;

    public TextArea getTxtEa01obs4() {
        return txtEa01obs4;
    }

    public Label getLabel116() {
        return label116;
    }

    public Label getLabel117() {
        return label117;
    }

    public ScrollPane getScrollPane30() {
        return scrollPane30;
    }

    public TextArea getTxtEa01obs5() {
        return txtEa01obs5;
    }

    public Label getLabelEa05cfps() {
        return labelEa05cfps;
    }

    public TextFieldNavegacao getNvgEa05cfps() {
        return nvgEa05cfps;
    }

    public Label getLblAb19descrCFPS() {
        return lblAb19descrCFPS;
    }

    public Label getLblAb19descrTipoServ() {
        return lblAb19descrTipoServ;
    }

    public TextFieldNavegacao getNvgEa05tiposerv() {
        return nvgEa05tiposerv;
    }

    public Label getLabelEa05tiposerv() {
        return labelEa05tiposerv;
    }

    public Label getLabel118() {
        return label118;
    }

    public ComboBox getCmbEa05tipoiss() {
        return cmbEa05tipoiss;
    }

    public Ea013DAO getEa013Dao() {
        return ea013Dao;
    }

    public ControleDeNavegacao getControleEa0114cc() {
        return controleEa0114cc;
    }

    public ControleDeNavegacao getControleEa0114nat() {
        return controleEa0114nat;
    }

    public ControleDeNavegacao getControleEa0114local() {
        return controleEa0114local;
    }

    public ControleDeNavegacao getControleEa0114stat() {
        return controleEa0114stat;
    }

    public ControleDeNavegacao getControleEa0114un() {
        return controleEa0114un;
    }

    public ControleDeNavegacao getControleEa0114tipo() {
        return controleEa0114tipo;
    }

    public ControleDeNavegacao getControleEa0114ent() {
        return controleEa0114ent;
    }

    public ControleDeNavegacao getControleEa014cstipi() {
        return controleEa014cstipi;
    }

    public ControleDeNavegacao getControleEa014cstpis() {
        return controleEa014cstpis;
    }

    public ControleDeNavegacao getControleEa014cstcofins() {
        return controleEa014cstcofins;
    }

    public ControleDeNavegacao getControleEa014natOper() {
        return controleEa014natOper;
    }

    public ControleDeNavegacao getControleEa017user() {
        return controleEa017user;
    }

    public static Ea01 getDocumento() {
        return documento;
    }

    public RadioButton getRdoEa012stiCNPJ() {
        return rdoEa012stiCNPJ;
    }

    public RadioButton getRdoEa012stiCPF() {
        return rdoEa012stiCPF;
    }

    public RadioButton getRdoEa012etiCNPJ() {
        return rdoEa012etiCNPJ;
    }

    public RadioButton getRdoEa012etiCPF() {
        return rdoEa012etiCPF;
    }

    public ControleDeNavegacao getControleEa011csosn() {
        return controleEa011csosn;
    }

    public ControleDeNavegacao getControleEa014csosn() {
        return controleEa014csosn;
    }

    public ControleDeNavegacao getControleEa05cfps() {
        return controleEa05cfps;
    }

    public ControleDeNavegacao getControleEa05tiposerv() {
        return controleEa05tiposerv;
    }

    public Label getLabel85() {
        return label85;
    }

    public TextFieldData getTxtEa01dtvctoped() {
        return txtEa01dtvctoped;
    }

    public ComboBox getCmbEa01codconsumo() {
        return cmbEa01codconsumo;
    }

    public Label getLabel95() {
        return label95;
    }

    public TextFieldData getTxtEa012database() {
        return txtEa012database;
    }

    public Label getLabel96() {
        return label96;
    }

    public TextFieldData getTxtEa012datacambio() {
        return txtEa012datacambio;
    }

    public ControleDeNavegacao getControleEa05recol() {
        return controleEa05recol;
    }

    public ControleDeNavegacao getControleEa40() {
        return controleEa40;
    }

    public ControleDeNavegacao getControleEa01uinc() {
        return controleEa01uinc;
    }

    public ControleDeNavegacao getControleEa07consistencia() {
        return controleEa07consistencia;
    }

    public ControleDeNavegacao getControleEa07user() {
        return controleEa07user;
    }

    public ComboBox getCmbEa012despfretered() {
        return cmbEa012despfretered;
    }

    public TextFieldNavegacao getNvgAa85codigo() {
        return nvgAa85codigo;
    }

    public Label getLblAa85ufplaca() {
        return lblAa85ufplaca;
    }

    public Label getLblAa85placa() {
        return lblAa85placa;
    }

    public Label getLabel97() {
        return label97;
    }

    public TextFieldNavegacao getNvgAa85codigo2() {
        return nvgAa85codigo2;
    }

    public Label getLblAa85nome2() {
        return lblAa85nome2;
    }

    public Label getLblAa85ufplaca2() {
        return lblAa85ufplaca2;
    }

    public Label getLblAa85placa2() {
        return lblAa85placa2;
    }

    public Label getLabel100() {
        return label100;
    }

    public TextFieldNavegacao getNvgAa85codigo3() {
        return nvgAa85codigo3;
    }

    public Label getLblAa85nome3() {
        return lblAa85nome3;
    }

    public Label getLblAa85ufplaca3() {
        return lblAa85ufplaca3;
    }

    public Label getLblAa85placa3() {
        return lblAa85placa3;
    }

    public ControleDeNavegacao getControleEa012veiculo1() {
        return controleEa012veiculo1;
    }

    public ControleDeNavegacao getControleEa012veiculo2() {
        return controleEa012veiculo2;
    }

    public ControleDeNavegacao getControleEa012veiculo3() {
        return controleEa012veiculo3;
    }

    public TextFieldHora getTxtEa01hremis() {
        return txtEa01hremis;
    }

    public Label getLabel20() {
        return label20;
    }

    public Button getBtnCepSaidaColeta() {
        return btnCepSaidaColeta;
    }

    public Button getBtnCepCobranca() {
        return btnCepCobranca;
    }

    public Button getBtnCepEntrega() {
        return btnCepEntrega;
    }

    public Button getBtnCepDadosEntidade() {
        return btnCepDadosEntidade;
    }

    public Panel getPanel7() {
        return panel7;
    }

    public Label getLabel22() {
        return label22;
    }

    public ComboBox getCmbEa012presenca() {
        return cmbEa012presenca;
    }

    public Label getLabel24() {
        return label24;
    }

    public ComboBox getCmbEa012consfinal() {
        return cmbEa012consfinal;
    }

    public ControleDeNavegacao getControleEa0124ufadq() {
        return controleEa0124ufadq;
    }

    public Button getBtnConsultarXMLNFe() {
        return btnConsultarXMLNFe;
    }

    public ControleDeNavegacao getControleEa016TipoDocRef() {
        return controleEa016TipoDocRef;
    }

    public ControleDeNavegacao getControleEa016ent() {
        return controleEa016ent;
    }

    public Label getLabel47() {
        return label47;
    }

    public TextFieldHora getTxtEa01canchora() {
        return txtEa01canchora;
    }

    public Label getLabel48() {
        return label48;
    }

    public ScrollPane getScrollPane32() {
        return scrollPane32;
    }

    public TextArea getTxtEa01obs6() {
        return txtEa01obs6;
    }

    public Label getLabel101() {
        return label101;
    }

    public TextFieldNavegacao getNvgAb45codigo() {
        return nvgAb45codigo;
    }

    public Label getLblAb45nome() {
        return lblAb45nome;
    }

    public Label getLabel49() {
        return label49;
    }

    public ComboBox getCmbEa01tpcte() {
        return cmbEa01tpcte;
    }

    public CheckBox getChkEa01cancpedido() {
        return chkEa01cancpedido;
    }

    public ControleDeNavegacao getControleEa01banco() {
        return controleEa01banco;
    }

    public Label getLabel102() {
        return label102;
    }

    public TextFieldNavegacao getNvgAb38codigo() {
        return nvgAb38codigo;
    }

    public Label getLblAb38descr() {
        return lblAb38descr;
    }

    public Label getLabel104() {
        return label104;
    }

    public TextFieldInteger getTxtEa01parcelas() {
        return txtEa01parcelas;
    }

    public ControleDeNavegacao getControleEa01formapgto() {
        return controleEa01formapgto;
    }

    public CheckBox getChkEa012reinf() {
        return chkEa012reinf;
    }

    public Label getLblEa012obscontnfe0() {
        return lblEa012obscontnfe0;
    }

    public Label getLblEa012obscontnfe1() {
        return lblEa012obscontnfe1;
    }

    public Label getLblEa012obscontnfe2() {
        return lblEa012obscontnfe2;
    }

    public Label getLabel140() {
        return label140;
    }

    public Label getLabel139() {
        return label139;
    }

	// Components declared only by the layout method
	private Button btnEa0114s;
	private Button btnEa0115s;
	private Label label83;
	private Label label84;
	private Panel panel40;
	private RadioButton rdoEa012aquaNav1;
	private RadioButton rdoEa012aquaTipo1;
	private RadioButton rdoEa01emisDocJ;
	private RadioButton rdoEa01emisDocN;
	private RadioButton rdoEa01emisDocS;
	private RadioButton rdoEa01emisFatJ;
	private RadioButton rdoEa01emisFatN;
	private RadioButton rdoEa01emisFatS;
	private RadioButton rdoEa01emisOEJ;
	private RadioButton rdoEa01emisOEN;
	private RadioButton rdoEa01emisOES;
	private RadioButton rdoEa01emisRotJ;
	private RadioButton rdoEa01emisRotN;
	private RadioButton rdoEa01emisRotS;
	private RadioButton rdoEa01fciN;
	private RadioButton rdoEa01lsN;
	private RadioButton rdoEa01scvN;
	private RadioButton rdoEa01slfN;
	private ScrollPane scrollPane27;
	private ScrollPane scrollPane28;
	private ScrollPane scrollPane29;
	private Spread sprEa07s;
	private TextFieldString txtEa012niautnfe0;
	private TextFieldString txtEa012niautnfe1;
	private TextFieldString txtEa012niautnfe2;
	private TextFieldString txtEa012obscontnfe0;
	private TextFieldString txtEa012obscontnfe1;
	private TextFieldString txtEa012obscontnfe2;
	private TextFieldString txtEa01descrdesc;
	private TextFieldDecimal txtEa05bciss;
	private TextFieldDecimal txtEa05isento;
	private TextFieldDecimal txtEa05iss;
	private TextFieldDecimal txtEa05mat;
	private TextArea txtEa05obs;
	private TextFieldDecimal txtEa05obsvalor;
	private TextFieldDecimal txtEa05remdev;
	private TextFieldDecimal txtEa05serv;
	private TextFieldDecimal txtEa05subemp;
	private TextFieldDecimal txtEa05txiss;

	/** Creates the components, the spreads' columns and the lookups, wires the handlers and lays the screen out. */
	protected void initComponents() {
		btnRefazerLctosContabeis = new Button();
		btnExcluirLctosSGC = new Button();
		scrollPane17 = new ScrollPane();
		sprEa03s = new Spread();
		panel29 = new Panel();
		panel4 = new Panel();
		scrollPane19 = new ScrollPane();
		sprEa041s = new Spread();
		btnEa041s = new Button();
		panel33 = new Panel();
		scrollPane21 = new ScrollPane();
		sprEa042s = new Spread();
		btnEa042s = new Button();
		btnRefazerLctosFiscais = new Button();
		scrollPane20 = new ScrollPane();
		sprEa04s = new Spread();
		label98 = new Label();
		txtEa01numLabel = new TextFieldInteger();
		label99 = new Label();
		lblAa80naLabel = new Label();
		cmbEa01sce = new ComboBox();
		cmbEa01oper = new ComboBox();
		cmbEa01tipooper = new ComboBox();
		cmbEa01nfp = new ComboBox();
		cmbEa012modFrete = new ComboBox();
		cmbEa012despfrete = new ComboBox();
		cmbEa012despfretered = new ComboBox();
		cmbEa01alc = new ComboBox();
		cmbBaseRateio = new ComboBox();
		cmbCampoDestino = new ComboBox();
		cmbEa01validNfe = new ComboBox();
		cmbEa01scf = new ComboBox();
		cmbEa01sgc = new ComboBox();
		cmbEa01sgtir = new ComboBox();
		cmbEa01scc = new ComboBox();
		cmbEa01codconsumo = new ComboBox();
		cmbEa012tpassinante = new ComboBox();
		cmbEa012presenca = new ComboBox();
		cmbEa012consfinal = new ComboBox();
		cmbEa01tpcte = new ComboBox();
		cmbEa012aereoTar = new ComboBox();
		sprEa0111s = new Spread();
		sprEa0112s = new Spread();
		sprEa0113s = new Spread();
		sprEa011s = new Spread();
		sprEa013s = new Spread();
		sprEa0122s = new Spread();
		sprEa0128s = new Spread();
		sprEa0129s = new Spread();
		cmbEa05tipoiss = new ComboBox();
		sprEa0124s = new Spread();
		sprEa0125s = new Spread();
		txtEa01horainc = new TextFieldHora();
		txtEa01dtinc = new TextFieldData();
		rdoEa01tipoEnt0 = new RadioButton();
		rdoEa01tipoEnt1 = new RadioButton();
		pnlEntidade = new Panel();
		nvgAa80ni = new TextFieldNavegacao();
		nvgAa80na = new TextFieldNavegacao();
		nvgEa01ent = new TextFieldNavegacao();
		txtEa01obs3 = new TextArea();
		nvgEa01condpagto = new TextFieldNavegacao();
		nvgEa01pcd = new TextFieldNavegacao();
		nvgEa01moeda = new TextFieldNavegacao();
		nvgEa01tabpreco = new TextFieldNavegacao();
		nvgEa01tipo = new TextFieldNavegacao();
		txtEa01num = new TextFieldInteger();
		nvgAa30uin = new TextFieldNavegacao();
		pnlValores = new Panel();
		sprValores = new Spread();
		txtCasasDecimais = new TextFieldSpinnerInteger();
		btnConsultarXMLNFe = new Button();
		sprEa018s = new Spread();
		sprEa019s = new Spread();
		sprEa015s = new Spread();
		sprEa0151s = new Spread();
		sprEa0127s = new Spread();
		btnEa031s = new Button();
		sprEa031s = new Spread();
		txtEa01cancdata = new TextFieldData();
		txtEa01cancobs = new TextFieldString();
		txtEa01canchora = new TextFieldHora();
		txtEa01txcomis1 = new TextFieldDecimal();
		txtEa01txcomis2 = new TextFieldDecimal();
		txtEa01txcomis3 = new TextFieldDecimal();
		txtEa01txcomis4 = new TextFieldDecimal();
		txtEa01txcomis0 = new TextFieldDecimal();
		txtEa01ieST = new TextFieldString();
		txtEa01cfop = new TextFieldString();
		txtEa01natOper = new TextFieldString();
		txtEa01atreldata = new TextFieldData();
		txtEa01atrelnum = new TextFieldInteger();
		chkea01idmEmis = new CheckBox();
		txtEa01aprovData = new TextFieldData();
		txtEa01marca = new TextFieldString();
		txtEa01numero = new TextFieldString();
		txtEa01especie = new TextFieldString();
		txtEa01dtemis = new TextFieldData();
		txtEa01serie = new TextFieldString();
		txtEa01subserie = new TextFieldString();
		txtEa01hremis = new TextFieldHora();
		txtEa012obsdespacho = new TextFieldString();
		txtEa012dtdespacho = new TextFieldData();
		txtEa01hrES = new TextFieldHora();
		txtEa01dtES = new TextFieldData();
		rdoEa01emissao1 = new RadioButton();
		rdoEa01emissao0 = new RadioButton();
		rdoEa01pedAtend0 = new RadioButton();
		rdoEa01pedAtend1 = new RadioButton();
		rdoEa01pedAtend2 = new RadioButton();
		txtEa012gia28 = new TextFieldString();
		chkEa01imprDtES = new CheckBox();
		txtEa01dtentrega = new TextFieldData();
		txtEa01dtvctoped = new TextFieldData();
		txtEa01dtdesbloq = new TextFieldData();
		txtEa012database = new TextFieldData();
		txtEa012datacambio = new TextFieldData();
		txtEa012sendereco = new TextFieldString();
		txtEa012scomplem = new TextFieldString();
		txtEa012sbairro = new TextFieldString();
		txtEa012scnpj = new TextFieldString();
		txtEa012sie = new TextFieldString();
		rdoEa012stiCNPJ = new RadioButton();
		rdoEa012stiCPF = new RadioButton();
		txtEa012snumero = new TextFieldString();
		txtEa012cendereco = new TextFieldString();
		txtEa012ccomplem = new TextFieldString();
		txtEa012cbairro = new TextFieldString();
		txtEa012ccp = new TextFieldInteger();
		txtEa012cnumero = new TextFieldString();
		txtEa012eendereco = new TextFieldString();
		txtEa012ecomplem = new TextFieldString();
		txtEa012ebairro = new TextFieldString();
		txtEa012ecp = new TextFieldInteger();
		txtEa012ecnpj = new TextFieldString();
		txtEa012eie = new TextFieldString();
		rdoEa012etiCNPJ = new RadioButton();
		rdoEa012etiCPF = new RadioButton();
		txtEa012enumero = new TextFieldString();
		txtEa012codigo = new TextFieldString();
		txtEa012nome = new TextFieldString();
		txtEa012cp = new TextFieldInteger();
		txtEa012endereco = new TextFieldString();
		txtEa012complem = new TextFieldString();
		txtEa012bairro = new TextFieldString();
		txtEa012ddd = new TextFieldString();
		txtEa012fone = new TextFieldString();
		txtEa012ni = new TextFieldString();
		txtEa012email = new TextFieldString();
		txtEa012rg = new TextFieldString();
		txtEa012ie = new TextFieldString();
		txtEa012im = new TextFieldString();
		txtEa012ean = new TextFieldString();
		txtEa012suframa = new TextFieldString();
		rdoEa012ti0 = new RadioButton();
		rdoEa012ti1 = new RadioButton();
		chkEa012contribIcms = new CheckBox();
		txtEa012codGia = new TextFieldString();
		txtEa012numero = new TextFieldString();
		sprEa017s = new Spread();
		txtEa012cei = new TextFieldString();
		txtEa01ecfserie = new TextFieldString();
		txtEa01chavenfe = new TextFieldString();
		txtEa01codValidNfe = new TextFieldInteger();
		txtEa01descrValidNfe = new TextArea();
		txtEa01protNfe = new TextFieldString();
		txtEa01ecfcaixa = new TextFieldInteger();
		txtEa01ecfmod = new TextFieldString();
		txtEa01obs2 = new TextArea();
		txtEa01obs1 = new TextArea();
		rdoEa01slfS = new RadioButton();
		txtEa01obs4 = new TextArea();
		sprEa0121s = new Spread();
		sprEa0123s = new Spread();
		rdoEa01scvS = new RadioButton();
		rdoEa01scvJ = new RadioButton();
		rdoEa01lsS = new RadioButton();
		rdoEa01fciS = new RadioButton();
		txtEa012motorista = new TextFieldString();
		sprEa0114s = new Spread();
		sprEa0115s = new Spread();
		sprEa01241s = new Spread();
		txtValorRatear = new TextFieldDecimal();
		sprEa014s = new Spread();
		txtEa01totalRet = new TextFieldDecimal();
		tabPrincipal = new TabbedPane();
		txtEa012uf = new Label();
		panel30 = new Panel();
		nvgEa01cgps = new TextFieldNavegacao();
		lblAb19descrGPS = new Label();
		label75 = new Label();
		pnlRateio = new Panel();
		label21 = new Label();
		label23 = new Label();
		label42 = new Label();
		btnRatear = new Button();
		label79 = new Label();
		label81 = new Label();
		txtEa012cpfMotorista = new TextFieldString();
		txtEa012codAut = new TextFieldString();
		txtEa012passe = new TextFieldString();
		txtEa012temp = new TextFieldDecimal();
		panel37 = new Panel();
		nvgEa012ufEmb = new TextFieldNavegacao();
		txtEa012localemb = new TextFieldString();
		label80 = new Label();
		txtEa012aquaIdent = new TextFieldString();
		txtEa012aquaViagem = new TextFieldInteger();
		txtEa012aereoIdent = new TextFieldString();
		txtEa012aereoVoo = new TextFieldInteger();
		panel39 = new Panel();
		label82 = new Label();
		sprEa016s = new Spread();
		scrollPane22 = new ScrollPane();
		panel34 = new Panel();
		scrollPane25 = new ScrollPane();
		btnEa01241s = new Button();
		panel35 = new Panel();
		panel36 = new Panel();
		label47 = new Label();
		label48 = new Label();
		scrollPane32 = new ScrollPane();
		txtEa01obs6 = new TextArea();
		label101 = new Label();
		nvgAb45codigo = new TextFieldNavegacao();
		lblAb45nome = new Label();
		label49 = new Label();
		chkEa01cancpedido = new CheckBox();
		label102 = new Label();
		nvgAb38codigo = new TextFieldNavegacao();
		lblAb38descr = new Label();
		label104 = new Label();
		txtEa01parcelas = new TextFieldInteger();
		label20 = new Label();
		btnCepSaidaColeta = new Button();
		btnCepCobranca = new Button();
		btnCepEntrega = new Button();
		btnCepDadosEntidade = new Button();
		panel7 = new Panel();
		label85 = new Label();
		label95 = new Label();
		label96 = new Label();
		nvgAa85codigo = new TextFieldNavegacao();
		lblAa85ufplaca = new Label();
		lblAa85placa = new Label();
		label97 = new Label();
		nvgAa85codigo2 = new TextFieldNavegacao();
		lblAa85nome2 = new Label();
		lblAa85ufplaca2 = new Label();
		lblAa85placa2 = new Label();
		label100 = new Label();
		nvgAa85codigo3 = new TextFieldNavegacao();
		lblAa85nome3 = new Label();
		lblAa85ufplaca3 = new Label();
		lblAa85placa3 = new Label();
		label22 = new Label();
		label24 = new Label();
		scrollPane30 = new ScrollPane();
		txtEa01obs5 = new TextArea();
		label116 = new Label();
		label117 = new Label();
		lblEa012obscontnfe0 = new Label();
		lblEa012obscontnfe1 = new Label();
		lblEa012obscontnfe2 = new Label();
		label118 = new Label();
		labelEa05cfps = new Label();
		nvgEa05cfps = new TextFieldNavegacao();
		labelEa05tiposerv = new Label();
		nvgEa05tiposerv = new TextFieldNavegacao();
		lblAb19descrCFPS = new Label();
		lblAb19descrTipoServ = new Label();
		chkEa012reinf = new CheckBox();
		label140 = new Label();
		label139 = new Label();
		btnEa0114s = new Button();
		btnEa0115s = new Button();
		label83 = new Label();
		label84 = new Label();
		panel40 = new Panel();
		rdoEa012aquaNav1 = new RadioButton();
		rdoEa012aquaTipo1 = new RadioButton();
		rdoEa01emisDocJ = new RadioButton();
		rdoEa01emisDocN = new RadioButton();
		rdoEa01emisDocS = new RadioButton();
		rdoEa01emisFatJ = new RadioButton();
		rdoEa01emisFatN = new RadioButton();
		rdoEa01emisFatS = new RadioButton();
		rdoEa01emisOEJ = new RadioButton();
		rdoEa01emisOEN = new RadioButton();
		rdoEa01emisOES = new RadioButton();
		rdoEa01emisRotJ = new RadioButton();
		rdoEa01emisRotN = new RadioButton();
		rdoEa01emisRotS = new RadioButton();
		rdoEa01fciN = new RadioButton();
		rdoEa01lsN = new RadioButton();
		rdoEa01scvN = new RadioButton();
		rdoEa01slfN = new RadioButton();
		scrollPane27 = new ScrollPane();
		scrollPane28 = new ScrollPane();
		scrollPane29 = new ScrollPane();
		sprEa07s = new Spread();
		txtEa012niautnfe0 = new TextFieldString();
		txtEa012niautnfe1 = new TextFieldString();
		txtEa012niautnfe2 = new TextFieldString();
		txtEa012obscontnfe0 = new TextFieldString();
		txtEa012obscontnfe1 = new TextFieldString();
		txtEa012obscontnfe2 = new TextFieldString();
		txtEa01descrdesc = new TextFieldString();
		txtEa05bciss = new TextFieldDecimal();
		txtEa05isento = new TextFieldDecimal();
		txtEa05iss = new TextFieldDecimal();
		txtEa05mat = new TextFieldDecimal();
		txtEa05obs = new TextArea();
		txtEa05obsvalor = new TextFieldDecimal();
		txtEa05remdev = new TextFieldDecimal();
		txtEa05serv = new TextFieldDecimal();
		txtEa05subemp = new TextFieldDecimal();
		txtEa05txiss = new TextFieldDecimal();
		Panel pnlDocumento = new Panel();
		Panel pnlCalculo = new Panel();
		Panel pnlDatas = new Panel();
		Panel pnlComissao = new Panel();
		Panel pnlDadosEntidade = new Panel();
		Panel pnlEntrega = new Panel();
		Panel pnlSaidaColeta = new Panel();
		Panel pnlCobranca = new Panel();
		Panel pnlFrete = new Panel();
		Panel pnlVolumes = new Panel();
		Panel pnlCasasDecimais = new Panel();
		Panel pnlPagamento = new Panel();
		Panel pnlEmissoes = new Panel();
		Panel pnlIntegracoes = new Panel();
		Panel pnlPedido = new Panel();
		Panel pnlCancelamento = new Panel();
		Panel pnlAtrelamento = new Panel();
		Panel pnlEcf = new Panel();
		Panel pnlOutros = new Panel();
		Panel pnlNFe = new Panel();
		Panel pnlAutorizados = new Panel();
		Panel pnlObsContribuinte = new Panel();
		Panel pnlObservacoes = new Panel();
		Panel pnlObservacoes2 = new Panel();
		Panel pnlIss = new Panel();
		Panel pnlLctosContabeis = new Panel();
		Panel pnlEa031s = new Panel();
		Panel pnlLctosFiscais = new Panel();
		Panel pnlTotalRet = new Panel();
		Panel pnlEa0114s = new Panel();
		Panel pnlEa0115s = new Panel();
		Panel pnlEa01241s = new Panel();
		Panel pnlPagDocumento = new Panel();
		Label lblEa01oper = new Label();
		Label lblEa01tipooper = new Label();
		Label lblEa01tipo = new Label();
		Label lblEa01num = new Label();
		Label lblEa01serie = new Label();
		Label lblEa01subserie = new Label();
		Label lblEa01dtemis = new Label();
		Label lblEa01hremis = new Label();
		Label lblEa01emissao = new Label();
		Label lblEa01dtES = new Label();
		Label lblEa01hrES = new Label();
		Label lblEa01cfop = new Label();
		Label lblEa01natOper = new Label();
		Label lblEa01alc = new Label();
		Label lblEa01ieST = new Label();
		Label lblEa01ent = new Label();
		Label lblAa80ni = new Label();
		Label lblAa80na = new Label();
		Label lblEa01pcd = new Label();
		Label lblEa01condpagto = new Label();
		Label lblEa01tabpreco = new Label();
		Label lblEa01moeda = new Label();
		Label lblEa012database = new Label();
		Label lblEa012datacambio = new Label();
		Label lblEa01dtentrega = new Label();
		Label lblEa01dtvctoped = new Label();
		Label lblEa01aprovData = new Label();
		Label lblEa01dtdesbloq = new Label();
		Label lblEa01dtinc = new Label();
		Label lblEa01horainc = new Label();
		Label lblAa30uin = new Label();
		Label lblEa01txcomis0 = new Label();
		Label lblEa01txcomis1 = new Label();
		Label lblEa01txcomis2 = new Label();
		Label lblEa01txcomis3 = new Label();
		Label lblEa01txcomis4 = new Label();
		ScrollPane scrEa01obs3 = new ScrollPane();
		Panel pnlPagItens = new Panel();
		ScrollPane scrEa011s = new ScrollPane();
		Panel pnlPagDadosEntidade = new Panel();
		Label lblEa012codigo = new Label();
		Label lblEa012nome = new Label();
		Label lblEa012ti = new Label();
		Label lblEa012cei = new Label();
		Label lblEa012ie = new Label();
		Label lblEa012im = new Label();
		Label lblEa012rg = new Label();
		Label lblEa012endereco = new Label();
		Label lblEa012numero = new Label();
		Label lblEa012complem = new Label();
		Label lblEa012bairro = new Label();
		Label lblEa012uf = new Label();
		Label lblEa012cp = new Label();
		Label lblEa012ddd = new Label();
		Label lblEa012fone = new Label();
		Label lblEa012email = new Label();
		Label lblEa012ean = new Label();
		Label lblEa012suframa = new Label();
		Label lblEa012codGia = new Label();
		Label lblEa012gia28 = new Label();
		Label lblEa012consfinal = new Label();
		Label lblEa012presenca = new Label();
		Label lblEa012tpassinante = new Label();
		Panel pnlPagEnderecos = new Panel();
		Label lblEa012eendereco = new Label();
		Label lblEa012enumero = new Label();
		Label lblEa012ecomplem = new Label();
		Label lblEa012ebairro = new Label();
		Label lblEa012ecp = new Label();
		Label lblEa012eti = new Label();
		Label lblEa012eie = new Label();
		Label lblEa012sendereco = new Label();
		Label lblEa012snumero = new Label();
		Label lblEa012scomplem = new Label();
		Label lblEa012sbairro = new Label();
		Label lblEa012sti = new Label();
		Label lblEa012sie = new Label();
		Label lblEa012cendereco = new Label();
		Label lblEa012cnumero = new Label();
		Label lblEa012ccomplem = new Label();
		Label lblEa012cbairro = new Label();
		Label lblEa012ccp = new Label();
		Panel pnlPagTransporte = new Panel();
		Label lblEa012modFrete = new Label();
		Label lblEa012despfrete = new Label();
		Label lblEa012despfretered = new Label();
		Label lblEa012dtdespacho = new Label();
		Label lblEa012obsdespacho = new Label();
		Label lblEa012codAut = new Label();
		Label lblEa012passe = new Label();
		Label lblEa012temp = new Label();
		Label lblEa01tpcte = new Label();
		Label lblEa01marca = new Label();
		Label lblEa01numero = new Label();
		Label lblEa01especie = new Label();
		Label lblEa012localemb = new Label();
		Label lblEa012aereoVoo = new Label();
		Label lblEa012aereoTar = new Label();
		ScrollPane scrValores = new ScrollPane();
		Label lblCasasDecimais = new Label();
		Panel pnlPagFinanceiro = new Panel();
		Label lblEa01descrdesc = new Label();
		Panel pnlPagControles = new Panel();
		Label lblEa01emisdoc = new Label();
		Label lblEa01emisfat = new Label();
		Label lblEa01emisoe = new Label();
		Label lblEa01emisrot = new Label();
		Label lblEa01ls = new Label();
		Label lblEa01sce = new Label();
		Label lblEa01scf = new Label();
		Label lblEa01scc = new Label();
		Label lblEa01sgc = new Label();
		Label lblEa01sgtir = new Label();
		Label lblEa01slf = new Label();
		Label lblEa01si = new Label();
		Label lblEa01fci = new Label();
		Label lblEa01cancdata = new Label();
		Label lblEa01canchora = new Label();
		Label lblEa01cancobs = new Label();
		Label lblEa01atreldata = new Label();
		Label lblEa01atrelnum = new Label();
		Label lblEa01ecfserie = new Label();
		Label lblEa01ecfcaixa = new Label();
		Label lblEa01ecfmod = new Label();
		Label lblEa01nfp = new Label();
		Label lblEa01codconsumo = new Label();
		Panel pnlPagNFe = new Panel();
		Label lblEa01chavenfe = new Label();
		Label lblEa01validNfe = new Label();
		Label lblEa01codValidNfe = new Label();
		Label lblEa01protNfe = new Label();
		Label lblEa01descrValidNfe = new Label();
		ScrollPane scrEa01descrValidNfe = new ScrollPane();
		Panel pnlPagObservacoes = new Panel();
		ScrollPane scrEa01obs1 = new ScrollPane();
		ScrollPane scrEa01obs2 = new ScrollPane();
		ScrollPane scrEa01obs4 = new ScrollPane();
		Panel pnlPagServicos = new Panel();
		Label lblEa05serv = new Label();
		Label lblEa05mat = new Label();
		Label lblEa05subemp = new Label();
		Label lblEa05remdev = new Label();
		Label lblEa05isento = new Label();
		Label lblEa05bciss = new Label();
		Label lblEa05txiss = new Label();
		Label lblEa05iss = new Label();
		Label lblEa05obsvalor = new Label();
		Label lblEa05obs = new Label();
		ScrollPane scrEa05obs = new ScrollPane();
		Panel pnlPagContabil = new Panel();
		ScrollPane scrEa031s = new ScrollPane();
		Panel pnlPagRateios = new Panel();
		ScrollPane scrEa015s = new ScrollPane();
		ScrollPane scrEa0151s = new ScrollPane();
		ScrollPane scrEa0127s = new ScrollPane();
		Panel pnlPagAtendimentos = new Panel();
		ScrollPane scrEa018s = new ScrollPane();
		ScrollPane scrEa019s = new ScrollPane();
		ScrollPane scrEa014s = new ScrollPane();
		ScrollPane scrEa0113s = new ScrollPane();
		ScrollPane scrEa0114s = new ScrollPane();
		ScrollPane scrEa0115s = new ScrollPane();
		ScrollPane scrEa0124s = new ScrollPane();
		ScrollPane scrEa01241s = new ScrollPane();
		ScrollPane scrEa0125s = new ScrollPane();
		Panel pnlPagAjustes = new Panel();
		ScrollPane scrEa0123s = new ScrollPane();
		ScrollPane scrEa0129s = new ScrollPane();
		ScrollPane scrEa0121s = new ScrollPane();
		Panel pnlPagOutros = new Panel();
		ScrollPane scrEa016s = new ScrollPane();
		ScrollPane scrEa017s = new ScrollPane();
		ScrollPane scrEa07s = new ScrollPane();

		//======== this ========
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowOpened(WindowEvent e) {
				thisWindowOpened(e);
			}
		});
		Container contentPane = getContentPane();
		contentPane.setLayout(null);

		//---- label98 ----
		label98.setText("N\u00famero");
		contentPane.add(label98);
		label98.setBounds(8, 9, 47, 14);

		//---- txtEa01numLabel ----
		contentPane.add(txtEa01numLabel);
		txtEa01numLabel.setBounds(59, 6, 90, 20);

		//---- label99 ----
		label99.setText("Entidade");
		contentPane.add(label99);
		label99.setBounds(159, 9, 51, 14);

		//---- lblAa80naLabel ----
		lblAa80naLabel.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAa80naLabel);
		lblAa80naLabel.setBounds(214, 6, 400, 20);

		//======== tabPrincipal ========
		{

			//======== pnlPagDocumento ========
			{
				pnlPagDocumento.setLayout(null);

				//======== pnlDocumento ========
				{
					pnlDocumento.setBorder(new TitledBorder(null, "Documento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlDocumento.setLayout(null);

					//---- lblEa01oper ----
					lblEa01oper.setText("Opera\u00e7\u00e3o");
					pnlDocumento.add(lblEa01oper);
					lblEa01oper.setBounds(8, 21, 57, 14);

					//---- cmbEa01oper ----
					pnlDocumento.add(cmbEa01oper);
					cmbEa01oper.setBounds(69, 18, 130, 20);

					//---- lblEa01tipooper ----
					lblEa01tipooper.setText("Tipo da Opera\u00e7\u00e3o");
					pnlDocumento.add(lblEa01tipooper);
					lblEa01tipooper.setBounds(209, 21, 103, 14);

					//---- cmbEa01tipooper ----
					pnlDocumento.add(cmbEa01tipooper);
					cmbEa01tipooper.setBounds(316, 18, 150, 20);

					//---- lblEa01tipo ----
					lblEa01tipo.setText("Tipo");
					pnlDocumento.add(lblEa01tipo);
					lblEa01tipo.setBounds(8, 46, 26, 14);

					//---- nvgEa01tipo ----
					pnlDocumento.add(nvgEa01tipo);
					nvgEa01tipo.setBounds(38, 43, 80, 20);

					//---- lblEa01num ----
					lblEa01num.setText("N\u00famero");
					pnlDocumento.add(lblEa01num);
					lblEa01num.setBounds(128, 46, 47, 14);

					//---- txtEa01num ----
					pnlDocumento.add(txtEa01num);
					txtEa01num.setBounds(179, 43, 90, 20);

					//---- lblEa01serie ----
					lblEa01serie.setText("S\u00e9rie");
					pnlDocumento.add(lblEa01serie);
					lblEa01serie.setBounds(279, 46, 32, 14);

					//---- txtEa01serie ----
					pnlDocumento.add(txtEa01serie);
					txtEa01serie.setBounds(315, 43, 40, 20);

					//---- lblEa01subserie ----
					lblEa01subserie.setText("Subs\u00e9rie");
					pnlDocumento.add(lblEa01subserie);
					lblEa01subserie.setBounds(365, 46, 53, 14);

					//---- txtEa01subserie ----
					pnlDocumento.add(txtEa01subserie);
					txtEa01subserie.setBounds(422, 43, 40, 20);

					//---- lblEa01dtemis ----
					lblEa01dtemis.setText("Emiss\u00e3o");
					pnlDocumento.add(lblEa01dtemis);
					lblEa01dtemis.setBounds(8, 71, 51, 14);

					//---- txtEa01dtemis ----
					pnlDocumento.add(txtEa01dtemis);
					txtEa01dtemis.setBounds(63, 68, 100, 20);

					//---- lblEa01hremis ----
					lblEa01hremis.setText("Hora");
					pnlDocumento.add(lblEa01hremis);
					lblEa01hremis.setBounds(173, 71, 29, 14);

					//---- txtEa01hremis ----
					pnlDocumento.add(txtEa01hremis);
					txtEa01hremis.setBounds(206, 68, 60, 20);

					//---- lblEa01emissao ----
					lblEa01emissao.setText("Emiss\u00e3o:");
					pnlDocumento.add(lblEa01emissao);
					lblEa01emissao.setBounds(276, 71, 55, 14);

					//---- rdoEa01emissao0 ----
					rdoEa01emissao0.setText("Pr\u00f3pria");
					pnlDocumento.add(rdoEa01emissao0);
					rdoEa01emissao0.setBounds(341, 68, 59, 20);

					//---- rdoEa01emissao1 ----
					rdoEa01emissao1.setText("Terceiros");
					pnlDocumento.add(rdoEa01emissao1);
					rdoEa01emissao1.setBounds(410, 68, 72, 20);

					//---- lblEa01dtES ----
					lblEa01dtES.setText("Entrada/Sa\u00edda");
					pnlDocumento.add(lblEa01dtES);
					lblEa01dtES.setBounds(8, 96, 82, 14);

					//---- txtEa01dtES ----
					pnlDocumento.add(txtEa01dtES);
					txtEa01dtES.setBounds(94, 93, 100, 20);

					//---- lblEa01hrES ----
					lblEa01hrES.setText("Hora");
					pnlDocumento.add(lblEa01hrES);
					lblEa01hrES.setBounds(204, 96, 29, 14);

					//---- txtEa01hrES ----
					pnlDocumento.add(txtEa01hrES);
					txtEa01hrES.setBounds(237, 93, 60, 20);

					//---- chkEa01imprDtES ----
					chkEa01imprDtES.setText("Imprime Data Entrada/Sa\u00edda");
					pnlDocumento.add(chkEa01imprDtES);
					chkEa01imprDtES.setBounds(307, 93, 179, 20);

					//---- lblEa01cfop ----
					lblEa01cfop.setText("Lista de CFOP");
					pnlDocumento.add(lblEa01cfop);
					lblEa01cfop.setBounds(8, 121, 81, 14);

					//---- txtEa01cfop ----
					pnlDocumento.add(txtEa01cfop);
					txtEa01cfop.setBounds(93, 118, 120, 20);

					//---- lblEa01natOper ----
					lblEa01natOper.setText("Natureza da Opera\u00e7\u00e3o");
					pnlDocumento.add(lblEa01natOper);
					lblEa01natOper.setBounds(223, 121, 129, 14);

					//---- txtEa01natOper ----
					pnlDocumento.add(txtEa01natOper);
					txtEa01natOper.setBounds(356, 118, 170, 20);

					//---- lblEa01alc ----
					lblEa01alc.setText("Alcance");
					pnlDocumento.add(lblEa01alc);
					lblEa01alc.setBounds(8, 146, 45, 14);

					//---- cmbEa01alc ----
					pnlDocumento.add(cmbEa01alc);
					cmbEa01alc.setBounds(57, 143, 150, 20);

					//---- lblEa01ieST ----
					lblEa01ieST.setText("Inscr. Est. Subst. Trib.");
					pnlDocumento.add(lblEa01ieST);
					lblEa01ieST.setBounds(217, 146, 131, 14);

					//---- txtEa01ieST ----
					pnlDocumento.add(txtEa01ieST);
					txtEa01ieST.setBounds(352, 143, 120, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlDocumento.getComponentCount(); i++) {
							Rectangle bounds = pnlDocumento.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlDocumento.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlDocumento.setMinimumSize(preferredSize);
						pnlDocumento.setPreferredSize(preferredSize);
					}
				}
				pnlPagDocumento.add(pnlDocumento);
				pnlDocumento.setBounds(4, 4, 534, 174);

				//======== pnlEntidade ========
				{
					pnlEntidade.setBorder(new TitledBorder(null, "Entidade", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlEntidade.setLayout(null);

					//---- rdoEa01tipoEnt0 ----
					rdoEa01tipoEnt0.setText("Cliente");
					pnlEntidade.add(rdoEa01tipoEnt0);
					rdoEa01tipoEnt0.setBounds(8, 18, 57, 20);

					//---- rdoEa01tipoEnt1 ----
					rdoEa01tipoEnt1.setText("Fornecedor");
					pnlEntidade.add(rdoEa01tipoEnt1);
					rdoEa01tipoEnt1.setBounds(75, 18, 82, 20);

					//---- lblEa01ent ----
					lblEa01ent.setText("C\u00f3digo");
					pnlEntidade.add(lblEa01ent);
					lblEa01ent.setBounds(8, 46, 41, 14);

					//---- nvgEa01ent ----
					pnlEntidade.add(nvgEa01ent);
					nvgEa01ent.setBounds(53, 43, 120, 20);

					//---- lblAa80ni ----
					lblAa80ni.setText("Inscri\u00e7\u00e3o");
					pnlEntidade.add(lblAa80ni);
					lblAa80ni.setBounds(183, 46, 53, 14);

					//---- nvgAa80ni ----
					pnlEntidade.add(nvgAa80ni);
					nvgAa80ni.setBounds(240, 43, 150, 20);

					//---- lblAa80na ----
					lblAa80na.setText("Nome");
					pnlEntidade.add(lblAa80na);
					lblAa80na.setBounds(8, 71, 35, 14);

					//---- nvgAa80na ----
					pnlEntidade.add(nvgAa80na);
					nvgAa80na.setBounds(47, 68, 330, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlEntidade.getComponentCount(); i++) {
							Rectangle bounds = pnlEntidade.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlEntidade.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlEntidade.setMinimumSize(preferredSize);
						pnlEntidade.setPreferredSize(preferredSize);
					}
				}
				pnlPagDocumento.add(pnlEntidade);
				pnlEntidade.setBounds(4, 180, 534, 99);

				//======== pnlCalculo ========
				{
					pnlCalculo.setBorder(new TitledBorder(null, "C\u00e1lculo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlCalculo.setLayout(null);

					//---- lblEa01pcd ----
					lblEa01pcd.setText("Param. C\u00e1lculo");
					pnlCalculo.add(lblEa01pcd);
					lblEa01pcd.setBounds(8, 21, 88, 14);

					//---- nvgEa01pcd ----
					pnlCalculo.add(nvgEa01pcd);
					nvgEa01pcd.setBounds(100, 18, 80, 20);

					//---- lblEa01condpagto ----
					lblEa01condpagto.setText("Cond. Pgto");
					pnlCalculo.add(lblEa01condpagto);
					lblEa01condpagto.setBounds(190, 21, 64, 14);

					//---- nvgEa01condpagto ----
					pnlCalculo.add(nvgEa01condpagto);
					nvgEa01condpagto.setBounds(258, 18, 80, 20);

					//---- lblEa01tabpreco ----
					lblEa01tabpreco.setText("Tab. Pre\u00e7o");
					pnlCalculo.add(lblEa01tabpreco);
					lblEa01tabpreco.setBounds(8, 46, 63, 14);

					//---- nvgEa01tabpreco ----
					pnlCalculo.add(nvgEa01tabpreco);
					nvgEa01tabpreco.setBounds(75, 43, 80, 20);

					//---- lblEa01moeda ----
					lblEa01moeda.setText("Moeda Estrangeira");
					pnlCalculo.add(lblEa01moeda);
					lblEa01moeda.setBounds(165, 46, 109, 14);

					//---- nvgEa01moeda ----
					pnlCalculo.add(nvgEa01moeda);
					nvgEa01moeda.setBounds(278, 43, 80, 20);

					//---- lblEa012database ----
					lblEa012database.setText("Data Base");
					pnlCalculo.add(lblEa012database);
					lblEa012database.setBounds(8, 71, 61, 14);

					//---- txtEa012database ----
					pnlCalculo.add(txtEa012database);
					txtEa012database.setBounds(73, 68, 100, 20);

					//---- lblEa012datacambio ----
					lblEa012datacambio.setText("Data do C\u00e2mbio");
					pnlCalculo.add(lblEa012datacambio);
					lblEa012datacambio.setBounds(183, 71, 93, 14);

					//---- txtEa012datacambio ----
					pnlCalculo.add(txtEa012datacambio);
					txtEa012datacambio.setBounds(280, 68, 100, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlCalculo.getComponentCount(); i++) {
							Rectangle bounds = pnlCalculo.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlCalculo.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlCalculo.setMinimumSize(preferredSize);
						pnlCalculo.setPreferredSize(preferredSize);
					}
				}
				pnlPagDocumento.add(pnlCalculo);
				pnlCalculo.setBounds(542, 4, 422, 99);

				//======== pnlDatas ========
				{
					pnlDatas.setBorder(new TitledBorder(null, "Datas", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlDatas.setLayout(null);

					//---- lblEa01dtentrega ----
					lblEa01dtentrega.setText("Entrega");
					pnlDatas.add(lblEa01dtentrega);
					lblEa01dtentrega.setBounds(8, 21, 46, 14);

					//---- txtEa01dtentrega ----
					pnlDatas.add(txtEa01dtentrega);
					txtEa01dtentrega.setBounds(58, 18, 100, 20);

					//---- lblEa01dtvctoped ----
					lblEa01dtvctoped.setText("Vencimento do Pedido");
					pnlDatas.add(lblEa01dtvctoped);
					lblEa01dtvctoped.setBounds(168, 21, 128, 14);

					//---- txtEa01dtvctoped ----
					pnlDatas.add(txtEa01dtvctoped);
					txtEa01dtvctoped.setBounds(300, 18, 100, 20);

					//---- lblEa01aprovData ----
					lblEa01aprovData.setText("Aprova\u00e7\u00e3o");
					pnlDatas.add(lblEa01aprovData);
					lblEa01aprovData.setBounds(8, 46, 61, 14);

					//---- txtEa01aprovData ----
					pnlDatas.add(txtEa01aprovData);
					txtEa01aprovData.setBounds(73, 43, 100, 20);

					//---- lblEa01dtdesbloq ----
					lblEa01dtdesbloq.setText("Desbloqueio");
					pnlDatas.add(lblEa01dtdesbloq);
					lblEa01dtdesbloq.setBounds(183, 46, 72, 14);

					//---- txtEa01dtdesbloq ----
					pnlDatas.add(txtEa01dtdesbloq);
					txtEa01dtdesbloq.setBounds(259, 43, 100, 20);

					//---- lblEa01dtinc ----
					lblEa01dtinc.setText("Inclus\u00e3o");
					pnlDatas.add(lblEa01dtinc);
					lblEa01dtinc.setBounds(8, 71, 49, 14);

					//---- txtEa01dtinc ----
					pnlDatas.add(txtEa01dtinc);
					txtEa01dtinc.setBounds(61, 68, 100, 20);

					//---- lblEa01horainc ----
					lblEa01horainc.setText("Hora");
					pnlDatas.add(lblEa01horainc);
					lblEa01horainc.setBounds(171, 71, 29, 14);

					//---- txtEa01horainc ----
					pnlDatas.add(txtEa01horainc);
					txtEa01horainc.setBounds(204, 68, 60, 20);

					//---- lblAa30uin ----
					lblAa30uin.setText("Usu\u00e1rio");
					pnlDatas.add(lblAa30uin);
					lblAa30uin.setBounds(274, 71, 46, 14);

					//---- nvgAa30uin ----
					pnlDatas.add(nvgAa30uin);
					nvgAa30uin.setBounds(324, 68, 90, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlDatas.getComponentCount(); i++) {
							Rectangle bounds = pnlDatas.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlDatas.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlDatas.setMinimumSize(preferredSize);
						pnlDatas.setPreferredSize(preferredSize);
					}
				}
				pnlPagDocumento.add(pnlDatas);
				pnlDatas.setBounds(542, 105, 422, 99);

				//======== pnlComissao ========
				{
					pnlComissao.setBorder(new TitledBorder(null, "Taxas de Comiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlComissao.setLayout(null);

					//---- lblEa01txcomis0 ----
					lblEa01txcomis0.setText("Tx. Comis. 0");
					pnlComissao.add(lblEa01txcomis0);
					lblEa01txcomis0.setBounds(8, 21, 74, 14);

					//---- txtEa01txcomis0 ----
					pnlComissao.add(txtEa01txcomis0);
					txtEa01txcomis0.setBounds(86, 18, 60, 20);

					//---- lblEa01txcomis1 ----
					lblEa01txcomis1.setText("Tx. Comis. 1");
					pnlComissao.add(lblEa01txcomis1);
					lblEa01txcomis1.setBounds(156, 21, 74, 14);

					//---- txtEa01txcomis1 ----
					pnlComissao.add(txtEa01txcomis1);
					txtEa01txcomis1.setBounds(234, 18, 60, 20);

					//---- lblEa01txcomis2 ----
					lblEa01txcomis2.setText("Tx. Comis. 2");
					pnlComissao.add(lblEa01txcomis2);
					lblEa01txcomis2.setBounds(8, 46, 74, 14);

					//---- txtEa01txcomis2 ----
					pnlComissao.add(txtEa01txcomis2);
					txtEa01txcomis2.setBounds(86, 43, 60, 20);

					//---- lblEa01txcomis3 ----
					lblEa01txcomis3.setText("Tx. Comis. 3");
					pnlComissao.add(lblEa01txcomis3);
					lblEa01txcomis3.setBounds(156, 46, 74, 14);

					//---- txtEa01txcomis3 ----
					pnlComissao.add(txtEa01txcomis3);
					txtEa01txcomis3.setBounds(234, 43, 60, 20);

					//---- lblEa01txcomis4 ----
					lblEa01txcomis4.setText("Tx. Comis. 4");
					pnlComissao.add(lblEa01txcomis4);
					lblEa01txcomis4.setBounds(8, 71, 74, 14);

					//---- txtEa01txcomis4 ----
					pnlComissao.add(txtEa01txcomis4);
					txtEa01txcomis4.setBounds(86, 68, 60, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlComissao.getComponentCount(); i++) {
							Rectangle bounds = pnlComissao.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlComissao.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlComissao.setMinimumSize(preferredSize);
						pnlComissao.setPreferredSize(preferredSize);
					}
				}
				pnlPagDocumento.add(pnlComissao);
				pnlComissao.setBounds(542, 206, 422, 99);

				//======== scrEa01obs3 ========
				{
					scrEa01obs3.setBorder(new TitledBorder(null, "Obs. Controlada pelo Sistema", TitledBorder.LEADING, TitledBorder.TOP));

					//---- txtEa01obs3 ----
					scrEa01obs3.setViewportView(txtEa01obs3);
				}
				pnlPagDocumento.add(scrEa01obs3);
				scrEa01obs3.setBounds(542, 307, 420, 96);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlPagDocumento.getComponentCount(); i++) {
						Rectangle bounds = pnlPagDocumento.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlPagDocumento.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlPagDocumento.setMinimumSize(preferredSize);
					pnlPagDocumento.setPreferredSize(preferredSize);
				}
			}
			tabPrincipal.addTab("Documento", pnlPagDocumento);

			//======== pnlPagItens ========
			{
				pnlPagItens.setLayout(null);

				//======== scrEa011s ========
				{
					scrEa011s.setBorder(new TitledBorder(null, "Itens", TitledBorder.LEADING, TitledBorder.TOP));

					//---- sprEa011s ----
					sprEa011s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
					sprEa011s.addMouseListener(new MouseAdapter() {
						public void mouseClicked(MouseEvent e) {
							sprEa011sMouseClicked(e);
						}
					});
					scrEa011s.setViewportView(sprEa011s);
				}
				pnlPagItens.add(scrEa011s);
				scrEa011s.setBounds(4, 4, 990, 470);

				//======== pnlRateio ========
				{
					pnlRateio.setBorder(new TitledBorder(null, "Rateio de Valor entre os Itens", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlRateio.setLayout(null);

					//---- label21 ----
					label21.setText("Base do Rateio");
					pnlRateio.add(label21);
					label21.setBounds(8, 21, 88, 14);

					//---- cmbBaseRateio ----
					pnlRateio.add(cmbBaseRateio);
					cmbBaseRateio.setBounds(100, 18, 200, 20);

					//---- label23 ----
					label23.setText("Campo Destino");
					pnlRateio.add(label23);
					label23.setBounds(310, 21, 89, 14);

					//---- cmbCampoDestino ----
					pnlRateio.add(cmbCampoDestino);
					cmbCampoDestino.setBounds(403, 18, 200, 20);

					//---- label42 ----
					label42.setText("Valor a Ratear");
					pnlRateio.add(label42);
					label42.setBounds(613, 21, 83, 14);

					//---- txtValorRatear ----
					pnlRateio.add(txtValorRatear);
					txtValorRatear.setBounds(700, 18, 110, 20);

					//---- btnRatear ----
					btnRatear.setText("Ratear");
					btnRatear.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							btnRatearActionPerformed(e);
						}
					});
					pnlRateio.add(btnRatear);
					btnRatear.setBounds(820, 17, 90, 23);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlRateio.getComponentCount(); i++) {
							Rectangle bounds = pnlRateio.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlRateio.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlRateio.setMinimumSize(preferredSize);
						pnlRateio.setPreferredSize(preferredSize);
					}
				}
				pnlPagItens.add(pnlRateio);
				pnlRateio.setBounds(4, 476, 990, 52);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlPagItens.getComponentCount(); i++) {
						Rectangle bounds = pnlPagItens.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlPagItens.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlPagItens.setMinimumSize(preferredSize);
					pnlPagItens.setPreferredSize(preferredSize);
				}
			}
			tabPrincipal.addTab("Itens", pnlPagItens);

			//======== pnlPagDadosEntidade ========
			{
				pnlPagDadosEntidade.setLayout(null);

				//======== pnlDadosEntidade ========
				{
					pnlDadosEntidade.setBorder(new TitledBorder(null, "Dados da Entidade no Documento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlDadosEntidade.setLayout(null);

					//---- lblEa012codigo ----
					lblEa012codigo.setText("C\u00f3digo");
					pnlDadosEntidade.add(lblEa012codigo);
					lblEa012codigo.setBounds(8, 21, 41, 14);

					//---- txtEa012codigo ----
					pnlDadosEntidade.add(txtEa012codigo);
					txtEa012codigo.setBounds(53, 18, 120, 20);

					//---- lblEa012nome ----
					lblEa012nome.setText("Nome");
					pnlDadosEntidade.add(lblEa012nome);
					lblEa012nome.setBounds(183, 21, 35, 14);

					//---- txtEa012nome ----
					pnlDadosEntidade.add(txtEa012nome);
					txtEa012nome.setBounds(222, 18, 420, 20);

					//---- lblEa012ti ----
					lblEa012ti.setText("Inscri\u00e7\u00e3o:");
					pnlDadosEntidade.add(lblEa012ti);
					lblEa012ti.setBounds(8, 46, 57, 14);

					//---- rdoEa012ti0 ----
					rdoEa012ti0.setText("CNPJ");
					pnlDadosEntidade.add(rdoEa012ti0);
					rdoEa012ti0.setBounds(75, 43, 44, 20);

					//---- rdoEa012ti1 ----
					rdoEa012ti1.setText("CPF");
					pnlDadosEntidade.add(rdoEa012ti1);
					rdoEa012ti1.setBounds(129, 43, 39, 20);

					//---- txtEa012ni ----
					pnlDadosEntidade.add(txtEa012ni);
					txtEa012ni.setBounds(178, 43, 130, 20);

					//---- lblEa012cei ----
					lblEa012cei.setText("CEI");
					pnlDadosEntidade.add(lblEa012cei);
					lblEa012cei.setBounds(318, 46, 20, 14);

					//---- txtEa012cei ----
					pnlDadosEntidade.add(txtEa012cei);
					txtEa012cei.setBounds(342, 43, 120, 20);

					//---- lblEa012ie ----
					lblEa012ie.setText("Inscr. Estadual");
					pnlDadosEntidade.add(lblEa012ie);
					lblEa012ie.setBounds(8, 71, 87, 14);

					//---- txtEa012ie ----
					pnlDadosEntidade.add(txtEa012ie);
					txtEa012ie.setBounds(99, 68, 130, 20);

					//---- lblEa012im ----
					lblEa012im.setText("Inscr. Municipal");
					pnlDadosEntidade.add(lblEa012im);
					lblEa012im.setBounds(239, 71, 90, 14);

					//---- txtEa012im ----
					pnlDadosEntidade.add(txtEa012im);
					txtEa012im.setBounds(333, 68, 130, 20);

					//---- lblEa012rg ----
					lblEa012rg.setText("RG");
					pnlDadosEntidade.add(lblEa012rg);
					lblEa012rg.setBounds(473, 71, 18, 14);

					//---- txtEa012rg ----
					pnlDadosEntidade.add(txtEa012rg);
					txtEa012rg.setBounds(495, 68, 120, 20);

					//---- lblEa012endereco ----
					lblEa012endereco.setText("Endere\u00e7o");
					pnlDadosEntidade.add(lblEa012endereco);
					lblEa012endereco.setBounds(8, 96, 55, 14);

					//---- txtEa012endereco ----
					pnlDadosEntidade.add(txtEa012endereco);
					txtEa012endereco.setBounds(67, 93, 330, 20);

					//---- lblEa012numero ----
					lblEa012numero.setText("N\u00famero");
					pnlDadosEntidade.add(lblEa012numero);
					lblEa012numero.setBounds(407, 96, 47, 14);

					//---- txtEa012numero ----
					pnlDadosEntidade.add(txtEa012numero);
					txtEa012numero.setBounds(458, 93, 70, 20);

					//---- lblEa012complem ----
					lblEa012complem.setText("Complemento");
					pnlDadosEntidade.add(lblEa012complem);
					lblEa012complem.setBounds(538, 96, 81, 14);

					//---- txtEa012complem ----
					pnlDadosEntidade.add(txtEa012complem);
					txtEa012complem.setBounds(623, 93, 160, 20);

					//---- lblEa012bairro ----
					lblEa012bairro.setText("Bairro");
					pnlDadosEntidade.add(lblEa012bairro);
					lblEa012bairro.setBounds(8, 121, 37, 14);

					//---- txtEa012bairro ----
					pnlDadosEntidade.add(txtEa012bairro);
					txtEa012bairro.setBounds(49, 118, 200, 20);

					//---- lblEa012uf ----
					lblEa012uf.setText("UF");
					pnlDadosEntidade.add(lblEa012uf);
					lblEa012uf.setBounds(259, 121, 16, 14);

					//---- txtEa012uf ----
					txtEa012uf.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlDadosEntidade.add(txtEa012uf);
					txtEa012uf.setBounds(279, 118, 40, 20);

					//---- lblEa012cp ----
					lblEa012cp.setText("Caixa Postal");
					pnlDadosEntidade.add(lblEa012cp);
					lblEa012cp.setBounds(329, 121, 72, 14);

					//---- txtEa012cp ----
					pnlDadosEntidade.add(txtEa012cp);
					txtEa012cp.setBounds(405, 118, 70, 20);

					//---- btnCepDadosEntidade ----
					btnCepDadosEntidade.setText("Consultar CEP");
					btnCepDadosEntidade.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							btnCepDadosEntidadeActionPerformed(e);
						}
					});
					pnlDadosEntidade.add(btnCepDadosEntidade);
					btnCepDadosEntidade.setBounds(485, 117, 120, 23);

					//---- lblEa012ddd ----
					lblEa012ddd.setText("DDD");
					pnlDadosEntidade.add(lblEa012ddd);
					lblEa012ddd.setBounds(8, 149, 26, 14);

					//---- txtEa012ddd ----
					pnlDadosEntidade.add(txtEa012ddd);
					txtEa012ddd.setBounds(38, 146, 40, 20);

					//---- lblEa012fone ----
					lblEa012fone.setText("Fone");
					pnlDadosEntidade.add(lblEa012fone);
					lblEa012fone.setBounds(88, 149, 29, 14);

					//---- txtEa012fone ----
					pnlDadosEntidade.add(txtEa012fone);
					txtEa012fone.setBounds(121, 146, 110, 20);

					//---- lblEa012email ----
					lblEa012email.setText("E-mail");
					pnlDadosEntidade.add(lblEa012email);
					lblEa012email.setBounds(241, 149, 37, 14);

					//---- txtEa012email ----
					pnlDadosEntidade.add(txtEa012email);
					txtEa012email.setBounds(282, 146, 320, 20);

					//---- lblEa012ean ----
					lblEa012ean.setText("EAN");
					pnlDadosEntidade.add(lblEa012ean);
					lblEa012ean.setBounds(8, 174, 24, 14);

					//---- txtEa012ean ----
					pnlDadosEntidade.add(txtEa012ean);
					txtEa012ean.setBounds(36, 171, 120, 20);

					//---- lblEa012suframa ----
					lblEa012suframa.setText("Suframa");
					pnlDadosEntidade.add(lblEa012suframa);
					lblEa012suframa.setBounds(166, 174, 51, 14);

					//---- txtEa012suframa ----
					pnlDadosEntidade.add(txtEa012suframa);
					txtEa012suframa.setBounds(221, 171, 110, 20);

					//---- lblEa012codGia ----
					lblEa012codGia.setText("C\u00f3d. GIA");
					pnlDadosEntidade.add(lblEa012codGia);
					lblEa012codGia.setBounds(341, 174, 51, 14);

					//---- txtEa012codGia ----
					pnlDadosEntidade.add(txtEa012codGia);
					txtEa012codGia.setBounds(396, 171, 80, 20);

					//---- lblEa012gia28 ----
					lblEa012gia28.setText("GIA 28");
					pnlDadosEntidade.add(lblEa012gia28);
					lblEa012gia28.setBounds(486, 174, 39, 14);

					//---- txtEa012gia28 ----
					pnlDadosEntidade.add(txtEa012gia28);
					txtEa012gia28.setBounds(529, 171, 80, 20);

					//---- chkEa012contribIcms ----
					chkEa012contribIcms.setText("Contribuinte do ICMS");
					pnlDadosEntidade.add(chkEa012contribIcms);
					chkEa012contribIcms.setBounds(8, 196, 137, 20);

					//---- chkEa012reinf ----
					chkEa012reinf.setText("Informa na EFD-Reinf");
					pnlDadosEntidade.add(chkEa012reinf);
					chkEa012reinf.setBounds(155, 196, 137, 20);

					//---- lblEa012consfinal ----
					lblEa012consfinal.setText("Consumidor Final");
					pnlDadosEntidade.add(lblEa012consfinal);
					lblEa012consfinal.setBounds(8, 224, 101, 14);

					//---- cmbEa012consfinal ----
					pnlDadosEntidade.add(cmbEa012consfinal);
					cmbEa012consfinal.setBounds(113, 221, 220, 20);

					//---- lblEa012presenca ----
					lblEa012presenca.setText("Presen\u00e7a do Comprador");
					pnlDadosEntidade.add(lblEa012presenca);
					lblEa012presenca.setBounds(343, 224, 141, 14);

					//---- cmbEa012presenca ----
					pnlDadosEntidade.add(cmbEa012presenca);
					cmbEa012presenca.setBounds(488, 221, 260, 20);

					//---- lblEa012tpassinante ----
					lblEa012tpassinante.setText("Tipo de Assinante");
					pnlDadosEntidade.add(lblEa012tpassinante);
					lblEa012tpassinante.setBounds(8, 249, 104, 14);

					//---- cmbEa012tpassinante ----
					pnlDadosEntidade.add(cmbEa012tpassinante);
					cmbEa012tpassinante.setBounds(116, 246, 260, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlDadosEntidade.getComponentCount(); i++) {
							Rectangle bounds = pnlDadosEntidade.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlDadosEntidade.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlDadosEntidade.setMinimumSize(preferredSize);
						pnlDadosEntidade.setPreferredSize(preferredSize);
					}
				}
				pnlPagDadosEntidade.add(pnlDadosEntidade);
				pnlDadosEntidade.setBounds(4, 4, 791, 277);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlPagDadosEntidade.getComponentCount(); i++) {
						Rectangle bounds = pnlPagDadosEntidade.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlPagDadosEntidade.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlPagDadosEntidade.setMinimumSize(preferredSize);
					pnlPagDadosEntidade.setPreferredSize(preferredSize);
				}
			}
			tabPrincipal.addTab("Dados da Entidade", pnlPagDadosEntidade);

			//======== pnlPagEnderecos ========
			{
				pnlPagEnderecos.setLayout(null);

				//======== pnlEntrega ========
				{
					pnlEntrega.setBorder(new TitledBorder(null, "Local de Entrega", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlEntrega.setLayout(null);

					//---- lblEa012eendereco ----
					lblEa012eendereco.setText("Endere\u00e7o");
					pnlEntrega.add(lblEa012eendereco);
					lblEa012eendereco.setBounds(8, 21, 55, 14);

					//---- txtEa012eendereco ----
					pnlEntrega.add(txtEa012eendereco);
					txtEa012eendereco.setBounds(67, 18, 330, 20);

					//---- lblEa012enumero ----
					lblEa012enumero.setText("N\u00famero");
					pnlEntrega.add(lblEa012enumero);
					lblEa012enumero.setBounds(407, 21, 47, 14);

					//---- txtEa012enumero ----
					pnlEntrega.add(txtEa012enumero);
					txtEa012enumero.setBounds(458, 18, 70, 20);

					//---- lblEa012ecomplem ----
					lblEa012ecomplem.setText("Complemento");
					pnlEntrega.add(lblEa012ecomplem);
					lblEa012ecomplem.setBounds(538, 21, 81, 14);

					//---- txtEa012ecomplem ----
					pnlEntrega.add(txtEa012ecomplem);
					txtEa012ecomplem.setBounds(623, 18, 160, 20);

					//---- lblEa012ebairro ----
					lblEa012ebairro.setText("Bairro");
					pnlEntrega.add(lblEa012ebairro);
					lblEa012ebairro.setBounds(8, 46, 37, 14);

					//---- txtEa012ebairro ----
					pnlEntrega.add(txtEa012ebairro);
					txtEa012ebairro.setBounds(49, 43, 200, 20);

					//---- lblEa012ecp ----
					lblEa012ecp.setText("Caixa Postal");
					pnlEntrega.add(lblEa012ecp);
					lblEa012ecp.setBounds(259, 46, 72, 14);

					//---- txtEa012ecp ----
					pnlEntrega.add(txtEa012ecp);
					txtEa012ecp.setBounds(335, 43, 70, 20);

					//---- btnCepEntrega ----
					btnCepEntrega.setText("Consultar CEP");
					btnCepEntrega.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							btnCepEntregaActionPerformed(e);
						}
					});
					pnlEntrega.add(btnCepEntrega);
					btnCepEntrega.setBounds(415, 42, 120, 23);

					//---- lblEa012eti ----
					lblEa012eti.setText("Inscri\u00e7\u00e3o:");
					pnlEntrega.add(lblEa012eti);
					lblEa012eti.setBounds(8, 74, 57, 14);

					//---- rdoEa012etiCNPJ ----
					rdoEa012etiCNPJ.setText("CNPJ");
					pnlEntrega.add(rdoEa012etiCNPJ);
					rdoEa012etiCNPJ.setBounds(75, 71, 44, 20);

					//---- rdoEa012etiCPF ----
					rdoEa012etiCPF.setText("CPF");
					pnlEntrega.add(rdoEa012etiCPF);
					rdoEa012etiCPF.setBounds(129, 71, 39, 20);

					//---- txtEa012ecnpj ----
					pnlEntrega.add(txtEa012ecnpj);
					txtEa012ecnpj.setBounds(178, 71, 130, 20);

					//---- lblEa012eie ----
					lblEa012eie.setText("Inscr. Estadual");
					pnlEntrega.add(lblEa012eie);
					lblEa012eie.setBounds(318, 74, 87, 14);

					//---- txtEa012eie ----
					pnlEntrega.add(txtEa012eie);
					txtEa012eie.setBounds(409, 71, 130, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlEntrega.getComponentCount(); i++) {
							Rectangle bounds = pnlEntrega.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlEntrega.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlEntrega.setMinimumSize(preferredSize);
						pnlEntrega.setPreferredSize(preferredSize);
					}
				}
				pnlPagEnderecos.add(pnlEntrega);
				pnlEntrega.setBounds(4, 4, 791, 102);

				//======== pnlSaidaColeta ========
				{
					pnlSaidaColeta.setBorder(new TitledBorder(null, "Local de Sa\u00edda/Coleta", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlSaidaColeta.setLayout(null);

					//---- lblEa012sendereco ----
					lblEa012sendereco.setText("Endere\u00e7o");
					pnlSaidaColeta.add(lblEa012sendereco);
					lblEa012sendereco.setBounds(8, 21, 55, 14);

					//---- txtEa012sendereco ----
					pnlSaidaColeta.add(txtEa012sendereco);
					txtEa012sendereco.setBounds(67, 18, 330, 20);

					//---- lblEa012snumero ----
					lblEa012snumero.setText("N\u00famero");
					pnlSaidaColeta.add(lblEa012snumero);
					lblEa012snumero.setBounds(407, 21, 47, 14);

					//---- txtEa012snumero ----
					pnlSaidaColeta.add(txtEa012snumero);
					txtEa012snumero.setBounds(458, 18, 70, 20);

					//---- lblEa012scomplem ----
					lblEa012scomplem.setText("Complemento");
					pnlSaidaColeta.add(lblEa012scomplem);
					lblEa012scomplem.setBounds(538, 21, 81, 14);

					//---- txtEa012scomplem ----
					pnlSaidaColeta.add(txtEa012scomplem);
					txtEa012scomplem.setBounds(623, 18, 160, 20);

					//---- lblEa012sbairro ----
					lblEa012sbairro.setText("Bairro");
					pnlSaidaColeta.add(lblEa012sbairro);
					lblEa012sbairro.setBounds(8, 46, 37, 14);

					//---- txtEa012sbairro ----
					pnlSaidaColeta.add(txtEa012sbairro);
					txtEa012sbairro.setBounds(49, 43, 200, 20);

					//---- btnCepSaidaColeta ----
					btnCepSaidaColeta.setText("Consultar CEP");
					btnCepSaidaColeta.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							btnCepSaidaColetaActionPerformed(e);
						}
					});
					pnlSaidaColeta.add(btnCepSaidaColeta);
					btnCepSaidaColeta.setBounds(259, 42, 120, 23);

					//---- lblEa012sti ----
					lblEa012sti.setText("Inscri\u00e7\u00e3o:");
					pnlSaidaColeta.add(lblEa012sti);
					lblEa012sti.setBounds(8, 74, 57, 14);

					//---- rdoEa012stiCNPJ ----
					rdoEa012stiCNPJ.setText("CNPJ");
					pnlSaidaColeta.add(rdoEa012stiCNPJ);
					rdoEa012stiCNPJ.setBounds(75, 71, 44, 20);

					//---- rdoEa012stiCPF ----
					rdoEa012stiCPF.setText("CPF");
					pnlSaidaColeta.add(rdoEa012stiCPF);
					rdoEa012stiCPF.setBounds(129, 71, 39, 20);

					//---- txtEa012scnpj ----
					pnlSaidaColeta.add(txtEa012scnpj);
					txtEa012scnpj.setBounds(178, 71, 130, 20);

					//---- lblEa012sie ----
					lblEa012sie.setText("Inscr. Estadual");
					pnlSaidaColeta.add(lblEa012sie);
					lblEa012sie.setBounds(318, 74, 87, 14);

					//---- txtEa012sie ----
					pnlSaidaColeta.add(txtEa012sie);
					txtEa012sie.setBounds(409, 71, 130, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlSaidaColeta.getComponentCount(); i++) {
							Rectangle bounds = pnlSaidaColeta.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlSaidaColeta.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlSaidaColeta.setMinimumSize(preferredSize);
						pnlSaidaColeta.setPreferredSize(preferredSize);
					}
				}
				pnlPagEnderecos.add(pnlSaidaColeta);
				pnlSaidaColeta.setBounds(4, 108, 791, 102);

				//======== pnlCobranca ========
				{
					pnlCobranca.setBorder(new TitledBorder(null, "Local de Cobran\u00e7a", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlCobranca.setLayout(null);

					//---- lblEa012cendereco ----
					lblEa012cendereco.setText("Endere\u00e7o");
					pnlCobranca.add(lblEa012cendereco);
					lblEa012cendereco.setBounds(8, 21, 55, 14);

					//---- txtEa012cendereco ----
					pnlCobranca.add(txtEa012cendereco);
					txtEa012cendereco.setBounds(67, 18, 330, 20);

					//---- lblEa012cnumero ----
					lblEa012cnumero.setText("N\u00famero");
					pnlCobranca.add(lblEa012cnumero);
					lblEa012cnumero.setBounds(407, 21, 47, 14);

					//---- txtEa012cnumero ----
					pnlCobranca.add(txtEa012cnumero);
					txtEa012cnumero.setBounds(458, 18, 70, 20);

					//---- lblEa012ccomplem ----
					lblEa012ccomplem.setText("Complemento");
					pnlCobranca.add(lblEa012ccomplem);
					lblEa012ccomplem.setBounds(538, 21, 81, 14);

					//---- txtEa012ccomplem ----
					pnlCobranca.add(txtEa012ccomplem);
					txtEa012ccomplem.setBounds(623, 18, 160, 20);

					//---- lblEa012cbairro ----
					lblEa012cbairro.setText("Bairro");
					pnlCobranca.add(lblEa012cbairro);
					lblEa012cbairro.setBounds(8, 46, 37, 14);

					//---- txtEa012cbairro ----
					pnlCobranca.add(txtEa012cbairro);
					txtEa012cbairro.setBounds(49, 43, 200, 20);

					//---- lblEa012ccp ----
					lblEa012ccp.setText("Caixa Postal");
					pnlCobranca.add(lblEa012ccp);
					lblEa012ccp.setBounds(259, 46, 72, 14);

					//---- txtEa012ccp ----
					pnlCobranca.add(txtEa012ccp);
					txtEa012ccp.setBounds(335, 43, 70, 20);

					//---- btnCepCobranca ----
					btnCepCobranca.setText("Consultar CEP");
					btnCepCobranca.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							btnCepCobrancaActionPerformed(e);
						}
					});
					pnlCobranca.add(btnCepCobranca);
					btnCepCobranca.setBounds(415, 42, 120, 23);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlCobranca.getComponentCount(); i++) {
							Rectangle bounds = pnlCobranca.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlCobranca.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlCobranca.setMinimumSize(preferredSize);
						pnlCobranca.setPreferredSize(preferredSize);
					}
				}
				pnlPagEnderecos.add(pnlCobranca);
				pnlCobranca.setBounds(4, 212, 791, 77);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlPagEnderecos.getComponentCount(); i++) {
						Rectangle bounds = pnlPagEnderecos.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlPagEnderecos.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlPagEnderecos.setMinimumSize(preferredSize);
					pnlPagEnderecos.setPreferredSize(preferredSize);
				}
			}
			tabPrincipal.addTab("Endere\u00e7os", pnlPagEnderecos);

			//======== pnlPagTransporte ========
			{
				pnlPagTransporte.setLayout(null);

				//======== pnlFrete ========
				{
					pnlFrete.setBorder(new TitledBorder(null, "Frete", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlFrete.setLayout(null);

					//---- lblEa012modFrete ----
					lblEa012modFrete.setText("Modalidade do Frete");
					pnlFrete.add(lblEa012modFrete);
					lblEa012modFrete.setBounds(8, 21, 117, 14);

					//---- cmbEa012modFrete ----
					pnlFrete.add(cmbEa012modFrete);
					cmbEa012modFrete.setBounds(129, 18, 250, 20);

					//---- lblEa012despfrete ----
					lblEa012despfrete.setText("Despesa do Frete (Despacho)");
					pnlFrete.add(lblEa012despfrete);
					lblEa012despfrete.setBounds(8, 46, 171, 14);

					//---- cmbEa012despfrete ----
					pnlFrete.add(cmbEa012despfrete);
					cmbEa012despfrete.setBounds(183, 43, 220, 20);

					//---- lblEa012despfretered ----
					lblEa012despfretered.setText("Despesa do Frete (Redespacho)");
					pnlFrete.add(lblEa012despfretered);
					lblEa012despfretered.setBounds(8, 71, 184, 14);

					//---- cmbEa012despfretered ----
					pnlFrete.add(cmbEa012despfretered);
					cmbEa012despfretered.setBounds(196, 68, 220, 20);

					//---- lblEa012dtdespacho ----
					lblEa012dtdespacho.setText("Data do Despacho");
					pnlFrete.add(lblEa012dtdespacho);
					lblEa012dtdespacho.setBounds(8, 96, 106, 14);

					//---- txtEa012dtdespacho ----
					pnlFrete.add(txtEa012dtdespacho);
					txtEa012dtdespacho.setBounds(118, 93, 100, 20);

					//---- lblEa012obsdespacho ----
					lblEa012obsdespacho.setText("Obs.");
					pnlFrete.add(lblEa012obsdespacho);
					lblEa012obsdespacho.setBounds(228, 96, 29, 14);

					//---- txtEa012obsdespacho ----
					pnlFrete.add(txtEa012obsdespacho);
					txtEa012obsdespacho.setBounds(261, 93, 200, 20);

					//---- label79 ----
					label79.setText("Motorista");
					pnlFrete.add(label79);
					label79.setBounds(8, 121, 55, 14);

					//---- txtEa012motorista ----
					pnlFrete.add(txtEa012motorista);
					txtEa012motorista.setBounds(67, 118, 230, 20);

					//---- label81 ----
					label81.setText("CPF");
					pnlFrete.add(label81);
					label81.setBounds(307, 121, 23, 14);

					//---- txtEa012cpfMotorista ----
					pnlFrete.add(txtEa012cpfMotorista);
					txtEa012cpfMotorista.setBounds(334, 118, 110, 20);

					//---- lblEa012codAut ----
					lblEa012codAut.setText("C\u00f3d. Autoriza\u00e7\u00e3o");
					pnlFrete.add(lblEa012codAut);
					lblEa012codAut.setBounds(8, 146, 97, 14);

					//---- txtEa012codAut ----
					pnlFrete.add(txtEa012codAut);
					txtEa012codAut.setBounds(109, 143, 110, 20);

					//---- lblEa012passe ----
					lblEa012passe.setText("Passe Fiscal");
					pnlFrete.add(lblEa012passe);
					lblEa012passe.setBounds(229, 146, 73, 14);

					//---- txtEa012passe ----
					pnlFrete.add(txtEa012passe);
					txtEa012passe.setBounds(306, 143, 110, 20);

					//---- lblEa012temp ----
					lblEa012temp.setText("Temperatura");
					pnlFrete.add(lblEa012temp);
					lblEa012temp.setBounds(426, 146, 76, 14);

					//---- txtEa012temp ----
					pnlFrete.add(txtEa012temp);
					txtEa012temp.setBounds(506, 143, 70, 20);

					//---- lblEa01tpcte ----
					lblEa01tpcte.setText("Tipo do CTe");
					pnlFrete.add(lblEa01tpcte);
					lblEa01tpcte.setBounds(8, 171, 70, 14);

					//---- cmbEa01tpcte ----
					pnlFrete.add(cmbEa01tpcte);
					cmbEa01tpcte.setBounds(82, 168, 200, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlFrete.getComponentCount(); i++) {
							Rectangle bounds = pnlFrete.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlFrete.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlFrete.setMinimumSize(preferredSize);
						pnlFrete.setPreferredSize(preferredSize);
					}
				}
				pnlPagTransporte.add(pnlFrete);
				pnlFrete.setBounds(4, 4, 584, 199);

				//======== panel7 ========
				{
					panel7.setBorder(new TitledBorder(null, "Ve\u00edculos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel7.setLayout(null);

					//---- label95 ----
					label95.setText("UF");
					panel7.add(label95);
					label95.setBounds(398, 21, 40, 14);

					//---- label96 ----
					label96.setText("Placa");
					panel7.add(label96);
					label96.setBounds(448, 21, 80, 14);

					//---- label85 ----
					label85.setText("Ve\u00edculo Tra\u00e7\u00e3o");
					panel7.add(label85);
					label85.setBounds(8, 40, 100, 14);

					//---- nvgAa85codigo ----
					panel7.add(nvgAa85codigo);
					nvgAa85codigo.setBounds(118, 37, 100, 20);

					//---- lblAa85ufplaca ----
					lblAa85ufplaca.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel7.add(lblAa85ufplaca);
					lblAa85ufplaca.setBounds(398, 37, 40, 20);

					//---- lblAa85placa ----
					lblAa85placa.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel7.add(lblAa85placa);
					lblAa85placa.setBounds(448, 37, 80, 20);

					//---- label97 ----
					label97.setText("Reboque 1");
					panel7.add(label97);
					label97.setBounds(8, 65, 100, 14);

					//---- nvgAa85codigo2 ----
					panel7.add(nvgAa85codigo2);
					nvgAa85codigo2.setBounds(118, 62, 100, 20);

					//---- lblAa85nome2 ----
					lblAa85nome2.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel7.add(lblAa85nome2);
					lblAa85nome2.setBounds(228, 62, 160, 20);

					//---- lblAa85ufplaca2 ----
					lblAa85ufplaca2.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel7.add(lblAa85ufplaca2);
					lblAa85ufplaca2.setBounds(398, 62, 40, 20);

					//---- lblAa85placa2 ----
					lblAa85placa2.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel7.add(lblAa85placa2);
					lblAa85placa2.setBounds(448, 62, 80, 20);

					//---- label100 ----
					label100.setText("Reboque 2");
					panel7.add(label100);
					label100.setBounds(8, 90, 100, 14);

					//---- nvgAa85codigo3 ----
					panel7.add(nvgAa85codigo3);
					nvgAa85codigo3.setBounds(118, 87, 100, 20);

					//---- lblAa85nome3 ----
					lblAa85nome3.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel7.add(lblAa85nome3);
					lblAa85nome3.setBounds(228, 87, 160, 20);

					//---- lblAa85ufplaca3 ----
					lblAa85ufplaca3.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel7.add(lblAa85ufplaca3);
					lblAa85ufplaca3.setBounds(398, 87, 40, 20);

					//---- lblAa85placa3 ----
					lblAa85placa3.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel7.add(lblAa85placa3);
					lblAa85placa3.setBounds(448, 87, 80, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel7.getComponentCount(); i++) {
							Rectangle bounds = panel7.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = panel7.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						panel7.setMinimumSize(preferredSize);
						panel7.setPreferredSize(preferredSize);
					}
				}
				pnlPagTransporte.add(panel7);
				panel7.setBounds(4, 205, 584, 118);

				//======== pnlVolumes ========
				{
					pnlVolumes.setBorder(new TitledBorder(null, "Volumes", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlVolumes.setLayout(null);

					//---- lblEa01marca ----
					lblEa01marca.setText("Marca");
					pnlVolumes.add(lblEa01marca);
					lblEa01marca.setBounds(8, 21, 36, 14);

					//---- txtEa01marca ----
					pnlVolumes.add(txtEa01marca);
					txtEa01marca.setBounds(48, 18, 110, 20);

					//---- lblEa01numero ----
					lblEa01numero.setText("N\u00famero");
					pnlVolumes.add(lblEa01numero);
					lblEa01numero.setBounds(168, 21, 47, 14);

					//---- txtEa01numero ----
					pnlVolumes.add(txtEa01numero);
					txtEa01numero.setBounds(219, 18, 80, 20);

					//---- lblEa01especie ----
					lblEa01especie.setText("Esp\u00e9cie");
					pnlVolumes.add(lblEa01especie);
					lblEa01especie.setBounds(8, 46, 46, 14);

					//---- txtEa01especie ----
					pnlVolumes.add(txtEa01especie);
					txtEa01especie.setBounds(58, 43, 110, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlVolumes.getComponentCount(); i++) {
							Rectangle bounds = pnlVolumes.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlVolumes.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlVolumes.setMinimumSize(preferredSize);
						pnlVolumes.setPreferredSize(preferredSize);
					}
				}
				pnlPagTransporte.add(pnlVolumes);
				pnlVolumes.setBounds(592, 4, 371, 74);

				//======== panel37 ========
				{
					panel37.setBorder(new TitledBorder(null, "Embarque na Exporta\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel37.setLayout(null);

					//---- label80 ----
					label80.setText("UF de Embarque");
					panel37.add(label80);
					label80.setBounds(8, 21, 96, 14);

					//---- nvgEa012ufEmb ----
					panel37.add(nvgEa012ufEmb);
					nvgEa012ufEmb.setBounds(108, 18, 120, 20);

					//---- lblEa012localemb ----
					lblEa012localemb.setText("Local de Embarque");
					panel37.add(lblEa012localemb);
					lblEa012localemb.setBounds(8, 46, 111, 14);

					//---- txtEa012localemb ----
					panel37.add(txtEa012localemb);
					txtEa012localemb.setBounds(123, 43, 200, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel37.getComponentCount(); i++) {
							Rectangle bounds = panel37.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = panel37.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						panel37.setMinimumSize(preferredSize);
						panel37.setPreferredSize(preferredSize);
					}
				}
				pnlPagTransporte.add(panel37);
				panel37.setBounds(592, 80, 371, 74);

				//======== panel40 ========
				{
					panel40.setBorder(new TitledBorder(null, "Transporte Aquavi\u00e1rio", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel40.setLayout(null);

					//---- label83 ----
					label83.setText("Identifica\u00e7\u00e3o");
					panel40.add(label83);
					label83.setBounds(8, 21, 73, 14);

					//---- txtEa012aquaIdent ----
					panel40.add(txtEa012aquaIdent);
					txtEa012aquaIdent.setBounds(85, 18, 150, 20);

					//---- label84 ----
					label84.setText("Viagem");
					panel40.add(label84);
					label84.setBounds(245, 21, 44, 14);

					//---- txtEa012aquaViagem ----
					panel40.add(txtEa012aquaViagem);
					txtEa012aquaViagem.setBounds(293, 18, 70, 20);

					//---- rdoEa012aquaTipo1 ----
					rdoEa012aquaTipo1.setText("Tipo Aquavi\u00e1rio");
					panel40.add(rdoEa012aquaTipo1);
					rdoEa012aquaTipo1.setBounds(8, 43, 105, 20);

					//---- rdoEa012aquaNav1 ----
					rdoEa012aquaNav1.setText("Navega\u00e7\u00e3o Aquavi\u00e1ria");
					panel40.add(rdoEa012aquaNav1);
					rdoEa012aquaNav1.setBounds(8, 68, 143, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel40.getComponentCount(); i++) {
							Rectangle bounds = panel40.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = panel40.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						panel40.setMinimumSize(preferredSize);
						panel40.setPreferredSize(preferredSize);
					}
				}
				pnlPagTransporte.add(panel40);
				panel40.setBounds(592, 156, 371, 99);

				//======== panel39 ========
				{
					panel39.setBorder(new TitledBorder(null, "Transporte A\u00e9reo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel39.setLayout(null);

					//---- label82 ----
					label82.setText("Identifica\u00e7\u00e3o");
					panel39.add(label82);
					label82.setBounds(8, 21, 73, 14);

					//---- txtEa012aereoIdent ----
					panel39.add(txtEa012aereoIdent);
					txtEa012aereoIdent.setBounds(85, 18, 150, 20);

					//---- lblEa012aereoVoo ----
					lblEa012aereoVoo.setText("Voo");
					panel39.add(lblEa012aereoVoo);
					lblEa012aereoVoo.setBounds(245, 21, 23, 14);

					//---- txtEa012aereoVoo ----
					panel39.add(txtEa012aereoVoo);
					txtEa012aereoVoo.setBounds(272, 18, 70, 20);

					//---- lblEa012aereoTar ----
					lblEa012aereoTar.setText("Tarifa");
					panel39.add(lblEa012aereoTar);
					lblEa012aereoTar.setBounds(8, 46, 35, 14);

					//---- cmbEa012aereoTar ----
					panel39.add(cmbEa012aereoTar);
					cmbEa012aereoTar.setBounds(47, 43, 220, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel39.getComponentCount(); i++) {
							Rectangle bounds = panel39.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = panel39.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						panel39.setMinimumSize(preferredSize);
						panel39.setPreferredSize(preferredSize);
					}
				}
				pnlPagTransporte.add(panel39);
				panel39.setBounds(592, 257, 371, 74);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlPagTransporte.getComponentCount(); i++) {
						Rectangle bounds = pnlPagTransporte.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlPagTransporte.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlPagTransporte.setMinimumSize(preferredSize);
					pnlPagTransporte.setPreferredSize(preferredSize);
				}
			}
			tabPrincipal.addTab("Transporte", pnlPagTransporte);

			//======== pnlValores ========
			{
				pnlValores.setLayout(null);

				//======== scrValores ========
				{
					scrValores.setBorder(new TitledBorder(null, "Valores do Documento", TitledBorder.LEADING, TitledBorder.TOP));

					//---- sprValores ----
					scrValores.setViewportView(sprValores);
				}
				pnlValores.add(scrValores);
				scrValores.setBounds(4, 4, 600, 500);

				//======== pnlCasasDecimais ========
				{
					pnlCasasDecimais.setLayout(null);

					//---- lblCasasDecimais ----
					lblCasasDecimais.setText("Casas Decimais");
					pnlCasasDecimais.add(lblCasasDecimais);
					lblCasasDecimais.setBounds(8, 9, 94, 14);

					//---- txtCasasDecimais ----
					pnlCasasDecimais.add(txtCasasDecimais);
					txtCasasDecimais.setBounds(106, 6, 50, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlCasasDecimais.getComponentCount(); i++) {
							Rectangle bounds = pnlCasasDecimais.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlCasasDecimais.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlCasasDecimais.setMinimumSize(preferredSize);
						pnlCasasDecimais.setPreferredSize(preferredSize);
					}
				}
				pnlValores.add(pnlCasasDecimais);
				pnlCasasDecimais.setBounds(4, 506, 600, 37);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlValores.getComponentCount(); i++) {
						Rectangle bounds = pnlValores.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlValores.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlValores.setMinimumSize(preferredSize);
					pnlValores.setPreferredSize(preferredSize);
				}
			}
			tabPrincipal.addTab("Valores", pnlValores);

			//======== pnlPagFinanceiro ========
			{
				pnlPagFinanceiro.setLayout(null);

				//======== scrollPane27 ========
				{
					scrollPane27.setBorder(new TitledBorder(null, "Parcelas", TitledBorder.LEADING, TitledBorder.TOP));

					//---- sprEa013s ----
					sprEa013s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
					scrollPane27.setViewportView(sprEa013s);
				}
				pnlPagFinanceiro.add(scrollPane27);
				scrollPane27.setBounds(4, 4, 990, 330);

				//======== pnlPagamento ========
				{
					pnlPagamento.setBorder(new TitledBorder(null, "Pagamento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlPagamento.setLayout(null);

					//---- label101 ----
					label101.setText("Banco");
					pnlPagamento.add(label101);
					label101.setBounds(8, 21, 37, 14);

					//---- nvgAb45codigo ----
					pnlPagamento.add(nvgAb45codigo);
					nvgAb45codigo.setBounds(49, 18, 80, 20);

					//---- lblAb45nome ----
					lblAb45nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlPagamento.add(lblAb45nome);
					lblAb45nome.setBounds(139, 18, 250, 20);

					//---- label102 ----
					label102.setText("Forma de Pagamento");
					pnlPagamento.add(label102);
					label102.setBounds(8, 46, 124, 14);

					//---- nvgAb38codigo ----
					pnlPagamento.add(nvgAb38codigo);
					nvgAb38codigo.setBounds(136, 43, 80, 20);

					//---- lblAb38descr ----
					lblAb38descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlPagamento.add(lblAb38descr);
					lblAb38descr.setBounds(226, 43, 250, 20);

					//---- label104 ----
					label104.setText("Parcelas");
					pnlPagamento.add(label104);
					label104.setBounds(8, 71, 51, 14);

					//---- txtEa01parcelas ----
					pnlPagamento.add(txtEa01parcelas);
					txtEa01parcelas.setBounds(63, 68, 60, 20);

					//---- lblEa01descrdesc ----
					lblEa01descrdesc.setText("Descri\u00e7\u00e3o do Desconto");
					pnlPagamento.add(lblEa01descrdesc);
					lblEa01descrdesc.setBounds(133, 71, 133, 14);

					//---- txtEa01descrdesc ----
					pnlPagamento.add(txtEa01descrdesc);
					txtEa01descrdesc.setBounds(270, 68, 250, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlPagamento.getComponentCount(); i++) {
							Rectangle bounds = pnlPagamento.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlPagamento.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlPagamento.setMinimumSize(preferredSize);
						pnlPagamento.setPreferredSize(preferredSize);
					}
				}
				pnlPagFinanceiro.add(pnlPagamento);
				pnlPagamento.setBounds(4, 336, 528, 99);

				//======== panel30 ========
				{
					panel30.setBorder(new TitledBorder(null, "GPS", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel30.setLayout(null);

					//---- label75 ----
					label75.setText("C\u00f3d. Pag. GPS");
					panel30.add(label75);
					label75.setBounds(8, 21, 85, 14);

					//---- nvgEa01cgps ----
					panel30.add(nvgEa01cgps);
					nvgEa01cgps.setBounds(97, 18, 80, 20);

					//---- lblAb19descrGPS ----
					lblAb19descrGPS.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel30.add(lblAb19descrGPS);
					lblAb19descrGPS.setBounds(8, 43, 300, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel30.getComponentCount(); i++) {
							Rectangle bounds = panel30.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = panel30.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						panel30.setMinimumSize(preferredSize);
						panel30.setPreferredSize(preferredSize);
					}
				}
				pnlPagFinanceiro.add(panel30);
				panel30.setBounds(536, 336, 316, 74);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlPagFinanceiro.getComponentCount(); i++) {
						Rectangle bounds = pnlPagFinanceiro.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlPagFinanceiro.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlPagFinanceiro.setMinimumSize(preferredSize);
					pnlPagFinanceiro.setPreferredSize(preferredSize);
				}
			}
			tabPrincipal.addTab("Financeiro", pnlPagFinanceiro);

			//======== pnlPagControles ========
			{
				pnlPagControles.setLayout(null);

				//======== pnlEmissoes ========
				{
					pnlEmissoes.setBorder(new TitledBorder(null, "Emiss\u00f5es", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlEmissoes.setLayout(null);

					//---- lblEa01emisdoc ----
					lblEa01emisdoc.setText("Documento");
					pnlEmissoes.add(lblEa01emisdoc);
					lblEa01emisdoc.setBounds(8, 21, 150, 14);

					//---- rdoEa01emisDocN ----
					rdoEa01emisDocN.setText("N\u00e3o");
					pnlEmissoes.add(rdoEa01emisDocN);
					rdoEa01emisDocN.setBounds(168, 18, 40, 20);

					//---- rdoEa01emisDocS ----
					rdoEa01emisDocS.setText("Sim");
					pnlEmissoes.add(rdoEa01emisDocS);
					rdoEa01emisDocS.setBounds(218, 18, 40, 20);

					//---- rdoEa01emisDocJ ----
					rdoEa01emisDocJ.setText("J\u00e1 emitido");
					pnlEmissoes.add(rdoEa01emisDocJ);
					rdoEa01emisDocJ.setBounds(268, 18, 74, 20);

					//---- lblEa01emisfat ----
					lblEa01emisfat.setText("Fatura");
					pnlEmissoes.add(lblEa01emisfat);
					lblEa01emisfat.setBounds(8, 46, 150, 14);

					//---- rdoEa01emisFatN ----
					rdoEa01emisFatN.setText("N\u00e3o");
					pnlEmissoes.add(rdoEa01emisFatN);
					rdoEa01emisFatN.setBounds(168, 43, 40, 20);

					//---- rdoEa01emisFatS ----
					rdoEa01emisFatS.setText("Sim");
					pnlEmissoes.add(rdoEa01emisFatS);
					rdoEa01emisFatS.setBounds(218, 43, 40, 20);

					//---- rdoEa01emisFatJ ----
					rdoEa01emisFatJ.setText("J\u00e1 emitido");
					pnlEmissoes.add(rdoEa01emisFatJ);
					rdoEa01emisFatJ.setBounds(268, 43, 74, 20);

					//---- lblEa01emisoe ----
					lblEa01emisoe.setText("Ordem de Expedi\u00e7\u00e3o");
					pnlEmissoes.add(lblEa01emisoe);
					lblEa01emisoe.setBounds(8, 71, 150, 14);

					//---- rdoEa01emisOEN ----
					rdoEa01emisOEN.setText("N\u00e3o");
					pnlEmissoes.add(rdoEa01emisOEN);
					rdoEa01emisOEN.setBounds(168, 68, 40, 20);

					//---- rdoEa01emisOES ----
					rdoEa01emisOES.setText("Sim");
					pnlEmissoes.add(rdoEa01emisOES);
					rdoEa01emisOES.setBounds(218, 68, 40, 20);

					//---- rdoEa01emisOEJ ----
					rdoEa01emisOEJ.setText("J\u00e1 emitido");
					pnlEmissoes.add(rdoEa01emisOEJ);
					rdoEa01emisOEJ.setBounds(268, 68, 74, 20);

					//---- lblEa01emisrot ----
					lblEa01emisrot.setText("R\u00f3tulos");
					pnlEmissoes.add(lblEa01emisrot);
					lblEa01emisrot.setBounds(8, 96, 150, 14);

					//---- rdoEa01emisRotN ----
					rdoEa01emisRotN.setText("N\u00e3o");
					pnlEmissoes.add(rdoEa01emisRotN);
					rdoEa01emisRotN.setBounds(168, 93, 40, 20);

					//---- rdoEa01emisRotS ----
					rdoEa01emisRotS.setText("Sim");
					pnlEmissoes.add(rdoEa01emisRotS);
					rdoEa01emisRotS.setBounds(218, 93, 40, 20);

					//---- rdoEa01emisRotJ ----
					rdoEa01emisRotJ.setText("J\u00e1 emitido");
					pnlEmissoes.add(rdoEa01emisRotJ);
					rdoEa01emisRotJ.setBounds(268, 93, 74, 20);

					//---- lblEa01ls ----
					lblEa01ls.setText("Livro de Servi\u00e7o");
					pnlEmissoes.add(lblEa01ls);
					lblEa01ls.setBounds(8, 121, 150, 14);

					//---- rdoEa01lsN ----
					rdoEa01lsN.setText("N\u00e3o");
					pnlEmissoes.add(rdoEa01lsN);
					rdoEa01lsN.setBounds(168, 118, 40, 20);

					//---- rdoEa01lsS ----
					rdoEa01lsS.setText("Sim");
					pnlEmissoes.add(rdoEa01lsS);
					rdoEa01lsS.setBounds(218, 118, 40, 20);

					//---- chkea01idmEmis ----
					chkea01idmEmis.setText("Impress\u00e3o Doc. Aux. pelo IDM");
					pnlEmissoes.add(chkea01idmEmis);
					chkea01idmEmis.setBounds(8, 143, 188, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlEmissoes.getComponentCount(); i++) {
							Rectangle bounds = pnlEmissoes.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlEmissoes.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlEmissoes.setMinimumSize(preferredSize);
						pnlEmissoes.setPreferredSize(preferredSize);
					}
				}
				pnlPagControles.add(pnlEmissoes);
				pnlEmissoes.setBounds(4, 4, 552, 174);

				//======== pnlIntegracoes ========
				{
					pnlIntegracoes.setBorder(new TitledBorder(null, "Integra\u00e7\u00f5es", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlIntegracoes.setLayout(null);

					//---- lblEa01sce ----
					lblEa01sce.setText("Estoque (SCE)");
					pnlIntegracoes.add(lblEa01sce);
					lblEa01sce.setBounds(8, 21, 83, 14);

					//---- cmbEa01sce ----
					pnlIntegracoes.add(cmbEa01sce);
					cmbEa01sce.setBounds(95, 18, 150, 20);

					//---- lblEa01scf ----
					lblEa01scf.setText("Financeiro (SCF)");
					pnlIntegracoes.add(lblEa01scf);
					lblEa01scf.setBounds(255, 21, 94, 14);

					//---- cmbEa01scf ----
					pnlIntegracoes.add(cmbEa01scf);
					cmbEa01scf.setBounds(353, 18, 150, 20);

					//---- lblEa01scc ----
					lblEa01scc.setText("Comiss\u00f5es (SCC)");
					pnlIntegracoes.add(lblEa01scc);
					lblEa01scc.setBounds(8, 46, 102, 14);

					//---- cmbEa01scc ----
					pnlIntegracoes.add(cmbEa01scc);
					cmbEa01scc.setBounds(114, 43, 150, 20);

					//---- lblEa01sgc ----
					lblEa01sgc.setText("Contabilidade (SGC)");
					pnlIntegracoes.add(lblEa01sgc);
					lblEa01sgc.setBounds(274, 46, 116, 14);

					//---- cmbEa01sgc ----
					pnlIntegracoes.add(cmbEa01sgc);
					cmbEa01sgc.setBounds(394, 43, 150, 20);

					//---- lblEa01sgtir ----
					lblEa01sgtir.setText("Imposto de Renda");
					pnlIntegracoes.add(lblEa01sgtir);
					lblEa01sgtir.setBounds(8, 71, 105, 14);

					//---- cmbEa01sgtir ----
					pnlIntegracoes.add(cmbEa01sgtir);
					cmbEa01sgtir.setBounds(117, 68, 150, 20);

					//---- lblEa01slf ----
					lblEa01slf.setText("Livros Fiscais (SLF)");
					pnlIntegracoes.add(lblEa01slf);
					lblEa01slf.setBounds(8, 96, 150, 14);

					//---- rdoEa01slfN ----
					rdoEa01slfN.setText("N\u00e3o");
					pnlIntegracoes.add(rdoEa01slfN);
					rdoEa01slfN.setBounds(168, 93, 40, 20);

					//---- rdoEa01slfS ----
					rdoEa01slfS.setText("Sim");
					pnlIntegracoes.add(rdoEa01slfS);
					rdoEa01slfS.setBounds(218, 93, 40, 20);

					//---- lblEa01si ----
					lblEa01si.setText("Solicita\u00e7\u00e3o de Itens");
					pnlIntegracoes.add(lblEa01si);
					lblEa01si.setBounds(8, 121, 150, 14);

					//---- rdoEa01scvN ----
					rdoEa01scvN.setText("N\u00e3o");
					pnlIntegracoes.add(rdoEa01scvN);
					rdoEa01scvN.setBounds(168, 118, 40, 20);

					//---- rdoEa01scvS ----
					rdoEa01scvS.setText("Sim");
					pnlIntegracoes.add(rdoEa01scvS);
					rdoEa01scvS.setBounds(218, 118, 40, 20);

					//---- rdoEa01scvJ ----
					rdoEa01scvJ.setText("J\u00e1 solicitado");
					pnlIntegracoes.add(rdoEa01scvJ);
					rdoEa01scvJ.setBounds(268, 118, 86, 20);

					//---- lblEa01fci ----
					lblEa01fci.setText("FCI");
					pnlIntegracoes.add(lblEa01fci);
					lblEa01fci.setBounds(8, 146, 150, 14);

					//---- rdoEa01fciN ----
					rdoEa01fciN.setText("N\u00e3o");
					pnlIntegracoes.add(rdoEa01fciN);
					rdoEa01fciN.setBounds(168, 143, 40, 20);

					//---- rdoEa01fciS ----
					rdoEa01fciS.setText("Sim");
					pnlIntegracoes.add(rdoEa01fciS);
					rdoEa01fciS.setBounds(218, 143, 40, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlIntegracoes.getComponentCount(); i++) {
							Rectangle bounds = pnlIntegracoes.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlIntegracoes.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlIntegracoes.setMinimumSize(preferredSize);
						pnlIntegracoes.setPreferredSize(preferredSize);
					}
				}
				pnlPagControles.add(pnlIntegracoes);
				pnlIntegracoes.setBounds(4, 180, 552, 174);

				//======== pnlPedido ========
				{
					pnlPedido.setBorder(new TitledBorder(null, "Atendimento do Pedido", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlPedido.setLayout(null);

					//---- rdoEa01pedAtend0 ----
					rdoEa01pedAtend0.setText("N\u00e3o atendido");
					pnlPedido.add(rdoEa01pedAtend0);
					rdoEa01pedAtend0.setBounds(8, 18, 93, 20);

					//---- rdoEa01pedAtend1 ----
					rdoEa01pedAtend1.setText("Parcialmente atendido");
					pnlPedido.add(rdoEa01pedAtend1);
					rdoEa01pedAtend1.setBounds(111, 18, 145, 20);

					//---- rdoEa01pedAtend2 ----
					rdoEa01pedAtend2.setText("Atendido");
					pnlPedido.add(rdoEa01pedAtend2);
					rdoEa01pedAtend2.setBounds(8, 43, 67, 20);

					//---- chkEa01cancpedido ----
					chkEa01cancpedido.setText("Pedido cancelado");
					pnlPedido.add(chkEa01cancpedido);
					chkEa01cancpedido.setBounds(8, 68, 117, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlPedido.getComponentCount(); i++) {
							Rectangle bounds = pnlPedido.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlPedido.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlPedido.setMinimumSize(preferredSize);
						pnlPedido.setPreferredSize(preferredSize);
					}
				}
				pnlPagControles.add(pnlPedido);
				pnlPedido.setBounds(560, 4, 384, 99);

				//======== pnlCancelamento ========
				{
					pnlCancelamento.setBorder(new TitledBorder(null, "Cancelamento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlCancelamento.setLayout(null);

					//---- lblEa01cancdata ----
					lblEa01cancdata.setText("Data");
					pnlCancelamento.add(lblEa01cancdata);
					lblEa01cancdata.setBounds(8, 21, 28, 14);

					//---- txtEa01cancdata ----
					pnlCancelamento.add(txtEa01cancdata);
					txtEa01cancdata.setBounds(40, 18, 100, 20);

					//---- lblEa01canchora ----
					lblEa01canchora.setText("Hora");
					pnlCancelamento.add(lblEa01canchora);
					lblEa01canchora.setBounds(150, 21, 29, 14);

					//---- txtEa01canchora ----
					pnlCancelamento.add(txtEa01canchora);
					txtEa01canchora.setBounds(183, 18, 60, 20);

					//---- lblEa01cancobs ----
					lblEa01cancobs.setText("Obs.");
					pnlCancelamento.add(lblEa01cancobs);
					lblEa01cancobs.setBounds(8, 46, 29, 14);

					//---- txtEa01cancobs ----
					pnlCancelamento.add(txtEa01cancobs);
					txtEa01cancobs.setBounds(41, 43, 300, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlCancelamento.getComponentCount(); i++) {
							Rectangle bounds = pnlCancelamento.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlCancelamento.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlCancelamento.setMinimumSize(preferredSize);
						pnlCancelamento.setPreferredSize(preferredSize);
					}
				}
				pnlPagControles.add(pnlCancelamento);
				pnlCancelamento.setBounds(560, 105, 384, 74);

				//======== pnlAtrelamento ========
				{
					pnlAtrelamento.setBorder(new TitledBorder(null, "Atrelamento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlAtrelamento.setLayout(null);

					//---- lblEa01atreldata ----
					lblEa01atreldata.setText("Data");
					pnlAtrelamento.add(lblEa01atreldata);
					lblEa01atreldata.setBounds(8, 21, 28, 14);

					//---- txtEa01atreldata ----
					pnlAtrelamento.add(txtEa01atreldata);
					txtEa01atreldata.setBounds(40, 18, 100, 20);

					//---- lblEa01atrelnum ----
					lblEa01atrelnum.setText("N\u00famero Doc. Atrelador");
					pnlAtrelamento.add(lblEa01atrelnum);
					lblEa01atrelnum.setBounds(150, 21, 132, 14);

					//---- txtEa01atrelnum ----
					pnlAtrelamento.add(txtEa01atrelnum);
					txtEa01atrelnum.setBounds(286, 18, 90, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlAtrelamento.getComponentCount(); i++) {
							Rectangle bounds = pnlAtrelamento.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlAtrelamento.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlAtrelamento.setMinimumSize(preferredSize);
						pnlAtrelamento.setPreferredSize(preferredSize);
					}
				}
				pnlPagControles.add(pnlAtrelamento);
				pnlAtrelamento.setBounds(560, 181, 384, 49);

				//======== pnlEcf ========
				{
					pnlEcf.setBorder(new TitledBorder(null, "ECF", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlEcf.setLayout(null);

					//---- lblEa01ecfserie ----
					lblEa01ecfserie.setText("N\u00fam S\u00e9rie Fabr");
					pnlEcf.add(lblEa01ecfserie);
					lblEa01ecfserie.setBounds(8, 21, 91, 14);

					//---- txtEa01ecfserie ----
					pnlEcf.add(txtEa01ecfserie);
					txtEa01ecfserie.setBounds(103, 18, 140, 20);

					//---- lblEa01ecfcaixa ----
					lblEa01ecfcaixa.setText("Caixa");
					pnlEcf.add(lblEa01ecfcaixa);
					lblEa01ecfcaixa.setBounds(8, 46, 33, 14);

					//---- txtEa01ecfcaixa ----
					pnlEcf.add(txtEa01ecfcaixa);
					txtEa01ecfcaixa.setBounds(45, 43, 60, 20);

					//---- lblEa01ecfmod ----
					lblEa01ecfmod.setText("Modelo");
					pnlEcf.add(lblEa01ecfmod);
					lblEa01ecfmod.setBounds(115, 46, 42, 14);

					//---- txtEa01ecfmod ----
					pnlEcf.add(txtEa01ecfmod);
					txtEa01ecfmod.setBounds(161, 43, 60, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlEcf.getComponentCount(); i++) {
							Rectangle bounds = pnlEcf.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlEcf.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlEcf.setMinimumSize(preferredSize);
						pnlEcf.setPreferredSize(preferredSize);
					}
				}
				pnlPagControles.add(pnlEcf);
				pnlEcf.setBounds(560, 232, 384, 74);

				//======== pnlOutros ========
				{
					pnlOutros.setBorder(new TitledBorder(null, "Outros", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlOutros.setLayout(null);

					//---- lblEa01nfp ----
					lblEa01nfp.setText("Nota Fiscal Paulista");
					pnlOutros.add(lblEa01nfp);
					lblEa01nfp.setBounds(8, 21, 113, 14);

					//---- cmbEa01nfp ----
					pnlOutros.add(cmbEa01nfp);
					cmbEa01nfp.setBounds(125, 18, 220, 20);

					//---- lblEa01codconsumo ----
					lblEa01codconsumo.setText("C\u00f3digo de Consumo");
					pnlOutros.add(lblEa01codconsumo);
					lblEa01codconsumo.setBounds(8, 46, 117, 14);

					//---- cmbEa01codconsumo ----
					pnlOutros.add(cmbEa01codconsumo);
					cmbEa01codconsumo.setBounds(129, 43, 220, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlOutros.getComponentCount(); i++) {
							Rectangle bounds = pnlOutros.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlOutros.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlOutros.setMinimumSize(preferredSize);
						pnlOutros.setPreferredSize(preferredSize);
					}
				}
				pnlPagControles.add(pnlOutros);
				pnlOutros.setBounds(560, 308, 384, 74);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlPagControles.getComponentCount(); i++) {
						Rectangle bounds = pnlPagControles.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlPagControles.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlPagControles.setMinimumSize(preferredSize);
					pnlPagControles.setPreferredSize(preferredSize);
				}
			}
			tabPrincipal.addTab("Controles", pnlPagControles);

			//======== pnlPagNFe ========
			{
				pnlPagNFe.setLayout(null);

				//======== pnlNFe ========
				{
					pnlNFe.setBorder(new TitledBorder(null, "Nota Fiscal Eletr\u00f4nica", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlNFe.setLayout(null);

					//---- lblEa01chavenfe ----
					lblEa01chavenfe.setText("Chave");
					pnlNFe.add(lblEa01chavenfe);
					lblEa01chavenfe.setBounds(8, 21, 37, 14);

					//---- txtEa01chavenfe ----
					pnlNFe.add(txtEa01chavenfe);
					txtEa01chavenfe.setBounds(49, 18, 330, 20);

					//---- btnConsultarXMLNFe ----
					btnConsultarXMLNFe.setText("Consultar XML");
					btnConsultarXMLNFe.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							btnConsultarXMLNFeActionPerformed(e);
						}
					});
					pnlNFe.add(btnConsultarXMLNFe);
					btnConsultarXMLNFe.setBounds(389, 17, 130, 23);

					//---- lblEa01validNfe ----
					lblEa01validNfe.setText("Situa\u00e7\u00e3o da NFe");
					pnlNFe.add(lblEa01validNfe);
					lblEa01validNfe.setBounds(8, 49, 94, 14);

					//---- cmbEa01validNfe ----
					pnlNFe.add(cmbEa01validNfe);
					cmbEa01validNfe.setBounds(106, 46, 200, 20);

					//---- lblEa01codValidNfe ----
					lblEa01codValidNfe.setText("C\u00f3digo");
					pnlNFe.add(lblEa01codValidNfe);
					lblEa01codValidNfe.setBounds(316, 49, 41, 14);

					//---- txtEa01codValidNfe ----
					pnlNFe.add(txtEa01codValidNfe);
					txtEa01codValidNfe.setBounds(361, 46, 70, 20);

					//---- lblEa01protNfe ----
					lblEa01protNfe.setText("Protocolo");
					pnlNFe.add(lblEa01protNfe);
					lblEa01protNfe.setBounds(441, 49, 55, 14);

					//---- txtEa01protNfe ----
					pnlNFe.add(txtEa01protNfe);
					txtEa01protNfe.setBounds(500, 46, 130, 20);

					//---- lblEa01descrValidNfe ----
					lblEa01descrValidNfe.setText("Descri\u00e7\u00e3o da Valida\u00e7\u00e3o");
					pnlNFe.add(lblEa01descrValidNfe);
					lblEa01descrValidNfe.setBounds(8, 74, 134, 14);

					//======== scrEa01descrValidNfe ========
					{

						//---- txtEa01descrValidNfe ----
						scrEa01descrValidNfe.setViewportView(txtEa01descrValidNfe);
					}
					pnlNFe.add(scrEa01descrValidNfe);
					scrEa01descrValidNfe.setBounds(8, 90, 560, 70);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlNFe.getComponentCount(); i++) {
							Rectangle bounds = pnlNFe.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlNFe.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlNFe.setMinimumSize(preferredSize);
						pnlNFe.setPreferredSize(preferredSize);
					}
				}
				pnlPagNFe.add(pnlNFe);
				pnlNFe.setBounds(4, 4, 638, 171);

				//======== pnlAutorizados ========
				{
					pnlAutorizados.setBorder(new TitledBorder(null, "Autorizados a Obter o XML", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlAutorizados.setLayout(null);

					//---- label117 ----
					label117.setText("CNPJ/CPF 1");
					pnlAutorizados.add(label117);
					label117.setBounds(8, 21, 64, 14);

					//---- txtEa012niautnfe0 ----
					pnlAutorizados.add(txtEa012niautnfe0);
					txtEa012niautnfe0.setBounds(76, 18, 130, 20);

					//---- label139 ----
					label139.setText("CNPJ/CPF 2");
					pnlAutorizados.add(label139);
					label139.setBounds(216, 21, 64, 14);

					//---- txtEa012niautnfe1 ----
					pnlAutorizados.add(txtEa012niautnfe1);
					txtEa012niautnfe1.setBounds(284, 18, 130, 20);

					//---- label140 ----
					label140.setText("CNPJ/CPF 3");
					pnlAutorizados.add(label140);
					label140.setBounds(424, 21, 64, 14);

					//---- txtEa012niautnfe2 ----
					pnlAutorizados.add(txtEa012niautnfe2);
					txtEa012niautnfe2.setBounds(492, 18, 130, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlAutorizados.getComponentCount(); i++) {
							Rectangle bounds = pnlAutorizados.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlAutorizados.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlAutorizados.setMinimumSize(preferredSize);
						pnlAutorizados.setPreferredSize(preferredSize);
					}
				}
				pnlPagNFe.add(pnlAutorizados);
				pnlAutorizados.setBounds(4, 177, 638, 49);

				//======== pnlObsContribuinte ========
				{
					pnlObsContribuinte.setBorder(new TitledBorder(null, "Observa\u00e7\u00f5es do Contribuinte", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlObsContribuinte.setLayout(null);

					//---- label116 ----
					label116.setText("Observa\u00e7\u00e3o do documento para o contribuinte");
					pnlObsContribuinte.add(label116);
					label116.setBounds(8, 21, 267, 14);

					//---- lblEa012obscontnfe0 ----
					lblEa012obscontnfe0.setText("Campo 1");
					pnlObsContribuinte.add(lblEa012obscontnfe0);
					lblEa012obscontnfe0.setBounds(8, 40, 53, 14);

					//---- txtEa012obscontnfe0 ----
					pnlObsContribuinte.add(txtEa012obscontnfe0);
					txtEa012obscontnfe0.setBounds(65, 37, 440, 20);

					//---- lblEa012obscontnfe1 ----
					lblEa012obscontnfe1.setText("Campo 2");
					pnlObsContribuinte.add(lblEa012obscontnfe1);
					lblEa012obscontnfe1.setBounds(8, 65, 53, 14);

					//---- txtEa012obscontnfe1 ----
					pnlObsContribuinte.add(txtEa012obscontnfe1);
					txtEa012obscontnfe1.setBounds(65, 62, 440, 20);

					//---- lblEa012obscontnfe2 ----
					lblEa012obscontnfe2.setText("Campo 3");
					pnlObsContribuinte.add(lblEa012obscontnfe2);
					lblEa012obscontnfe2.setBounds(8, 90, 53, 14);

					//---- txtEa012obscontnfe2 ----
					pnlObsContribuinte.add(txtEa012obscontnfe2);
					txtEa012obscontnfe2.setBounds(65, 87, 440, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlObsContribuinte.getComponentCount(); i++) {
							Rectangle bounds = pnlObsContribuinte.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlObsContribuinte.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlObsContribuinte.setMinimumSize(preferredSize);
						pnlObsContribuinte.setPreferredSize(preferredSize);
					}
				}
				pnlPagNFe.add(pnlObsContribuinte);
				pnlObsContribuinte.setBounds(4, 228, 638, 118);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlPagNFe.getComponentCount(); i++) {
						Rectangle bounds = pnlPagNFe.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlPagNFe.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlPagNFe.setMinimumSize(preferredSize);
					pnlPagNFe.setPreferredSize(preferredSize);
				}
			}
			tabPrincipal.addTab("NF-e", pnlPagNFe);

			//======== pnlPagObservacoes ========
			{
				pnlPagObservacoes.setLayout(null);

				//======== pnlObservacoes ========
				{
					pnlObservacoes.setLayout(null);

					//---- label20 ----
					label20.setText("Obs. Inf. Cadastrais");
					pnlObservacoes.add(label20);
					label20.setBounds(8, 9, 117, 14);

					//======== scrEa01obs1 ========
					{

						//---- txtEa01obs1 ----
						scrEa01obs1.setViewportView(txtEa01obs1);
					}
					pnlObservacoes.add(scrEa01obs1);
					scrEa01obs1.setBounds(8, 25, 480, 110);

					//---- label22 ----
					label22.setText("Obs. Inf. Documento");
					pnlObservacoes.add(label22);
					label22.setBounds(8, 143, 119, 14);

					//======== scrEa01obs2 ========
					{

						//---- txtEa01obs2 ----
						scrEa01obs2.setViewportView(txtEa01obs2);
					}
					pnlObservacoes.add(scrEa01obs2);
					scrEa01obs2.setBounds(8, 159, 480, 110);

					//---- label47 ----
					label47.setText("Obs. 4");
					pnlObservacoes.add(label47);
					label47.setBounds(8, 277, 40, 14);

					//======== scrEa01obs4 ========
					{

						//---- txtEa01obs4 ----
						scrEa01obs4.setViewportView(txtEa01obs4);
					}
					pnlObservacoes.add(scrEa01obs4);
					scrEa01obs4.setBounds(8, 293, 480, 110);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlObservacoes.getComponentCount(); i++) {
							Rectangle bounds = pnlObservacoes.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlObservacoes.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlObservacoes.setMinimumSize(preferredSize);
						pnlObservacoes.setPreferredSize(preferredSize);
					}
				}
				pnlPagObservacoes.add(pnlObservacoes);
				pnlObservacoes.setBounds(4, 4, 496, 414);

				//======== pnlObservacoes2 ========
				{
					pnlObservacoes2.setLayout(null);

					//---- label24 ----
					label24.setText("Obs. 5");
					pnlObservacoes2.add(label24);
					label24.setBounds(8, 9, 40, 14);

					//======== scrollPane30 ========
					{

						//---- txtEa01obs5 ----
						scrollPane30.setViewportView(txtEa01obs5);
					}
					pnlObservacoes2.add(scrollPane30);
					scrollPane30.setBounds(8, 25, 480, 110);

					//---- label48 ----
					label48.setText("Obs. 6");
					pnlObservacoes2.add(label48);
					label48.setBounds(8, 143, 40, 14);

					//======== scrollPane32 ========
					{

						//---- txtEa01obs6 ----
						scrollPane32.setViewportView(txtEa01obs6);
					}
					pnlObservacoes2.add(scrollPane32);
					scrollPane32.setBounds(8, 159, 480, 110);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlObservacoes2.getComponentCount(); i++) {
							Rectangle bounds = pnlObservacoes2.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlObservacoes2.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlObservacoes2.setMinimumSize(preferredSize);
						pnlObservacoes2.setPreferredSize(preferredSize);
					}
				}
				pnlPagObservacoes.add(pnlObservacoes2);
				pnlObservacoes2.setBounds(504, 4, 496, 280);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlPagObservacoes.getComponentCount(); i++) {
						Rectangle bounds = pnlPagObservacoes.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlPagObservacoes.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlPagObservacoes.setMinimumSize(preferredSize);
					pnlPagObservacoes.setPreferredSize(preferredSize);
				}
			}
			tabPrincipal.addTab("Observa\u00e7\u00f5es", pnlPagObservacoes);

			//======== pnlPagServicos ========
			{
				pnlPagServicos.setLayout(null);

				//======== pnlIss ========
				{
					pnlIss.setBorder(new TitledBorder(null, "ISS", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlIss.setLayout(null);

					//---- label118 ----
					label118.setText("Tipo do ISS");
					pnlIss.add(label118);
					label118.setBounds(8, 21, 67, 14);

					//---- cmbEa05tipoiss ----
					pnlIss.add(cmbEa05tipoiss);
					cmbEa05tipoiss.setBounds(79, 18, 200, 20);

					//---- labelEa05cfps ----
					labelEa05cfps.setText("CFPS");
					pnlIss.add(labelEa05cfps);
					labelEa05cfps.setBounds(8, 46, 31, 14);

					//---- nvgEa05cfps ----
					pnlIss.add(nvgEa05cfps);
					nvgEa05cfps.setBounds(43, 43, 80, 20);

					//---- lblAb19descrCFPS ----
					lblAb19descrCFPS.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlIss.add(lblAb19descrCFPS);
					lblAb19descrCFPS.setBounds(133, 43, 300, 20);

					//---- labelEa05tiposerv ----
					labelEa05tiposerv.setText("Tipo do Servi\u00e7o");
					pnlIss.add(labelEa05tiposerv);
					labelEa05tiposerv.setBounds(8, 71, 90, 14);

					//---- nvgEa05tiposerv ----
					pnlIss.add(nvgEa05tiposerv);
					nvgEa05tiposerv.setBounds(102, 68, 80, 20);

					//---- lblAb19descrTipoServ ----
					lblAb19descrTipoServ.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlIss.add(lblAb19descrTipoServ);
					lblAb19descrTipoServ.setBounds(192, 68, 300, 20);

					//---- lblEa05serv ----
					lblEa05serv.setText("Servi\u00e7os");
					pnlIss.add(lblEa05serv);
					lblEa05serv.setBounds(8, 96, 51, 14);

					//---- txtEa05serv ----
					pnlIss.add(txtEa05serv);
					txtEa05serv.setBounds(63, 93, 100, 20);

					//---- lblEa05mat ----
					lblEa05mat.setText("Materiais");
					pnlIss.add(lblEa05mat);
					lblEa05mat.setBounds(173, 96, 54, 14);

					//---- txtEa05mat ----
					pnlIss.add(txtEa05mat);
					txtEa05mat.setBounds(231, 93, 100, 20);

					//---- lblEa05subemp ----
					lblEa05subemp.setText("Subempreitada");
					pnlIss.add(lblEa05subemp);
					lblEa05subemp.setBounds(341, 96, 89, 14);

					//---- txtEa05subemp ----
					pnlIss.add(txtEa05subemp);
					txtEa05subemp.setBounds(434, 93, 100, 20);

					//---- lblEa05remdev ----
					lblEa05remdev.setText("Remessa/Devolu\u00e7\u00e3o");
					pnlIss.add(lblEa05remdev);
					lblEa05remdev.setBounds(8, 121, 117, 14);

					//---- txtEa05remdev ----
					pnlIss.add(txtEa05remdev);
					txtEa05remdev.setBounds(129, 118, 100, 20);

					//---- lblEa05isento ----
					lblEa05isento.setText("Isento");
					pnlIss.add(lblEa05isento);
					lblEa05isento.setBounds(239, 121, 37, 14);

					//---- txtEa05isento ----
					pnlIss.add(txtEa05isento);
					txtEa05isento.setBounds(280, 118, 100, 20);

					//---- lblEa05bciss ----
					lblEa05bciss.setText("BC ISS");
					pnlIss.add(lblEa05bciss);
					lblEa05bciss.setBounds(8, 146, 41, 14);

					//---- txtEa05bciss ----
					pnlIss.add(txtEa05bciss);
					txtEa05bciss.setBounds(53, 143, 100, 20);

					//---- lblEa05txiss ----
					lblEa05txiss.setText("Taxa ISS");
					pnlIss.add(lblEa05txiss);
					lblEa05txiss.setBounds(163, 146, 52, 14);

					//---- txtEa05txiss ----
					pnlIss.add(txtEa05txiss);
					txtEa05txiss.setBounds(219, 143, 60, 20);

					//---- lblEa05iss ----
					lblEa05iss.setText("ISS");
					pnlIss.add(lblEa05iss);
					lblEa05iss.setBounds(289, 146, 21, 14);

					//---- txtEa05iss ----
					pnlIss.add(txtEa05iss);
					txtEa05iss.setBounds(314, 143, 100, 20);

					//---- lblEa05obsvalor ----
					lblEa05obsvalor.setText("Valor da Observa\u00e7\u00e3o");
					pnlIss.add(lblEa05obsvalor);
					lblEa05obsvalor.setBounds(8, 171, 121, 14);

					//---- txtEa05obsvalor ----
					pnlIss.add(txtEa05obsvalor);
					txtEa05obsvalor.setBounds(133, 168, 100, 20);

					//---- lblEa05obs ----
					lblEa05obs.setText("Observa\u00e7\u00e3o");
					pnlIss.add(lblEa05obs);
					lblEa05obs.setBounds(8, 196, 70, 14);

					//======== scrEa05obs ========
					{

						//---- txtEa05obs ----
						scrEa05obs.setViewportView(txtEa05obs);
					}
					pnlIss.add(scrEa05obs);
					scrEa05obs.setBounds(8, 212, 560, 80);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlIss.getComponentCount(); i++) {
							Rectangle bounds = pnlIss.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlIss.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlIss.setMinimumSize(preferredSize);
						pnlIss.setPreferredSize(preferredSize);
					}
				}
				pnlPagServicos.add(pnlIss);
				pnlIss.setBounds(4, 4, 576, 303);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlPagServicos.getComponentCount(); i++) {
						Rectangle bounds = pnlPagServicos.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlPagServicos.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlPagServicos.setMinimumSize(preferredSize);
					pnlPagServicos.setPreferredSize(preferredSize);
				}
			}
			tabPrincipal.addTab("Servi\u00e7os", pnlPagServicos);

			//======== pnlPagContabil ========
			{
				pnlPagContabil.setLayout(null);

				//======== scrollPane17 ========
				{
					scrollPane17.setBorder(new TitledBorder(null, "Lan\u00e7amentos Cont\u00e1beis", TitledBorder.LEADING, TitledBorder.TOP));

					//---- sprEa03s ----
					sprEa03s.addMouseListener(new MouseAdapter() {
						public void mouseClicked(MouseEvent e) {
							sprEa03sMouseClicked(e);
						}
					});
					scrollPane17.setViewportView(sprEa03s);
				}
				pnlPagContabil.add(scrollPane17);
				scrollPane17.setBounds(4, 4, 990, 300);

				//======== pnlLctosContabeis ========
				{
					pnlLctosContabeis.setLayout(null);

					//---- btnRefazerLctosContabeis ----
					btnRefazerLctosContabeis.setText("Refazer Lan\u00e7amentos Cont\u00e1beis");
					btnRefazerLctosContabeis.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							btnRefazerLctosContabeisActionPerformed(e);
						}
					});
					pnlLctosContabeis.add(btnRefazerLctosContabeis);
					btnRefazerLctosContabeis.setBounds(8, 5, 220, 23);

					//---- btnExcluirLctosSGC ----
					btnExcluirLctosSGC.setText("Excluir Lan\u00e7amentos do SGC");
					btnExcluirLctosSGC.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							btnExcluirLctosSGCActionPerformed(e);
						}
					});
					pnlLctosContabeis.add(btnExcluirLctosSGC);
					btnExcluirLctosSGC.setBounds(238, 5, 220, 23);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlLctosContabeis.getComponentCount(); i++) {
							Rectangle bounds = pnlLctosContabeis.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlLctosContabeis.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlLctosContabeis.setMinimumSize(preferredSize);
						pnlLctosContabeis.setPreferredSize(preferredSize);
					}
				}
				pnlPagContabil.add(pnlLctosContabeis);
				pnlLctosContabeis.setBounds(4, 306, 990, 40);

				//======== scrEa031s ========
				{
					scrEa031s.setBorder(new TitledBorder(null, "Rateio do Lan\u00e7amento por Centro de Custo", TitledBorder.LEADING, TitledBorder.TOP));

					//---- sprEa031s ----
					scrEa031s.setViewportView(sprEa031s);
				}
				pnlPagContabil.add(scrEa031s);
				scrEa031s.setBounds(4, 348, 500, 150);

				//======== pnlEa031s ========
				{
					pnlEa031s.setLayout(null);

					//---- btnEa031s ----
					btnEa031s.setText("Compor Rateio");
					btnEa031s.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							btnEa031sActionPerformed(e);
						}
					});
					pnlEa031s.add(btnEa031s);
					btnEa031s.setBounds(8, 5, 130, 23);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlEa031s.getComponentCount(); i++) {
							Rectangle bounds = pnlEa031s.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlEa031s.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlEa031s.setMinimumSize(preferredSize);
						pnlEa031s.setPreferredSize(preferredSize);
					}
				}
				pnlPagContabil.add(pnlEa031s);
				pnlEa031s.setBounds(4, 500, 990, 40);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlPagContabil.getComponentCount(); i++) {
						Rectangle bounds = pnlPagContabil.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlPagContabil.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlPagContabil.setMinimumSize(preferredSize);
					pnlPagContabil.setPreferredSize(preferredSize);
				}
			}
			tabPrincipal.addTab("Contabilidade", pnlPagContabil);

			//======== panel29 ========
			{
				panel29.setLayout(null);

				//======== scrollPane20 ========
				{
					scrollPane20.setBorder(new TitledBorder(null, "Lan\u00e7amentos Fiscais", TitledBorder.LEADING, TitledBorder.TOP));

					//---- sprEa04s ----
					sprEa04s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
					sprEa04s.addMouseListener(new MouseAdapter() {
						public void mouseClicked(MouseEvent e) {
							sprEa04sMouseClicked(e);
						}
					});
					scrollPane20.setViewportView(sprEa04s);
				}
				panel29.add(scrollPane20);
				scrollPane20.setBounds(4, 4, 990, 200);

				//======== pnlLctosFiscais ========
				{
					pnlLctosFiscais.setLayout(null);

					//---- btnRefazerLctosFiscais ----
					btnRefazerLctosFiscais.setText("Refazer Lan\u00e7amentos Fiscais");
					btnRefazerLctosFiscais.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							btnRefazerLctosFiscaisActionPerformed(e);
						}
					});
					pnlLctosFiscais.add(btnRefazerLctosFiscais);
					btnRefazerLctosFiscais.setBounds(8, 5, 220, 23);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlLctosFiscais.getComponentCount(); i++) {
							Rectangle bounds = pnlLctosFiscais.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlLctosFiscais.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlLctosFiscais.setMinimumSize(preferredSize);
						pnlLctosFiscais.setPreferredSize(preferredSize);
					}
				}
				panel29.add(pnlLctosFiscais);
				pnlLctosFiscais.setBounds(4, 206, 990, 40);

				//======== panel4 ========
				{
					panel4.setBorder(new TitledBorder(null, "Itens do Lan\u00e7amento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel4.setLayout(null);

					//======== scrollPane19 ========
					{

						//---- sprEa041s ----
						sprEa041s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
						scrollPane19.setViewportView(sprEa041s);
					}
					panel4.add(scrollPane19);
					scrollPane19.setBounds(8, 18, 960, 120);

					//---- btnEa041s ----
					btnEa041s.setText("Compor Itens");
					btnEa041s.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							btnEa041sActionPerformed(e);
						}
					});
					panel4.add(btnEa041s);
					btnEa041s.setBounds(8, 142, 130, 23);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel4.getComponentCount(); i++) {
							Rectangle bounds = panel4.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = panel4.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						panel4.setMinimumSize(preferredSize);
						panel4.setPreferredSize(preferredSize);
					}
				}
				panel29.add(panel4);
				panel4.setBounds(4, 248, 990, 177);

				//======== panel33 ========
				{
					panel33.setBorder(new TitledBorder(null, "Subitens do Item", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel33.setLayout(null);

					//======== scrollPane21 ========
					{

						//---- sprEa042s ----
						scrollPane21.setViewportView(sprEa042s);
					}
					panel33.add(scrollPane21);
					scrollPane21.setBounds(8, 18, 400, 60);

					//---- btnEa042s ----
					btnEa042s.setText("Compor Subitens");
					btnEa042s.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							btnEa042sActionPerformed(e);
						}
					});
					panel33.add(btnEa042s);
					btnEa042s.setBounds(8, 82, 130, 23);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel33.getComponentCount(); i++) {
							Rectangle bounds = panel33.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = panel33.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						panel33.setMinimumSize(preferredSize);
						panel33.setPreferredSize(preferredSize);
					}
				}
				panel29.add(panel33);
				panel33.setBounds(4, 427, 990, 117);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel29.getComponentCount(); i++) {
						Rectangle bounds = panel29.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel29.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel29.setMinimumSize(preferredSize);
					panel29.setPreferredSize(preferredSize);
				}
			}
			tabPrincipal.addTab("Livros Fiscais", panel29);

			//======== pnlPagRateios ========
			{
				pnlPagRateios.setLayout(null);

				//======== scrEa015s ========
				{
					scrEa015s.setBorder(new TitledBorder(null, "Centros de Custo", TitledBorder.LEADING, TitledBorder.TOP));

					//---- sprEa015s ----
					sprEa015s.addMouseListener(new MouseAdapter() {
						public void mouseClicked(MouseEvent e) {
							sprEa015sMouseClicked(e);
						}
					});
					scrEa015s.setViewportView(sprEa015s);
				}
				pnlPagRateios.add(scrEa015s);
				scrEa015s.setBounds(4, 4, 490, 240);

				//======== scrEa0151s ========
				{
					scrEa0151s.setBorder(new TitledBorder(null, "Naturezas", TitledBorder.LEADING, TitledBorder.TOP));

					//---- sprEa0151s ----
					scrEa0151s.setViewportView(sprEa0151s);
				}
				pnlPagRateios.add(scrEa0151s);
				scrEa0151s.setBounds(4, 246, 490, 240);

				//======== scrEa0127s ========
				{
					scrEa0127s.setBorder(new TitledBorder(null, "Reten\u00e7\u00f5es", TitledBorder.LEADING, TitledBorder.TOP));

					//---- sprEa0127s ----
					scrEa0127s.setViewportView(sprEa0127s);
				}
				pnlPagRateios.add(scrEa0127s);
				scrEa0127s.setBounds(498, 4, 490, 240);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlPagRateios.getComponentCount(); i++) {
						Rectangle bounds = pnlPagRateios.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlPagRateios.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlPagRateios.setMinimumSize(preferredSize);
					pnlPagRateios.setPreferredSize(preferredSize);
				}
			}
			tabPrincipal.addTab("Rateios", pnlPagRateios);

			//======== pnlPagAtendimentos ========
			{
				pnlPagAtendimentos.setLayout(null);

				//======== scrEa018s ========
				{
					scrEa018s.setBorder(new TitledBorder(null, "Documentos Atendidos", TitledBorder.LEADING, TitledBorder.TOP));

					//---- sprEa018s ----
					sprEa018s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
					scrEa018s.setViewportView(sprEa018s);
				}
				pnlPagAtendimentos.add(scrEa018s);
				scrEa018s.setBounds(4, 4, 990, 170);

				//======== scrEa019s ========
				{
					scrEa019s.setBorder(new TitledBorder(null, "Devolu\u00e7\u00f5es", TitledBorder.LEADING, TitledBorder.TOP));

					//---- sprEa019s ----
					sprEa019s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
					scrEa019s.setViewportView(sprEa019s);
				}
				pnlPagAtendimentos.add(scrEa019s);
				scrEa019s.setBounds(4, 176, 990, 170);

				//======== scrEa014s ========
				{
					scrEa014s.setBorder(new TitledBorder(null, "Itens a Retornar", TitledBorder.LEADING, TitledBorder.TOP));

					//---- sprEa014s ----
					sprEa014s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
					scrEa014s.setViewportView(sprEa014s);
				}
				pnlPagAtendimentos.add(scrEa014s);
				scrEa014s.setBounds(4, 348, 990, 140);

				//======== pnlTotalRet ========
				{
					pnlTotalRet.setLayout(null);

					//---- label49 ----
					label49.setText("Total a Retornar");
					pnlTotalRet.add(label49);
					label49.setBounds(8, 9, 94, 14);

					//---- txtEa01totalRet ----
					pnlTotalRet.add(txtEa01totalRet);
					txtEa01totalRet.setBounds(106, 6, 110, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlTotalRet.getComponentCount(); i++) {
							Rectangle bounds = pnlTotalRet.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlTotalRet.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlTotalRet.setMinimumSize(preferredSize);
						pnlTotalRet.setPreferredSize(preferredSize);
					}
				}
				pnlPagAtendimentos.add(pnlTotalRet);
				pnlTotalRet.setBounds(4, 490, 990, 37);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlPagAtendimentos.getComponentCount(); i++) {
						Rectangle bounds = pnlPagAtendimentos.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlPagAtendimentos.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlPagAtendimentos.setMinimumSize(preferredSize);
					pnlPagAtendimentos.setPreferredSize(preferredSize);
				}
			}
			tabPrincipal.addTab("Atendimentos", pnlPagAtendimentos);

			//======== panel34 ========
			{
				panel34.setLayout(null);

				//======== scrollPane22 ========
				{
					scrollPane22.setBorder(new TitledBorder(null, "Medicamentos", TitledBorder.LEADING, TitledBorder.TOP));

					//---- sprEa0111s ----
					scrollPane22.setViewportView(sprEa0111s);
				}
				panel34.add(scrollPane22);
				scrollPane22.setBounds(4, 4, 990, 170);

				//======== scrollPane25 ========
				{
					scrollPane25.setBorder(new TitledBorder(null, "Armas de Fogo", TitledBorder.LEADING, TitledBorder.TOP));

					//---- sprEa0112s ----
					scrollPane25.setViewportView(sprEa0112s);
				}
				panel34.add(scrollPane25);
				scrollPane25.setBounds(4, 176, 990, 160);

				//======== scrEa0113s ========
				{
					scrEa0113s.setBorder(new TitledBorder(null, "Ve\u00edculos Novos", TitledBorder.LEADING, TitledBorder.TOP));

					//---- sprEa0113s ----
					sprEa0113s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
					scrEa0113s.setViewportView(sprEa0113s);
				}
				panel34.add(scrEa0113s);
				scrEa0113s.setBounds(4, 338, 990, 170);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel34.getComponentCount(); i++) {
						Rectangle bounds = panel34.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel34.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel34.setMinimumSize(preferredSize);
					panel34.setPreferredSize(preferredSize);
				}
			}
			tabPrincipal.addTab("Medicamentos/Armas/Ve\u00edculos", panel34);

			//======== panel35 ========
			{
				panel35.setLayout(null);

				//======== scrEa0114s ========
				{
					scrEa0114s.setBorder(new TitledBorder(null, "Detalhamento do Item", TitledBorder.LEADING, TitledBorder.TOP));

					//---- sprEa0114s ----
					scrEa0114s.setViewportView(sprEa0114s);
				}
				panel35.add(scrEa0114s);
				scrEa0114s.setBounds(4, 4, 990, 220);

				//======== pnlEa0114s ========
				{
					pnlEa0114s.setLayout(null);

					//---- btnEa0114s ----
					btnEa0114s.setText("Compor Detalhamento");
					btnEa0114s.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							btnEa0114sActionPerformed(e);
						}
					});
					pnlEa0114s.add(btnEa0114s);
					btnEa0114s.setBounds(8, 5, 160, 23);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlEa0114s.getComponentCount(); i++) {
							Rectangle bounds = pnlEa0114s.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlEa0114s.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlEa0114s.setMinimumSize(preferredSize);
						pnlEa0114s.setPreferredSize(preferredSize);
					}
				}
				panel35.add(pnlEa0114s);
				pnlEa0114s.setBounds(4, 226, 990, 40);

				//======== scrEa0115s ========
				{
					scrEa0115s.setBorder(new TitledBorder(null, "Origem das Exporta\u00e7\u00f5es", TitledBorder.LEADING, TitledBorder.TOP));

					//---- sprEa0115s ----
					scrEa0115s.setViewportView(sprEa0115s);
				}
				panel35.add(scrEa0115s);
				scrEa0115s.setBounds(4, 268, 990, 220);

				//======== pnlEa0115s ========
				{
					pnlEa0115s.setLayout(null);

					//---- btnEa0115s ----
					btnEa0115s.setText("Compor Origem das Exporta\u00e7\u00f5es");
					btnEa0115s.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							btnEa0115sActionPerformed(e);
						}
					});
					pnlEa0115s.add(btnEa0115s);
					btnEa0115s.setBounds(8, 5, 220, 23);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlEa0115s.getComponentCount(); i++) {
							Rectangle bounds = pnlEa0115s.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlEa0115s.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlEa0115s.setMinimumSize(preferredSize);
						pnlEa0115s.setPreferredSize(preferredSize);
					}
				}
				panel35.add(pnlEa0115s);
				pnlEa0115s.setBounds(4, 490, 990, 40);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel35.getComponentCount(); i++) {
						Rectangle bounds = panel35.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel35.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel35.setMinimumSize(preferredSize);
					panel35.setPreferredSize(preferredSize);
				}
			}
			tabPrincipal.addTab("Detalhamento/Exporta\u00e7\u00e3o", panel35);

			//======== panel36 ========
			{
				panel36.setLayout(null);

				//======== scrEa0124s ========
				{
					scrEa0124s.setBorder(new TitledBorder(null, "Importa\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));

					//---- sprEa0124s ----
					sprEa0124s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
					sprEa0124s.addMouseListener(new MouseAdapter() {
						public void mouseClicked(MouseEvent e) {
							sprEa0124sMouseClicked(e);
						}
					});
					scrEa0124s.setViewportView(sprEa0124s);
				}
				panel36.add(scrEa0124s);
				scrEa0124s.setBounds(4, 4, 990, 170);

				//======== pnlEa01241s ========
				{
					pnlEa01241s.setLayout(null);

					//---- btnEa01241s ----
					btnEa01241s.setText("Compor Adi\u00e7\u00f5es");
					btnEa01241s.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							btnEa01241sActionPerformed(e);
						}
					});
					pnlEa01241s.add(btnEa01241s);
					btnEa01241s.setBounds(8, 5, 130, 23);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlEa01241s.getComponentCount(); i++) {
							Rectangle bounds = pnlEa01241s.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlEa01241s.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlEa01241s.setMinimumSize(preferredSize);
						pnlEa01241s.setPreferredSize(preferredSize);
					}
				}
				panel36.add(pnlEa01241s);
				pnlEa01241s.setBounds(4, 176, 990, 40);

				//======== scrEa01241s ========
				{
					scrEa01241s.setBorder(new TitledBorder(null, "Adi\u00e7\u00f5es da Importa\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));

					//---- sprEa01241s ----
					scrEa01241s.setViewportView(sprEa01241s);
				}
				panel36.add(scrEa01241s);
				scrEa01241s.setBounds(4, 218, 990, 130);

				//======== scrEa0125s ========
				{
					scrEa0125s.setBorder(new TitledBorder(null, "Exporta\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));

					//---- sprEa0125s ----
					sprEa0125s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
					scrEa0125s.setViewportView(sprEa0125s);
				}
				panel36.add(scrEa0125s);
				scrEa0125s.setBounds(4, 350, 990, 150);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel36.getComponentCount(); i++) {
						Rectangle bounds = panel36.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel36.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel36.setMinimumSize(preferredSize);
					panel36.setPreferredSize(preferredSize);
				}
			}
			tabPrincipal.addTab("Importa\u00e7\u00e3o/Exporta\u00e7\u00e3o", panel36);

			//======== pnlPagAjustes ========
			{
				pnlPagAjustes.setLayout(null);

				//======== scrEa0123s ========
				{
					scrEa0123s.setBorder(new TitledBorder(null, "Ajustes Fiscais do Documento", TitledBorder.LEADING, TitledBorder.TOP));

					//---- sprEa0123s ----
					scrEa0123s.setViewportView(sprEa0123s);
				}
				pnlPagAjustes.add(scrEa0123s);
				scrEa0123s.setBounds(4, 4, 990, 170);

				//======== scrEa0129s ========
				{
					scrEa0129s.setBorder(new TitledBorder(null, "Ajustes de Processos", TitledBorder.LEADING, TitledBorder.TOP));

					//---- sprEa0129s ----
					scrEa0129s.setViewportView(sprEa0129s);
				}
				pnlPagAjustes.add(scrEa0129s);
				scrEa0129s.setBounds(4, 176, 990, 170);

				//======== scrEa0121s ========
				{
					scrEa0121s.setBorder(new TitledBorder(null, "Processos Referenciados", TitledBorder.LEADING, TitledBorder.TOP));

					//---- sprEa0121s ----
					scrEa0121s.setViewportView(sprEa0121s);
				}
				pnlPagAjustes.add(scrEa0121s);
				scrEa0121s.setBounds(4, 348, 990, 150);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlPagAjustes.getComponentCount(); i++) {
						Rectangle bounds = pnlPagAjustes.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlPagAjustes.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlPagAjustes.setMinimumSize(preferredSize);
					pnlPagAjustes.setPreferredSize(preferredSize);
				}
			}
			tabPrincipal.addTab("Ajustes", pnlPagAjustes);

			//======== pnlPagOutros ========
			{
				pnlPagOutros.setLayout(null);

				//======== scrollPane28 ========
				{
					scrollPane28.setBorder(new TitledBorder(null, "Guias de Recolhimento", TitledBorder.LEADING, TitledBorder.TOP));

					//---- sprEa0122s ----
					scrollPane28.setViewportView(sprEa0122s);
				}
				pnlPagOutros.add(scrollPane28);
				scrollPane28.setBounds(4, 4, 490, 170);

				//======== scrEa016s ========
				{
					scrEa016s.setBorder(new TitledBorder(null, "Documentos Referenciados", TitledBorder.LEADING, TitledBorder.TOP));

					//---- sprEa016s ----
					scrEa016s.setViewportView(sprEa016s);
				}
				pnlPagOutros.add(scrEa016s);
				scrEa016s.setBounds(4, 176, 490, 170);

				//======== scrEa017s ========
				{
					scrEa017s.setBorder(new TitledBorder(null, "Usu\u00e1rios", TitledBorder.LEADING, TitledBorder.TOP));

					//---- sprEa017s ----
					scrEa017s.setViewportView(sprEa017s);
				}
				pnlPagOutros.add(scrEa017s);
				scrEa017s.setBounds(4, 348, 490, 160);

				//======== scrollPane29 ========
				{
					scrollPane29.setBorder(new TitledBorder(null, "Cartas de Corre\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));

					//---- sprEa0128s ----
					scrollPane29.setViewportView(sprEa0128s);
				}
				pnlPagOutros.add(scrollPane29);
				scrollPane29.setBounds(498, 4, 490, 170);

				//======== scrEa07s ========
				{
					scrEa07s.setBorder(new TitledBorder(null, "Consist\u00eancias", TitledBorder.LEADING, TitledBorder.TOP));

					//---- sprEa07s ----
					sprEa07s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
					scrEa07s.setViewportView(sprEa07s);
				}
				pnlPagOutros.add(scrEa07s);
				scrEa07s.setBounds(498, 176, 490, 336);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlPagOutros.getComponentCount(); i++) {
						Rectangle bounds = pnlPagOutros.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlPagOutros.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlPagOutros.setMinimumSize(preferredSize);
					pnlPagOutros.setPreferredSize(preferredSize);
				}
			}
			tabPrincipal.addTab("Outros Registros", pnlPagOutros);
		}
		contentPane.add(tabPrincipal);
		tabPrincipal.setBounds(4, 32, 1004, 640);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}

		//---- buttonGroup1 ----
		ButtonGroup buttonGroup1 = new ButtonGroup();
		buttonGroup1.add(rdoEa01emissao0);
		buttonGroup1.add(rdoEa01emissao1);

		//---- buttonGroup2 ----
		ButtonGroup buttonGroup2 = new ButtonGroup();
		buttonGroup2.add(rdoEa01tipoEnt0);
		buttonGroup2.add(rdoEa01tipoEnt1);

		//---- buttonGroup3 ----
		ButtonGroup buttonGroup3 = new ButtonGroup();
		buttonGroup3.add(rdoEa012ti0);
		buttonGroup3.add(rdoEa012ti1);

		//---- buttonGroup4 ----
		ButtonGroup buttonGroup4 = new ButtonGroup();
		buttonGroup4.add(rdoEa012etiCNPJ);
		buttonGroup4.add(rdoEa012etiCPF);

		//---- buttonGroup5 ----
		ButtonGroup buttonGroup5 = new ButtonGroup();
		buttonGroup5.add(rdoEa012stiCNPJ);
		buttonGroup5.add(rdoEa012stiCPF);

		//---- buttonGroup6 ----
		ButtonGroup buttonGroup6 = new ButtonGroup();
		buttonGroup6.add(rdoEa01emisDocN);
		buttonGroup6.add(rdoEa01emisDocS);
		buttonGroup6.add(rdoEa01emisDocJ);

		//---- buttonGroup7 ----
		ButtonGroup buttonGroup7 = new ButtonGroup();
		buttonGroup7.add(rdoEa01emisFatN);
		buttonGroup7.add(rdoEa01emisFatS);
		buttonGroup7.add(rdoEa01emisFatJ);

		//---- buttonGroup8 ----
		ButtonGroup buttonGroup8 = new ButtonGroup();
		buttonGroup8.add(rdoEa01emisOEN);
		buttonGroup8.add(rdoEa01emisOES);
		buttonGroup8.add(rdoEa01emisOEJ);

		//---- buttonGroup9 ----
		ButtonGroup buttonGroup9 = new ButtonGroup();
		buttonGroup9.add(rdoEa01emisRotN);
		buttonGroup9.add(rdoEa01emisRotS);
		buttonGroup9.add(rdoEa01emisRotJ);

		//---- buttonGroup10 ----
		ButtonGroup buttonGroup10 = new ButtonGroup();
		buttonGroup10.add(rdoEa01lsN);
		buttonGroup10.add(rdoEa01lsS);

		//---- buttonGroup11 ----
		ButtonGroup buttonGroup11 = new ButtonGroup();
		buttonGroup11.add(rdoEa01slfN);
		buttonGroup11.add(rdoEa01slfS);

		//---- buttonGroup12 ----
		ButtonGroup buttonGroup12 = new ButtonGroup();
		buttonGroup12.add(rdoEa01scvN);
		buttonGroup12.add(rdoEa01scvS);
		buttonGroup12.add(rdoEa01scvJ);

		//---- buttonGroup13 ----
		ButtonGroup buttonGroup13 = new ButtonGroup();
		buttonGroup13.add(rdoEa01fciN);
		buttonGroup13.add(rdoEa01fciS);

		//---- buttonGroup14 ----
		ButtonGroup buttonGroup14 = new ButtonGroup();
		buttonGroup14.add(rdoEa01pedAtend0);
		buttonGroup14.add(rdoEa01pedAtend1);
		buttonGroup14.add(rdoEa01pedAtend2);

		sprEa03s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox(new Object[0], true, 1).setNome("Integração"));
		sprEa03s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox(new Object[0], true, 1).setNome("Origem"));
		sprEa03s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger(false, true, -999999999L, 999999999L).setNome("Lcto"));
		sprEa03s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Valor"));
		sprEa03s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger(false, true, -999999999L, 999999999L).setNome("CI"));
		sprEa03s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(255).setNome("Histórico").setLarguraTexto(45));
		sprEa03s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox().setNome("Lcto Exclusivo LF"));
		sprEa03s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("Instancia"));
		sprEa03s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("instancia"));
		sprEa03s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("ctacc"));
		sprEa03s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("valor"));
		sprEa03s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("ci"));
		sprEa03s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("hist"));
		sprEa03s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("origem"));
		sprEa03s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("slf"));
		// the lookup columns of the grid's navigation controls (controleEa0*), bound below
		for (String nome : new String[] {"Débito", "Crédito"})
			sprEa03s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao().setNome(nome));
		sprEa03s.configuraSpread();
		sprEa041s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox(new Object[0], true, 1).setNome("Origem"));
		sprEa041s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger(false, true, -999999999L, 999999999L).setNome("Seq."));
		sprEa041s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Tx ICMS"));
		sprEa041s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Vlr Contábil"));
		sprEa041s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Quantidade"));
		sprEa041s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Valor"));
		sprEa041s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Desconto"));
		sprEa041s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("BC ICMS"));
		sprEa041s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("ICMS"));
		sprEa041s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Isentas ICMS"));
		sprEa041s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Outras ICMS"));
		sprEa041s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("BC IPI"));
		sprEa041s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("IPI"));
		sprEa041s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Isentas IPI"));
		sprEa041s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Outras IPI"));
		sprEa041s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Vlr Gia"));
		sprEa041s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("BC ICMS ST"));
		sprEa041s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Tx ICMS ST"));
		sprEa041s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("ICMS ST"));
		sprEa041s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Frete"));
		sprEa041s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Seguro"));
		sprEa041s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("PIS/COFINS"));
		sprEa041s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Complem Valor/ICMS"));
		sprEa041s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Serviços Não Tributados"));
		sprEa041s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Outras Despesas"));
		sprEa041s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("ICMS ST Comp"));
		sprEa041s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("BC ICMS ST Remessa"));
		sprEa041s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("ICMS ST Remessa"));
		sprEa041s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Valor Dipam B"));
		sprEa041s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("Instancia"));
		sprEa041s.configuraSpread();
		sprEa042s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Valor"));
		sprEa042s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("Instancia"));
		// the lookup columns of the grid's navigation controls (controleEa0*), bound below
		for (String nome : new String[] {"Subitem"})
			sprEa042s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao().setNome(nome));
		sprEa042s.configuraSpread();
		sprEa04s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox(new Object[0], true, 1).setNome("Antecipação Tributária"));
		sprEa04s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox(new Object[0], true, 1).setNome("Apuração Ipi"));
		sprEa04s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox(new Object[0], true, 1).setNome("Operação com ST"));
		sprEa04s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Tx ICMS"));
		sprEa04s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData().setNome("Data"));
		sprEa04s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Vlr Contábil"));
		sprEa04s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Quantidade"));
		sprEa04s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Valor"));
		sprEa04s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Desconto"));
		sprEa04s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("BC ICMS"));
		sprEa04s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("ICMS"));
		sprEa04s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Isentas ICMS"));
		sprEa04s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Outras ICMS"));
		sprEa04s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("BC IPI"));
		sprEa04s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("IPI"));
		sprEa04s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Isentas IPI"));
		sprEa04s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Outras IPI"));
		sprEa04s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(255).setNome("Observações").setLarguraTexto(50));
		sprEa04s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Vlr Gia"));
		sprEa04s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("BC ICMS ST"));
		sprEa04s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Tx ICMS ST"));
		sprEa04s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("ICMS ST"));
		sprEa04s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Frete"));
		sprEa04s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Seguro"));
		sprEa04s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("PIS/COFINS"));
		sprEa04s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Complem Valor/ICMS"));
		sprEa04s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Serviços Não Tributados"));
		sprEa04s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Outras Despesas"));
		sprEa04s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("ICMS ST Comp"));
		sprEa04s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("BC ICMS ST Remessa"));
		sprEa04s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("ICMS ST Remessa"));
		sprEa04s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Valor Dipam B"));
		sprEa04s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("Instancia"));
		sprEa04s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("instancia"));
		sprEa04s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("data"));
		sprEa04s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("vlrcontabil"));
		sprEa04s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("qt"));
		sprEa04s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("valor"));
		sprEa04s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("desconto"));
		sprEa04s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("bcicms"));
		sprEa04s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("icms"));
		sprEa04s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("isentasicms"));
		sprEa04s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("outrasicms"));
		sprEa04s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("bcipi"));
		sprEa04s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("ipi"));
		sprEa04s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("isentasipi"));
		sprEa04s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("outrasipi"));
		sprEa04s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("obs"));
		sprEa04s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("vlrgia"));
		sprEa04s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("bcicmsst"));
		sprEa04s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("txicmsst"));
		sprEa04s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("icmsst"));
		sprEa04s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("codantst"));
		sprEa04s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("frete"));
		sprEa04s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("seguro"));
		sprEa04s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("piscofins"));
		sprEa04s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("complem"));
		sprEa04s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("servnaotrib"));
		sprEa04s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("outrasdesp"));
		sprEa04s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("icmsstcomp"));
		sprEa04s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("bcicmsstrem"));
		sprEa04s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("icmsstrem"));
		sprEa04s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("apuripi"));
		sprEa04s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("st"));
		sprEa04s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("valordipamb"));
		// the lookup columns of the grid's navigation controls (controleEa0*), bound below
		for (String nome : new String[] {"CFOP", "Fiscal", "Dipam B", "UF"})
			sprEa04s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao().setNome(nome));
		sprEa04s.configuraSpread();
		sprEa0111s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox(new Object[0], true, 1).setNome("Tipo BC ICMS ST"));
		sprEa0111s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox(new Object[0], true, 1).setNome("Tipo Produto"));
		sprEa0111s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(15).setNome("Lote"));
		sprEa0111s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Quantidade"));
		sprEa0111s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData().setNome("Fabricação"));
		sprEa0111s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData().setNome("Validade"));
		sprEa0111s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(13).setNome("Código Anvisa"));
		sprEa0111s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Valor"));
		sprEa0111s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("Instancia"));
		sprEa0111s.configuraSpread();
		sprEa0112s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox(new Object[0], true, 1).setNome("Tipo de Uso"));
		sprEa0112s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(15).setNome("Série"));
		sprEa0112s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(15).setNome("Série do Cano"));
		sprEa0112s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(255).setNome("Descrição").setLarguraTexto(30));
		sprEa0112s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("Instancia"));
		sprEa0112s.configuraSpread();
		sprEa0113s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox(new Object[0], true, 1).setNome("Operação"));
		sprEa0113s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox(new Object[0], true, 1).setNome("Condições"));
		sprEa0113s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox(new Object[0], true, 1).setNome("Restrição"));
		sprEa0113s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(17).setNome("Chassi"));
		sprEa0113s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(14).setNome("CNPJ Concessionária"));
		sprEa0113s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(2).setNome("UF"));
		sprEa0113s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(4).setNome("Cor"));
		sprEa0113s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(2).setNome("Cód. Cor DENATRAN"));
		sprEa0113s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(40).setNome("Descrição").setLarguraTexto(30));
		sprEa0113s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(4).setNome("Potência"));
		sprEa0113s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(4).setNome("CM3"));
		sprEa0113s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Peso Líquido"));
		sprEa0113s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Peso Bruto"));
		sprEa0113s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(9).setNome("Série"));
		sprEa0113s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(2).setNome("Tipo Comb"));
		sprEa0113s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(21).setNome("Número do motor"));
		sprEa0113s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(9).setNome("CMT"));
		sprEa0113s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Dist Eixos"));
		sprEa0113s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger(false, true, -999999999L, 999999999L).setNome("Renavam"));
		sprEa0113s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger(false, true, -999999999L, 999999999L).setNome("Ano Mod"));
		sprEa0113s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger(false, true, -999999999L, 999999999L).setNome("Ano Fab"));
		sprEa0113s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(1).setNome("Tipo Pintura"));
		sprEa0113s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger(false, true, -999999999L, 999999999L).setNome("Tipo Veic"));
		sprEa0113s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger(false, true, -999999999L, 999999999L).setNome("Espécie"));
		sprEa0113s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(1).setNome("VIN"));
		sprEa0113s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger(false, true, -999999999L, 999999999L).setNome("Modelo"));
		sprEa0113s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger(false, true, -999999999L, 999999999L).setNome("Lotação Máx"));
		sprEa0113s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("Instancia"));
		sprEa0113s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(9).setNome("CMKG"));
		sprEa0113s.configuraSpread();
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox(new Object[0], true, 1).setNome("Tipo do Item"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox(new Object[0], true, 1).setNome("Origem Créd. Pis/Cofins"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox(new Object[0], true, 1).setNome("Clas Receita Pis/Cofins"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox(new Object[0], true, 1).setNome("Soma Total"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox(new Object[0], true, 1).setNome("Cód. Trib. ISSQN"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox(new Object[0], true, 2).setNome("Motivo desoneração ICMS"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox(new Object[0], true, 1).setNome("Atendimento"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox(new Object[0], true, 1).setNome("Item Incentivado"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox(new Object[0], true, 1).setNome("Indicador ISS"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox(new Object[0], true, 1).setNome("Prod Escala Relevante"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger(false, true, -999999999L, 999999999L).setNome("Seq."));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(1).setNome("MPS"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(120).setNome("Descrição").setLarguraTexto(30));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(0).setNome("Especificações Técnicas").setLarguraTexto(50));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(255).setNome("Descr Complem").setLarguraTexto(30));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(6).setNome("UMF"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(6).setNome("UMV"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(6).setNome("UMU"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(6).setNome("UMC"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(6).setNome("UMT"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(15).setNome("Lote"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(15).setNome("Série"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger(false, true, -999999999L, 999999999L).setNome("Número"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData().setNome("Dt. Entrega"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData().setNome("Fabricação"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData().setNome("Validade"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger(false, true, -999999999L, 999999999L).setNome("CI"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(3).setNome("Enq Legal IPI"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger(false, true, -999999999L, 999999999L).setNome("Item incentivado"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Tx Com0"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Tx Com1"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Tx Com2"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Tx Com3"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Tx Com4"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger(false, true, -999999999L, 999999999L).setNome("Fórmula"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger(false, true, -999999999L, 999999999L).setNome("Plano Prod."));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(15).setNome("Ped. Cliente"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger(false, true, -999999999L, 999999999L).setNome("Seq Ped Cli"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(10).setNome("Totalizador ECF"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(21).setNome("CODIF"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(3).setNome("Tanque Combustível"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(255).setNome("Mensagem").setLarguraTexto(30));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(5).setNome("Alíq.ECF"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject().setNome("strNaoSoma"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(14).setNome("CNPJ Fabricante"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(20).setNome("Código Agregação"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("Instancia"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("ea0111s"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("ea0112s"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("ea0113s"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao().setNome("Código"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("instancia"));
		// the lookup columns of the grid's navigation controls (controleEa0*), bound below
		for (String nome : new String[] {"Status", "Local", "Tipo", "Entidade", "CFOP", "Natureza Oper", "C.Custo", "Natureza", "Contábil", "Fiscal", "NCM", "Contr Prev", "CST ICMS", "CST IPI", "CST PIS", "CST COFINS", "CS OSN", "Cód. BC Créd. Pis/Cofins", "Unidade Negócio", "FCI"})
			sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao().setNome(nome));
		// one column per named value field, and the free date and text columns (names read by isTarefaValida)
		if (mapCpoByNome != null)
			for (String nomeValor : mapCpoByNome.keySet())
				sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome(nomeValor));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData().setNome(nomeDataLivre0));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(255).setNome(nomeStrLivre0).setLarguraTexto(30));
		sprEa011s.configuraSpread();
		sprEa013s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox(new Object[0], true, 1).setNome("Criação"));
		sprEa013s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger(false, true, -999999999L, 999999999L).setNome("Parc"));
		sprEa013s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(15).setNome("Nome Parc"));
		sprEa013s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData().setNome("Vcto Nominal"));
		sprEa013s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData().setNome("Vcto Real"));
		sprEa013s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Valor"));
		sprEa013s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Multa"));
		sprEa013s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Juros"));
		sprEa013s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Encargos"));
		sprEa013s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Desconto"));
		sprEa013s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData().setNome("Limite Desc"));
		sprEa013s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(15).setNome("Nome Vencimento"));
		sprEa013s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(60).setNome("Obs"));
		sprEa013s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("Instancia"));
		// the lookup columns of the grid's navigation controls (controleEa0*), bound below
		for (String nome : new String[] {"Tipo", "Entidade"})
			sprEa013s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao().setNome(nome));
		sprEa013s.configuraSpread();
		sprEa0122s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox(new Object[0], true, 1).setNome("Tipo"));
		sprEa0122s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(2).setNome("UF benef"));
		sprEa0122s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(15).setNome("Número"));
		sprEa0122s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(255).setNome("Autenticação Bancária").setLarguraTexto(30));
		sprEa0122s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Valor"));
		sprEa0122s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData().setNome("Vencimento"));
		sprEa0122s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData().setNome("Pagamento"));
		sprEa0122s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("Instancia"));
		sprEa0122s.configuraSpread();
		sprEa0128s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox(new Object[0], true, 1).setNome("Status"));
		sprEa0128s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(1).setNome("Impresso"));
		sprEa0128s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(255).setNome("Correção").setLarguraTexto(50));
		sprEa0128s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger(false, true, -999999999L, 999999999L).setNome("Seq"));
		sprEa0128s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger(false, true, -999999999L, 999999999L).setNome("Retorno"));
		sprEa0128s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(255).setNome("Descrição").setLarguraTexto(30));
		sprEa0128s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData().setNome("Data"));
		sprEa0128s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora().setNome("Hora"));
		sprEa0128s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(20).setNome("Protocolo"));
		sprEa0128s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("Instancia"));
		sprEa0128s.configuraSpread();
		sprEa0129s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox(new Object[0], true, 1).setNome("Tipo"));
		sprEa0129s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox(new Object[0], true, 1).setNome("Processo"));
		sprEa0129s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(250).setNome("Descrição Complementar").setLarguraTexto(30));
		sprEa0129s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Valor"));
		sprEa0129s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(30).setNome("Núm. Doc. Arrecadação"));
		sprEa0129s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(15).setNome("Número Processo"));
		sprEa0129s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(255).setNome("Descrição Resumida Processo").setLarguraTexto(50));
		sprEa0129s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(1).setNome("MPS"));
		sprEa0129s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(120).setNome("Descrição Item").setLarguraTexto(30));
		sprEa0129s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("Instancia"));
		// the lookup columns of the grid's navigation controls (controleEa0*), bound below
		for (String nome : new String[] {"Código", "Código Item"})
			sprEa0129s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao().setNome(nome));
		sprEa0129s.configuraSpread();
		sprEa0124s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox(new Object[0], true, 1).setNome("Tipo"));
		sprEa0124s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox(new Object[0], true, 2).setNome("Via transporte internacional"));
		sprEa0124s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox(new Object[0], true, 1).setNome("Forma importação"));
		sprEa0124s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox(new Object[0], true, 1).setNome("Serv Exec Exterior"));
		sprEa0124s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(12).setNome("Número"));
		sprEa0124s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData().setNome("Data"));
		sprEa0124s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Total Operação"));
		sprEa0124s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("BC PIS"));
		sprEa0124s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("PIS"));
		sprEa0124s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData().setNome("Dt Pgto PIS"));
		sprEa0124s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("BC COFINS"));
		sprEa0124s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("COFINS"));
		sprEa0124s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData().setNome("Dt Pgto COFINS"));
		sprEa0124s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(60).setNome("Local Desembaraço").setLarguraTexto(30));
		sprEa0124s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData().setNome("Data Desembaraço"));
		sprEa0124s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(60).setNome("Código do Exportador").setLarguraTexto(20));
		sprEa0124s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(11).setNome("N. Drawback"));
		sprEa0124s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Valor AFRMM"));
		sprEa0124s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(14).setNome("CNPJ Adquirente"));
		sprEa0124s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("Instancia"));
		sprEa0124s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("instancia"));
		// the lookup columns of the grid's navigation controls (controleEa0*), bound below
		for (String nome : new String[] {"UF", "UF Adquirente"})
			sprEa0124s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao().setNome(nome));
		sprEa0124s.configuraSpread();
		sprEa0125s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox(new Object[0], true, 1).setNome("Tipo"));
		sprEa0125s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox(new Object[0], true, 1).setNome("Natureza"));
		sprEa0125s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(14).setNome("Número"));
		sprEa0125s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData().setNome("Declaração"));
		sprEa0125s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData().setNome("Averbação"));
		sprEa0125s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(12).setNome("Registro (Indireta)"));
		sprEa0125s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData().setNome("Data"));
		sprEa0125s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(16).setNome("Número Conhec Embarque"));
		sprEa0125s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData().setNome("Data Conhec Embarque"));
		sprEa0125s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger(false, true, -999999999L, 999999999L).setNome("Tipo Conhec Embarque"));
		sprEa0125s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(11).setNome("N. Drawback"));
		sprEa0125s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(44).setNome("Chave NFe recebida"));
		sprEa0125s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Qtde item exportado"));
		sprEa0125s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("Instancia"));
		// the lookup columns of the grid's navigation controls (controleEa0*), bound below
		for (String nome : new String[] {"País"})
			sprEa0125s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao().setNome(nome));
		sprEa0125s.configuraSpread();
		sprValores.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(30).setNome("Nome"));
		sprValores.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Valor"));
		sprValores.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject().setNome("linha"));
		sprValores.configuraSpread();
		sprEa018s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger(false, true, -999999999L, 999999999L).setNome("Item"));
		sprEa018s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger(false, true, -999999999L, 999999999L).setNome("Atend"));
		sprEa018s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(1).setNome("MPS"));
		sprEa018s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(15).setNome("Código"));
		sprEa018s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(120).setNome("Descrição").setLarguraTexto(30));
		sprEa018s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(6).setNome("UMC"));
		sprEa018s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(6).setNome("UMV"));
		sprEa018s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Quantidade"));
		sprEa018s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Qt. Atendida"));
		sprEa018s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(4).setNome("Tipo"));
		sprEa018s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(15).setNome("Documento"));
		sprEa018s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(3).setNome("Série"));
		sprEa018s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData().setNome("Data"));
		sprEa018s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData().setNome("Data da E/S"));
		sprEa018s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Total Geral"));
		sprEa018s.configuraSpread();
		sprEa019s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger(false, true, -999999999L, 999999999L).setNome("Item"));
		sprEa019s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger(false, true, -999999999L, 999999999L).setNome("Atend"));
		sprEa019s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(1).setNome("MPS"));
		sprEa019s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(15).setNome("Código"));
		sprEa019s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(120).setNome("Descrição").setLarguraTexto(30));
		sprEa019s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(6).setNome("UMC"));
		sprEa019s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(6).setNome("UMV"));
		sprEa019s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Quantidade"));
		sprEa019s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Qt. Devolvida"));
		sprEa019s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(4).setNome("Tipo"));
		sprEa019s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(15).setNome("Documento"));
		sprEa019s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger(false, true, -999999999L, 999999999L).setNome("Número"));
		sprEa019s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(3).setNome("Série"));
		sprEa019s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData().setNome("Data"));
		sprEa019s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData().setNome("Data da E/S"));
		sprEa019s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Total Geral"));
		sprEa019s.configuraSpread();
		sprEa015s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(255).setNome("Código").setLarguraTexto(7));
		sprEa015s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(255).setNome("Nome").setLarguraTexto(25));
		sprEa015s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Valor").setLarguraTexto(12));
		sprEa015s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("Instancia"));
		sprEa015s.configuraSpread();
		sprEa0151s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(255).setNome("Código").setLarguraTexto(9));
		sprEa0151s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(255).setNome("Nome").setLarguraTexto(25));
		sprEa0151s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Valor").setLarguraTexto(12));
		sprEa0151s.configuraSpread();
		sprEa0127s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Valor"));
		sprEa0127s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("Instancia"));
		sprEa0127s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(20).setNome("Retenção"));
		sprEa0127s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(20).setNome("Lançamento"));
		sprEa0127s.configuraSpread();
		sprEa031s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Valor"));
		sprEa031s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("Instancia"));
		// the lookup columns of the grid's navigation controls (controleEa0*), bound below
		for (String nome : new String[] {"C.Custo"})
			sprEa031s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao().setNome(nome));
		sprEa031s.configuraSpread();
		sprEa017s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData().setNome("Data"));
		sprEa017s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora().setNome("Hora"));
		sprEa017s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("Instancia"));
		// the lookup columns of the grid's navigation controls (controleEa0*), bound below
		for (String nome : new String[] {"Usuário"})
			sprEa017s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao().setNome(nome));
		sprEa017s.configuraSpread();
		sprEa0121s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("Instancia"));
		// the lookup columns of the grid's navigation controls (controleEa0*), bound below
		for (String nome : new String[] {"Número"})
			sprEa0121s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao().setNome(nome));
		sprEa0121s.configuraSpread();
		sprEa0123s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(255).setNome("Descrição").setLarguraTexto(30));
		sprEa0123s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(1).setNome("MPS"));
		sprEa0123s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(120).setNome("Descrição Item").setLarguraTexto(30));
		sprEa0123s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("BC ICMS"));
		sprEa0123s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Alíq"));
		sprEa0123s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("ICMS"));
		sprEa0123s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Outros"));
		sprEa0123s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(255).setNome("Observação").setLarguraTexto(30));
		sprEa0123s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(255).setNome("Observação Complementar").setLarguraTexto(30));
		sprEa0123s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("Instancia"));
		sprEa0123s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao().setNome("Código"));
		sprEa0123s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao().setNome("Código Item"));
		sprEa0123s.configuraSpread();
		sprEa0114s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger(false, true, -999999999L, 999999999L).setNome("Seq"));
		sprEa0114s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(15).setNome("Lote"));
		sprEa0114s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(15).setNome("Série"));
		sprEa0114s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Quantidade"));
		sprEa0114s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData().setNome("Fabricação"));
		sprEa0114s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData().setNome("Validade"));
		sprEa0114s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(20).setNome("Código Agregação"));
		sprEa0114s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger(false, true, -999999999L, 999999999L).setNome("Número"));
		sprEa0114s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("Instancia"));
		// the lookup columns of the grid's navigation controls (controleEa0*), bound below
		for (String nome : new String[] {"C.Custo", "Natureza", "Local", "Status", "Unidade Negócio", "Tipo", "Entidade"})
			sprEa0114s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao().setNome(nome));
		sprEa0114s.configuraSpread();
		sprEa0115s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger(false, true, -999999999L, 999999999L).setNome("Número"));
		sprEa0115s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Quantidade"));
		sprEa0115s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger(true, true, 0L, 999999999999L).setNome("Número Memorando"));
		sprEa0115s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(6).setNome("Unid"));
		sprEa0115s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("Instancia"));
		// the lookup columns of the grid's navigation controls (controleEa0*), bound below
		for (String nome : new String[] {"Tipo", "Entidade"})
			sprEa0115s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao().setNome(nome));
		sprEa0115s.configuraSpread();
		sprEa01241s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger(false, true, -999999999L, 999999999L).setNome("Número"));
		sprEa01241s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger(false, true, -999999999L, 999999999L).setNome("Seq"));
		sprEa01241s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(60).setNome("Código do Fabricante").setLarguraTexto(20));
		sprEa01241s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Desconto do Item"));
		sprEa01241s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(11).setNome("N. Drawback"));
		sprEa01241s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("Instancia"));
		sprEa01241s.configuraSpread();
		sprEa014s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger(false, true, -999999999L, 999999999L).setNome("Seq"));
		sprEa014s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(1).setNome("MPS"));
		sprEa014s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Quantidade"));
		sprEa014s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Unitário"));
		sprEa014s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Total"));
		sprEa014s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData().setNome("Data"));
		sprEa014s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger(false, true, -999999999L, 999999999L).setNome("Número"));
		sprEa014s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Sdo Doc Estoque"));
		sprEa014s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(3).setNome("Enq Legal IPI"));
		sprEa014s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(255).setNome("Obs Fiscal").setLarguraTexto(30));
		sprEa014s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(15).setNome("Lote"));
		sprEa014s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(15).setNome("Série"));
		sprEa014s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("Instancia"));
		// the lookup columns of the grid's navigation controls (controleEa0*), bound below
		for (String nome : new String[] {"Código", "Tipo", "CFOP", "Fiscal", "Contábil", "Dipam B", "CST ICMS", "NCM", "CST IPI", "CST PIS", "CST COFINS", "CS OSN", "Natureza Oper", "Entidade"})
			sprEa014s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao().setNome(nome));
		sprEa014s.configuraSpread();
		sprEa016s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger(false, true, -999999999L, 999999999L).setNome("Número"));
		sprEa016s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData().setNome("Data"));
		sprEa016s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(20).setNome("ECF Série"));
		sprEa016s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("instancia"));
		sprEa016s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("Instancia"));
		// the lookup columns of the grid's navigation controls (controleEa0*), bound below
		for (String nome : new String[] {"Tipo", "Entidade"})
			sprEa016s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao().setNome(nome));
		sprEa016s.configuraSpread();
		sprEa07s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(255).setNome("Mensagem do Script").setLarguraTexto(30));
		sprEa07s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData().setNome("Data Desbloq"));
		sprEa07s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora().setNome("Hora Desbloq"));
		sprEa07s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(255).setNome("Justificativa").setLarguraTexto(30));
		sprEa07s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("Instancia"));
		// the lookup columns of the grid's navigation controls (controleEa0*), bound below
		for (String nome : new String[] {"Consistência", "Usuário"})
			sprEa07s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao().setNome(nome));
		sprEa07s.configuraSpread();
		controleEa01tipo = new ControleDeNavegacao(sam.vo.cgs.Ab15.class);
		controleEa01tipo.adicionaComponente(nvgEa01tipo, "ab15codigo");
		controleEa01ent = new ControleDeNavegacao(sam.vo.cgs.Ab80.class);
		controleEa01ent.adicionaComponente(nvgEa01ent, "ab80codigo");
		controleEa01ent.adicionaComponente(nvgAa80na, "aa80na");
		controleEa01ent.adicionaComponente(nvgAa80ni, "aa80ni");
		controleEa01rep0 = new ControleDeNavegacao(sam.vo.cgs.Ab80.class);
		controleEa01rep1 = new ControleDeNavegacao(sam.vo.cgs.Ab80.class);
		controleEa01rep2 = new ControleDeNavegacao(sam.vo.cgs.Ab80.class);
		controleEa01rep3 = new ControleDeNavegacao(sam.vo.cgs.Ab80.class);
		controleEa01rep4 = new ControleDeNavegacao(sam.vo.cgs.Ab80.class);
		controleEa01pcd = new ControleDeNavegacao(sam.vo.cgs.Ab18.class);
		controleEa01pcd.adicionaComponente(nvgEa01pcd, "ab18codigo");
		controleEa01tabpreco = new ControleDeNavegacao(sam.vo.cgs.Ab60.class);
		controleEa01tabpreco.adicionaComponente(nvgEa01tabpreco, "ab60codigo");
		controleEa01condpgto = new ControleDeNavegacao(sam.vo.cgs.Ab31.class);
		controleEa01condpgto.adicionaComponente(nvgEa01condpagto, "ab31codigo");
		controleEa01viapgto = new ControleDeNavegacao(sam.vo.cgs.Ab15.class);
		controleEa01sitdoc = new ControleDeNavegacao(sam.vo.cgs.Ab19.class);
		controleEa01cancmotivo = new ControleDeNavegacao(sam.vo.cgs.Ab19.class);
		controleEa01devmotivo = new ControleDeNavegacao(sam.vo.cgs.Ab19.class);
		controleEa01atreltipo = new ControleDeNavegacao(sam.vo.cgs.Ab15.class);
		controleEa01moeda = new ControleDeNavegacao(sam.vo.cas.Aa70.class);
		controleEa01moeda.adicionaComponente(nvgEa01moeda, "aa70codigo");
		controleEa01cgps = new ControleDeNavegacao(sam.vo.cgs.Ab19.class);
		controleEa01cgps.adicionaComponente(nvgEa01cgps, "ab19codigo");
		controleEa01pSintegra = new ControleDeNavegacao(sam.vo.cgs.Ab14.class);
		controleEa01banco = new ControleDeNavegacao(sam.vo.cgs.Ab45.class);
		controleEa01formapgto = new ControleDeNavegacao(sam.vo.cgs.Ab38.class);
		controleEa012cmunicipio = new ControleDeNavegacao(sam.vo.cas.Aa601.class);
		controleEa012ccep = new ControleDeNavegacao(sam.vo.cas.Aa62.class);
		controleEa012despacho = new ControleDeNavegacao(sam.vo.cgs.Ab80.class);
		controleEa012redespacho = new ControleDeNavegacao(sam.vo.cgs.Ab80.class);
		controleEa012veiculo1 = new ControleDeNavegacao(sam.vo.cas.Aa85.class);
		controleEa012veiculo2 = new ControleDeNavegacao(sam.vo.cas.Aa85.class);
		controleEa012veiculo3 = new ControleDeNavegacao(sam.vo.cas.Aa85.class);
		controleEa012eent = new ControleDeNavegacao(sam.vo.cgs.Ab80.class);
		controleEa012ecep = new ControleDeNavegacao(sam.vo.cas.Aa62.class);
		controleEa012emunicipio = new ControleDeNavegacao(sam.vo.cas.Aa601.class);
		controleEa012eregiao = new ControleDeNavegacao(sam.vo.cas.Aa64.class);
		controleEa012sent = new ControleDeNavegacao(sam.vo.cgs.Ab80.class);
		controleEa012scep = new ControleDeNavegacao(sam.vo.cas.Aa62.class);
		controleEa012smunicipio = new ControleDeNavegacao(sam.vo.cas.Aa601.class);
		controleEa012pais = new ControleDeNavegacao(sam.vo.cas.Aa66.class);
		controleEa012regiao = new ControleDeNavegacao(sam.vo.cas.Aa64.class);
		controleEa012cep = new ControleDeNavegacao(sam.vo.cas.Aa62.class);
		controleEa012municipio = new ControleDeNavegacao(sam.vo.cas.Aa601.class);
		controleEa012ufEmb = new ControleDeNavegacao(sam.vo.cas.Aa60.class);
		controleEa012ufEmb.adicionaComponente(nvgEa012ufEmb, "aa60nome");
		controleEa013tipo = new ControleDeNavegacao(sam.vo.cgs.Ab15.class);
		controleEa013ent = new ControleDeNavegacao(sam.vo.cgs.Ab80.class);
		controleEa011item = new ControleDeNavegacao(sam.vo.cgs.Ab50.class);
		controleEa011umf = new ControleDeNavegacao(sam.vo.srf.Ea011.class);
		controleEa011umv = new ControleDeNavegacao(sam.vo.srf.Ea011.class);
		controleEa011umc = new ControleDeNavegacao(sam.vo.srf.Ea011.class);
		controleEa011umu = new ControleDeNavegacao(sam.vo.srf.Ea011.class);
		controleEa011umt = new ControleDeNavegacao(sam.vo.srf.Ea011.class);
		controleEa011local = controleAb19Grupo(10);
		controleEa011stat = new ControleDeNavegacao(sam.vo.cgs.Ab54.class);
		controleEa011nat = controleAtivo(sam.vo.cgs.Ab40.class, "ab40di");
		controleEa011cc = controleAtivo(sam.vo.cgs.Ab20.class, "ab20di");
		controleEa011pccd = new ControleDeNavegacao(sam.vo.cgs.Ab16.class);
		controleEa011pfcd = new ControleDeNavegacao(sam.vo.cgs.Ab17.class);
		controleEa011cfop = new ControleDeNavegacao(sam.vo.cgs.Ab13.class);
		controleEa011natOper = controleAb19Grupo(17);
		controleEa011tipo = new ControleDeNavegacao(sam.vo.cgs.Ab15.class);
		controleEa011ent = new ControleDeNavegacao(sam.vo.cgs.Ab80.class);
		controleEa011csticms = controleAb19Grupo(7);
		controleEa011cstipi = controleAb19Grupo(8);
		controleEa011cstpis = controleAb19Grupo(9);
		controleEa011cstcofins = controleAb19Grupo(12);
		controleEa011csosn = controleAb19Grupo(41);
		controleEa011codbccred = controleAb19Grupo(33);
		controleEa011ncm = new ControleDeNavegacao(sam.vo.cgs.Ab10.class);
		controleEa011un = new ControleDeNavegacao(sam.vo.cgs.Ab36.class);
		controleEa011contrprev = new ControleDeNavegacao(sam.vo.cgs.Ab55.class);
		controleEa011docult = new ControleDeNavegacao(sam.vo.srf.Ea01.class);
		controleEa011fci = new ControleDeNavegacao(sam.vo.srf.Ea601.class);
		controleEa0114cc = new ControleDeNavegacao(sam.vo.cgs.Ab20.class);
		controleEa0114nat = new ControleDeNavegacao(sam.vo.cgs.Ab40.class);
		controleEa0114local = controleAb19Grupo(10);
		controleEa0114stat = new ControleDeNavegacao(sam.vo.cgs.Ab54.class);
		controleEa0114un = new ControleDeNavegacao(sam.vo.cgs.Ab36.class);
		controleEa0114tipo = new ControleDeNavegacao(sam.vo.cgs.Ab15.class);
		controleEa0114ent = new ControleDeNavegacao(sam.vo.cgs.Ab80.class);
		controleEa0115tipo = new ControleDeNavegacao(sam.vo.cgs.Ab15.class);
		controleEa0115ent = new ControleDeNavegacao(sam.vo.cgs.Ab80.class);
		controleEa0115unid = new ControleDeNavegacao(sam.vo.srf.Ea0115.class);
		controleEa014item = new ControleDeNavegacao(sam.vo.cgs.Ab50.class);
		controleEa014tipo = new ControleDeNavegacao(sam.vo.cgs.Ab15.class);
		controleEa014cfop = new ControleDeNavegacao(sam.vo.cgs.Ab13.class);
		controleEa014pfcd = new ControleDeNavegacao(sam.vo.cgs.Ab17.class);
		controleEa014pccd = new ControleDeNavegacao(sam.vo.cgs.Ab16.class);
		controleEa014dipamb = controleAb19Grupo(6);
		controleEa014csticms = controleAb19Grupo(7);
		controleEa014ncm = new ControleDeNavegacao(sam.vo.cgs.Ab10.class);
		controleEa014cstipi = controleAb19Grupo(8);
		controleEa014cstpis = controleAb19Grupo(9);
		controleEa014cstcofins = controleAb19Grupo(12);
		controleEa014csosn = controleAb19Grupo(41);
		controleEa014natOper = controleAb19Grupo(17);
		controleEa014ent = new ControleDeNavegacao(sam.vo.cgs.Ab80.class);
		controleEa0127cr = new ControleDeNavegacao(sam.vo.cgs.Ab19.class);
		controleEa0127cl = new ControleDeNavegacao(sam.vo.cgs.Ab19.class);
		controleEa0128irreg = new ControleDeNavegacao(sam.vo.cgs.Ab19.class);
		controleEa0123item = new ControleDeNavegacao(sam.vo.cgs.Ab50.class);
		controleEa0123codajuste = controleAb19Grupo(29);
		controleEa0129item = new ControleDeNavegacao(sam.vo.cgs.Ab50.class);
		controleEa0129codajuste = controleAb19Grupo(28);
		controleEa0124uf = new ControleDeNavegacao(sam.vo.cas.Aa60.class);
		controleEa0124ufadq = new ControleDeNavegacao(sam.vo.cas.Aa60.class);
		controleEa0125pais = new ControleDeNavegacao(sam.vo.cas.Aa66.class);
		controleEa03deb = new ControleDeNavegacao(sam.vo.cgs.Ab21.class);
		controleEa03cred = new ControleDeNavegacao(sam.vo.cgs.Ab21.class);
		controleEa031cc = new ControleDeNavegacao(sam.vo.cgs.Ab20.class);
		controleEa04cfop = new ControleDeNavegacao(sam.vo.cgs.Ab13.class);
		controleEa04dipamb = controleAb19Grupo(6);
		controleEa04pfcd = new ControleDeNavegacao(sam.vo.cgs.Ab17.class);
		controleEa04uf = new ControleDeNavegacao(sam.vo.cas.Aa60.class);
		controleEa042subitem = new ControleDeNavegacao(sam.vo.cgs.Ab11.class);
		controleEa05cfps = new ControleDeNavegacao(sam.vo.cgs.Ab19.class);
		controleEa05cfps.adicionaComponente(nvgEa05cfps, "ab19codigo");
		controleEa05tiposerv = new ControleDeNavegacao(sam.vo.cgs.Ab19.class);
		controleEa05tiposerv.adicionaComponente(nvgEa05tiposerv, "ab19codigo");
		controleEa05recol = new ControleDeNavegacao(sam.vo.cgs.Ab19.class);
		controleEa017user = new ControleDeNavegacao(sam.vo.cas.Aa30.class);
		controleEa40 = new ControleDeNavegacao(sam.vo.srf.Ea40.class);
		controleEa01adiant = new ControleDeNavegacao(sam.vo.scf.Da40.class);
		controleEa01uinc = new ControleDeNavegacao(sam.vo.cas.Aa30.class);
		controleEa07consistencia = new ControleDeNavegacao(sam.vo.cgs.Ab05.class);
		controleEa07user = new ControleDeNavegacao(sam.vo.cas.Aa30.class);
		controleEa016TipoDocRef = new ControleDeNavegacao(sam.vo.cgs.Ab15.class);
		controleEa016ent = new ControleDeNavegacao(sam.vo.cgs.Ab80.class);
		// the grids' navigation controls look their records up by the code in their column
		controleEa011item.adicionaComponente(sprEa011s, "ab50codigo", "Código", true);
		controleEa011stat.adicionaComponente(sprEa011s, "ab54codigo", "Status", true);
		controleEa011local.adicionaComponente(sprEa011s, "ab19codigo", "Local", true);
		controleEa011tipo.adicionaComponente(sprEa011s, "ab15codigo", "Tipo", true);
		controleEa011ent.adicionaComponente(sprEa011s, "ab80codigo", "Entidade", true);
		controleEa011cfop.adicionaComponente(sprEa011s, "ab13codigo", "CFOP", true);
		controleEa011natOper.adicionaComponente(sprEa011s, "ab19codigo", "Natureza Oper", true);
		controleEa011cc.adicionaComponente(sprEa011s, "ab20codigo", "C.Custo", true);
		controleEa011nat.adicionaComponente(sprEa011s, "ab40codigo", "Natureza", true);
		controleEa011pccd.adicionaComponente(sprEa011s, "ab16codigo", "Contábil", true);
		controleEa011pfcd.adicionaComponente(sprEa011s, "ab17codigo", "Fiscal", true);
		controleEa011ncm.adicionaComponente(sprEa011s, "ab10codigo", "NCM", true);
		controleEa011contrprev.adicionaComponente(sprEa011s, "ab55codigo", "Contr Prev", true);
		controleEa011csticms.adicionaComponente(sprEa011s, "ab19codigo", "CST ICMS", true);
		controleEa011cstipi.adicionaComponente(sprEa011s, "ab19codigo", "CST IPI", true);
		controleEa011cstpis.adicionaComponente(sprEa011s, "ab19codigo", "CST PIS", true);
		controleEa011cstcofins.adicionaComponente(sprEa011s, "ab19codigo", "CST COFINS", true);
		controleEa011csosn.adicionaComponente(sprEa011s, "ab19codigo", "CS OSN", true);
		controleEa011codbccred.adicionaComponente(sprEa011s, "ab19codigo", "Cód. BC Créd. Pis/Cofins", true);
		controleEa011un.adicionaComponente(sprEa011s, "ab36codigo", "Unidade Negócio", true);
		controleEa011fci.adicionaComponente(sprEa011s, "ea601codigo", "FCI", true);
		controleEa0114cc.adicionaComponente(sprEa0114s, "ab20codigo", "C.Custo", true);
		controleEa0114nat.adicionaComponente(sprEa0114s, "ab40codigo", "Natureza", true);
		controleEa0114local.adicionaComponente(sprEa0114s, "ab19codigo", "Local", true);
		controleEa0114stat.adicionaComponente(sprEa0114s, "ab54codigo", "Status", true);
		controleEa0114un.adicionaComponente(sprEa0114s, "ab36codigo", "Unidade Negócio", true);
		controleEa0114tipo.adicionaComponente(sprEa0114s, "ab15codigo", "Tipo", true);
		controleEa0114ent.adicionaComponente(sprEa0114s, "ab80codigo", "Entidade", true);
		controleEa0115tipo.adicionaComponente(sprEa0115s, "ab15codigo", "Tipo", true);
		controleEa0115ent.adicionaComponente(sprEa0115s, "ab80codigo", "Entidade", true);
		controleEa014item.adicionaComponente(sprEa014s, "ab50codigo", "Código", true);
		controleEa014tipo.adicionaComponente(sprEa014s, "ab15codigo", "Tipo", true);
		controleEa014cfop.adicionaComponente(sprEa014s, "ab13codigo", "CFOP", true);
		controleEa014pfcd.adicionaComponente(sprEa014s, "ab17codigo", "Fiscal", true);
		controleEa014pccd.adicionaComponente(sprEa014s, "ab16codigo", "Contábil", true);
		controleEa014dipamb.adicionaComponente(sprEa014s, "ab19codigo", "Dipam B", true);
		controleEa014csticms.adicionaComponente(sprEa014s, "ab19codigo", "CST ICMS", true);
		controleEa014ncm.adicionaComponente(sprEa014s, "ab10codigo", "NCM", true);
		controleEa014cstipi.adicionaComponente(sprEa014s, "ab19codigo", "CST IPI", true);
		controleEa014cstpis.adicionaComponente(sprEa014s, "ab19codigo", "CST PIS", true);
		controleEa014cstcofins.adicionaComponente(sprEa014s, "ab19codigo", "CST COFINS", true);
		controleEa014csosn.adicionaComponente(sprEa014s, "ab19codigo", "CS OSN", true);
		controleEa014natOper.adicionaComponente(sprEa014s, "ab19codigo", "Natureza Oper", true);
		controleEa014ent.adicionaComponente(sprEa014s, "ab80codigo", "Entidade", true);
		controleEa013tipo.adicionaComponente(sprEa013s, "ab15codigo", "Tipo", true);
		controleEa013ent.adicionaComponente(sprEa013s, "ab80codigo", "Entidade", true);
		controleEa016TipoDocRef.adicionaComponente(sprEa016s, "ab15codigo", "Tipo", true);
		controleEa016ent.adicionaComponente(sprEa016s, "ab80codigo", "Entidade", true);
		controleEa017user.adicionaComponente(sprEa017s, "aa30user", "Usuário", true);
		controleEa07consistencia.adicionaComponente(sprEa07s, "ab05codigo", "Consistência", true);
		controleEa07user.adicionaComponente(sprEa07s, "aa30user", "Usuário", true);
		controleEa03deb.adicionaComponente(sprEa03s, "ab21codigo", "Débito", true);
		controleEa03cred.adicionaComponente(sprEa03s, "ab21codigo", "Crédito", true);
		controleEa031cc.adicionaComponente(sprEa031s, "ab20codigo", "C.Custo", true);
		controleEa04cfop.adicionaComponente(sprEa04s, "ab13codigo", "CFOP", true);
		controleEa04pfcd.adicionaComponente(sprEa04s, "ab17codigo", "Fiscal", true);
		controleEa04dipamb.adicionaComponente(sprEa04s, "ab19codigo", "Dipam B", true);
		controleEa04uf.adicionaComponente(sprEa04s, "aa60uf", "UF", true);
		controleEa042subitem.adicionaComponente(sprEa042s, "ab11codigo", "Subitem", true);
		controleEa40.adicionaComponente(sprEa0121s, "ea40num", "Número", true);
		controleEa0123codajuste.adicionaComponente(sprEa0123s, "ab19codigo", "Código", true);
		controleEa0123item.adicionaComponente(sprEa0123s, "ab50codigo", "Código Item", true);
		controleEa0129codajuste.adicionaComponente(sprEa0129s, "ab19codigo", "Código", true);
		controleEa0129item.adicionaComponente(sprEa0129s, "ab50codigo", "Código Item", true);
		controleEa0124uf.adicionaComponente(sprEa0124s, "aa60uf", "UF", true);
		controleEa0124ufadq.adicionaComponente(sprEa0124s, "aa60uf", "UF Adquirente", true);
		controleEa0125pais.adicionaComponente(sprEa0125s, "aa66codigo", "País", true);

		// DAOs e BOs
		aa131Dao = RootDAO.factory.getAa131DAO();
		ab20Dao = RootDAO.factory.getAb20DAO();
		ab50Dao = RootDAO.factory.getAb50DAO();
		ea01Dao = RootDAO.factory.getEa01DAO();
		ea011Dao = RootDAO.factory.getEa011DAO();
		ea03Dao = RootDAO.factory.getEa03DAO();
		ea031Dao = RootDAO.factory.getEa031DAO();
		ea04Dao = RootDAO.factory.getEa04DAO();
		ea041Dao = RootDAO.factory.getEa041DAO();
		ea042Dao = RootDAO.factory.getEa042DAO();
		ab11Dao = RootDAO.factory.getAb11DAO();
		ea013Dao = RootDAO.factory.getEa013DAO();
		ea01bo = ProcessoMultitec.factory.getEa01BO();
	}

	/** A lookup of the codes of one Ab19 group (CSTs, locals, adjustment codes...), filtered as SRF0201P3, SRF0201P5, SRF0202 and SRF0103 filter them. */
	private ControleDeNavegacao controleAb19Grupo(final int grupo) {
		return new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer linha) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("AND", Ab19.class, SRF0101.this.getIdClientServer()), "grupo", grupo);
			}
		};
	}

	/** A lookup of the records not inactivated by now (campoDi null or later), as SRF0201P3 filters the cost centres and natures. */
	private ControleDeNavegacao controleAtivo(final Class<?> classe, final String campoDi) {
		return new ControleDeNavegacao(classe) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer linha) {
				return ParametrosWhere.createWhere("(:data < " + campoDi + " OR " + campoDi + " IS NULL) " + RootDAO.getWherePadrao("And", classe, SRF0101.this.getIdClientServer()), "data", new Date());
			}
		};
	}
}
