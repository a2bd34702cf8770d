package sam.cliente.swing.tarefas.scv;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Time;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;

import sam.business.cgs.Ab76BO;
import sam.business.cgs.Ab80BO;
import sam.business.kernel.ConsistenciaBO;
import sam.business.kernel.RetornoConsistencia;
import sam.business.sce.Bc03BO;
import sam.business.scf.Da40BO;
import sam.business.scf.SCFBO;
import sam.business.sco.SCOBO;
import sam.business.scv.Cb05BO;
import sam.business.scv.ConsistenciaAuxiliarBO;
import sam.business.scv.Ea01BO;
import sam.business.srf.SRFBO;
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
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldSpinnerInteger;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadColumnFocusAdapter;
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
import sam.cliente.swing.tarefas.cas.CAS0155;
import sam.cliente.swing.tarefas.cgs.Ab50LBO;
import sam.cliente.swing.tarefas.sac.SAC5011;
import sam.cliente.swing.tarefas.sac.SAC5020;
import sam.cliente.swing.tarefas.sce.SCE0501;
import sam.cliente.swing.tarefas.sce.SCE0504;
import sam.cliente.swing.tarefas.scf.SCF0801;
import sam.cliente.swing.tarefas.spp.SPP0302;
import sam.cliente.swing.tarefas.spv.SPV0201P6P1;
import sam.cliente.swing.tarefas.spv.SPV0205;
import sam.cliente.swing.tarefas.srf.SRF0201;
import sam.cliente.swing.tarefas.srf.SRF0201P5;
import sam.cliente.swing.tarefas.srf.SRF2001;
import sam.cliente.swing.tarefas.srf.SRF3001;
import sam.dao.cas.Aa131DAO;
import sam.dao.cas.Aa30DAO;
import sam.dao.cas.Aa33DAO;
import sam.dao.cas.Aa601DAO;
import sam.dao.cas.Aa653DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab051DAO;
import sam.dao.cgs.Ab05DAO;
import sam.dao.cgs.Ab15DAO;
import sam.dao.cgs.Ab19DAO;
import sam.dao.cgs.Ab20DAO;
import sam.dao.cgs.Ab40DAO;
import sam.dao.cgs.Ab501DAO;
import sam.dao.cgs.Ab50DAO;
import sam.dao.cgs.Ab601DAO;
import sam.dao.cgs.Ab80DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sce.Bc02DAO;
import sam.dao.sce.Bc03DAO;
import sam.dao.scf.Da02DAO;
import sam.dao.scf.Da40DAO;
import sam.dao.scv.Cb01DAO;
import sam.dao.scv.Cb02DAO;
import sam.dao.scv.Cb041DAO;
import sam.dao.scv.Cb04DAO;
import sam.dao.scv.Cb05DAO;
import sam.dao.scv.Cb06DAO;
import sam.dao.spp.Ba111DAO;
import sam.dao.srf.Ea0114DAO;
import sam.dao.srf.Ea011DAO;
import sam.dao.srf.Ea012DAO;
import sam.dao.srf.Ea013DAO;
import sam.dao.srf.Ea0151DAO;
import sam.dao.srf.Ea015DAO;
import sam.dao.srf.Ea018DAO;
import sam.dao.srf.Ea01DAO;
import sam.dao.srf.Ea101DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.Scale;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.DialogNotValidException;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.types.exception.UniqueConstraintException;
import sam.util.Custom;
import sam.util.MetodosDiversos;
import sam.util.StringUtils;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa60;
import sam.vo.cas.Aa601;
import sam.vo.cas.Aa62;
import sam.vo.cas.Aa64;
import sam.vo.cas.Aa65;
import sam.vo.cas.Aa66;
import sam.vo.cas.Aa70;
import sam.vo.cas.Aa85;
import sam.vo.cgs.Ab02;
import sam.vo.cgs.Ab10;
import sam.vo.cgs.Ab13;
import sam.vo.cgs.Ab14;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab16;
import sam.vo.cgs.Ab17;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab37;
import sam.vo.cgs.Ab40;
import sam.vo.cgs.Ab45;
import sam.vo.cgs.Ab49;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab501;
import sam.vo.cgs.Ab53;
import sam.vo.cgs.Ab531;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab55;
import sam.vo.cgs.Ab60;
import sam.vo.cgs.Ab80;
import sam.vo.cgs.Ab806;
import sam.vo.scf.Da02;
import sam.vo.scf.Da40;
import sam.vo.scv.Cb01;
import sam.vo.scv.Cb02;
import sam.vo.scv.Cb021;
import sam.vo.scv.Cb041;
import sam.vo.srf.DocVarConsist;
import sam.vo.srf.DocVarFrete;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea011;
import sam.vo.srf.Ea0114;
import sam.vo.srf.Ea012;
import sam.vo.srf.Ea013;
import sam.vo.srf.Ea015;
import sam.vo.srf.Ea0151;
import sam.vo.srf.Ea016;
import sam.vo.srf.Ea017;
import sam.vo.srf.Ea07;
import sam.vo.srf.Ea101;

/**
 * Formulário de pedidos (SCV3001).
 * <p>
 * Registration screen for orders (Pedidos): both constructors set up the base screen with its
 * column list and join clause, then set the title and initialize the components.
 */
@Custom(projeto = "Condupar")
@SuppressWarnings({ "serial", "unused", "static-method" })
public class SCV3001 extends TelaCadastro {

    private TextFieldNavegacao nvgAb50codigo;
    private TextFieldNavegacao nvgAb50reduzido;
    private TextFieldNavegacao nvgAb50livre;
    private TextFieldNavegacao nvgAb50ean;
    private TextFieldNavegacao nvgAb50na;
    private ControleDeNavegacao controleAb50item;
    private ControleDeNavegacao controleEa01condpgto;
    private ControleDeNavegacao controleEa01viapgto;
    private ControleDeNavegacao controleEa01cancmotivo;
    private ControleDeNavegacao controleEa01atreltipo;
    private ControleDeNavegacao controleEa01pSintegra;
    private ControleDeNavegacao controleEa01banco;
    private ControleDeNavegacao controleEa011item;
    private ControleDeNavegacao controleEa011local;
    private ControleDeNavegacao controleEa011csticms;
    private ControleDeNavegacao controleEa011cfop;
    private ControleDeNavegacao controleEa011pccd;
    private ControleDeNavegacao controleEa011pfcd;
    private ControleDeNavegacao controleEa011ncm;
    private ControleDeNavegacao controleEa011cstipi;
    private ControleDeNavegacao controleEa011cstpis;
    private ControleDeNavegacao controleEa011cstcofins;
    private ControleDeNavegacao controleEa011csosn;
    private ControleDeNavegacao controleEa011codbccred;
    private ControleDeNavegacao controleEa011natoper;
    private ControleDeNavegacao controleEa011un;
    private ControleDeNavegacao controleEa011eun;
    private ControleDeNavegacao controleEa011contrprev;
    private ControleDeNavegacao controleEa012ecep;
    private ControleDeNavegacao controleEa012ccep;
    private ControleDeNavegacao controleEa012cmunicipio;
	protected ControleDeNavegacao controleEa012veiculo1;
	protected ControleDeNavegacao controleEa012veiculo2;
	protected ControleDeNavegacao controleEa012veiculo3;
    private ControleDeNavegacao controleEa012despacho;
    private ControleDeNavegacao controleEa012redespacho;
    private ControleDeNavegacao controleEa012eent;
	private ControleDeNavegacao controleEa012emunicipio;
	private ControleDeNavegacao controleEa012eregiao;
    private ControleDeNavegacao controleEa012scep;
    private ControleDeNavegacao controleEa012sent;
    private ControleDeNavegacao controleEa012smunicipio;
    private ControleDeNavegacao controleEa013tipo;
    private ControleDeNavegacao controleEa013ent;
    private ControleDeNavegacao controleEa0151nat;
    private ControleDeNavegacao controleEa015cc;
    private ControleDeNavegacao controleAb501;
    private ControleDeNavegacao controleEa017user;
    private ControleDeNavegacao controleEa016TipoDocRef;
    private ControleDeNavegacao controleEa016ent;
    private ControleDeNavegacao controleEa011cc;
	private ControleDeNavegacao controleEa011nat;
	private ControleDeNavegacao controleEa011stat;
	/** The controle ea0114 cc. */
    private ControleDeNavegacao controleEa0114cc;
	/** The controle ea0114 nat. */
	private ControleDeNavegacao controleEa0114nat;
	/** The controle ea0114 local. */
    private ControleDeNavegacao controleEa0114local;
	/** The controle ea0114 stat. */
    private ControleDeNavegacao controleEa0114stat;
	/** The controle ea0114 un. */
    private ControleDeNavegacao controleEa0114un;
    private ControleDeNavegacao controleAb19msg1;
	/** The controle ab 19 msg 2. */
    private ControleDeNavegacao controleAb19msg2;
	/** The controle ab 19 msg 3. */
    private ControleDeNavegacao controleAb19msg3;
    private ControleDeNavegacao controleEa01adiant;
	private ControleDeNavegacao controleEa01uinc;
    private ControleDeNavegacao controleEa07consistencia;
    private ControleDeNavegacao controleEa07user;
	/** The controle aa 80 consulta. */
    private ControleDeNavegacao controleAa80consulta;
	/** The controle ab 80 rep consulta. */
    private ControleDeNavegacao controleAb80repConsulta; 
	/** The controle ab 36 codigo consulta. */
    private ControleDeNavegacao controleAb36codigoConsulta;
	/** The controle ab 15 codigo consulta. */
    private ControleDeNavegacao controleAb15codigoConsulta;

    private Ab01DAO ab01Dao;
    private Ea012DAO ea012Dao;
    private Ea013DAO ea013Dao;
	//DAOs
    private Ea015DAO ea015Dao;
    private Ea0151DAO ea0151Dao;
	/** The ea 01 dao. */
    private Ea01DAO ea01Dao;
	// DAO
    private Ab501DAO ab501Dao;
    private Bc02DAO bc02Dao;
    private Bc03DAO bc03Dao;
    private Ab19DAO ab19Dao;
    private Ab50DAO ab50Dao;
    private Cb01DAO cb01Dao;
    private Da02DAO da02Dao;
    private Ab40DAO ab40Dao;
    private Ab20DAO ab20Dao;
    private Cb05DAO cb05Dao;
    private Ab15DAO ab15Dao;
    private Ea011DAO ea011Dao;
    private Aa653DAO aa653Dao;
	/** The ea 0114 dao. */
    private Ea0114DAO ea0114Dao;
    private Ea101DAO ea101Dao;
    private Ea018DAO ea018Dao;
    private Cb04DAO cb04Dao;
    private Cb041DAO cb041Dao;
    private Cb02DAO cb02Dao;
    private Cb06DAO cb06Dao;
    private Ab601DAO ab601Dao;
    private Aa601DAO aa601Dao;
    private Ba111DAO ba111Dao;
    private Ab80DAO ab80Dao;
    private Da40DAO da40Dao;
    private Ab05DAO ab05Dao;
    private Ab051DAO ab051Dao;
    private Aa33DAO aa33Dao;

    private Bc03BO bc03Bo;
	//BOs
    private Ea01BO ea01Bo;
    private Ab76BO ab76Bo;
    private Ab80BO ab80Bo;
    private SCOBO scoBo;
    private Cb05BO cb05Bo;
    private SCFBO scfBo;
	/** The srf bo. */
    private SRFBO srfBo;
    private Da40BO da40Bo;
    private ConsistenciaBO consistenciaBo;
    private Ab50LBO ab50LBO;
	/**
	 * Mapeamento de nomes de colunas para os índices dos valores do item
	 */
	/** The map valores nomes. */
    private HashMap<String, Integer> mapValoresNomes;
    private TreeMap<Integer, String> mapValores;
	// Colunas do spread dos itens.
    private String campoQtdeFat;
    private String campoDocQtde;
    private String campoQtdeCancel;
    private String campoDocUnit;
	private String campoDocTotal;
    private String   campoTaxaDesc;
    private String   campoDesconto;
	/** The campo qtde sce. */
    private String   campoQtdeSCE;
	/** The campo total geral. */
    private String   campoTotalGeral;
    private String   campoFrete;
    private String   campoFreteRed;
    private String   campoIpi;
    private String   campoIcmsST;
    private Decimal  posCampoAmortAdiant;
    private String   campoAmortAdiant;
    private String   cCustoVenda;
    private Ab20     ab20Venda;
    private String   cCustoCompra;
    private Ab20     ab20Compra;
    private String   campoLivre;

    private Long ea012id = null;
    private Decimal acessoPrecoPed;
	// Informa se será gerado automaticamente o número do pedido. 
    private Decimal numPedAutom;
    private Decimal acessoPedPCD;
    private Decimal acessoPedCP;
    private Decimal acessoPedTP;
    private Decimal acessoPC;
    private Decimal acessoPV;
    private Decimal ajustarPedLote;
    private Decimal repetirItensCompra;
    private Decimal repetirItensVenda;
    private Integer oper;
    private List<Aa30> usersByAprovPedCompra;
    private List<Aa30> usersByAprovPedVenda;
	// Documentos atrelados. (ao salvar doc)
    private List<Long> ea01sAtrelados = null;
    public static Long idDocSendoVisualizado = null;
    private boolean loadTela = false;
	// Controla os itens que já foram inseridos na tabela ea011s.
    private Set<Long> ab50ids;
	// Informa que pedido veio de SI a ser concluída ao salvar este pedido.
    private Set<Long> cb02ids = null;
    private Decimal refazerDadosIntegr;
    private Decimal refazerCalcFrete;
	/**
	 * 
	 * Indica se o botão Manipular Documento está sendo clicado pela primeira
	 * vez ( = 0 ) ou não (>= 1)
	 */
    private Integer executouManipularDoc = 0;
    private String pathB2B = null;
    private String ultimaPesquisaItem;

    private String xCampoObsContNFe0;
	private String xCampoObsContNFe1;
	private String xCampoObsContNFe2;
	private String nomeDataLivre0;
	private String nomeStrLivre0;
	private boolean modoInclusao = false;
    private boolean fecharTelaAoSalvar = false;
    private Ab80 entidade;
    
    
    Ea01 ea01salvamento = null;
    
    // Enter on one of the item fields looks the item up by that field's index
    private KeyListener keyListnerEnterAb50item = new KeyAdapter() {
        @Override
        public void keyPressed(KeyEvent e) {
            try {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    if (controleAb50item.getObjeto() == null) {
                        if (e.getSource() instanceof TextFieldString && ((TextFieldString) e.getSource()).getValorString() != null) {
                            if (nvgAb50codigo.getTextField().equals((TextFieldString) e.getSource())) {
                                controleAb50item.find(nvgAb50codigo.getIndexManager(), ((TextFieldString) e.getSource()).getValorString());
                            } else if (nvgAb50na.getTextField().equals((TextFieldString) e.getSource())) {
                                controleAb50item.find(nvgAb50na.getIndexManager(), ((TextFieldString) e.getSource()).getValorString());
                            } else if (nvgAb50ean.getTextField().equals((TextFieldString) e.getSource())) {
                                controleAb50item.find(nvgAb50ean.getIndexManager(), ((TextFieldString) e.getSource()).getValorString());
                            } else if (nvgAb50livre.getTextField().equals((TextFieldString) e.getSource())) {
                                controleAb50item.find(nvgAb50livre.getIndexManager(), ((TextFieldString) e.getSource()).getValorString());
                            }
                        } else if (e.getSource() instanceof TextFieldInteger && ((TextFieldInteger) e.getSource()).getValorInteger() != null) {
                            if (nvgAb50reduzido.getTextField().equals((TextFieldInteger) e.getSource())) {
                                controleAb50item.find(nvgAb50reduzido.getIndexManager(), ((TextFieldInteger) e.getSource()).getValorInteger());
                            }
                        }
                    }
                    controleAb50itemFocusLost();
                }
            } catch (ValidacaoException e2) {
                Mensagem.exibirMensagem(e2.getMessage(), TipoMensagem.WARNING);
                if (e.getSource() instanceof Component) {
                    ((Component) e.getSource()).requestFocus();
                }
            } catch (Exception ex) {
                TelaErro.trataErro(ex, "Erro ao obter item.");
            }
        }
    };
   
    private Action botaoUltimosDocumentosAction = new AbstractAction() {
        @Override
        public void actionPerformed(ActionEvent e) {
            do_botaoUltimosDocumentos_ActionPerformed(e);
        }
    };

    /**
     * Creates new form SCV3001
     */
    public SCV3001(Frame parent) {
        super(
                parent,
                new Ea01(),
                new String[]{},
                new String[]{
                    "ea01oper;Operação;C",                     //0
                    "ea01tipooper;Tipo da Operação;C",         //1
                    "ab15tipo.ab15codigo;Tipo do Documento;C", //2
                    "ab15tipo.ab15nome;Descrição Documento;N", //3
                    "ea01num;Número Doc;C",                    //4
                    "ea01serie;Série;N",                       //5
                    "ea01dtemis;Data Emissão;N",               //6
                    "ea01emissao;Emissão;N",                   //7
                    "ea01dtes;Data Entrada/Saída;N",           //8
                    "ea01hres;Hora Entrada/Saída;N",           //9
                    "ea01dtentrega;Data Entrega;N",			   //10
                    "ab18codigo;Param. Cálculo;N",			   //11
                    "ab18descr;Descr. Param. Cálculo;N",       //12
                    "ea01cfop;Lista de CFOP;N",				   //13
                    "ea01natoper;Natureza da Operação;N",      //14
                    "ab80entidade.ab80codigo;Entidade;N",      //15
                    "aa80entidade.aa80na;Nome Abreviado;N",    //16
                    "aa80entidade.aa80nome;Nome Completo;N",   //17
                    "aa80entidade.aa80ni;Inscrição;N",         //18
                    "ea01tipoent;Tipo Entidade;N",			   //19
                    "ea01alc;Operação ALC;N",				   //20
                    "ea01iest;Inscr. Est. Subst. Trib.;N",     //21
                    "ab60codigo;Tab. Preço;N",                 //22
                    "ab60descr;Descr. Tab. Preço;N",           //23
                    "ab31codigo;Cond. Pgto;N",                 //24
                    "ab31nome;Nome. Cond. Pgto;N",             //25
                    "ab15viapgto.ab15codigo;Via Pgto;C",       //26
                    "ab15viapgto.ab15nome;Descrição Via Pgto;N",//27
                    "ab80rep0.ab80codigo;Representante 0;N",   //28
                    "aa80rep0.aa80na;Nome Representante 0;N",  //29
                    "ea01txcomis0; Tx. Comis. 0;N",            //30
                    "ab80rep1.ab80codigo;Representante 1;N",   //31
                    "aa80rep1.aa80na;Nome Representante 1;N",  //32
                    "ea01txcomis1;Tx. Comis. 1;N",             //33
                    "ab80rep2.ab80codigo;Representante 2;N",   //34
                    "aa80rep2.aa80na;Nome Representante 2;N",  //35
                    "ea01txcomis2;Tx. Comis. 2;N",             //36
                    "ab80rep3.ab80codigo;Representante 3;N",   //37
                    "aa80rep3.aa80na;Nome Representante 3;N",  //38
                    "ea01txcomis3;Tx. Comis. 3;N",             //39
                    "ab80rep4.ab80codigo;Representante 4;N",   //40
                    "aa80rep4.aa80na;Nome Representante 4;N",  //41
                    "ea01txcomis4;Tx. Comis. 4;N",             //42
                    "ea01cancdata;Data Cancelamento;N",        //43
                    "ab19cancmotivo.ab19codigo;Motivo Cancelamento;N",//44
                    "ab19cancmotivo.ab19descr;Descr. Motivo Cancelamento;N",//45
                    "ea01cancobs;Obs. Cancelamento;N",        	//46
                    "ea01atreldata;Data Atrelamento;N",        //47
                    "ab15atreltipo.ab15codigo;Documento Atrelador;N",//48
                    "ab15tipo.ab15nome;Descrição Documento Atrelador;N",//49
                    "ea01atrelnum;Número Doc. Atrelador;N",    //50
                    "ea01aprovdata;Data Aprovação;N",          //51
                    "ea01idmemis;Impressão Doc. Aux. pelo IDM;N",//52
                    "ea01marca;Marca;N",                       //53
                    "ea01numero;Número;N",                     //54
                    "ea01especie;Espécie;N",				   //55
                    "ea01obs1;Obs. Inf. Cadastrais;N", 	   //56
                    "ea01obs2;Obs. Inf. Documento;N",          //57
                    "ea01obs3;Obs. Controlada pelo Sistema;N", //58
                    "aa70codigo;Moeda Estrangeira;N", 		   //59
                    "aa70nome;Descr. Moeda Estrangeira;N", 	   //60
                    "ea01chavenfe;Chave NF Eletrônica;N", 	   //61
                    "ab19sitdoc.ab19codigo;Situação Doc;N",     //62
                    "ab19sitdoc.ab19descr;Descr. Situação Doc;N",     //63
                    "ab19devmotivo.ab19codigo;Motivo Devolução;N",//64
                    "ab19devmotivo.ab19descr;Descr. Motivo Devolução;N",//65
                    "ea01ecfserie;Núm Série Fabr ECF;N",       //66
                    "ea01ecfcaixa;Núm Caixa ECF;N", 		   //67
                    "ea30coo;Número Redução Z;N", 			   //68
                    "ea01codconsumo;Cód. Clas. Consumo Energia e Gás;N",//69
                    "ab19cgps.ab19codigo;Cód. Pag. GPS;N",//70
                    "ab19cgps.ab19descr;Descr. Cód. Pag. GPS;N",//71
                    "ea01sce;SCE;N",//72
                    "ea01imprdtes;Imprime Data Entrada/Saída;N",//73
                    "ea01emisdoc;Emissão do Documento;N",				   				//74
                    "ea01emisfat;Emissão da Fatura;N", 								    //75
                    "ea01emisoe;Emissão da Ordem de Expedição;N",    //76
                    "ea01emisrot;Emissão de Rótulos;N",  		   					  //77
                    "ea01ls;Emissão do Livro de Serviço;N",	  							  //78
                    "ea01slf;SLF;N",			 		    //79
                    "ea01scf;SCF;N",  								   				   				//80
                    "ea01scc;SCC;N",   //81
                    "ea01sgc;SGC;N",  					 		       //82
                    "ea01sgtir;SGT IR;N",	        				        //83
                    "ea01si;Solicitação de Itens no SCV;N",    //84
                    "ea01pedatend;Atendimento do Pedido;N",            //85
                    "ea01nfp;NF Paulitsta;N",					   //86
                    "ea01descrdesc;Descrição do Desconto;N",		   //87
                    "ab80despacho.ab80codigo;Transp Despacho;N",
                    "aa80despacho.aa80na;Nome Transp Despacho;N",
                    "ea012endereco;Endereço;N",
                    "ea012numero;Núm End.;N",
                    "ea012complem;Complemento;N",
                    "ea012bairro;Bairro;N",
                    "aa62cepDoc.aa62cep;CEP;N",
                    "aa601municipio.aa601nome;Município Entidade;N",
                    "aa60estado.aa60uf;UF Entidade;N",
                    "ab80Entrega.ab80codigo;Cód Ent. Entrega;N",
                    "aa80Entrega.aa80na;NA Ent. Entrega;N",
                    "ea012eendereco;End. Entrega;N",
                    "ea012ecomplem;Complem. Entrega;N",
                    "ea012enumero;Núm Entrega;N",
                    "ea012ebairro;Bairro Entrega;N",
                    "aa601Entrega.aa601nome;Município Entrega;N",
                    "aa60Entrega.aa60uf;UF Entrega;N",
                    "aa64Entrega.aa64nome;Região Entrega;N",
                    "aa62Entrega.aa62cep;CEP Entrega;N",
                    "ea012eni;Núm Inscr Entrega;N",
                    "ea012eie;Inscr Est Entrega;N",
                    "aa30user;Usuário Inclusão;N",
                    "aa30nome;Nome Usuário Inc;N",//110
                    "ea01dtinc;Data Inc;N",//111
                    "ea01horainc;Hora Inc;N"//112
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
                "LEFT JOIN Aa80 aa80despacho ON ab80despacho.ab80ent = aa80despacho.aa80id " +
                "LEFT JOIN Aa601 aa601municipio ON aa601municipio.aa601id = ea012municipio " +
                "LEFT JOIN Aa60 aa60estado ON aa60estado.aa60id = aa601municipio.aa601uf " +
                "LEFT JOIN Aa62 aa62cepDoc ON ea012cep = aa62cepDoc.aa62id " +
                "LEFT JOIN Ab80 ab80Entrega ON ea012eent = ab80Entrega.ab80id " +
                "LEFT JOIN Aa80 aa80Entrega ON ab80Entrega.ab80ent = aa80Entrega.aa80id " +
                "LEFT JOIN Aa601 aa601Entrega ON ea012emunicipio = aa601Entrega.aa601id " +
                "LEFT JOIN Aa64 aa64Entrega ON ea012eregiao = aa64Entrega.aa64id " +
                "LEFT JOIN Aa62 aa62Entrega ON ea012ecep = aa62Entrega.aa62id " +
                "LEFT JOIN Aa60 aa60Entrega ON aa601Entrega.aa601uf = aa60Entrega.aa60id " +
                "LEFT JOIN Aa30 ON ea01uinc = aa30id "
        );

        this.setTitle("SCV3001 - Pedidos");
        initComponents();
    }

    public SCV3001(JDialog parent) {
        super(
                parent,
                new Ea01(),
                new String[]{},
                new String[]{
                    "ea01oper;Operação;C",                     //0
                    "ea01tipooper;Tipo da Operação;C",         //1
                    "ab15tipo.ab15codigo;Tipo do Documento;C", //2
                    "ab15tipo.ab15nome;Descrição Documento;N", //3
                    "ea01num;Número Doc;C",                    //4
                    "ea01serie;Série;N",                       //5
                    "ea01dtemis;Data Emissão;N",               //6
                    "ea01emissao;Emissão;N",                   //7
                    "ea01dtes;Data Entrada/Saída;N",           //8
                    "ea01hres;Hora Entrada/Saída;N",           //9
                    "ea01dtentrega;Data Entrega;N",			   //10
                    "ab18codigo;Param. Cálculo;N",			   //11
                    "ab18descr;Descr. Param. Cálculo;N",       //12
                    "ea01cfop;Lista de CFOP;N",				   //13
                    "ea01natoper;Natureza da Operação;N",      //14
                    "ab80entidade.ab80codigo;Entidade;N",      //15
                    "aa80entidade.aa80na;Nome Abreviado;N",    //16
                    "aa80entidade.aa80nome;Nome Completo;N",   //17
                    "aa80entidade.aa80ni;Inscrição;N",         //18
                    "ea01tipoent;Tipo Entidade;N",			   //19
                    "ea01alc;Operação ALC;N",				   //20
                    "ea01iest;Inscr. Est. Subst. Trib.;N",     //21
                    "ab60codigo;Tab. Preço;N",                 //22
                    "ab60descr;Descr. Tab. Preço;N",           //23
                    "ab31codigo;Cond. Pgto;N",                 //24
                    "ab31nome;Nome. Cond. Pgto;N",             //25
                    "ab15viapgto.ab15codigo;Via Pgto;C",       //26
                    "ab15viapgto.ab15nome;Descrição Via Pgto;N",//27
                    "ab80rep0.ab80codigo;Representante 0;N",   //28
                    "aa80rep0.aa80na;Nome Representante 0;N",  //29
                    "ea01txcomis0; Tx. Comis. 0;N",            //30
                    "ab80rep1.ab80codigo;Representante 1;N",   //31
                    "aa80rep1.aa80na;Nome Representante 1;N",  //32
                    "ea01txcomis1;Tx. Comis. 1;N",             //33
                    "ab80rep2.ab80codigo;Representante 2;N",   //34
                    "aa80rep2.aa80na;Nome Representante 2;N",  //35
                    "ea01txcomis2;Tx. Comis. 2;N",             //36
                    "ab80rep3.ab80codigo;Representante 3;N",   //37
                    "aa80rep3.aa80na;Nome Representante 3;N",  //38
                    "ea01txcomis3;Tx. Comis. 3;N",             //39
                    "ab80rep4.ab80codigo;Representante 4;N",   //40
                    "aa80rep4.aa80na;Nome Representante 4;N",  //41
                    "ea01txcomis4;Tx. Comis. 4;N",             //42
                    "ea01cancdata;Data Cancelamento;N",        //43
                    "ab19cancmotivo.ab19codigo;Motivo Cancelamento;N",//44
                    "ab19cancmotivo.ab19descr;Descr. Motivo Cancelamento;N",//45
                    "ea01cancobs;Obs. Cancelamento;N",        	//46
                    "ea01atreldata;Data Atrelamento;N",        //47
                    "ab15atreltipo.ab15codigo;Documento Atrelador;N",//48
                    "ab15tipo.ab15nome;Descrição Documento Atrelador;N",//49
                    "ea01atrelnum;Número Doc. Atrelador;N",    //50
                    "ea01aprovdata;Data Aprovação;N",          //51
                    "ea01idmemis;Impressão Doc. Aux. pelo IDM;N",//52
                    "ea01marca;Marca;N",                       //53
                    "ea01numero;Número;N",                     //54
                    "ea01especie;Espécie;N",				   //55
                    "ea01obs1;Obs. Inf. Cadastrais;N", 	   //56
                    "ea01obs2;Obs. Inf. Documento;N",          //57
                    "ea01obs3;Obs. Controlada pelo Sistema;N", //58
                    "aa70codigo;Moeda Estrangeira;N", 		   //59
                    "aa70nome;Descr. Moeda Estrangeira;N", 	   //60
                    "ea01chavenfe;Chave NF Eletrônica;N", 	   //61
                    "ab19sitdoc.ab19codigo;Situação Doc;N",     //62
                    "ab19sitdoc.ab19descr;Descr. Situação Doc;N",     //63
                    "ab19devmotivo.ab19codigo;Motivo Devolução;N",//64
                    "ab19devmotivo.ab19descr;Descr. Motivo Devolução;N",//65
                    "ea01ecfserie;Núm Série Fabr ECF;N",       //66
                    "ea01ecfcaixa;Núm Caixa ECF;N", 		   //67
                    "ea30coo;Número Redução Z;N", 			   //68
                    "ea01codconsumo;Cód. Clas. Consumo Energia e Gás;N",//69
                    "ab19cgps.ab19codigo;Cód. Pag. GPS;N",//70
                    "ab19cgps.ab19descr;Descr. Cód. Pag. GPS;N",//71
                    "ea01sce;SCE;N",//72
                    "ea01imprdtes;Imprime Data Entrada/Saída;N",//73
                    "ea01emisdoc;Emissão do Documento;N",				   				//74
                    "ea01emisfat;Emissão da Fatura;N", 								    //75
                    "ea01emisoe;Emissão da Ordem de Expedição;N",    //76
                    "ea01emisrot;Emissão de Rótulos;N",  		   					  //77
                    "ea01ls;Emissão do Livro de Serviço;N",	  							  //78
                    "ea01slf;SLF;N",			 		    //79
                    "ea01scf;SCF;N",  								   				   				//80
                    "ea01scc;SCC;N",   //81
                    "ea01sgc;SGC;N",  					 		       //82
                    "ea01sgtir;SGT IR;N",	        				        //83
                    "ea01si;Solicitação de Itens no SCV;N",    //84
                    "ea01pedatend;Atendimento do Pedido;N",            //85
                    "ea01nfp;NF Paulitsta;N",					   //86
                    "ea01descrdesc;Descrição do Desconto;N",		   //87
                    "ab80despacho.ab80codigo;Transp Despacho;N",
                    "aa80despacho.aa80na;Nome Transp Despacho;N",
                    "ea012endereco;Endereço;N",
                    "ea012numero;Núm End.;N",
                    "ea012complem;Complemento;N",
                    "ea012bairro;Bairro;N",
                    "aa62cepDoc.aa62cep;CEP;N",
                    "aa601municipio.aa601nome;Município Entidade;N",
                    "aa60estado.aa60uf;UF Entidade;N",
                    "ab80Entrega.ab80codigo;Cód Ent. Entrega;N",
                    "aa80Entrega.aa80na;NA Ent. Entrega;N",
                    "ea012eendereco;End. Entrega;N",
                    "ea012ecomplem;Complem. Entrega;N",
                    "ea012enumero;Núm Entrega;N",
                    "ea012ebairro;Bairro Entrega;N",
                    "aa601Entrega.aa601nome;Município Entrega;N",
                    "aa60Entrega.aa60uf;UF Entrega;N",
                    "aa64Entrega.aa64nome;Região Entrega;N",
                    "aa62Entrega.aa62cep;CEP Entrega;N",
                    "ea012eni;Núm Inscr Entrega;N",
                    "ea012eie;Inscr Est Entrega;N",
                    "aa30user;Usuário Inclusão;N",
                    "aa30nome;Nome Usuário Inc;N",
                    "ea01dtinc;Data Inc;N",
                    "ea01horainc;Hora Inc;N"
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
                "LEFT JOIN Aa80 aa80despacho ON ab80despacho.ab80ent = aa80despacho.aa80id " +
                "LEFT JOIN Aa601 aa601municipio ON aa601municipio.aa601id = ea012municipio " +
                "LEFT JOIN Aa60 aa60estado ON aa60estado.aa60id = aa601municipio.aa601uf " +
                "LEFT JOIN Aa62 aa62cepDoc ON ea012cep = aa62cepDoc.aa62id " +
                "LEFT JOIN Ab80 ab80Entrega ON ea012eent = ab80Entrega.ab80id " +
                "LEFT JOIN Aa80 aa80Entrega ON ab80Entrega.ab80ent = aa80Entrega.aa80id " +
                "LEFT JOIN Aa601 aa601Entrega ON ea012emunicipio = aa601Entrega.aa601id " +
                "LEFT JOIN Aa64 aa64Entrega ON ea012eregiao = aa64Entrega.aa64id " +
                "LEFT JOIN Aa62 aa62Entrega ON ea012ecep = aa62Entrega.aa62id " +
                "LEFT JOIN Aa60 aa60Entrega ON aa601Entrega.aa601uf = aa60Entrega.aa60id " +
                "LEFT JOIN Aa30 ON ea01uinc = aa30id "
        );

        this.setModal(true);
        this.setTitle("SCV3001 - Pedidos");
        initComponents();

        construtor(false);
    }

    public SCV3001(JDialog owner, boolean modal, boolean modoInclusao, boolean fecharTelaAoSalvar, Ab80 entidade) {
        super(owner, new Ea01(), new String[0], new String[]{
        "ea01oper;Operação;C",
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
        "aa80entidade.aa80na;Nome Abreviado;N",
        "aa80entidade.aa80nome;Nome Completo;N",
        "aa80entidade.aa80ni;Inscrição;N",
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
        "aa80despacho.aa80na;Nome Transp Despacho;N",
        "ea012endereco;Endereço;N",
        "ea012numero;Núm End.;N",
        "ea012complem;Complemento;N",
        "ea012bairro;Bairro;N",
        "aa62cepDoc.aa62cep;CEP;N",
        "aa601municipio.aa601nome;Município Entidade;N",
        "aa60estado.aa60uf;UF Entidade;N",
        "ab80Entrega.ab80codigo;Cód Ent. Entrega;N",
        "aa80Entrega.aa80na;NA Ent. Entrega;N",
        "ea012eendereco;End. Entrega;N",
        "ea012ecomplem;Complem. Entrega;N",
        "ea012enumero;Núm Entrega;N",
        "ea012ebairro;Bairro Entrega;N",
        "aa601Entrega.aa601nome;Município Entrega;N",
        "aa60Entrega.aa60uf;UF Entrega;N",
        "aa64Entrega.aa64nome;Região Entrega;N",
        "aa62Entrega.aa62cep;CEP Entrega;N",
        "ea012eni;Núm Inscr Entrega;N",
        "ea012eie;Inscr Est Entrega;N",
        "aa30user;Usuário Inclusão;N",
        "aa30nome;Nome Usuário Inc;N",
        "ea01dtinc;Data Inc;N",
        "ea01horainc;Hora Inc;N"
        },
        "INNER JOIN Ab15 ab15tipo ON ea01tipo = ab15tipo.ab15id "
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
        + "LEFT JOIN Aa80 aa80despacho ON ab80despacho.ab80ent = aa80despacho.aa80id "
        + "LEFT JOIN Aa601 aa601municipio ON aa601municipio.aa601id = ea012municipio "
        + "LEFT JOIN Aa60 aa60estado ON aa60estado.aa60id = aa601municipio.aa601uf "
        + "LEFT JOIN Aa62 aa62cepDoc ON ea012cep = aa62cepDoc.aa62id "
        + "LEFT JOIN Ab80 ab80Entrega ON ea012eent = ab80Entrega.ab80id "
        + "LEFT JOIN Aa80 aa80Entrega ON ab80Entrega.ab80ent = aa80Entrega.aa80id "
        + "LEFT JOIN Aa601 aa601Entrega ON ea012emunicipio = aa601Entrega.aa601id "
        + "LEFT JOIN Aa64 aa64Entrega ON ea012eregiao = aa64Entrega.aa64id "
        + "LEFT JOIN Aa62 aa62Entrega ON ea012ecep = aa62Entrega.aa62id "
        + "LEFT JOIN Aa60 aa60Entrega ON aa601Entrega.aa601uf = aa60Entrega.aa60id "
        + "LEFT JOIN Aa30 ON ea01uinc = aa30id ");
        this.setModal(true);
        this.setTitle("SCV3001 - Pedidos");
        initComponents();
        if (entidade != null) {
            this.modoInclusao = modoInclusao;
            this.fecharTelaAoSalvar = fecharTelaAoSalvar;
            this.entidade = entidade;
            this.oper = 3;
        }

        construtor(modal);
        this.setDefaultCloseOperation(javax.swing.JDialog.DISPOSE_ON_CLOSE);
    }

    /** The task code under which the consistency scripts (Ab05) run and the documents are handled: SRF0201 gives its own. */
    protected String getTarefa() {
        return "SCV3001";
    }

    public void construtor(boolean modal) {
        super.getMenu().setMenuBuscaEnabled(modal);
        super.getMenu().setMenuExcluirEnabled(modal);
        super.getMenu().setMenuListaEnabled(modal);
        super.getMenu().setMenuNavegaEnabled(modal);
        super.getMenu().setMenuNovoEnabled(modal);
        super.getMenu().setMenuAlteraEnabled(modal);
    }

    @Override
    protected boolean isTarefaValida() {
        try {

            ab01Dao = RootDAO.factory.getAb01DAO();
            ab20Dao = RootDAO.factory.getAb20DAO();
            // the other DAOs and business objects of the screen
            ea012Dao = RootDAO.factory.getEa012DAO();
            ea013Dao = RootDAO.factory.getEa013DAO();
            ea015Dao = RootDAO.factory.getEa015DAO();
            ea0151Dao = RootDAO.factory.getEa0151DAO();
            ea01Dao = RootDAO.factory.getEa01DAO();
            ab501Dao = RootDAO.factory.getAb501DAO();
            bc02Dao = RootDAO.factory.getBc02DAO();
            bc03Dao = RootDAO.factory.getBc03DAO();
            ab19Dao = RootDAO.factory.getAb19DAO();
            ab50Dao = RootDAO.factory.getAb50DAO();
            cb01Dao = RootDAO.factory.getCb01DAO();
            da02Dao = RootDAO.factory.getDa02DAO();
            ab40Dao = RootDAO.factory.getAb40DAO();
            cb05Dao = RootDAO.factory.getCb05DAO();
            ab15Dao = RootDAO.factory.getAb15DAO();
            ea011Dao = RootDAO.factory.getEa011DAO();
            aa653Dao = RootDAO.factory.getAa653DAO();
            ea0114Dao = RootDAO.factory.getEa0114DAO();
            ea101Dao = RootDAO.factory.getEa101DAO();
            ea018Dao = RootDAO.factory.getEa018DAO();
            cb04Dao = RootDAO.factory.getCb04DAO();
            cb041Dao = RootDAO.factory.getCb041DAO();
            cb02Dao = RootDAO.factory.getCb02DAO();
            cb06Dao = RootDAO.factory.getCb06DAO();
            ab601Dao = RootDAO.factory.getAb601DAO();
            aa601Dao = RootDAO.factory.getAa601DAO();
            ba111Dao = RootDAO.factory.getBa111DAO();
            ab80Dao = RootDAO.factory.getAb80DAO();
            da40Dao = RootDAO.factory.getDa40DAO();
            ab05Dao = RootDAO.factory.getAb05DAO();
            ab051Dao = RootDAO.factory.getAb051DAO();
            aa33Dao = RootDAO.factory.getAa33DAO();
            bc03Bo = ProcessoMultitec.factory.getBc03BO();
            ea01Bo = ProcessoMultitec.factory.getEa01BO();
            ab76Bo = ProcessoMultitec.factory.getAb76BO();
            ab80Bo = ProcessoMultitec.factory.getAb80BO();
            scoBo = ProcessoMultitec.factory.getSCOBO();
            cb05Bo = ProcessoMultitec.factory.getCb05BO();
            scfBo = ProcessoMultitec.factory.getSCFBO();
            srfBo = ProcessoMultitec.factory.getSRFBO();
            da40Bo = ProcessoMultitec.factory.getDa40BO();
            consistenciaBo = ProcessoMultitec.factory.getConsistenciaBO();
            ab50LBO = new Ab50LBO();

            acessoPedPCD = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPEDPCD");
            if (acessoPedPCD == null) {
                Mensagem.exibirMensagem("Par\u00e2metro de usu\u00e1rio ACESSOPEDPCD n\u00e3o encontrado.", TipoMensagem.INFORMATION);
                return false;
            }

            acessoPedCP = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPEDCP");
            if (acessoPedCP == null) {
                Mensagem.exibirMensagem("Par\u00e2metro de usu\u00e1rio ACESSOPEDCP n\u00e3o encontrado.", TipoMensagem.INFORMATION);
                return false;
            }

            acessoPedTP = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPEDTP");
            if (acessoPedTP == null) {
                Mensagem.exibirMensagem("Par\u00e2metro de usu\u00e1rio ACESSOPEDTP n\u00e3o encontrado.", TipoMensagem.INFORMATION);
                return false;
            }

            acessoPC = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPC");
            if (acessoPC == null) {
                Mensagem.exibirMensagem("Par\u00e2metro de usu\u00e1rio ACESSOPC n\u00e3o encontrado.", TipoMensagem.INFORMATION);
                return false;
            }

            acessoPV = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPV");
            if (acessoPV == null) {
                Mensagem.exibirMensagem("Par\u00e2metro de usu\u00e1rio ACESSOPV n\u00e3o encontrado.", TipoMensagem.INFORMATION);
                return false;
            }

            String[] nomesParmGerais = new String[130];
            for (int i = 0; i < 130; i++) {
                nomesParmGerais[i] = "NOMEVALOR" + StringUtils.ajustarCampo(i, 3);
            }

            Map valoresPacote = ab01Dao.findStringByCcp(nomesParmGerais, "CAS");

            Set<String> listaNomes = new HashSet<String>();
            mapValores = new TreeMap<Integer, String>();
            mapValoresNomes = new HashMap<String, Integer>();
            for (int i = 0; i < 130; i++) {
                String nomeCampo = "NOMEVALOR" + StringUtils.ajustarCampo(i, 3);
                String nomeValor = (valoresPacote != null && valoresPacote.size() > 0 ? (String) valoresPacote.get(nomeCampo) : null);
                if (nomeValor != null) {
                    mapValores.put(i, nomeValor);
                    mapValoresNomes.put(nomeValor, i);
                    if (listaNomes.contains(nomeValor.toUpperCase())) {
                        Mensagem.exibirMensagem("O campo (" + nomeValor + ") de valor est\u00e1 duplicado nos par\u00e2metros gerais.");
                        return false;
                    }
                    listaNomes.add(nomeValor.toUpperCase());
                }
            }
            if (mapValores == null || mapValores.size() == 0) {
                Mensagem.exibirMensagem("Nenhum par\u00e2metro de nome de valor definido.", TipoMensagem.INFORMATION);
                return false;
            }

            /**
             * Carrega os parametros quanto aos nomes de campo do documento
             */

            // recupera o campo de qtde do item no faturamento
            Decimal posCampoQtdeFat = ab01Dao.findOneDecimalByCcp("CAMPOQTDEFAT", "CAS");
            if (posCampoQtdeFat == null) {
                Mensagem.exibirMensagem("Par\u00e2metro CAMPOQTDEFAT n\u00e3o encontrado.", TipoMensagem.INFORMATION);
                return false;
            }
            campoQtdeFat = mapValores.get(posCampoQtdeFat.intValue());
            if (campoQtdeFat == null) {
                Mensagem.exibirMensagem("Necess\u00e1rio nomear o campo CAMPOQTDEFAT.");
                return false;
            }

            // recupera o campo de qtde total do documento
            Decimal posCampoDocQtde = ab01Dao.findOneDecimalByCcp("CAMPODOCQTDE", "CAS");
            if (posCampoDocQtde == null) {
                Mensagem.exibirMensagem("Par\u00e2metro CAMPODOCQTDE n\u00e3o encontrado.", TipoMensagem.INFORMATION);
                return false;
            }
            campoDocQtde = mapValores.get(posCampoDocQtde.intValue());
            if (campoDocQtde == null) {
                Mensagem.exibirMensagem("Necess\u00e1rio nomear o campo CAMPODOCQTDE.");
                return false;
            }

            // recupera o campo de qtde cancelada no item
            Decimal posCampoQtdeCancel = ab01Dao.findOneDecimalByCcp("CAMPOQTDECANCEL", "CAS");
            if (posCampoQtdeCancel == null) {
                Mensagem.exibirMensagem("Par\u00e2metro CAMPOQTDECANCEL n\u00e3o encontrado.", TipoMensagem.INFORMATION);
                return false;
            }
            campoQtdeCancel = mapValores.get(posCampoQtdeCancel.intValue());
            if (campoQtdeCancel == null) {
                Mensagem.exibirMensagem("Necess\u00e1rio nomear o campo CAMPOQTDECANCEL.");
                return false;
            }

            // recupera o campo de valor unitario do documento
            Decimal posCampoDocUnit = ab01Dao.findOneDecimalByCcp("CAMPODOCUNIT", "CAS");
            if (posCampoDocUnit == null) {
                Mensagem.exibirMensagem("Par\u00e2metro CAMPODOCUNIT n\u00e3o encontrado.", TipoMensagem.INFORMATION);
                return false;
            }
            campoDocUnit = mapValores.get(posCampoDocUnit.intValue());
            if (campoDocUnit == null) {
                Mensagem.exibirMensagem("Necess\u00e1rio nomear o campo CAMPODOCUNIT.");
                return false;
            }

            // recupera o campo do valor total do documento
            Decimal posCampoDocTotal = ab01Dao.findOneDecimalByCcp("CAMPODOCTOTAL", "CAS");
            if (posCampoDocTotal == null) {
                Mensagem.exibirMensagem("Par\u00e2metro CAMPODOCTOTAL n\u00e3o encontrado.", TipoMensagem.INFORMATION);
                return false;
            }
            campoDocTotal = mapValores.get(posCampoDocTotal.intValue());
            if (campoDocTotal == null) {
                Mensagem.exibirMensagem("Necess\u00e1rio nomear o campo CAMPODOCTOTAL.");
                return false;
            }

            // recupera o campo da taxa de desconto
            Decimal posCampoTaxaDesc = ab01Dao.findOneDecimalByCcp("CAMPOTAXADESC", "CAS");
            if (posCampoTaxaDesc == null) {
                Mensagem.exibirMensagem("Par\u00e2metro CAMPOTAXADESC n\u00e3o encontrado.", TipoMensagem.INFORMATION);
                return false;
            }
            campoTaxaDesc = mapValores.get(posCampoTaxaDesc.intValue());
            if (campoTaxaDesc == null) {
                Mensagem.exibirMensagem("Necess\u00e1rio nomear o campo CAMPOTAXADESC.");
                return false;
            }

            // recupera o campo do desconto
            Decimal posCampoDesconto = ab01Dao.findOneDecimalByCcp("CAMPODESCONTO", "CAS");
            if (posCampoDesconto == null) {
                Mensagem.exibirMensagem("Par\u00e2metro CAMPODESCONTO n\u00e3o encontrado.", TipoMensagem.INFORMATION);
                return false;
            }
            campoDesconto = mapValores.get(posCampoDesconto.intValue());
            if (campoDesconto == null) {
                Mensagem.exibirMensagem("Necess\u00e1rio nomear o campo CAMPODESCONTO.");
                return false;
            }

            // recupera o campo de qtde SCE
            Decimal posCampoQtdeSCE = ab01Dao.findOneDecimalByCcp("CAMPOQTDESCE", "CAS");
            if (posCampoQtdeSCE == null) {
                Mensagem.exibirMensagem("Par\u00e2metro CAMPOQTDESCE n\u00e3o encontrado.", TipoMensagem.INFORMATION);
                return false;
            }
            campoQtdeSCE = mapValores.get(posCampoQtdeSCE.intValue());
            if (campoQtdeSCE == null) {
                Mensagem.exibirMensagem("Necess\u00e1rio nomear o campo CAMPOQTDESCE.");
                return false;
            }

            // recupera o campo de valor total geral
            Decimal posCampoTotalGeral = ab01Dao.findOneDecimalByCcp("CAMPOTOTALGERAL", "CAS");
            if (posCampoTotalGeral == null) {
                Mensagem.exibirMensagem("Par\u00e2metro CAMPOTOTALGERAL n\u00e3o encontrado.", TipoMensagem.INFORMATION);
                return false;
            }
            campoTotalGeral = mapValores.get(posCampoTotalGeral.intValue());
            if (campoTotalGeral == null) {
                Mensagem.exibirMensagem("Necess\u00e1rio nomear o campo CAMPOTOTALGERAL.");
                return false;
            }

            // recupera o campo de ipi no item
            Decimal posCampoIpi = ab01Dao.findOneDecimalByCcp("CAMPOIPI", "CAS");
            if (posCampoIpi == null) {
                Mensagem.exibirMensagem("Par\u00e2metro CAMPOIPI n\u00e3o encontrado.", TipoMensagem.INFORMATION);
                return false;
            }
            campoIpi = mapValores.get(posCampoIpi.intValue());
            if (campoIpi == null) {
                Mensagem.exibirMensagem("Necess\u00e1rio nomear o campo CAMPOIPI.");
                return false;
            }

            // recupera o campo de icms ST no item
            Decimal posCampoIcmsST = ab01Dao.findOneDecimalByCcp("CAMPOICMSST", "CAS");
            if (posCampoIcmsST == null) {
                Mensagem.exibirMensagem("Par\u00e2metro CAMPOICMSST n\u00e3o encontrado.", TipoMensagem.INFORMATION);
                return false;
            }
            campoIcmsST = mapValores.get(posCampoIcmsST.intValue());
            if (campoIcmsST == null) {
                Mensagem.exibirMensagem("Necess\u00e1rio nomear o campo CAMPOICMSST.");
                return false;
            }

            // recupera o campo de amortizacao de adiantamento (SRF), opcional
            posCampoAmortAdiant = ab01Dao.findOneDecimalByCcp("CAMPOAMORTADIANT", "SRF");
            if (posCampoAmortAdiant != null) {
                campoAmortAdiant = mapValores.get(posCampoAmortAdiant.intValue());
            }

            // recupera o acesso ao preco do pedido
            acessoPrecoPed = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPRECOPED");
            if (acessoPrecoPed == null) {
                Mensagem.exibirMensagem("Par\u00e2metro de usu\u00e1rio ACESSOPRECOPED n\u00e3o encontrado.", TipoMensagem.INFORMATION);
                return false;
            }

            // recupera o campo do frete
            Decimal posCampoFrete = ab01Dao.findOneDecimalByCcp("CAMPOFRETE", "CAS");
            if (posCampoFrete == null) {
                Mensagem.exibirMensagem("Par\u00e2metro CAMPOFRETE - CAS n\u00e3o encontrado.", TipoMensagem.INFORMATION);
                return false;
            }
            campoFrete = mapValores.get(posCampoFrete.intValue());
            if (campoFrete == null) {
                Mensagem.exibirMensagem("Necess\u00e1rio nomear o campo CAMPOFRETE.");
                return false;
            }

            // recupera o campo do frete reduzido
            Decimal posCampoFreteRed = ab01Dao.findOneDecimalByCcp("CAMPOFRETERED", "CAS");
            if (posCampoFreteRed == null) {
                Mensagem.exibirMensagem("Par\u00e2metro CAMPOFRETERED - CAS n\u00e3o encontrado.", TipoMensagem.INFORMATION);
                return false;
            }
            campoFreteRed = mapValores.get(posCampoFreteRed.intValue());
            if (campoFreteRed == null) {
                Mensagem.exibirMensagem("Necess\u00e1rio nomear o campo CAMPOFRETERED.");
                return false;
            }

            /**
             * Obtem os centros de custo de venda e compra e seus objetos AB20 correspondentes
             */
            // recupera o centro de custo de venda
            cCustoVenda = ab01Dao.findOneStringByCcp("CCUSTOVENDA", "SCV");
            if (cCustoVenda == null) {
                Mensagem.exibirMensagem("Par\u00e2metro CCUSTOVENDA - SCV n\u00e3o encontrado.", TipoMensagem.INFORMATION);
                return false;
            }

            ab20Venda = ab20Dao.findByUniqueKey(cCustoVenda);

            // recupera o centro de custo de compra
            cCustoCompra = ab01Dao.findOneStringByCcp("CCUSTOCOMPRA", "SCV");
            if (cCustoCompra == null) {
                Mensagem.exibirMensagem("Par\u00e2metro CCUSTOCOMPRA - SCV n\u00e3o encontrado.", TipoMensagem.INFORMATION);
                return false;
            }
            ab20Compra = ab20Dao.findByUniqueKey(cCustoCompra);

            // recupera o parametro de numero de pedido automatico
            numPedAutom = ab01Dao.findOneDecimalByCcp("NUMPEDAUTOM", "SCV");
            if (numPedAutom == null) {
                Mensagem.exibirMensagem("Par\u00e2metro NUMPEDAUTOM - SCV n\u00e3o encontrado.", TipoMensagem.INFORMATION);
                return false;
            }

            // recupera o parametro de refazer os dados de integracao do pedido
            refazerDadosIntegr = ab01Dao.findOneDecimalByCcp("REFAZERDADOSINTEGR", "SCV");

            refazerCalcFrete = ab01Dao.findOneDecimalByCcp("REFAZERCALCFRETE", "SCV");

            // recupera o parametro de ajuste do pedido no lote
            ajustarPedLote = ab01Dao.findOneDecimalByCcp("AJUSTARPEDLOTE", "SRF");
            if (ajustarPedLote == null) {
                Mensagem.exibirMensagem("Par\u00e2metro AJUSTARPEDLOTE - SRF n\u00e3o encontrado.", TipoMensagem.INFORMATION);
                return false;
            }
            // recupera o parametro de repetir itens nos pedidos de compra
            repetirItensCompra = ab01Dao.findOneDecimalByCcp("REPETIRITENSCOMPRA", "SCV");
            if (repetirItensCompra == null) {
                Mensagem.exibirMensagem("Par\u00e2metro REPETIRITENSCOMPRA - SCV n\u00e3o encontrado.", TipoMensagem.INFORMATION);
                return false;
            }
            // recupera o parametro de repetir itens nos pedidos de venda
            repetirItensVenda = ab01Dao.findOneDecimalByCcp("REPETIRITENSVENDA", "SCV");
            if (repetirItensVenda == null) {
                Mensagem.exibirMensagem("Par\u00e2metro REPETIRITENSVENDA - SCV n\u00e3o encontrado.", TipoMensagem.INFORMATION);
                return false;
            }
            // recupera o nome do campo livre da empresa
            campoLivre = ab01Dao.findOneStringByCcp("AB50LIVRE", "AB50");
            if (campoLivre == null) {
                Mensagem.exibirMensagem("Par\u00e2metro AB50LIVRE - AB50 n\u00e3o encontrado.", TipoMensagem.INFORMATION);
                return false;
            }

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

            if (ab01Dao.findOneDateByCcp("DATAATULCTOS", "SCE") != null) {
                Mensagem.exibirMensagem("Necess\u00e1rio efetuar a atualiza\u00e7\u00e3o dos saldos de estoque.");
                return false;
            }

            /**
             * Se ja existe um documento sendo visualizado, nao e necessario escolher o tipo de pedidos
             */
            if (idDocSendoVisualizado != null) {
                return true;
            }

            /**
             * Avalia se o usuario tem acessos de compra e venda simultaneamente. Em caso positivo, abre uma janela para escolha do tipo de pedidos
             */
            if (acessoPC.intValue() == 1 && acessoPV.intValue() == 1) {
                class InnerClassOpcaoVisualizacao extends JDialog implements ActionListener {

                    // componentes da janela.
                    private JRadioButton rdoCompra, rdoVenda;

                    private ButtonGroup rdoGroup;

                    private JButton btnOk;

                    public Integer operEscolhida = null;

                    /* Metodo responsavel por receber o evento da tecla de atalho para executar o botao OK */
                    private KeyListener keyListnerOk = new KeyAdapter() {

                        @Override
                        public void keyPressed(KeyEvent event) {
                            try {
                                if (event.getKeyCode() == KeyEvent.VK_ENTER) {
                                    actionPerformed(null);
                                } else if (event.getKeyCode() == KeyEvent.VK_DOWN || event.getKeyCode() == KeyEvent.VK_RIGHT) {
                                    rdoCompra.requestFocus();
                                } else if (event.getKeyCode() == KeyEvent.VK_UP || event.getKeyCode() == KeyEvent.VK_LEFT) {
                                    rdoVenda.requestFocus();
                                }
                            } catch (Exception e) {
                                TelaErro.trataErro(e, "Erro ao ativar bot\u00e3o.");
                            }
                        }
                    };

                    /* Metodo responsavel por mover o foco com as setas a partir da opcao compra */
                    private KeyListener keyListnerRdoCompra = new KeyAdapter() {

                        @Override
                        public void keyPressed(KeyEvent event) {
                            try {
                                if (event.getKeyCode() == KeyEvent.VK_DOWN || event.getKeyCode() == KeyEvent.VK_RIGHT) {
                                    rdoVenda.requestFocus();
                                } else if (event.getKeyCode() == KeyEvent.VK_UP || event.getKeyCode() == KeyEvent.VK_LEFT) {
                                    btnOk.requestFocus();
                                }
                            } catch (Exception e) {
                                TelaErro.trataErro(e, "Erro ao utilizar seta.");
                            }
                        }
                    };

                    /* Metodo responsavel por mover o foco com as setas a partir da opcao venda */
                    private KeyListener keyListnerRdoVenda = new KeyAdapter() {

                        @Override
                        public void keyPressed(KeyEvent event) {
                            try {
                                if (event.getKeyCode() == KeyEvent.VK_DOWN || event.getKeyCode() == KeyEvent.VK_RIGHT) {
                                    btnOk.requestFocus();
                                } else if (event.getKeyCode() == KeyEvent.VK_UP || event.getKeyCode() == KeyEvent.VK_LEFT) {
                                    rdoCompra.requestFocus();
                                }
                            } catch (Exception e) {
                                TelaErro.trataErro(e, "Erro ao utilizar seta.");
                            }
                        }
                    };

                    InnerClassOpcaoVisualizacao() {
                        this.setTitle("Op\u00e7\u00e3o de Visualiza\u00e7\u00e3o");
                        this.setSize(200, 100);
                        this.setResizable(false);
                        this.setModal(true);
                        this.getContentPane().setLayout(new GridLayout(3, 1));
                        this.rdoCompra = new JRadioButton("Pedidos de Compra");
                        this.rdoCompra.addKeyListener(this.keyListnerRdoCompra);

                        this.rdoVenda = new JRadioButton("Pedidos de Venda");
                        this.rdoVenda.addKeyListener(this.keyListnerRdoVenda);

                        this.rdoGroup = new ButtonGroup();
                        this.rdoGroup.add(rdoCompra);
                        this.rdoGroup.add(rdoVenda);
                        this.btnOk = new JButton("OK");
                        this.btnOk.addActionListener(this);
                        MetodosDiversos.retiraEnterComoTab(this.btnOk);
                        this.btnOk.addKeyListener(this.keyListnerOk);
                        this.getContentPane().add(this.rdoCompra);
                        this.getContentPane().add(this.rdoVenda);
                        this.getContentPane().add(this.btnOk);
                        this.addWindowListener(new WindowAdapter() {

                            @Override
                            public void windowOpened(WindowEvent e) {
                                rdoCompra.setSelected(true);
                            }
                        });
                        this.setLocationRelativeTo(null);
                    }

                    @Override
                    public void actionPerformed(ActionEvent event) {
                        try {
                            operEscolhida = rdoCompra.isSelected() ? 2 : 3;
                            this.setVisible(false);

                        } catch (Exception e) {
                            TelaErro.trataErro(e, "Erro ao escolher op\u00e7\u00e3o.");
                        }
                    }
                }
                InnerClassOpcaoVisualizacao vis = new InnerClassOpcaoVisualizacao();
                vis.setVisible(true);
                oper = vis.operEscolhida;
                if (oper == null) {
                    Mensagem.exibirMensagem("N\u00e3o foi escolhida op\u00e7\u00e3o para visualiza\u00e7\u00e3o dos pedidos.");
                    return false;
                }
                vis.dispose();
            } else if (acessoPC.intValue() == 1) {
                oper = 2;
            } else if (acessoPV.intValue() == 1) {
                oper = 3;
            } else {
                Mensagem.exibirMensagem("Este usu\u00e1rio n\u00e3o est\u00e1 configurado para ter acesso a pedidos de compra nem a pedidos de venda.");
                return false;
            }

            return true;
        } catch (ValidacaoException e) {
            Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
            return false;
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao efetuar valida\u00e7\u00f5es da tarefa.");
            return false;
        }
    }

	private TextFieldNavegacao nvgEa01ent;
	private TextFieldNavegacao nvgAa80na;
	private TextFieldNavegacao nvgAa80ni;
	private TextFieldNavegacao nvgEa01tipo;
	// componentes	
	private TextFieldInteger txtEa01num;
	// Componentes 
	private TextFieldData txtEa01dtemis;
	private RadioButton rdoNaoAtend;
	private RadioButton rdoParcial;
	private RadioButton rdoTotal;
	private Spread sprEa015s;
	private TextFieldNavegacao nvgEa01pcd;
	private TextFieldNavegacao nvgEa01condpagto;
	private TextFieldNavegacao nvgEa01tabpreco;
	//Modelos de tabelas
	private Spread sprValores;
	//ComboBox
	private ComboBox cmbEa012despfrete;
	private ComboBox cmbEa012despfretered;
	private RadioButton rdoOperVenda;
	/** The rdo oper compra. */
	private RadioButton rdoOperCompra;
	private TextFieldNavegacao nvgEa01moeda;
	private TextFieldString txtPedCli;
	private Button btnConsultarItens;
	private CheckBox chkExecutarFormula;
	private PanelRadioMPS pnlMPS;
	private Label lblLivre;
	private Button btnConsultarEntidade;
	private Label lblUmuEstoquesSaldos;
	private TabbedPane tabEstoque;
	private Spread sprEstoque;
	private TextFieldDecimal txtAtual;
	private TextFieldDecimal txtDisponivel;
	private TextFieldDecimal txtIndisponivel;
	private TextFieldDecimal txtVendido;
	private TextFieldDecimal txtComprado;
	private TextFieldDecimal txtLiquido;
	private TextFieldDecimal txtValorRatear;
	private ComboBox cmbBaseRateio;
	private ComboBox cmbCampoDestino;
	private TextFieldSpinnerInteger txtCasasDecimais;
	/** The spr ea011s. */
	private Spread sprEa011s;
	private Spread sprEa013s;
	private Spread sprEa017s;
	private TextFieldNavegacao nvgEa01atreltipo;
	private TextFieldInteger txtEa01atrelnum;
	private TextFieldData txtEa01atreldata;
	private Spread sprEa0151s;
	private TextFieldData txtEa01cancdata;
	private TextFieldNavegacao nvgEa01cancmotivo;
	private TextFieldString txtEa01cancobs;
	private TextFieldDecimal txtSaldoAdiantamento;
	private Spread sprRomaneios;
	private Spread sprLotes;
	private Spread sprDocumentos;
	private Spread sprOrdensCompra;
	private TextArea txtEa01obs3;
	private ComboBox cmbEa012consfinal;
	private ComboBox cmbEa012presenca;
	private CheckBox chkMostrarMovEstDuranteNavegacao;
	private CheckBox chkMostrarItensAtendDuranteNavegacao;
	private TextFieldData txtEa01dtinc;
	private TextFieldHora txtEa01horainc;
	private TextFieldNavegacao nvgAa30uin;
	private Label lblItensAtendidos;
	private Spread sprEa07s;
	private TextFieldNavegacao nvgAa80naConsulta, nvgAa80niConsulta, nvgAa80Consulta;
	private Button btnConsultaDetalhada;
	private Button btnConsultaDocumentos;
	private Button btnAcompanhamento;
	private Button btnConsultaAcompanhamento;
	private Button btnPainel;
	private TextFieldNavegacao nvgAa80naRepConsulta, nvgAa80niRepConsulta, nvgAb80repConsulta;
	/** The txt ped cliente. */
	private TextFieldString txtPedCliente;
	private TextFieldNavegacao nvgAb36codigo;
	/** The txt emis ini. */
	/** The txt emis fin. */
	private TextFieldData txtEmisIni, txtEmisFin;
	/** The txt num ini. */
	/** The txt num fin. */
	private TextFieldInteger txtNumIni, txtNumFin;
	/** The cmb cancelamento. */
	/** The cmb atrelamento. */
	private ComboBox cmbCancelamento, cmbAtrelamento;
	private TextFieldNavegacao nvgAb15codigo;
	private Panel pnlSubDocsProducao;
	private Button btnMostrarPedConsulta;
	/** The spr ped consulta. */
	private Spread sprPedConsulta;
	/** The cmb ped compra venda. */
	/** The cmb atendimento. */
	/** The cmb aprovacao. */
	/** The cmb bloqueio. */
	private ComboBox cmbPedCompraVenda, cmbAtendimento, cmbAprovacao, cmbBloqueio;
	private Button btnMostrarDocConsulta;
	//Controle de Navegação
	private ControleDeNavegacao controleEa01pcd;
	// Tipo De Pedido de Venda;			
	private ControleDeNavegacao controleEa01tipo;
	// Entidade do Pedido de Venda;
	private ControleDeNavegacao controleEa01ent;
	private ControleDeNavegacao controleEa01tabpreco;

	@Override
	protected void windowLoad() {
		try {
			ColunaComboBox coluna = (ColunaComboBox) sprEa013s.getColuna("Doc Fin");
			Aa131DAO aa131DAO = RootDAO.factory.getAa131DAO();
			coluna.addItens(aa131DAO.findLegendaByNome("ab311docfinanc"));
			((ColunaComboBox) sprPedConsulta.getColuna("Atendido")).addItens(aa131DAO.findLegendaByNome("ea01pedatend"));
			((ColunaComboBox) sprEa011s.getColuna("Soma Total")).addItens(aa131DAO.findLegendaByNome("ea011soma"));
			((ColunaComboBox) sprEa011s.getColuna("Cód. Trib. ISSQN")).addItens(aa131DAO.findLegendaByNome("ea011codtribiss"));
			((ColunaComboBox) sprEa011s.getColuna("Item Incentivado")).addItens(aa131DAO.findLegendaByNome("ea011incentivo"));
			((ColunaComboBox) sprEa011s.getColuna("Indicador ISS")).addItens(aa131DAO.findLegendaByNome("ea011indiciss"));
			((ColunaComboBox) sprEa011s.getColuna("Origem Créd. Pis/Cofins")).addItens(aa131DAO.findLegendaByNome("ea011origemcred"));
			((ColunaComboBox) sprEa011s.getColuna("Clas Receita Pis/Cofins")).addItens(aa131DAO.findLegendaByNome("ea011clasreceita"));
			((ColunaComboBox) sprEa011s.getColuna("Motivo desoneração ICMS")).addItens(aa131DAO.findLegendaByNome("ea011motdeso"));
			((ColunaComboBox) sprEa011s.getColuna("Atendimento")).addItens(aa131DAO.findLegendaByNome("ea011itematend"));
			((ColunaComboBox) sprEa011s.getColuna("Prod Escala Relevante")).addItens(aa131DAO.findLegendaByNome("ea011indescala"));
			cmbEa012despfrete.addItens(aa131DAO.findLegendaByNome("ea012despfrete"));
			cmbEa012despfretered.addItens(aa131DAO.findLegendaByNome("ea012despfretered"));
			cmbEa012consfinal.addItens(aa131DAO.findLegendaByNome("ea012consfinal"));
			cmbEa012presenca.addItens(aa131DAO.findLegendaByNome("ea012presenca"));
			if (campoLivre.length() > 0) {
				lblLivre.setText(campoLivre);
			}
			for (Integer integer : mapValores.keySet()) {
				String s = mapValores.get(integer);
				cmbBaseRateio.addItem(s);
				cmbCampoDestino.addItem(s);
			}
			Aa30DAO aa30DAO = RootDAO.factory.getAa30DAO();
			usersByAprovPedCompra = aa30DAO.findUserByAprovacao("PEDIDOCOMPRA");
			usersByAprovPedVenda = aa30DAO.findUserByAprovacao("PEDIDOVENDA");
			lblItensAtendidos.setText(lblItensAtendidos.getText() + " " + campoQtdeSCE);
			loadTela = true;
			// Mostrar documento...
			if (idDocSendoVisualizado != null) {
				Ea01 ea = ea01Dao.get(idDocSendoVisualizado);
				idDocSendoVisualizado = null;
				if (ea == null) {
					Mensagem.exibirMensagem("O Documento selecionado não foi encontrado!");
					dispose();
				} else {
					oper = ea.getEa01oper();
					super.setRegistro(ea);
					exibirRegistro();
				}
			}
			if (modoInclusao) {
				super.setRegistro(null);
				incluirAction.actionPerformed(new ActionEvent(this, 1, "F5", 0));
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao abrir SCV3001.");
		}
	}

	@Override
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

	@Override
	protected void operarTela() {
		try {
			cb02ids = null;
			ea01sAtrelados = null;
			executouManipularDoc = 0;
			pathB2B = null;
			chkExecutarFormula.setSelected(true);
			chkMostrarMovEstDuranteNavegacao.setHabilitado(true);
			chkMostrarItensAtendDuranteNavegacao.setHabilitado(true);
			txtEa01numLabel.setHabilitado(false);
			txtEa01numLabel.setEditable(false);
			rdoOperCompra.setHabilitado(false);
			rdoOperVenda.setHabilitado(false);
			txtEa01num.setHabilitado(false);
			txtEa01cancdata.setHabilitado(false);
			txtEa01cancobs.setHabilitado(false);
			nvgEa01cancmotivo.setHabilitado(false);
			rdoNaoAtend.setHabilitado(false);
			rdoParcial.setHabilitado(false);
			rdoTotal.setHabilitado(false);
			nvgEa01atreltipo.setHabilitado(false);
			txtEa01atrelnum.setHabilitado(false);
			txtEa01atreldata.setHabilitado(false);
			txtEa01obs3.setHabilitado(false);
			txtSaldoAdiantamento.setHabilitado(false);
			sprEstoque.apagarSpread();
			txtAtual.setValor(new Decimal(0));
			txtDisponivel.setValor(new Decimal(0));
			txtIndisponivel.setValor(new Decimal(0));
			txtVendido.setValor(new Decimal(0));
			txtComprado.setValor(new Decimal(0));
			txtLiquido.setValor(new Decimal(0));
			txtAtual.setHabilitado(false);
			txtDisponivel.setHabilitado(false);
			txtIndisponivel.setHabilitado(false);
			txtVendido.setHabilitado(false);
			txtComprado.setHabilitado(false);
			txtLiquido.setHabilitado(false);
			lblUmuEstoquesSaldos.setText("");
			tabEstoque.setSelectedIndex(0);
			btnConsultarItens.setHabilitado(true);
			btnConsultarEntidade.setHabilitado(true);
			btnConsultaDetalhada.setHabilitado(true);
			btnConsultaDocumentos.setHabilitado(true);
			btnAcompanhamento.setHabilitado(true);
			btnConsultaAcompanhamento.setHabilitado(true);
			btnPainel.setHabilitado(true);
			nvgAa80Consulta.setHabilitado(true);
			nvgAa80naConsulta.setHabilitado(true);
			nvgAa80niConsulta.setHabilitado(true);
			nvgAb80repConsulta.setHabilitado(true);
			nvgAa80naRepConsulta.setHabilitado(true);
			nvgAa80niRepConsulta.setHabilitado(true);
			txtPedCliente.setHabilitado(true);
			nvgAb15codigo.setHabilitado(true);
			nvgAb36codigo.setHabilitado(true);
			txtEmisIni.setHabilitado(true);
			txtEmisFin.setHabilitado(true);
			txtNumIni.setHabilitado(true);
			txtNumFin.setHabilitado(true);
			cmbCancelamento.setHabilitado(true);
			cmbAtrelamento.setHabilitado(true);
			btnMostrarPedConsulta.setHabilitado(true);
			pnlSubDocsProducao.setHabilitado(true);
			cmbPedCompraVenda.setHabilitado(true);
			cmbAtendimento.setHabilitado(true);
			cmbAprovacao.setHabilitado(true);
			cmbBloqueio.setHabilitado(true);
			btnMostrarDocConsulta.setHabilitado(true);
			cmbDocEntradaSaida.setHabilitado(true);
			txtEntradaIni.setHabilitado(true);
			txtEntradaFin.setHabilitado(true);
			habilitarBotoes();
			txtValorRatear.setValor(new Decimal(0));
			cmbBaseRateio.setSelectedIndex(0);
			cmbCampoDestino.setSelectedIndex(0);
			txtCasasDecimais.setValor(2);
			controleAb50item.setObjetoIdTextFieldNavegacao(null);
			txtPedCli.setValor(null);
			sprEa017s.setHabilitado(true);
			sprPedConsulta.apagarSpread();
			sprPedConsulta.setHabilitado(true);
			sprPedConsulta.setDisableAllCells(true);
			sprPedConsulta.setPermiteExclusao(false);
			sprPedConsulta.setPermiteInclusao(false);
			sprDocConsulta.apagarSpread();
			sprDocConsulta.setHabilitado(true);
			sprDocConsulta.setDisableAllCells(true);
			sprDocConsulta.setPermiteExclusao(false);
			sprDocConsulta.setPermiteInclusao(false);
			sprOrdensCompra.setHabilitado(true);
			sprOrdensCompra.setDisableAllCells(true);
			sprOrdensCompra.setPermiteExclusao(false);
			sprOrdensCompra.setPermiteInclusao(false);
			txtEmisIni.setValor(new GregorianCalendar(1900, 1, 1).getTime());
			txtEmisFin.setValor(new GregorianCalendar(2099, 11, 31).getTime());
			txtNumIni.setValor(0);
			txtNumFin.setValor(999999999);
			txtEntradaIni.setValor(null);
			txtEntradaFin.setValor(new GregorianCalendar(2099, 11, 31).getTime());
			nvgAa30uin.setHabilitado(false);
			txtEa01dtinc.setHabilitado(false);
			txtEa01horainc.setHabilitado(false);
			if (super.getOperacao() == "b") {
				// Nome à esquerda campo numDoc...
				txtEa01numLabel.setValor(0);
				lblAa80naLabel.setText(null);
				// Marca operação...
				if (oper.equals(2)) {
					rdoOperCompra.setSelected(true);
				} else if (oper.equals(3)) {
					rdoOperVenda.setSelected(true);
				}
				// Spreads inferiores...
				sprEa011s.apagarSpread();
				sprEa015s.apagarSpread();
				sprEa0151s.apagarSpread();
				sprValores.apagarSpread();
				nvgEa01tipo.setHabilitado(true);
				txtEa01num.setHabilitado(true);
				nvgEa01ent.setHabilitado(true);
				nvgAa80na.setHabilitado(true);
				nvgAa80ni.setHabilitado(true);
				nvgEa01pcd.setHabilitado(true);
				nvgEa01condpagto.setHabilitado(true);
				nvgEa01tabpreco.setHabilitado(true);
				txtEa01num.requestFocus();
			} else if (super.getOperacao() == "c") {
				// Spreads inferiores...
				sprEa011s.setHabilitado(true);
				sprEa011s.setDisableAllCells(true);
				sprEa011s.setPermiteExclusao(false);
				sprEa011s.setPermiteInclusao(false);
				sprEa015s.setHabilitado(true);
				sprEa015s.setDisableAllCells(true);
				sprEa015s.setPermiteExclusao(false);
				sprEa015s.setPermiteInclusao(false);
				sprEa07s.setHabilitado(true);
				sprEa07s.setDisableAllCells(true);
				sprEa07s.setPermiteExclusao(false);
				sprEa07s.setPermiteInclusao(false);
			} else if (super.getOperacao() == "i" || super.getOperacao() == "a") {
				// Nome à esquerda campo numDoc...
				txtEa01numLabel.setValor(0);
				lblAa80naLabel.setText(null);
				// Marca MPS...
				if (pnlMPS.getRdoMaterial().isEnabled()) {
					pnlMPS.getRdoMaterial().setSelected(true);
				} else if (pnlMPS.getRdoProduto().isEnabled()) {
					pnlMPS.getRdoProduto().setSelected(true);
				} else if (pnlMPS.getRdoServico().isEnabled()) {
					pnlMPS.getRdoServico().setSelected(true);
				}
				// Spreads inferiores...
				sprEa011s.setDisableAllCells(false);
				sprEa011s.setPermiteExclusao(true);
				sprEa011s.setPermiteInclusao(false);
				if (super.getOperacao().equals("i")) {
					sprEa011s.apagarSpread();
				}
				sprEa015s.setDisableAllCells(false);
				sprEa015s.setPermiteExclusao(false);
				sprEa015s.setPermiteInclusao(false);
				if (super.getOperacao().equals("i")) {
					sprEa015s.apagarSpread();
					sprEa0151s.apagarSpread();
				}
				sprEa07s.setDisableAllCells(false);
				sprEa07s.setPermiteExclusao(false);
				sprEa07s.setPermiteInclusao(false);
				if (super.getOperacao().equals("i")) {
					sprEa07s.apagarSpread();
				}
			}
			if (super.getOperacao() == "i") {
				ab50ids = new HashSet<>();
				if (oper.equals(2)) {
					rdoOperCompra.setSelected(true);
					rdoOperCompraItemStateChanged(null);
				} else {
					rdoOperVenda.setSelected(true);
					rdoOperVendaItemStateChanged(null);
				}
				if (numPedAutom.intValue() == 1) {
					txtEa01num.setHabilitado(false);
				} else {
					txtEa01num.setHabilitado(true);
				}
				sprEa015s.apagarSpread();
				ea012id = null;
				txtEa01dtemis.setValor(new Date());
				sprValores.apagarSpread();
				sprRomaneios.apagarSpread();
				sprLotes.apagarSpread();
				sprDocumentos.apagarSpread();
				sprOrdensCompra.apagarSpread();
				if (modoInclusao) {
					controleEa01ent.setObjetoIdTextFieldNavegacao(entidade == null ? null : entidade.getAb80id());
				}
			}
			if (super.getOperacao() == "a") {
				if (controleEa01ent.getObjeto() != null) {
					nvgEa01ent.setHabilitado(false);
					nvgAa80na.setHabilitado(false);
					nvgAa80ni.setHabilitado(false);
					nvgEa01tipo.setHabilitado(false);
					Ab80 objeto = (Ab80) controleEa01ent.getObjeto();
					if (objeto == null) {
						return;
					}
					nvgEa01pcd.setHabilitado(false);
					// Sem acesso, condição de pagamento e tabela de preço da entidade ficam travadas
					if (acessoPedCP.intValue() == 0) {
						if (rdoOperCompra.isSelected()) {
							if (objeto.getAb31ByAb80fcondpagto() != null) {
								nvgEa01condpagto.setHabilitado(false);
							}
						} else {
							if (objeto.getAb31ByAb80ccondpagto() != null) {
								nvgEa01condpagto.setHabilitado(false);
							}
						}
					}
					if (acessoPedTP.intValue() == 0) {
						if (rdoOperCompra.isSelected()) {
							if (objeto.getAb60ByAb80ftabpreco() != null) {
								nvgEa01tabpreco.setHabilitado(false);
								nvgEa01moeda.setHabilitado(false);
							}
						} else {
							if (objeto.getAb60ByAb80ctabpreco() != null) {
								nvgEa01tabpreco.setHabilitado(false);
								nvgEa01moeda.setHabilitado(false);
							}
						}
					}
				}
				if (!validarAlteracao()) {
					getMenu().executeEsc();
					return;
				}
			}
			if (super.getOperacao() == "o") {
				montarSpreadValores(null);
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao operar tela (inclusão/alteração/consulta).");
		}
	}
	private Button btnCancelar;
	private Button btnGerarDoc;
	private Button btnGerarXMLB2B;
	private Button btnClonar;
	private Button btnAprovar;
	private Button btnDesbloquear;

	private void habilitarBotoes() {
		btnCancelar.setHabilitado(super.getOperacao() == "c" || super.getOperacao() == "o");
		btnAprovar.setHabilitado (super.getOperacao() == "c" || super.getOperacao() == "o");
		btnGerarDoc.setHabilitado(super.getOperacao() == "c" || super.getOperacao() == "o");

		btnDesbloquear.setHabilitado(super.getOperacao() == "c" || super.getOperacao() == "o");

		btnGerarXMLB2B.setHabilitado(super.getOperacao() == "c" || super.getOperacao() == "o");
		btnClonar.setHabilitado(super.getOperacao() == "c" || super.getOperacao() == "o");
	}

	private void rdoOperVendaItemStateChanged(ItemEvent evt) {
		try {
			if (super.getOperacao() == "i") {
				sprEa017s.apagarSpread();

				if (usersByAprovPedVenda != null && usersByAprovPedVenda.size() > 0) {
					int row = 0;
					for (Aa30 usuario: usersByAprovPedVenda) {
						sprEa017s.addRow();
						sprEa017s.setValueAt(usuario.getAa30user(), row, "Usuário");
						row++;
					}
				}

				//Checa se o RadioButton de Produto deve ser marcado
				if (pnlMPS.getRdoProduto().isEnabled()) {
					pnlMPS.getRdoProduto().setSelected(true);
				}
			}
		} catch (Exception exc) {
			TelaErro.trataErro(exc, "Erro ao escolher operação de Venda.");
		}
	}

	private void rdoOperCompraItemStateChanged(ItemEvent evt) {
		try {
			if (super.getOperacao() == "i") {
				sprEa017s.apagarSpread();

				if (usersByAprovPedCompra != null && usersByAprovPedCompra.size() > 0) {
					int row = 0;
					for (Aa30 usuario: usersByAprovPedCompra) {
						sprEa017s.addRow();
						sprEa017s.setValueAt(usuario.getAa30user(), row, "Usuário");
						row++;
					}
				}

				//Checa se o RadioButton de Material deve ser marcado
				if (pnlMPS.getRdoMaterial().isEnabled()) {
					pnlMPS.getRdoMaterial().setSelected(true);
				}
			}
		} catch (Exception exc) {
			TelaErro.trataErro(exc, "Erro ao escolher operação de Compra.");
		}
	}

	private void txtEa01numFocusLost(FocusEvent evt) {
		try {
			if (controleEa01tipo.getObjeto() == null)
				return;

			Long ea01tipo = controleEa01tipo.getObjeto().getValorId();

			if (getOperacao().equalsIgnoreCase("I")) {
				Long id = ea01Dao.findByTipoNumeroEcfSerie(ea01tipo, txtEa01num.getValorInteger(), "0");

				if (id != null) {
					cancelarAction.actionPerformed(new ActionEvent(this, 1, ""));
					setRegistro(ea01Dao.get(id));
					atualizarAction.actionPerformed(new ActionEvent(this, 1, ""));
					Mensagem.exibirMensagem("Registro já existe.", TipoMensagem.WARNING);
				}
			}
		} catch (Exception exc) {
			TelaErro.trataErro(exc, "Erro ao sair foco do número do documento.");
		}
	}

	public Dialog getDialog() {
		return this;
	}

	@Override
	protected void validaUniqueKey() {

	}

	@Override
	public ParametrosWhere getWhereNavegacao() {
		ParametrosWhere parametros = super.getWhereNavegacao();
		parametros.addWhere("AND", "ea01oper = :oper", "oper", oper);
		return parametros;
	}

	private boolean validarAlteracao() {
		try {
			if (txtEa01cancdata.getValorDate() != null) {
				Mensagem.exibirMensagem("Este documento não pode ser alterado, pois o mesmo já foi cancelado.", TipoMensagem.INFORMATION);
				return false;
			}

			if (txtEa01atreldata.getValorDate() != null) {
				Mensagem.exibirMensagem("Este documento não pode ser alterado, pois o mesmo já foi atrelado.", TipoMensagem.INFORMATION);
				return false;
			}

			if (rdoTotal.isSelected()) {
				Mensagem.exibirMensagem("Este documento não pode ser alterado, pois o mesmo já foi totalmente atendido.", TipoMensagem.INFORMATION);
				return false;
			}

			Ea01 ea01 = (Ea01) getRegistro();

			// Não permite alterar um PedidoCompra se o mesmo está em uma Ordem de Compra que existe uma variavel do usuário que impeça
			if (rdoOperCompra.isSelected()) {
				Cb041 cb041 = cb041Dao.findByIdPedido(ea01.getEa01id());

				if (cb041 != null) {
					final Decimal PEDIDOVINCOC = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("PEDIDOVINCOC");

					if (PEDIDOVINCOC == null) {
						Mensagem.exibirMensagem("Não foi encontrado o parâmetro de usuário PEDIDOVINCOC.");
						return false;
					}

					if (PEDIDOVINCOC.compareTo(0.0) == 0) {
						Mensagem.exibirMensagem("Este documento não pode ser alterado, pois o mesmo consta na Ordem de Compra " + cb041.getCb04().getCb04num() + "\n" +
												"e este usuário não está permitido para alterá-lo.", TipoMensagem.INFORMATION);
						return false;
					}
				}
			}

			//Para caso haja algum registro na lista de aprovadores, o mesmo não deve ser alterado
			if (ea01.getEa017s() != null && ea01.getEa017s().size() > 0) {
				for (Iterator<Ea017> it = ea01.getEa017s().iterator(); it.hasNext(); ) {
					if (it.next().getEa017data() != null) {
						Mensagem.exibirMensagem("Este documento não pode ser alterado, pois o mesmo já foi aprovado por pelo menos um usuário.", TipoMensagem.INFORMATION);
						return false;
					}
				}
			}

			if (!verificaLote(ea01.getEa01id(), 0)) {//alterar
				return false;
			}

			if (!verificaRomaneio(ea01.getEa01id(), 0)) {//alterar
				return false;
			}

			if (!verificarFinanceiro(ea01)) {
				return false;
			}

			if (rdoParcial.isSelected() && ea01.getEa01sce().equals(1)) {
				Mensagem.exibirMensagem("Este documento não pode ser alterado, pois o mesmo está parcialmente atendido e efetuou reserva de estoque.");
				return false;
			}

			// O controleEa01pcd não deve estar nulo.
			if (controleEa01pcd.getObjeto() == null) {
				Mensagem.exibirMensagem("Parâmetro de cálculo não encontrado ou não habilitado para este usuário para fazer a alteração.");
				return false;
			}

			//Atualiza o saldo do adiantamento somando o valor amortizado pelo pedido
			if (campoAmortAdiant != null && posCampoAmortAdiant != null) {
				if (controleEa01adiant.getObjeto() != null) {
					Decimal valorSaldo = da40Bo.calcularSaldo((Da40) controleEa01adiant.getObjeto());
					valorSaldo = valorSaldo.sum(getValorSpreadValores(campoAmortAdiant));
					txtSaldoAdiantamento.setValor(valorSaldo);
				}
			}

			return true;
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao validar alteração.");
			return false;
		}
	}

	private boolean verificaLote(Long ea01id, int operacao) {
		String acao = "";

		if (operacao == 0) {
			acao = "alterado";
		} else if (operacao == 1) {
			acao = "salvo";
		} else {
			acao = "excluído";
		}

		Ea101 ea101 = ea101Dao.findPedidoEmAlgumLote(ea01id);

		if (ea101 != null) {
			boolean exibirMensagem = false;
			if (operacao < 2) {//operação 2 seria exclusão
				if (ajustarPedLote.intValue() == 0) {
					exibirMensagem = true;
				}
			} else {
				exibirMensagem = true;
			}

			if (exibirMensagem) {
				Mensagem.exibirMensagem("Este documento não pode ser " + acao + ", pois o mesmo consta no lote " + ea101.getEa10().getEa10lote() + ".");
				return false;
			}
		}

		return true;
	}

	private boolean verificaRomaneio(Long ea01id, int operacao) {
		String acao = "";

		if (operacao == 0) {
			acao = "alterado";
		} else if (operacao == 1) {
			acao = "salvo";
		} else {
			acao = "excluído";
		}

    	ListResultSet rs = cb06Dao.findRomaneiosByIdPedido(ea01id);
		if (rs != null && rs.size() > 0) {
    		StringBuilder numRomaneios = new StringBuilder("");
    		for (int i = 0; i < rs.size(); i++) {
    			Integer cb06num = rs.getInteger(i, "cb06num");
    			if (numRomaneios.length() > 0) {
    				numRomaneios.append(", ");
    			}
    			numRomaneios.append(cb06num);
    		}
    		Mensagem.exibirMensagem("Este documento não pode ser " + acao + ", pois o mesmo consta no(s) romaneio(s) " + numRomaneios.toString() + ".");
			return false;
		}
		return true;
	}

	private boolean validarExclusao() {
		try {
			if (rdoParcial.isSelected()) {
				Mensagem.exibirMensagem("Este documento não pode ser excluído, pois o mesmo já foi parcialmente atendido.", TipoMensagem.INFORMATION);
				return false;
			}

			Ea01 ea01 = (Ea01) getRegistro();

			//Para caso haja algum registro na lista de aprovadores, o mesmo não deve ser excluído
			if (ea01.getEa017s() != null && ea01.getEa017s().size() > 0) {
				for (Iterator<Ea017> it = ea01.getEa017s().iterator(); it.hasNext(); ) {
					if (it.next().getEa017data() != null) {
						Mensagem.exibirMensagem("Este documento não pode ser excluído, pois o mesmo já foi aprovado por pelo menos um usuário.", TipoMensagem.INFORMATION);
						return false;
					}
				}
			}

			if (!verificaLote(ea01.getEa01id(), 2)) {
				return false;
			}

			if (!verificaRomaneio(ea01.getEa01id(), 2)) {
				return false;
			}

			List ids = cb05Dao.findIdsByIdDocumentoANDSaldoMaiorZeroORSaldoEmbMaiorZero(ea01.getEa01id(), true);
			//Se o documento tiver saldo na conta corrente não pode ser excluído
			if (ids != null && ids.size() > 0) {
				throw new ValidacaoException("Este documento possui saldo na conta corrente e por isso não pode ser excluído.");
			}

			if (verificarFinanceiro(ea01)) {
				return true;
			}

			return false;
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao validar exclusão.");
			return false;
		}
	}

	@Override
	protected boolean preExcluir() {
		if (!validarExclusao()) {
			return false;
		}

		int i = Mensagem.exibirMensagem("Confirma a exclusão do registro selecionado?", TipoMensagem.QUESTION);
		if (i == JOptionPane.NO_OPTION) {
			return false;
		}

		return true;
	}

	@Override
	protected void executaExcluir() throws Exception {
		// Reversals cancelled by the user stop the deletion, which rolls them back.
		if (!new MultitecSwingThread("Aguarde... Efetuando Estornos", true) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				ea01Bo.setControleThread(getControleThread());
				cb05Bo.setControleThread(getControleThread());

				final Ea01 ea01 = (Ea01) getRegistro();

				 //Desatrela todos os Pedidos Atrelados ao Pedido que está sendo excluído
				ea01Dao.updateAtrelamento(ea01.getAb15ByEa01tipo().getAb15id(), ea01.getEa01num());

				if (ea01.getEa01cancdata() == null && !ea01.getEa01pedatend().equals(2)) {
					ea01Bo.estornarMovimentacaoEstoque(ea01, new Date());
				}

				ea01Bo.excluirDocumentosFinanceiros(ea01);

				// Estorna a conta corrente da entidade referente ao documento
				cb05Bo.estornarContaCorrenteEntidadeByDocumento(ea01.getAb15ByEa01tipo().getAb15id(), ea01.getEa01num(),
																ea01.getAb80ByEa01ent().getAb80id(), ea01.getEa01dtemis());

				if (rdoOperCompra.isSelected()) {
					// Estorna a ordem de compra vinculada ao pedido de compra
					ea01Bo.estornarOrdemCompraByPedidoCompra(ea01.getEa01id(), true);
				}

				ea01Bo.excluirDocumentoDeContrato(ea01);

				//Desatrela os ea01's referentes aos ea016's
				if (ea01.getEa016s() != null && ea01.getEa016s().size() > 0) {
					for (Iterator<Ea016> it = ea01.getEa016s().iterator(); it.hasNext(); ) {
						Ea016 ea016 = it.next();
						Ea01 ea01Atrelado = ea01Dao.findByUniqueKey(ea016.getAb15().getAb15id(), ea016.getEa016num(), ea016.getAb80().getAb80id(), ea016.getEa016ecfserie());

						if (ea01Atrelado != null) {
							//Se for encontrado o ea01 e ele estiver atrelado, será removido o atrelamento do mesmo
							if (ea01Atrelado.getEa01atreldata() != null) {
								ea01Atrelado.setEa01atreldata(null);
								ea01Atrelado.setEa01atrelnum(0);
								ea01Atrelado.setAb19ByEa01cancmotivo(null);

								ea01Dao.saveOrUpdate(ea01Atrelado);
							}
						}
					}
				}

				return true;
			}
		}.iniciaExecucao()) throw new ThreadCanceladaException();

		super.executaExcluir();
	}

	private boolean verificarFinanceiro(Ea01 ea01) throws Exception {
		Da02 da02 = null;

		if (ea01.getEa013s() != null) {
			for (Ea013 ea013: (Set<Ea013>) (Set) ea01.getEa013s()) {
				da02 = ea013.getDa02();
				if (da02 != null) {
					if (da02.getDa02quita().compareTo(0) > 0 &&
						Mensagem.exibirMensagem("Existe(m) parcela(s) quitada(s) no financeiro referente(s) ao pedido\n" +
												"em processo que será(ão) excluída(s). Deseja continuar assim mesmo?",
							TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
						return false;
					} else if (da02Dao.findMaxQuitaByUK(da02.getAb80ByDa02ent().getAb80id(), da02.getAb15().getAb15id(),
														da02.getDa02num(), da02.getDa02serie(),
														da02.getDa02parcela()).compareTo(0) > 0 &&
							  Mensagem.exibirMensagem("Existe(m) parcela(s) quitada(s) no financeiro referente(s) ao pedido\n" +
													  "em processo que será(ão) excluída(s). Deseja continuar assim mesmo?",
									TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
						return false;
					}
				}
			}
		}

		return true;
	}

	@Override
	protected void executaImprimir() {
		if (!aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.srf.SRF3001", VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id())) {
			Mensagem.exibirMensagem("O usuário logado não tem acesso a tarefa SRF3001.");
			return;
		}

		new SRF3001 (this, (Ea01) getRegistro()).setVisible(true);

		super.executaAtualizar();
		habilitarBotoes();
	}
	private TextFieldString txtAb15serie;
	private TextFieldString txtEa012obsdespacho;
	private TextFieldData txtEa012dtdespacho;
	private TextFieldData txtDtEnt;
	private TextFieldData txtEa012database;
	private TextFieldData txtEa012datacambio;
	private TextFieldString txtEa012eendereco;
	private TextFieldString txtEa012ecomplem;
	private TextFieldString txtEa012ebairro;
	private TextFieldInteger txtEa012ecp;
	private TextFieldString txtEa012eni;
	private TextFieldString txtEa012eie;
	private RadioButton rdoEa012etiCNPJ;
	private RadioButton rdoEa012etiCPF;
	private TextFieldString txtEa012enumero;
	private TextFieldString txtEa012cendereco;
	private TextFieldString txtEa012ccomplem;
	private TextFieldString txtEa012cbairro;
	private TextFieldInteger txtEa012ccp;
	private TextFieldString txtEa012cnumero;
	private Spread sprEa016s;
	private TextFieldString txtEa012sendereco;
	private TextFieldString txtEa012scomplem;
	private TextFieldString txtEa012sbairro;
	private TextFieldString txtEa012sni;
	private TextFieldString txtEa012sie;
	private RadioButton rdoEa012stiCNPJ;
	private RadioButton rdoEa012stiCPF;
	private TextFieldString txtEa012snumero;
	private TextFieldString txtEa01ieST;
	private TextFieldDecimal txtValorAmortizarAdiantamento;
	private TextFieldString txtEa01marca;
	private TextFieldString txtEa01numero;
	private TextFieldString txtEa01especie;
	private RadioButton rdoEa01emisDocSim;
	private RadioButton rdoEa01emisDocNao;
	private RadioButton rdoEa01emisDocJa;
	private RadioButton rdoEa01emisORSim;
	private RadioButton rdoEa01emisORNao;
	private RadioButton rdoEa01emisORJa;
	private RadioButton rdoEa01emisOESim;
	private RadioButton rdoEa01emisOENao;
	private RadioButton rdoEa01emisOEJa;
	private RadioButton rdoEa01siSim;
	private RadioButton rdoEa01siNao;
	private RadioButton rdoEa01siJa;
	private TextFieldDecimal txtEa01txcomis0;
	private TextFieldDecimal txtEa01txcomis1;
	private TextFieldDecimal txtEa01txcomis2;
	private TextFieldDecimal txtEa01txcomis3;
	private TextFieldDecimal txtEa01txcomis4;
	private TextFieldString txtEa01descrdesc;
	private TextFieldData txtEa01dtvctoped;
	private TextArea txtEa01obs1;
	/** The txt ea01obs2. */
	private TextArea txtEa01obs2;
	/** The txt ea01obs4. */
	private TextArea txtEa01obs4;
	private TextFieldString txtEa012motorista;
	private TextFieldString txtEa012cpfMotorista;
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
	private TextFieldString txtEa012cei;
	private TextFieldString txtEa012ean;
	private TextFieldString txtea012suframa;
	private RadioButton rdoEa01tiCNPJ;
	private RadioButton rdoEa01tiCPF;
	private TextFieldString txtEa012numero;
	private Spread sprMovEstoque;
	private TextArea txtEa01obs6;

	@Override
	protected void exibirObjeto(final EntidadeMultitec multitec) {
		Ea01 ea = (Ea01) multitec;
		Ab80 ab80ByEa01ent = ea.getAb80ByEa01ent();
		if (ea.getEa01oper().equals(2)) { // compra
			rdoOperCompra.setSelected(true);
			rdoOperCompraItemStateChanged(null);
		} else if (ea.getEa01oper().equals(3)) { // venda
			rdoOperVenda.setSelected(true);
			rdoOperVendaItemStateChanged(null);
		}
		this.controleEa01ent.setObjetoIdTextFieldNavegacao(ab80ByEa01ent.getAb80id());
		this.controleEa01pcd.setObjetoIdTextFieldNavegacao(ea.getAb18() == null ? null : ea.getAb18().getAb18id());
		// Ab31ByEa01condpgto
		this.controleEa01condpgto
				.setObjetoIdTextFieldNavegacao(ea.getAb31() == null ? null : ea.getAb31().getAb31id());
		// Ab60ByEa01tabpreco
		this.controleEa01tabpreco.setObjetoIdTextFieldNavegacao(ea.getAb60() == null ? null : ea.getAb60().getAb60id());
		// Aa70ByEa01moeda
		this.controleEa01moeda.setObjetoIdTextFieldNavegacao(ea.getAa70() == null ? null : ea.getAa70().getAa70id());
		// Ab15ByEa01viapgto
		this.controleEa01viapgto
				.setObjetoIdTextFieldNavegacao(ea.getAb15ByEa01viapgto() == null ? null : ea.getAb15ByEa01viapgto().getAb15id());
		// Ab15ByEa01tipo
		this.controleEa01tipo.setObjetoIdTextFieldNavegacao(ea.getAb15ByEa01tipo() == null ? null : ea.getAb15ByEa01tipo().getAb15id());
		// Ab14ByEa01pSintegra
		this.controleEa01pSintegra.setObjetoIdTextFieldNavegacao(ea.getAb14() == null ? null : ea.getAb14().getAb14id());
		txtEa01num.setValor(ea.getEa01num());
		txtAb15serie.setValor(ea.getEa01serie());
		txtEa01dtemis.setValor(ea.getEa01dtemis());
		txtDtEnt.setValor(ea.getEa01dtentrega());
		txtEa01numLabel.setValor(ea.getEa01num());
		lblAa80naLabel.setText(ab80ByEa01ent.getAa80().getAa80na());
		// Ab80ByEa01ent - já exibido em controleEa01ent
		if (ea.getEa01pedatend().equals(0)) {
			rdoNaoAtend.setSelected(true);
		} else if (ea.getEa01pedatend().equals(1)) {
			rdoParcial.setSelected(true);
		} else if (ea.getEa01pedatend().equals(2)) {
			rdoTotal.setSelected(true);
		}
		// Ab80ByEa01rep0
		controleEa01rep0.setObjetoIdTextFieldNavegacao(ea.getAb80ByEa01rep0() == null ? null : ea.getAb80ByEa01rep0().getAb80id());
		// Ab80ByEa01rep1
		controleEa01rep1.setObjetoIdTextFieldNavegacao(ea.getAb80ByEa01rep1() == null ? null : ea.getAb80ByEa01rep1().getAb80id());
		// Ab80ByEa01rep2
		controleEa01rep2.setObjetoIdTextFieldNavegacao(ea.getAb80ByEa01rep2() == null ? null : ea.getAb80ByEa01rep2().getAb80id());
		// Ab80ByEa01rep3
		controleEa01rep3.setObjetoIdTextFieldNavegacao(ea.getAb80ByEa01rep3() == null ? null : ea.getAb80ByEa01rep3().getAb80id());
		// Ab80ByEa01rep4
		controleEa01rep4.setObjetoIdTextFieldNavegacao(ea.getAb80ByEa01rep4() == null ? null : ea.getAb80ByEa01rep4().getAb80id());

		txtEa01txcomis0.setValor(ea.getEa01txcomis0());
		txtEa01txcomis1.setValor(ea.getEa01txcomis1());
		txtEa01txcomis2.setValor(ea.getEa01txcomis2());
		txtEa01txcomis3.setValor(ea.getEa01txcomis3());
		txtEa01txcomis4.setValor(ea.getEa01txcomis4());
		txtEa01cancdata.setValor(ea.getEa01cancdata());
		// Ab19ByEa01cancmotivo
		controleEa01cancmotivo.setObjetoIdTextFieldNavegacao(
				ea.getAb19ByEa01cancmotivo() == null ? null : ea.getAb19ByEa01cancmotivo().getAb19id());
		txtEa01cancobs.setValor(ea.getEa01cancobs());
		txtEa01atreldata.setValor(ea.getEa01atreldata());
		// Ab15ByEa01atreltipo
		controleEa01atreltipo.setObjetoIdTextFieldNavegacao(
				ea.getAb15ByEa01atreltipo() == null ? null : ea.getAb15ByEa01atreltipo().getAb15id());
		txtEa01atrelnum.setValor(ea.getEa01atrelnum());
		txtEa01marca.setValor(ea.getEa01marca());
		txtEa01numero.setValor(ea.getEa01numero());
		txtEa01especie.setValor(ea.getEa01especie());

		txtEa01obs1.setValor(ea.getEa01obs1());
		txtEa01obs2.setValor(ea.getEa01obs2());
		txtEa01obs3.setValor(ea.getEa01obs3());
		txtEa01obs4.setValor(ea.getEa01obs4());
		txtEa01obs6.setValor(ea.getEa01obs6());
		txtEa01descrdesc.setValor(ea.getEa01descrdesc());
		txtEa01dtvctoped.setValor(ea.getEa01dtvctoped());
		controleEa01adiant.setObjetoIdTextFieldNavegacao(ea.getDa40() != null ? ea.getDa40().getDa40id() : null);
		controleEa01banco.setObjetoIdTextFieldNavegacao(ea.getAb45() != null ? ea.getAb45().getAb45id() : null);
		txtEa01ieST.setValor(ea.getEa01iest());
		Integer ea01emisdoc = ea.getEa01emisdoc();
		if (ea01emisdoc.equals(0)) {
			rdoEa01emisDocNao.setSelected(true);
		} else if (ea01emisdoc.equals(1)) {
			rdoEa01emisDocSim.setSelected(true);
		} else {
			rdoEa01emisDocJa.setSelected(true);
		}

		Integer ea01emisrot = ea.getEa01emisrot();
		if (ea01emisrot.equals(0)) {
			rdoEa01emisORNao.setSelected(true);
		} else if (ea01emisrot.equals(1)) {
			rdoEa01emisORSim.setSelected(true);
		} else {
			rdoEa01emisORJa.setSelected(true);
		}

		Integer ea01emisoe = ea.getEa01emisoe();
		if (ea01emisoe.equals(0)) {
			rdoEa01emisOENao.setSelected(true);
		} else if (ea01emisoe.equals(1)) {
			rdoEa01emisOESim.setSelected(true);
		} else {
			rdoEa01emisOEJa.setSelected(true);
		}

		Integer ea01si = ea.getEa01si();
		if (ea01si.equals(0)) {
			rdoEa01siNao.setSelected(true);
		} else if (ea01si.equals(1)) {
			rdoEa01siSim.setSelected(true);
		} else {
			rdoEa01siJa.setSelected(true);
		}

		montarSpreadValores(ea);
		if (campoAmortAdiant != null && posCampoAmortAdiant != null) {
			txtValorAmortizarAdiantamento.setValor(getValorSpreadValores(campoAmortAdiant));
		} else {
			txtValorAmortizarAdiantamento.setValor(0);
		}

		sprEa011s.apagarSpread();
		TreeSet<Ea011> set = new TreeSet<Ea011>(new Comparator<Ea011>() {
			@Override
			public int compare(Ea011 o1, Ea011 o2) {
				return o1.getEa011seq().compareTo(o2.getEa011seq());
			}
		});
		set.addAll(ea.getEa011s());
		int i = 0;
		ab50ids = new HashSet<>();
		for (Ea011 ea011 : set) {
			if (ea011 == null) {
				continue;
			}
			sprEa011s.addRow();
			preencherLinhaSpreadItem(ea011, i);
			ab50ids.add(ea011.getAb50().getAb50id());

			Set<Ea0114> listEa0114 = new HashSet<Ea0114>();
			if (ea011.getEa0114s() != null && ea011.getEa0114s().size() > 0) {
				for (Ea0114 ea0114 : (Set<Ea0114>) (Set) ea011.getEa0114s()) {
					listEa0114.add(ea0114);
				}
			}
			sprEa011s.setValueAt(listEa0114, i, "ea0114s");
			sprEa011s.setValueAt(ea011, i, "instancia");
			i++;
		}
		if (sprEa011s.getRowCount() > 0) {
			try {
				sprEa011s.setRowSelectionInterval(0, 0);
				mostrarItensDetalhamento();
			} catch (Exception e) {
				TelaErro.trataErro(e, "Erro ao exibir Itens Detalhamento.");
			}
		}

		ea012id = null;
		for (Ea012 ea012 : (Set<Ea012>) (Set) ea.getEa012s()) {
			if (ea012 == null) {
				continue;
			}
			ea012id = ea012.getEa012id();
			// Ab80ByEa012despacho
			controleEa012despacho
					.setObjetoIdTextFieldNavegacao(ea012.getAb80ByEa012despacho() == null ? null : ea012.getAb80ByEa012despacho().getAb80id());
			txtEa012dtdespacho.setValor(ea012.getEa012dtdespacho());
			// Ab80ByEa012redespacho
			controleEa012redespacho.setObjetoIdTextFieldNavegacao(
					ea012.getAb80ByEa012redespacho() == null ? null : ea012.getAb80ByEa012redespacho().getAb80id());
			txtEa012obsdespacho.setValor(ea012.getEa012obsdespacho());
			cmbEa012despfrete.setSelectedByStartText(ea012.getEa012despfrete(), 1);
			cmbEa012despfretered.setSelectedByStartText(ea012.getEa012despfretered(), 1);
			// Aa85ByEa012veiculo1
			controleEa012veiculo1.setObjetoIdTextFieldNavegacao(
					ea012.getAa85ByEa012veiculo1() == null ? null : ea012.getAa85ByEa012veiculo1().getAa85id());
			// Aa85ByEa012veiculo2
			controleEa012veiculo2.setObjetoIdTextFieldNavegacao(
					ea012.getAa85ByEa012veiculo2() == null ? null : ea012.getAa85ByEa012veiculo2().getAa85id());
			// Aa85ByEa012veiculo3
			controleEa012veiculo3.setObjetoIdTextFieldNavegacao(
					ea012.getAa85ByEa012veiculo3() == null ? null : ea012.getAa85ByEa012veiculo3().getAa85id());

			txtEa012motorista.setValor(ea012.getEa012motorista());
			txtEa012cpfMotorista.setValor(ea012.getEa012cpfmotorista());
			cmbEa012consfinal.setSelectedByStartText(ea012.getEa012consfinal(), 1);
			cmbEa012presenca.setSelectedByStartText(ea012.getEa012presenca(), 1);
			// Ab80ByEa012eent
			controleEa012eent
					.setObjetoIdTextFieldNavegacao(ea012.getAb80ByEa012eent() == null ? null : ea012.getAb80ByEa012eent().getAb80id());
			// Aa62ByEa012ecep
			controleEa012ecep.setObjetoIdTextFieldNavegacao(
					ea012.getAa62ByEa012ecep() == null ? null : ea012.getAa62ByEa012ecep().getAa62id());

			txtEa012eendereco.setValor(ea012.getEa012eendereco());
			txtEa012ecomplem.setValor(ea012.getEa012ecomplem());
			txtEa012enumero.setValor(ea012.getEa012enumero());
			txtEa012ebairro.setValor(ea012.getEa012ebairro());
			txtEa012ecp.setValor(ea012.getEa012ecp());
			// Aa601ByEa012emunicipio
			controleEa012emunicipio.setObjetoIdTextFieldNavegacao(
					ea012.getAa601ByEa012emunicipio() == null ? null : ea012.getAa601ByEa012emunicipio().getAa601id());
			// Aa64ByEa012eregiao
			controleEa012eregiao.setObjetoIdTextFieldNavegacao(
					ea012.getAa64ByEa012eregiao() != null ? ea012.getAa64ByEa012eregiao().getAa64id() : null);
			txtEa012eie.setValor(ea012.getEa012eie());
			txtEa012eni.setValor(ea012.getEa012eni());
			if (ea012.getEa012eti().equals(0)) {
				rdoEa012etiCNPJ.setSelected(true);
			} else {
				rdoEa012etiCPF.setSelected(true);
			}
			// Aa62ByEa012ccep
			controleEa012ccep.setObjetoIdTextFieldNavegacao(
					ea012.getAa62ByEa012ccep() == null ? null : ea012.getAa62ByEa012ccep().getAa62id());

			txtEa012cendereco.setValor(ea012.getEa012cendereco());
			txtEa012ccomplem.setValor(ea012.getEa012ccomplem());
			txtEa012cnumero.setValor(ea012.getEa012cnumero());
			txtEa012cbairro.setValor(ea012.getEa012cbairro());
			txtEa012ccp.setValor(ea012.getEa012ccp());
			// Aa601ByEa012cmunicipio
			controleEa012cmunicipio.setObjetoIdTextFieldNavegacao(
					ea012.getAa601ByEa012cmunicipio() == null ? null : ea012.getAa601ByEa012cmunicipio().getAa601id());
			// Ab80ByEa012sent
			controleEa012sent
					.setObjetoIdTextFieldNavegacao(ea012.getAb80ByEa012sent() == null ? null : ea012.getAb80ByEa012sent().getAb80id());
			// Aa62ByEa012scep
			controleEa012scep
					.setObjetoIdTextFieldNavegacao(ea012.getAa62ByEa012scep() == null ? null : ea012.getAa62ByEa012scep().getAa62id());

			txtEa012sendereco.setValor(ea012.getEa012sendereco());
			txtEa012scomplem.setValor(ea012.getEa012scomplem());
			txtEa012snumero.setValor(ea012.getEa012snumero());
			txtEa012sbairro.setValor(ea012.getEa012sbairro());
			// Aa601ByEa012smunicipio
			controleEa012smunicipio.setObjetoIdTextFieldNavegacao(
					ea012.getAa601ByEa012smunicipio() == null ? null : ea012.getAa601ByEa012smunicipio().getAa601id());
			txtEa012sie.setValor(ea012.getEa012sie());
			txtEa012sni.setValor(ea012.getEa012sni());
			if (ea012.getEa012sti().equals(0)) {
				rdoEa012stiCNPJ.setSelected(true);
			} else {
				rdoEa012stiCPF.setSelected(true);
			}

			txtEa012codigo.setValor(ea012.getEa012codigo());
			txtEa012nome.setValor(ea012.getEa012nome());
			// Aa62ByEa012cep
			controleEa012cep
					.setObjetoIdTextFieldNavegacao(ea012.getAa62ByEa012cep() != null ? ea012.getAa62ByEa012cep().getAa62id() : null);

			txtEa012cp.setValor(ea012.getEa012cp());
			txtEa012endereco.setValor(ea012.getEa012endereco());
			txtEa012numero.setValor(ea012.getEa012numero());
			txtEa012complem.setValor(ea012.getEa012complem());
			txtEa012bairro.setValor(ea012.getEa012bairro());
			// Aa601ByEa012municipio
			controleEa012municipio.setObjetoIdTextFieldNavegacao(
					ea012.getAa601ByEa012municipio() != null ? ea012.getAa601ByEa012municipio().getAa601id() : null);
			// Aa64ByEa012regiao
			controleEa012regiao
					.setObjetoIdTextFieldNavegacao(ea012.getAa64ByEa012regiao() != null ? ea012.getAa64ByEa012regiao().getAa64id() : null);
			txtEa012ddd.setValor(ea012.getEa012ddd());
			txtEa012fone.setValor(ea012.getEa012fone());
			if (ea012.getEa012ti().equals(0)) {
				rdoEa01tiCNPJ.setSelected(true);
			} else {
				rdoEa01tiCPF.setSelected(true);
			}
			txtEa012ni.setValor(ea012.getEa012ni());
			txtEa012email.setValor(ea012.getEa012email());
			txtEa012ie.setValor(ea012.getEa012ie());
			// Aa66ByEa012pais
			controleEa012pais.setObjetoIdTextFieldNavegacao(ea012.getAa66() != null ? ea012.getAa66().getAa66id() : null);
			txtEa012cei.setValor(ea012.getEa012cei());
			txtEa012rg.setValor(ea012.getEa012rg());
			txtea012suframa.setValor(ea012.getEa012suframa());
			txtEa012ean.setValor(ea012.getEa012ean());
			txtEa012im.setValor(ea012.getEa012im());
			txtEa012database.setValor(ea012.getEa012database());
			txtEa012datacambio.setValor(ea012.getEa012datacambio());
			txtEa012niautnfe0.setValor(ea012.getEa012niautnfe0());
			txtEa012niautnfe1.setValor(ea012.getEa012niautnfe1());
			txtEa012niautnfe2.setValor(ea012.getEa012niautnfe2());
			txtEa012obscontnfe0.setValor(ea012.getEa012obscontnfe0());
			txtEa012obscontnfe1.setValor(ea012.getEa012obscontnfe1());
			txtEa012obscontnfe2.setValor(ea012.getEa012obscontnfe2());
		}

		// Parcelas (Ea013s)
		sprEa013s.apagarSpread();
		TreeSet<Ea013> set2 = new TreeSet<Ea013>(new Comparator<Ea013>() {
			@Override
			public int compare(Ea013 o1, Ea013 o2) {
				return o1.getEa013parcela().compareTo(o2.getEa013parcela());
			}
		});
		set2.addAll(ea.getEa013s());
		i = 0; // reinicia i para posicionar nas linhas do spread
		for (Ea013 ea013 : set2) {
			if (ea013 == null) {
				continue;
			}
			sprEa013s.addRow();
			sprEa013s.setValueAt(ea013.getEa013parcela(), i, "Parc");
			sprEa013s.setValueAt(ea013.getEa013dtvcton(), i, "Vct. Nominal");
			sprEa013s.setValueAt(ea013.getEa013dtvctor(), i, "Vct. Real");
			sprEa013s.setValueAt(ea013.getEa013valor(), i, "Valor");
			sprEa013s.setValueAt(ea013.getEa013multa(), i, "Multa");
			sprEa013s.setValueAt(ea013.getEa013juros(), i, "Juros");
			sprEa013s.setValueAt(ea013.getEa013encargos(), i, "Encargos");
			sprEa013s.setValueAt(ea013.getEa013desconto(), i, "Desconto");
			sprEa013s.setValueAt(ea013.getEa013dtlimdesc(), i, "Dt. Limite");
			sprEa013s.setValueAt(ea013.getEa013nomevcton(), i, "Nome do Vcto");
			sprEa013s.setValueAt(ea013.getEa013docfinanc(), i, "Doc Fin");
			sprEa013s.setValueAt(ea013.getEa013obs(), i, "Observações");
			// Ab15ByEa013tipo
			controleEa013tipo.setObjetoIdSpread(ea013.getAb15() == null ? null : ea013.getAb15().getAb15id(), i);
			// Ab80ByEa013ent
			controleEa013ent.setObjetoIdSpread(ea013.getAb80() == null ? null : ea013.getAb80().getAb80id(), i);

			sprEa013s.setValueAt(ea013, i, "instancia");
			i++;
		}

		sprEa015s.apagarSpread();
		TreeSet<Ea015> set3 = new TreeSet<Ea015>(new Comparator<Ea015>() {
			@Override
			public int compare(Ea015 o1, Ea015 o2) {
				return o1.getAb20().getAb20codigo().compareTo(o2.getAb20().getAb20codigo());
			}
		});
		set3.addAll(ea.getEa015s());
		i = 0; // reinicia i para posicionar nas linhas do spread
		for (Ea015 ea015 : set3) {
			if (ea015 == null) {
				continue;
			}
			sprEa015s.addRow();
			sprEa015s.setValueAt(ea015.getEa015valor(), i, "Valor");
			// Ab20ByEa015cc
			controleEa015cc.setObjetoIdSpread(ea015.getAb20() == null ? null : ea015.getAb20().getAb20id(), i);
			sprEa015s.setValueAt(ea015, i, "instancia");
			Set<Ea0151> listaEa0151 = new HashSet<Ea0151>();
			if (ea015.getEa0151s() != null && ea015.getEa0151s().size() > 0) {
				for (Ea0151 ea0151 : (Set<Ea0151>) (Set) ea015.getEa0151s()) {
					listaEa0151.add(ea0151);
				}
			}
			sprEa015s.setValueAt(listaEa0151, i, "ea0151s");
			i++;
		}
		sprEa016s.apagarSpread();
		i = 0; // reinicia i para posicionar nas linhas do spread
		for (Ea016 ea016 : (Set<Ea016>) (Set) ea.getEa016s()) {
			if (ea016 == null) {
				continue;
			}
			sprEa016s.addRow();
			// Ab15ByEa016TipoDocRef
			controleEa016TipoDocRef.setObjetoIdSpread(ea016.getAb15() == null ? null : ea016.getAb15().getAb15id(), i);
			sprEa016s.setValueAt(ea016.getEa016num(), i, "Número");
			sprEa016s.setValueAt(ea016.getEa016data(), i, "Data");
			// Ab80ByEa016ent
			controleEa016ent.setObjetoIdSpread(ea016.getAb80() == null ? null : ea016.getAb80().getAb80id(), i);
			sprEa016s.setValueAt(ea016.getEa016ecfserie(), i, "ECF Série");

			sprEa016s.setValueAt(ea016, i, "instancia");
			i++;
		}
		sprEa017s.apagarSpread();
		i = 0;
		// Ea017
		for (Ea017 ea017 : (Set<Ea017>) (Set) ea.getEa017s()) {
			if (ea017 == null) {
				continue;
			}
			sprEa017s.addRow();
			// Aa30ByEa017user
			sprEa017s.setValueAt(ea017.getAa30().getAa30user(), i, "Usuário");
			sprEa017s.setValueAt(ea017.getEa017data(), i, "Data");
			sprEa017s.setValueAt(ea017.getEa017hora(), i, "Hora");
			sprEa017s.setValueAt(ea017, i, "Instancia");
			i++;
		}

		if (sprEa015s.getRowCount() > 0) { // seleciona a primeira natureza e exibe seus dados
			try {
				sprEa015s.setRowSelectionInterval(0, 0);
				mostrarNaturezas();
			} catch (Exception e) {
				TelaErro.trataErro(e, "Erro ao exibir Naturezas.");
			}
		}

		// movimentação de estoque só é carregada se a opção estiver marcada
		if (chkMostrarMovEstDuranteNavegacao.isSelected()) {
			mostrarMovimentacaoEstoque();
		} else {
			sprMovEstoque.apagarSpread();
		}

		// Itens atendidos:
		if (chkMostrarItensAtendDuranteNavegacao.isSelected()) {
			mostrarItensAtendidos();
		} else {
			sprEa018s.apagarSpread();
		}

		// Exibe aba Romaneios:
		sprRomaneios.apagarSpread();
		ListResultSet listRomaneios = cb06Dao.findRomaneiosByIdPedido(ea.getEa01id());
		if (listRomaneios != null && listRomaneios.size() > 0) {
			for (int j = 0; j < listRomaneios.size(); j++) {
				sprRomaneios.addRow();
				sprRomaneios.setValueAt(listRomaneios.getInteger(j, "cb06num"), j, "Número");
				sprRomaneios.setValueAt(listRomaneios.getDate(j, "cb06data"), j, "Data");
			}
		}

		// Exibe aba Lotes:
		sprLotes.apagarSpread();
		ListResultSet listLotes = ea101Dao.findLotesByIdPedido(ea.getEa01id());
		if (listLotes != null && listLotes.size() > 0) {
			for (int k = 0; k < listLotes.size(); k++) {
				sprLotes.addRow();
				sprLotes.setValueAt(listLotes.getString(k, "ea10lote"), k, "Lote");
				sprLotes.setValueAt(listLotes.getDate(k, "ea10data"), k, "Data");
			}
		}

		// Exibe aba Documentos:
		sprDocumentos.apagarSpread();
		ListResultSet listDocumentos = ea018Dao.findDocumentosAtendimentoByIdPedido(ea.getEa01id());
		if (listDocumentos != null && listDocumentos.size() > 0) {
			for (int l = 0; l < listDocumentos.size(); l++) {
				sprDocumentos.addRow();
				sprDocumentos.setValueAt(listDocumentos.getString(l, "ab15codigo"), l, "Tipo");
				sprDocumentos.setValueAt(listDocumentos.getString(l, "ab15nome"), l, "Nome");
				sprDocumentos.setValueAt(listDocumentos.getInteger(l, "ea01num"), l, "Número");
				sprDocumentos.setValueAt(listDocumentos.getDate(l, "ea01dtemis"), l, "Emissão");
			}
		}

		// Exibe aba Ordens de Compra:
		sprOrdensCompra.apagarSpread();
		ListResultSet listOCs = cb041Dao.findOCsByIdPedido(ea.getEa01id());
		if (listOCs != null && listOCs.size() > 0) {
			for (int m = 0; m < listOCs.size(); m++) {
				sprOrdensCompra.addRow();
				sprOrdensCompra.setValueAt(listOCs.getInteger(m, "cb04num"), m, "Número");
				sprOrdensCompra.setValueAt(listOCs.getDate(m, "cb04data"), m, "Data");
				sprOrdensCompra.setValueAt(listOCs.getLong(m, "cb04id"), m, "cb04id");
			}
		}

		TreeSet<Ea07> set5 = new TreeSet<Ea07>(new Comparator<Ea07>() {
			@Override
			public int compare(Ea07 o1, Ea07 o2) {
				return o1.getEa07id().compareTo(o2.getEa07id());
			}
		});
		set5.addAll(ea.getEa07s());
		// Aqui exibem as mensagens de consistência ea07

		i = 0; // reinicia i para posicionar nas linhas do spread
		sprEa07s.apagarSpread();
		for (Ea07 ea07 : set5) {
			if (ea07 == null) {
				continue;
			}
			sprEa07s.addRow();
			// Ab05ByEa07consistencia
			controleEa07consistencia.setObjetoIdSpread(ea07.getAb05() == null ? null : ea07.getAb05().getAb05id(), i);
			sprEa07s.setValueAt(ea07.getEa07msgcons(), i, "Mensagem do Script");
			sprEa07s.setValueAt(ea07.getEa07data(), i, "Data Desbloq");
			sprEa07s.setValueAt(ea07.getEa07hora(), i, "Hora Desbloq");
			sprEa07s.setValueAt(ea07.getEa07justificativa(), i, "Justificativa");
			// Aa30ByEa07user
			controleEa07user.setObjetoIdSpread(ea07.getAa30() == null ? null : ea07.getAa30().getAa30id(), i);
			sprEa07s.setValueAt(ea07, i, "Instancia");

			i++;
		}

		controleEa01uinc.setObjetoIdTextFieldNavegacao(ea.getAa30ByEa01uinc() != null ? ea.getAa30ByEa01uinc().getAa30id() : null);
		txtEa01dtinc.setValor(ea.getEa01dtinc());
		txtEa01horainc.setValor(ea.getEa01horainc());
		txtNivel.setValor(ea.getEa01nv());

	}

	@Override
	@SuppressWarnings("unchecked")
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
			DecimalFormat df = new DecimalFormat("##0.00");

			if(this.numPedAutom.intValue()==0){ //se o numero do pedido esta no manual não pode estar zerado
				if(this.txtEa01num.getValorInteger().equals(0)){
					throw new ValidacaoCadastroException("Número do pedido não pode ser zero." , "ea01num");
				}
			}

			if(this.sprEa011s.getRowCount() <= 0)
				throw new ValidacaoCadastroException("Necessário informar item no pedido.");

			if(this.sprEa011s.getRowCount() > 990)
				throw new ValidacaoCadastroException("A quantidade de itens não pode exceder 990.");

			if(this.txtEa01dtemis.getValorDate() == null)
				throw new ValidacaoCadastroException("Necessário informar a data de emissão." , "ea01dtemis");

			if(this.controleEa01pcd.getObjeto() == null){
				if(this.nvgEa01pcd.getValorString() == null)
					throw new ValidacaoCadastroException("Necessário informar o parâmetro de cálculo." , "ea01pcd");
				else
					throw new ValidacaoCadastroException("O Parâmetro de cálculo exibido está inativo ou não disponível para este usuário." , "ea01pcd");
			}
			Ab18 ab18 = (Ab18) this.controleEa01pcd.getObjeto();

			if(this.controleEa01ent.getObjeto() == null){
				if(this.nvgEa01ent.getValorString() == null)
					throw new ValidacaoCadastroException("Necessário informar uma entidade válida.");
				else
					throw new ValidacaoCadastroException("A entidade exibida está inativa.");
			}
			Ab80 ab80 = (Ab80) this.controleEa01ent.getObjeto();

			if(this.controleEa01tipo.getObjeto() == null)
				throw new ValidacaoCadastroException("O pedido está sem tipo de documento.");

			if(this.nvgEa01condpagto.getValorString() != null)
				if(this.controleEa01condpgto.getObjeto() == null)
					throw new ValidacaoCadastroException("A condição de pagamento exibida está inativa.", "ea01condpgto");

			if(this.nvgEa01tabpreco.getValorString() != null)
				if(this.controleEa01tabpreco.getObjeto() == null)
					throw new ValidacaoCadastroException("A tabela de preço exibida está inativa.", "ea01tabpreco");

			if(this.rdoOperCompra.isSelected()){
				if(!ab18.getAb18oper().equals(2))
					throw new ValidacaoCadastroException("A operação do parâmetro de cálculo informado deve ser configurada como 2-Pedido de Compra.");
				if(super.getOperacao()=="i"){
					if(ab18.getAb18requeroc().equals(1))
						throw new ValidacaoCadastroException("O parâmetro de cálculo deste pedido informa que é necessário Ordem de Compra.");
				}
			} else {
				if(!ab18.getAb18oper().equals(3))
					throw new ValidacaoCadastroException("A operação do parâmetro de cálculo informado deve ser configurada como 3-Pedido de Venda.");
			}

			Decimal acessoMat = this.getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOMAT");
			if(acessoMat == null) throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOMAT não encontrado.");

			Decimal acessoProd = this.getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPROD");
			if(acessoProd == null) throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOPROD não encontrado.");

			Decimal acessoServ = this.getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOSERV");
			if(acessoServ == null) throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOSERV não encontrado.");

			Integer nivAcesso = this.getVariaveisDoSistema().getUsuarioLogado().getAa30nivelacesso();

			String paramBloqLoteMin = this.rdoOperCompra.isSelected() ? "BLOQLOTEMINPC" : "BLOQLOTEMINPV";
			Decimal bloqLoteMin = this.getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal(paramBloqLoteMin);
			if(bloqLoteMin == null) throw new ValidacaoCadastroException("Parâmetro de Usuário " + paramBloqLoteMin + " não encontrado.");

			Set<String> pedCliAux = new HashSet<String>();

			for (int i = 0; i < this.sprEa011s.getRowCount(); i++) {
				Ab50 ab50 = this.ab50Dao.findByMpsAndCodigo(this.sprEa011s.getValorString(i , "MPS").equals("M") ? 0 : this.sprEa011s.getValorString(i , "MPS").equals("P") ? 1 : 2, this.sprEa011s.getValorString(i, "Código"));
				if(ab50 == null) throw new ValidacaoSpreadException("Há linha da spread sem o item informado.", this.sprEa011s, i , "Código");

				String tipoItemStr = this.sprEa011s.getValorString(i , "MPS");
				if(tipoItemStr.equals("M")){
					if(acessoMat.compareTo(0.0) == 0) throw new ValidacaoCadastroException("O usuário corrente não tem acesso a materiais. Portanto, o mesmo não poderá gravá-los.");
				}else if(tipoItemStr.equals("P")){
					if(acessoProd.compareTo(0.0) == 0) throw new ValidacaoCadastroException("O usuário corrente não tem acesso a produtos. Portanto, o mesmo não poderá gravá-los.");
				}else if(tipoItemStr.equals("S")){
					if(acessoServ.compareTo(0.0) == 0) throw new ValidacaoCadastroException("O usuário corrente não tem acesso a serviços. Portanto, o mesmo não poderá gravá-los.");
				}

				if(this.rdoOperCompra.isSelected()){
					if(ab50.getAb50cprahomol().equals(1)){
						Cb01 cb01Aux = this.cb01Dao.findByUniqueKey(ab80.getAb80id(), ab50.getAb50id());
						if(cb01Aux == null) throw new ValidacaoCadastroException("O item " + ab50.getAb50codigo() + " só pode ser adquirido de fornecedor homologado.");
						else {
							if(cb01Aux.getCb01data().compareTo(this.txtEa01dtemis.getValorDate()) > 0)
								throw new ValidacaoCadastroException("A homologação deste fornecedor é a partir de " + sdf.format(cb01Aux.getCb01data()) + ".");
							if(cb01Aux.getCb01vcto().compareTo(this.txtEa01dtemis.getValorDate()) < 0)
								throw new ValidacaoCadastroException("O prazo de homologação deste fornecedor está vencido desde " + sdf.format(cb01Aux.getCb01vcto()) + " para o item " + ab50.getAb50codigo() + ".");
						}
					}
					if(ab50.getAb50nivelcpra().compareTo(nivAcesso) > 0) throw new ValidacaoCadastroException("Este usuário não está autorizado a comprar o item " + ab50.getAb50codigo() + " por conta de seu nível de acesso.");
				}else{
					if(ab50.getAb50nivelvda().compareTo(nivAcesso) > 0) throw new ValidacaoCadastroException("Este usuário não está autorizado a vender o item " + ab50.getAb50codigo() + " por conta de seu nível de acesso.");
				}

				if(ab18.getAb18dtentrega().equals(1)){
					if(this.sprEa011s.getValorDate(i , "Dt. Entrega") == null){
						throw new ValidacaoSpreadException("Necessário informar a data de entrega para o item " + ab50.getAb50codigo() + ".", this.sprEa011s, i , "Dt. Entrega");
					}else if(this.sprEa011s.getValorDate(i , "Dt. Entrega").compareTo(this.txtEa01dtemis.getValorDate()) < 0){
						throw new ValidacaoSpreadException("A data de entrega para o item " + ab50.getAb50codigo() + " não pode ser inferior a data de emissão.", this.sprEa011s, i , "Dt. Entrega");
					}
				}

				if(ab18.getAb18sgc().equals(1) && this.controleEa011pccd.getObjetoInSpread(i) == null){
					throw new ValidacaoSpreadException("Necessário informar o parâmetro contábil para cálculo de documentos.", this.sprEa011s, i , "PCCD");
				}

				if(ab18.getAb18slf().equals(1) && this.controleEa011pfcd.getObjetoInSpread(i) == null){
					throw new ValidacaoSpreadException("Necessário informar o parâmetro fiscal para cálculo de documentos.", this.sprEa011s, i , "PFCD");
				}

				if(this.sprEa011s.getValorString(i , "Natureza") != null && this.sprEa011s.getValorString(i , "Natureza").length() != 9) throw new ValidacaoSpreadException("Natureza não pode ser grupo.", this.sprEa011s, i , "Natureza");

				if(i==0 && (ab18.getAb18tipooper().equals(3) || ab18.getAb18tipooper().equals(4))){
					if(this.sprEa011s.getValorLong(i, "ea011idDev")==null){
						throw new ValidacaoCadastroException("Operação de devolução efetuada de maneira incorreta.");
					}
				}

				Set<Ea0114> ea0114s = (Set<Ea0114>) this.sprEa011s.getValueAt(i, "ea0114s");
				if(!(ea0114s==null || ea0114s.size()<=0)){
					Decimal qtdeSCE = this.sprEa011s.getValorDecimal(i, this.campoQtdeSCE);
					Decimal somaDec = new Decimal(0);

					for (Ea0114 ea0114Aux : ea0114s) {
						if(ea0114Aux.getAb20()!=null && ea0114Aux.getAb20().getAb20codigo().length() != 7) throw new ValidacaoSpreadException("C.Custo informado no detalhamento do item " + this.sprEa011s.getValorInteger(i, "Item") + " não pode ser grupo.", this.sprEa011s, i , "Item");
						if(ea0114Aux.getAb40()!=null && ea0114Aux.getAb40().getAb40codigo().length() != 9) throw new ValidacaoSpreadException("Natureza informada no detalhamento do item " + this.sprEa011s.getValorInteger(i, "Item") + " não pode ser grupo.", this.sprEa011s, i , "Item");

						somaDec = somaDec.sum(ea0114Aux.getEa0114qt());
					}

					if(qtdeSCE.compareTo(somaDec)!=0) throw new ValidacaoSpreadException("A soma do detalhamento do item " + this.sprEa011s.getValorInteger(i, "Item") + " não confere com a quantidade para estoque informada.", this.sprEa011s, i , "Item");
				}

				Decimal vlrMaximo = this.sprEa011s.getValorDecimal(i, "Preço Máximo");
				Decimal vlrMinimo = this.sprEa011s.getValorDecimal(i, "Preço Mínimo");
				Decimal vlrUnit = this.sprEa011s.getValorDecimal(i, this.campoDocUnit);
				if(vlrMinimo.compareTo(0.0) > 0){
					if(vlrUnit.compareTo(vlrMinimo) < 0) throw new ValidacaoSpreadException("O preço unitário do item " + this.sprEa011s.getValorInteger(i, "Item") + " é menor que o preço mínimo fixado em sua tabela de preço.", this.sprEa011s, i , this.campoDocUnit);
				}
				if(vlrMaximo.compareTo(0.0) > 0){
					if(vlrUnit.compareTo(vlrMaximo) > 0) throw new ValidacaoSpreadException("O preço unitário do item " + this.sprEa011s.getValorInteger(i, "Item") + " é maior que o preço máximo fixado em sua tabela de preço.", this.sprEa011s, i , this.campoDocUnit);
				}

				if(super.getOperacao().equals("i")){
					String pedCli = this.sprEa011s.getValorString(i, "Ped. Cliente");
					if(pedCli != null) pedCliAux.add(pedCli);
				}

				//validar bloqueiar ou alterar item com qtde menor que lote mínimo
				this.ab50LBO.validarGravacaoLoteMinimo(bloqLoteMin, this.sprEa011s.getValorDecimal(i, this.campoQtdeSCE), ab50, this.sprEa011s.getValorInteger(i, "Item"), this.campoQtdeSCE);
			}

			Decimal totalGeral = this.getValorSpreadValores(this.campoTotalGeral);

			if(this.controleEa01tabpreco.getObjeto() !=null) {
				Date dtValidadeTab = ((Ab60)this.controleEa01tabpreco.getObjeto()).getAb60dtvcto();
				if(dtValidadeTab!=null){
					if(dtValidadeTab.compareTo(this.txtEa01dtemis.getValorDate())<0){
						throw new ValidacaoCadastroException("A tabela de preços está vencida desde " + sdf.format(dtValidadeTab)+'.');
					}
				}
			}

			if(totalGeral.compareTo(0.0) == 0  && ab18.getAb18docvlrzero().equals(0))
				throw new ValidacaoCadastroException("O parâmetro de cálculo informa que não é permitido valor do pedido zerado.");

			String campoFinanceiro = this.mapValores.get(ab18.getAb18cpovlrscf());
			Decimal vlrFinanc = this.getValorSpreadValores(campoFinanceiro);

			if(this.controleEa01condpgto.getObjeto() != null){
				Decimal totalParc = new Decimal(0);
				for (int i = 0; i < this.sprEa013s.getRowCount(); i++)
					totalParc = totalParc.sum(this.sprEa013s.getValorDecimal(i, "Valor"));
				if(super.getOperacao().equals("i")){
					if(this.sprEa013s.getRowCount() == 0 || (totalParc.compareTo(0.0)==0 && this.sprEa013s.getRowCount() > 0)){
						this.refazerParcelamento();
						if(this.sprEa013s.getRowCount() == 0)
							throw new ValidacaoCadastroException("A condição de pagamento deve gerar parcelas."  , "ea01condpgto");
					}
					totalParc = new Decimal(0);
					for (int i = 0; i < this.sprEa013s.getRowCount(); i++)
						totalParc = totalParc.sum(this.sprEa013s.getValorDecimal(i, "Valor"));
				} else if(super.getOperacao().equals("a")){
					Ea01 ea01Aux = (Ea01) this.getRegistro();
					Ab31 ab31Ea01 = ea01Aux.getAb31();
					Ab31 ab31Campo = (Ab31) this.controleEa01condpgto.getObjeto();
					if(ab31Ea01!=null && ab31Campo!=null){
						if(!ab31Ea01.equals(ab31Campo)){
							this.refazerParcelamento(); //muda a condição de pagamento refaz
						}
					}

					if(this.sprEa013s.getRowCount() > 0){
						if(totalParc.compareTo(totalGeral)!=0){ //checar se soma parcelas está diferente do total do documento
							this.refazerParcelamento();
							if(this.sprEa013s.getRowCount() == 0)
								throw new ValidacaoCadastroException("A condição de pagamento deve gerar parcelas."  , "ea01condpgto");
						}
					}

					totalParc = new Decimal(0);
					for (int i = 0; i < this.sprEa013s.getRowCount(); i++)
						totalParc = totalParc.sum(this.sprEa013s.getValorDecimal(i, "Valor"));
				}

				if(totalParc.compareTo(vlrFinanc) != 0)
					throw new ValidacaoCadastroException("A soma das parcelas (" + df.format(totalParc) + ") não corresponde com o valor (campo - " + campoFinanceiro + ") parametrizado no PCD para financeiro (" + df.format(vlrFinanc) + ")."  , "ea01condpgto");
			}

			Decimal totalCC = new Decimal(0);
			for (int i = 0; i < this.sprEa015s.getRowCount(); i++) {
				Ab20 ab20Aux = (Ab20) this.controleEa015cc.getObjetoInSpread(i);
				if(ab20Aux == null) throw new ValidacaoSpreadException("Necessário informar o centro de custo.", this.sprEa015s, i , "Código");

				Decimal vlrCc = this.sprEa015s.getValorDecimal(i, "Valor");
				totalCC = totalCC.sum(vlrCc);

				Set<Ea0151> ea0151Aux = (Set<Ea0151>)this.sprEa015s.getValueAt(i, "ea0151s");

				if(ea0151Aux == null || ea0151Aux.size()<=0){
					throw new ValidacaoSpreadException("Necessário informar as Naturezas do Centro de Custo " + this.sprEa015s.getValorString(i, "Código") + ".", this.sprEa015s, i , "Código");
				}else{
					Decimal somaNat = new Decimal(0);
					for (Ea0151 vonat : ea0151Aux) {
						somaNat = somaNat.sum(vonat.getEa0151valor());
					}
					if(somaNat.compareTo(vlrCc)!=0) throw new ValidacaoSpreadException("A soma dos valores das naturezas do centro de custo " + this.sprEa015s.getValorString(i, "Código") + " não corresponde com o valor total do mesmo." , this.sprEa015s, i , "Código");
				}
			}

			if(super.getOperacao().equals("i")){
				if(this.sprEa015s.getRowCount() == 0 || (totalCC.compareTo(0.0)==0 && this.sprEa015s.getRowCount() > 0)){
					this.refazerCCusto();
				}
				totalCC = new Decimal(0);
				for (int i = 0; i < this.sprEa015s.getRowCount(); i++)
					totalCC = totalCC.sum(this.sprEa015s.getValorDecimal(i, "Valor"));
			} else if(super.getOperacao().equals("a")){
				if(this.sprEa015s.getRowCount() > 0){ //refaz cc se o existir cc já lançado
					this.refazerCCusto();
				}
				totalCC = new Decimal(0);
				for (int i = 0; i < this.sprEa015s.getRowCount(); i++)
					totalCC = totalCC.sum(this.sprEa015s.getValorDecimal(i, "Valor"));
			}

			if(totalCC.compareTo(totalGeral) != 0)
				throw new ValidacaoCadastroException("A soma dos valores dos centros de custo não corresponde com o valor total do pedido.");

			Ab49 ab49Ca = ((ab18.getAb49ByAb18codlctscf() == null) ? ab18.getAb49ByAb18codlctscfq() : ab18.getAb49ByAb18codlctscf());

			// verificação de orçamento quando o lançamento está habilitado para o SCO
			if(ab49Ca!=null){
				if(ab49Ca.getAb49sco().equals(1)){
					List<Ea013> listParcOrc = new ArrayList<Ea013>();
					for(int i = 0; i < this.sprEa013s.getRowCount(); i++){
						Ea013 ea013 = (Ea013) this.sprEa013s.getValueAt(i , "Instancia");
						if(ea013 == null){
							ea013 = new Ea013();
						}

						ea013.setEa013parcela(this.sprEa013s.getValorInteger(i , "Parc"));
						ea013.setEa013dtvcton(this.sprEa013s.getValorDate(i , "Vct. Nominal"));
						ea013.setEa013dtvctor(this.sprEa013s.getValorDate(i , "Vct. Real"));
						ea013.setEa013valor(this.sprEa013s.getValorDecimal(i , "Valor"));
						ea013.setEa013multa(this.sprEa013s.getValorDecimal(i , "Multa"));
						ea013.setEa013juros(this.sprEa013s.getValorDecimal(i , "Juros"));
						ea013.setEa013encargos(this.sprEa013s.getValorDecimal(i , "Encargos"));
						ea013.setEa013desconto(this.sprEa013s.getValorDecimal(i , "Desconto"));
						ea013.setEa013dtlimdesc(this.sprEa013s.getValorDate(i , "Dt. Limite"));
						ea013.setEa013nomevcton(this.sprEa013s.getValorString(i , "Nome do Vcto"));
						ea013.setEa013docfinanc(this.sprEa013s.getValorInteger(i , "Doc Fin"));
						ea013.setAb15((Ab15) this.controleEa013tipo.getObjetoInSpread(i));
						ea013.setAb80((Ab80) this.controleEa013ent.getObjetoInSpread(i));

						listParcOrc.add(ea013);
					}

					List<Ea015> listCCOrc = new ArrayList<Ea015>();
					for(int i = 0; i < this.sprEa015s.getRowCount(); i++){
						Ea015 ea015 = (Ea015) this.sprEa015s.getValueAt(i , "Instancia");
						if(ea015 == null){
							ea015 = new Ea015();
						}

						ea015.setEa015valor(this.sprEa015s.getValorDecimal(i , "Valor"));
						ea015.setAb20((Ab20) this.controleEa015cc.getObjetoInSpread(i));

						if(ea015.getEa0151s() != null) ea015.getEa0151s().clear();
						Set<Ea0151> ea151s = (Set<Ea0151>)this.sprEa015s.getValueAt(i, "ea0151s");
						if(ea151s != null){
							if(ea151s.size() > 0){
								for (Ea0151 ea0151o : ea151s) {
									ea015.addToEa0151s(ea0151o);
								}
							}
						}

						listCCOrc.add(ea015);
					}

					if(super.getOperacao()=="i"){
						this.scoBo.verificarOrcamento(totalGeral , totalGeral , listParcOrc , listCCOrc);
					}else if(super.getOperacao()=="a"){
						Ea01 ea01Aux = ea01Dao.get(super.getRegistro().getValorId());
						Decimal valorAtual = ea01Aux.getValor(this.mapValoresNomes.get(this.campoTotalGeral));
						if(totalGeral.compareTo(valorAtual)>0){
							Decimal sub = totalGeral.subtract(valorAtual);
							this.scoBo.verificarOrcamento(totalGeral, sub , listParcOrc , listCCOrc);
						}
					}
				}
			}

			String warnArray = null;
			// Verificar o limite de compras
			if(this.rdoOperCompra.isSelected()){
				Decimal maxCpra = this.getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("MAXCPRAPEDIDO");
				if(maxCpra == null) throw new ValidacaoCadastroException("Parâmetro de Usuário MAXCPRAPEDIDO não encontrado.");

				if(maxCpra.compareTo(0.0) >= 0){
					if(totalGeral.compareTo(maxCpra) > 0){
						CAS0155 cas155F = new CAS0155(this, this.getClass().getName(), "Pedido excedeu o limite de compra do usuário.", true, null, this.getVariaveisDoSistema().getUsuarioLogado());
						cas155F.setVisible(true);

						Aa30 aa30 = cas155F.getUsuarioHabilitado();
						String msgHist = cas155F.getMsg();
						cas155F.dispose();

						if(aa30 == null){
							throw new ValidacaoCadastroException(msgHist);
						} else {
							maxCpra = aa30.getParametroDecimal("MAXCPRAPEDIDO");
							if(totalGeral.compareTo(maxCpra) > 0){
								throw new ValidacaoCadastroException("Pedido excedeu o limite de compra do usuário " + aa30.getAa30user() + ".");
							}
						}
						warnArray = (warnArray!=null?warnArray + '\n' : "") + "Pedido excedeu o limite de compra do usuário." + ((msgHist!=null)?('\n' + msgHist):"");
					}
				}

				maxCpra = this.getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("MAXCPRAMES");
				if(maxCpra == null) throw new ValidacaoCadastroException("Parâmetro de Usuário MAXCPRAMES não encontrado.");

				if(maxCpra.compareTo(0.0) >= 0){
					Decimal totalCpra = this.ea01Dao.findValorTotalPedidosCompraByUsuarioByMesAndAno(this.getVariaveisDoSistema().getUsuarioLogado().getAa30id(), this.txtEa01dtemis.getValorCalendar().get(Calendar.MONTH) + 1, this.txtEa01dtemis.getValorCalendar().get(Calendar.YEAR), this.mapValoresNomes.get(this.campoTotalGeral).intValue());
					if(totalCpra.sum(totalGeral).compareTo(maxCpra) > 0){
						CAS0155 cas155F = new CAS0155(this, this.getClass().getName(), "Compras do mês excedeu o limite de compra do usuário.", true, null, this.getVariaveisDoSistema().getUsuarioLogado());
						cas155F.setVisible(true);

						Aa30 aa30 = cas155F.getUsuarioHabilitado();
						String msgHist = cas155F.getMsg();
						cas155F.dispose();
						new Date();

						if(aa30 == null){
							throw new ValidacaoCadastroException(msgHist);
						} else {
							maxCpra = aa30.getParametroDecimal("MAXCPRAMES");
							totalCpra = this.ea01Dao.findValorTotalPedidosCompraByUsuarioByMesAndAno(aa30.getAa30id(), this.txtEa01dtemis.getValorCalendar().get(Calendar.MONTH) + 1, this.txtEa01dtemis.getValorCalendar().get(Calendar.YEAR), this.mapValoresNomes.get(this.campoTotalGeral).intValue());
							if(totalCpra.sum(totalGeral).compareTo(maxCpra) > 0){
								throw new ValidacaoCadastroException("Compras do mês excedeu o limite de compra do usuário " + aa30.getAa30user() + ".");
							}
						}

						warnArray = (warnArray!=null?warnArray + '\n' : "") + "Compras do mês excedeu o limite de compra do usuário." + ((msgHist!=null)?('\n' + msgHist):"");
					}
				}
			}

			Ab15 ab15Aux = (Ab15) this.controleEa01viapgto.getObjeto();
			if(!(ab15Aux != null && ab15Aux.getAb15liquidez().equals(1))){
				if(!ab18.getAb18aprov().equals(0)){
					if(this.rdoOperCompra.isSelected()){ //se for pedido de compra
						if(this.usersByAprovPedCompra==null || (this.usersByAprovPedCompra!=null && this.usersByAprovPedCompra.size()==0))
							throw new ValidacaoCadastroException("Não há usuários habilitados para aprovar pedidos de compra.");
					}else{ //se for pedido de venda
						if(this.usersByAprovPedVenda==null || (this.usersByAprovPedVenda!=null && this.usersByAprovPedVenda.size()==0))
							throw new ValidacaoCadastroException("Não há usuários habilitados para aprovar pedidos de venda.");
					}
				}
			}

			if(this.getValorSpreadValores(this.campoDesconto).compareTo(0.0) > 0
					&& this.txtEa01descrdesc.getValorString()==null
					&& Mensagem.exibirMensagem("Este documento possui desconto, porém não foi informada a descrição para tal.\n Deseja continuar assim mesmo?" , TipoMensagem.QUESTION)==JOptionPane.NO_OPTION
					){
				throw new ValidacaoCadastroException("Gravação interrompida por não ter sido informada a descrição para desconto.");
			}

			if(ab18.getAb18st().equals(1) && this.txtEa01ieST.getValorString() == null && Mensagem.exibirMensagem("O parâmetro de cálculo sinaliza que a operação é com ST, porém não foi informada Inscrição Estadual ST.\n Deseja continuar assim mesmo?" , TipoMensagem.QUESTION)==JOptionPane.NO_OPTION)
				throw new ValidacaoCadastroException("Gravação interrompida por não ter sido informada a Incrição Estadual ST.");

			Da40 da40 = (Da40)this.controleEa01adiant.getObjeto();
			if(da40 == null){
				if(this.campoAmortAdiant!=null && this.posCampoAmortAdiant!=null){
					if(this.txtSaldoAdiantamento.getValorDecimal().compareTo(0.0) > 0)
						throw new ValidacaoCadastroException("Há saldo de adiantamento sem ter sido informado o projeto.");
					if(this.txtValorAmortizarAdiantamento.getValorDecimal().compareTo(0.0) > 0)
						throw new ValidacaoCadastroException("Há valor a amortizar de adiantamento sem ter sido informado o projeto.");
					if(this.getValorSpreadValores(this.campoAmortAdiant).compareTo(0.0) > 0)
						throw new ValidacaoCadastroException("Há valor a amortizar de adiantamento aplicado ao documento sem ter sido informado o projeto.");

					List<Long> listIdDa40 = this.da40Dao.findIdsProjetosByEntidadeAndTipoAndAtivos(ab80.getAb80id(), this.rdoOperCompra.isSelected() ? 1 : 0);
					if(listIdDa40!=null && listIdDa40.size()>0){ //Se existir projeto para a entidade então, verificar se tem algum com saldo a amortizar
						boolean possuiSaldo = false;
						for (Long idDa40 : listIdDa40) {
							Decimal saldoAux = this.da40Bo.calcularSaldo(idDa40);
							if(saldoAux.compareTo(0.0)>0){
								possuiSaldo = true;
								break;
							}
						}
						if(possuiSaldo && Mensagem.exibirMensagem("Há projetos de adiantamento com saldo ativos para a entidade, mas nenhum foi informado.\n Deseja continuar assim mesmo?" , TipoMensagem.QUESTION)==JOptionPane.NO_OPTION)
							throw new ValidacaoCadastroException("Gravação interrompida por já existir projetos de adiantamento ativos para a entidade, mas nenhum informado.");
					}
				}
			} else{
				if(this.posCampoAmortAdiant==null || this.campoAmortAdiant==null){
					Mensagem.exibirMensagem("Parâmetro CAMPOAMORTADIANT - SRF não encontrado.");
					return;
				}

				Decimal vlrAmortizar = this.txtValorAmortizarAdiantamento.getValorDecimal();
				if(vlrAmortizar.compareTo(0.0) == 0)
					throw new ValidacaoCadastroException("Há projeto de adiantamento sem ter sido informado o valor a amortizar.");

				Decimal vlrSaldo = this.txtSaldoAdiantamento.getValorDecimal();
				if(da40.getDa40sdonegativo().equals(0) && vlrSaldo.compareTo(0.0) == 0)
					throw new ValidacaoCadastroException("O projeto de adiantamento não possui saldo a amortizar.");

				if(da40.getDa40sdonegativo().equals(0) && vlrAmortizar.compareTo(vlrSaldo) > 0)
					throw new ValidacaoCadastroException("O valor de adiantamento a amortizar não pode ser maior que o saldo.");

				Decimal vlrAmortizarAux = this.getValorSpreadValores(this.campoAmortAdiant);
				if(vlrAmortizarAux.compareTo(vlrAmortizar)!=0)
					throw new ValidacaoCadastroException("O valor a amortizar de adiantamento está diferente do aplicado ao documento.");

				if(vlrAmortizar.compareTo(vlrFinanc) > 0)
					throw new ValidacaoCadastroException("O valor a amortizar de adiantamento não pode ser maior que o do pedido.");

				Decimal vlrParcQuitadas = new Decimal(0);
				if(this.sprEa013s.getRowCount() <= 0)
					throw new ValidacaoCadastroException("Para se amortizar adiantamento é necessário ter parcelas de documentos quitados.");

				for (int i = 0; i < this.sprEa013s.getRowCount(); i++) {
					if(this.sprEa013s.getValorInteger(i, "Doc Fin").equals(2)){
						vlrParcQuitadas = vlrParcQuitadas.sum(this.sprEa013s.getValorDecimal(i, "Valor"));
					}
				}

				if(vlrAmortizarAux.compareTo(vlrParcQuitadas)!=0)
					throw new ValidacaoCadastroException("O valor a amortizar de adiantamento está diferente da soma das parcelas quitadas.");
			}

			//validar se já existe algum pedido para a entidade com mesmo Ped. Cliente inserido em algum item
			if(super.getOperacao() == "i"){
				if(pedCliAux!=null && pedCliAux.size()>0){
					Integer numPed = this.ea01Dao.findPedidoByEntidadeAndPedCliente(this.rdoOperCompra.isSelected() ? 2 : 3, this.controleEa01ent.getObjeto().getValorId(), pedCliAux);
					if(
							numPed!=null
							&&
							Mensagem.exibirMensagem("Já existe no pedido " + numPed + " o 'Ped. Cliente' informado em algum item nesta entidade.\n Deseja continuar assim mesmo?" , TipoMensagem.QUESTION)==JOptionPane.NO_OPTION
					){
						throw new ValidacaoCadastroException("Gravação interrompida por já existir pedido para esta entidade com mesmo 'Ped. Cliente'.");
					}
				}
			}

			//concatenando com o obs3
			if(warnArray!=null){
				if(this.txtEa01obs3.getValorString()!=null){
					this.txtEa01obs3.setValor(this.txtEa01obs3.getValorString() + '\n' + warnArray);
				}else{
					this.txtEa01obs3.setValor(warnArray);
				}
			}
		}catch (ValidacaoException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
    private TextFieldString txtEa012obscontnfe0;
    private TextFieldString txtEa012obscontnfe1;
    private TextFieldString txtEa012obscontnfe2;
    private TextFieldString txtEa012niautnfe0;
    private TextFieldString txtEa012niautnfe1;
    private TextFieldString txtEa012niautnfe2;
    private ControleDeNavegacao controleEa012pais;
    private ControleDeNavegacao controleEa012regiao;
    private ControleDeNavegacao controleEa012cep;
    private ControleDeNavegacao controleEa012municipio;
    private ControleDeNavegacao controleEa01rep0;
    private ControleDeNavegacao controleEa01rep1;
    private ControleDeNavegacao controleEa01rep2;
    private ControleDeNavegacao controleEa01rep3;
    private ControleDeNavegacao controleEa01rep4;

    @Override
    protected void comporObjeto(EntidadeMultitec multitec) throws ThreadCanceladaException {
        Ea01 ea = (Ea01) multitec;
        if (super.isCancelado()) {
            throw new ThreadCanceladaException();
        }
        super.setMensagem("Gravando Dados Gerais I");
        Ab18 ab18 = (Ab18) controleEa01pcd.getObjeto();
        ea.setAb18(ab18);
        Ab80 ab80Ent = (Ab80) controleEa01ent.getObjeto();
        if (rdoOperCompra.isSelected()) {
            ea.setEa01oper(2);
            ea.setEa01tipoent(1);
        } else {
            ea.setEa01oper(3);
            ea.setEa01tipoent(0);
        }
        ea.setEa01tipooper(ab18.getAb18tipooper());
        ea.setAb80ByEa01ent(ab80Ent);
        ea.setAb15ByEa01tipo((Ab15) controleEa01tipo.getObjeto());
        ea.setEa01serie(txtAb15serie.getValorString());
        ea.setEa01dtemis(txtEa01dtemis.getValorDate());
        if (ea.getEa01hremis() == null) {
            ea.setEa01hremis(new Time(new Date().getTime()));
        }
        ea.setEa01dtes(txtEa01dtemis.getValorDate());
        ea.setEa01dtentrega(txtDtEnt.getValorDate());
        ea.setEa01emissao(0);
        ea.setEa01subserie(null);
        Integer alc = (Integer) controleEa012municipio.getValorOculto("aa601alc");
        ea.setEa01alc(alc != null ? alc.intValue() : 0);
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
        ea.setAb60((Ab60) controleEa01tabpreco.getObjeto());
        ea.setAa70((Aa70) controleEa01moeda.getObjeto());
        ea.setAb31((Ab31) controleEa01condpgto.getObjeto());
        ea.setAb15ByEa01viapgto((Ab15) controleEa01viapgto.getObjeto());
        ea.setAb14((Ab14) controleEa01pSintegra.getObjeto());
        ea.setEa01cancdata(txtEa01cancdata.getValorDate());
        ea.setAb19ByEa01cancmotivo((Ab19) controleEa01cancmotivo.getObjeto());
        ea.setEa01cancobs(txtEa01cancobs.getValorString());
        ea.setEa01atreldata(txtEa01atreldata.getValorDate());
        ea.setAb15ByEa01atreltipo((Ab15) controleEa01atreltipo.getObjeto());
        ea.setEa01atrelnum(txtEa01atrelnum.getValorInteger());
        ea.setEa01idmemis(0);
        ea.setEa01sce(ab18.getAb18sce());
        ea.setEa01ecfserie("0");
        ea.setEa01ecfcaixa(0);
        ea.setEa01codconsumo(0);
        ea.setEa01marca(txtEa01marca.getValorString());
        ea.setEa01numero(txtEa01numero.getValorString());
        ea.setEa01especie(txtEa01especie.getValorString());
        ea.setEa01obs1(txtEa01obs1.getValorString());
        ea.setEa01obs2(txtEa01obs2.getValorString());
        ea.setEa01obs3(txtEa01obs3.getValorString());
        ea.setEa01obs4(txtEa01obs4.getValorString());
        ea.setEa01obs6(txtEa01obs6.getValorString());
        ea.setEa01descrdesc(txtEa01descrdesc.getValorString());
        ea.setEa01imprdtes(0);
        ea.setEa01emisdoc(rdoEa01emisDocNao.isSelected() ? 0 : rdoEa01emisDocSim.isSelected() ? 1 : 2);
        ea.setEa01emisfat(0);
        ea.setEa01emisoe(rdoEa01emisOENao.isSelected() ? 0 : rdoEa01emisOESim.isSelected() ? 1 : 2);
        ea.setEa01emisrot(rdoEa01emisORNao.isSelected() ? 0 : rdoEa01emisORSim.isSelected() ? 1 : 2);
        ea.setEa01ls(0);
        ea.setEa01slf(0);
        ea.setEa01fci(0);
        ea.setEa01scf(ab18.getAb18scf());
        ea.setEa01scc(0);
        ea.setEa01sgc(0);
        ea.setEa01si(rdoEa01siNao.isSelected() ? 0 : rdoEa01siSim.isSelected() ? 1 : 2);
        ea.setEa01dtvctoped(txtEa01dtvctoped.getValorDate());
        ea.setDa40((Da40) controleEa01adiant.getObjeto());
        ea.setAb45((Ab45) controleEa01banco.getObjeto());
        if (super.getOperacao().equals("i")) {
            ea.setEa01pedatend(0);
        }
        ea.setEa01nfp(ab18.getAb18nfp());
        ea.setEa01sgtir(0);
        ea.setEa01validnfe(0);
        ea.setEa01totalret(new Decimal(0));
        ea.setEa01tpcte(0);
        ea.setEa01cancpedido(0);
        for (int i = 0; i < 130; i++) {
            ea.setValor(i, new Decimal(0));
        }
        for (int i = 0; i < sprValores.getRowCount(); i++) {
            ea.setValor(sprValores.getValorInteger(i, "linha"), sprValores.getValorDecimal(i, "Valor"));
        }
        // 1 once cb02ids has been recreated for this save
        int cb02idsCriado = 0;
        Set ab13s = new HashSet<>();
        if (ea.getEa011s() != null) {
            ea.getEa011s().clear();
        }
        for (int linha = 0; linha < sprEa011s.getRowCount(); linha++) {
            if (super.isCancelado()) {
                throw new ThreadCanceladaException();
            }
            Ea011 ea011 = (Ea011) sprEa011s.getValueAt(linha, "Instancia");
            if (super.getOperacao().equals("a")) {
                ea011 = ea011Dao.findByUniqueKey(ea.getEa01id(), sprEa011s.getValorInteger(linha, "Item"));
            }
            if (ea011 == null) {
                ea011 = new Ea011();
            }
            super.setMensagem("Gravando Item " + (linha + 1));
            preencherLinhaItem(ea011, linha, true);
            if (ea011.getEa0114s() != null) {
                ea011.getEa0114s().clear();
            }
            Set ea0114s = (Set) sprEa011s.getValueAt(linha, "ea0114s");
            if (ea0114s != null && ea0114s.size() > 0) {
                Iterator it = ea0114s.iterator();
                while (it.hasNext()) {
                    Ea0114 ea0114 = (Ea0114) it.next();
                    super.setMensagem("Gravando Itens Detalhamento");
                    ea011.addToEa0114s(ea0114);
                }
            }
            if (ea011.getAb13() != null) {
                ab13s.add(ea011.getAb13());
            }
            Long cb02id = sprEa011s.getValorLong(linha, "cb02id");
            if (cb02id != null) {
                if (cb02idsCriado == 0) {
                    cb02ids = new HashSet<>();
                }
                cb02ids.add(cb02id);
                cb02idsCriado = 1;
            }
            ea.addToEa011s(ea011);
        }
        // CFOP codes of the items joined with "/"
        String cfop = null;
        if (ab13s != null && ab13s.size() > 0) {
            Iterator it2 = ab13s.iterator();
            while (it2.hasNext()) {
                Ab13 ab13 = (Ab13) it2.next();
                if (cfop == null) {
                    cfop = ab13.getAb13codigo();
                } else {
                    cfop = cfop + "/" + ab13.getAb13codigo();
                }
            }
        }
        ea.setEa01cfop(cfop);
        super.setMensagem("Gravando Dados Gerais II");
        if (ea.getEa012s() != null) {
            ea.getEa012s().clear();
        }
        Ea012 ea012 = ea012Dao.get(ea012id);
        ea012.setEa012cendereco(txtEa012cendereco.getValorString());
        ea012.setEa012ccomplem(txtEa012ccomplem.getValorString());
        ea012.setEa012cnumero(txtEa012cnumero.getValorString());
        ea012.setEa012cbairro(txtEa012cbairro.getValorString());
        ea012.setEa012ccp(txtEa012ccp.getValorInteger());
        ea012.setAa62ByEa012ccep((Aa62) controleEa012ccep.getObjeto());
        ea012.setEa012dtdespacho(txtEa012dtdespacho.getValorDate());
        ea012.setEa012obsdespacho(txtEa012obsdespacho.getValorString());
        ea012.setEa012despfrete(cmbEa012despfrete.getStartNumber(1));
        ea012.setEa012despfretered(cmbEa012despfretered.getStartNumber(1));
        ea012.setEa012motorista(txtEa012motorista.getValorString());
        ea012.setEa012cpfmotorista(txtEa012cpfMotorista.getValorString());
        ea012.setAa85ByEa012veiculo1((Aa85) controleEa012veiculo1.getObjeto());
        ea012.setAa85ByEa012veiculo2((Aa85) controleEa012veiculo2.getObjeto());
        ea012.setAa85ByEa012veiculo3((Aa85) controleEa012veiculo3.getObjeto());
        ea012.setEa012consfinal(cmbEa012consfinal.getStartNumber(1));
        ea012.setEa012presenca(cmbEa012presenca.getStartNumber(1));
        ea012.setEa012temp(new Decimal(0));
        if (rdoOperCompra.isSelected()) {
            ea012.setEa012modfrete(ab80Ent.getAb80fmodfrete());
            ea012.setEa012contribicms(ab80Ent.getAa80().getAa80contribicms());
        } else {
            ea012.setEa012modfrete(ab80Ent.getAb80cmodfrete());
            ea012.setEa012contribicms(ab80Ent.getAa80().getAa80contribicms());
        }
        ea012.setEa012eendereco(txtEa012eendereco.getValorString());
        ea012.setEa012ecomplem(txtEa012ecomplem.getValorString());
        ea012.setEa012enumero(txtEa012enumero.getValorString());
        ea012.setEa012ebairro(txtEa012ebairro.getValorString());
        ea012.setEa012ecp(txtEa012ecp.getValorInteger());
        ea012.setAa62ByEa012ecep((Aa62) controleEa012ecep.getObjeto());
        ea012.setEa012eni(txtEa012eni.getValorString());
        ea012.setEa012eti(rdoEa012etiCNPJ.isSelected() ? 0 : 1);
        ea012.setEa012eie(txtEa012eie.getValorString());
        ea012.setEa012sendereco(txtEa012sendereco.getValorString());
        ea012.setEa012scomplem(txtEa012scomplem.getValorString());
        ea012.setEa012snumero(txtEa012snumero.getValorString());
        ea012.setEa012sbairro(txtEa012sbairro.getValorString());
        ea012.setAa62ByEa012scep((Aa62) controleEa012scep.getObjeto());
        ea012.setEa012sni(txtEa012sni.getValorString());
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
        ea012.setEa012codgia((String) controleEa012municipio.getValorOculto("aa601codgia"));
        ea012.setEa012ddd(txtEa012ddd.getValorString());
        ea012.setEa012fone(txtEa012fone.getValorString());
        ea012.setEa012email(txtEa012email.getValorString());
        ea012.setEa012cp(txtEa012cp.getValorInteger());
        ea012.setEa012rg(txtEa012rg.getValorString());
        ea012.setEa012ti(rdoEa01tiCNPJ.isSelected() ? 0 : 1);
        ea012.setEa012ni(txtEa012ni.getValorString());
        ea012.setEa012cei(txtEa012cei.getValorString());
        ea012.setEa012ie(txtEa012ie.getValorString());
        ea012.setEa012im(txtEa012im.getValorString());
        ea012.setEa012suframa(txtea012suframa.getValorString());
        ea012.setEa012ean(txtEa012ean.getValorString());
        ea012.setAa601ByEa012cmunicipio((Aa601) (Object) controleEa012cmunicipio.getObjeto());
        ea012.setAb80ByEa012despacho((Ab80) controleEa012despacho.getObjeto());
        ea012.setAb80ByEa012redespacho((Ab80) controleEa012redespacho.getObjeto());
        ea012.setAb80ByEa012eent((Ab80) controleEa012eent.getObjeto());
        ea012.setAa601ByEa012emunicipio((Aa601) (Object) controleEa012emunicipio.getObjeto());
        ea012.setAa64ByEa012eregiao((Aa64) controleEa012eregiao.getObjeto());
        ea012.setAb80ByEa012sent((Ab80) controleEa012sent.getObjeto());
        ea012.setAa601ByEa012smunicipio((Aa601) (Object) controleEa012smunicipio.getObjeto());
        ea012.setEa012aquatipo(0);
        ea012.setEa012aquanav(0);
        ea012.setEa012aquaviagem(0);
        ea012.setEa012aereovoo(0);
        ea012.setEa012aereotar(0);
        ea012.setEa012tpassinante(1);
        ea012.setEa012reinf(0);
        ea012.setEa012database(txtEa012database.getValorDate());
        ea012.setEa012datacambio(txtEa012datacambio.getValorDate());
        ea012.setEa012niautnfe0(txtEa012niautnfe0.getValorString());
        ea012.setEa012niautnfe1(txtEa012niautnfe1.getValorString());
        ea012.setEa012niautnfe2(txtEa012niautnfe2.getValorString());
        ea012.setEa012obscontnfe0(txtEa012obscontnfe0.getValorString());
        ea012.setEa012obscontnfe1(txtEa012obscontnfe1.getValorString());
        ea012.setEa012obscontnfe2(txtEa012obscontnfe2.getValorString());
        ea.addToEa012s(ea012);
        if (ea.getEa013s() != null) {
            ea.getEa013s().clear();
        }
        for (int linha = 0; linha < sprEa013s.getRowCount(); linha++) {
            if (super.isCancelado()) {
                throw new ThreadCanceladaException();
            }
            Ea013 ea013 = (Ea013) sprEa013s.getValueAt(linha, "Instancia");
            if (ea013 == null) {
                ea013 = new Ea013();
            }
            super.setMensagem("Gravando Parcelamentos");
            ea013.setEa013parcela(sprEa013s.getValorInteger(linha, "Parc"));
            ea013.setEa013dtvcton(sprEa013s.getValorDate(linha, "Vct. Nominal"));
            ea013.setEa013dtvctor(sprEa013s.getValorDate(linha, "Vct. Real"));
            ea013.setEa013valor(sprEa013s.getValorDecimal(linha, "Valor"));
            ea013.setEa013multa(sprEa013s.getValorDecimal(linha, "Multa"));
            ea013.setEa013juros(sprEa013s.getValorDecimal(linha, "Juros"));
            ea013.setEa013encargos(sprEa013s.getValorDecimal(linha, "Encargos"));
            ea013.setEa013desconto(sprEa013s.getValorDecimal(linha, "Desconto"));
            ea013.setEa013dtlimdesc(sprEa013s.getValorDate(linha, "Dt. Limite"));
            ea013.setEa013nomevcton(sprEa013s.getValorString(linha, "Nome do Vcto"));
            ea013.setEa013docfinanc(sprEa013s.getValorInteger(linha, "Doc Fin"));
            ea013.setEa013obs(sprEa013s.getValorString(linha, "Observações"));
            ea013.setAb15((Ab15) controleEa013tipo.getObjetoInSpread(linha));
            ea013.setAb80((Ab80) controleEa013ent.getObjetoInSpread(linha));
            ea013.setDa02(null);
            ea.addToEa013s(ea013);
        }
        this.ea01Bo.definirNomeParcela(ea);
        if (ea.getEa015s() != null) {
            ea.getEa015s().clear();
        }
        for (int linha = 0; linha < sprEa015s.getRowCount(); linha++) {
            if (super.isCancelado()) {
                throw new ThreadCanceladaException();
            }
            Ea015 ea015 = (Ea015) sprEa015s.getValueAt(linha, "Instancia");
            if (ea015 == null) {
                ea015 = new Ea015();
            }
            super.setMensagem("Gravando Centros de Custo");
            ea015.setEa015valor(sprEa015s.getValorDecimal(linha, "Valor"));
            ea015.setAb20((Ab20) controleEa015cc.getObjetoInSpread(linha));
            if (ea015.getEa0151s() != null) {
                ea015.getEa0151s().clear();
            }
            Set ea0151s = (Set) sprEa015s.getValueAt(linha, "ea0151s");
            if (ea0151s != null && ea0151s.size() > 0) {
                Iterator it3 = ea0151s.iterator();
                while (it3.hasNext()) {
                    Ea0151 ea0151 = (Ea0151) it3.next();
                    super.setMensagem("Gravando Naturezas");
                    ea015.addToEa0151s(ea0151);
                }
            }
            ea.addToEa015s(ea015);
        }
        if (ea.getEa016s() != null) {
            ea.getEa016s().clear();
        }
        for (int linha = 0; linha < sprEa016s.getRowCount(); linha++) {
            if (super.isCancelado()) {
                throw new ThreadCanceladaException();
            }
            Ea016 ea016 = (Ea016) sprEa016s.getValueAt(linha, "Instancia");
            if (ea016 == null) {
                ea016 = new Ea016();
            }
            super.setMensagem("Gravando Documentos Referenciados");
            ea016.setAb15((Ab15) controleEa016TipoDocRef.getObjetoInSpread(linha));
            ea016.setEa016num(sprEa016s.getValorInteger(linha, "Número"));
            ea016.setEa016data(sprEa016s.getValorDate(linha, "Data"));
            ea016.setAb80((Ab80) controleEa016ent.getObjetoInSpread(linha));
            ea016.setEa016ecfserie(sprEa016s.getValorString(linha, "ECF Série"));
            ea.addToEa016s(ea016);
        }
        Ab15 ab15ByEa01viapgto = ea.getAb15ByEa01viapgto();
        if (ab15ByEa01viapgto != null && ab15ByEa01viapgto.getAb15liquidez().equals(1) || ab18.getAb18aprov().equals(0)) {
            ea.setEa01aprovdata(new Date());
        } else {
            if (ea.getEa017s() != null) {
                ea.getEa017s().clear();
            }
            for (int linha = 0; linha < sprEa017s.getRowCount(); linha++) {
                if (super.isCancelado()) {
                    throw new ThreadCanceladaException();
                }
                Ea017 ea017 = (Ea017) sprEa017s.getValueAt(linha, "Instancia");
                if (ea017 == null) {
                    ea017 = new Ea017();
                }
                super.setMensagem("Gravando usuários (aprovação)");
                ea017.setAa30((Aa30) controleEa017user.getObjetoInSpread(linha));
                ea017.setEa017data(sprEa017s.getValorDate(linha, "Data"));
                ea017.setEa017hora(sprEa017s.getValorTime(linha, "Hora"));
                ea.addToEa017s(ea017);
            }
            // on insert, the logged user's approval is stamped right away
            if (super.getOperacao().equals("i") && ea.getEa017s() != null && ea.getEa017s().size() > 0) {
                int usuarioAprovou = 0;
                Iterator<Ea017> it4 = ((Set) ea.getEa017s()).iterator();
                while (it4.hasNext()) {
                    Ea017 ea017 = it4.next();
                    if (ea017.getAa30() != null && ea017.getAa30().getValorId().equals(getVariaveisDoSistema().getUsuarioLogado().getValorId())) {
                        ea017.setEa017data(new Date());
                        ea017.setEa017hora(new Time(new Date().getTime()));
                        usuarioAprovou = 1;
                    }
                }
                if (usuarioAprovou != 0 && ea.getEa017s().size() == 1) {
                    ea.setEa01aprovdata(new Date());
                }
            }
        }
        ea.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ea.getNomeEmpCentralizadora()));
        ea.setEa01du(super.getDataUsrUltimaAlteracao());
        if (super.getOperacao().equals("i")) {
            ea.setAa30ByEa01dn(getVariaveisDoSistema().getUsuarioLogado());
        }
        ea.setEa01nv(this.txtNivel.getValorInteger());
    }

	@Override
	protected boolean preSalvar(){
		ea01salvamento = null;
		
		if((super.getOperacao()=="i") && (refazerCalcFrete!=null && refazerCalcFrete.intValue()==1)){
			try{
				refazerCalculoFrete();
			}catch(ValidacaoException e){
				Mensagem.exibirMensagem("Validação ao refazer cálculo de frete ao gravar pedido.\n"+e.getMessage(),
				TipoMensagem.WARNING);
				return false;
			}catch(Exception e){
				TelaErro.trataErro(e, "Erro ao refazer cálculo de frete ao gravar pedido." );
				return false;
			}
		}
		
		if(refazerDadosIntegr!=null && refazerDadosIntegr.intValue()==1){
			try{ 
				refazerCCusto();
				refazerParcelamento();
			}catch(ValidacaoException e){
				Mensagem.exibirMensagem("Validação ao refazer dados de sistemas integrados ao gravar pedido.\n"+
						"Centros de Custo/Natureza, Parcelamento.\n"+
						e.getMessage(),
						TipoMensagem.WARNING);
				return false;
			}catch(Exception e){
				TelaErro.trataErro(e, "Erro ao refazer dados de sistemas integrados ao gravar pedido." );
				return false;
			}
		}
		
		if(!super.preSalvar()){
			return false;
		}

		if (getOperacao().equals("i")) { 
			ea01salvamento = new Ea01();
		} else {
			ea01salvamento = (Ea01)super.getRegistro();
		}
		
		try {
			// A composition cancelled by the user stops the save.
			if (!new MultitecSwingThread(controleThread) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					comporObjeto(ea01salvamento);
					return true;
				}
			}.iniciaExecucao()) return false;
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao compor documento.");
			return false;
		}

		// Efetua controles relacionados ao documento.
		try {
			ea01Bo.manipularDocumento(ea01salvamento, false, getTarefa(), 
				0/*doc*/, executouManipularDoc, getOperacao(), 0);
			executouManipularDoc++;
			
			// Preparar dados INTERNOS de documento.
			Set<Long> naoReprocessar = new HashSet<Long>();
			List<Ea07> ea07sRemover = new ArrayList<Ea07>();
			ea01salvamento.setEa01dtdesbloq(new Date());
			if ((ea01salvamento.getEa07s()!=null)&&(ea01salvamento.getEa07s().size()>0)) {
				for (Ea07 ea07 : ea01salvamento.getEa07s()) {
					if (ea07.getEa07data()==null) {
						// Evento não iniciou para este item
						ea07sRemover.add(ea07);
					} else {
						if (ea07.getAb05().getAb05manterdes().equals(0)) {
							// Evento de início deve ser removido deste item
							ea07sRemover.add(ea07);
						}
						if (ea07.getAb05().getAb05reprocessardes().equals(0)) {
							// Não reprocessar
							naoReprocessar.add(ea07.getAb05().getAb05id());
						}
					}
				}
				if ((ea07sRemover!=null)&&(ea07sRemover.size()>0)) {
					ea01salvamento.getEa07s().removeAll(ea07sRemover);
				}
			}
			
			ListResultSet lrsAb05 = ab05Dao.findByTipoAndTarefa(controleEa01tipo.getObjeto().getValorId(), 
				getTarefa(), 0);
			if ((lrsAb05!=null)&&(lrsAb05.size()>0)) {
				for (int i=0; i<lrsAb05.size(); i++) {
					Long ab05id = lrsAb05.getLong(i, "ab05id");

					if (naoReprocessar.contains(ab05id)) {
						continue;
					}
					
					String ab05codigo = lrsAb05.getString(i, "ab05codigo");
					String ab05descr = lrsAb05.getString(i, "ab05descr");
					
					RetornoConsistencia ret = new RetornoConsistencia();
					try {
						consistenciaBo.executarConsistencia(
							ab05id, 
							ret,
							new Object[] {
								getVariaveisDoSistema().getEmpresaAtiva(),
								getVariaveisDoSistema().getUsuarioLogado(),
								ea01salvamento.getAb18(),
								ea01salvamento.getAb80ByEa01ent(),
								ea01salvamento,
								ea01salvamento.getDadosAdicionaisEa012(),
								new DocVarConsist(getTarefa(), 0)
							}
						);
					} catch (ValidacaoException e) {
						throw e;
					} catch (Exception e) {
						throw new Exception("Erro ao executar script de consistência "+
								ab05codigo+" - "+ab05descr, e);
					}
					try {
						ConsistenciaAuxiliar consist = new ConsistenciaAuxiliar(ret);
						boolean passou = consist.verificarRetornoConsistencia(ab05id,
							ab05codigo, ab05descr, ea01salvamento, getTarefa(), 0);
						if (!passou) {
							executouManipularDoc--;
							return false;
						}
					} catch (ValidacaoException e) {
						throw e;
					} catch (Exception e) {
						throw new Exception("Erro ao verificar retorno da consistência "+
								ab05codigo+" - "+ab05descr, e);
					}
				}
			}
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
			executouManipularDoc--;
			return false;
		} catch (Exception e) {
			TelaErro.trataErro(e, e.getMessage());
			executouManipularDoc--;
			return false;
		}

		if (getOperacao().equals("a")) {
			// Se cancelado, encerra com false.
			if (!verificaLote(ea01salvamento.getEa01id(), 1)) {
				return false;
			}
			if (!verificaRomaneio(ea01salvamento.getEa01id(), 1)) {
				return false;
			}
		}
			
		return true;
	}
	
	@Custom(projeto="Condupar")
	@Override
	protected EntidadeMultitec executaSalvar() 
		throws Exception, ThreadCanceladaException {
		
		try {
			ea01Bo.setControleThread(controleThread);
			if(super.isCancelado()){throw new ThreadCanceladaException();}
			
			super.setMensagem("Obtendo número para o documento...");
			
			// Número do documento.
			Integer ea01num;
			// Inclusão pode obter próximo número do Pedido.
			if (super.getOperacao()=="i") {
				if (numPedAutom.intValue()==0) {
					ea01num = txtEa01num.getValorInteger();
				} else {
					ea01Bo.lock(controleEa01tipo.getObjeto().getValorId());
					ea01num = ea01Dao.findNextNumLctoByTipoDocAndEcfSerie(
						controleEa01tipo.getObjeto().getValorId(), "0");
				}
			} else {
				ea01num = txtEa01num.getValorInteger();
			}			
			ea01salvamento.setEa01num(ea01num);		
			ea01salvamento.setPathB2B(this.pathB2B);
			
			// Grava dados nas tabelas relacionadas ao Pedido.
			try {
				ea01Bo.habilitaClearIdsINRollback(true);
				ea01Bo.gravarDadosSistemasIntegrados(
					ea01salvamento, 
					getOperacao(), 
					ea01sAtrelados, null, null, new Decimal(0), true, getTarefa(), true, true, true, true, true);
			} catch (UniqueConstraintException e) {
				if (e.getConstraintName().substring(0, 4).equalsIgnoreCase("Eb04")) {
					return executaSalvar();
				} else {
					throw e;
				}
			} finally {
				ea01Bo.habilitaClearIdsINRollback(false);
			}
			
			// Caso seja pedido de SI atualiza a SI para concluída.
			if ((cb02ids!=null)&&(cb02ids.size()>0)) {
				SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy-HH:mm");
				String obs = 
					"SI concluída diretamente pelo pedido "+ea01salvamento.getEa01num()+".\n"+
					((VariaveisDoSistemaVO.getInstance().getUsuarioLogado()!=null)?
					VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30user():"")+
					" em "+formatter.format(new Date())+".";
					
				for (Long cb02id: cb02ids) {
					Cb02 cb02 = cb02Dao.get(cb02id, false);
					cb02.setCb02status(2);
					String strObs = "";
					if ((cb02.getCb02obs()!=null)&&(cb02.getCb02obs().length()>0)) {
						strObs = cb02.getCb02obs()+"\n";
					}
					cb02.setCb02obs(strObs+obs);
					cb02Dao.saveOrUpdate(cb02);
				}
			}

			ea01Bo.gerarXMLB2B(ea01salvamento, false);
			
			return ea01salvamento;
		} catch(Exception e) {
			executouManipularDoc--;
			throw e;
		}
	}	
	
	@Override
	protected void posSalvar(boolean salvoSucesso) {
		super.posSalvar(salvoSucesso);
		
		if (fecharTelaAoSalvar) {
			dispose();
		}
	}

	
	private void preencherLinhaItem(Ea011 ea011, 
		int row, 
		boolean ignorarValoresNegativosPlus) {
		//Item
		ea011.setEa011seq(sprEa011s.getValorInteger(row,"Item"));
		// MPS + Código
		ea011.setAb50(ab50Dao.findByMpsAndCodigo(
				(((sprEa011s.getValorString(row,"MPS").equals("M"))?0:
				((sprEa011s.getValorString(row,"MPS").equals("P"))?1:2))),
				(sprEa011s.getValorString(row,"Código"))));
		// Descrição
		ea011.setEa011descr(sprEa011s.getValorString(row, "Descrição"));
		// Descr complementar
		ea011.setEa011complem(sprEa011s.getValorString(row, "Descr Complem"));
		// UMF
		ea011.setEa011umf(sprEa011s.getValorString(row, "UMF"));
		// UMV
		ea011.setEa011umv(sprEa011s.getValorString(row, "UMV"));
		// UMU
		ea011.setEa011umu(sprEa011s.getValorString(row, "UMU"));
		// UMC
		ea011.setEa011umc(sprEa011s.getValorString(row, "UMC"));
		// UMT 
		ea011.setEa011umt(sprEa011s.getValorString(row, "UMT"));
		//Ea011status
		ea011.setAb54((Ab54)controleEa011stat.getObjetoInSpread(row));
		//Local (depto)
		ea011.setAb19ByEa011local((Ab19)controleEa011local.getObjetoInSpread(row));
		//Lote
		ea011.setEa011lote(sprEa011s.getValorString(row, "Lote"));
		//Série 
		ea011.setEa011serie(sprEa011s.getValorString(row, "Série"));
		// Data Entrega
		ea011.setEa011dtentrega(sprEa011s.getValorDate(row, "Dt. Entrega"));
		// Dt Fabricação
		ea011.setEa011dtfabric(sprEa011s.getValorDate(row, "Fabricação"));
		// Dt Validade
		ea011.setEa011dtvalid(sprEa011s.getValorDate(row, "Validade"));
		// Dt Livre
		ea011.setEa011dtlivre0(sprEa011s.getValorDate(row, nomeDataLivre0));
		// CI 
		ea011.setEa011ci(sprEa011s.getValorInteger(row, "CI"));
		// Tx Com 0-4
		ea011.setEa011txcomis0(sprEa011s.getValorDecimal(row, "Tx. Com. 0"));
		ea011.setEa011txcomis1(sprEa011s.getValorDecimal(row, "Tx. Com. 1"));
		ea011.setEa011txcomis2(sprEa011s.getValorDecimal(row, "Tx. Com. 2"));
		ea011.setEa011txcomis3(sprEa011s.getValorDecimal(row, "Tx. Com. 3"));
		ea011.setEa011txcomis4(sprEa011s.getValorDecimal(row, "Tx. Com. 4"));
		// Fórmula
		ea011.setEa011formula(sprEa011s.getValorInteger(row, "Fórmula"));
		// Ped. Cliente/Seq Ped Cli
		ea011.setEa011pedcli(sprEa011s.getValorString(row, "Ped. Cliente"));
		ea011.setEa011seqpedcli(sprEa011s.getValorInteger(row, "Seq Ped Cli"));
		// CC
		ea011.setAb20((Ab20)controleEa011cc.getObjetoInSpread(row));
		// Nat
		ea011.setAb40((Ab40)controleEa011nat.getObjetoInSpread(row));
		// CST ICMS
		ea011.setAb19ByEa011csticms((Ab19)
			controleEa011csticms.getObjetoInSpread(row));
		// CST IPI
		ea011.setAb19ByEa011cstipi((Ab19)
			controleEa011cstipi.getObjetoInSpread(row));
		// CST PIS
		ea011.setAb19ByEa011cstpis((Ab19)
			controleEa011cstpis.getObjetoInSpread(row));
		// CST COFINS
		ea011.setAb19ByEa011cstcofins((Ab19)
			controleEa011cstcofins.getObjetoInSpread(row));
		// CSOSN		
		ea011.setAb19ByEa011csosn((Ab19)
			controleEa011csosn.getObjetoInSpread(row));
		// Código do Crédito			
		ea011.setAb19ByEa011codbccred((Ab19)
			controleEa011codbccred.getObjetoInSpread(row));
		// CFOP					
		ea011.setAb13((Ab13)controleEa011cfop.getObjetoInSpread(row));
		// Especificações técnicas
		ea011.setEa011espec(sprEa011s.getValorString(row, "Especificações Técnicas"));
		// PIS C/D
		ea011.setAb16((Ab16)
			controleEa011pccd.getObjetoInSpread(row));
		// COFINS C/D
		ea011.setAb17((Ab17)
			controleEa011pfcd.getObjetoInSpread(row));
		// Origem do Crédito PIS/COFINS
		ea011.setEa011origemcred(sprEa011s.getValorInteger(row, "Origem Créd. Pis/Cofins"));
		// Classificação da receita PIS/COFINS
		ea011.setEa011clasreceita(sprEa011s.getValorInteger(row, "Clas Receita Pis/Cofins"));
		// Motivo desoneração ICMS
		ea011.setEa011motdeso(sprEa011s.getValorInteger(row, "Motivo desoneração ICMS"));
		// Soma nos totais
		ea011.setEa011soma(sprEa011s.getValorInteger(row, "Soma Total"));
		// Cod. Trib. ISSQN
		ea011.setEa011codtribiss(sprEa011s.getValorInteger(row, "Cód. Trib. ISSQN"));
		// Item incentivado
		ea011.setEa011incentivo(sprEa011s.getValorInteger(row, "Item Incentivado"));
		// Indicador ISS
		ea011.setEa011indiciss(sprEa011s.getValorInteger(row, "Indicador ISS"));
		// NCM
		ea011.setAb10((Ab10)
			controleEa011ncm.getObjetoInSpread(row));
		// Código do enquadramento legal IPI
		ea011.setEa011codenqlegal(sprEa011s.getValorString(row, "Enq Legal IPI"));
		// Contador Prev
		ea011.setAb55((Ab55)controleEa011contrprev.getObjetoInSpread(row));
		// Unidades
		ea011.setAb36((Ab36)controleEa011un.getObjetoInSpread(row));
		ea011.setAb37((Ab37)controleEa011eun.getObjetoInSpread(row));
		// Mensagem
		ea011.setEa011msg(sprEa011s.getValorString(row, "Mensagem"));
		// CODIF
		ea011.setEa011codif(sprEa011s.getValorString(row, "Cód autorização CODIF"));
		// Str Livre 0
		ea011.setEa011strlivre0(sprEa011s.getValorString(row, nomeStrLivre0));
		// Valores de Mult/Plus -> Gravar dados de Ea011
		for (int i=0; i<130; i++) {
			String valorTxt = mapValores.get(i);
			if (valorTxt!=null) {
				if (sprEa011s.getColuna(valorTxt).isVisivel()) {
					Decimal valor = sprEa011s.getValorDecimal(row, valorTxt);
					if ((ignorarValoresNegativosPlus)&&(valor.compareTo(-1.0)<=0)) {
						valor = new Decimal(0);
					}
					ea011.setValor(i, valor);
				} else {
					ea011.setValor(i, new Decimal(0));
				}
			} else {
				ea011.setValor(i, new Decimal(0));
			}
		}		
		// Tipo de item
		ea011.setEa011ti(0);
		ea011.setEa011num(0);
		// Tanque de combustível
		ea011.setEa011tanque(sprEa011s.getValorString(row, "Tanque Combustível"));
		// Atendimento
		ea011.setEa011itematend(sprEa011s.getValorInteger(row, "Atendimento"));
		// Natureza de Operacao
		ea011.setAb19ByEa011natoper((Ab19)controleEa011natoper.getObjetoInSpread(row));
		// Preco Maximo
		ea011.setEa011precomax(sprEa011s.getValorDecimal(row, "Preço Máximo"));
		// Preco Minimo
		ea011.setEa011precomin(sprEa011s.getValorDecimal(row, "Preço Mínimo"));
		// Alíquota ECF
		ea011.setEa011aliqecf(null);
		// Indicador de produção de escala relevante
		ea011.setEa011indescala(sprEa011s.getValorInteger(row, "Prod Escala Relevante"));
		// CNPJ do fabricante
		ea011.setEa011cnpjfab(sprEa011s.getValorString(row, "CNPJ Fabricante"));
		// Código de agregação
		ea011.setEa011codagreg(sprEa011s.getValorString(row, "Código Agregação"));
		// strNaoSoma
		ea011.setEa011strnaosoma(sprEa011s.getValorString(row, "strNaoSoma"));
	}

	@SuppressWarnings("unchecked")
	protected void preencherLinhaSpreadItem(Ea011 ea, int i) {
		sprEa011s.setValueAt(ea.getEa011seq(), i, "Item");
		Ab50 ab50 = ea.getAb50();
		String s = (ab50.getAb50mps().equals(0) ? "M" : (ab50.getAb50mps().equals(1) ? "P" : "S"));
		sprEa011s.setValueAt(s, i, "MPS");
		sprEa011s.setValueAt(ab50.getAb50codigo(), i, "Código");
		sprEa011s.setValueAt(ea.getEa011descr(), i, "Descrição");
		sprEa011s.setValueAt(ea.getEa011complem(), i, "Descr Complem");
		sprEa011s.setValueAt(ea.getEa011umf(), i, "UMF");
		sprEa011s.setValueAt(ea.getEa011umv(), i, "UMV");
		sprEa011s.setValueAt(ea.getEa011umu(), i, "UMU");
		sprEa011s.setValueAt(ea.getEa011umc(), i, "UMC");
		sprEa011s.setValueAt(ea.getEa011umt(), i, "UMT");
		sprEa011s.setValueAt(ab50.getAb50livre(), i, "Código Livre");
		int ind = 0;
		for (String s1 : mapValoresNomes.keySet())
		{
			if (sprEa011s.getColuna(s1).isVisivel())
				sprEa011s.setValueAt(ea.getValor(mapValoresNomes.get(s1)), i, s1);
			
		}
		sprEa011s.setValueAt(ea.getEa011dtentrega(), i, "Dt. Entrega");
		sprEa011s.setValueAt(ea.getEa011pedcli(), i, "Ped. Cliente");
		sprEa011s.setValueAt(ea.getEa011seqpedcli(), i, "Seq Ped Cli");
		sprEa011s.setValueAt(ea.getEa011dtfabric(), i, "Fabricação");
		sprEa011s.setValueAt(ea.getEa011dtvalid(), i, "Validade");
		sprEa011s.setValueAt(ea.getEa011dtlivre0(),i,nomeDataLivre0);
		controleEa011stat.setObjetoIdSpread((ea.getAb54()==null?null:ea.getAb54().getAb54id()), i);
		controleEa011local.setObjetoIdSpread((ea.getAb19ByEa011local()==null?null:ea.getAb19ByEa011local().getAb19id()), i);
		sprEa011s.setValueAt(ea.getEa011lote(), i, "Lote");
		sprEa011s.setValueAt(ea.getEa011serie(), i, "Série");
		sprEa011s.setValueAt(ea.getEa011formula(), i, "Fórmula");
		sprEa011s.setValueAt(ea.getEa011ci(), i, "CI");
		sprEa011s.setValueAt(ea.getEa011txcomis0(), i, "Tx. Com. 0");
		sprEa011s.setValueAt(ea.getEa011txcomis1(), i, "Tx. Com. 1");
		sprEa011s.setValueAt(ea.getEa011txcomis2(), i, "Tx. Com. 2");
		sprEa011s.setValueAt(ea.getEa011txcomis3(), i, "Tx. Com. 3");
		sprEa011s.setValueAt(ea.getEa011txcomis4(), i, "Tx. Com. 4");
		
		if (ea.getBa011() != null) sprEa011s.setValueAt(ea.getBa011().getBa01().getBa01num(), i, "Plano Prod.");
		else sprEa011s.setValueAt(null, i, "Plano Prod.");
		if (ea.getCb021() != null) sprEa011s.setValueAt(ea.getCb021().getCb02().getCb02num(), i, "Núm. SI.");
		else sprEa011s.setValueAt(null, i, "Núm. SI.");

		controleEa011cc.setObjetoIdSpread(ea.getAb20()==null?null:ea.getAb20().getAb20id(), i);
		controleEa011nat.setObjetoIdSpread(ea.getAb40()==null?null:ea.getAb40().getAb40id(), i);
	
		
		controleEa011csticms.setObjetoIdSpread((ea.getAb19ByEa011csticms()==null?null:ea.getAb19ByEa011csticms().getAb19id()), i);
		controleEa011cstipi.setObjetoIdSpread((ea.getAb19ByEa011cstipi()==null?null:ea.getAb19ByEa011cstipi().getAb19id()), i);
		controleEa011cstpis.setObjetoIdSpread((ea.getAb19ByEa011cstpis()==null?null:ea.getAb19ByEa011cstpis().getAb19id()), i);
		controleEa011cstcofins.setObjetoIdSpread((ea.getAb19ByEa011cstcofins()==null?null:ea.getAb19ByEa011cstcofins().getAb19id()), i);
		controleEa011csosn.setObjetoIdSpread((ea.getAb19ByEa011csosn()==null?null:ea.getAb19ByEa011csosn().getAb19id()), i);
		controleEa011codbccred.setObjetoIdSpread((ea.getAb19ByEa011codbccred()==null?null:ea.getAb19ByEa011codbccred().getAb19id()), i);

		controleEa011cfop.setObjetoIdSpread((ea.getAb13()==null?null:ea.getAb13().getAb13id()), i);
		
		sprEa011s.setValueAt(ea.getEa011espec(), i, "Especificações Técnicas");
	
		controleEa011pccd.setObjetoIdSpread((ea.getAb16()==null?null:ea.getAb16().getAb16id()), i);
		controleEa011pfcd.setObjetoIdSpread((ea.getAb17()==null?null:ea.getAb17().getAb17id()), i);
		sprEa011s.setValueAt(ea.getEa011origemcred(), i, "Origem Créd. Pis/Cofins");
		sprEa011s.setValueAt(ea.getEa011clasreceita(), i, "Clas Receita Pis/Cofins");
		sprEa011s.setValueAt(ea.getEa011motdeso(), i, "Motivo desoneração ICMS");
		
		sprEa011s.setValueAt(ea.getEa011soma(),i,"Soma Total");
		
		sprEa011s.setValueAt(ea.getEa011codtribiss(), i, "Cód. Trib. ISSQN");
		
		sprEa011s.setValueAt(ea.getEa011incentivo(), i, "Item Incentivado");
		
		sprEa011s.setValueAt(ea.getEa011indiciss(), i, "Indicador ISS");
		
		sprEa011s.setValueAt(ea.getEa011msg(), i, "Mensagem");
		
		sprEa011s.setValueAt(ea.getEa011codif(), i, "Cód autorização CODIF");
		
		sprEa011s.setValueAt(ea.getEa011strlivre0(), i, nomeStrLivre0);
		controleEa011ncm.setObjetoIdSpread((ea.getAb10()==null?null:ea.getAb10().getAb10id()), i);
		
		sprEa011s.setValueAt(ea.getEa011codenqlegal(), i, "Enq Legal IPI");
		controleEa011contrprev.setObjetoIdSpread((ea.getAb55()==null?null:ea.getAb55().getAb55id()),i);
		controleEa011un.setObjetoIdSpread((ea.getAb36()==null?null:ea.getAb36().getAb36id()),i);
		controleEa011eun.setObjetoIdSpread((ea.getAb37()==null?null:ea.getAb37().getAb37id()),i);
		sprEa011s.setValueAt(ea.getEa011tanque(), i, "Tanque Combustível");
		sprEa011s.setValueAt(ea.getEa011itematend(), i, "Atendimento");
		controleEa011natoper.setObjetoIdSpread((ea.getAb19ByEa011natoper()==null?null:ea.getAb19ByEa011natoper().getAb19id()),i);
		sprEa011s.setValueAt(ea.getEa011precomax(), i, "Preço Máximo");
		sprEa011s.setValueAt(ea.getEa011precomin(), i, "Preço Mínimo");
		sprEa011s.setValueAt(ea.getEa011indescala(), i, "Prod Escala Relevante");
		sprEa011s.setValueAt(ea.getEa011cnpjfab(), i, "CNPJ Fabricante");
		sprEa011s.setValueAt(ea.getEa011codagreg(), i, "Código Agregação");
		sprEa011s.setValueAt(ea.getEa011strnaosoma(), i, "strNaoSoma");
	}

	private void btnManipularDocumentoActionPerformed(ActionEvent evt) {
		try {
			this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			if (controleEa01ent.getObjeto() == null) return;
			if (controleEa01pcd.getObjeto() == null) return;
			Ea01 ea01;
			if (getOperacao() == "i") {
				ea01 = new Ea01();
				ea01.setEa01num(txtEa01num.getValorInteger());
			} else {
				ea01 = (Ea01) getRegistro();
			}
			// Guarda os cb02id de cada item para restaurá-los após reexibir o documento
			Map<Integer,Long> cb02idsPorItem = null;
			try
			{
				MultitecSwingThread mst = new MultitecSwingThread(this.controleThread) {
					public boolean execucao() throws Exception, ThreadCanceladaException {
						comporObjeto(ea01);
						return true;
					}
				};
				mst.iniciaExecucao();
			}
			catch (Exception e1)
			{
				throw new Exception("Erro ao compor documento para manipulação.",e1);
			}
			for (int i=0;i<sprEa011s.getRowCount();i++)
			{
				if (sprEa011s.getValorLong(i,"cb02id") != null)
				{
					if (cb02idsPorItem == null)
						cb02idsPorItem = new HashMap<Integer, Long>();
					cb02idsPorItem.put(sprEa011s.getValorInteger(i, "Item"), sprEa011s.getValorLong(i,"cb02id"));
				}
					
			}
			if (!ea01Bo.manipularDocumento(ea01, false, getTarefa(), 0,this.executouManipularDoc,getOperacao(), 1)) {
				return;
			}
			else
			{
				exibirObjeto(ea01);
				if (cb02idsPorItem !=null)
				{
					if (cb02idsPorItem.size()>0)
					{
						Set<java.lang.Integer> conjuntoEa011seqs = cb02idsPorItem.keySet();
						for (Iterator iterator = conjuntoEa011seqs.iterator(); iterator.hasNext();)
						{
							Integer ea011seq = (Integer) iterator.next();
							Long cb02id = cb02idsPorItem.get(ea011seq);
							for (int i = 0 ; i < sprEa011s.getRowCount() ; i++)
							{
								if (sprEa011s.getValorInteger(i, "Item").equals(ea011seq))
								{
									sprEa011s.setValueAt(cb02id, i, "cb02id");
									break;
								}
									
							}
						}
					}
				}
				this.executouManipularDoc += 1;
				if (this.cb02ids != null)
				{
					if (this.cb02ids.size()> 0)
						this.cb02ids.clear();
				}
			}
		}
		catch (ValidacaoException e)
		{
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao manipular documento a partir do botão.");
		} finally {
			this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}

	private void nvgEa01entFocusLost(FocusEvent evt) {
		controleEa01entFocusLost();
	}

	private void nvgAa80naFocusLost(FocusEvent evt) {
		controleEa01entFocusLost();
	}

	private void nvgAa80niFocusLost(FocusEvent evt) {
		controleEa01entFocusLost();
	}
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgEa01viapgto;


    /**
     * metodo executado ao sair do componente de entidade
     */
    private void controleEa01entFocusLost() {
        try {
            if (getOperacao()=="b" || getOperacao()=="c") {
                return;
            } else {
                if (controleEa01ent.getObjeto()==null) {
                    controleEa01pcd.setObjetoIdTextFieldNavegacao(null);
                    controleEa01tabpreco.setObjetoIdTextFieldNavegacao(null);
                    controleEa01condpgto.setObjetoIdTextFieldNavegacao(null);

                    controleEa01rep0.setObjetoIdTextFieldNavegacao(null);
                    controleEa01rep1.setObjetoIdTextFieldNavegacao(null);
                    controleEa01rep2.setObjetoIdTextFieldNavegacao(null);
                    controleEa01rep3.setObjetoIdTextFieldNavegacao(null);
                    controleEa01rep4.setObjetoIdTextFieldNavegacao(null);

                    txtEa01obs1.setValor(null);
                    txtEa01obs2.setValor(null);

                    controleEa012ccep.setObjetoIdTextFieldNavegacao(null);
                    controleEa012cmunicipio.setObjetoIdTextFieldNavegacao(null);
                    txtEa012cendereco.setValor(null);
                    txtEa012ccomplem.setValor(null);
                    txtEa012cnumero.setValor(null);
                    txtEa012cbairro.setValor(null);
                    txtEa012ccp.setValor(null);

                    controleEa012ecep.setObjetoIdTextFieldNavegacao(null);
                    controleEa012emunicipio.setObjetoIdTextFieldNavegacao(null);
                    controleEa012eregiao.setObjetoIdTextFieldNavegacao(null);
                    txtEa012eendereco.setValor(null);
                    txtEa012ecomplem.setValor(null);
                    txtEa012enumero.setValor(null);
                    txtEa012ebairro.setValor(null);
                    txtEa012ecp.setValor(null);
                    txtEa012eni.setValor(null);
                    txtEa012eie.setValor(null);
                    rdoEa012etiCNPJ.setSelected(true);

                    cmbEa012despfrete.setSelectedByStartText(0, 1);
                    cmbEa012despfretered.setSelectedByStartText(0, 1);
                    controleEa012despacho.setObjetoIdTextFieldNavegacao(null);
                    controleEa012redespacho.setObjetoIdTextFieldNavegacao(null);

                    txtEa012niautnfe0.setValor(null);
                    txtEa012niautnfe1.setValor(null);
                    txtEa012niautnfe2.setValor(null);
                } else {

                    Ab80 objeto = (Ab80)controleEa01ent.getObjeto();
                    if (objeto==null) {
                        return;
                    }

                    Ea01 ea = new Ea01();
                    ea.setEa01oper(oper);
                    ea.setAb80ByEa01ent(objeto);
                    ListResultSet set = ab05Dao.findByTarefa(getTarefa(), 1);
                    if (set!=null && set.size() > 0) {
                        for (int i=0; i<set.size(); i++) {
                            Long l  = set.getLong(i, "ab05id");
                            String s    = set.getString(i, "ab05codigo");
                            String s2   = set.getString(i, "ab05descr");
                            RetornoConsistencia retCons = new RetornoConsistencia();
                            try {
                                this.consistenciaBo.executarConsistencia(l, retCons, new Object[] {
                                        getVariaveisDoSistema().getEmpresaAtiva(),
                                        getVariaveisDoSistema().getUsuarioLogado(),
                                        null,
                                        objeto,
                                        ea,
                                        ea.getDadosAdicionaisEa012(),
                                        new DocVarConsist(getTarefa(), 1)
                                });
                            } catch (ValidacaoException v) {
                                throw v;
                            } catch (Exception e) {
                                throw new Exception("Erro ao executar script de consistência " + s + " - " + s2, e);
                            }
                            try {
                                ConsistenciaAuxiliar ca = new ConsistenciaAuxiliar(retCons);
                                if (!ca.verificarRetornoConsistencia(l, s, s2, ea, getTarefa(), 1)) {
                                    executaCancelar();
                                }
                            } catch (ValidacaoException v) {
                                throw v;
                            } catch (Exception e) {
                                throw new Exception("Erro ao verificar retorno da consistência " + s + " - " + s2, e);
                            }
                        }
                    }

                    txtEa01obs3.setValor(ea.getEa01obs3());

                    Long ab18id             = null;
                    Long ab60id             = null;
                    Long ab31id             = null;
                    Long ab15id             = null;
                    if (rdoOperCompra.isSelected()) {
                        ab18id = objeto.getAb18ByAb80fpcd()!=null ? oper.equals(objeto.getAb18ByAb80fpcd().getAb18oper())?objeto.getAb18ByAb80fpcd().getAb18id():null : null;
                        ab60id = objeto.getAb60ByAb80ftabpreco()!=null?objeto.getAb60ByAb80ftabpreco().getAb60id():null;
                        ab31id = objeto.getAb31ByAb80fcondpagto()!=null?objeto.getAb31ByAb80fcondpagto().getAb31id():null;
                        ab15id = objeto.getAb15ByAb80fviapgto()!=null?objeto.getAb15ByAb80fviapgto().getAb15id():null;

                        controleEa01rep0.setObjetoIdTextFieldNavegacao(null);
                        controleEa01rep1.setObjetoIdTextFieldNavegacao(null);
                        controleEa01rep2.setObjetoIdTextFieldNavegacao(null);
                        controleEa01rep3.setObjetoIdTextFieldNavegacao(null);
                        controleEa01rep4.setObjetoIdTextFieldNavegacao(null);

                        controleEa012ccep.setObjetoIdTextFieldNavegacao(null);
                        controleEa012cmunicipio.setObjetoIdTextFieldNavegacao(null);
                        txtEa012cendereco.setValor(null);
                        txtEa012ccomplem.setValor(null);
                        txtEa012cnumero.setValor(null);
                        txtEa012cbairro.setValor(null);
                        txtEa012ccp.setValor(null);

                        Aa65 aa65Empresa = getVariaveisDoSistema().getEmpresaAtiva();
                        controleEa012ecep.setObjetoIdTextFieldNavegacao(aa65Empresa.getAa62ByAa65cep()!=null?aa65Empresa.getAa62ByAa65cep().getAa62id():null);
                        controleEa012emunicipio.setObjetoIdTextFieldNavegacao(aa65Empresa.getAa601ByAa65municipio()!=null?aa65Empresa.getAa601ByAa65municipio().getAa601id():null);

                        txtEa012eendereco.setValor(aa65Empresa.getAa65endereco());
                        txtEa012ecomplem.setValor(aa65Empresa.getAa65complem());
                        txtEa012enumero.setValor(aa65Empresa.getAa65numero());
                        txtEa012ebairro.setValor(aa65Empresa.getAa65bairro());
                        txtEa012ecp.setValor(aa65Empresa.getAa65cp());
                        txtEa012eni.setValor(aa65Empresa.getAa65ni());
                        txtEa012eie.setValor(aa65Empresa.getAa65ie());

                        cmbEa012despfrete.setSelectedByStartText(objeto.getAb80fdespfrete(), 1);
                        cmbEa012despfretered.setSelectedByStartText(objeto.getAb80fdespfretered(), 1);
                        controleEa012despacho.setObjetoIdTextFieldNavegacao(objeto.getAb80ByAb80fdespacho()!=null?objeto.getAb80ByAb80fdespacho().getAb80id():null);
                        controleEa012redespacho.setObjetoIdTextFieldNavegacao(objeto.getAb80ByAb80fredespacho()!=null?objeto.getAb80ByAb80fredespacho().getAb80id():null);

                        txtEa012niautnfe0.setValor(objeto.getAb80cniautnfe0());
                        txtEa012niautnfe1.setValor(objeto.getAb80cniautnfe1());
                        txtEa012niautnfe2.setValor(objeto.getAb80cniautnfe2());
                    } else {
                        ab18id = objeto.getAb18ByAb80cpcd()!=null ? oper.equals(objeto.getAb18ByAb80cpcd().getAb18oper())?objeto.getAb18ByAb80cpcd().getAb18id():null : null;
                        ab60id = objeto.getAb60ByAb80ctabpreco()!=null?objeto.getAb60ByAb80ctabpreco().getAb60id():null;
                        ab31id = objeto.getAb31ByAb80ccondpagto()!=null?objeto.getAb31ByAb80ccondpagto().getAb31id():null;
                        ab15id = objeto.getAb15ByAb80cviapgto()!=null?objeto.getAb15ByAb80cviapgto().getAb15id():null;

                        controleEa01rep0.setObjetoIdTextFieldNavegacao(objeto.getAb80ByAb80crep0()!=null?objeto.getAb80ByAb80crep0().getAb80id():null);
                        controleEa01rep1.setObjetoIdTextFieldNavegacao(objeto.getAb80ByAb80crep1()!=null?objeto.getAb80ByAb80crep1().getAb80id():null);
                        controleEa01rep2.setObjetoIdTextFieldNavegacao(objeto.getAb80ByAb80crep2()!=null?objeto.getAb80ByAb80crep2().getAb80id():null);
                        controleEa01rep3.setObjetoIdTextFieldNavegacao(objeto.getAb80ByAb80crep3()!=null?objeto.getAb80ByAb80crep3().getAb80id():null);
                        controleEa01rep4.setObjetoIdTextFieldNavegacao(objeto.getAb80ByAb80crep4()!=null?objeto.getAb80ByAb80crep4().getAb80id():null);

                        controleEa012ccep.setObjetoIdTextFieldNavegacao(objeto.getAa62ByAb80cccep()!=null?objeto.getAa62ByAb80cccep().getAa62id():null);
                        controleEa012cmunicipio.setObjetoIdTextFieldNavegacao(objeto.getAa601ByAb80ccmunicipio()!=null?objeto.getAa601ByAb80ccmunicipio().getAa601id():null);
                        txtEa012cendereco.setValor(objeto.getAb80ccendereco());
                        txtEa012ccomplem.setValor(objeto.getAb80cccomplem());
                        txtEa012cnumero.setValor(objeto.getAb80ccnumero());
                        txtEa012cbairro.setValor(objeto.getAb80ccbairro());
                        txtEa012ccp.setValor(objeto.getAb80cccp());

                        controleEa012ecep.setObjetoIdTextFieldNavegacao(objeto.getAa62ByAb80cecep()!=null?objeto.getAa62ByAb80cecep().getAa62id():null);
                        controleEa012emunicipio.setObjetoIdTextFieldNavegacao(objeto.getAa601ByAb80cemunicipio()!=null?objeto.getAa601ByAb80cemunicipio().getAa601id():null);
                        controleEa012eregiao.setObjetoIdTextFieldNavegacao(objeto.getAa64()!=null?objeto.getAa64().getAa64id():null);
                        txtEa012eendereco.setValor(objeto.getAb80ceendereco());
                        txtEa012ecomplem.setValor(objeto.getAb80cecomplem());
                        txtEa012enumero.setValor(objeto.getAb80cenumero());
                        txtEa012ebairro.setValor(objeto.getAb80cebairro());
                        txtEa012ecp.setValor(objeto.getAb80cecp());
                        txtEa012eni.setValor(objeto.getAb80ceni());
                        if (objeto.getAb80ceti().equals(0)) {
                            rdoEa012etiCNPJ.setSelected(true);
                        } else {
                            rdoEa012etiCPF.setSelected(true);
                        }
                        txtEa012eie.setValor(objeto.getAb80ceie());

                        cmbEa012despfrete.setSelectedByStartText(objeto.getAb80cdespfrete(), 1);
                        cmbEa012despfretered.setSelectedByStartText(objeto.getAb80cdespfretered(), 1);
                        controleEa012despacho.setObjetoIdTextFieldNavegacao(objeto.getAb80ByAb80cdespacho()!=null?objeto.getAb80ByAb80cdespacho().getAb80id():null);
                        controleEa012redespacho.setObjetoIdTextFieldNavegacao(objeto.getAb80ByAb80credespacho()!=null?objeto.getAb80ByAb80credespacho().getAb80id():null);

                        txtEa012niautnfe0.setValor(objeto.getAb80cniautnfe0());
                        txtEa012niautnfe1.setValor(objeto.getAb80cniautnfe1());
                        txtEa012niautnfe2.setValor(objeto.getAb80cniautnfe2());
                    }

                    nvgEa01ent.setHabilitado(false);
                    nvgAa80na.setHabilitado(false);
                    nvgAa80ni.setHabilitado(false);

                    controleEa01pcd.setObjetoIdTextFieldNavegacao(ab18id);
                    if (ab18id!=null && controleEa01pcd.getObjeto()==null) {
                        controleEa01pcd.setObjetoIdTextFieldNavegacao(null);
                    }
                    controleEa01tabpreco.setObjetoIdTextFieldNavegacao(ab60id);
                    if (ab60id!=null && controleEa01tabpreco.getObjeto()==null) {
                        controleEa01tabpreco.setObjetoIdTextFieldNavegacao(null);
                    }
                    controleEa01condpgto.setObjetoIdTextFieldNavegacao(ab31id);
                    if (ab31id!=null && controleEa01condpgto.getObjeto()==null) {
                        controleEa01condpgto.setObjetoIdTextFieldNavegacao(null);
                    }
                    controleEa01viapgto.setObjetoIdTextFieldNavegacao(ab15id);
                    if (ab15id!=null && controleEa01viapgto.getObjeto()==null) {
                        controleEa01viapgto.setObjetoIdTextFieldNavegacao(null);
                    }

                    if (acessoPedPCD.intValue()==0) {
                        if (controleEa01pcd.getObjeto()!=null) {
                            controleEa01pcdFocusLost();
                            nvgEa01pcd.setHabilitado(false);
                        } else {
                            nvgEa01pcd.setHabilitado(true);
                        }
                    }
                    if (acessoPedCP.intValue()==0) {
                        if (controleEa01condpgto.getObjeto()!=null) {
                            nvgEa01condpagto.setHabilitado(false);
                        } else {
                            nvgEa01condpagto.setHabilitado(true);
                        }
                    }
                    if (acessoPedTP.intValue()==0) {
                        if (controleEa01tabpreco.getObjeto()!=null) {
                            nvgEa01tabpreco.setHabilitado(false);
                            nvgEa01moeda.setHabilitado(false);
                        } else {
                            nvgEa01tabpreco.setHabilitado(true);
                            nvgEa01moeda.setHabilitado(true);
                        }
                    }
                    if (nvgEa01pcd.isEnabled()){
                        nvgEa01pcd.requestFocus();
                    }
                    else if (nvgEa01condpagto.isEnabled()) {
                        nvgEa01condpagto.requestFocus();
                    } else if (nvgEa01tabpreco.isEnabled()) {
                        nvgEa01tabpreco.requestFocus();
                    } else {
                        nvgEa01viapgto.requestFocus();
                    }
                }
            }
        } catch (ValidacaoException v) {
            Mensagem.exibirMensagem(v.getMessage(), TipoMensagem.WARNING);
            executaCancelar();
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao tirar foco da entidade.");
        }
    }


    /**
     * preenche os enderecos de cobranca e entrega conforme o tipo de operacao
     */
    private void comporDadosEntidadeEntregaCobranca(Ab80 ab80) {
        if (rdoOperCompra.isSelected()) {

            controleEa012ccep.setObjetoIdTextFieldNavegacao(null);
            controleEa012cmunicipio.setObjetoIdTextFieldNavegacao(null);
            txtEa012cendereco.setValor(null);
            txtEa012ccomplem.setValor(null);
            txtEa012cnumero.setValor(null);
            txtEa012cbairro.setValor(null);
            txtEa012ccp.setValor(null);

            Aa65 aa65Empresa = getVariaveisDoSistema().getEmpresaAtiva();
            controleEa012ecep.setObjetoIdTextFieldNavegacao(aa65Empresa.getAa62ByAa65cep()!=null?aa65Empresa.getAa62ByAa65cep().getAa62id():null);
            controleEa012emunicipio.setObjetoIdTextFieldNavegacao(aa65Empresa.getAa601ByAa65municipio()!=null?aa65Empresa.getAa601ByAa65municipio().getAa601id():null);


            txtEa012eendereco.setValor(aa65Empresa.getAa65endereco());
            txtEa012ecomplem.setValor(aa65Empresa.getAa65complem());
            txtEa012enumero.setValor(aa65Empresa.getAa65numero());
            txtEa012ebairro.setValor(aa65Empresa.getAa65bairro());
            txtEa012ecp.setValor(aa65Empresa.getAa65cp());
            txtEa012eni.setValor(aa65Empresa.getAa65ni());
            txtEa012eie.setValor(aa65Empresa.getAa65ie());
        } else {

            controleEa012ccep.setObjetoIdTextFieldNavegacao(ab80.getAa62ByAb80cccep()!=null?ab80.getAa62ByAb80cccep().getAa62id():null);
            controleEa012cmunicipio.setObjetoIdTextFieldNavegacao(ab80.getAa601ByAb80ccmunicipio()!=null?ab80.getAa601ByAb80ccmunicipio().getAa601id():null);
            txtEa012cendereco.setValor(ab80.getAb80ccendereco());
            txtEa012ccomplem.setValor(ab80.getAb80cccomplem());
            txtEa012cnumero.setValor(ab80.getAb80ccnumero());
            txtEa012cbairro.setValor(ab80.getAb80ccbairro());
            txtEa012ccp.setValor(ab80.getAb80cccp());

            controleEa012ecep.setObjetoIdTextFieldNavegacao(ab80.getAa62ByAb80cecep()!=null?ab80.getAa62ByAb80cecep().getAa62id():null);
            controleEa012emunicipio.setObjetoIdTextFieldNavegacao(ab80.getAa601ByAb80cemunicipio()!=null?ab80.getAa601ByAb80cemunicipio().getAa601id():null);
            controleEa012eregiao.setObjetoIdTextFieldNavegacao(ab80.getAa64()!=null?ab80.getAa64().getAa64id():null);
            txtEa012eendereco.setValor(ab80.getAb80ceendereco());
            txtEa012ecomplem.setValor(ab80.getAb80cecomplem());
            txtEa012enumero.setValor(ab80.getAb80cenumero());
            txtEa012ebairro.setValor(ab80.getAb80cebairro());
            txtEa012ecp.setValor(ab80.getAb80cecp());
            txtEa012eni.setValor(ab80.getAb80ceni());
            if (ab80.getAb80ceti().equals(0)) {
                rdoEa012etiCNPJ.setSelected(true);
            } else {
                rdoEa012etiCPF.setSelected(true);
            }
            txtEa012eie.setValor(ab80.getAb80ceie());
        }
    }


    private void nvgEa012eentFocusLost(java.awt.event.FocusEvent evt) {
        controleEa012eetnFocusLost();
    }

    private void nvgAa80naeentFocusLost(java.awt.event.FocusEvent evt) {
        controleEa012eetnFocusLost();
    }
	private TextFieldNavegacao nvgDa40;

	private void controleEa012eetnFocusLost() {
		try {
			if (controleEa012eent.getObjeto() != null) {
				Long idRep0 = (Long) controleEa012eent.getValorOculto("ab80crep0");
				Long idRep1 = (Long) controleEa012eent.getValorOculto("ab80crep1");
				Long idRep2 = (Long) controleEa012eent.getValorOculto("ab80crep2");
				Long idRep3 = (Long) controleEa012eent.getValorOculto("ab80crep3");
				Long idRep4 = (Long) controleEa012eent.getValorOculto("ab80crep4");
				if (idRep0 != null || idRep1 != null || idRep2 != null || idRep3 != null || idRep4 != null) {
					Long idEntEntrega = controleEa01ent.getObjeto() != null
							? controleEa01ent.getObjeto().getValorId()
							: null;
					Long idEntrega = controleEa012eent.getObjeto().getValorId();
					if (ab80Dao.findIdEntidadeByIdAndIdEntEntrega(idEntrega, idEntEntrega) != null) {
						controleEa01rep0.setObjetoIdTextFieldNavegacao(idRep0);
						controleEa01rep1.setObjetoIdTextFieldNavegacao(idRep1);
						controleEa01rep2.setObjetoIdTextFieldNavegacao(idRep2);
						controleEa01rep3.setObjetoIdTextFieldNavegacao(idRep3);
						controleEa01rep4.setObjetoIdTextFieldNavegacao(idRep4);
						Decimal comis0 = (Decimal) controleEa012eent.getValorOculto("ab80ctxcom0");
						Decimal comis1 = (Decimal) controleEa012eent.getValorOculto("ab80ctxcom1");
						Decimal comis2 = (Decimal) controleEa012eent.getValorOculto("ab80ctxcom2");
						Decimal comis3 = (Decimal) controleEa012eent.getValorOculto("ab80ctxcom3");
						Decimal comis4 = (Decimal) controleEa012eent.getValorOculto("ab80ctxcom4");
						Integer tipoTxComis = (Integer) controleEa01pcd.getValorOculto("ab18txcomis");
						if (tipoTxComis == null) {
							tipoTxComis = 0;
						}
						if (tipoTxComis.equals(1)) {
							txtEa01txcomis0.setValor(comis0);
							txtEa01txcomis1.setValor(comis1);
							txtEa01txcomis2.setValor(comis2);
							txtEa01txcomis3.setValor(comis3);
							txtEa01txcomis4.setValor(comis4);
						} else {
							txtEa01txcomis0.setValor(new Decimal(0));
							txtEa01txcomis1.setValor(new Decimal(0));
							txtEa01txcomis2.setValor(new Decimal(0));
							txtEa01txcomis3.setValor(new Decimal(0));
							txtEa01txcomis4.setValor(new Decimal(0));
						}
						if (tipoTxComis.equals(1) && controleEa01tabpreco.getObjeto() != null
								&& txtEa01txcomis0.getValorDecimal().compareTo(0.0) == 0
								&& txtEa01txcomis1.getValorDecimal().compareTo(0.0) == 0
								&& txtEa01txcomis2.getValorDecimal().compareTo(0.0) == 0
								&& txtEa01txcomis3.getValorDecimal().compareTo(0.0) == 0
								&& txtEa01txcomis4.getValorDecimal().compareTo(0.0) == 0) {
							Ab60 tabPreco = (Ab60) controleEa01tabpreco.getObjeto();
							txtEa01txcomis0.setValor(tabPreco.getAb60txcom0());
							txtEa01txcomis1.setValor(tabPreco.getAb60txcom1());
							txtEa01txcomis2.setValor(tabPreco.getAb60txcom2());
							txtEa01txcomis3.setValor(tabPreco.getAb60txcom3());
							txtEa01txcomis4.setValor(tabPreco.getAb60txcom4());
						}
						if (tipoTxComis.equals(1) && txtEa01txcomis0.getValorDecimal().compareTo(0.0) == 0
								&& txtEa01txcomis1.getValorDecimal().compareTo(0.0) == 0
								&& txtEa01txcomis2.getValorDecimal().compareTo(0.0) == 0
								&& txtEa01txcomis3.getValorDecimal().compareTo(0.0) == 0
								&& txtEa01txcomis4.getValorDecimal().compareTo(0.0) == 0) {
							Ab80 ab80Rep0 = (Ab80)controleEa01rep0.getObjeto();
							if (ab80Rep0 != null) {
								txtEa01txcomis0.setValor(ab80Rep0.getAb80rscctxcom());
							}
							Ab80 ab80Rep1 = (Ab80)controleEa01rep1.getObjeto();
							if (ab80Rep1 != null) {
								txtEa01txcomis1.setValor(ab80Rep1.getAb80rscctxcom());
							}
							Ab80 ab80Rep2 = (Ab80)controleEa01rep2.getObjeto();
							if (ab80Rep2 != null) {
								txtEa01txcomis2.setValor(ab80Rep2.getAb80rscctxcom());
							}
							Ab80 ab80Rep3 = (Ab80)controleEa01rep3.getObjeto();
							if (ab80Rep3 != null) {
								txtEa01txcomis3.setValor(ab80Rep3.getAb80rscctxcom());
							}
							Ab80 ab80Rep4 = (Ab80)controleEa01rep4.getObjeto();
							if (ab80Rep4 != null) {
								txtEa01txcomis4.setValor(ab80Rep4.getAb80rscctxcom());
							}
						}
					}
				}
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao tirar foco da entidade de entrega.");
		}
	}

	private void nvgDa40FocusLost(FocusEvent event) {
		try {
			if (posCampoAmortAdiant == null || campoAmortAdiant == null) {
				Mensagem.exibirMensagem("Parâmetro CAMPOAMORTADIANT - SRF não encontrado.");
				return;
			}
			if (controleEa01adiant.getObjeto() != null) {
				Ab18 ab18Pcd = (Ab18) controleEa01pcd.getObjeto();
				if (ab18Pcd == null) {
					return;
				}
				Decimal saldo = da40Bo.calcularSaldo((Da40) controleEa01adiant.getObjeto());
				if (getOperacao() == "a") {
					saldo = saldo.sum(((Ea01) getRegistro()).getValor(Integer.valueOf(posCampoAmortAdiant.intValue())));
				}
				if (saldo.compareTo(0.0) > 0) {
					txtSaldoAdiantamento.setValor(saldo);
					Decimal valorSpreadValores = getValorSpreadValores(mapValores.get(ab18Pcd.getAb18cpovlrscf()));
					Decimal valorAmortizar = new Decimal(0);
					if (saldo.compareTo(valorSpreadValores) >= 0) {
						valorAmortizar = valorSpreadValores;
					} else {
						valorAmortizar = saldo;
					}
					txtValorAmortizarAdiantamento.setValor(valorAmortizar);
				}
			} else {
				refazerParcelamento();
				if (sprEa011s.getRowCount() > 0) {
					for (int i = 0; i < sprEa011s.getRowCount(); i++) {
						sprEa011s.setValueAt(0, i, campoAmortAdiant);
					}
				}
				totalizarValores();
			}
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage());
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao tirar do projeto de adiantamento.");
		}
	}

	private void btnAplicarAmortizacaoAdiantamentoActionPerformed(ActionEvent event) {
		try {
			if (posCampoAmortAdiant == null || campoAmortAdiant == null) {
				Mensagem.exibirMensagem("Parâmetro CAMPOAMORTADIANT - SRF não encontrado.");
				return;
			}
			if (controleEa01adiant.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar o projeto de adiantamento.");
				nvgDa40.requestFocus();
				return;
			}
			Decimal valorSpreadValores = new Decimal(0);
			Decimal valorRestante = new Decimal(0);
			Decimal valorAmortizar = new Decimal(0);
			Da40 da40Adiant = (Da40) controleEa01adiant.getObjeto();
			Ab18 ab18Pcd = (Ab18) controleEa01pcd.getObjeto();
			if (ab18Pcd == null) {
				return;
			}
			sprEa013s.apagarSpread();
			Decimal saldoAdiant = txtSaldoAdiantamento.getValorDecimal();
			valorSpreadValores = getValorSpreadValores(mapValores.get(ab18Pcd.getAb18cpovlrscf()));
			valorAmortizar = txtValorAmortizarAdiantamento.getValorDecimal();
			if (valorAmortizar.compareTo(valorSpreadValores) > 0) {
				Mensagem.exibirMensagem("O valor a amortizar não pode ser maior que o valor do documento para o financeiro.");
				txtValorAmortizarAdiantamento.requestFocus();
				return;
			}
			if (da40Adiant.getDa40sdonegativo().equals(0) && valorAmortizar.compareTo(saldoAdiant) > 0) {
				Mensagem.exibirMensagem("O valor a amortizar não pode ser maior que o saldo.");
				txtValorAmortizarAdiantamento.requestFocus();
				return;
			}
			if (valorAmortizar.compareTo(0.0) > 0) {
				sprEa013s.addRow();
				sprEa013s.setValueAt(1, 0, "Parc");
				sprEa013s.setValueAt(txtEa01dtemis.getValorDate(), 0, "Vct. Nominal");
				sprEa013s.setValueAt(txtEa01dtemis.getValorDate(), 0, "Vct. Real");
				sprEa013s.setValueAt(valorAmortizar, 0, "Valor");
				sprEa013s.setValueAt(0, 0, "Multa");
				sprEa013s.setValueAt(0, 0, "Juros");
				sprEa013s.setValueAt(0, 0, "Encargos");
				sprEa013s.setValueAt(0, 0, "Desconto");
				sprEa013s.setValueAt(null, 0, "Dt. Limite");
				sprEa013s.setValueAt("Amort. Adiant.", 0, "Nome do Vcto");
				controleEa013tipo.setObjetoIdSpread(null, 0);
				controleEa013ent.setObjetoIdSpread(null, 0);
				sprEa013s.setValueAt(2, 0, "Doc Fin");
				if (super.getOperacao() == "a") {
					Long valorId = super.getRegistro().getValorId();
					Integer parcela = 1;
					Ea013 instancia = ea013Dao.findByUniqueKey(valorId, parcela);
					if (instancia != null) {
						sprEa013s.setValueAt(instancia, 0, "Instancia");
					}
				}
				ratearValor(mapValores.get(ab18Pcd.getAb18cpovlrscf()), valorSpreadValores, campoAmortAdiant, 
						valorAmortizar, 2);
				totalizarValores();
			} else {
				if (sprEa011s.getRowCount() > 0) {
					for (int i = 0; i < sprEa011s.getRowCount(); i++) {
						sprEa011s.setValueAt(0, i, campoAmortAdiant);
					}
				}
				totalizarValores();
			}
			valorRestante = valorSpreadValores.subtract(valorAmortizar);
			if (valorRestante.compareTo(0.0) > 0) {
				refazerParcelamento(valorRestante, ab18Pcd);
			}
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage());
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao aplicar amortização de adiantamento.");
		}
	}

	private void nvgEa01pcdFocusLost(FocusEvent event) {
		if (getOperacao() == "b" || getOperacao() == "c") {
			return;
		}
		controleEa01pcdFocusLost();
	}

	private void controleEa01pcdFocusLost() {
		try {
			if (controleEa01pcd.getObjeto() != null) {
				Long ab15TipoId = (Long) controleEa01pcd.getValorOculto("ab15Tipo.ab15id");
				controleEa01tipo.setObjetoIdTextFieldNavegacao(ab15TipoId);

				Long ab15ViaPgtoId = (Long) controleEa01pcd.getValorOculto("ab15ViaPgto.ab15id");
				if (controleEa01viapgto.getObjeto() == null) {
					controleEa01viapgto.setObjetoIdTextFieldNavegacao(ab15ViaPgtoId);
				}

				Long idPSintegra = (Long) controleEa01pcd.getValorOculto("ab18psintegra");
				controleEa01pSintegra.setObjetoIdTextFieldNavegacao(idPSintegra);

				Long idBanco = (Long) controleEa01pcd.getValorOculto("ab18banco");
				controleEa01banco.setObjetoIdTextFieldNavegacao(idBanco);

				Integer emisDoc = (Integer) controleEa01pcd.getValorOculto("ab18emisdoc");
				if (emisDoc.equals(0)) {
					rdoEa01emisDocNao.setSelected(true);
				} else if (emisDoc.equals(1)) {
					rdoEa01emisDocSim.setSelected(true);
				} else {
					rdoEa01emisDocJa.setSelected(true);
				}

				Integer emisRot = (Integer) controleEa01pcd.getValorOculto("ab18emisrot");
				if (emisRot.equals(0)) {
					rdoEa01emisORNao.setSelected(true);
				} else if (emisRot.equals(1)) {
					rdoEa01emisORSim.setSelected(true);
				} else {
					rdoEa01emisORJa.setSelected(true);
				}

				Integer emisOe = (Integer) controleEa01pcd.getValorOculto("ab18emisoe");
				if (emisOe.equals(0)) {
					rdoEa01emisOENao.setSelected(true);
				} else if (emisOe.equals(1)) {
					rdoEa01emisOESim.setSelected(true);
				} else {
					rdoEa01emisOEJa.setSelected(true);
				}

				Integer si = (Integer) controleEa01pcd.getValorOculto("ab18si");
				if (si.equals(0)) {
					rdoEa01siNao.setSelected(true);
				} else if (si.equals(1)) {
					rdoEa01siSim.setSelected(true);
				} else {
					rdoEa01siJa.setSelected(true);
				}
				
				Integer consFinal = (Integer) controleEa01pcd.getValorOculto("ab18consfinal");
				cmbEa012consfinal.setSelectedByStartText(consFinal, 1);

				Integer presenca = (Integer) controleEa01pcd.getValorOculto("ab18presenca");
				cmbEa012presenca.setSelectedByStartText(presenca, 1);

				if (rdoOperVenda.isSelected() && 
						((Integer) controleEa01pcd.getValorOculto("ab18st")).equals(1)) {
					Long municipioId = null;
					if (controleEa012emunicipio.getObjeto() != null) {
						municipioId = controleEa012emunicipio.getObjeto().getValorId();
					} else if (controleEa012municipio.getObjeto() != null) {
						municipioId = controleEa012municipio.getObjeto().getValorId();
					}
					if (municipioId != null) {
						Long estadoId = aa601Dao.findIdEstadoByIdMunicipio(municipioId);
						String ie = aa653Dao.findIEByEmpresaAndEstado(estadoId, 
								getVariaveisDoSistema().getEmpresaAtiva().getAa65id());
						if (ie != null) {
							txtEa01ieST.setValor(ie);
						}
					}
				}
				
				if (acessoPedPCD.intValue() == 0) {
					nvgEa01pcd.setHabilitado(false);
				}
				if (super.getOperacao() == "i" && 
						numPedAutom.intValue() == 0 && controleEa01tipo.getObjeto() != null) {
					int proximoNum = ea01Dao.findNextNumLctoByTipoDocAndEcfSerie(controleEa01tipo.getObjeto().getValorId(), 
							"0");
					txtEa01num.setValor(proximoNum);
				}
			} else {
				controleEa01tipo.limparComponente();
				controleEa01viapgto.limparComponente();
				controleEa01pSintegra.limparComponente();
				rdoEa01emisDocNao.setSelected(true);
				rdoEa01emisORNao.setSelected(true);
				rdoEa01emisOENao.setSelected(true);
				rdoEa01siNao.setSelected(true);
				txtEa01txcomis0.setValor(new Decimal(0));
				txtEa01txcomis1.setValor(new Decimal(0));
				txtEa01txcomis2.setValor(new Decimal(0));
				txtEa01txcomis3.setValor(new Decimal(0));
				txtEa01txcomis4.setValor(new Decimal(0));
			}
			controleEa01tabprecoFocusLost();
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao sair foco do parâmetro de cálculo.");
		}
	}

	@Override
	protected void executaConfigurar() {
		for (Integer chave : mapValores.keySet()) {
			String nomeValor = mapValores.get(chave);
			sprEa011s.showColumn(nomeValor);
		}
		super.executaConfigurar();
	}

	/** The Totais box of the first page: the order's values CAMPOTOTALGERAL and CAMPODOCTOTAL as the Valores grid totals them. */
	private void mostraTotaisPedido() {
		txtPedTotalGeral.setValor(getValorSpreadValores(campoTotalGeral));
		txtPedTotalDoc.setValor(getValorSpreadValores(campoDocTotal));
	}

	private void montarSpreadValores(Ea01 ea) {
		sprValores.apagarSpread();
		int i = 0;
		if (controleEa01tipo.getObjeto() != null) {
			Ab15 ab15Tipo = (Ab15) controleEa01tipo.getObjeto();
			int contadorValor = 0;
			for (Integer chave : mapValores.keySet()) {
				boolean temValor = ab15Tipo.getValor(chave).equals(Integer.valueOf(1)) ? true : false;
				String nomeColuna = mapValores.get(chave);
				if (temValor) {
					if (ea != null) {
						if (ea.getValor(chave).compareTo(0.0) > 0) {
							sprValores.addRow();
							sprValores.setValueAt(nomeColuna, i, "Nome");
							sprValores.setValueAt(ea == null ? new Decimal(0) : ea.getValor(chave), i, "Valor");
							sprValores.setValueAt(chave, i, "linha");
							i ++;
						}
					}
					sprEa011s.showColumn(nomeColuna);
				} else {
					sprEa011s.hideColumn(nomeColuna);
				}
			}
		} else {
			for (Integer chave : mapValores.keySet()) {
				String nomeColuna = mapValores.get(chave);
				if (ea != null) {
					if (ea.getValor(chave).compareTo(0.0) > 0) {
						sprValores.addRow();
						sprValores.setValueAt(nomeColuna, i, "Nome");
						sprValores.setValueAt(ea == null ? new Decimal(0) : ea.getValor(chave), i, "Valor");
						sprValores.setValueAt(chave, i, "linha");
						i ++;
					}
				}
				sprEa011s.showColumn(nomeColuna);
			}
		}
		mostraTotaisPedido();
	}

    private void nvgEa01condpagtoFocusLost(FocusEvent evt)
    {
        if (getOperacao() == "b" || getOperacao() == "c")
            return;
        controleEa01condpgtoFocusLost();
    }

    private void controleEa01condpgtoFocusLost()
    {
        try
        {
            //Se o acesso ao pedido for bloqueado desabilita a condicao de pgto
            if (controleEa01condpgto.getObjeto() != null && acessoPedCP.intValue() == 0)
            {
                nvgEa01condpagto.setHabilitado(false);
            }
            //Chama o re-calculo dos itens
            recalcularItens(true);
        }
        catch (Exception e)
        {
            TelaErro.trataErro(e, "Erro ao sair foco da condição de pagamento.");
        }
    }

    private void nvgEa01tabprecoFocusLost(FocusEvent evt)
    {
        if (getOperacao() == "b" || getOperacao() == "c")
            return;
        controleEa01tabprecoFocusLost();
    }

    @SuppressWarnings("deprecation")
    private void controleEa01tabprecoFocusLost()
    {
        try
        {
            Ab18 ab18 = (Ab18) controleEa01pcd.getObjeto();
            if (ab18 == null)
                return;

            if (rdoOperVenda.isSelected())
            {
                if (ab18.getAb18txcomis().equals(1) && controleEa01ent.getObjeto() != null)
                {
                    Ab80 ab80 = (Ab80) controleEa01ent.getObjeto();
                    txtEa01txcomis0.setValor(ab80.getAb80ctxcom0());
                    txtEa01txcomis1.setValor(ab80.getAb80ctxcom1());
                    txtEa01txcomis2.setValor(ab80.getAb80ctxcom2());
                    txtEa01txcomis3.setValor(ab80.getAb80ctxcom3());
                    txtEa01txcomis4.setValor(ab80.getAb80ctxcom4());
                }
                else
                {
                    txtEa01txcomis0.setValor(new Decimal(0));
                    txtEa01txcomis1.setValor(new Decimal(0));
                    txtEa01txcomis2.setValor(new Decimal(0));
                    txtEa01txcomis3.setValor(new Decimal(0));
                    txtEa01txcomis4.setValor(new Decimal(0));
                }
                //Coloca os valores de comissão da tabela de preço caso o parâmetro de calculo permita e os campos estejam vazios
                if (ab18.getAb18txcomis().equals(1) && controleEa01tabpreco.getObjeto() != null &&
                    txtEa01txcomis0.getValorDecimal().compareTo(0D) == 0 &&
                    txtEa01txcomis1.getValorDecimal().compareTo(0D) == 0 &&
                    txtEa01txcomis2.getValorDecimal().compareTo(0D) == 0 &&
                    txtEa01txcomis3.getValorDecimal().compareTo(0D) == 0 &&
                    txtEa01txcomis4.getValorDecimal().compareTo(0D) == 0)
                {
                    Ab60 ab60 = (Ab60) controleEa01tabpreco.getObjeto();
                    txtEa01txcomis0.setValor(ab60.getAb60txcom0());
                    txtEa01txcomis1.setValor(ab60.getAb60txcom1());
                    txtEa01txcomis2.setValor(ab60.getAb60txcom2());
                    txtEa01txcomis3.setValor(ab60.getAb60txcom3());
                    txtEa01txcomis4.setValor(ab60.getAb60txcom4());
                }
                //Coloca o valor da comissão caso o parâmetro de calculo permita e o campo esteja vazio
                if (ab18.getAb18txcomis().equals(1))
                {
                    if (txtEa01txcomis0.getValorDecimal().compareTo(0D) == 0)
                    {
                        Ab80 ab80 = (Ab80) controleEa01rep0.getObjeto();
                        if (ab80 != null)
                            txtEa01txcomis0.setValor(ab80.getAb80rscctxcom());
                    }
                    if (txtEa01txcomis1.getValorDecimal().compareTo(0D) == 0)
                    {
                        Ab80 ab80 = (Ab80) controleEa01rep1.getObjeto();
                        if (ab80 != null)
                            txtEa01txcomis1.setValor(ab80.getAb80rscctxcom());
                    }
                    if (txtEa01txcomis2.getValorDecimal().compareTo(0D) == 0)
                    {
                        Ab80 ab80 = (Ab80) controleEa01rep2.getObjeto();
                        if (ab80 != null)
                            txtEa01txcomis2.setValor(ab80.getAb80rscctxcom());
                    }
                    if (txtEa01txcomis3.getValorDecimal().compareTo(0D) == 0)
                    {
                        Ab80 ab80 = (Ab80) controleEa01rep3.getObjeto();
                        if (ab80 != null)
                            txtEa01txcomis3.setValor(ab80.getAb80rscctxcom());
                    }
                    if (txtEa01txcomis4.getValorDecimal().compareTo(0D) == 0)
                    {
                        Ab80 ab80 = (Ab80) controleEa01rep4.getObjeto();
                        if (ab80 != null)
                            txtEa01txcomis4.setValor(ab80.getAb80rscctxcom());
                    }
                }
            }
            else
            {
                txtEa01txcomis0.setValor(new Decimal(0));
                txtEa01txcomis1.setValor(new Decimal(0));
                txtEa01txcomis2.setValor(new Decimal(0));
                txtEa01txcomis3.setValor(new Decimal(0));
                txtEa01txcomis4.setValor(new Decimal(0));
            }
            //Se o acesso ao pedido for bloqueado desabilita a tabela de preço e a moeda
            if (controleEa01tabpreco.getObjeto() != null && acessoPedTP.intValue() == 0)
            {
                nvgEa01tabpreco.setHabilitado(false);
                nvgEa01moeda.setHabilitado(false);
            }
            //Chama o re-calculo dos itens
            recalcularItens(true);
        }
        catch (Exception e)
        {
            TelaErro.trataErro(e, "Erro ao sair foco da tabela de preço.");
        }
    }

    private void nvgEa01rep0FocusLost(FocusEvent evt)
    {
        try
        {
            if (txtEa01txcomis0.getValorDecimal().compareTo(0D) != 0)
                return;
            Ab18 ab18 = (Ab18) controleEa01pcd.getObjeto();
            if (ab18 != null)
            {
                if (rdoOperVenda.isSelected())
                {
                    if (ab18.getAb18txcomis().equals(1) && controleEa01ent.getObjeto() != null)
                    {
                        Ab80 ab80 = (Ab80) controleEa01ent.getObjeto();
                        txtEa01txcomis0.setValor(ab80.getAb80ctxcom0());
                    }
                    else
                        txtEa01txcomis0.setValor(new Decimal(0));

                    //Coloca o valor da comissão 0 da tabela de preço caso o parâmetro de calculo permita e o campo esteja vazio
                    if (ab18.getAb18txcomis().equals(1) && controleEa01tabpreco.getObjeto() != null
                        && txtEa01txcomis0.getValorDecimal().compareTo(0D) == 0)
                    {
                        Ab60 ab60 = (Ab60) controleEa01tabpreco.getObjeto();
                        txtEa01txcomis0.setValor(ab60.getAb60txcom0());
                    }
                    //Coloca o valor da comissão caso o parâmetro de calculo permita e o campo esteja vazio
                    if (ab18.getAb18txcomis().equals(1) && txtEa01txcomis0.getValorDecimal().compareTo(0D) == 0)
                    {
                        Ab80 ab80 = (Ab80) controleEa01rep0.getObjeto();
                        if (ab80 != null)
                            txtEa01txcomis0.setValor(ab80.getAb80rscctxcom());
                    }
                }
                else
                    txtEa01txcomis0.setValor(new Decimal(0));
            }
        }
        catch (Exception e)
        {
            TelaErro.trataErro(e, "Erro ao sair foco do representante 0.");
        }
    }

    private void nvgEa01rep1FocusLost(FocusEvent evt)
    {
        try
        {
            if (txtEa01txcomis1.getValorDecimal().compareTo(0D) != 0)
                return;
            Ab18 ab18 = (Ab18) controleEa01pcd.getObjeto();
            if (ab18 != null)
            {
                if (rdoOperVenda.isSelected())
                {
                    if (ab18.getAb18txcomis().equals(1) && controleEa01ent.getObjeto() != null)
                    {
                        Ab80 ab80 = (Ab80) controleEa01ent.getObjeto();
                        txtEa01txcomis1.setValor(ab80.getAb80ctxcom1());
                    }
                    else
                        txtEa01txcomis1.setValor(new Decimal(0));

                    //Coloca o valor da comissão 1 da tabela de preço caso o parâmetro de calculo permita e o campo esteja vazio
                    if (ab18.getAb18txcomis().equals(1) && controleEa01tabpreco.getObjeto() != null
                        && txtEa01txcomis1.getValorDecimal().compareTo(0D) == 0)
                    {
                        Ab60 ab60 = (Ab60) controleEa01tabpreco.getObjeto();
                        txtEa01txcomis1.setValor(ab60.getAb60txcom1());
                    }
                    //Coloca o valor da comissão caso o parâmetro de calculo permita e o campo esteja vazio
                    if (ab18.getAb18txcomis().equals(1) && txtEa01txcomis1.getValorDecimal().compareTo(0D) == 0)
                    {
                        Ab80 ab80 = (Ab80) controleEa01rep1.getObjeto();
                        if (ab80 != null)
                            txtEa01txcomis1.setValor(ab80.getAb80rscctxcom());
                    }
                }
                else
                    txtEa01txcomis1.setValor(new Decimal(0));
            }
        }
        catch (Exception e)
        {
            TelaErro.trataErro(e, "Erro ao sair foco do representante 1.");
        }
    }

    private void nvgEa01rep2FocusLost(FocusEvent evt)
    {
        try
        {
            if (txtEa01txcomis2.getValorDecimal().compareTo(0D) != 0)
                return;
            Ab18 ab18 = (Ab18) controleEa01pcd.getObjeto();
            if (ab18 != null)
            {
                if (rdoOperVenda.isSelected())
                {
                    if (ab18.getAb18txcomis().equals(1) && controleEa01ent.getObjeto() != null)
                    {
                        Ab80 ab80 = (Ab80) controleEa01ent.getObjeto();
                        txtEa01txcomis2.setValor(ab80.getAb80ctxcom2());
                    }
                    else
                        txtEa01txcomis2.setValor(new Decimal(0));

                    //Coloca o valor da comissão 2 da tabela de preço caso o parâmetro de calculo permita e o campo esteja vazio
                    if (ab18.getAb18txcomis().equals(1) && controleEa01tabpreco.getObjeto() != null
                        && txtEa01txcomis2.getValorDecimal().compareTo(0D) == 0)
                    {
                        Ab60 ab60 = (Ab60) controleEa01tabpreco.getObjeto();
                        txtEa01txcomis2.setValor(ab60.getAb60txcom2());
                    }
                    //Coloca o valor da comissão caso o parâmetro de calculo permita e o campo esteja vazio
                    if (ab18.getAb18txcomis().equals(1) && txtEa01txcomis2.getValorDecimal().compareTo(0D) == 0)
                    {
                        Ab80 ab80 = (Ab80) controleEa01rep2.getObjeto();
                        if (ab80 != null)
                            txtEa01txcomis2.setValor(ab80.getAb80rscctxcom());
                    }
                }
                else
                    txtEa01txcomis2.setValor(new Decimal(0));
            }
        }
        catch (Exception e)
        {
            TelaErro.trataErro(e, "Erro ao sair foco do representante 2.");
        }
    }

    private void nvgEa01rep3FocusLost(FocusEvent evt)
    {
        try
        {
            if (txtEa01txcomis3.getValorDecimal().compareTo(0D) != 0)
                return;
            Ab18 ab18 = (Ab18) controleEa01pcd.getObjeto();
            if (ab18 != null)
            {
                if (rdoOperVenda.isSelected())
                {
                    if (ab18.getAb18txcomis().equals(1) && controleEa01ent.getObjeto() != null)
                    {
                        Ab80 ab80 = (Ab80) controleEa01ent.getObjeto();
                        txtEa01txcomis3.setValor(ab80.getAb80ctxcom3());
                    }
                    else
                        txtEa01txcomis3.setValor(new Decimal(0));

                    //Coloca o valor da comissão 3 da tabela de preço caso o parâmetro de calculo permita e o campo esteja vazio
                    if (ab18.getAb18txcomis().equals(1) && controleEa01tabpreco.getObjeto() != null
                        && txtEa01txcomis3.getValorDecimal().compareTo(0D) == 0)
                    {
                        Ab60 ab60 = (Ab60) controleEa01tabpreco.getObjeto();
                        txtEa01txcomis3.setValor(ab60.getAb60txcom3());
                    }
                    //Coloca o valor da comissão caso o parâmetro de calculo permita e o campo esteja vazio
                    if (ab18.getAb18txcomis().equals(1) && txtEa01txcomis3.getValorDecimal().compareTo(0D) == 0)
                    {
                        Ab80 ab80 = (Ab80) controleEa01rep3.getObjeto();
                        if (ab80 != null)
                            txtEa01txcomis3.setValor(ab80.getAb80rscctxcom());
                    }
                }
                else
                    txtEa01txcomis3.setValor(new Decimal(0));
            }
        }
        catch (Exception e)
        {
            TelaErro.trataErro(e, "Erro ao sair foco do representante 3.");
        }
    }

    private void nvgEa01rep4FocusLost(FocusEvent evt)
    {
        try
        {
            if (txtEa01txcomis4.getValorDecimal().compareTo(0D) != 0)
                return;
            Ab18 ab18 = (Ab18) controleEa01pcd.getObjeto();
            if (ab18 != null)
            {
                if (rdoOperVenda.isSelected())
                {
                    if (ab18.getAb18txcomis().equals(1) && controleEa01ent.getObjeto() != null)
                    {
                        Ab80 ab80 = (Ab80) controleEa01ent.getObjeto();
                        txtEa01txcomis4.setValor(ab80.getAb80ctxcom4());
                    }
                    else
                        txtEa01txcomis4.setValor(new Decimal(0));

                    //Coloca o valor da comissão 4 da tabela de preço caso o parâmetro de calculo permita e o campo esteja vazio
                    if (ab18.getAb18txcomis().equals(1) && controleEa01tabpreco.getObjeto() != null
                        && txtEa01txcomis4.getValorDecimal().compareTo(0D) == 0)
                    {
                        Ab60 ab60 = (Ab60) controleEa01tabpreco.getObjeto();
                        txtEa01txcomis4.setValor(ab60.getAb60txcom4());
                    }
                    //Coloca o valor da comissão caso o parâmetro de calculo permita e o campo esteja vazio
                    if (ab18.getAb18txcomis().equals(1) && txtEa01txcomis4.getValorDecimal().compareTo(0D) == 0)
                    {
                        Ab80 ab80 = (Ab80) controleEa01rep4.getObjeto();
                        if (ab80 != null)
                            txtEa01txcomis4.setValor(ab80.getAb80rscctxcom());
                    }
                }
                else
                    txtEa01txcomis4.setValor(new Decimal(0));
            }
        }
        catch (Exception e)
        {
            TelaErro.trataErro(e, "Erro ao sair foco do representante 4.");
        }
    }

    private void nvgEa01moedaFocusLost(FocusEvent evt){
        try
        {
            if (getOperacao() == "b")
                return;
            recalcularItens(true);
        }
        catch (Exception e)
        {
            TelaErro.trataErro(e, "Erro ao sair foco da moeda.");
        }
    }


    @SuppressWarnings("deprecation")
	private void nvgEa01tipoFocusLost(FocusEvent evt)
    {
        if (getOperacao() == "b" || getOperacao() == "c")
            return;
        try
        {
            //Se o script de numeração de pedido estiver desativado
            if (super.getOperacao() == "i" && numPedAutom.intValue() == 0)
            {
                //Se já tiver um tipo de documento selecionado
                if (controleEa01tipo.getObjeto() != null)
                {
                    //Calcula o proximo num lcto
                    int nextNumLcto = ea01Dao.findNextNumLctoByTipoDocAndEcfSerie(controleEa01tipo.getObjeto().getValorId(), "0");
                    txtEa01num.setValor(nextNumLcto);
                }
                else
                    txtEa01num.setValor(0);
            }

            //Chama o re-calculo dos itens
            recalcularItens(false);
        }
        catch (Exception e)
        {
            TelaErro.trataErro(e, "Erro ao sair foco do tipo de documento.");
        }
    }

    public void controleAb50itemFocusLost() throws Exception{
        sprEstoque.apagarSpread();
        txtAtual.setValor(new Decimal(0));
        txtDisponivel.setValor(new Decimal(0));
        txtIndisponivel.setValor(new Decimal(0));
        txtVendido.setValor(new Decimal(0));
        txtComprado.setValor(new Decimal(0));
        txtLiquido.setValor(new Decimal(0));
        lblUmuEstoquesSaldos.setText("");
        tabEstoque.setSelectedIndex(0);
    
        if (controleEa01pcd.getObjeto() == null){
            Mensagem.exibirMensagem("Necessário informar um parâmetro de cálculo.", TipoMensagem.INFORMATION);
            nvgEa01pcd.requestFocus();
            return;
        }
        
        Ab18 ab18bo = (Ab18) controleEa01pcd.getObjeto();
        Ab50 ab50bo = (Ab50) controleAb50item.getObjeto();
        if (ab50bo == null)
        {
            txtValorRatear.requestFocus();
            return;
        }
        
        carregarDadosItem(ab50bo, ab18bo);
        mostrarEstoqueItem(ab50bo);
    }

    private void mostrarEstoqueItem(Ab50 ab50)
    {
        try
        {
            sprEstoque.apagarSpread();
            txtAtual.setValor(new Decimal(0));
            txtDisponivel.setValor(new Decimal(0));
            txtIndisponivel.setValor(new Decimal(0));
            txtVendido.setValor(new Decimal(0));
            txtComprado.setValor(new Decimal(0));
            txtLiquido.setValor(new Decimal(0));
            lblUmuEstoquesSaldos.setText("");
            tabEstoque.setSelectedIndex(0);

            if (ab50 == null)
                return;

            MultiMap mapSaldos = bc03Bo.obterSaldos(ab50, true, false, null);
            if (mapSaldos != null && mapSaldos.size() > 0)
            {
                MultiMap mapItensEstocados = (MultiMap) mapSaldos.getValueAt(0, "mapItensEstocados");
                if (mapItensEstocados != null && mapItensEstocados.size() > 0)
                {
                    for (int i = 0; i < mapItensEstocados.size(); i++)
                    {
                        sprEstoque.addRow();

                        sprEstoque.setValueAt(mapItensEstocados.getValorLong(i, "bc03stat"), i, "bc03stat");
                        sprEstoque.setValueAt(mapItensEstocados.getValorString(i, "ab54codigo"), i, "Status");
                        sprEstoque.setValueAt(mapItensEstocados.getValorLong(i, "bc03local"), i, "bc03local");
                        sprEstoque.setValueAt(mapItensEstocados.getValorString(i, "ab19codigo"), i, "Local");
                        sprEstoque.setValueAt(mapItensEstocados.getValorString(i, "bc03lote"), i, "Lote");
                        sprEstoque.setValueAt(mapItensEstocados.getValorString(i, "bc03serie"), i, "Série");
                        sprEstoque.setValueAt(mapItensEstocados.getValorDecimal(i, "bc03qtdatu"), i, "Quantidade");
                        sprEstoque.setValueAt(mapItensEstocados.getValorString(i, "ab15codigo"), i, "Tipo Doc");
                        sprEstoque.setValueAt(mapItensEstocados.getValorString(i, "ab15nome"), i, "Descr Tipo Doc");
                        sprEstoque.setValueAt(mapItensEstocados.getValorInteger(i, "bc03num"), i, "Número");
                        sprEstoque.setValueAt(mapItensEstocados.getValorString(i, "ab80codigo"), i, "Entidade");
                        sprEstoque.setValueAt(mapItensEstocados.getValorString(i, "aa80na"), i, "Nome Entidade");
                        sprEstoque.setValueAt(mapItensEstocados.getValorLong(i, "bc032tipo"), i, "bc032tipo");
                        sprEstoque.setValueAt(mapItensEstocados.getValorLong(i, "bc032ent"), i, "bc032ent");

                    }
                }
                lblUmuEstoquesSaldos.setText(ab50.getAb50umu());
            }
        }
        catch (Exception e)
        {
            TelaErro.trataErro(e, "Erro ao mostrar estoque do item.");
        }
    }
    
    private void tabEstoqueStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_tabEstoqueStateChanged
        if (loadTela && tabEstoque.getSelectedIndex() == 1) {
            try {
                if (super.getOperacao().equals("c")) {
                    return;
                }
                if (sprEa011s.getRowCount() == 0) {
                    return;
                }
                int linha = sprEa011s.getSelectedRow();
                if (linha < 0) {
                    return;
                }
                if (controleEa011item.getObjetoInSpread(linha) != null) {
                    Long itemId = controleEa011item.getObjetoInSpread(linha).getValorId();
                    Integer campoQtde = mapValoresNomes.get(campoQtdeSCE);
                    Decimal saldoAtual = bc03Dao.findSomaSaldoAtualByItem(itemId, null);
                    Decimal saldoNaoDisponivel = bc03Dao.findSomaSaldoAtualByItem(itemId, -1L);
                    Decimal saldoTotal = saldoAtual.sum(saldoNaoDisponivel);
                    txtAtual.setValor(saldoTotal);
                    txtDisponivel.setValor(saldoAtual);
                    txtIndisponivel.setValor(saldoNaoDisponivel);

                    Decimal pedido = ea011Dao.findSomaValorByOperAndTipoOperAndItem(2, 2, itemId, campoQtde).subtract(ea018Dao.findSomaAtendimentosByItem(2, 2, itemId, campoQtde));
                    if (pedido.compareTo(0.0) < 0) {
                        pedido = new Decimal(0);
                    }
                    txtComprado.setValor(pedido);
                    Decimal pedidoVenda = ea011Dao.findSomaValorByOperAndTipoOperAndItem(3, 2, itemId, campoQtde).subtract(ea018Dao.findSomaAtendimentosByItem(3, 2, itemId, campoQtde));
                    if (pedidoVenda.compareTo(0.0) < 0) {
                        pedidoVenda = new Decimal(0);
                    }
                    txtVendido.setValor(pedidoVenda);
                    Decimal saldoLiquido = saldoAtual.sum(pedido).subtract(pedidoVenda);
                    txtLiquido.setValor(saldoLiquido);
                }
            } catch (Exception e) {
                TelaErro.trataErro(e, "Erro ao clicar na guia saldos.");
            }
        }
    }//GEN-LAST:event_tabEstoqueStateChanged

    protected void totalizarValores() {
        try {
            setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));
            sprValores.apagarSpread();
            int linhaSprValores = 0;
            if (controleEa01tipo.getObjeto() != null) { // somente os valores do tipo
                Ab15 tipo = (Ab15)controleEa01tipo.getObjeto();
                boolean totalizado;
                int linhaTipo = 0;
                for (Integer codigoValor : mapValores.keySet()) {
                    totalizado = tipo.getValor(codigoValor).equals(1);
                    String nomeColunaEa011 = mapValores.get(codigoValor);
                    if (totalizado) {
                        Decimal totalValor = new Decimal(0);
                        for (int i = 0; i < sprEa011s.getRowCount(); i++) {
                            String valoresNaoSomar = sprEa011s.getValorString(i, "strNaoSoma");
                            Set<Integer> setNaoSoma = ea01Bo.getSetNaoSoma(valoresNaoSomar);
                            if (ea01Bo.isSoma(codigoValor, setNaoSoma)) {
                                Decimal vlDocItem = sprEa011s.getValorDecimal(i, nomeColunaEa011);
                                if (vlDocItem.compareTo(-1.0) <= 0) {
                                    vlDocItem = new Decimal(0);
                                }
                                totalValor = totalValor.sum(vlDocItem);
                            }
                        }
                        if (totalValor.compareTo(0.0) > 0) {
                            sprValores.addRow();
                            sprValores.setValueAt(nomeColunaEa011, linhaSprValores, "Nome");
                            sprValores.setValueAt(totalValor, linhaSprValores, "Valor");
                            sprValores.setValueAt(codigoValor, linhaSprValores, "linha");
                            linhaSprValores++;
                        }
                        sprEa011s.showColumn(nomeColunaEa011);
                    } else {
                        sprEa011s.hideColumn(nomeColunaEa011);
                    }
                }
            } else {
                for (Integer codigoValor : mapValores.keySet()) {
                    String nomeColunaEa011 = mapValores.get(codigoValor);
                    Decimal totalValor = new Decimal(0);
                    for (int i = 0; i < sprEa011s.getRowCount(); i++) {
                        String valoresNaoSomar = sprEa011s.getValorString(i, "strNaoSoma");
                        Set<Integer> setNaoSoma = ea01Bo.getSetNaoSoma(valoresNaoSomar);
                        if (ea01Bo.isSoma(codigoValor, setNaoSoma)) {
                            Decimal vlDocItem = sprEa011s.getValorDecimal(i, nomeColunaEa011);
                            if (vlDocItem.compareTo(-1.0) <= 0) {
                                vlDocItem = new Decimal(0);
                            }
                            totalValor = totalValor.sum(vlDocItem);
                        }
                    }
                    if (totalValor.compareTo(0.0) > 0) {
                        sprValores.addRow();
                        sprValores.setValueAt(nomeColunaEa011, linhaSprValores, "Nome");
                        sprValores.setValueAt(totalValor, linhaSprValores, "Valor");
                        sprValores.setValueAt(codigoValor, linhaSprValores, "linha");
                        linhaSprValores++;
                    }
                    sprEa011s.showColumn(nomeColunaEa011);
                }
            }
            mostraTotaisPedido();
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao totalizar os valores dos itens.");
        } finally {
            setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.DEFAULT_CURSOR));
        }
    }

    private void btnColetarActionPerformed(java.awt.event.ActionEvent evt) {

        String itemExecutando = null;
        try {
            Ab18 pcd = (Ab18) controleEa01pcd.getObjeto();
            if (pcd == null) {
                Mensagem.exibirMensagem("Necessário informar o PCD ou o mesmo não está acessível ao usuário logado.");
                nvgEa01pcd.requestFocus();
                return;
            }
            SCV3001P8 telaColeta = new SCV3001P8(this, (Ab60) controleEa01tabpreco.getObjeto(), (Ab31) controleEa01condpgto.getObjeto());
            telaColeta.setVisible(true);
            setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));

            MultiMap mapa = telaColeta.getAb50s();
            for (int i = 0; i < mapa.size(); i++) {
                Ab50 ab50 = (Ab50) mapa.getValueAt(i, "ab50");

                if (ab50 == null) {
                    Mensagem.exibirMensagem("Não foi encontrado item para continuar o processo.");
                    return;
                }
                itemExecutando = ab50.getAb50mps().equals(0) ? "M" : ab50.getAb50mps().equals(1) ? "P" : "S";
                itemExecutando += " - " + ab50.getAb50codigo() + " - " + ab50.getAa50().getAa50na();
                carregarDadosItem(ab50, pcd);

                int linha = sprEa011s.getRowCount() - 1;
                
                sprEa011s.setValueAt((mapa.getValorDecimal(i,"qtd")), linha, campoQtdeFat);
                
                sprEa011s.setValueAt(mapa.getValorString(i, "descr"), linha, "Descrição");
                sprEa011s.setValueAt(mapa.getValorString(i, "descr_compl"), linha, "Descr Complem");
                sprEa011s.setValueAt(mapa.getValorString(i, "especificacoes"), linha, "Especificações Técnicas");
                
                Ab501 umc = (Ab501)mapa.getValueAt(i, "umc");
                if (umc != null) {
                    controleAb501.setObjetoIdSpread(umc.getAb501id(), linha);
                }
                
                sprEa011s.setValueAt(mapa.getValorString(i, "lote"), linha, "Lote");
                sprEa011s.setValueAt(mapa.getValorString(i, "serie"), linha, "Série");
                calcularItem(linha);
                // com mais de um detalhe, lote e série passam para os detalhes do item (ea0114s)
                MultiKeyMap mapDet = (MultiKeyMap)mapa.getValueAt(i, "mapDet");
                if (mapDet != null && mapDet.size() > 1) {
                    sprEa011s.setValueAt(null, linha, "Lote");
                    sprEa011s.setValueAt(null, linha, "Série");
                    Set<Ea0114> ea0114s = new HashSet();                            
                    int linhaDet = 1;
                    for (Object linhaMap : mapDet.keySet()) {
                        Ea0114 det = new Ea0114();
                        det.setEa0114seq(linhaDet);
                        det.setAb20((Ab20)controleEa011cc.getObjetoInSpread(linha));
                        det.setAb40((Ab40)controleEa011nat.getObjetoInSpread(linha));
                        det.setAb54((Ab54)controleEa011stat.getObjetoInSpread(linha));
                        det.setAb19((Ab19)controleEa011local.getObjetoInSpread(linha));
                        det.setEa0114lote(mapDet.getValorString(linhaMap, "lote"));
                        det.setEa0114serie(mapDet.getValorString(linhaMap, "serie"));
                        det.setEa0114qt(mapDet.getValorDecimal(linhaMap, "qtd"));
                        det.setAb36((Ab36)controleEa011un.getObjetoInSpread(linha));
                        det.setEa0114num(0);
                        ea0114s.add(det);
                        linhaDet++;
                    }
                    sprEa011s.setValueAt(ea0114s, linha, "ea0114s");
                }
            }
            if (sprEa011s.getRowCount() > 0) {
                sprEa011s.setRowSelectionInterval(0, 0);
                mostrarItensDetalhamento();
            }
            itemExecutando = null;
            totalizarValores();
        } catch (ValidacaoException v) {
            Mensagem.exibirMensagem("Problema identificado no item " + itemExecutando + ".\n" + v.getMessage(), TipoMensagem.WARNING);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao coletar itens.");
        } finally {
            setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.DEFAULT_CURSOR));

        }

    }

    private void btnTotalizarActionPerformed(java.awt.event.ActionEvent evt) {
        totalizarValores();
    }
    
    
    private void recalcularItens(boolean alterouDoc) {
        try {
            setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));
            for (int i = 0; i < sprEa011s.getRowCount(); i++) {
                if (alterouDoc) {
                    obterPrecoUnitarioTaxaComissao(i, false, sprEa011s.getValorDecimal(i, campoDocUnit));
                }
                calcularItem(i);
            }
            totalizarValores();
        } catch (ValidacaoException v) {
            Mensagem.exibirMensagem(v.getMessage(), TipoMensagem.WARNING);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao recalcular os valores dos itens.");
        } finally {
            setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.DEFAULT_CURSOR));
        }
    }

    private void btnRecalcularItensActionPerformed(java.awt.event.ActionEvent evt) {
        recalcularItens(false);
    }

    private void btnSetarDadoItensActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            if (super.getOperacao() == "c") {
                return;
            }
            if (sprEa011s.getRowCount() == 0) {
                return;
            }
            if (sprEa011s.getSelectedRow() < 0) {
                return;
            }
            if (sprEa011s.getSelectedColumn() < 0) {
                return;
            }
            int linha = sprEa011s.getSelectedRow();
            int coluna = sprEa011s.getSelectedColumn();
            Object idObjeto = sprEa011s.getValueAt(linha, coluna);
            String nomeColuna = sprEa011s.getColumnName(coluna);
            Set<String> colunasNaoPermitir = new HashSet<>();
            colunasNaoPermitir.add("Item");
            colunasNaoPermitir.add("MPS");
            colunasNaoPermitir.add("Código");
            colunasNaoPermitir.add("Descrição");
            colunasNaoPermitir.add("Descr Complem");
            colunasNaoPermitir.add("UMC");
            colunasNaoPermitir.add("UMV");
            colunasNaoPermitir.add("UMT");
            colunasNaoPermitir.add("UD");
            if (colunasNaoPermitir.contains(nomeColuna)) {
                Mensagem.exibirMensagem("Não é permitido replicar conteúdo da coluna " + nomeColuna + " para as demais linhas.");
                return;
            }

            ControleDeNavegacao controle = null;
            boolean isTabela = false;
            try {
                ColunaNavegacao colTabela = (ColunaNavegacao) sprEa011s.getColuna(nomeColuna);
                isTabela = true;
            } catch (Exception e) {
            }
            if (isTabela) {
                if (nomeColuna.equals("CFOP")) {
                    controle = controleEa011cfop;
                } else if (nomeColuna.equals("Nat Oper")) {
                    controle = controleEa011natoper;
                } else if (nomeColuna.equals("Status")) {
                    controle = controleEa011stat;
                } else if (nomeColuna.equals("Local")) {
                    controle = controleEa011local;
                } else if (nomeColuna.equals("C.Custo")) {
                    controle = controleEa011cc;
                } else if (nomeColuna.equals("Natureza")) {
                    controle = controleEa011nat;
                } else if (nomeColuna.equals("PCCD")) {
                    controle = controleEa011pccd;
                } else if (nomeColuna.equals("PFCD")) {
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
                }

                if (controle == null) {
                    Mensagem.exibirMensagem("Controle de navegação da coluna " + nomeColuna + " não definido para replicar dados.");
                    return;
                }
                idObjeto = null;
                if (controle.getObjetoInSpread(linha) != null) {
                    idObjeto = controle.getObjetoInSpread(linha).getValorId();
                }
            }
            for (int i = 0; i < sprEa011s.getRowCount(); i++) {
                if (controle == null) {
                    sprEa011s.setValueAt(idObjeto, i, coluna);
                } else {
                    controle.setObjetoIdSpread(idObjeto, i);
                }
            }
            recalcularItens(false);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao setar dado nos itens.");
        }
    }
    private ControleDeNavegacao controleEa01moeda;

    private void obterPrecoUnitarioTaxaComissao(int linha, boolean statusNormal,
                                                Decimal qtdeFat) throws Exception, ValidacaoException {

        try {

            if (!chkExecutarFormula.isSelected()) {
                return;
            }

            Decimal qtdeFaturada = sprEa011s.getValorDecimal(linha, campoQtdeFat);
            Decimal taxaDesc = sprEa011s.getValorDecimal(linha, campoTaxaDesc);

            Long ent = null;
            if (controleEa01ent.getObjeto() != null) {
                ent = controleEa01ent.getObjeto().getValorId();
            }

            Ab18 pcd = (Ab18) controleEa01pcd.getObjeto();

            if (pcd == null) {
                return;
            }

            Integer mps = 2;

            if (sprEa011s.getValorString(linha, "MPS").equals("M")) {
                mps = 0;
            } else if (sprEa011s.getValorString(linha, "MPS").equals("P")) {
                mps = 1;
            }

            Long ea10conta = ab50Dao.findIdByMpsAndCodigo(mps, sprEa011s.getValorString(linha, "Código"));

            MultiMap resultado = ea01Bo.obterPrecoUnitarioTaxaComissao(
                    pcd.getAb18oper(),
                    pcd.getAb18tipooper(),
                    txtEa01dtemis.getValorDate(),
                    txtEa012datacambio.getValorDate(),
                    ea10conta,
                    qtdeFat,
                    (controleEa01tabpreco.getObjeto() != null ? controleEa01tabpreco.getObjeto().getValorId() : null),
                    (controleEa01condpgto.getObjeto() != null ? controleEa01condpgto.getObjeto().getValorId() : null),
                    taxaDesc,
                    qtdeFaturada,
                    ent,
                    (pcd != null ? pcd.getAb18txcomis().intValue() : 0),
                    (pcd != null ? pcd.getAb18convmonet().intValue() : 0),
                    (pcd != null ? pcd.getAb18ultpreco().intValue() : 0)
            );

            if (resultado != null && resultado.size() > 0) {

                Decimal precoUnit = resultado.getValorDecimal(0, "precoUnit");
                Decimal txComis0 = resultado.getValorDecimal(0, "txComis0");
                Decimal txComis1 = resultado.getValorDecimal(0, "txComis1");
                Decimal txComis2 = resultado.getValorDecimal(0, "txComis2");
                Decimal txComis3 = resultado.getValorDecimal(0, "txComis3");
                Decimal txComis4 = resultado.getValorDecimal(0, "txComis4");
                Decimal precoMaximo = resultado.getValorDecimal(0, "precoMax");
                Decimal precoMinimo = resultado.getValorDecimal(0, "precoMin");

                if (precoUnit.compareTo(0.0) > 0) {
                    sprEa011s.setValueAt(precoUnit, linha, campoDocUnit);
                }

                sprEa011s.setValueAt(txComis0, linha, "Tx. Com. 0");
                sprEa011s.setValueAt(txComis1, linha, "Tx. Com. 1");
                sprEa011s.setValueAt(txComis2, linha, "Tx. Com. 2");
                sprEa011s.setValueAt(txComis3, linha, "Tx. Com. 3");
                sprEa011s.setValueAt(txComis4, linha, "Tx. Com. 4");
                sprEa011s.setValueAt(precoMaximo, linha, "Preço Máximo");
                sprEa011s.setValueAt(precoMinimo, linha, "Preço Mínimo");

            }

        } catch (ValidacaoException validacaoException) {
            sprEa011s.setValueAt(new Decimal(0), linha, campoDocUnit);
            sprEa011s.setValueAt(new Decimal(0), linha, "Tx. Com. 0");
            sprEa011s.setValueAt(new Decimal(0), linha, "Tx. Com. 1");
            sprEa011s.setValueAt(new Decimal(0), linha, "Tx. Com. 2");
            sprEa011s.setValueAt(new Decimal(0), linha, "Tx. Com. 3");
            sprEa011s.setValueAt(new Decimal(0), linha, "Tx. Com. 4");
            sprEa011s.setValueAt(new Decimal(0), linha, "Preço Máximo");
            sprEa011s.setValueAt(new Decimal(0), linha, "Preço Mínimo");

            if (statusNormal) {
                throw validacaoException;
            }
        } catch (Exception e) {
            sprEa011s.setValueAt(new Decimal(0), linha, campoDocUnit);
            sprEa011s.setValueAt(new Decimal(0), linha, "Tx. Com. 0");
            sprEa011s.setValueAt(new Decimal(0), linha, "Tx. Com. 1");
            sprEa011s.setValueAt(new Decimal(0), linha, "Tx. Com. 2");
            sprEa011s.setValueAt(new Decimal(0), linha, "Tx. Com. 3");
            sprEa011s.setValueAt(new Decimal(0), linha, "Tx. Com. 4");
            sprEa011s.setValueAt(new Decimal(0), linha, "Preço Máximo");
            sprEa011s.setValueAt(new Decimal(0), linha, "Preço Mínimo");
            throw e;
        }

    }

    public String calcularItem(int indexLinha) throws Exception, ValidacaoException {

        if (!chkExecutarFormula.isSelected()) {
            return null;
        }

        if (controleEa01pcd.getObjeto() == null) {
            return null;
        }

        Ab18 pcd = (Ab18) controleEa01pcd.getObjeto();

        Ea011 ea011 = new Ea011();
        preencherLinhaItem(ea011, indexLinha, false);

        String result = null;
        Aa70 moeda = (Aa70) controleEa01moeda.getObjeto();
        Ab31 condPg = (Ab31) controleEa01condpgto.getObjeto();
        Ab60 tabpreco = (Ab60) controleEa01tabpreco.getObjeto();
        Ab80 rep0 = (Ab80) controleEa01rep0.getObjeto();
        Ab80 rep1 = (Ab80) controleEa01rep1.getObjeto();
        Ab80 rep2 = (Ab80) controleEa01rep2.getObjeto();
        Ab80 rep3 = (Ab80) controleEa01rep3.getObjeto();
        Ab80 rep4 = (Ab80) controleEa01rep4.getObjeto();
        Ab80 fob = (Ab80) controleEa012despacho.getObjeto();
        Ab80 cif = (Ab80) controleEa012redespacho.getObjeto();
        Aa601 emAM = (Aa601) (Object) controleEa012emunicipio.getObjeto();

        if (controleEa01ent.getObjeto() != null) {
            Ab80 coordenador = (Ab80) controleEa01ent.getObjeto();
            result = ea01Bo.calcularItens(ea011,
                    pcd,
                    coordenador,
                    moeda,
                    condPg,
                    tabpreco,
                    (getOperacao().equals("a") ? getRegistro().getValorId() : null),
                    txtEa01dtemis.getValorDate(),
                    null,
                    txtEa012datacambio.getValorDate(),
                    rep0, rep1, rep2, rep3, rep4,
                    txtEa01txcomis0.getValorDecimal(),
                    txtEa01txcomis1.getValorDecimal(),
                    txtEa01txcomis2.getValorDecimal(),
                    txtEa01txcomis3.getValorDecimal(),
                    txtEa01txcomis4.getValorDecimal(),
                    null, fob, cif,
                    emAM, null, getTarefa());
        }

        preencherLinhaSpreadItem(ea011, indexLinha);

        return result;
    }
	private TextFieldDecimal txtQuantidadeKit;
	/** The spr ea0114s. */
	private Spread sprEa0114s;
	private ControleDeNavegacao controleAb53;
	
	// Chamado quando txtQuantidadeKit perde o foco.
	private void txtQuantidadeKitFocusLost(FocusEvent evt) {

		try {
			
			if ((getOperacao().equals("a") || getOperacao().equals("i")) 
				&& controleAb53.getObjeto() != null && txtQuantidadeKit.getValorDecimal().compareTo(0.0) > 0) {

				if (controleEa01pcd.getObjeto() != null) {

					Ab18 pcd1 = (Ab18)controleEa01pcd.getObjeto();

					Ab53 ab53 = (Ab53)controleAb53.getObjeto();
					Decimal qtdeKit = txtQuantidadeKit.getValorDecimal();
					
					if (ab53.getAb531s() != null && ab53.getAb531s().size() > 0) {
						
						TreeSet<Ab531> infScShared = new TreeSet<Ab531>(
								new Comparator<Ab531>() {
									@Override
									public int compare(Ab531 paramT1, Ab531 paramT2) {
										return paramT1.getAb50().getAb50codigo().compareTo(paramT2.getAb50().getAb50codigo());
									}
								}
						);
						infScShared.addAll(ab53.getAb531s());

						// Itera os itens do kit em ordem de codigo do item
						Iterator it = infScShared.iterator();
						while (it.hasNext()) {

							Ab531 scInfShared = (Ab531)it.next();
							// Obtem item do kit
							Ab50 ab50inc = scInfShared.getAb50();
							// Quantidade do item multiplicada pela quantidade de kits
							Decimal qtdePkit = scInfShared.getAb531qtde().multiply(qtdeKit);

							// Se agrupar
							if (ab53.getAb53agrupar().equals(1)) {
								// Indica se o item ja existe no spread
								boolean found = false;
								// Procura o mesmo item, com o mesmo preco, no spread
								for (int z = 0; z < sprEa011s.getRowCount(); z++) {
									
									if(controleEa011item.getObjetoInSpread(z) != null && controleEa011item.getObjetoInSpread(z).getValorId().equals(ab50inc.getAb50id())) {
										
										if (scInfShared.getAb531preco().compareTo(0.0) == 0
											|| scInfShared.getAb531preco().equals(sprEa011s.getValorDecimal(z, campoDocUnit))) {
											
											// Soma a quantidade
											qtdePkit = qtdePkit.sum(sprEa011s.getValorDecimal(z, campoQtdeFat)); 
											// Atualiza a quantidade
											sprEa011s.setValueAt(qtdePkit, z, campoQtdeFat);
											// Calcula item
											calcularItem(z);
											// Marca que encontrou.
											found = true;
											break;

										}

									}

								}
								
								// Se encontrou o item, passa ao proximo item do kit
								if (found) continue;

							}

							// Carrega dados do item, adicionando ele
							carregarDadosItem(ab50inc, pcd1);
						         
				         	// Ultima linha inserida
							int r1 = sprEa011s.getRowCount()-1;
							// Atualiza quantidade
							sprEa011s.setValueAt(qtdePkit, r1, campoQtdeFat);

							if (scInfShared.getAb531preco().compareTo(0.0) > 0)
								// Se preco esta preenchido, atualiza preco
								sprEa011s.setValueAt(scInfShared.getAb531preco(), r1, campoDocUnit);
								
							// Calcula item
							calcularItem(r1);

						}

						// Atualiza totais
						totalizarValores();

					}

				}

				else {
					Mensagem.exibirMensagem("Necessário informar um parâmetro de cálculo.", TipoMensagem.INFORMATION);
					nvgEa01pcd.requestFocus();
				}

			}			

		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao inserir itens do kit.");
		}
		
	}
	
	// Carrega os dados do item numa nova linha da tabela de itens.
	private boolean carregarDadosItem(Ab50 ab50, Ab18 pcd) throws Exception, ValidacaoException {

		try {

			// Inseri linha do item.
			sprEa011s.addRow();
            int row = sprEa011s.getRowCount() - 1;
            sprEa011s.setRowSelectionInterval(row, row);

			// Nao pode incluir grupo.
			if (ab50.getAb50grupo().equals(1)) {
				throw new ValidacaoException("Item não pode ser grupo.");
			}
				
			// Variaveis de homologacao do fornecedor.
			String cb01descr 	= null;
			String cb01complem = null;
			String cb01espec = null;
			
			// Se compra, valida se item tem disponibilidade de compra
			if (rdoOperCompra.isSelected()) {
				
				if (ab50.getAb50dispcompra().equals(0)) {
					throw new ValidacaoException("Item não disponível para compra.");
				}
						
				// Se o item so pode ser adquirido de fornecedor homologado, 
				// valida a homologacao do fornecedor.
				if (ab50.getAb50cprahomol().equals(1)) {
					
					// O fornecedor deve ser informado.
					if (controleEa01ent.getObjeto() == null) {
						throw new ValidacaoException("O item "+ab50.getAb50codigo()+" só pode ser adquirido de fornecedor homologado.\nPortanto o mesmo deve ser informado.");
					}
					
					// Pega fornecedor informado
					Ab80 ab80 = (Ab80) controleEa01ent.getObjeto();
					// Formatador de datas
					SimpleDateFormat dt = new SimpleDateFormat("dd/MM/yyyy");
					// Procura a homologacao do fornecedor para o item
					Cb01 cb01 = cb01Dao.findByUniqueKey(ab80.getAb80id(), ab50.getAb50id());
					// Se nao encontrou
					if (cb01 == null) {
						throw new ValidacaoException("O item "+ab50.getAb50codigo()+" só pode ser adquirido de fornecedor homologado.");
					}
					else if (cb01.getCb01data().compareTo(txtEa01dtemis.getValorDate()) > 0) {
						throw new ValidacaoException("A homologação deste fornecedor é a partir de "+dt.format(cb01.getCb01data())+".");
					}
					else if (cb01.getCb01vcto().compareTo(txtEa01dtemis.getValorDate()) < 0) {
						throw new ValidacaoException("O prazo de homologação deste fornecedor está vencido desde "+dt.format(cb01.getCb01vcto())+" para o item " + ab50.getAb50codigo() + ".");
					}
					else {
						cb01descr 	= cb01.getCb01descr();
						cb01complem = cb01.getCb01complem();
						cb01espec = cb01.getCb01espec(); 
					}

				}

			} 
			else { // senao valida disponibilidade para venda
			
				if (ab50.getAb50dispvenda().equals(0)) {
					throw new ValidacaoException("Item não disponível para venda.");
				}
					
			}
			
			// Pega o ultimo numero de item, e autoincrementa.
			int item = 1;
			if (row == 0)
				item = row + 01;
			else
				item = sprEa011s.getValorInteger(row-01, "Item") + 01;
			
			// Atualiza o indice na linha.
			sprEa011s.setValueAt(item, row, "Item");
			
			// Atualiza tipo de item na linha
			sprEa011s.setValueAt((ab50.getAb50mps().equals(0) ? "M" : (ab50.getAb50mps().equals(1) ? "P" : "S")), row, "MPS");
			
			// Atualiza item na linha.
			controleEa011item.setObjetoIdSpread(ab50.getAb50id(), row);
			
			// Atualiza descricao, se achou descricao do item para o fornecedor.
			if (cb01descr != null)
				sprEa011s.setValueAt(cb01descr, row, "Descrição");	
			
			// Atualiza descricao complementar, se achou descricao complementar do
			// item para o fornecedor.
			if (cb01complem != null)
				sprEa011s.setValueAt(cb01complem, row, "Descr Complem");	
			
			// Atualiza especificacoes tecnicas, se achou as especificacoes tecnicas do
			// item para o fornecedor.
			if (cb01espec != null)
				sprEa011s.setValueAt(cb01espec, row, "Especificações Técnicas");	
			
			// Cria uma lista ab50ids, se nao houver, para armazenar os itens inseridos.
			if (ab50ids == null) {
				ab50ids = new HashSet<Long>();
			}

			// Verifica se item ja foi inserido no spread, quando a repeticao 
			// de itens nao e permitida para a operacao.
			Long ab50id = ab50.getAb50id();
			if (
				(
					(rdoOperCompra.isSelected() && repetirItensCompra.intValue() == 0) ||
					(rdoOperVenda.isSelected() && repetirItensVenda.intValue() == 0)
				) && 
					ab50ids.contains(ab50id)
			) {
				throw new ValidacaoException("Não é permitida a inclusão de item repetido no pedido.");
			}
			
			// Atualiza unidade de medida de compra.
			String umc = null;
			
			// Busca a UMC cadastrada.
			if (rdoOperCompra.isSelected()) {
                                
                                umc = ab501Dao.findUMCByIdItemANDUMU(ab50.getAb50id());
				if (umc == null) {
                                    umc = ab501Dao.findUMCByIdItem(ab50.getAb50id());
                                }
                        }
			
			sprEa011s.setValueAt(umc, row, "UMC");
				
			// Seta o status, prioridade: implicito, item (somente na compra).
			controleEa011stat.setObjetoIdSpread((pcd.getAb54ByAb18stat() != null ? pcd.getAb54ByAb18stat().getAb54id() : (rdoOperCompra.isSelected() ? ab50.getAb54().getAb54id() : null)), row);
			
			// Seta o local, prioridade: implicito, item (somente na compra). 
			controleEa011local.setObjetoIdSpread((pcd.getAb19ByAb18local() != null ? pcd.getAb19ByAb18local().getAb19id() : (rdoOperCompra.isSelected() ? ab50.getAb19ByAb50local().getAb19id() : null)), row);
			
			// Seta lote do implicito.
			sprEa011s.setValueAt(pcd.getAb18lote(), row, "Lote");
			

			// Seta serie do implicito.
			sprEa011s.setValueAt(pcd.getAb18serie(), row, "Série");
			
			// Seta formula: zero para material, senao a do implicito.
			sprEa011s.setValueAt(ab50.getAb50mps().equals(0) ? 0 : pcd.getAb18formula(), row, "Fórmula");
			
			// Seta ci do implicito.
			sprEa011s.setValueAt(pcd.getAb18ci(), row, "CI");

			// Seta centro de custo, prioridade: item, padrao da operacao.
			Ab20 ccAux = null;
			if (rdoOperCompra.isSelected()) {
				ccAux = (ab50.getAb20ByAb50cce() != null ? ab50.getAb20ByAb50cce() : ab20Compra);
			}
			else {
				ccAux = (ab50.getAb20ByAb50ccs() != null ? ab50.getAb20ByAb50ccs() : ab20Venda);
			}

			controleEa011cc.setObjetoIdSpread(ccAux != null ? ccAux.getAb20id() : null, row);

			// Buscando a Nat Operacional do item, prioridade: implicito, item do pedido
			Ab40 nat = null; 
			if (rdoOperCompra.isSelected()) { 
				nat = ab50.getAb40ByAb50nate();
			} 
			else { 
				nat = ab50.getAb40ByAb50nats();
			} 

			controleEa011nat.setObjetoIdSpread((pcd.getAb40ByAb18natitem() != null ? pcd.getAb40ByAb18natitem().getAb40id() : (nat != null ? nat.getAb40id() : null)), row);			

			// Seta classificacao fiscal do item, prioridade: categoria do item combinada com
			// a tributacao do implicito, item.
			Ab19 ab19aux =  ab19Dao.findByUniqueKey(7, ab50.getAb50csta() != null && pcd.getAb19ByAb18cstb() != null ? ab50.getAb50csta().toString() + pcd.getAb19ByAb18cstb().getAb19codigo() : null);
			if (ab19aux == null)
				ab19aux = ab50.getAb19ByAb50csticms();
			controleEa011csticms.setObjetoIdSpread(ab19aux != null ? ab19aux.getAb19id() : null, row);	
			
			// Seta Classificacao ipi, cst pis/cofins, prioridade: implicito, item.
			// IPI.
			ab19aux = pcd.getAb19ByAb18cstipi();
			if (ab19aux == null) {
				ab19aux = (rdoOperCompra.isSelected() ? ab50.getAb19ByAb50cstipie() : ab50.getAb19ByAb50cstipis());
			}
			controleEa011cstipi.setObjetoIdSpread((ab19aux != null ? ab19aux.getAb19id() : null), row);
			
			// PIS.
			ab19aux = pcd.getAb19ByAb18cstpis();
			if (ab19aux == null) {
				ab19aux = (rdoOperCompra.isSelected() ? ab50.getAb19ByAb50cstpise() : ab50.getAb19ByAb50cstpiss());
			} 
			controleEa011cstpis.setObjetoIdSpread((ab19aux != null ? ab19aux.getAb19id() : null), row);
			
			
			// COFINS.
			ab19aux = pcd.getAb19ByAb18cstcofins();
			if (ab19aux == null) {				
				ab19aux = (rdoOperCompra.isSelected() ? ab50.getAb19ByAb50cstcofinse() : ab50.getAb19ByAb50cstcofinss());
			}
			controleEa011cstcofins.setObjetoIdSpread((ab19aux != null ? ab19aux.getAb19id() : null), row);
			
			// CSOSN(Codigo de situação da operação), prioridade: categoria do item combinada
			// com o csosn do implicito, item.
			ab19aux =  ab19Dao.findByUniqueKey(41, ab50.getAb50csta() != null && pcd.getAb19ByAb18csosnb() != null ? ab50.getAb50csta().toString() + pcd.getAb19ByAb18csosnb().getAb19codigo() : null);
			if (ab19aux == null)
				ab19aux = ab50.getAb19ByAb50csosn();
			controleEa011csosn.setObjetoIdSpread(ab19aux != null ? ab19aux.getAb19id() : null, row);
			
			// Codigo da Base de Credito, prioridade: implicito, item.
			ab19aux = pcd.getAb19ByAb18codbccred();
			if (ab19aux == null) {
				ab19aux = ab50.getAb19ByAb50codbccred();
			}
			controleEa011codbccred.setObjetoIdSpread((ab19aux!=null ? ab19aux.getAb19id() : null), row);
			
			

			// Origem do Credito: 9 no implicito indica usar a do item.
			Integer origemCred = 0;
			if (pcd.getAb18origemcred().equals(9)) {
				origemCred = ab50.getAb50origemcred();
			}
			else {
				origemCred = pcd.getAb18origemcred();
			}
			sprEa011s.setValueAt(origemCred, row, "Origem Créd. Pis/Cofins");
			
			// Classificacao Receita: 9 no implicito indica usar a do item.
			Integer clasReceita = 0;
			if (pcd.getAb18clasreceita().equals(9)) {
				clasReceita = ab50.getAb50clasreceita();
			}
			else {
				clasReceita = pcd.getAb18clasreceita();
			}
			sprEa011s.setValueAt(clasReceita, row, "Clas Receita Pis/Cofins");

			// Motivo da Desoneracao
			sprEa011s.setValueAt(pcd.getAb18motdeso(), row, "Motivo desoneração ICMS");

			
			// Seta cfop do implicito. 
			controleEa011cfop.setObjetoIdSpread((pcd.getAb13ByAb18cfop() != null ? pcd.getAb13ByAb18cfop().getAb13id() : null), row);
			
			// Cproduto do implicito.
			controleEa011pccd.setObjetoIdSpread((pcd.getAb16ByAb18pccd() != null ? pcd.getAb16ByAb18pccd().getAb16id() : null), row);
			
			// Cserviço do implicito.
			controleEa011pfcd.setObjetoIdSpread((pcd.getAb17ByAb18pfcd() != null ? pcd.getAb17ByAb18pfcd().getAb17id() : null), row);
			
			// Atualiza descricao da mensagem se existir.
			sprEa011s.setValueAt((ab50.getAb19ByAb50msg() != null ? ab50.getAb19ByAb50msg().getAb19descr() : null), row, "Mensagem");
			
			// Atualiza a natureza de operacao, se existir.
			controleEa011natoper.setObjetoIdSpread((pcd.getAb19ByAb18natoper() != null ? pcd.getAb19ByAb18natoper().getAb19id() : null), row);
			
			// Atualiza NCM, se existir.
			controleEa011ncm.setObjetoIdSpread((ab50.getAb10() != null ? ab50.getAb10().getAb10id() : null), row);
			
			// Enquadramento legal ipi, prioridade: implicito, item, ncm.
			sprEa011s.setValueAt((pcd.getAb18codenqlegal() != null ? pcd.getAb18codenqlegal() : 
								  (ab50.getAb50codenqlegal() != null ? ab50.getAb50codenqlegal() :
								   (ab50.getAb10() != null ? ab50.getAb10().getAb10codenqlegal() : null))), row, "Enq Legal IPI");
			// Contrato Prev, item
			controleEa011contrprev.setObjetoIdSpread((ab50.getAb55() != null ? ab50.getAb55().getAb55id() : null), row);
			
			// Pedido do cliente geral.
			sprEa011s.setValueAt(txtPedCli.getValorString(), row, "Ped. Cliente");
			
			// Data de entrega geral.
			sprEa011s.setValueAt(txtDtEnt.getValorDate(), row, "Dt. Entrega");
			// Codigo de Tributacao do ISSQN do item
			sprEa011s.setValueAt(ab50.getAb50codtribiss(), row, "Cód. Trib. ISSQN");
			// Codigo de Item Incentivado do item
			sprEa011s.setValueAt(ab50.getAb50incentivo(), row, "Item Incentivado");
			// Indicador de ISS do item
			sprEa011s.setValueAt(ab50.getAb50indiciss(), row, "Indicador ISS");
			// Soma Total
			sprEa011s.setValueAt(1, row, "Soma Total");
			
			// Na venda, atualiza a taxa de desconto incondicional da entidade informada. 
			if (rdoOperVenda.isSelected()) {
				if (controleEa01ent.getObjeto() != null) {
					// Pega entidade informada
					Ab80 ab80 = (Ab80) controleEa01ent.getObjeto();
					 
					if (ab80 != null)
						sprEa011s.setValueAt(ab80.getAb80cdesctxincond(), row, campoTaxaDesc);
				}
			}
			
			// Atualiza preco unitario e taxa de comissao.
			obterPrecoUnitarioTaxaComissao(row, true, new Decimal(0));
			
			if(oper.equals(2)){
				sprEa011s.editarCelula(row, "UMC");
			}else{
				sprEa011s.editarCelula(row, campoQtdeFat);	
			}
			
			
			sprEa011s.requestFocus();
			
			// Remove todas as linhas da tabela sprEa0114s. 
			sprEa0114s.apagarSpread();
			ab50ids.add(ab50id);
			return true;

		}
		catch (Exception e) {
			// Apaga linha se houver excecao.
			sprEa011s.removeRow(sprEa011s.getRowCount()-1);
			// calcula os totais
			totalizarValores();
			// Apaga ab50 do nvgAb50item
			controleAb50item.setObjetoIdTextFieldNavegacao(null);
			// Remove todas as linhas da tabela de saldo.
			// Limpa estoques
			sprEstoque.apagarSpread();
			txtAtual.setValor(new Decimal(0));
			txtDisponivel.setValor(new Decimal(0));
			txtIndisponivel.setValor(new Decimal(0));
			txtVendido.setValor(new Decimal(0));
			txtComprado.setValor(new Decimal(0));
			txtLiquido.setValor(new Decimal(0));
			lblUmuEstoquesSaldos.setText("");
			// Relanca o erro.
			throw e; 
		}
		
	}

    /**
     * Explode composições em itens.
     */
    @SuppressWarnings("unchecked")
    private void txtQtdeComposicaoFocusLost(java.awt.event.FocusEvent evt) {
        this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        try {
            if (!(getOperacao().equals("a") || getOperacao().equals("i"))) {
                return;
            }
            if (this.controleAb50item.getObjeto() == null) {
                return;
            }
            if (this.txtFormula.getValorInteger().compareTo(new Integer(0)) <= 0) {
                return;
            }
            if (this.txtQtdeComposicao.getValorDecimal().compareTo(new Double(0)) <= 0) {
                return;
            }
            if (this.controleEa01pcd.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar um parâmetro de cálculo.", TipoMensagem.INFORMATION);
                this.nvgEa01pcd.requestFocus();
                return;
            }
            final Ab18 ab18 = (Ab18) this.controleEa01pcd.getObjeto();
            new MultitecSwingThread("Aguarde... Obtendo itens da composição", true) {

                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    Map mapItemQtde = ab76Bo.explodirComposicaoListaComponentes(controleAb50item.getObjeto().getValorId(), txtFormula.getValorInteger(), txtQtdeComposicao.getValorDecimal(), false, true);
                    if (mapItemQtde != null && mapItemQtde.size() > 0) {
                        for (Long idItem : (Set<Long>) mapItemQtde.keySet()) {
                            Ab50 ab50 = ab50Dao.get(idItem);
                            Decimal qtde = (Decimal) mapItemQtde.get(idItem);
                            boolean localizou = false;
                            for (int i = 0; i < sprEa011s.getRowCount(); i++) {
                                if (controleEa011item.getObjetoInSpread(i) != null) {
                                    if (controleEa011item.getObjetoInSpread(i).getValorId().equals(ab50.getAb50id())) {
                                        qtde = qtde.sum(sprEa011s.getValorDecimal(i, campoQtdeFat));
                                        sprEa011s.setValueAt(qtde, i, campoQtdeFat);
                                        calcularItem(i);
                                        localizou = true;
                                        break;
                                    }
                                }
                            }
                            if (!localizou) {
                                carregarDadosItem(ab50, ab18);
                                int row = sprEa011s.getRowCount() - 1;
                                sprEa011s.setValueAt(qtde, row, campoQtdeFat);
                                calcularItem(row);
                            }
                        }
                        totalizarValores();
                    }
                    return true;
                }
            }.iniciaExecucao();
        } catch (ValidacaoException vex) {
            Mensagem.exibirMensagem(vex.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao obter dados da composição");
        } finally {
            this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

    /**
     * Prepara a tela para a inclusão de um novo item.
     */
    protected void btnNovoItemActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            totalizarValores();
            this.controleAb50item.setObjetoIdTextFieldNavegacao(null);
            this.sprEstoque.apagarSpread();
            this.txtAtual.setValor(new Decimal(0));
            this.txtDisponivel.setValor(new Decimal(0));
            this.txtIndisponivel.setValor(new Decimal(0));
            this.txtVendido.setValor(new Decimal(0));
            this.txtComprado.setValor(new Decimal(0));
            this.txtLiquido.setValor(new Decimal(0));
            this.lblUmuEstoquesSaldos.setText("");
            this.controleAb50item.getComponenteFocoDefault().requestFocus();
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao preparar para inserir novo item.");
        }
    }

    /**
     * Adiciona controle de armazenamento (Lote/série) ao item.
     */
    private void sprEstoqueMouseClicked(java.awt.event.MouseEvent evt) {
        try {
            if (sprEstoque.getRowCount() <= 0) return;
            if (sprEstoque.getSelectedRow() < 0) return;
            int i = sprEstoque.getSelectedRow();
            if (sprEa0114s.getSelectedRow() >= 0) {
                int iEa01 = this.sprEa0114s.getSelectedRow();
                this.controleEa0114stat.setObjetoIdSpread(sprEstoque.getValorLong(i, "bc03stat"), iEa01);
                this.controleEa0114local.setObjetoIdSpread(sprEstoque.getValorLong(i, "bc03local"), iEa01);
                this.sprEa0114s.setValueAt(sprEstoque.getValorString(i, "Lote"), iEa01, "Lote");
                this.sprEa0114s.setValueAt(sprEstoque.getValorString(i, "Série"), iEa01, "Série");
            } else if (sprEa011s.getSelectedRow() >= 0) {
                int iEa01 = this.sprEa011s.getSelectedRow();
                this.controleEa011stat.setObjetoIdSpread(sprEstoque.getValorLong(i, "bc03stat"), iEa01);
                this.controleEa011local.setObjetoIdSpread(sprEstoque.getValorLong(i, "bc03local"), iEa01);
                this.sprEa011s.setValueAt(sprEstoque.getValorString(i, "Lote"), iEa01, "Lote");
                this.sprEa011s.setValueAt(sprEstoque.getValorString(i, "Série"), iEa01, "Série");
            }
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao clicar na spread de Estoque para adicionar controle de armazenamento ao item.");
        }
    }

    /**
     * Calcula o rateio dos valores
     */
    private void btnRatearActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            if (sprEa011s.getRowCount() <= 0) return;
            if (txtValorRatear.getValorDecimal().compareTo(new Double(0)) <= 0) {
                Mensagem.exibirMensagem("O valor a ratear deve ser maior que 0 (zero).", TipoMensagem.INFORMATION);
                txtValorRatear.requestFocus();
                return;
            }
            String campoBaseRateio = (String) cmbBaseRateio.getSelectedItem();
            String campoDestino = (String) cmbCampoDestino.getSelectedItem();
            if (campoBaseRateio.equals(campoDestino)) {
                Mensagem.exibirMensagem("A base de rateio não pode ser a mesma que o campo destino.", TipoMensagem.INFORMATION);
                cmbBaseRateio.requestFocus();
                return;
            }
            if (!sprEa011s.getColuna(campoBaseRateio).isVisivel()) {
                Mensagem.exibirMensagem("O campo Base de Rateio escolhido não está visível.", TipoMensagem.INFORMATION);
                cmbBaseRateio.requestFocus();
                return;
            }
            if (!sprEa011s.getColuna(campoDestino).isVisivel()) {
                Mensagem.exibirMensagem("O campo destino escolhido não está visível.", TipoMensagem.INFORMATION);
                cmbCampoDestino.requestFocus();
                return;
            }
            Decimal valorBaseRateio = new Decimal(0);
            for (int i = 0; i < sprEa011s.getRowCount(); i++) {
                valorBaseRateio = valorBaseRateio.sum(sprEa011s.getValorDecimal(i, campoBaseRateio));
            }
            if (valorBaseRateio.compareTo(new Double(0)) <= 0) {
                Mensagem.exibirMensagem("O valor total da base de rateio deve ser maior que 0 (zero).", TipoMensagem.INFORMATION);
                cmbBaseRateio.requestFocus();
                return;
            }
            ratearValor(campoBaseRateio, valorBaseRateio, campoDestino, this.txtValorRatear.getValorDecimal(), this.txtCasasDecimais.getValorInteger());
            for (int i = 0; i < sprEa011s.getRowCount(); i++) {
                calcularItem(i);
            }
            totalizarValores();
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao ratear valores.");
        }
    }

    /**
     * Distribui o valor entre as linhas proporcionalmente à base; a última linha recebe o restante.
     */
    private void ratearValor(String campoBaseRateio, Decimal valorBaseRateio, String campoDestino, Decimal valorRatear, int casasDecimais) throws Exception {
        Decimal totalRateio = new Decimal(0);
        for (int i = 0; i < sprEa011s.getRowCount(); i++) {
            Decimal valor = new Decimal(0);
            if (i + 1 == sprEa011s.getRowCount()) {
                valor = valorRatear.subtract(totalRateio);
            } else {
                Decimal baseItem = sprEa011s.getValorDecimal(i, campoBaseRateio);
                valor = valorRatear.multiply(baseItem.compareTo(new Double(0)) > 0 ? baseItem.divide(valorBaseRateio, Scale.ROUND_34) : new Decimal(0));
            }
            valor = valor.round(casasDecimais);
            Decimal valorRateio = totalRateio.sum(valor);
            if (valorRateio.compareTo(valorRatear) > 0) {
                valor = valor.subtract(valorRateio.subtract(valorRatear));
            }
            sprEa011s.setValueAt(valor, i, campoDestino);
            totalRateio = totalRateio.sum(valor);
        }
    }

    /**
     * Aprova o pedido.
     */
    private void btnAprovarActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            if (sprEa017s.getSelectedRow() < 0) return;
            if (sprEa017s.getRowCount() <= 0) {
                Mensagem.exibirMensagem("Não há usuários que necessitam aprovar pedidos.", TipoMensagem.INFORMATION);
                return;
            }
            if (sprEa017s.getValorDate(sprEa017s.getSelectedRow(), "Data") != null) {
                Mensagem.exibirMensagem("O Pedido já foi aprovado pelo usuário: " + ((Aa30) controleEa017user.getObjetoInSpread(sprEa017s.getSelectedRow())).getAa30user() + ".", TipoMensagem.INFORMATION);
                return;
            }
            final Ea01 ea01 = (Ea01) getRegistro();
            if (ea01 == null) return;
            if (ea01.getEa01dtdesbloq() == null) {
                Mensagem.exibirMensagem("O Pedido está bloqueado.\n" + "Antes de aprovar é necessário que o pedido esteja desbloqueado.");
                return;
            }
            Ab18 ab18 = ea01.getAb18();
            if (ab18 == null) return;
            if (ab18.getAb18aprov().equals(0)) {
                Mensagem.exibirMensagem("O Pedido não necessita de aprovação.", TipoMensagem.INFORMATION);
                return;
            }
            if (Mensagem.exibirMensagem("Confirma aprovação do Pedido?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) return;
            final Ea017 ea017 = (Ea017) sprEa017s.getValueAt(sprEa017s.getSelectedRow(), "Instancia");
            Aa30 uAprov = null;
            if (ea017.getAa30().equals(getVariaveisDoSistema().getUsuarioLogado())) {
                uAprov = getVariaveisDoSistema().getUsuarioLogado();
            } else {
                CAS0155 dlgAutorizarUsuario = new CAS0155(this, this.getClass().getName(), "Aprovação do Pedido", true, null, (Aa30) controleEa017user.getObjetoInSpread(sprEa017s.getSelectedRow()));
                dlgAutorizarUsuario.setVisible(true);
                uAprov = dlgAutorizarUsuario.getUsuarioHabilitado();
                String msg = dlgAutorizarUsuario.getMsg();
                dlgAutorizarUsuario.dispose();
                if (uAprov == null) {
                    Mensagem.exibirMensagem(msg);
                    return;
                }
            }
            ListResultSet consistencias = ab05Dao.findByTipoAndTarefa(controleEa01tipo.getObjeto().getValorId(), "SCV3010", 0);
            if (consistencias != null && consistencias.size() > 0) {
                for (int i = 0; i < consistencias.size(); i++) {
                    Long idConsistencia = consistencias.getLong(i, "ab05id");
                    String codConsistencia = consistencias.getString(i, "ab05codigo");
                    String descConsistencia = consistencias.getString(i, "ab05descr");
                    RetornoConsistencia retornoConsistencia = new RetornoConsistencia();
                    try {
                        consistenciaBo.executarConsistencia(idConsistencia, retornoConsistencia, new Object[] { getVariaveisDoSistema().getEmpresaAtiva(), getVariaveisDoSistema().getUsuarioLogado(), ea01.getAb18(), ea01.getAb80ByEa01ent(), ea01, ea01.getDadosAdicionaisEa012(), new DocVarConsist("SCV3010", 0) });
                    } catch (ValidacaoException vex) {
                        throw vex;
                    } catch (Exception ex) {
                        throw new Exception("Erro ao executar script de consistência " + codConsistencia + " - " + descConsistencia, ex);
                    }
                    try {
                        boolean liberado = new ConsistenciaAuxiliar(retornoConsistencia).verificarRetornoConsistencia(idConsistencia, codConsistencia, descConsistencia, ea01, "SCV3010", 0);
                        if (!liberado) return;
                    } catch (ValidacaoException vex) {
                        throw vex;
                    } catch (Exception ex) {
                        throw new Exception("Erro ao verificar retorno da consistência " + codConsistencia + " - " + descConsistencia, ex);
                    }
                }
            }
            final Aa30 uAprovFinal = uAprov;
            try {
                boolean confirmado = new MultitecSwingThread("Aguarde...", true) {

                    @Override
                    public boolean execucao() throws Exception, ThreadCanceladaException {
                        ea01Bo.setControleThread(getControleThread());
                        ea01Bo.aprovarDocumento(ea01.getEa01id(), ea017.getAa30(), uAprovFinal, ea01.getEa01obs3());
                        return true;
                    }
                }.iniciaExecucao();
                if (confirmado) {
                    Mensagem.exibirMensagem("Aprovação realizada com sucesso.");
                    super.executaAtualizar();
                    habilitarBotoes();
                    sprEa017s.setHabilitado(true);
                }
            } catch (ValidacaoException vex) {
                Mensagem.exibirMensagem(vex.getMessage(), TipoMensagem.WARNING);
            } catch (Exception ex) {
                TelaErro.trataErro(ex, "Erro ao aprovar Pedido.");
            }
        } catch (ValidacaoException vex) {
            Mensagem.exibirMensagem(vex.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao executar tarefa - Aprovar Pedido.");
        }
    }

    /**
     * Abre a dialog para cancelar pedidos.
     */
    private void btnCancelarActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            Long idTipo = null;
            if (controleEa01tipo.getObjeto() != null) idTipo = controleEa01tipo.getObjeto().getValorId();
            Long idEa01 = null;
            if (getRegistro() != null) idEa01 = getRegistro().getValorId();
            new SCV3001P1(this, idTipo, idEa01).setVisible(true);
            super.executaAtualizar();
            habilitarBotoes();
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao cancelar pedidos.");
        }
    }

    /**
     * Abre a tela para Importar itens dos documentos.
     */
    private void btnImportarItensActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            SCV3001P3 dlgImportarItens = new SCV3001P3(this, oper, (controleEa01pcd.getObjeto() != null ? controleEa01pcd.getObjeto().getValorId() : null), (controleEa01ent.getObjeto() != null ? controleEa01ent.getObjeto().getValorId() : null));
            dlgImportarItens.setVisible(true);
            List<Ea011> itens = dlgImportarItens.getEa011s();
            if (itens != null && itens.size() > 0) {
                for (Ea011 itemNovo : itens) {
                    if (itemNovo == null) continue;
                    sprEa011s.addRow();
                    int novaLinha = sprEa011s.getRowCount() - 1;
                    preencherLinhaSpreadItem(itemNovo, novaLinha);
                    sprEa011s.setValueAt(novaLinha + 1, novaLinha, "Item");
                }
                totalizarValores();
            }
            dlgImportarItens.dispose();
        } catch (ValidacaoException vex) {
            Mensagem.exibirMensagem(vex.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao importar itens dos documentos.");
        }
    }

    /**
     * Importa itens de fornecedor homologado.
     */
    @SuppressWarnings("unchecked")
    private void btnImportarItensFornHomologadosActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            if (rdoOperVenda.isSelected()) {
                Mensagem.exibirMensagem("Operação permitida somente a pedidos de compra.");
                return;
            }
            if (controleEa01ent.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar a entidade.");
                return;
            }
            if (controleEa01pcd.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar um parâmetro de cálculo.", TipoMensagem.INFORMATION);
                this.nvgEa01pcd.requestFocus();
                return;
            }
            if (Mensagem.exibirMensagem("Confirma a importação de itens de fornecedor homologado?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) return;
            this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            Ab18 ab18 = (Ab18) controleEa01pcd.getObjeto();
            int iDocUnit = mapValoresNomes.get(campoDocUnit).intValue();
            List<Cb01> itens = cb01Dao.findItensHomologadosByFornecedorHomol(this.controleEa01ent.getObjeto().getValorId());
            if (itens != null && itens.size() > 0) {
                for (Cb01 cb01 : itens) {
                    carregarDadosItem(cb01.getAb50(), ab18);
                    int row = sprEa011s.getRowCount() - 1;
                    Ea011 ea011 = new Ea011();
                    preencherLinhaItem(ea011, row, false);
                    for (int i = 0; i < 130; i++) {
                        if (iDocUnit == i) {
                            if (cb01.getValor(i).compareTo(new Double(0)) > 0) {
                                ea011.setValor(i, cb01.getValor(i));
                            }
                        } else {
                            ea011.setValor(i, cb01.getValor(i));
                        }
                    }
                    preencherLinhaSpreadItem(ea011, row);
                    calcularItem(row);
                }
            } else {
                Mensagem.exibirMensagem("Não foram encontrados itens para este fornecedor.");
            }
        } catch (ValidacaoException vex) {
            Mensagem.exibirMensagem(vex.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao importar itens de fornecedor homologado.");
        } finally {
            this.setCursor(Cursor.getDefaultCursor());
        }
    }

    private TextFieldInteger txtFormula;

    private TextFieldDecimal txtQtdeComposicao;
	private TextFieldNavegacao nvgEa012despacho;

	private void btnImportarItensSIActionPerformed(ActionEvent e) {
		try {
			if (super.getOperacao()!="i") {
				Mensagem.exibirMensagem("Operação permitida somente na inclusão.", TipoMensagem.INFORMATION);
				return;
			}
			if (rdoOperVenda.isSelected()) {
				Mensagem.exibirMensagem("Operação permitida somente a pedidos de compra.", TipoMensagem.INFORMATION);
				return;
			}
			if (controleEa01pcd.getObjeto()==null) {
				Mensagem.exibirMensagem("Necessário informar um parâmetro de cálculo.", TipoMensagem.INFORMATION);
				nvgEa01pcd.requestFocus();
				return;
			}
			SCV3001P5 scv3001p5 = new SCV3001P5(this);
			scv3001p5.setVisible(true);
			Ab18 ab18 = (Ab18)controleEa01pcd.getObjeto();
			sprEa011s.apagarSpread();
			List<Cb021> cb021s = scv3001p5.getCb021s();
			int i = -1;
			if (cb021s!=null && cb021s.size()>0) {
				for (Cb021 cb021i:cb021s) {
					carregarDadosItem(cb021i.getAb50(), ab18);
					i++;
					sprEa011s.setValueAt(cb021i.getCb021dtutil(), i, "Dt. Entrega");
					Cb02 cb02i = cb021i.getCb02();
					if (cb02i.getAb20()!=null) {
						controleEa011cc.setObjetoIdSpread(cb02i.getAb20().getValorId(), i);
					}
					if (cb02i.getAb40()!=null) {
						controleEa011nat.setObjetoIdSpread(cb02i.getAb40().getValorId(), i);
					}
					controleEa011un.setObjetoIdSpread(cb021i.getCb02().getAb36()!=null?cb021i.getCb02().getAb36().getValorId():null, i);
					sprEa011s.setValueAt(cb021i.getCb021qt(), i, campoQtdeFat);
					obterPrecoUnitarioTaxaComissao(i, true, sprEa011s.getValorDecimal(i, campoDocUnit));
					calcularItem(i);
					sprEa011s.setValueAt(cb021i.getCb02().getValorId(), i, "cb02id");
				}
			}
			totalizarValores();
			scv3001p5.dispose();
		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao importar itens de SI.");
		}
	}

	private void btnAtrelarDocumentoActionPerformed(ActionEvent e) {
		try {
			if (controleEa01ent.getObjeto()==null) {
				Mensagem.exibirMensagem("Necessário informar a entidade.", TipoMensagem.INFORMATION);
				nvgEa01ent.requestFocus();
				return;
			}
			Ab80 ent = (Ab80)controleEa01ent.getObjeto();
			if (controleEa01pcd.getObjeto()==null) {
				Mensagem.exibirMensagem("Necessário informar um parâmetro de cálculo.", TipoMensagem.INFORMATION);
				nvgEa01pcd.requestFocus();
				return;
			}
			SCV3001P2 scv3001p2 = new SCV3001P2(
					this, rdoOperCompra.isSelected()?2:3, ent.getAb80id(), 
					controleEa01pcd.getObjeto()!=null?controleEa01pcd.getObjeto().getValorId():null, 
					txtEa01dtemis.getValorDate(), 
					controleEa01tabpreco.getObjeto()!=null?controleEa01tabpreco.getObjeto().getValorId():null, 
					controleEa01condpgto.getObjeto()!=null?controleEa01condpgto.getObjeto().getValorId():null);
			scv3001p2.setVisible(true);
			List<Ea011> ea011s = scv3001p2.getEa011s();
			ea01sAtrelados = scv3001p2.getEa01sAtrelados();
			if (ea011s!=null && ea011s.size()>0 && ea01sAtrelados!=null && ea01sAtrelados.size()>0) {
				int i = 0;
				if (super.getOperacao().equals("i")) {
					sprEa011s.apagarSpread();
				} else {
					i = sprEa011s.getRowCount();
				}
				if (ea011s!=null && ea011s.size()>0) {
					for (Ea011 ea011i:ea011s) {
						if (ea011i==null)
							continue;
						sprEa011s.addRow();
						ea011i.setEa011seq(i+1);
						preencherLinhaSpreadItem(ea011i, i);
						i++;
					}
				}
				totalizarValores();
				int j;
				if (super.getOperacao().equals("i")) {
					j = 0;
					sprEa016s.apagarSpread();
				} else {
					j = sprEa016s.getRowCount();
				}
				if (ea01sAtrelados!=null && ea01sAtrelados.size()>0) {
					for (Long ea01id:ea01sAtrelados) {
						Ea01 ea01i = ea01Dao.get(ea01id);
						sprEa016s.addRow();
						sprEa016s.setValueAt(ea01i.getAb15ByEa01tipo().getAb15codigo(), j, "Tipo");
						sprEa016s.setValueAt(ea01i.getAb15ByEa01tipo().getAb15nome(), j, "Documento");
						sprEa016s.setValueAt(ea01i.getEa01num(), j, "Número");
						sprEa016s.setValueAt(ea01i.getEa01serie(), j, "Série");
						sprEa016s.setValueAt(ea01i.getEa01dtemis(), j, "Data");
						sprEa016s.setValueAt(ea01i.getAb80ByEa01ent().getAb80codigo(), j, "Entidade");
						sprEa016s.setValueAt(ea01i.getAb80ByEa01ent().getAa80().getAa80na(), j, "Nome");
						sprEa016s.setValueAt(ea01i.getEa01ecfserie(), j, "ECF Série");
						j++;
					}
				}
				if (!scv3001p2.isAtrelar()) {
					ea01sAtrelados = null;
				}
			} else {
				ea01sAtrelados = null;
			}
			scv3001p2.dispose();
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao importar itens dos documentos.");
		}
	}

	private void btnCalcularFreteActionPerformed(ActionEvent e) {
		try {
			if (cmbEa012despfrete.getStartNumber(1).equals(0) && 
					cmbEa012despfretered.getStartNumber(1).equals(0)) {
				Mensagem.exibirMensagem("A opção Sem Frete para despacho e redespacho foi escolhida, portanto, o mesmo não será cálculado.", 
						TipoMensagem.INFORMATION);
				nvgEa012despacho.requestFocus();
				return;
			}
			refazerCalculoFrete();
		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao calcular frete.");
		}
	}

	private void refazerCalculoFrete() throws Exception, ValidacaoException {
		if (!cmbEa012despfrete.getStartNumber(1).equals(0) || !cmbEa012despfretered.getStartNumber(1).equals(0)) {
			final Ea01 ea01 = new Ea01();
			try {
				new MultitecSwingThread(super.controleThread) {
					@Override
					public boolean execucao() throws Exception, ThreadCanceladaException {
						comporObjeto(ea01);
						return true;
					}
				}.iniciaExecucao();
			} catch (Exception ex) {
				throw new Exception("Erro ao compor documento para calcular frete.", ex);
			}
			DocVarFrete docVarFrete = null;
			if (!cmbEa012despfrete.getStartNumber(1).equals(0)) {
				docVarFrete = ea01Bo.calcularFrete(ea01, 0, new Decimal(0), new Decimal(0));
			}
			if (!cmbEa012despfretered.getStartNumber(1).equals(0)) {
				docVarFrete = ea01Bo.calcularFrete(
						ea01, 1, 
						docVarFrete!=null?docVarFrete.getVlrdespacho():new Decimal(0), 
						docVarFrete!=null?docVarFrete.getVlrredespacho():new Decimal(0));
			}
			if (docVarFrete==null)
				return;
			setValorSpreadValores(campoFrete, docVarFrete.getVlrdespacho());
			Decimal valorTotal = getValorSpreadValores(campoDocTotal);
			ratearValor(campoDocTotal, valorTotal, campoFrete, docVarFrete.getVlrdespacho(), 2);
			setValorSpreadValores(campoFreteRed, docVarFrete.getVlrredespacho());
			ratearValor(campoDocTotal, valorTotal, campoFreteRed, docVarFrete.getVlrredespacho(), 2);
			recalcularItens(false);
		}
	}

	private void btnRefazerParcelamentoActionPerformed(ActionEvent e) {
		try {
			refazerParcelamento();
		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao refazer parcelamento.");
		}
	}

	private void refazerParcelamento() throws Exception, ValidacaoException {
		sprEa013s.apagarSpread();
		Ab18 ab18 = (Ab18)controleEa01pcd.getObjeto();
		if (ab18==null)
			throw new ValidacaoException("Parâmetro de cálculo não encontrado ou não habilitado para este usuário para fazer o parcelamento.");
		Decimal total = getValorSpreadValores(mapValores.get(ab18.getAb18cpovlrscf()));
		refazerParcelamento(total, ab18);
	}

	private void refazerParcelamento(Decimal valorParcelado, Ab18 ab18) throws Exception, ValidacaoException {
		if (ab18==null) {
			throw new ValidacaoException("Parâmetro de cálculo não encontrado ou não habilitado para este usuário para fazer o parcelamento.");
		}
		if (controleEa01condpgto.getObjeto()==null)
			return;
		Decimal totalBaseDesconto = new Decimal(0);
		Integer vct01dias = 0;
		Integer vct01dias30 = 0;
		if (controleEa01ent.getObjeto()==null)
			return;
		// Para o rateio dos valores por itens
		Integer opcao = null;
		Decimal tot = getValorSpreadValores(mapValores.get(ab18.getAb18cpovlrscf()));
		Decimal totBaseDesconto = getValorSpreadValores(mapValores.get(ab18.getAb18cpobasedescscf()));
		if (valorParcelado.compareTo(tot)!=0) {
			opcao = 1;
			totalBaseDesconto = tot.compareTo(0d)>0 ? valorParcelado.divide(tot, Scale.ROUND_34) : new Decimal(0);
		}
		Decimal acumulado = new Decimal(0);
		MultiMap vTotal = new MultiMap("dataEntrega, valorTotalGeral");
		for (int row=0; row<sprEa011s.getRowCount(); row++) {
			Decimal valor = sprEa011s.getValorDecimal(row, mapValores.get(ab18.getAb18cpovlrscf()));
			if (opcao!=null) {
				if ((row+1)==sprEa011s.getRowCount()) {
					valor = valorParcelado.subtract(acumulado);
				} else {
					valor = valor.multiply(totalBaseDesconto).round(2);
				}
			}
			vTotal.addRow();
			vTotal.setValueAt(sprEa011s.getValorDate(row, "Dt. Entrega"), row, "dataEntrega");
			vTotal.setValueAt(valor, row, "valorTotalGeral");
			acumulado = acumulado.sum(valor);
		}
		Ea01 ea01Tmp = null;
		Decimal descFinanceiro = null;
		Integer descFinDias = null;
		Integer descFinBase = null;
		Ab02 ab02 = null;
		Ab80 ent = (Ab80)controleEa01ent.getObjeto();
		if (rdoOperCompra.isSelected()) {
			descFinanceiro = ent.getAb80fdesctxcond();
			descFinDias = ent.getAb80fdescdias();
			descFinBase = ent.getAb80fdescdtbase();
			ab02 = ent.getAb02ByAb80fport();
		} else {
			descFinanceiro = ea01Bo.obterTaxaDescontoCondicional(ent, txtEa01dtemis.getValorDate());
			descFinDias = ent.getAb80cdescdias();
			descFinBase = ent.getAb80cdescdtbase();
			ab02 = ent.getAb02ByAb80cport();
		}
		if (ab02==null)
			ab02 = ab18.getAb02();
		Decimal tRetItens = getValorSpreadValores(campoIpi);
		Decimal tRetST = getValorSpreadValores(campoIcmsST);
		Decimal infFrete = getValorSpreadValores(campoFrete);
		Decimal infFreteRet = getValorSpreadValores(campoFreteRed);
		MultiMap multimapParcelas = null;
		int row = sprEa013s.getRowCount();
		int rowAdicionado = row;
		multimapParcelas = ea01Bo.parcelamento(
				this.controleEa01condpgto.getObjeto().getValorId(), 
				ab18.getAb18oper(),
				ab18.getAb18gerarprev().equals(1),
				txtEa01dtemis.getValorDate(),
				txtEa01dtemis.getValorDate(), 
				txtEa012database.getValorDate(), 
				valorParcelado,
				totBaseDesconto, 
				descFinanceiro, 
				descFinDias, 
				descFinBase, 
				ab02!=null?ab02.getAb02diasvctoreal().intValue():0, 
				ab18!=null?ab18.getAb18ipi1parc().intValue():0,
				tRetItens,
				ab18!=null?ab18.getAb18icmsst1parc().intValue():0,
				tRetST,
				ab18!=null?ab18.getAb18frete1parc().intValue():0,
				infFrete,
				infFreteRet,
				vTotal, 0, ab18.getAb18scf());
		// Se tiver pelo menos uma parcela
		if (multimapParcelas!=null && multimapParcelas.size()>0) {
			for (int i=0; i<multimapParcelas.size(); i++) {
				sprEa013s.addRow();
				sprEa013s.setValueAt(multimapParcelas.getValorInteger(i, "numero").intValue()+rowAdicionado, row, "Parc"); 
				sprEa013s.setValueAt(multimapParcelas.getValorDate(i, "dtVctoNominal"), row, "Vct. Nominal");
				sprEa013s.setValueAt(multimapParcelas.getValorDate(i, "dtVctoReal"), row, "Vct. Real");
				sprEa013s.setValueAt(multimapParcelas.getValorDecimal(i, "vlrParcela"), row, "Valor");
				sprEa013s.setValueAt(multimapParcelas.getValorDecimal(i, "multa"), row, "Multa");
				sprEa013s.setValueAt(multimapParcelas.getValorDecimal(i, "juros"), row, "Juros");
				sprEa013s.setValueAt(multimapParcelas.getValorDecimal(i, "encargos"), row, "Encargos");
				sprEa013s.setValueAt(multimapParcelas.getValorDecimal(i, "desconto"), row, "Desconto");
				sprEa013s.setValueAt(multimapParcelas.getValorDate(i, "dtLimiteConcDesc"), row, "Dt. Limite");
				sprEa013s.setValueAt(multimapParcelas.getValorString(i, "nomeVctoNominal"), row, "Nome do Vcto");
				sprEa013s.setValueAt(multimapParcelas.getValorInteger(i, "criacaoDocFin"), row, "Doc Fin");
				controleEa013ent.setObjetoIdSpread(multimapParcelas.getValorLong(i, "ab80id"), row);
				if (super.getOperacao()=="a") {
					Ea013 ea013i = ea013Dao.findByUniqueKey(
							super.getRegistro().getValorId(), 
							(multimapParcelas.getValorInteger(i, "numero").intValue()+rowAdicionado));
					if (ea013i!=null)
						sprEa013s.setValueAt(ea013i, row, "Instancia");
				}
				row++;
			}
		}
	}

	private void btnRefazerCCustoActionPerformed(ActionEvent e) {
		try {
			refazerCCusto();
		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao refazer centros de custo e naturezas.");
		}
	}

	//Container de Telas
	private TabbedPane tabPedido;	
	private TextFieldDecimal txtTotalDetalhamentoEstoque;	
	private Spread sprEa018s;
	

    private void refazerCCusto() throws Exception, ValidacaoException{

    	sprEa015s.apagarSpread();
    	sprEa0151s.apagarSpread();
    	
    	if(sprEa011s.getRowCount()<=0){
    		return;
    	}
    	
        //MONTAR LISTA com os itens + ratizaçãoes de custos
        //-------------------------------------------------
        Set<Ea011> lista = new HashSet<Ea011>();
        for (int j = 0; j < sprEa011s.getRowCount(); j++) {

        	Ea011 ea011 = new Ea011();
            preencherLinhaItem(ea011, j,false);
        	Set<Ea0114> ea0114s = (Set)sprEa011s.getValueAt(j, "ea0114s");
        	if(ea0114s!=null && ea0114s.size()>0){
        		for (Ea0114 ea0114 : ea0114s) {
            		ea011.addToEa0114s(ea0114);
				}
        	}            	
            lista.add(ea011);
        }
        //VALIDAÇÃO dos parâmetros
        // 1. Cálculo do rateio dos custos do documento.
        Ab18 ab18 = (Ab18)controleEa01pcd.getObjeto();
        if(ab18==null){
        	throw new ValidacaoException("Parâmetro de cálculo não encontrado ou não habilitado para este usuário para compor centros de custo e naturezas."); 
        }

        MultiKeyMap resultado = this.ea01Bo.comporCentrosCustoNaturezas(lista, ab18, cmbEa012despfrete.getStartNumber(1), null, true);
        //MOSTRAR o rateio dos custos no form
        //-------------------------------------------------
        if(resultado!=null && resultado.size()>0){
            Ea015 ea015 = null;
            Set<Ea0151> ea0151s = null;
        	int rowEa015 = 0;
            for (Object o : resultado.keySet()) {
                Long ab20id = (Long) o;
                Ab20 ab20 = this.ab20Dao.get(ab20id);
                Decimal valor = resultado.getValorDecimal(o, "valor");

                //Linhas de Centro de Custos
                sprEa015s.addRow();
                controleEa015cc.setObjetoIdSpread(ab20.getAb20id(), rowEa015);
                sprEa015s.setValueAt(valor, rowEa015, "Valor");
                //Instancia
                ea015 = null;
                if(super.getOperacao() == "a"){
                	Long entId = super.getRegistro().getValorId();
                    ea015 = this.ea015Dao.findByUniqueKey(entId, ab20.getAb20id());
                }
                if(ea015 == null){
                    ea015 = new Ea015();
                }
                ea015.setAb20(ab20);
                ea015.setEa015valor(valor);

                //Rateio das naturezas de acordo com o centro de custos
                ea0151s = new HashSet<Ea0151>();
                Map mapNat = (Map)resultado.getValueAt(o, "mapNat");
                for (Long ab40id : (Set<Long>)mapNat.keySet()) {
                    Ab40 ab40 = this.ab40Dao.get(ab40id);
                    Decimal valorNatureza = (Decimal)mapNat.get(ab40id);
                    //Linhas de Natureza
                    //Instancia
                    Ea0151 ea0151 = null;
                    if(super.getOperacao() == "a"){
                        if(ea015 != null){
                            ea0151 = this.ea0151Dao.findByUniqueKey(ea015.getEa015id(), ab40id);
                            if(ea0151 == null){
                                ea0151 = new Ea0151();
                            }
                        }else{
                            ea0151 = new Ea0151();
                        }
                    }else{
                        ea0151 = new Ea0151();
                    }
                    ea0151.setAb40(ab40);
                    ea0151.setEa0151valor(valorNatureza);
                    ea0151s.add(ea0151);
                    ea015.addToEa0151s(ea0151);
                }
                sprEa015s.setValueAt(ea0151s, rowEa015, "ea0151s");
                sprEa015s.setValueAt(ea015, rowEa015, "Instancia");
                rowEa015++;
            }
            
            if(sprEa015s.getRowCount()>0){
            	sprEa015s.setRowSelectionInterval(0, 0);        	
            	this.mostrarNaturezas();
            }
        }
    	
    }

    /** The cost centre clicked or moved to with the keys shows its natures. */
    private void sprEa015sLinhaEscolhida() {
        try {
            mostrarNaturezas();
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao exibir naturezas.");
        }
    }

    private void mostrarNaturezas() throws Exception{
    	
    	sprEa0151s.apagarSpread();
    	
        if (sprEa015s.getSelectedRow() < 0) return;
        if (sprEa015s.getRowCount() <= 0) return;
        
        Set<Ea0151> ea0151s = null;
        ea0151s = (Set<Ea0151>) sprEa015s.getValueAt(sprEa015s.getSelectedRow(), "ea0151s");
        
		int rowEa0151 = 0;
        if(ea0151s != null && ea0151s.size()>0){
        	
        	//Ordena as naturezas pelo código
        	TreeSet<Ea0151> set = new TreeSet<Ea0151>(new Comparator<Ea0151>() {
        	    @Override
        	    public int compare(Ea0151 obj1, Ea0151 obj2) {
        	    	return obj1.getAb40().getAb40codigo().compareTo(obj2.getAb40().getAb40codigo());
        	    }
        	});
        	set.addAll(ea0151s);
        	
            for (Ea0151 ea0151 : set) {
                sprEa0151s.addRow();
                controleEa0151nat.setObjetoIdSpread(ea0151.getAb40()==null?null:ea0151.getAb40().getAb40id(), rowEa0151);
                sprEa0151s.setValueAt(ea0151.getEa0151valor(), rowEa0151, "Valor");
                sprEa0151s.setValueAt(ea0151, rowEa0151, "Instancia");
                rowEa0151++;
            }
        }
    }

    /** Calcula o SCE detalhamento conforme a quantidade passada. */
    public void calcularDetalhamentoQtde(int rowItem, int rowDetalhe) throws Exception{
   		if(rowItem<0){
    		return;
    	}
    	if(rowDetalhe<0){
    		return;
    	}
    	
    	Decimal qtdSCE = sprEa011s.getValorDecimal(rowItem, this.campoQtdeSCE);
    	Decimal vlrSCE = sprEa011s.getValorDecimal(rowItem, this.campoDocTotal);
    	Decimal qtdDetalhamento = sprEa0114s.getValorDecimal(rowDetalhe, "Quantidade");
    	
    	Decimal indice = qtdSCE.compareTo(new Decimal(0))==0?new Decimal(0):qtdDetalhamento.divide(qtdSCE,Scale.ROUND_6);
    	Decimal vlrDetalhamento = vlrSCE.multiply(indice);
    	
    	sprEa0114s.setValueAt(indice, rowDetalhe, "Índice");
    	sprEa0114s.setValueAt(vlrDetalhamento, rowDetalhe, "Total Item");
    }

    /** Calcula o SCE detalhamento conforme o índice passado. */
    public void calcularDetalhamentoIndice(int rowItem, int rowDetalhe) throws Exception{
   		if(rowItem<0){
    		return;
    	}
    	if(rowDetalhe<0){
    		return;
    	}

   		Decimal qtdSCE = sprEa011s.getValorDecimal(rowItem, this.campoQtdeSCE);
    	Decimal vlrSCE = sprEa011s.getValorDecimal(rowItem, this.campoDocTotal);
    	Decimal indice = sprEa0114s.getValorDecimal(rowDetalhe, "Índice");
    	
    	Decimal quantidade = qtdSCE.multiply(indice);
    	Decimal vlrDetalhamento = vlrSCE.multiply(indice);
    	
    	sprEa0114s.setValueAt(quantidade, rowDetalhe, "Quantidade");
    	sprEa0114s.setValueAt(vlrDetalhamento, rowDetalhe, "Total Item");

    }

    /** Calcula o SCE detalhamento conforme o valor total passado. */
    public void calcularDetalhamentoTotal(int rowItem, int rowDetalhe) throws Exception{
   		if(rowItem<0){
    		return;
    	}
    	if(rowDetalhe<0){
    		return;
    	}
    	
    	Decimal qtdSCE = sprEa011s.getValorDecimal(rowItem, this.campoQtdeSCE);
    	Decimal vlrSCE = sprEa011s.getValorDecimal(rowItem, this.campoDocTotal);

    	Decimal vlrDetalhamento = sprEa0114s.getValorDecimal(rowDetalhe, "Total Item");

    	Decimal indice = vlrSCE.compareTo(new Decimal(0))==0?new Decimal(0):vlrDetalhamento.divide(vlrSCE,Scale.ROUND_6);
    	Decimal quantidade = qtdSCE.multiply(indice);
    	
    	sprEa0114s.setValueAt(indice, rowDetalhe, "Índice");
    	sprEa0114s.setValueAt(quantidade, rowDetalhe, "Quantidade");
    }

    public void totalizarDetalhamento() throws Exception{
    	txtTotalDetalhamentoEstoque.setValor(new Decimal(0));
    	if(sprEa0114s.getRowCount() < 0){
    		return;
    	}
    	
    	Decimal total = new Decimal(0);
    	for (int i = 0; i < sprEa0114s.getRowCount(); i++) {
			total = total.sum(sprEa0114s.getValorDecimal(i, "Quantidade"));			
		}
   	
    	txtTotalDetalhamentoEstoque.setValor(total);
    }
    
    private void mostrarItensDetalhamento() throws Exception{
    	
    	sprEa0114s.apagarSpread();
    	txtTotalDetalhamentoEstoque.setValor(new Decimal(0));
    	
    	if(sprEa011s.getRowCount() <= 0) return;
    	if(sprEa011s.getSelectedRow()<0) return;
        
    	
    	int posItem = sprEa011s.getSelectedRow();
    	Set<Ea0114> ea0114s = null;
    	ea0114s = (Set<Ea0114>) sprEa011s.getValueAt(posItem, "ea0114s");
        
		int rowItemDetalhe = 0;
        if(ea0114s != null && ea0114s.size()>0){
        	
        	//Ordena o detalhamento pela sequência
        	TreeSet<Ea0114> set = new TreeSet<Ea0114>(new Comparator<Ea0114>() {
        	    @Override
        	    public int compare(Ea0114 obj1, Ea0114 obj2) {
        	    	return obj1.getEa0114seq().compareTo(obj2.getEa0114seq());
        	    }
        	});
        	set.addAll(ea0114s);
        	
        	Decimal totalItem = new Decimal(0);
        	
            for (Ea0114 ea0114 : set) {
                sprEa0114s.addRow();
                controleEa0114cc.setObjetoIdSpread(ea0114.getAb20()==null?null:ea0114.getAb20().getAb20id(), rowItemDetalhe);
                controleEa0114nat.setObjetoIdSpread(ea0114.getAb40()==null?null:ea0114.getAb40().getAb40id(), rowItemDetalhe);
                controleEa0114stat.setObjetoIdSpread(ea0114.getAb54()==null?null:ea0114.getAb54().getAb54id(), rowItemDetalhe);
                controleEa0114local.setObjetoIdSpread(ea0114.getAb19()==null?null:ea0114.getAb19().getAb19id(), rowItemDetalhe);
                sprEa0114s.setValueAt(ea0114.getEa0114lote(), rowItemDetalhe, "Lote");
                sprEa0114s.setValueAt(ea0114.getEa0114serie(), rowItemDetalhe, "Série");
                Decimal quantidade = ea0114.getEa0114qt();
                sprEa0114s.setValueAt(quantidade, rowItemDetalhe, "Quantidade");
                controleEa0114un.setObjetoIdSpread(ea0114.getAb36()==null?null:ea0114.getAb36().getAb36id(), rowItemDetalhe);
                sprEa0114s.setValueAt(ea0114, rowItemDetalhe, "Instancia");
                this.calcularDetalhamentoQtde(posItem, rowItemDetalhe);
                rowItemDetalhe++;
                totalItem = totalItem.sum(quantidade);
            }
            
        	txtTotalDetalhamentoEstoque.setValor(totalItem);
        }
    	
    }
    
    private void tabPedidoStateChanged(ChangeEvent evt) {
    	
    	if(this.loadTela){
        	switch(tabPedido.getSelectedIndex()){
        		case 1:
        	    	try {
    	            	if(super.getOperacao()=="i"){
    	            		//Se precisar refazer o parcelamento e rateio de dados deve chamar a rotina abaixo.			    	
    	        			if(sprEa013s.getRowCount()==0 || sprEa015s.getRowCount()==0){
    	        	        	//[0]: Refazer parcelamento
    	        				this.refazerParcelamento();
    	        	        	//[1]: Refazer rateio dos centros de custos (Contabilidade Gerencial)
    	        				this.refazerCCusto();
    	        			}
    	            	}
    				} catch (ValidacaoException e) {
    					Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
    				} catch (Exception e) {
    					TelaErro.trataErro(e, "Erro ao mostrar Dados Gerais 2.");
    				}
        	    	break;
           		case 3:
        	    	try {
        	    		this.mostrarMovimentacaoEstoque();
        	    		this.mostrarItensAtendidos();
        	    	} catch (Exception e) {
        	    		TelaErro.trataErro(e, "Erro ao mostrar Dados Gerais 4.");
        	    	}
        	    	break;
           		case 5:
        	    	try {
        	    		this.controleAa80consulta.setObjetoIdTextFieldNavegacao(this.controleEa01ent.getObjeto()!=null?this.controleEa01ent.getObjeto().getValorId():null);
        	    	} catch (Exception e) {
        	    		TelaErro.trataErro(e, "Erro ao mostrar Consulta.");
        	    	}
        	    	break;
        	}
    	}
    }
    
    private void mostrarMovimentacaoEstoque(){
    	
    	sprMovEstoque.apagarSpread();
    	
        if(super.getOperacao() == "i" || super.getOperacao()=="b"){
            return;
        }
        
        if(this.getRegistro() == null){
            return;
        }
        
        Ea01 ea01 = (Ea01)this.getRegistro();
        
        ListResultSet lrs = this.bc02Dao.findLancamentosByTipoAndNumeroAndEntidadeAndEcfSerie(
        		ea01.getAb15ByEa01tipo()!=null?ea01.getAb15ByEa01tipo().getAb15id():null,
        		ea01.getEa01num(),
        		ea01.getAb80ByEa01ent()!=null?ea01.getAb80ByEa01ent().getAb80id():null,
        		ea01.getEa01ecfserie());

        if(lrs != null && lrs.size()>0){
            
        	String dados = "";
        	String mps = "";
            for (int i = 0; i < lrs.size(); i++) {
                sprMovEstoque.addRow();
                mps = "S";
                if(lrs.getInteger(i, "ab50mps").equals(0)){
                	mps = "M";
                }else if(lrs.getInteger(i, "ab50mps").equals(1)){
                	mps = "P";
                }
                sprMovEstoque.setValueAt(mps, i, "MPS");
                sprMovEstoque.setValueAt(lrs.getString(i, "ab50codigo"), i, "Código");
                sprMovEstoque.setValueAt(lrs.getString(i, "aa50na"), i, "Descrição");
                sprMovEstoque.setValueAt(lrs.getString(i, "ab50umu"), i, "UMU");
                sprMovEstoque.setValueAt(lrs.getString(i, "ab54codigo"), i, "Status");
                sprMovEstoque.setValueAt(lrs.getString(i, "ab19codigo"), i, "Local");
                sprMovEstoque.setValueAt(lrs.getString(i, "bc02lote"), i, "Lote");
                sprMovEstoque.setValueAt(lrs.getString(i, "bc02serie"), i, "Série");
                sprMovEstoque.setValueAt(lrs.getDecimal(i, "bc02qt"), i, "Quantidade");
                sprMovEstoque.setValueAt(lrs.getInteger(i, "bc02mov").equals(0)?"E":"S", i, "E/S");
                //Movimentação
                dados = "";
                dados += lrs.getString(i, "ab59codigo") != null ? lrs.getString(i, "ab59codigo") : "";
                dados += "-";
                dados += lrs.getString(i, "bc02descrmov") != null ? lrs.getString(i, "bc02descrmov") : "";
                sprMovEstoque.setValueAt(dados, i, "Movimentação");
            }
        }
    }

    private void mostrarItensAtendidos(){
    	
    	sprEa018s.apagarSpread();
    	
        if(super.getOperacao() == "i" || super.getOperacao()=="b"){
            return;
        }
        
        if(this.getRegistro() == null){
            return;
        }
        
        ListResultSet lrs = this.ea011Dao.findEntregasByDoc(this.getRegistro().getValorId(),mapValoresNomes.get(this.campoQtdeSCE).intValue(),mapValoresNomes.get(this.campoTotalGeral).intValue());

        Integer docSeqAnterior = null;
        if(lrs != null && lrs.size()>0){
            
        	String mps = "";
            for (int i = 0; i < lrs.size(); i++) {
                sprEa018s.addRow();
                
                Integer docSeq = lrs.getInteger(i, "docSeq");
                Decimal saldoPedido = new Decimal(0);
                Decimal qtdPedido = new Decimal(0);
                Decimal qtdAtd = lrs.getDecimal(i, "qtdeAtendida");
                Decimal qtdEntregar = new Decimal(0);
                if(docSeqAnterior == null || docSeqAnterior.compareTo(docSeq)!=0){
                	qtdPedido = lrs.getDecimal(i, "quantidade");
                }
                docSeqAnterior = docSeq;
                
                sprEa018s.setValueAt(docSeq, i, "Item");
                sprEa018s.setValueAt(lrs.getInteger(i, "atendSeq"), i, "Atend");
                mps = "S";
                if(lrs.getInteger(i, "ab50mps").equals(0)){
                	mps = "M";
                }else if(lrs.getInteger(i, "ab50mps").equals(1)){
                	mps = "P";
                }
                sprEa018s.setValueAt(mps, i, "MPS");
                sprEa018s.setValueAt(lrs.getString(i, "ab50codigo"), i, "Código");
                sprEa018s.setValueAt(lrs.getString(i, "aa50na"), i, "Descrição");
                sprEa018s.setValueAt(lrs.getString(i, "ab50umu"), i, "UMU");
                sprEa018s.setValueAt(lrs.getString(i, "docUmc"), i, "UMC");
                sprEa018s.setValueAt(lrs.getString(i, "docUmv"), i, "UMV");
                
                sprEa018s.setValueAt(qtdPedido, i, "Qt. Pedido");
                sprEa018s.setValueAt(saldoPedido, i, "Saldo Pedido");
                sprEa018s.setValueAt(qtdAtd, i, "Qt. Entregue");
                sprEa018s.setValueAt(qtdEntregar, i, "Saldo Entregar");
                
                sprEa018s.setValueAt(lrs.getString(i, "ab15codigo"), i, "Tipo");
                sprEa018s.setValueAt(lrs.getString(i, "ab15nome"), i, "Documento");
                sprEa018s.setValueAt(lrs.getInteger(i, "atendNum"), i, "Número");
                sprEa018s.setValueAt(lrs.getString(i, "atendSerie"), i, "Série");
                sprEa018s.setValueAt(lrs.getDate(i, "atendDtemis"), i, "Emissão");
                sprEa018s.setValueAt(lrs.getDate(i, "atendDtes"), i, "Dt da E/S");
                sprEa018s.setValueAt(lrs.getDate(i, "atendDtentrega"), i, "Dt Entrega");
                sprEa018s.setValueAt(lrs.getDecimal(i, "totalGeral"), i, "Total Geral");
            }
        }

        //DEFINIR O SALDO DO PEDIDO E O QUE AINDA RESTA ENTREGAR
        //Monta a chave de identificação do item
        MultiKeyMap map = new MultiKeyMap("saldoPedido, saldoEntregar");
        for (int i = 0; i < sprEa018s.getRowCount(); i++) {
        	String identificacao = sprEa018s.getValorString(i, "MPS") + "|" + sprEa018s.getValorString(i, "Código");
        	Decimal qtdPedido = sprEa018s.getValorDecimal(i, "Qt. Pedido");
        	Decimal qtdEntregue = sprEa018s.getValorDecimal(i, "Qt. Entregue");
        	Decimal saldoPedido = new Decimal(0);
        	Decimal saldoEntregar = new Decimal(0);
        	
        	if(!map.containsKey(identificacao)){
        		saldoPedido = qtdPedido;
        	}else{
        		saldoPedido = map.getValorDecimal(identificacao, "saldoPedido").sum(qtdPedido);
        	}
        	saldoEntregar = saldoPedido.subtract(qtdEntregue);
        	sprEa018s.setValueAt(saldoPedido, i, "Saldo Pedido");
        	sprEa018s.setValueAt(saldoEntregar, i, "Saldo Entregar");
        
        	//Ajusta o saldo do pedido
        	saldoPedido = saldoPedido.subtract(qtdEntregue);        	
        	
        	map.put(identificacao, new Object[]{saldoPedido,saldoEntregar});
		}
        
        //Joga um zero no saldo do pedido caso o valor seja menor que zero
        for (int i = 0; i < sprEa018s.getRowCount(); i++) {
        	//On Saldo do Pedido
        	if(sprEa018s.getValorDecimal(i, "Saldo Pedido").compareTo(0D)<0){
        		sprEa018s.setValueAt(new Decimal(0), i, "Saldo Pedido");
        	}
        	//On Saldo do Entregar
        	if(sprEa018s.getValorDecimal(i, "Saldo Entregar").compareTo(0D)<0){
        		sprEa018s.setValueAt(new Decimal(0), i, "Saldo Entregar");
        	}
		}
        
    }

	private Decimal getValorSpreadValores(String nome){
		Decimal valor = new Decimal(0);
		for (int i = 0; i < sprValores.getRowCount(); i++) {
			if(sprValores.getValorString(i, "Nome").equals(nome)){
				valor = sprValores.getValorDecimal(i, "Valor");
				break;
			}
		}
		return valor;
	}

	private void setValorSpreadValores(String nome, Decimal valor) throws Exception {
		for (int i = 0; i < sprValores.getRowCount(); i++) {
			if(sprValores.getValorString(i, "Nome").equals(nome)){
				sprValores.setValueAt(valor, i, "Valor");
				break;
			}
		}
	}

	private void nvgAb19msg1FocusLost(FocusEvent evt) {
		try {
			if(controleAb19msg1.getObjeto()!=null){
				Ab19 msg1 = (Ab19) controleAb19msg1.getObjeto();
				String obs1 = this.txtEa01obs1.getValorString();
				
				if(obs1==null || obs1.length()<=0){
					this.txtEa01obs1.setValor(msg1.getAb19descr());
				}else{
					obs1 = obs1+"\n";
					this.txtEa01obs1.setValor(obs1+msg1.getAb19descr());
				}
				
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao sair foco da mensagem 1.");
		}
	}

	/** The txt total ped. */
	private TextFieldDecimal txtTotalPed;

	/** The order's total and its document total in the Totais box of the first page (mostraTotaisPedido). */
	private TextFieldDecimal txtPedTotalGeral, txtPedTotalDoc;

	/** The spr doc consulta. */
	private Spread sprDocConsulta;

	/** The txt total doc. */
	private TextFieldDecimal txtTotalDoc;

	/** The cmb doc entrada saida. */
	private ComboBox cmbDocEntradaSaida;

	/** The txt entrada ini. */
	private TextFieldData txtEntradaIni;

	/** The txt entrada fin. */
	private TextFieldData txtEntradaFin;

	/**
	 * Nvg ab 19 msg 2 focus lost.
	 *
	 * @param evt the evt
	 */
	private void nvgAb19msg2FocusLost(final FocusEvent evt) {
		try {
			if (this.controleAb19msg2.getObjeto() != null) {
				final Ab19 ab19msg2 = (Ab19) this.controleAb19msg2.getObjeto();
				final String msg = this.txtEa01obs2.getValorString();
				String descricao = null;
				if (msg == null || msg.length() <= 0) {
					descricao = ab19msg2.getAb19descr();
				} else {
					descricao = msg + "\n";
					descricao = descricao + ab19msg2.getAb19descr();
				}
				this.txtEa01obs2.setValor(descricao);
			}
		} catch (final Exception e) {
			TelaErro.trataErro(e, "Erro ao sair foco da mensagem 2.");
		}
	}

	/**
	 * Nvg ab 19 msg 3 focus lost.
	 *
	 * @param evt the evt
	 */
	private void nvgAb19msg3FocusLost(final FocusEvent evt) {
		try {
			if (this.controleAb19msg3.getObjeto() != null) {
				final Ab19 ab19msg3 = (Ab19) this.controleAb19msg3.getObjeto();
				final String msg = this.txtEa01obs4.getValorString();
				String descricao = null;
				if (msg == null || msg.length() <= 0) {
					descricao = ab19msg3.getAb19descr();
				} else {
					descricao = msg + "\n";
					descricao = descricao + ab19msg3.getAb19descr();
				}
				this.txtEa01obs4.setValor(descricao);
			}
		} catch (final Exception e) {
			TelaErro.trataErro(e, "Erro ao sair foco da mensagem 3.");
		}
	}

	/**
	 * Btn mostrar ped consulta action performed.
	 *
	 * @param evt the evt
	 */
	private void btnMostrarPedConsultaActionPerformed(final ActionEvent evt) {
		try {
			this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			this.sprPedConsulta.apagarSpread();
			Decimal totalGeral = new Decimal(0);

			final ListResultSet rs = this.ea01Dao.findPedssByEntAndRepAndUNAndTipoAndPedCliBetweenEmisEntradaNum(
					this.controleAa80consulta.getObjeto() != null
							? this.controleAa80consulta.getObjeto().getValorId()
							: null,
					this.controleAb80repConsulta.getObjeto() != null
							? this.controleAb80repConsulta.getObjeto().getValorId()
							: null,
					this.controleAb36codigoConsulta.getObjeto() != null
							? this.controleAb36codigoConsulta.getObjeto().getValorId()
							: null,
					this.controleAb15codigoConsulta.getObjeto() != null
							? this.controleAb15codigoConsulta.getObjeto().getValorId()
							: null,
					this.txtPedCliente.getValorString(), this.txtEmisIni.getValorDate(),
					this.txtEmisFin.getValorDate(), this.txtNumIni.getValorInteger(), this.txtNumFin.getValorInteger(),
					this.cmbCancelamento.getStartNumber(1), this.cmbAtrelamento.getStartNumber(1),
					this.cmbPedCompraVenda.getStartNumber(1), this.cmbAtendimento.getStartNumber(1),
					this.cmbAprovacao.getStartNumber(1), this.cmbBloqueio.getStartNumber(1),
					this.mapValoresNomes.get(this.campoTotalGeral));

			if (rs != null && rs.size() > 0) {
				Decimal valorTotal = null;
				for(int i=0; i<rs.size(); i++) {
					this.sprPedConsulta.addRow();
					this.sprPedConsulta.setValueAt(rs.getString(i, "codigoPedido"), i, "Tipo");
					this.sprPedConsulta.setValueAt(rs.getString(i, "nomePedido"), i, "Documento");
					this.sprPedConsulta.setValueAt(rs.getInteger(i, "ea01num"), i, "Número");
					this.sprPedConsulta.setValueAt(rs.getString(i, "ea01serie"), i, "Série");
					this.sprPedConsulta.setValueAt(rs.getDate(i, "ea01dtemis"), i, "Data");
					valorTotal = rs.getDecimal(i, "totalGeral");
					this.sprPedConsulta.setValueAt(valorTotal, i, "Valor");
					totalGeral = totalGeral.sum(valorTotal);
					this.sprPedConsulta.setValueAt(rs.getDate(i, "ea01aprovdata"), i, "Aprovado");
					this.sprPedConsulta.setValueAt(rs.getInteger(i, "ea01pedatend"), i, "Atendido");
					this.sprPedConsulta.setValueAt(rs.getDate(i, "ea01cancdata"), i, "Cancelado");
					this.sprPedConsulta.setValueAt(rs.getDate(i,"ea01atreldata"), i, "Atrelado");
					this.sprPedConsulta.setValueAt(rs.getString(i,"codigoAtrelado"), i, "Tipo Atrel");
					this.sprPedConsulta.setValueAt(rs.getString(i,"nomeAtrelado"), i, "Doc Atrel");
					this.sprPedConsulta.setValueAt(rs.getInteger(i, "ea01atrelnum"), i, "Núm Atrel");
					this.sprPedConsulta.setValueAt(rs.getString(i,"ab80codigo"), i, "Entidade");
					this.sprPedConsulta.setValueAt(rs.getString(i, "aa80na"), i, "Nome");
					this.sprPedConsulta.setValueAt(rs.getLong(i, "ea01id"), i, "ea01id");
				}
			}
			this.txtTotalPed.setValor(totalGeral);
		} catch (Exception e) { TelaErro.trataErro(e, "Erro ao mostrar consulta de pedidos."); }
		finally { this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR)); }
	}

	/**
	 * Btn mostrar doc consulta action performed.
	 *
	 * @param evt the evt
	 */
	private void btnMostrarDocConsultaActionPerformed(final ActionEvent evt) {
		try {
			this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			this.sprDocConsulta.apagarSpread();
			Decimal totalGeral = new Decimal(0);

			final ListResultSet rs = this.ea01Dao.findDocsByEntAndRepAndUNAndTipoAndPedCliBetweenEmisEntradaNum(
					this.controleAa80consulta.getObjeto() != null
							? this.controleAa80consulta.getObjeto().getValorId()
							: null,
					this.controleAb80repConsulta.getObjeto() != null
							? this.controleAb80repConsulta.getObjeto().getValorId()
							: null,
					this.controleAb36codigoConsulta.getObjeto() != null
							? this.controleAb36codigoConsulta.getObjeto().getValorId()
							: null,
					this.controleAb15codigoConsulta.getObjeto() != null
							? this.controleAb15codigoConsulta.getObjeto().getValorId()
							: null,
					this.txtPedCliente.getValorString(), this.txtEmisIni.getValorDate(),
					this.txtEmisFin.getValorDate(), this.txtNumIni.getValorInteger(), this.txtNumFin.getValorInteger(),
					this.cmbCancelamento.getStartNumber(1), this.cmbAtrelamento.getStartNumber(1),
					this.cmbDocEntradaSaida.getStartNumber(1), this.srfBo.getWhereDataES(this.txtEntradaIni.getValorDate(), this.txtEntradaFin.getValorDate()),
					this.mapValoresNomes.get(this.campoTotalGeral));

			if (rs != null && rs.size() > 0) {
				Decimal valorTotal = null;
				for(int i=0; i<rs.size(); i++) {
					this.sprDocConsulta.addRow();
					this.sprDocConsulta.setValueAt(rs.getString(i,"ab15codigo"), i, "Tipo");
					this.sprDocConsulta.setValueAt(rs.getString(i,"ab15nome"), i, "Documento");
					this.sprDocConsulta.setValueAt(rs.getInteger(i, "ea01num"), i, "Número");
					this.sprDocConsulta.setValueAt(rs.getString(i, "ea01serie"), i, "Série");
					this.sprDocConsulta.setValueAt(rs.getDate(i, "ea01dtemis"), i, "Emissão");
					this.sprDocConsulta.setValueAt(rs.getDate(i,"ea01dtes"), i, "Dt E/S");
					this.sprDocConsulta.setValueAt(rs.getString(i,"ab80codigo"), i, "Entidade");
					this.sprDocConsulta.setValueAt(rs.getString(i, "aa80na"), i, "Nome");
					valorTotal = rs.getDecimal(i, "totalGeral");
					this.sprDocConsulta.setValueAt(valorTotal, i, "Valor");
					totalGeral = totalGeral.sum(valorTotal);
					this.sprDocConsulta.setValueAt(rs.getDate(i, "ea01cancdata"), i, "Cancelado");
					this.sprDocConsulta.setValueAt(rs.getDate(i, "ea01atreldata"), i, "Atrelado");
					this.sprDocConsulta.setValueAt(rs.getLong(i,"ea01id"), i, "ea01id");
				}
			}
			this.txtTotalDoc.setValor(totalGeral);
		} catch (final Exception e) { TelaErro.trataErro(e, "Erro ao mostrar consulta de documentos."); }
		finally { this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR)); }
	}

	/**
	 * Btn fixar detalhamento estoque action performed.
	 *
	 * @param evt the evt
	 */
	private void btnFixarDetalhamentoEstoqueActionPerformed(final ActionEvent evt) {
		try {
			if (this.sprEa011s.getSelectedRow() < 0) {
				return;
			}
			Ea011 ea011 = null;
			if (super.getOperacao() == "a") {
				ea011 = (Ea011) this.sprEa011s.getValueAt(this.sprEa011s.getSelectedRow(), "Instancia");
			}

			final Set<Ea0114> setEa0114s = new HashSet<Ea0114>();
			final Decimal qtdeSCE = this.sprEa011s.getValorDecimal(this.sprEa011s.getSelectedRow(), this.campoQtdeSCE);
			Decimal qtdeGrid = new Decimal(0);
			Ea0114 ea0114 = null;
			for (int i = 0; i < this.sprEa0114s.getRowCount(); i++) {
				if (this.rdoOperCompra.isSelected()) {
					if (this.controleEa0114stat.getObjetoInSpread(i) == null) {
						throw new ValidacaoException("Há detalhamento informado sem o status.");
					}
					if (this.controleEa0114local.getObjetoInSpread(i) == null) {
						throw new ValidacaoException("Há detalhamento informado sem o local.");
					}
				}
				final int seq = i + 1;
				ea0114 = (Ea0114) this.sprEa0114s.getValueAt(i, "Instancia");
				if (ea0114 == null || ea0114 != null && !ea0114.getEa0114seq().equals(seq)) {
					if (super.getOperacao() == "a" && ea011 != null && ea011.getEa011id() != null) {
						ea0114 = this.ea0114Dao.findByUniqueKey(ea011.getEa011id(), seq);
					}
					if (ea0114 == null) {
						ea0114 = new Ea0114();
					}
				}
				ea0114.setEa0114seq(seq);
				ea0114.setAb20((Ab20) this.controleEa0114cc.getObjetoInSpread(i));
				ea0114.setAb40((Ab40) this.controleEa0114nat.getObjetoInSpread(i));
				ea0114.setAb54((Ab54) this.controleEa0114stat.getObjetoInSpread(i));
				ea0114.setAb19((Ab19) this.controleEa0114local.getObjetoInSpread(i));
				ea0114.setEa0114lote(this.sprEa0114s.getValorString(i, "Lote"));
				ea0114.setEa0114serie(this.sprEa0114s.getValorString(i, "Série"));
				final Decimal qtd = this.sprEa0114s.getValorDecimal(i, "Quantidade");
				ea0114.setEa0114qt(qtd);
				ea0114.setAb36((Ab36) this.controleEa0114un.getObjetoInSpread(i));
				ea0114.setEa0114num(0);

				this.sprEa0114s.setValueAt(ea0114, i, "Instancia");
				setEa0114s.add(ea0114);

				qtdeGrid = qtdeGrid.sum(qtd);
			}

			if (setEa0114s != null && setEa0114s.size() > 0 && qtdeGrid.compareTo(qtdeSCE) != 0) {
				Mensagem.exibirMensagem("O total do detalhamento está diferente da quantidade informada para a movimentação do estoque do item.\n"
						+ "Detalhamento não fixado.", TipoMensagem.INFORMATION);
				return;
			}

			this.sprEa011s.setValueAt(setEa0114s, this.sprEa011s.getSelectedRow(), "ea0114s");
		} catch (final ValidacaoException e) { Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch (final Exception e) { TelaErro.trataErro(e, "Erro ao fixar Detalhamento para o Estoque."); }
	}
    private Button btnIESubstTrib;

    private void escolherEstoqueItem() {
        int linha_Ea011 = sprEa011s.getSelectedRow();
        
        if (linha_Ea011>=0) {
            Ab50 ab50 = ab50Dao.findByMpsAndCodigo(
                    sprEa011s.getValorString(linha_Ea011, "MPS").equals("M") ? 0 : 
                    sprEa011s.getValorString(linha_Ea011, "MPS").equals("P") ? 1 : 2, 
                    sprEa011s.getValorString(linha_Ea011, "Código"));
            
            if (ab50!=null && sprEstoque.getRowCount()>0) {
                MultiMap mapEstoque = new MultiMap("status, local, lote, serie"
                        + ", quantidade, tipoDoc, descrTipoDoc, numero"
                        + ", entidade, nomeEntidade"
                        + ", bc032tipo, bc032ent"
                        + ", bc03local, bc03stat");
                for (int i=0; i<sprEstoque.getRowCount(); i++) {
                    mapEstoque.addRow();
                    mapEstoque.setValueAt(sprEstoque.getValorString(i, "Status"), i, "status");
                    mapEstoque.setValueAt(sprEstoque.getValorString(i, "Local"), i, "local");
                    mapEstoque.setValueAt(sprEstoque.getValorString(i, "Lote"), i, "lote");
                    mapEstoque.setValueAt(sprEstoque.getValorString(i, "Série"), i, "serie");
                    mapEstoque.setValueAt(sprEstoque.getValorDecimal(i, "Quantidade"), i, "quantidade");
                    mapEstoque.setValueAt(sprEstoque.getValorString(i, "Tipo Doc"), i, "tipoDoc");
                    mapEstoque.setValueAt(sprEstoque.getValorString(i, "Descr Tipo Doc"), i, "descrTipoDoc");
                    mapEstoque.setValueAt(sprEstoque.getValorInteger(i, "Número"), i, "numero");
                    mapEstoque.setValueAt(sprEstoque.getValorString(i, "Entidade"), i, "entidade");
                    mapEstoque.setValueAt(sprEstoque.getValorString(i, "Nome Entidade"), i, "nomeEntidade");
                    mapEstoque.setValueAt(sprEstoque.getValorLong(i, "bc032tipo"), i, "bc032tipo");
                    mapEstoque.setValueAt(sprEstoque.getValorLong(i, "bc032ent"), i, "bc032ent");
                    mapEstoque.setValueAt(sprEstoque.getValorLong(i, "bc03local"), i, "bc03local");
                    mapEstoque.setValueAt(sprEstoque.getValorLong(i, "bc03stat"), i, "bc03stat");
                }                   

                SRF0201P5 srf0201 = new SRF0201P5(getDialog(), 
                        ab50, mapEstoque, sprEa011s.getValorInteger(linha_Ea011, "Item"), 
                        sprEa011s.getValorDecimal(linha_Ea011, campoQtdeSCE), 0); 
                srf0201.setVisible(true);
                
                MultiMap mapEscolha = srf0201.getMapEscolha();
                
                if (mapEscolha!=null && mapEscolha.size()>0) {
                    
                    boolean atualizaDocComQtdeConsiderada = srf0201.isAtualizaDocComQtdeConsiderada();
                    Decimal totalQtdeConsiderada = srf0201.getTotalQtdeConsiderada();
                    boolean atualizaItensDocumento = srf0201.isAtualizaItensDocumento();

                    // limpa lista de detalhamento          
                    sprEa0114s.apagarSpread();
                    
                    if (mapEscolha.size()==1) {
                        controleEa011stat.setObjetoIdSpread(mapEscolha.getValorLong(0, "bc03stat"), linha_Ea011);
                        controleEa011local.setObjetoIdSpread(mapEscolha.getValorLong(0, "bc03local"), linha_Ea011);
                        sprEa011s.setValueAt(mapEscolha.getValorString(0, "bc03lote"), linha_Ea011, "Lote");
                        sprEa011s.setValueAt(mapEscolha.getValorString(0, "bc03serie"), linha_Ea011, "Série");
                    }
                    
                    if (atualizaDocComQtdeConsiderada && 
                            (mapEscolha.size()==1 ||               // 1 detalhe
                            (mapEscolha.size()>1 && !atualizaItensDocumento))) { // N detalhes
                        // atualiza item com qtde considerada, qtde unit UMD e UMC 
                        if (rdoOperVenda.isSelected()) {
                            Decimal qtdeSCE = totalQtdeConsiderada;
                            Decimal qtdeDoc = new Decimal(0);
                            if (ab50.getAb50fcvu().compareTo(0d)>0) {
                                qtdeDoc = qtdeSCE.divide(ab50.getAb50fcvu(), Scale.ROUND_6);
                            }
                            Decimal qtdeFat = new Decimal(0);
                            if (ab50.getAb50fcfv().compareTo(0d)>0) {
                                qtdeFat = qtdeDoc.divide(ab50.getAb50fcfv(), Scale.ROUND_6);
                            }
                            sprEa011s.setValueAt(qtdeSCE, linha_Ea011, campoQtdeSCE);
                            sprEa011s.setValueAt(qtdeDoc, linha_Ea011, campoDocQtde);
                            sprEa011s.setValueAt(qtdeFat, linha_Ea011, campoQtdeFat);
                        }
                        else {
                            Decimal qtdeSCE = totalQtdeConsiderada;
                            Decimal qtdeDoc = new Decimal(0);
                            Decimal fator = ab501Dao.findFatorByUMC(ab50.getAb50id(), 
                                    sprEa011s.getValorString(linha_Ea011, "UMC"));
                            if (fator.compareTo(0d)>0) {
                                qtdeDoc = qtdeSCE.divide(fator, Scale.ROUND_6);
                            }
                            Decimal qtdeFat = qtdeDoc;
                            sprEa011s.setValueAt(qtdeSCE, linha_Ea011, campoQtdeSCE);
                            sprEa011s.setValueAt(qtdeDoc, linha_Ea011, campoDocQtde);
                            sprEa011s.setValueAt(qtdeFat, linha_Ea011, campoQtdeFat);
                        }
                        try {
                            // executa fórmula em cima das quantidades
                            calcularItem(linha_Ea011);
                            totalizarValores();
                        }
                        catch(ValidacaoException e) {
                            Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
                        }
                        catch(Exception e) {
                            TelaErro.trataErro(e, "Erro ao executar fórmula após atualizar item com dados do estoque.");
                        }
                    }
                    
                    if (mapEscolha.size()>1) {
                        if (!atualizaItensDocumento) {   // distribui estoque para o detalhamento
                            try {
                                // anula campos de estoque na linha do item
                                controleEa011stat.setObjetoIdSpread(null, linha_Ea011);
                                controleEa011local.setObjetoIdSpread(null, linha_Ea011);
                                sprEa011s.setValueAt(null, linha_Ea011, "Lote");
                                sprEa011s.setValueAt(null, linha_Ea011, "Série");
                                
                                for (int i=0; i<mapEscolha.size(); i++) {
                                    // adiciona linha detalhamento
                                    sprEa0114s.addRow();
                                    
                                    // CC, natureza, status, local
                                    Ab20 ab20 = null;
                                    if (rdoOperCompra.isSelected()) {
                                        // encontra Ab20 para Compra
                                        if (ab50!=null && ab50.getAb20ByAb50cce()!=null) {
                                            ab20 = ab50.getAb20ByAb50cce();
                                        }
                                        else {
                                            ab20 = ab20Compra;
                                        }
                                    }
                                    else {
                                        // encontra Ab20 para Venda
                                        if (ab50!=null && ab50.getAb20ByAb50ccs()!=null) {
                                            ab20 = ab50.getAb20ByAb50ccs();
                                        }
                                        else {
                                            ab20 = ab20Venda;
                                        }
                                    }
                                    controleEa0114cc.setObjetoIdSpread((ab20!=null?ab20.getAb20id():null), i);
                                    
                                    if (ab50!=null) {
                                        Ab40 ab40 = null;
                                        if (rdoOperCompra.isSelected()) {
                                            ab40 = ab50.getAb40ByAb50nate();
                                        }
                                        else {
                                            ab40 = ab50.getAb40ByAb50nats();
                                        }
                                        controleEa0114nat.setObjetoIdSpread((ab40!=null? ab40.getAb40id():null), i);
                                    }
                                    
                                    controleEa0114stat.setObjetoIdSpread(mapEscolha.getValorLong(i, "bc03stat"), i);
                                    controleEa0114local.setObjetoIdSpread(mapEscolha.getValorLong(i, "bc03local"), i);
                                    
                                    // lote, série
                                    sprEa0114s.setValueAt(mapEscolha.getValorString(i, "bc03lote"), i, "Lote");
                                    sprEa0114s.setValueAt(mapEscolha.getValorString(i, "bc03serie"), i, "Série");
                                    
                                    if (atualizaDocComQtdeConsiderada) {
                                        sprEa0114s.setValueAt(mapEscolha.getValorDecimal(i, "qtdeConsiderada"), i, "Quantidade");                                        
                                        calcularDetalhamentoQtde(linha_Ea011, i);
                                    }
                                    
                                }
                                
                                totalizarDetalhamento();
                                
                                if (atualizaDocComQtdeConsiderada) {
                                    btnFixarDetalhamentoEstoqueActionPerformed(null);
                                }
                                                                
                            }
                            catch(Exception e) {
                                TelaErro.trataErro(e, "Erro ao preencher detalhamento.");
                            }
                        }
                        else {   // distribui estoque para N itens
                            try {
                                for (int i=0; i<mapEscolha.size(); i++) {
                                    Long bc03stat = mapEscolha.getValorLong(i, "bc03stat");
                                    Long bc03local = mapEscolha.getValorLong(i, "bc03local");
                                    String lote = mapEscolha.getValorString(i, "bc03lote");
                                    String serie = mapEscolha.getValorString(i, "bc03serie");
                                    
                                    int linha_Ea011_local = linha_Ea011;
                                    
                                    if (i>0) {
                                        linha_Ea011_local += i;     // 1a linha fica onde o botão foi clicado

                                        // replica a linha do documento
                                        Ea011 ea011 = new Ea011();
                                        preencherLinhaItem(ea011, linha_Ea011, false);
                                        sprEa011s.insertRow(linha_Ea011_local);
                                        preencherLinhaSpreadItem(ea011, linha_Ea011_local);
                                    }
                                    
                                    // preenche lote, serie, status e local
                                    controleEa011stat.setObjetoIdSpread(bc03stat, linha_Ea011_local);
                                    controleEa011local.setObjetoIdSpread(bc03local, linha_Ea011_local);
                                    sprEa011s.setValueAt(lote, linha_Ea011_local, "Lote");
                                    sprEa011s.setValueAt(serie, linha_Ea011_local, "Série");
                                    
                                    if (atualizaDocComQtdeConsiderada) {
                                        Decimal qtdeConsiderada = mapEscolha.getValorDecimal(i, "qtdeConsiderada");
                                        if (rdoOperVenda.isSelected()) {
                                            Decimal qtdeSCE = qtdeConsiderada;
                                            Decimal qtdeDoc = new Decimal(0);
                                            if (ab50.getAb50fcvu().compareTo(0d)>0) {
                                                qtdeDoc = qtdeSCE.divide(ab50.getAb50fcvu(), Scale.ROUND_6);
                                            }
                                            Decimal qtdeFat = new Decimal(0);
                                            if (ab50.getAb50fcfv().compareTo(0d)>0) {
                                                qtdeFat = qtdeDoc.divide(ab50.getAb50fcfv(), Scale.ROUND_6);
                                            }
                                            sprEa011s.setValueAt(qtdeConsiderada, linha_Ea011_local, campoQtdeSCE);
                                            sprEa011s.setValueAt(qtdeDoc, linha_Ea011_local, campoDocQtde);
                                            sprEa011s.setValueAt(qtdeFat, linha_Ea011_local, campoQtdeFat);
                                        }   
                                        else {
                                            Decimal qtdeSCE = qtdeConsiderada;
                                            Decimal qtdeDoc = new Decimal(0);
                                            Decimal fator = ab501Dao.findFatorByUMC(ab50.getAb50id(), 
                                                    sprEa011s.getValorString(linha_Ea011_local, "UMC"));
                                            if (fator.compareTo(0d)>0) {
                                                qtdeDoc = qtdeSCE.divide(fator, Scale.ROUND_6);
                                            }
                                            Decimal qtdeFat = qtdeDoc;
                                            sprEa011s.setValueAt(qtdeConsiderada, linha_Ea011_local, campoQtdeSCE);
                                            sprEa011s.setValueAt(qtdeDoc, linha_Ea011_local, campoDocQtde);
                                            sprEa011s.setValueAt(qtdeFat, linha_Ea011_local, campoQtdeFat);
                                        }    
                                                
                                        try {
                                            // executa fórmula em cima das quantidades
                                            calcularItem(linha_Ea011_local);
                                        }
                                        catch(ValidacaoException e) {
                                            Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
                                        }
                                        catch(Exception e) {
                                            TelaErro.trataErro(e, "Erro ao executar fórmula após atualizar itens com dados do estoque.");
                                        }
                                    }
                                }
                                
                                // renumera o item nas linhas
                                for (int i=0; i<sprEa011s.getRowCount(); i++) {
                                    sprEa011s.setValueAt(i+1, i, "Item");
                                }
                                
                                totalizarValores();
                            }
                            catch(Exception e) {
                                TelaErro.trataErro(e, "Erro ao atualizar itens do documento.");
                            }
                        }
                    }
                    else {
                        btnFixarDetalhamentoEstoqueActionPerformed(null);
                    }
                    
                }                
                
                srf0201.dispose();
            }
        }
    }

    private void escolherEstoqueDetalhamento() {
        int linha_Ea0114 = sprEa0114s.getSelectedRow();
        
        if (linha_Ea0114>=0) {
            int linha_Ea011 = sprEa011s.getSelectedRow();
            
            if (linha_Ea011>=0) {
                Ab50 ab50 = ab50Dao.findByMpsAndCodigo(
                        sprEa011s.getValorString(linha_Ea011, "MPS").equals("M") ? 0 : 
                        sprEa011s.getValorString(linha_Ea011, "MPS").equals("P") ? 1 : 2, 
                        sprEa011s.getValorString(linha_Ea011, "Código"));

                if (ab50!=null && sprEstoque.getRowCount()>0) {

                    MultiMap mapEstoque = new MultiMap("status, local, lote, serie"
                            + ", quantidade, tipoDoc, descrTipoDoc, numero"
                            + ", entidade, nomeEntidade"
                            + ", bc032tipo, bc032ent"
                            + ", bc03local, bc03stat");
                    for (int i=0; i<sprEstoque.getRowCount(); i++) {
                        mapEstoque.addRow();
                        mapEstoque.setValueAt(sprEstoque.getValorString(i, "Status"), i, "status");
                        mapEstoque.setValueAt(sprEstoque.getValorString(i, "Local"), i, "local");
                        mapEstoque.setValueAt(sprEstoque.getValorString(i, "Lote"), i, "lote");
                        mapEstoque.setValueAt(sprEstoque.getValorString(i, "Série"), i, "serie");
                        mapEstoque.setValueAt(sprEstoque.getValorDecimal(i, "Quantidade"), i, "quantidade");
                        mapEstoque.setValueAt(sprEstoque.getValorString(i, "Tipo Doc"), i, "tipoDoc");
                        mapEstoque.setValueAt(sprEstoque.getValorString(i, "Descr Tipo Doc"), i, "descrTipoDoc");
                        mapEstoque.setValueAt(sprEstoque.getValorInteger(i, "Número"), i, "numero");
                        mapEstoque.setValueAt(sprEstoque.getValorString(i, "Entidade"), i, "entidade");
                        mapEstoque.setValueAt(sprEstoque.getValorString(i, "Nome Entidade"), i, "nomeEntidade");
                        mapEstoque.setValueAt(sprEstoque.getValorLong(i, "bc032tipo"), i, "bc032tipo");
                        mapEstoque.setValueAt(sprEstoque.getValorLong(i, "bc032ent"), i, "bc032ent");
                        mapEstoque.setValueAt(sprEstoque.getValorLong(i, "bc03local"), i, "bc03local");
                        mapEstoque.setValueAt(sprEstoque.getValorLong(i, "bc03stat"), i, "bc03stat");
                    }                   

                    SRF0201P5 srf0201 = new SRF0201P5(getDialog(), 
                            ab50, mapEstoque, 0, 
                            sprEa0114s.getValorDecimal(linha_Ea0114, "Quantidade"), 1); 
                    srf0201.setVisible(true);

                    MultiMap mapEscolha = srf0201.getMapEscolha();

                    if (mapEscolha!=null && mapEscolha.size()>0) {
                        boolean atualizaDocComQtdeConsiderada = srf0201.isAtualizaDocComQtdeConsiderada();
                        
                        try {
                            // preenche lote, serie, status e local
                            controleEa0114stat.setObjetoIdSpread(mapEscolha.getValorLong(0, "bc03stat"), linha_Ea0114);
                            controleEa0114local.setObjetoIdSpread(mapEscolha.getValorLong(0, "bc03local"), linha_Ea0114);
                            sprEa0114s.setValueAt(mapEscolha.getValorString(0, "bc03lote"), linha_Ea0114, "Lote");
                            sprEa0114s.setValueAt(mapEscolha.getValorString(0, "bc03serie"), linha_Ea0114, "Série");

                            if (atualizaDocComQtdeConsiderada) {
                                Decimal qtdeConsiderada = mapEscolha.getValorDecimal(0, "qtdeConsiderada");
                                sprEa0114s.setValueAt(qtdeConsiderada, linha_Ea0114, "Quantidade");   
                                
                                calcularDetalhamentoQtde(linha_Ea011, linha_Ea0114);
                            }

                            totalizarDetalhamento();
                        }
                        catch(Exception e) {
                            TelaErro.trataErro(e, "Erro ao preencher detalhamento.");
                        }
                    }                

                    srf0201.dispose();
                }
            }
        }
    }    
    
    private void btnDemandaEstoqueActionPerformed(ActionEvent evt) {
        try {
            if (sprEa011s.getRowCount()==0) {
                return;
            }
            
            // permissão para acesso a tarefa SCE0504
            if (!aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.sce.SCE0504", 
                    VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id()))  {
                Mensagem.exibirMensagem("O usuário logado não tem acesso a tarefa SCE0504.");
                return;
            }
            
            // recolhe os itens para demanda
            int j=0;
            MultiMap linhasDemanda = new MultiMap("mps, ab50id, quantidade, formula");
            
            for (int i=0; i<sprEa011s.getRowCount(); i++) {
                if (controleEa011item.getObjetoInSpread(i)!=null) {
                    linhasDemanda.addRow();
                    linhasDemanda.setValueAt(sprEa011s.getValorString(i, "MPS"), j, "mps");
                    linhasDemanda.setValueAt(controleEa011item.getObjetoInSpread(i).getValorId(), j, "ab50id");
                    linhasDemanda.setValueAt(sprEa011s.getValorDecimal(i, campoQtdeSCE), j, "quantidade");
                    linhasDemanda.setValueAt(sprEa011s.getValorInteger(i, "Fórmula"), j, "formula");
                    j++;
                }
            }
            
            // abre a tela
            SCE0504 sce0504 = new SCE0504(this, linhasDemanda);
            sce0504.setVisible(true);
        }
        catch(Exception e) {
            TelaErro.trataErro(e, "Erro ao chamar tela de Demanda de Estoque - SCE0504.");
        }
    }

    private void btnIESubstTribActionPerformed(ActionEvent evt) {
        try {
            // pega o endereço de entrega (ou o principal)
            Aa601 aa601 = null;
            if (controleEa012emunicipio.getObjeto()!=null) {
                aa601 = (Aa601) controleEa012emunicipio.getObjeto();
            }
            else
            if (controleEa012municipio.getObjeto()!=null) {
                aa601 = (Aa601) controleEa012municipio.getObjeto();
            }
            
            // com o endereço faz a pesquisa
            if (aa601!=null) {
                Aa60 aa60 = aa601.getAa60();
                String ieST = aa653Dao.findIEByEmpresaAndEstado(aa60.getAa60id(), 
                        getVariaveisDoSistema().getEmpresaAtiva().getAa65id());
                if (ieST!=null) {
                    txtEa01ieST.setValor(ieST);
                }
                else {
                    Mensagem.exibirMensagem("Não foi encontrada Inscrição Estadual do ST para o estado " + aa60.getAa60uf() + ".", TipoMensagem.INFORMATION);
                    btnIESubstTrib.requestFocus();     
                }
            }
            else {
                Mensagem.exibirMensagem("Não foi encontrado município no endereço de entrega nem na entidade.", TipoMensagem.INFORMATION);
                btnIESubstTrib.requestFocus();                    
            }
        }
        catch(Exception e) {
            TelaErro.trataErro(e, "Erro ao obter Inscrição Estadual do Subtituto Tributário.");
        }
    }

    private void btnConsultaDetalhadaActionPerformed(ActionEvent evt) {
        try {
            // permissão para acesso a tarefa SCF0801
            if (!aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.scf.SCF0801", 
                    VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id()))  {
                Mensagem.exibirMensagem("O usuário logado não tem acesso a tarefa SCF0801.");
                return;
            }
            
            Long ab80id = (controleAa80consulta.getObjeto()!=null?controleAa80consulta.getObjeto().getValorId():null);
            
            if (ab80id==null) {
                Ea01 ea01 = (Ea01) getRegistro();
                ab80id = (ea01!=null ? ea01.getAb80ByEa01ent().getAb80id() : null);
            }
            
            // abre a tela
            SCF0801 scf0801 = new SCF0801(this, ab80id);
            scf0801.setVisible(true);
        }
        catch(Exception e) {
            TelaErro.trataErro(e, "Erro ao abrir tela de consulta detalhada - SCF0801.");
        }
    }
    
    private boolean disableSprPedConsultaFocus = false;
    private RadioButton rdoPedidoAtualSubDocs;

    private void btnConsultaDocumentosActionPerformed(ActionEvent e) {
        try {
            if (!aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.scv.SCV3007", VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id())) {
                Mensagem.exibirMensagem("O usuário logado não tem acesso a tarefa SCV3007.");
                return;
            }
            Long idEntidadeConsulta = controleAa80consulta.getObjeto() != null ? controleAa80consulta.getObjeto().getValorId() : null;
            if (idEntidadeConsulta == null) {
                Ea01 ea01 = (Ea01) getRegistro();
                idEntidadeConsulta = ea01 != null ? ea01.getAb80ByEa01ent().getAb80id() : null;
            }
            SCV3007 tela = new SCV3007(this, idEntidadeConsulta);
            tela.setVisible(true);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao abrir tela de consulta de documentos - SCV3007.");
        }
    }

    private void btnPainelActionPerformed(ActionEvent e) {
        try {
            if (!aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.scv.SCV3006", VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id())) {
                Mensagem.exibirMensagem("O usuário logado não tem acesso a tarefa SCV3006.");
                return;
            }
            Long idEntidade = controleAa80consulta.getObjeto() != null ? controleAa80consulta.getObjeto().getValorId() : null;
            if (idEntidade == null) {
                Ea01 ea01 = (Ea01) getRegistro();
                idEntidade = ea01 != null ? ea01.getAb80ByEa01ent().getAb80id() : null;
            }
            SCV3006 tlDoc = new SCV3006(this);
            tlDoc.setVisible(true);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao abrir tela de painel de pedidos - SCV3006.");
        }
    }

    private void btnAcompanhamentoActionPerformed(ActionEvent e) {
        try {
            if (!aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.sac.SAC5011", VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id())) {
                Mensagem.exibirMensagem("O usuário logado não tem acesso a tarefa SAC5011.");
                return;
            }
            Long idEntidadeAcomp = controleAa80consulta.getObjeto() != null ? controleAa80consulta.getObjeto().getValorId() : null;
            if (idEntidadeAcomp == null) {
                Ea01 ea01 = (Ea01) getRegistro();
                idEntidadeAcomp = ea01 != null ? ea01.getAb80ByEa01ent().getAb80id() : null;
            }
            SAC5011 tlLancamento = new SAC5011(this, idEntidadeAcomp);
            tlLancamento.setVisible(true);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao abrir tela de lançamento de acompanhamento individual - SAC5010.");
        }
    }

    private void btnConsultaAcompanhamentoActionPerformed(ActionEvent e) {
        try {
            if (!aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.sac.SAC5020", VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id())) {
                Mensagem.exibirMensagem("O usuário logado não tem acesso a tarefa SAC5020.");
                return;
            }
            Long idEntidadeConsultaAcomp = controleAa80consulta.getObjeto() != null ? controleAa80consulta.getObjeto().getValorId() : null;
            if (idEntidadeConsultaAcomp == null) {
                Ea01 ea01 = (Ea01) getRegistro();
                idEntidadeConsultaAcomp = ea01 != null ? ea01.getAb80ByEa01ent().getAb80id() : null;
            }
            SAC5020 telaConsulta = new SAC5020(this, idEntidadeConsultaAcomp, null);
            telaConsulta.setVisible(true);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao abrir a tela de consulta - SAC5020.");
        }
    }

    private void sprDocConsultaMouseClicked(MouseEvent e) {
        if (e.getClickCount() == 2) {
            try {
                if (sprDocConsulta.getRowCount() <= 0) {
                    return;
                }
                int linha = sprDocConsulta.getSelectedRow();
                if (linha < 0) {
                    return;
                }
                Long idDoc = sprDocConsulta.getValorLong(linha, "ea01id");
                if (idDoc != null) {
                    SRF0201.idDocSendoVisualizado = idDoc;
                    new SRF0201(this).setVisible(true);
                }
            } catch (ValidacaoException ex) {
                Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
            } catch (MultitecRuntimeException ex) {
                Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
            } catch (Exception ex) {
                TelaErro.trataErro(ex, "Erro ao dar duplo clique na consulta de documentos.");
            }
        }
    }

    private void sprPedConsultaMouseClicked(MouseEvent e) {
        if (e.getClickCount() == 2) {
            try {
                disableSprPedConsultaFocus = true;
                if (sprPedConsulta.getRowCount() <= 0) {
                    return;
                }
                int linha = sprPedConsulta.getSelectedRow();
                if (linha < 0) {
                    return;
                }
                Long idPedidoConsulta = sprPedConsulta.getValorLong(linha, "ea01id");
                Ea01 pedido = ea01Dao.get(idPedidoConsulta);
                if (pedido != null) {
                    this.setEstado(0);
                    oper = pedido.getEa01oper();
                    super.setRegistro(pedido);
                    exibirRegistro();
                    super.executaAtualizar();
                    operarTela();
                    tabPedido.setSelectedIndex(0);
                    tabPedidoStateChanged(null);
                } else {
                    Mensagem.exibirMensagem("O Pedido selecionado não foi encontrado!");
                }
            } catch (Exception ex) {
                TelaErro.trataErro(ex, "Erro ao dar duplo clique na consulta de pedidos.");
            }
        }
    }

    protected void do_botaoUltimosDocumentos_ActionPerformed(ActionEvent evt) {
        try {
            if (sprEa011s.getSelectedRow() == -1) {
                Mensagem.exibirMensagem("Nenhuma linha foi selecionada.", TipoMensagem.INFORMATION);
                return;
            }
            int posicao = sprEa011s.getSelectedRow();
            if (controleEa011item.getObjetoInSpread(posicao) == null) {
                Mensagem.exibirMensagem("Não foi encontrado item na linha selecionada.", TipoMensagem.INFORMATION);
                return;
            }
            if (controleEa01ent.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar a entidade.", TipoMensagem.INFORMATION);
                return;
            }
            Ab50 item = (Ab50) controleEa011item.getObjetoInSpread(posicao);
            SCV3001P4 dialogUltDoc = new SCV3001P4(this, controleEa01ent.getObjeto().getValorId(), item, oper);
            dialogUltDoc.setVisible(true);
            Map mapValoresTransp = dialogUltDoc.getMapValoresTransp();
            if (mapValoresTransp != null && mapValoresTransp.size() > 0) {
                for (Integer chave : (Set<Integer>) mapValoresTransp.keySet()) {
                    Decimal valorTransp = (Decimal) mapValoresTransp.get(chave);
                    if (valorTransp != null) {
                        String coluna = mapValores.get(chave);
                        sprEa011s.setValueAt(valorTransp, posicao, coluna);
                    }
                }
            }
            calcularItem(posicao);
            totalizarValores();
            dialogUltDoc.dispose();
        } catch (ValidacaoException ex) {
            Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
        } catch (DialogNotValidException ex) {
            // Não deve fazer nada
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao visualizar últimos documentos.");
        }
    }

    private void btnConsultarItensActionPerformed(ActionEvent e) {
        try {
            if (!aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.sce.SCE0501", VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id())) {
                Mensagem.exibirMensagem("O usuário logado não tem acesso a tarefa SCE0501.");
                return;
            }
            Long idItem = null;
            int data = 0;
            if (sprEa011s.getRowCount() > 0) {
                if (sprEa011s.getSelectedRow() >= 0) {
                    idItem = controleEa011item.getObjetoInSpread(sprEa011s.getSelectedRow()) != null
                        ? controleEa011item.getObjetoInSpread(sprEa011s.getSelectedRow()).getValorId() : null;
                    String mps = sprEa011s.getValorString(sprEa011s.getSelectedRow(), "MPS");
                    data = mps.equals("M") ? 0 : (mps.equals("P") ? 1 : 2);
                }
            } else {
                idItem = controleAb50item.getObjeto() != null ? controleAb50item.getObjeto().getValorId() : null;
                data = pnlMPS.getRdoMaterial().isSelected() ? 0 : (pnlMPS.getRdoProduto().isSelected() ? 1 : 2);
            }
            if (data == 2) {
                idItem = null;
                data = 0;
            }
            SCE0501 tlConsItens = new SCE0501(this, idItem, data);
            tlConsItens.setVisible(true);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao consultar itens.");
        }
    }

    private void btnConsultarSubDocsActionPerformed(ActionEvent e) {
        try {
            if (!aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.spp.SPP0302", VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id())) {
                Mensagem.exibirMensagem("O usuário logado não tem acesso a tarefa SPP0302.");
                return;
            }
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            List<Long> listaIdEa01 = new ArrayList<Long>();
            if (rdoPedidoAtualSubDocs.isSelected()) {
                Long idPedido = super.getRegistro().getValorId();
                if (idPedido != null) {
                    listaIdEa01.add(idPedido);
                }
            } else {
                if (sprPedConsulta.getRowCount() == 0) {
                    Mensagem.exibirMensagem("Não há pedidos na consulta.");
                    return;
                }
                for (int i = 0; i < sprPedConsulta.getRowCount(); i++) {
                    listaIdEa01.add(sprPedConsulta.getValorLong(i, "ea01id"));
                }
            }
            if (listaIdEa01 != null && listaIdEa01.size() != 0) {
                List ba111s = ba111Dao.findByEa01ids(listaIdEa01);
                if (ba111s == null || ba111s.size() == 0) {
                    Mensagem.exibirMensagem("Não foram encontrados os sub-documentos de produção para o(s) pedido(s) informado(s).");
                    return;
                }
                new SPP0302(this, ba111s).setVisible(true);
            } else {
                Mensagem.exibirMensagem("Não há pedidos para se consultar os sub-documentos de produção.");
                return;
            }
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao consultar sub-documentos.");
        } finally {
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

    private void btnConsultarEntidadeActionPerformed(ActionEvent e) {
        try {
            if (!aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.scv.SCV3007", VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id())) {
                Mensagem.exibirMensagem("O usuário logado não tem acesso a tarefa SCV3007.");
                return;
            }
            Long idEntidade = controleEa01ent.getObjeto() != null ? controleEa01ent.getObjeto().getValorId() : null;
            Integer tipo = null;
            if (pnlMPS.getRdoMaterial().isSelected()) {
                tipo = 0;
            } else if (pnlMPS.getRdoProduto().isSelected()) {
                tipo = 1;
            } else if (pnlMPS.getRdoServico().isSelected()) {
                tipo = 2;
            }
            Long idItem = controleAb50item.getObjeto() != null ? controleAb50item.getObjeto().getValorId() : null;
            Integer oper = null;
            Integer tipooper = null;
            if (controleEa01pcd.getObjeto() != null) {
                Ab18 pcd = (Ab18) controleEa01pcd.getObjeto();
                oper = pcd.getAb18oper();
                tipooper = pcd.getAb18tipooper();
            }
            SCV3007 tlConsultaEntidade = new SCV3007(this, idEntidade, tipo, idItem, oper, tipooper);
            tlConsultaEntidade.setVisible(true);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao consultar entidade.");
        }
    }

    private void btnGerarDocActionPerformed(ActionEvent e) {
        try {
            Ea01 pedido = (Ea01) getRegistro();
            if (!pedido.getEa01oper().equals(3)) {
                throw new ValidacaoException("Opção disponível somente para pedidos de venda.");
            }
            if (pedido.getEa01pedatend().equals(2)) {
                throw new ValidacaoException("Pedido não pode estar totalmente atendido.");
            }
            if (pedido.getEa01dtvctoped() != null) {
                Calendar calDataVenc = new GregorianCalendar();
                calDataVenc.setTime(pedido.getEa01dtvctoped());
                Calendar calHoje = new GregorianCalendar();
                MetodosDiversos.zerarTempoCalendar(calDataVenc);
                MetodosDiversos.zerarTempoCalendar(calHoje);
                if (calHoje.compareTo(calDataVenc) > 0) {
                    throw new ValidacaoException("O pedido está com data de vencimento vencida.");
                }
                
            }
            if (pedido.getEa01aprovdata() == null) {
                throw new ValidacaoException("O pedido ainda não foi totalmente aprovado.");
            }
            SRF2001 tlGeradorDocumentos = new SRF2001(this, pedido.getEa01id());
            tlGeradorDocumentos.setVisible(true);
            super.executaAtualizar();
            habilitarBotoes();
        } catch (ValidacaoException ex) {
            Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao abrir tela para gerar documento (SRF2001).");
        }
    }

    private void btnClonarActionPerformed(ActionEvent e) {
        try {
            Long idPedidoCopia = getRegistro().getValorId();
            Ea01 pedidoCopia = ea01Dao.clonar(idPedidoCopia);
            pedidoCopia.setEa01id(null);
            pedidoCopia.setEa01versao(0);
            if (pedidoCopia.getEa011s() != null && pedidoCopia.getEa011s().size() > 0) {
                for (Ea011 item : (Set<Ea011>) (Set) pedidoCopia.getEa011s()) {
                    item.setEa011dtentrega(null);
                    item.setEa011pedcli(null);
                    item.setEa011seqpedcli(null);
                    item.setEa011itematend(0);
                    item.setEa011id(null);
                    item.setEa011versao(0);
                }

            }
            Ea012 ea012 = pedidoCopia.getDadosAdicionaisEa012();
            ea012.setEa012database(null);
            ea012.setEa012datacambio(null);
            ea012.setEa012id(null);
            ea012.setEa012versao(0);
            if (pedidoCopia.getEa013s() != null && pedidoCopia.getEa013s().size() > 0) {
                for (Ea013 obs : (Set<Ea013>) (Set) pedidoCopia.getEa013s()) {
                    obs.setEa013id(null);
                    obs.setEa013versao(0);
                }
            }

            if (pedidoCopia.getEa015s() != null && pedidoCopia.getEa015s().size() > 0) {
                for (Ea015 ea015 : (Set<Ea015>) (Set) pedidoCopia.getEa015s()) {
                    ea015.setEa015id(null);
                    ea015.setEa015versao(0);
                    if (ea015.getEa0151s() != null && ea015.getEa0151s().size() > 0) {
                        for (Ea0151 ea0151 : (Set<Ea0151>) (Set) ea015.getEa0151s()) {
                            ea0151.setEa0151id(null);
                            ea0151.setEa0151versao(0);
                        }
                    }
                }
            }

            if (pedidoCopia.getEa016s() != null && pedidoCopia.getEa016s().size() > 0) {
                for (Ea016 ea016 : (Set<Ea016>) (Set) pedidoCopia.getEa016s()) {
                    ea016.setEa016id(null);
                    ea016.setEa016versao(0);
                }
            }

            
            if(pedidoCopia.getEa017s() != null){
                pedidoCopia.getEa017s().clear();
            }
                
            pedidoCopia.setEa01dtemis(new Date());
            pedidoCopia.setEa01aprovdata(null);
            pedidoCopia.setEa01dtdesbloq(null);
            pedidoCopia.setEa01atreldata(null);
            pedidoCopia.setEa01cancdata(null);
            pedidoCopia.setEa01dtvctoped(null);
            pedidoCopia.setEa01dtentrega(null);
            pedidoCopia.setEa01dtinc(null);
            pedidoCopia.setEa01horainc(null);
            pedidoCopia.setAa30ByEa01uinc(null);
            pedidoCopia.setEa01pedatend(0);
            pedidoCopia.setEa01obs3(null);

            Ab18 pcd = pedidoCopia.getAb18();
            pedidoCopia.setEa01emisdoc(pcd.getAb18emisdoc());
            pedidoCopia.setEa01emisrot(pcd.getAb18emisrot());
            pedidoCopia.setEa01emisoe(pcd.getAb18emisoe());
            pedidoCopia.setEa01si(pcd.getAb18si());
            ea012.setEa012consfinal(pcd.getAb18consfinal());
            ea012.setEa012presenca(pcd.getAb18presenca());

            super.executaIncluir(false);
            operarTela();
            exibirObjeto(pedidoCopia);
            controleEa01ent.setObjetoIdTextFieldNavegacao(pedidoCopia.getAb80ByEa01ent().getValorId());
            comporDadosEntidadeEntregaCobranca(pedidoCopia.getAb80ByEa01ent());
            nvgEa01ent.setHabilitado(false);
            nvgAa80na.setHabilitado(false);
            nvgAa80ni.setHabilitado(false);
            nvgEa01tipoFocusLost(null);
            if (numPedAutom.intValue() == 1) {
                txtEa01num.setValor(0);
            }
            if (rdoOperVenda.isSelected()) {
                rdoOperVendaItemStateChanged(null);
            } else {
                rdoOperCompraItemStateChanged(null);
            }
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao clonar pedido.");
        }
    }

    private void btnContatosActionPerformed(ActionEvent e) {
        try {
            if (controleEa01ent.getObjeto() == null) {
                return;
            }
            SCV3001P6 tlInformacaoAdd = new SCV3001P6(this, (Ab80) controleEa01ent.getObjeto());
            tlInformacaoAdd.setVisible(true);
            if (tlInformacaoAdd.informacao != null) {
                txtEa01obs6.setValor(tlInformacaoAdd.informacao);
            }
            tlInformacaoAdd.dispose();
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao consultar contatos.");
        }
    }

    private void btnEnderecosEntregaActionPerformed(ActionEvent evt) {
        try {
            if (controleEa01ent.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar a entidade.");
                return;
            }

            SPV0201P6P1 p6p1 = new SPV0201P6P1(this, (Ab80) controleEa01ent.getObjeto());
            p6p1.setVisible(true);

            Ab806 ab806 = p6p1.getAb806();
            p6p1.dispose();

            if (ab806 != null) {
                controleEa012ecep.setObjetoIdTextFieldNavegacao(ab806.getAa62() != null? ab806.getAa62().getAa62id() : null);
                controleEa012emunicipio.setObjetoIdTextFieldNavegacao(ab806.getAa601() != null? ab806.getAa601().getAa601id() : null);

                txtEa012eendereco.setValor(ab806.getAb806endereco());
                txtEa012ecomplem.setValor(ab806.getAb806complem());
                txtEa012enumero.setValor(ab806.getAb806numero());
                txtEa012ebairro.setValor(ab806.getAb806bairro());
            }
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao importar endereço.");
        }
    }

    private void btnGerarXMLB2BActionPerformed(ActionEvent evt) {
        try {
            Ea01 ea01 = (Ea01)getRegistro();

            if (ea01Bo.gerarXMLB2B(ea01, true))
                Mensagem.exibirMensagem("XML B2B gerado com sucesso!");
            else
                Mensagem.exibirMensagem("XML B2B não gerado.", TipoMensagem.WARNING);
        } catch (ValidacaoException e) {
            Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao gerar XML B2B.");
        }
    }

    private void btnImportarXMLB2BActionPerformed(ActionEvent evt) {
        try {
            if (!super.getOperacao().equals("i")) {
                Mensagem.exibirMensagem("Para realizar este procedimento é necessário estar no modo de inclusão.");
                return;
            }

            if (controleEa01ent.getObjeto() != null) {
                Mensagem.exibirMensagem("Para realizar este procedimento é necessário não ter informado a entidade.");
                return;
            }

            if (controleEa01pcd.getObjeto() != null) {
                Mensagem.exibirMensagem("Para realizar este procedimento é necessário não ter informado o PCD.");
                return;
            }

            if (controleEa01condpgto.getObjeto() != null) {
                Mensagem.exibirMensagem("Para realizar este procedimento é necessário não ter informado a condição de pagamento.");
                return;
            }

            if (controleEa01tabpreco.getObjeto() != null) {
                Mensagem.exibirMensagem("Para realizar este procedimento é necessário não ter informado a tabela de preço.");
                return;
            }

            SCV3001P7 p7 = new SCV3001P7(this, oper);
            p7.setVisible(true);

            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

            Ea01 ea01 = p7.getEa01();
            pathB2B = p7.getPathB2B();

            if (ea01 != null && pathB2B != null) {
                exibirObjeto(ea01);

                controleEa01ent.setObjetoIdTextFieldNavegacao(ea01.getAb80ByEa01ent().getAb80id());
                controleEa01entFocusLost();

                controleEa01condpgto.setObjetoIdTextFieldNavegacao(ea01.getAb31() != null? ea01.getAb31().getAb31id() : null);
                controleEa01tabpreco.setObjetoIdTextFieldNavegacao(ea01.getAb60() != null? ea01.getAb60().getAb60id() : null);
                txtEa01obs3.setValor(ea01.getEa01obs3());

                if (ea01.getEa01obs4() != null) {
                    String obs4 = txtEa01obs4.getValorString();

                    if (obs4 != null)
                        txtEa01obs4.setValor(obs4 + "\n" + ea01.getEa01obs4());
                    else
                        txtEa01obs4.setValor(ea01.getEa01obs4());
                }

                controleEa01pcd.setObjetoIdTextFieldNavegacao(ea01.getAb18().getAb18id());
                controleEa01pcdFocusLost();

                refazerCCusto();
                refazerParcelamento();

                if (txtEa01num.isEnabled())
                    txtEa01num.requestFocus();
                else
                    controleAb50item.getComponenteFocoDefault().requestFocus();
            }

            p7.dispose();
        } catch (ValidacaoException e) {
            Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
            pathB2B = null;
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao importar XML B2B.");
            pathB2B = null;
        } finally {
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

    private void sprEa07sMouseClicked(MouseEvent evt) {
        if (evt.getClickCount() == 2) {
            try {
                if (sprEa07s.getRowCount() <= 0)
                    return;

                int linha = sprEa07s.getSelectedRow();

                if (linha >= 0) {
                    String msg = sprEa07s.getValorString(linha, "Mensagem do Script");

                    InnerClassAuxScript auxScript = new InnerClassAuxScript(msg, true);
                    auxScript.setVisible(true);
                    auxScript.dispose();
                }
            } catch (MultitecRuntimeException e) {
                // erro de leitura da linha é ignorado
            } catch (Exception ex) {
                TelaErro.trataErro(ex, "Erro ao visualizar mensagem do script.");
            }
        }
    }

    private void btnDesbloquearActionPerformed(ActionEvent evt) {
        try {
            if (sprEa07s.getRowCount() <= 0) {
                Mensagem.exibirMensagem("Não há consistências que necessitam de desbloqueio.");
                return;
            }

            int linhaSelecionada = sprEa07s.getSelectedRow();

            if (linhaSelecionada < 0) {
                Mensagem.exibirMensagem("Não há consistência selecionada.");
                return;
            }

            if (sprEa07s.getValorDate(linhaSelecionada, "Data Desbloq") != null) {
                Mensagem.exibirMensagem("A consistência já foi desbloqueada pelo usuário: " + ((Aa30)controleEa07user.getObjetoInSpread(linhaSelecionada)).getAa30user() + ".");
                return;
            }

            final Ea07 ea07 = (Ea07)sprEa07s.getValueAt(linhaSelecionada, "Instancia");
            List<Long> idsUsuarios = ab051Dao.findIdsByConsistencia(ea07.getAb05().getAb05id());

            if (idsUsuarios == null || idsUsuarios.size() == 0) {
                Mensagem.exibirMensagem("Não foram encontrados usuários desbloqueadores para esta inconsistência.");
                return;
            }

            if (Mensagem.exibirMensagem("Confirma desbloqueio da inconsistência?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
                return;

            Set<Long> usersDesbloq = new HashSet<Long>();
            usersDesbloq.addAll(idsUsuarios);

            final Aa30 usuarioDesbloqueio;
            final String obs;

            if (usersDesbloq.contains(getVariaveisDoSistema().getUsuarioLogado().getAa30id())) {
                usuarioDesbloqueio = getVariaveisDoSistema().getUsuarioLogado();

                InnerClassAuxScript auxScript = new InnerClassAuxScript(null, false);
                auxScript.setVisible(true);

                obs = auxScript.txtMsg.getValorString();

                auxScript.dispose();
            } else {
                CAS0155 cas0155 = new CAS0155(this, getClass().getName(), "Desbloqueio de Inconsistência", true, rdoOperCompra.isSelected()? "PEDIDOCOMPRA" : "PEDIDOVENDA", getVariaveisDoSistema().getUsuarioLogado());
                cas0155.setVisible(true);

                usuarioDesbloqueio = cas0155.getUsuarioHabilitado();
                String msg = cas0155.getMsg();
                obs = cas0155.getObsUsuarioValidador();

                cas0155.dispose();

                if (usuarioDesbloqueio == null) {
                    Mensagem.exibirMensagem(msg);
                    return;
                }

                if (!usersDesbloq.contains(usuarioDesbloqueio.getAa30id()))
                    throw new ValidacaoException("O usuário informado não tem permissão para desbloquear esta inconsistência.");
            }

            final Long ea01id = (Long)super.getRegistro().getValorId();

            final MultitecSwingThread thread = new MultitecSwingThread("Aguarde...", true) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    ConsistenciaAuxiliarBO consistenciaAuxiliarBO = ProcessoMultitec.factory.getConsistenciaAuxiliarBO();
                    consistenciaAuxiliarBO.setControleThread(getControleThread());

                    Map<Long, Long> consistencias = new HashMap<Long, Long>();
                    consistencias.put(ea07.getEa07id(), ea01id);

                    consistenciaAuxiliarBO.desbloquearConsistencias(consistencias, usuarioDesbloqueio, obs, false);
                    return true;
                }
            };

            if (thread.iniciaExecucao()) {
                Mensagem.exibirMensagem("Consistência desbloqueada com sucesso!");

                super.executaAtualizar();
                habilitarBotoes();

                sprEa017s.setHabilitado(true);
                sprEa07s.setHabilitado(true);
            }
        } catch (ValidacaoException e) {
            Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
            super.executaAtualizar();
            habilitarBotoes();

            sprEa017s.setHabilitado(true);
            sprEa07s.setHabilitado(true);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao desbloquear documento.");
        }
    }

    private void sprOrdensCompraMouseClicked(MouseEvent evt) {
        if (evt.getClickCount() == 2) {
            try {
                if (sprOrdensCompra.getRowCount() <= 0)
                    return;

                int linha = sprOrdensCompra.getSelectedRow();

                if (linha < 0)
                    return;

                if (aa33Dao.isVisibleToUser(SCV2001.class.getName(), VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id())) {
                    Long id = sprOrdensCompra.getValorLong(linha, "cb04id");

                    if (id != null) {
                        SCV2001.ordemCompra = cb04Dao.get(id, false);

                        new SCV2001(this).setVisible(true);
                    }
                } else {
                    Mensagem.exibirMensagem("O usuário logado não tem acesso a tarefa SCV2001.");
                }
            } catch (ValidacaoException e) {
                Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
            } catch (Exception ex) {
                TelaErro.trataErro(ex, "Erro ao dar duplo clique na ordem de compra.");
            }
        }
    }

    @Override
    public String[] getCamposListar() {
        String[] campos = new String[]
            {
                "ea01oper;Operação", "ea01tipooper;Tipo da Operação",
                "ab15tipo.ab15codigo;Tipo do Documento", "ab15tipo.ab15nome;Descrição Documento", "ea01num;Número Doc",
                "ea01serie;Série", "ea01dtemis;Data Emissão", "ea01emissao;Emissão",
                "ea01dtes;Data Entrada/Saída", "ea01hres;Hora Entrada/Saída", "ea01dtentrega;Data Entrega",
                "ab18codigo;Param. Cálculo", "ab18descr;Descr. Param. Cálculo", "ea01cfop;Lista de CFOP",
                "ea01natoper;Natureza da Operação", "ab80entidade.ab80codigo;Entidade", "aa80entidade.aa80na;Nome Abreviado",
                "aa80entidade.aa80nome;Nome Completo", "aa80entidade.aa80ni;Inscrição", "ea01tipoent;Tipo Entidade",
                "ea01alc;Operação ALC", "ea01iest;Inscr. Est. Subst. Trib.", "ab60codigo;Tab. Preço",
                "ab60descr;Descr. Tab. Preço", "ab31codigo;Cond. Pgto", "ab31nome;Nome Cond. Pgto",
                "ab15viapgto.ab15codigo;Via Pgto", "ab15viapgto.ab15nome;Descrição Via Pgto", "ab80rep0.ab80codigo;Representante 0",
                "aa80rep0.aa80na;Nome Representante 0", "ea01txcomis0; Tx. Comis. 0", "ab80rep1.ab80codigo;Representante 1",
                "aa80rep1.aa80na;Nome Representante 1", "ea01txcomis1;Tx. Comis. 1", "ab80rep2.ab80codigo;Representante 2",
                "aa80rep2.aa80na;Nome Representante 2", "ea01txcomis2;Tx. Comis. 2", "ab80rep3.ab80codigo;Representante 3",
                "aa80rep3.aa80na;Nome Representante 3", "ea01txcomis3;Tx. Comis. 3", "ab80rep4.ab80codigo;Representante 4",
                "aa80rep4.aa80na;Nome Representante 4", "ea01txcomis4;Tx. Comis. 4", "ea01cancdata;Data Cancelamento",
                "ab19cancmotivo.ab19codigo;Motivo Cancelamento", "ab19cancmotivo.ab19descr;Descr. Motivo Cancelamento", "ea01cancobs;Obs. Cancelamento",
                "ea01atreldata;Data Atrelamento", "ab15atreltipo.ab15codigo;Documento Atrelador", "ab15tipo.ab15nome;Descrição Documento Atrelador",
                "ea01atrelnum;Número Doc. Atrelador", "ea01aprovdata;Data Aprovação", "ea01idmemis;Impressão Doc. Aux. pelo IDM",
                "ea01marca;Marca", "ea01numero;Número", "ea01especie;Espécie",
                "ea01obs1;Obs. Inf. Cadastrais", "ea01obs2;Obs. Inf. Documento", "ea01obs3;Obs. Controlada pelo Sistema",
                "aa70codigo;Moeda Estrangeira", "aa70nome;Descr. Moeda Estrangeira", "ea01chavenfe;Chave NF Eletrônica",
                "ab19sitdoc.ab19codigo;Situação Doc", "ab19sitdoc.ab19descr;Descr. Situação Doc", "ab19devmotivo.ab19codigo;Motivo Devolução",
                "ab19devmotivo.ab19descr;Descr. Motivo Devolução", "ea01ecfserie;Núm Série Fabr ECF", "ea01ecfcaixa;Núm Caixa ECF",
                "ea30coo;Número Redução Z", "ea01codconsumo;Cód. Clas. Consumo Energia e Gás", "ab19cgps.ab19codigo;Cód. Pag. GPS",
                "ab19cgps.ab19descr;Descr. Cód. Pag. GPS", "ea01sce;SCE", "ea01imprdtes;Imprime Data Entrada/Saída",
                "ea01emisdoc;Emissão do Documento", "ea01emisfat;Emissão da Fatura", "ea01emisoe;Emissão da Ordem de Expedição",
                "ea01emisrot;Emissão de Rótulos", "ea01ls;Emissão do Livro de Serviço", "ea01slf;SLF",
                "ea01scf;SCF", "ea01scc;SCC", "ea01sgc;SGC",
                "ea01sgtir;SGT IR", "ea01si;Solicitação de Itens no SCV", "ea01pedatend;Atendimento do Pedido",
                "ea01nfp;NF Paulitsta", "ea01descrdesc;Descrição do Desconto", "ab80despacho.ab80codigo;Transp Despacho",
                "aa80despacho.aa80na;Nome Transp Despacho", "ea012endereco;Endereço", "ea012numero;Núm End.",
                "ea012complem;Complemento", "ea012bairro;Bairro", "aa62cepDoc.aa62cep;CEP",
                "aa601municipio.aa601nome;Município Entidade", "aa60estado.aa60uf;UF Entidade", "ab80Entrega.ab80codigo;Cód Ent. Entrega",
                "aa80Entrega.aa80na;NA Ent. Entrega", "ea012eendereco;End. Entrega", "ea012ecomplem;Complem. Entrega",
                "ea012enumero;Núm Entrega", "ea012ebairro;Bairro Entrega", "aa601Entrega.aa601nome;Município Entrega",
                "aa60Entrega.aa60uf;UF Entrega", "aa64Entrega.aa64nome;Região Entrega", "aa62Entrega.aa62cep;CEP Entrega",
                "ea012eni;Núm Inscr Entrega", "ea012eie;Inscr Est Entrega", "aa30user;Usuário Inclusão",
                "aa30nome;Nome Usuário Inc", "ea01dtinc;Data Inc", "ea01horainc;Hora Inc"
            };

        List<String> listaCampos = new ArrayList<String>();

        for (Integer i : mapValores.keySet()) {
            String descrcampo = mapValores.get(i);
            listaCampos.add("ea01vlr" + i + ";" + descrcampo);
        }

        String[] vetorCamposValor = listaCampos.toArray(new String[0]);

        String[] listarTotais = new String[campos.length + vetorCamposValor.length];
        System.arraycopy(campos, 0, listarTotais, 0, campos.length);
        System.arraycopy(vetorCamposValor, 0, listarTotais, campos.length, vetorCamposValor.length);

        return listarTotais;
    }

    private void btnCepDadosEntidadeActionPerformed(ActionEvent evt) {
        try {
            TelaConsultaCep telaConsultaCep = new TelaConsultaCep(this);
            telaConsultaCep.setVisible(true);

            controleEa012cep.setObjetoIdTextFieldNavegacao(telaConsultaCep.getIdAa62());

            telaConsultaCep.dispose();
        } catch(Exception ex) {
            TelaErro.trataErro(ex, "Erro ao consultar CEP.");
        }
    }

    private void btnCepEntregaActionPerformed(ActionEvent evt) {
        try {
            TelaConsultaCep telaConsultaCep = new TelaConsultaCep(this);
            telaConsultaCep.setVisible(true);

            controleEa012ecep.setObjetoIdTextFieldNavegacao(telaConsultaCep.getIdAa62());

            telaConsultaCep.dispose();
        } catch(Exception ex) {
            TelaErro.trataErro(ex, "Erro ao consultar CEP.");
        }
    }

    private void btnCepCobrancaActionPerformed(ActionEvent evt) {
        try {
            TelaConsultaCep telaConsultaCep = new TelaConsultaCep(this);
            telaConsultaCep.setVisible(true);

            controleEa012ccep.setObjetoIdTextFieldNavegacao(telaConsultaCep.getIdAa62());

            telaConsultaCep.dispose();
        } catch(Exception ex) {
            TelaErro.trataErro(ex, "Erro ao consultar CEP.");
        }
    }

	private Button btnAtrelarDocumento;

	private Button btnNovoItem;

	private Button btnImportarItens;
    
    private Button btnCalcularFrete;
    
    private Panel panel1;

	private Button btnRatear;
	
    private Button btnRefazerParcelamento;

    private Button btnRefazerCCusto;
	private Label labelBa10tipo;
	private Label lblAb15nome;
	private Label lblBa10num;
	private Label lblBa10num2;
	private Label lblBa10data;
	private Label lblAb18descr;
	private Label label1;
	private Label labelCb01condpagto;
	private Label lblAb31nome;
	private Label lblAb60nome;
	private Label label6;
	private Label labelBa10tipo2;
	private Label lblAb15nomeViaPgto;
	private TextFieldNavegacao nvgAa80naDespacho;
	private TextFieldNavegacao nvgAa80naRedespacho;
	private Label label2;
	private Label label4;
	private Label label17;
	private Label lblBa10data2;
	private Label label18;
	private Label label3;
	private Label label7;
	private Label lblAb50descr1;
	private Label label5;
	private Label label10;
	private Label label8;
	private Label label9;
	private Label label11;
	private Label lblAb50umf;
	private Label lblAb50umv;
	private Label lblAb50umu;
	private Label label13;
	private Label label14;
	private Label label15;
	private Label label12;
	private TextFieldNavegacao nvgAb53;
	private Label lblAb53descr;
	private Label label16;
	private Label lblAb81eendereco;
	private Label lblAb81ecomplem;
	private Label lblAb81enumero;
	private Label lblAb81ebairro;
	private Label labelAb81ecep;
	private Label lbleuf;
	private Label lblAb81ecp;
	private Label lblAb81eie;
	private Label labelAa80municipio4;
	private Label label33;
	private Label lblAb81cendereco;
	private Label lblAb81ccomplem;
	private Label lblAb81cnumero;
	private Label lblAb81cbairro;
	private Label labelAb81ccep;
	private Label lblcuf;
	private Label lblAb81ccp;
	private Label labelAb81cmunicipio;
	private Label labelBa10tipo3;
	private Label lblAb15nomeAtrelTipo;
	private Label lblBa10num3;
	private Label lblBa10data7;
	private Label lblBa10data5;
	private Label labelCb01condpagto2;
	private Label lblEa01cancmotivo;
	private Label lblAb81eendereco2;
	private Label lblEa01marca;
	private Label lblEa01numero;
	private Label lblEa01especie;
	private Label label24;
	private Label label25;
	private Label label26;
	private Label label27;
	private Label label28;
	private Label label29;
	private Label label30;
	private Label label32;
	private Label lblAa80naRep0;
	private Label lblAa80naRep1;
	private Label lblAa80naRep2;
	private Label lblAa80naRep3;
	private Label lblAa80naRep4;
	private Label lblEa01obs1;
	private Label lblEa01obs3;
	private Label lblEa01obs2;
	private Label lblAa80codigo;
	private Label lblAa80nome;
	private Label labelAa80cep;
	private Label lblAa80cp;
	private Label lblAa80endereco;
	private Label lblAa80numero;
	private Label lblAa80complem;
	private Label lblAa80bairro;
	private Label labelAa80municipio;
	private Label labelAa80municipio2;
	private Label labelAa80cep2;
	private Label labelAa80cep3;
	private Label labelAa80cep4;
	private Label lblAa80site2;
	private Label labelAa80municipio3;
	private Label lblAa80rg;
	private Label lblAa80ie;
	private Label lblAa80im;
	private Label lblAa80cei;
	private Label lblAa80ean;
	private Label lblAa80suframa;
	private Label label22;
	private Label label23;

	private void btnCepSaidaColetaActionPerformed(ActionEvent evt) {
		try {
			TelaConsultaCep consultaCep = new TelaConsultaCep(this);
			consultaCep.setVisible(true);
			controleEa012scep.setObjetoIdTextFieldNavegacao(consultaCep.getIdAa62());
			consultaCep.dispose();
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao consultar CEP.");
		}
	}
	
	public boolean pesquisar(KeyEvent evt, TextFieldNavegacao nvgTxt) {
		try {
			// F1 without Alt opens the product lookup screen
			if (evt.getKeyCode() != KeyEvent.VK_F1 || evt.getModifiers() == KeyEvent.ALT_MASK) {
				return false;
			}
			
			JTextField txt = nvgTxt.getTextField();
			txt.setBackground(TextFieldNavegacao.BACKGROUD);
			txt.setForeground(TextFieldNavegacao.FOREGROUD);
			txt.setCaretColor(TextFieldNavegacao.FOREGROUD);

			ControleDeNavegacao controle = nvgTxt.getComponentManager();
			ParametrosWhere p = controle.getWhereNavegacao(null);
			
			String txtPesquisa = nvgAb50na.getValorString();

			controle.setObjetoIdTextFieldNavegacao(null);
			SPV0205 spv0205 = new SPV0205(this, (Ab60)controleEa01tabpreco.getObjeto(), (Ab31)controleEa01condpgto.getObjeto(), txtPesquisa, p);
			spv0205.setVisible(true);
			Long idSelecao = spv0205.ab50id;
			spv0205.dispose();
			
			if (idSelecao != null) {	
				controle.setObjetoIdTextFieldNavegacao(idSelecao);
			}
			
			return true;
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao executar Listener do componente de navegação (Pesquisar).");
			return false;
		}
	}

	public Button getBtnAprovar() {
		return btnAprovar;
	}

	public Button getBtnAtrelarDocumento() {
		return btnAtrelarDocumento;
	}

	public Button getBtnCalcularFrete() {
		return btnCalcularFrete;
	}

	public Button getBtnCancelar() {
		return btnCancelar;
	}

	public Button getBtnImportarItens() {
		return btnImportarItens;
	}

	public Button getBtnMostrarDocConsulta() {
		return btnMostrarDocConsulta;
	}

	public Button getBtnMostrarPedConsulta() {
		return btnMostrarPedConsulta;
	}

	public Button getBtnNovoItem() {
		return btnNovoItem;
	}

	public Button getBtnRatear() {
		return btnRatear;
	}

	public Button getBtnRefazerCCusto() {
		return btnRefazerCCusto;
	}

	public Button getBtnRefazerParcelamento() {
		return btnRefazerParcelamento;
	}

	public String getCampoDesconto() {
		return campoDesconto;
	}

	public String getCampoDocQtde() {
		return campoDocQtde;
	}

	public String getCampoDocTotal() {
		return campoDocTotal;
	}

	public String getCampoDocUnit() {
		return campoDocUnit;
	}

	public String getCampoQtdeCancel() {
		return campoQtdeCancel;
	}

	public String getCampoQtdeFat() {
		return campoQtdeFat;
	}

	public String getCampoQtdeSCE() {
		return campoQtdeSCE;
	}

	public String getCampoTaxaDesc() {
		return campoTaxaDesc;
	}

	public String getCampoTotalGeral() {
		return campoTotalGeral;
	}

	public ComboBox getCmbBaseRateio() {
		return cmbBaseRateio;
	}

	public ComboBox getCmbCampoDestino() {
		return cmbCampoDestino;
	}

	public Long getEa012id() {
		return ea012id;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel10() {
		return label10;
	}

	public Label getLabel11() {
		return label11;
	}

	public Label getLabel12() {
		return label12;
	}

	public Label getLabel13() {
		return label13;
	}

	public Label getLabel14() {
		return label14;
	}

	public Label getLabel15() {
		return label15;
	}

	public Label getLabel16() {
		return label16;
	}

	public Label getLabel17() {
		return label17;
	}

	public Label getLabel18() {
		return label18;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel22() {
		return label22;
	}

	public Label getLabel23() {
		return label23;
	}

	public Label getLabel24() {
		return label24;
	}

	public Label getLabel25() {
		return label25;
	}

	public Label getLabel26() {
		return label26;
	}

	public Label getLabel27() {
		return label27;
	}

	public Label getLabel28() {
		return label28;
	}

	public Label getLabel29() {
		return label29;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel30() {
		return label30;
	}

	public Label getLabel32() {
		return label32;
	}

	public Label getLabel33() {
		return label33;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLabel7() {
		return label7;
	}

	public Label getLabel8() {
		return label8;
	}

	public Label getLabel9() {
		return label9;
	}

	public Label getLabelAa80cep() {
		return labelAa80cep;
	}

	public Label getLabelAa80cep2() {
		return labelAa80cep2;
	}

	public Label getLabelAa80cep3() {
		return labelAa80cep3;
	}

	public Label getLabelAa80cep4() {
		return labelAa80cep4;
	}

	public Label getLabelAa80municipio() {
		return labelAa80municipio;
	}

	public Label getLabelAa80municipio2() {
		return labelAa80municipio2;
	}

	public Label getLabelAa80municipio3() {
		return labelAa80municipio3;
	}

	public Label getLabelAa80municipio4() {
		return labelAa80municipio4;
	}

	public Label getLabelAb81ccep() {
		return labelAb81ccep;
	}

	public Label getLabelAb81cmunicipio() {
		return labelAb81cmunicipio;
	}

	public Label getLabelAb81ecep() {
		return labelAb81ecep;
	}

	public Label getLabelBa10tipo() {
		return labelBa10tipo;
	}

	public Label getLabelBa10tipo2() {
		return labelBa10tipo2;
	}

	public Label getLabelBa10tipo3() {
		return labelBa10tipo3;
	}

	public Label getLabelCb01condpagto() {
		return labelCb01condpagto;
	}

	public Label getLabelCb01condpagto2() {
		return labelCb01condpagto2;
	}

	public Label getLblAa80bairro() {
		return lblAa80bairro;
	}

	public Label getLblAa80cei() {
		return lblAa80cei;
	}

	public Label getLblAa80codigo() {
		return lblAa80codigo;
	}

	public Label getLblAa80complem() {
		return lblAa80complem;
	}

	public Label getLblAa80cp() {
		return lblAa80cp;
	}

	public Label getLblAa80ean() {
		return lblAa80ean;
	}

	public Label getLblAa80endereco() {
		return lblAa80endereco;
	}

	public Label getLblAa80ie() {
		return lblAa80ie;
	}

	public Label getLblAa80im() {
		return lblAa80im;
	}

	public Label getLblAa80naRep0() {
		return lblAa80naRep0;
	}

	public Label getLblAa80naRep1() {
		return lblAa80naRep1;
	}

	public Label getLblAa80naRep2() {
		return lblAa80naRep2;
	}

	public Label getLblAa80naRep3() {
		return lblAa80naRep3;
	}

	public Label getLblAa80naRep4() {
		return lblAa80naRep4;
	}

	public Label getLblAa80nome() {
		return lblAa80nome;
	}

	public Label getLblAa80numero() {
		return lblAa80numero;
	}

	public Label getLblAa80rg() {
		return lblAa80rg;
	}

	public Label getLblAa80site2() {
		return lblAa80site2;
	}

	public Label getLblAa80suframa() {
		return lblAa80suframa;
	}

	public Label getLblAb15nome() {
		return lblAb15nome;
	}

	public Label getLblAb15nomeAtrelTipo() {
		return lblAb15nomeAtrelTipo;
	}

	public Label getLblAb15nomeViaPgto() {
		return lblAb15nomeViaPgto;
	}

	public Label getLblAb18descr() {
		return lblAb18descr;
	}

	public Label getLblAb31nome() {
		return lblAb31nome;
	}

	public Label getLblAb50descr1() {
		return lblAb50descr1;
	}

	public Label getLblAb50umf() {
		return lblAb50umf;
	}

	public Label getLblAb50umu() {
		return lblAb50umu;
	}

	public Label getLblAb50umv() {
		return lblAb50umv;
	}

	public Label getLblAb53descr() {
		return lblAb53descr;
	}

	public Label getLblAb60nome() {
		return lblAb60nome;
	}

	public Label getLblAb81cbairro() {
		return lblAb81cbairro;
	}

	public Label getLblAb81ccomplem() {
		return lblAb81ccomplem;
	}

	public Label getLblAb81ccp() {
		return lblAb81ccp;
	}

	public Label getLblAb81cendereco() {
		return lblAb81cendereco;
	}

	public Label getLblAb81cnumero() {
		return lblAb81cnumero;
	}

	public Label getLblAb81ebairro() {
		return lblAb81ebairro;
	}

	public Label getLblAb81ecomplem() {
		return lblAb81ecomplem;
	}

	public Label getLblAb81ecp() {
		return lblAb81ecp;
	}

	public Label getLblAb81eendereco() {
		return lblAb81eendereco;
	}

	public Label getLblAb81eendereco2() {
		return lblAb81eendereco2;
	}

	public Label getLblAb81eie() {
		return lblAb81eie;
	}

	public Label getLblAb81enumero() {
		return lblAb81enumero;
	}

	public Label getLblBa10data() {
		return lblBa10data;
	}

	public Label getLblBa10data2() {
		return lblBa10data2;
	}

	public Label getLblBa10data5() {
		return lblBa10data5;
	}

	public Label getLblBa10data7() {
		return lblBa10data7;
	}

	public Label getLblBa10num() {
		return lblBa10num;
	}

	public Label getLblBa10num2() {
		return lblBa10num2;
	}

	public Label getLblBa10num3() {
		return lblBa10num3;
	}

	public Label getLblcuf() {
		return lblcuf;
	}

	public Label getLblEa01cancmotivo() {
		return lblEa01cancmotivo;
	}

	public Label getLblEa01especie() {
		return lblEa01especie;
	}

	public Label getLblEa01marca() {
		return lblEa01marca;
	}

	public Label getLblEa01numero() {
		return lblEa01numero;
	}

	public Label getLblEa01obs1() {
		return lblEa01obs1;
	}

	public Label getLblEa01obs2() {
		return lblEa01obs2;
	}

	public Label getLblEa01obs3() {
		return lblEa01obs3;
	}

	public Label getLbleuf() {
		return lbleuf;
	}

	public Label getLblLivre() {
		return lblLivre;
	}

	public TextFieldNavegacao getNvgAa80Consulta() {
		return nvgAa80Consulta;
	}

	public TextFieldNavegacao getNvgAa80na() {
		return nvgAa80na;
	}

	public TextFieldNavegacao getNvgAa80naConsulta() {
		return nvgAa80naConsulta;
	}

	public TextFieldNavegacao getNvgAa80naDespacho() {
		return nvgAa80naDespacho;
	}

	public TextFieldNavegacao getNvgAa80naRedespacho() {
		return nvgAa80naRedespacho;
	}

	public TextFieldNavegacao getNvgAa80ni() {
		return nvgAa80ni;
	}

	public TextFieldNavegacao getNvgAa80niConsulta() {
		return nvgAa80niConsulta;
	}

	public TextFieldNavegacao getNvgAb50codigo() {
		return nvgAb50codigo;
	}

	public TextFieldNavegacao getNvgAb50ean() {
		return nvgAb50ean;
	}

	public TextFieldNavegacao getNvgAb50livre() {
		return nvgAb50livre;
	}

	public TextFieldNavegacao getNvgAb50na() {
		return nvgAb50na;
	}

	public TextFieldNavegacao getNvgAb50reduzido() {
		return nvgAb50reduzido;
	}

	public TextFieldNavegacao getNvgAb53() {
		return nvgAb53;
	}

	public TextFieldNavegacao getNvgEa012ccep() {
		return nvgEa012ccep;
	}

	public TextFieldNavegacao getNvgEa012cmunicipio() {
		return nvgEa012cmunicipio;
	}

	public TextFieldNavegacao getNvgEa012despacho() {
		return nvgEa012despacho;
	}

	public TextFieldNavegacao getNvgEa012ecep() {
		return nvgEa012ecep;
	}

	public TextFieldNavegacao getNvgEa012eent() {
		return nvgEa012eent;
	}

	public TextFieldNavegacao getNvgEa012emunicipio() {
		return nvgEa012emunicipio;
	}

	public TextFieldNavegacao getNvgEa012redespacho() {
		return nvgEa012redespacho;
	}

	public TextFieldNavegacao getNvgEa01atreltipo() {
		return nvgEa01atreltipo;
	}

	public TextFieldNavegacao getNvgEa01cancmotivo() {
		return nvgEa01cancmotivo;
	}

	public TextFieldNavegacao getNvgEa01condpagto() {
		return nvgEa01condpagto;
	}

	public TextFieldNavegacao getNvgEa01ent() {
		return nvgEa01ent;
	}

	public TextFieldNavegacao getNvgEa01pcd() {
		return nvgEa01pcd;
	}

	public TextFieldNavegacao getNvgEa01rep0() {
		return nvgEa01rep0;
	}

	public TextFieldNavegacao getNvgEa01rep1() {
		return nvgEa01rep1;
	}

	public TextFieldNavegacao getNvgEa01rep2() {
		return nvgEa01rep2;
	}

	public TextFieldNavegacao getNvgEa01rep3() {
		return nvgEa01rep3;
	}

	public TextFieldNavegacao getNvgEa01rep4() {
		return nvgEa01rep4;
	}

	public TextFieldNavegacao getNvgEa01tabpreco() {
		return nvgEa01tabpreco;
	}

	public TextFieldNavegacao getNvgEa01tipo() {
		return nvgEa01tipo;
	}

	public TextFieldNavegacao getNvgEa01viapgto() {
		return nvgEa01viapgto;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Panel getPnlAprovacoes() {
		return pnlAprovacoes;
	}

	public Panel getPnlAtrelamento() {
		return pnlAtrelamento;
	}

	public Panel getPnlCancelamento() {
		return pnlCancelamento;
	}

	public Panel getPnlConsulta() {
		return pnlConsulta;
	}

	public Panel getPnlControles() {
		return pnlControles;
	}

	public Panel getPnlDados1() {
		return pnlDados1;
	}

	public Panel getPnlDados2() {
		return pnlDados2;
	}

	public Panel getPnlDados3() {
		return pnlDados3;
	}

	public Panel getPnlDados4() {
		return pnlDados4;
	}

	public Panel getPnlDadosEntidade() {
		return pnlDadosEntidade;
	}

	public Panel getPnlEnderecoCobranca() {
		return pnlEnderecoCobranca;
	}

	public Panel getPnlEnderecoEntrega() {
		return pnlEnderecoEntrega;
	}

	public Panel getPnlEntidade() {
		return pnlEntidade;
	}

	public Panel getPnlFrete() {
		return pnlFrete;
	}

	public PanelRadioMPS getPnlMPS() {
		return pnlMPS;
	}

	public Panel getPnlPedido() {
		return pnlPedido;
	}

	public Panel getPnlRateio() {
		return pnlRateio;
	}

	public Panel getPnlRepresentantes() {
		return pnlRepresentantes;
	}

	public RadioButton getRdoEa01emisDocJa() {
		return rdoEa01emisDocJa;
	}

	public RadioButton getRdoEa01emisDocNao() {
		return rdoEa01emisDocNao;
	}

	public RadioButton getRdoEa01emisDocSim() {
		return rdoEa01emisDocSim;
	}

	public RadioButton getRdoEa01emisOEJa() {
		return rdoEa01emisOEJa;
	}

	public RadioButton getRdoEa01emisOENao() {
		return rdoEa01emisOENao;
	}

	public RadioButton getRdoEa01emisOESim() {
		return rdoEa01emisOESim;
	}

	public RadioButton getRdoEa01emisORJa() {
		return rdoEa01emisORJa;
	}

	public RadioButton getRdoEa01emisORNao() {
		return rdoEa01emisORNao;
	}

	public RadioButton getRdoEa01emisORSim() {
		return rdoEa01emisORSim;
	}

	public RadioButton getRdoEa01siJa() {
		return rdoEa01siJa;
	}

	public RadioButton getRdoEa01siNao() {
		return rdoEa01siNao;
	}

	public RadioButton getRdoEa01siSim() {
		return rdoEa01siSim;
	}

	public RadioButton getRdoNaoAtend() {
		return rdoNaoAtend;
	}

	public RadioButton getRdoOperCompra() {
		return rdoOperCompra;
	}
	public RadioButton getRdoOperVenda() {
		return rdoOperVenda;
	}
	public RadioButton getRdoParcial() {
		return rdoParcial;
	}
	public RadioButton getRdoTotal() {
		return rdoTotal;
	}

	public ScrollPane getScrAprovacao() {
		return scrAprovacao;
	}
	public ScrollPane getScrEa011() {
		return scrEa011;
	}
	public ScrollPane getScrEa013s() {
		return scrEa013s;
	}
	public ScrollPane getScrEa015s() {
		return scrEa015s;
	}
	public ScrollPane getScrEa016s() {
		return scrEa016s;
	}

	public ScrollPane getScrEa018s() {
		return scrEa018s;
	}
	public ScrollPane getScrEstoque() {
		return scrEstoque;
	}
	public ScrollPane getScrMovEstoque() {
		return scrMovEstoque;
	}
	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}
	public ScrollPane getScrollPane4() {
		return scrollPane4;
	}
	public ScrollPane getScrollPane5() {
		return scrollPane5;
	}
	public ScrollPane getScrollPane7() {
		return scrollPane7;
	}
	public ScrollPane getScrollPane8() {
		return scrollPane8;
	}
	public ScrollPane getScrollPane9() {
		return scrollPane9;
	}
	public Spread getSprDocConsulta() {
		return sprDocConsulta;
	}
	public Spread getSprEa011s() {
		return sprEa011s;
	}

	public Spread getSprEa013s() {
		return sprEa013s;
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
	public Spread getSprEstoque() {
		return sprEstoque;
	}
	public Spread getSprMovEstoque() {
		return sprMovEstoque;
	}
	public Spread getSprPedConsulta() {
		return sprPedConsulta;
	}
	public Spread getSprValores() {
		return sprValores;
	}
	public TabbedPane getTabPedido() {
		return tabPedido;
	}
	public TextFieldString getTxtAb15serie() {
		return txtAb15serie;
	}
	public TextFieldSpinnerInteger getTxtCasasDecimais() {
		return txtCasasDecimais;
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
	public TextFieldString getTxtEa012codigo() {
		return txtEa012codigo;
	}
	public TextFieldString getTxtEa012complem() {
		return txtEa012complem;
	}
	public TextFieldInteger getTxtEa012cp() {
		return txtEa012cp;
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
	public TextFieldString getTxtEa012eni() {
		return txtEa012eni;
	}
	public TextFieldString getTxtEa012enumero() {
		return txtEa012enumero;
	}
	public TextFieldString getTxtEa012fone() {
		return txtEa012fone;
	}
	public TextFieldString getTxtEa012ie() {
		return txtEa012ie;
	}
	public TextFieldString getTxtEa012im() {
		return txtEa012im;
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
	public TextFieldString getTxtEa012rg() {
		return txtEa012rg;
	}
	public TextFieldString getTxtea012suframa() {
		return txtea012suframa;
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
	public TextFieldData getTxtEa01dtemis() {
		return txtEa01dtemis;
	}
	public TextFieldString getTxtEa01especie() {
		return txtEa01especie;
	}
	public TextFieldString getTxtEa01marca() {
		return txtEa01marca;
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

	public TextFieldDecimal getTxtQuantidadeKit() {
		return txtQuantidadeKit;
	}
	public TextFieldDecimal getTxtTotalDoc() {
		return txtTotalDoc;
	}
	public TextFieldDecimal getTxtTotalPed() {
		return txtTotalPed;
	}
	public TextFieldDecimal getTxtValorRatear() {
		return txtValorRatear;
	}
	public Label getLabel34() {
		return label34;
	}
	public Label getLabel35() {
		return label35;
	}
	public Label getLabelAa80municipio5() {
		return labelAa80municipio5;
	}
	public Label getLabelAb81ecep2() {
		return labelAb81ecep2;
	}
	public Label getLabelAb81emunicipio2() {
		return labelAb81emunicipio2;
	}
	public Label getLblAb81ebairro2() {
		return lblAb81ebairro2;
	}
	public Label getLblAb81ecomplem2() {
		return lblAb81ecomplem2;
	}
	public Label getLblAb81eendereco3() {
		return lblAb81eendereco3;
	}
	public Label getLblAb81eie2() {
		return lblAb81eie2;
	}
	public Label getLblAb81enumero3() {
		return lblAb81enumero3;
	}
	public Label getLbleuf2() {
		return lbleuf2;
	}
	public TreeMap<Integer, String> getMapValores() {
		return mapValores;
	}

	public HashMap<String, Integer> getMapValoresNomes() {
		return mapValoresNomes;
	}

	public Decimal getNumPedAutom() {
		return numPedAutom;
	}
	public TextFieldNavegacao getNvgEa012scep() {
		return nvgEa012scep;
	}
	public TextFieldNavegacao getNvgEa012sent() {
		return nvgEa012sent;
	}
	public TextFieldNavegacao getNvgEa012smunicipio() {
		return nvgEa012smunicipio;
	}
	public Panel getPnlEnderecoSaida() {
		return pnlEnderecoSaida;
	}
	public ScrollPane getScrEa0151s() {
		return scrEa0151s;
	}
	public Spread getSprEa0151s() {
		return sprEa0151s;
	}
	public TextFieldString getTxtEa012sbairro() {
		return txtEa012sbairro;
	}
	public TextFieldString getTxtEa012scomplem() {
		return txtEa012scomplem;
	}
	public TextFieldString getTxtEa012sendereco() {
		return txtEa012sendereco;
	}
	public TextFieldString getTxtEa012sie() {
		return txtEa012sie;
	}
	public TextFieldString getTxtEa012sni() {
		return txtEa012sni;
	}
	public TextFieldString getTxtEa012snumero() {
		return txtEa012snumero;
	}
	public Button getBtnRecalcularItens() {
		return btnRecalcularItens;
	}
	public Button getBtnTotalizar() {
		return btnTotalizar;
	}
	public Label getLabel36() {
		return label36;
	}
	public Label getLblAa70nome() {
		return lblAa70nome;
	}
	public TextFieldNavegacao getNvgEa012cep() {
		return nvgEa012cep;
	}
	public TextFieldNavegacao getNvgEa012municipio() {
		return nvgEa012municipio;
	}
	public TextFieldNavegacao getNvgEa012pais() {
		return nvgEa012pais;
	}
	public TextFieldNavegacao getNvgEa012regiao() {
		return nvgEa012regiao;
	}
	public RadioButton getRdoEa01tiCNPJ() {
		return rdoEa01tiCNPJ;
	}
	public RadioButton getRdoEa01tiCPF() {
		return rdoEa01tiCPF;
	}
	public Button getBtnFixarDetalhamentoEstoque() {
		return btnFixarDetalhamentoEstoque;
	}
	public Label getLabel54() {
		return label54;
	}
	public Panel getPanel3() {
		return panel3;
	}
	public Panel getPanel4() {
		return panel4;
	}
	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}
	public Spread getSprEa0114s() {
		return sprEa0114s;
	}
	public TabbedPane getTabItens() {
		return tabItens;
	}
	public TextFieldDecimal getTxtTotalDetalhamentoEstoque() {
		return txtTotalDetalhamentoEstoque;
	}
	public TextFieldNavegacao getNvgEa01moeda() {
		return nvgEa01moeda;
	}
	public Button getBtnDemandaEstoque() {
		return btnDemandaEstoque;
	}
	public Label getLabelAb81emunicipio() {
		return labelAb81emunicipio;
	}
	public Label getLblAb81eie3() {
		return lblAb81eie3;
	}
	public TextFieldString getTxtEa01ieST() {
		return txtEa01ieST;
	}
	public Button getBtnIESubstTrib() {
		return btnIESubstTrib;
	}
	public Label getLabel31() {
		return label31;
	}
	public TextFieldString getTxtEa01descrdesc() {
		return txtEa01descrdesc;
	}
	public Panel getPnlObservacoes() {
		return pnlObservacoes;
	}
	public TextFieldNavegacao getNvgAb19msg1() {
		return nvgAb19msg1;
	}
	public Label getLblAb19msg1() {
		return lblAb19msg1;
	}
	public Label getLblAb19msg2() {
		return lblAb19msg2;
	}
	public TextFieldNavegacao getNvgAb19msg2() {
		return nvgAb19msg2;
	}
	public Label getLabel78() {
		return label78;
	}
	public TextFieldNavegacao getNvgEa01pSintegra() {
		return nvgEa01pSintegra;
	}
	public Label getLblAb14descr() {
		return lblAb14descr;
	}
	public CheckBox getChkMostrarMovEstDuranteNavegacao() {
		return chkMostrarMovEstDuranteNavegacao;
	}
	public CheckBox getChkMostrarItensAtendDuranteNavegacao() {
		return chkMostrarItensAtendDuranteNavegacao;
	}
	public Label getLblAa80naLabel() {
		return lblAa80naLabel;
	}
	public Label getLabel99() {
		return label99;
	}
	public TextFieldInteger getTxtEa01numLabel() {
		return txtEa01numLabel;
	}
	public Label getLabel98() {
		return label98;
	}
	public TextFieldNavegacao getNvgAa80naeent() {
		return nvgAa80naeent;
	}
	public TextFieldNavegacao getNvgAa80nasent() {
		return nvgAa80nasent;
	}
	public Button getBtnConsultarItens() {
		return btnConsultarItens;
	}
	public CheckBox getChkExecutarFormula() {
		return chkExecutarFormula;
	}
	public Label getLabel103() {
		return label103;
	}
	public TextFieldString getTxtPedCli() {
		return txtPedCli;
	}
	public TextFieldData getTxtDtEnt() {
		return txtDtEnt;
	}
	public Label getLabel104() {
		return label104;
	}
	public TabbedPane getTabEstoque() {
		return tabEstoque;
	}
	public Panel getPanel5() {
		return panel5;
	}
	public Panel getPanel6() {
		return panel6;
	}
	public Label getLabel40() {
		return label40;
	}
	public TextFieldDecimal getTxtAtual() {
		return txtAtual;
	}
	public Label getLabel41() {
		return label41;
	}
	public TextFieldDecimal getTxtDisponivel() {
		return txtDisponivel;
	}
	public Label getLabel42() {
		return label42;
	}
	public TextFieldDecimal getTxtIndisponivel() {
		return txtIndisponivel;
	}
	public Label getLabel43() {
		return label43;
	}
	public TextFieldDecimal getTxtVendido() {
		return txtVendido;
	}
	public Label getLabel44() {
		return label44;
	}
	public TextFieldDecimal getTxtComprado() {
		return txtComprado;
	}
	public Label getLabel45() {
		return label45;
	}
	public TextFieldDecimal getTxtLiquido() {
		return txtLiquido;
	}
	public Button getBtnImportarItensSI() {
		return btnImportarItensSI;
	}
	public TabbedPane getTabItem() {
		return tabItem;
	}
	public Panel getPanel7() {
		return panel7;
	}
	public Panel getPanel8() {
		return panel8;
	}
	public ScrollPane getScrollPane6() {
		return scrollPane6;
	}
	public TextArea getTxtAa50complem() {
		return txtAa50complem;
	}
	public ScrollPane getScrollPane13() {
		return scrollPane13;
	}
	public TextArea getTxtAb50obs() {
		return txtAb50obs;
	}
	public ScrollPane getScrollPane10() {
		return scrollPane10;
	}
	public TextArea getTxtAa50espec() {
		return txtAa50espec;
	}
	public Label getLabel46() {
		return label46;
	}
	public TextFieldNavegacao getNvgAb19msg3() {
		return nvgAb19msg3;
	}
	public Label getLblAb19msg3() {
		return lblAb19msg3;
	}
	public ScrollPane getScrollPane3() {
		return scrollPane3;
	}
	public TextArea getTxtEa01obs4() {
		return txtEa01obs4;
	}
	public ScrollPane getScrRomaneios() {
		return scrRomaneios;
	}
	public Spread getSprRomaneios() {
		return sprRomaneios;
	}
	public ScrollPane getScrLotes() {
		return scrLotes;
	}
	public Spread getSprLotes() {
		return sprLotes;
	}
	public ScrollPane getScrDocumentos() {
		return scrDocumentos;
	}
	public Spread getSprDocumentos() {
		return sprDocumentos;
	}
	public Button getBtnConsultaDetalhada() {
		return btnConsultaDetalhada;
	}
	public Button getBtnConsultaDocumentos() {
		return btnConsultaDocumentos;
	}
	public Button getBtnPainel() {
		return btnPainel;
	}
	public Label getLabel38() {
		return label38;
	}
	public Label getLabel39() {
		return label39;
	}
	public Integer getOper() {
		return oper;
	}
	public Button getBtnImportarItensFornHomologados() {
		return btnImportarItensFornHomologados;
	}
	public Panel getPanel9() {
		return panel9;
	}
	public Panel getPnlSubDocsProducao() {
		return pnlSubDocsProducao;
	}
	public Button getBtnConsultarSubDocs() {
		return btnConsultarSubDocs;
	}
	public RadioButton getRdoPedidoAtualSubDocs() {
		return rdoPedidoAtualSubDocs;
	}
	public RadioButton getRdoPedidosExibidosSubDocs() {
		return rdoPedidosExibidosSubDocs;
	}
	private ScrollPane scrollPane1;
	private Label label34;
	private Button btnTotalizar;
	private Button btnRecalcularItens;
	private Label lblAa70nome;
	private Label label36;
	private ScrollPane scrEstoque;
	private ScrollPane scrEa011;
	private ScrollPane scrEa013s;
	private ScrollPane scrAprovacao;
	private ScrollPane scrEa015s;
	private ScrollPane scrEa0151s;
	private ScrollPane scrEa016s;
	private Panel pnlEnderecoSaida;
	private Label lblAb81eendereco3;
	private Label lblAb81ecomplem2;
	private Label lblAb81enumero3;
	private Label lblAb81ebairro2;
	private TextFieldNavegacao nvgEa012scep;
	private Label labelAb81ecep2;
	private Label lbleuf2;
	private TextFieldNavegacao nvgEa012smunicipio;
	private Label labelAb81emunicipio2;
	private Label lblAb81eie2;
	private Label labelAa80municipio5;
	private TextFieldNavegacao nvgEa012sent;
	private Label label35;
	private ScrollPane scrollPane7;
	private ScrollPane scrollPane8;
	private ScrollPane scrollPane9;
	private TextFieldNavegacao nvgEa012municipio;
	private TextFieldNavegacao nvgEa012cep;
	private ScrollPane scrMovEstoque;
	private ScrollPane scrEa018s;


	private ScrollPane scrollPane4;

	private ScrollPane scrollPane5;
	
	public ControleDeNavegacao getControleEa01pcd() {	return controleEa01pcd;	}
	public ControleDeNavegacao getControleEa01tipo() {	return controleEa01tipo;	}
	public ControleDeNavegacao getControleEa01ent() {	return controleEa01ent;	}
	public ControleDeNavegacao getControleEa012pais() {	return controleEa012pais;	}
	public ControleDeNavegacao getControleEa012regiao() {	return controleEa012regiao;	}
	public ControleDeNavegacao getControleEa012cep() {	return controleEa012cep;	}
	public ControleDeNavegacao getControleEa012municipio() {	return controleEa012municipio;	}
	public ControleDeNavegacao getControleAb50item() {	return controleAb50item;	}	
	public ControleDeNavegacao getControleAb53() {	return controleAb53;	}
	public ControleDeNavegacao getControleEa01rep0() {	return controleEa01rep0;	}
	public ControleDeNavegacao getControleEa01rep1() {	return controleEa01rep1;	}
	public ControleDeNavegacao getControleEa01rep2() {	return controleEa01rep2;	}
	public ControleDeNavegacao getControleEa01rep3() {	return controleEa01rep3;	}
	public ControleDeNavegacao getControleEa01rep4() {	return controleEa01rep4;	}
	public ControleDeNavegacao getControleEa01tabpreco() {	return controleEa01tabpreco;	}
	public ControleDeNavegacao getControleEa01moeda() {	return controleEa01moeda;	}
	public ControleDeNavegacao getControleEa01condpgto() {	return controleEa01condpgto;	}
	public ControleDeNavegacao getControleEa01viapgto() {	return controleEa01viapgto;	}
	public ControleDeNavegacao getControleEa01cancmotivo() {	return controleEa01cancmotivo;	}
	public ControleDeNavegacao getControleEa01atreltipo() {	return controleEa01atreltipo;	}
	public ControleDeNavegacao getControleEa01pSintegra() {	return controleEa01pSintegra;	}
	public ControleDeNavegacao getControleEa011item() {	return controleEa011item;	}
	public ControleDeNavegacao getControleEa011local() {	return controleEa011local;	}
	public ControleDeNavegacao getControleEa011csticms() {	return controleEa011csticms;	}
	public ControleDeNavegacao getControleEa011cfop() {	return controleEa011cfop;	}	
	public ControleDeNavegacao getControleEa011pccd() {	return controleEa011pccd;	}	
	public ControleDeNavegacao getControleEa011pfcd() {	return controleEa011pfcd;	}
	public ControleDeNavegacao getControleEa011ncm() {	return controleEa011ncm;	}
	public ControleDeNavegacao getControleEa011cstipi() {	return controleEa011cstipi;	}
	public ControleDeNavegacao getControleEa011cstpis() {	return controleEa011cstpis;	}
	public ControleDeNavegacao getControleEa011cstcofins() {	return controleEa011cstcofins;	}
	public ControleDeNavegacao getControleEa011natoper() {	return controleEa011natoper;	}	
	public ControleDeNavegacao getControleEa011un() {	return controleEa011un;	}	
	public ControleDeNavegacao getControleEa012ecep() {	return controleEa012ecep;	}
	public ControleDeNavegacao getControleEa012ccep() {	return controleEa012ccep;	}
	public ControleDeNavegacao getControleEa012cmunicipio() {	return controleEa012cmunicipio;	}
	public ControleDeNavegacao getControleEa012despacho() {	return controleEa012despacho;	}
	public ControleDeNavegacao getControleEa012redespacho() {	return controleEa012redespacho;	}
	public ControleDeNavegacao getControleEa012eent() {	return controleEa012eent;	}
	public ControleDeNavegacao getControleEa012emunicipio() {	return controleEa012emunicipio;	}
	public ControleDeNavegacao getControleEa012scep() {	return controleEa012scep;	}
	public ControleDeNavegacao getControleEa012sent() {	return controleEa012sent;	}
	public ControleDeNavegacao getControleEa012smunicipio() {	return controleEa012smunicipio;	}	
	public ControleDeNavegacao getControleEa0151nat() {	return controleEa0151nat;	}
	public ControleDeNavegacao getControleEa015cc() {	return controleEa015cc;	}
	public ControleDeNavegacao getControleAb501() {	return controleAb501;	}
	public ControleDeNavegacao getControleEa017user() {	return controleEa017user;	}
	public ControleDeNavegacao getControleEa016TipoDocRef() {	return controleEa016TipoDocRef;	}
	public ControleDeNavegacao getControleEa016ent() {	return controleEa016ent;	}
	public ControleDeNavegacao getControleEa011cc() {	return controleEa011cc;	}
	public ControleDeNavegacao getControleEa011nat() {	return controleEa011nat;	}
	public ControleDeNavegacao getControleEa011stat() {	return controleEa011stat;	}	
	public ControleDeNavegacao getControleEa0114cc() {	return controleEa0114cc;	}
	public ControleDeNavegacao getControleEa0114nat() {	return controleEa0114nat;	}
	public ControleDeNavegacao getControleEa0114local() {	return controleEa0114local;	}
	public ControleDeNavegacao getControleEa0114stat() {	return controleEa0114stat;	}
	public ControleDeNavegacao getControleEa0114un() {	return controleEa0114un;	}	
	public ControleDeNavegacao getControleAa80consulta() { return controleAa80consulta; }	
	public ControleDeNavegacao getControleAb19msg1() { return controleAb19msg1; }	
	public ControleDeNavegacao getControleAb19msg2() { return controleAb19msg2; }
	public ControleDeNavegacao getControleAb19msg3() { return controleAb19msg3; }
	public Ab01DAO getAb01Dao() { return ab01Dao; }
	public Ea012DAO getEa012Dao() { return ea012Dao; }
	public Ea013DAO getEa013Dao() { return ea013Dao; }
	public Ea015DAO getEa015Dao() { return ea015Dao; }	
	public Ea0151DAO getEa0151Dao() { return ea0151Dao; }	
	public Ea01DAO getEa01Dao() { return ea01Dao; }
	public Ab501DAO getAb501Dao() { return ab501Dao; }
	public Bc02DAO getBc02Dao() {	return bc02Dao;   }
	public Ab19DAO getAb19Dao() {    return ab19Dao;    }
	public Ab50DAO getAb50Dao() {	return ab50Dao; }
	public Cb01DAO getCb01Dao() {	return cb01Dao; }
	public Da02DAO getDa02Dao() {	return da02Dao; }
	public Ab40DAO getAb40Dao() { return ab40Dao; }
	public Ab20DAO getAb20Dao() {	return ab20Dao; }	
	public Cb05DAO getCb05Dao() {	return cb05Dao;	}
	public Ab15DAO getAb15Dao() {	return ab15Dao;	}
	public Ea011DAO getEa011Dao() {	return ea011Dao;	}
	public Aa653DAO getAa653Dao() {	return aa653Dao;	}
	public Ea0114DAO getEa0114Dao() {	return ea0114Dao;	}
	public Ea101DAO getEa101Dao() {	return ea101Dao;	}
	public Ea018DAO getEa018Dao() {	return ea018Dao;	}
	public Cb041DAO getCb041Dao() {	return cb041Dao;	}
	public Cb02DAO getCb02Dao() {	return cb02Dao;	}
	public Cb06DAO getCb06Dao() {	return cb06Dao;	}
	public Ab601DAO getAb601Dao() {	return ab601Dao;	}
	public Aa601DAO getAa601Dao() {	return aa601Dao;	}
	public Bc03BO getBc03Bo() {	return bc03Bo;	}	
	public Ea01BO getEa01Bo() {	return ea01Bo;	}
	public Ab80BO getAb80Bo() {	return ab80Bo;	}
	public SCOBO getScoBo() {	return scoBo;	}
	public Cb05BO getCb05Bo() {	return cb05Bo;	}
	public SCFBO getScfBo() {	return scfBo;	}
	
	public String getCampoFrete() {	return campoFrete;	}
	public String getCampoIpi() {	return campoIpi;	}	
	public String getCampoIcmsST() {	return campoIcmsST;	}
	public String getCCustoVenda() {	return cCustoVenda;	}
	public Ab20 getAb20Venda() {	return ab20Venda;	}
	public String getCCustoCompra() {	return cCustoCompra;	}	
	public Ab20 getAb20Compra() {	return ab20Compra;	}
	public String getCampoLivre() {	return campoLivre;	}
	public Decimal getAcessoPrecoPed() {	return acessoPrecoPed; }

	public Decimal getAcessoPedPCD() {
		return acessoPedPCD;
	}

	public Decimal getAcessoPedCP() {
		return acessoPedCP;
	}

	public Decimal getAcessoPedTP() {
		return acessoPedTP;
	}

	public Decimal getAcessoPC() {
		return acessoPC;
	}

	public Decimal getAcessoPV() {
		return acessoPV;
	}

	public Decimal getAjustarPedLote() {
		return ajustarPedLote;
	}

	public Decimal getRepetirItensCompra() {
		return repetirItensCompra;
	}

	public Decimal getRepetirItensVenda() {
		return repetirItensVenda;
	}

	public List<Aa30> getUsersByAprovPedCompra() {
		return usersByAprovPedCompra;
	}

	public List<Aa30> getUsersByAprovPedVenda() {
		return usersByAprovPedVenda;
	}

	public List<Long> getEa01sAtrelados() {
		return ea01sAtrelados;
	}

	public static Long getIdDocSendoVisualizado() {
		return idDocSendoVisualizado;
	}

	public boolean isLoadTela() {
		return loadTela;
	}

	public Set<Long> getAb50ids() {
		return ab50ids;
	}

	public Set<Long> getCb02ids() {
		return cb02ids;
	}

	public KeyListener getKeyListnerEnterAb50item() {
		return keyListnerEnterAb50item;
	}

	public Action getBotaoUltimosDocumentosAction() {
		return botaoUltimosDocumentosAction;
	}

	public RadioButton getRdoEa012etiCNPJ() {
		return rdoEa012etiCNPJ;
	}

	public RadioButton getRdoEa012etiCPF() {
		return rdoEa012etiCPF;
	}

	public RadioButton getRdoEa012stiCNPJ() {
		return rdoEa012stiCNPJ;
	}

	public RadioButton getRdoEa012stiCPF() {
		return rdoEa012stiCPF;
	}

	public ControleDeNavegacao getControleEa011csosn() {
		return controleEa011csosn;
	}

	public Ba111DAO getBa111Dao() {
		return ba111Dao;
	}

	public Label getLabel47() {
		return label47;
	}

	public TextFieldData getTxtEa01dtvctoped() {
		return txtEa01dtvctoped;
	}

	public Label getLabelAa80municipio6() {
		return labelAa80municipio6;
	}

	public TextFieldNavegacao getNvgEa012eregiao() {
		return nvgEa012eregiao;
	}

	public ControleDeNavegacao getControleEa011codbccred() {
		return controleEa011codbccred;
	}

	public ControleDeNavegacao getControleEa012eregiao() {
		return controleEa012eregiao;
	}

	public Ab80DAO getAb80Dao() {
		return ab80Dao;
	}

	public Panel getPanel10() {
		return panel10;
	}

	public Label getLabel48() {
		return label48;
	}

	public TextFieldNavegacao getNvgDa40() {
		return nvgDa40;
	}

	public Label getLabel49() {
		return label49;
	}

	public TextFieldDecimal getTxtSaldoAdiantamento() {
		return txtSaldoAdiantamento;
	}

	public TextFieldDecimal getTxtValorAmortizarAdiantamento() {
		return txtValorAmortizarAdiantamento;
	}

	public Label getLabel50() {
		return label50;
	}

	public Button getBtnAplicarAmortizacaoAdiantamento() {
		return btnAplicarAmortizacaoAdiantamento;
	}

	public ControleDeNavegacao getControleEa01adiant() {
		return controleEa01adiant;
	}

	public Da40DAO getDa40Dao() {
		return da40Dao;
	}

	public Decimal getPosCampoAmortAdiant() {
		return posCampoAmortAdiant;
	}

	public String getCampoAmortAdiant() {
		return campoAmortAdiant;
	}

	public Label getLabel124() {
		return label124;
	}

	public Button getBtnContatos() {
		return btnContatos;
	}

	public Panel getPanel11() {
		return panel11;
	}

	public ScrollPane getScrollPane11() {
		return scrollPane11;
	}

	public TextArea getTxtEa01obs6() {
		return txtEa01obs6;
	}

	public Da40BO getDa40Bo() {
		return da40Bo;
	}

	public String getcCustoVenda() {
		return cCustoVenda;
	}

	public String getcCustoCompra() {
		return cCustoCompra;
	}

	public Button getBtnConsultarEntidade() {
		return btnConsultarEntidade;
	}

	public Button getBtnGerarDoc() {
		return btnGerarDoc;
	}

	public Bc03DAO getBc03Dao() {
		return bc03Dao;
	}

	public Panel getPanel12() {
		return panel12;
	}

	public Label getLabel51() {
		return label51;
	}

	public Label getLabel52() {
		return label52;
	}

	public Label getLabel53() {
		return label53;
	}

	public TextFieldData getTxtEa01dtinc() {
		return txtEa01dtinc;
	}

	public TextFieldHora getTxtEa01horainc() {
		return txtEa01horainc;
	}

	public TextFieldNavegacao getNvgAa30uin() {
		return nvgAa30uin;
	}

	public Label getLblAa30nome() {
		return lblAa30nome;
	}

	public ControleDeNavegacao getControleEa013tipo() {
		return controleEa013tipo;
	}

	public ControleDeNavegacao getControleEa013ent() {
		return controleEa013ent;
	}

	public ControleDeNavegacao getControleEa01uinc() {
		return controleEa01uinc;
	}

	public Panel getPnlDados5() {
		return pnlDados5;
	}

	public ScrollPane getScrollPane12() {
		return scrollPane12;
	}

	public Spread getSprEa07s() {
		return sprEa07s;
	}

	public Label getLabel55() {
		return label55;
	}

	public Button getBtnDesbloquear() {
		return btnDesbloquear;
	}

	public ControleDeNavegacao getControleEa07consistencia() {
		return controleEa07consistencia;
	}

	public ControleDeNavegacao getControleEa07user() {
		return controleEa07user;
	}

	public Ab05DAO getAb05Dao() {
		return ab05Dao;
	}

	public ConsistenciaBO getConsistenciaBo() {
		return consistenciaBo;
	}

	public Ea01 getEa01salvamento() {
		return ea01salvamento;
	}

	public ScrollPane getScrOrdensCompra() {
		return scrOrdensCompra;
	}

	private Label label56;

	private Button btnColetar;

	private Label label59;

	private Button btnSetarDadoItens;

	private Label label105;

	private Label label106;

	private TabbedPane tabOpcoes;

	private Panel pnlKit;

	private JSeparator separator2;

	private Label label137;

	private Label label138;

	private Button btnImportarXMLB2B;

	private TextFieldString lblEa012euf;

	private Button btnCepEntrega;

	private Button btnEnderecosEntrega;

	private TextFieldString lblEa012cuf;

	private Button btnCepCobranca;

	private TextFieldString lblEa012suf;

	private Button btnCepSaidaColeta;

	private Label label60;

	private TextFieldNavegacao nvgAb45codigo;

	private Label lblAb45nome;

	private Button btnManipularDocumento;

	private Label label57;

	private Label label58;

	private Panel panel15;

	private Label label62;

	private Panel panel14;

	private Label label130;

	private TextFieldNavegacao nvgAa85codigo;

	private Label lblAa85nome;

	private Label lblAa85ufplaca;

	private Label lblAa85placa;

	private Label lblAa85placa2;

	private Label lblAa85placa3;

	private Label lblAa85ufplaca3;

	private Label lblAa85ufplaca2;

	private Label lblAa85nome2;

	private Label lblAa85nome3;

	private TextFieldNavegacao nvgAa85codigo3;

	private TextFieldNavegacao nvgAa85codigo2;

	private Label label135;

	private Label label136;

	private TextFieldString txtEa012uf;

	private Button btnCepDadosEntidade;

	private Panel panel13;

	private Panel panel18;

	private Label lblEa012obscontnfe0;

	private Label lblEa012obscontnfe1;

	private Label label140;

	private Panel panel16;

	private Panel panel24;

	private Panel panel41;

	private Panel panel40;

	private Panel panel43;

	private Label label141;

	private Label label142;

	private Panel panel44;

	private Label label143;

	private Label label144;

	private Panel panel42;

	private Label lblAb15nomeConsulta;

	private TabbedPane tabbedPane1;

	private Panel panel47;

	private Panel panel17;

	private Panel panel45;

	private Panel panel46;

	private Label label145;

	public Spread getSprOrdensCompra() {
		return sprOrdensCompra;
	}

	public Ab051DAO getAb051Dao() {
		return ab051Dao;
	}

	public Button getBtnSetarDadoItens() {
		return btnSetarDadoItens;
	}

	public Panel getPanel13() {
		return panel13;
	}

	public Label getLblItensAtendidos() {
		return lblItensAtendidos;
	}

	public ControleDeNavegacao getControleEa011contrprev() {
		return controleEa011contrprev;
	}

	public Decimal getRefazerDadosIntegr() {
		return refazerDadosIntegr;
	}

	public Decimal getRefazerCalcFrete() {
		return refazerCalcFrete;
	}

	public Button getBtnManipularDocumento() {
		return btnManipularDocumento;
	}

	public Integer getExecutouManipularDoc() {
		return executouManipularDoc;
	}

	public Label getLabel105() {
		return label105;
	}

	public TextFieldData getTxtEa012database() {
		return txtEa012database;
	}

	public Label getLabel106() {
		return label106;
	}

	public TextFieldData getTxtEa012datacambio() {
		return txtEa012datacambio;
	}

	public ComboBox getCmbEa012despfrete() {
		return cmbEa012despfrete;
	}

	public Label getLabel56() {
		return label56;
	}

	public ComboBox getCmbEa012despfretered() {
		return cmbEa012despfretered;
	}

	public Label getLblUmuEstoquesSaldos() {
		return lblUmuEstoquesSaldos;
	}

	public ControleDeNavegacao getControleEa011eun() {
		return controleEa011eun;
	}

	public Aa33DAO getAa33Dao() {
		return aa33Dao;
	}

	public String getCampoFreteRed() {
		return campoFreteRed;
	}

	public Button getBtnCepEntrega() {
		return btnCepEntrega;
	}

	public Button getBtnCepCobranca() {
		return btnCepCobranca;
	}

	public Button getBtnCepSaidaColeta() {
		return btnCepSaidaColeta;
	}

	public Label getLabel57() {
		return label57;
	}

	public ComboBox getCmbEa012consfinal() {
		return cmbEa012consfinal;
	}

	public Label getLabel58() {
		return label58;
	}

	public Button getBtnColetar() {
		return btnColetar;
	}

	public ComboBox getCmbEa012presenca() {
		return cmbEa012presenca;
	}

	public Button getBtnCepDadosEntidade() {
		return btnCepDadosEntidade;
	}

	public TabbedPane getTabOpcoes() {
		return tabOpcoes;
	}

	public Panel getPnlKit() {
		return pnlKit;
	}

	public Button getBtnImportarXMLB2B() {
		return btnImportarXMLB2B;
	}

	public Button getBtnGerarXMLB2B() {
		return btnGerarXMLB2B;
	}

	public String getPathB2B() {
		return pathB2B;
	}

	public Label getLabel59() {
		return label59;
	}

	public Label getLabel60() {
		return label60;
	}

	public TextFieldNavegacao getNvgAb45codigo() {
		return nvgAb45codigo;
	}

	public Label getLblAb45nome() {
		return lblAb45nome;
	}

	public Button getBtnAcompanhamento() {
		return btnAcompanhamento;
	}

	public ControleDeNavegacao getControleEa01banco() {
		return controleEa01banco;
	}

	public Panel getPanel15() {
		return panel15;
	}

	public Label getLabel62() {
		return label62;
	}

	public TextFieldString getTxtEa012motorista() {
		return txtEa012motorista;
	}

	public TextFieldString getTxtEa012cpfMotorista() {
		return txtEa012cpfMotorista;
	}

	public Panel getPanel14() {
		return panel14;
	}

	public Label getLabel130() {
		return label130;
	}

	public TextFieldNavegacao getNvgAa85codigo() {
		return nvgAa85codigo;
	}

	public Label getLblAa85nome() {
		return lblAa85nome;
	}

	public Label getLblAa85ufplaca() {
		return lblAa85ufplaca;
	}

	public Label getLblAa85placa() {
		return lblAa85placa;
	}

	public Label getLblAa85placa2() {
		return lblAa85placa2;
	}

	public Label getLblAa85placa3() {
		return lblAa85placa3;
	}

	public Label getLblAa85ufplaca3() {
		return lblAa85ufplaca3;
	}

	public Label getLblAa85ufplaca2() {
		return lblAa85ufplaca2;
	}

	public Label getLblAa85nome2() {
		return lblAa85nome2;
	}

	public Label getLblAa85nome3() {
		return lblAa85nome3;
	}

	public TextFieldNavegacao getNvgAa85codigo3() {
		return nvgAa85codigo3;
	}

	public TextFieldNavegacao getNvgAa85codigo2() {
		return nvgAa85codigo2;
	}

	public Label getLabel135() {
		return label135;
	}

	public Label getLabel136() {
		return label136;
	}

	public Button getBtnConsultaAcompanhamento() {
		return btnConsultaAcompanhamento;
	}

	public boolean isModoInclusao() {
		return modoInclusao;
	}

	public boolean isFecharTelaAoSalvar() {
		return fecharTelaAoSalvar;
	}

	public Ab80 getEntidade() {
		return entidade;
	}

	public Button getBtnEnderecosEntrega() {
		return btnEnderecosEntrega;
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

	public Button getBtnClonar() {
		return btnClonar;
	}

	public String getUltimaPesquisaItem() {
		return ultimaPesquisaItem;
	}

	public JSeparator getSeparator2() {
		return separator2;
	}

	public Label getLabel137() {
		return label137;
	}

	public TextFieldInteger getTxtFormula() {
		return txtFormula;
	}

	public TextFieldDecimal getTxtQtdeComposicao() {
		return txtQtdeComposicao;
	}

	public Label getLabel138() {
		return label138;
	}

	public boolean isDisableSprPedConsultaFocus() {
		return disableSprPedConsultaFocus;
	}

	public Panel getPanel16() {
		return panel16;
	}

	public Panel getPanel24() {
		return panel24;
	}

	public TextFieldNavegacao getNvgAb80repConsulta() {
		return nvgAb80repConsulta;
	}

	public TextFieldNavegacao getNvgAa80naRepConsulta() {
		return nvgAa80naRepConsulta;
	}

	public TextFieldNavegacao getNvgAa80niRepConsulta() {
		return nvgAa80niRepConsulta;
	}

	public Panel getPanel41() {
		return panel41;
	}

	public TextFieldString getTxtPedCliente() {
		return txtPedCliente;
	}

	public Panel getPanel40() {
		return panel40;
	}

	public TextFieldNavegacao getNvgAb36codigo() {
		return nvgAb36codigo;
	}

	public Panel getPanel43() {
		return panel43;
	}

	public Label getLabel141() {
		return label141;
	}

	public Label getLabel142() {
		return label142;
	}

	public TextFieldData getTxtEmisIni() {
		return txtEmisIni;
	}

	public TextFieldData getTxtEmisFin() {
		return txtEmisFin;
	}

	public Panel getPanel44() {
		return panel44;
	}

	public Label getLabel143() {
		return label143;
	}

	public Label getLabel144() {
		return label144;
	}

	public TextFieldInteger getTxtNumIni() {
		return txtNumIni;
	}

	public TextFieldInteger getTxtNumFin() {
		return txtNumFin;
	}

	public ComboBox getCmbCancelamento() {
		return cmbCancelamento;
	}

	public ComboBox getCmbAtrelamento() {
		return cmbAtrelamento;
	}

	public Panel getPanel42() {
		return panel42;
	}

	public TextFieldNavegacao getNvgAb15codigo() {
		return nvgAb15codigo;
	}

	public Label getLblAb15nomeConsulta() {
		return lblAb15nomeConsulta;
	}

	public TabbedPane getTabbedPane1() {
		return tabbedPane1;
	}

	public Panel getPanel47() {
		return panel47;
	}

	public ComboBox getCmbPedCompraVenda() {
		return cmbPedCompraVenda;
	}

	public ComboBox getCmbAtendimento() {
		return cmbAtendimento;
	}

	public ComboBox getCmbAprovacao() {
		return cmbAprovacao;
	}

	public ComboBox getCmbBloqueio() {
		return cmbBloqueio;
	}

	public Panel getPanel17() {
		return panel17;
	}

	public Panel getPanel45() {
		return panel45;
	}

	public ComboBox getCmbDocEntradaSaida() {
		return cmbDocEntradaSaida;
	}

	public Panel getPanel46() {
		return panel46;
	}

	public TextFieldData getTxtEntradaIni() {
		return txtEntradaIni;
	}

	public Label getLabel145() {
		return label145;
	}

	public TextFieldData getTxtEntradaFin() {
		return txtEntradaFin;
	}

	public Ab76BO getAb76Bo() {
		return ab76Bo;
	}

	public ControleDeNavegacao getControleAb80repConsulta() {
		return controleAb80repConsulta;
	}

	public ControleDeNavegacao getControleAb36codigoConsulta() {
		return controleAb36codigoConsulta;
	}

	public ControleDeNavegacao getControleAb15codigoConsulta() {
		return controleAb15codigoConsulta;
	}

	public TextFieldString getLblEa012euf() {
		return lblEa012euf;
	}

	public TextFieldString getLblEa012cuf() {
		return lblEa012cuf;
	}

	public TextFieldString getLblEa012suf() {
		return lblEa012suf;
	}

	public TextFieldString getTxtEa012uf() {
		return txtEa012uf;
	}

	public Panel getPanel18() {
		return panel18;
	}

	public Label getLblEa012obscontnfe0() {
		return lblEa012obscontnfe0;
	}

	public TextFieldString getTxtEa012obscontnfe0() {
		return txtEa012obscontnfe0;
	}

	public Label getLblEa012obscontnfe1() {
		return lblEa012obscontnfe1;
	}

	public TextFieldString getTxtEa012obscontnfe1() {
		return txtEa012obscontnfe1;
	}

	public Label getLblEa012obscontnfe2() {
		return lblEa012obscontnfe2;
	}

	public TextFieldString getTxtEa012obscontnfe2() {
		return txtEa012obscontnfe2;
	}

	public Label getLabel140() {
		return label140;
	}

	public TextFieldString getTxtEa012niautnfe0() {
		return txtEa012niautnfe0;
	}

	public Label getLabel139() {
		return label139;
	}

	public TextFieldString getTxtEa012niautnfe1() {
		return txtEa012niautnfe1;
	}

	public Label getLabel75() {
		return label75;
	}

	public TextFieldString getTxtEa012niautnfe2() {
		return txtEa012niautnfe2;
	}

	/**
	 * Reabre a edição da célula e dispara o focus lost dos adapters da coluna de quantidade faturada.
	 */
	public void sprEa011sFocusLostCustomizacao(final int row, final int col, final String column) {
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				sprEa011s.editarCelula(row, column);
				for (SpreadColumnFocusAdapter adapter : sprEa011s.getColuna(campoQtdeFat).getFocusAdapters()) {
					adapter.editorFocusLost();
				}
			}
		});
	}

	// Customização ao pré configurar grid [sprEa011s]
	protected void customizacaoSprEa011sPreConfigurar() {
	}

	class InnerClassAuxScript extends JDialog implements ActionListener {
		private ScrollPane scroll;
		private TextArea txtMsg;
		private Button btnOk;

		private KeyListener keyListnerOk = new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				try {
					if (e.getKeyCode() == KeyEvent.VK_ENTER) {
						actionPerformed(null);
					}
				} catch (Exception err) {
					TelaErro.trataErro(err, "Erro ao ativar botão.");
				}
			}
		};

		InnerClassAuxScript(String mensagem, boolean mensagemScript) {
			setTitle(mensagemScript ? "Mensagem do Script de Consistência" : "Justificativa para Desbloqueio");
			setSize(500, 250);
			setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
			setResizable(false);
			setModal(true);
			getContentPane().setLayout(new BorderLayout());
			setLocationRelativeTo(null);

			txtMsg = new TextArea();
			txtMsg.setBorder(null);
			txtMsg.setLineWrap(false);
			if (mensagemScript) {
				txtMsg.setEditable(false);
			}
			txtMsg.setValor(mensagem);

			scroll = new ScrollPane();
			scroll.setViewportView(txtMsg);

			btnOk = new Button("OK");
			btnOk.addActionListener(this);

			MetodosDiversos.retiraEnterComoTab(btnOk);
			btnOk.addKeyListener(keyListnerOk);

			getContentPane().add(scroll, BorderLayout.CENTER);
			getContentPane().add(btnOk, BorderLayout.SOUTH);

			addWindowListener(new WindowAdapter() {
				@Override
				public void windowOpened(WindowEvent e) {
					if (txtMsg.isEditable()) {
						txtMsg.requestFocus();
					} else {
						btnOk.requestFocus();
					}
				}
			});

		}

		@Override
		public void actionPerformed(ActionEvent ev) {
			try {
				setVisible(false);
			} catch (Exception err) {
				TelaErro.trataErro(err, "Erro ao escolher opção.");
			}
		}
	}

	// Components declared only by the layout method
	private Button btnAplicarAmortizacaoAdiantamento;
	private Button btnConsultarSubDocs;
	private Button btnContatos;
	private Button btnDemandaEstoque;
	private Button btnFixarDetalhamentoEstoque;
	private Button btnImportarItensFornHomologados;
	private Button btnImportarItensSI;
	private Label label103;
	private Label label104;
	private Label label124;
	private Label label139;
	private Label label31;
	private Label label38;
	private Label label39;
	private Label label40;
	private Label label41;
	private Label label42;
	private Label label43;
	private Label label44;
	private Label label45;
	private Label label46;
	private Label label47;
	private Label label48;
	private Label label49;
	private Label label50;
	private Label label51;
	private Label label52;
	private Label label53;
	private Label label54;
	private Label label55;
	private Label label75;
	private Label label78;
	private Label label98;
	private Label label99;
	private Label labelAa80municipio6;
	private Label labelAb81emunicipio;
	private Label lblAa30nome;
	private Label lblAa80naLabel;
	private Label lblAb14descr;
	private Label lblAb19msg1;
	private Label lblAb19msg2;
	private Label lblAb19msg3;
	private Label lblAb81eie3;
	private Label lblEa012obscontnfe2;
	private TextFieldNavegacao nvgAa80naeent;
	private TextFieldNavegacao nvgAa80nasent;
	private TextFieldNavegacao nvgAb19msg1;
	private TextFieldNavegacao nvgAb19msg2;
	private TextFieldNavegacao nvgAb19msg3;
	private TextFieldNavegacao nvgEa012ccep;
	private TextFieldNavegacao nvgEa012cmunicipio;
	private TextFieldNavegacao nvgEa012ecep;
	private TextFieldNavegacao nvgEa012eent;
	private TextFieldNavegacao nvgEa012emunicipio;
	private TextFieldNavegacao nvgEa012eregiao;
	private TextFieldNavegacao nvgEa012pais;
	private TextFieldNavegacao nvgEa012redespacho;
	private TextFieldNavegacao nvgEa012regiao;
	private TextFieldNavegacao nvgEa01pSintegra;
	private TextFieldNavegacao nvgEa01rep0;
	private TextFieldNavegacao nvgEa01rep1;
	private TextFieldNavegacao nvgEa01rep2;
	private TextFieldNavegacao nvgEa01rep3;
	private TextFieldNavegacao nvgEa01rep4;
	private Panel panel10;
	private Panel panel11;
	private Panel panel12;
	private Panel panel2;
	private Panel panel3;
	private Panel panel4;
	private Panel panel5;
	private Panel panel6;
	private Panel panel7;
	private Panel panel8;
	private Panel panel9;
	private Panel pnlAprovacoes;
	private Panel pnlAtrelamento;
	private Panel pnlCancelamento;
	private Panel pnlConsulta;
	private Panel pnlControles;
	private Panel pnlDados1;
	private Panel pnlDados2;
	private Panel pnlDados3;
	private Panel pnlDados4;
	private Panel pnlDados5;
	private Panel pnlDadosEntidade;
	private Panel pnlEnderecoCobranca;
	private Panel pnlEnderecoEntrega;
	private Panel pnlEntidade;
	private Panel pnlFrete;
	private Panel pnlObservacoes;
	private Panel pnlPedido;
	private Panel pnlRateio;
	private Panel pnlRepresentantes;
	private RadioButton rdoPedidosExibidosSubDocs;
	private ScrollPane scrDocumentos;
	private ScrollPane scrLotes;
	private ScrollPane scrOrdensCompra;
	private ScrollPane scrRomaneios;
	private ScrollPane scrollPane10;
	private ScrollPane scrollPane11;
	private ScrollPane scrollPane12;
	private ScrollPane scrollPane13;
	private ScrollPane scrollPane2;
	private ScrollPane scrollPane3;
	private ScrollPane scrollPane6;
	private TabbedPane tabItem;
	private TabbedPane tabItens;
	private TextArea txtAa50complem;
	private TextArea txtAa50espec;
	private TextArea txtAb50obs;
	private TextFieldInteger txtEa01numLabel;

	/** Creates the components, the spreads' columns and the lookups, wires the handlers and lays the screen out. */
	protected void initComponents() {
		nvgAb50codigo = new TextFieldNavegacao();
		nvgAb50reduzido = new TextFieldNavegacao();
		nvgAb50livre = new TextFieldNavegacao();
		nvgAb50ean = new TextFieldNavegacao();
		nvgAb50na = new TextFieldNavegacao();
		nvgEa01ent = new TextFieldNavegacao();
		nvgAa80na = new TextFieldNavegacao();
		nvgAa80ni = new TextFieldNavegacao();
		nvgEa01tipo = new TextFieldNavegacao();
		txtEa01num = new TextFieldInteger();
		txtEa01dtemis = new TextFieldData();
		rdoNaoAtend = new RadioButton();
		rdoParcial = new RadioButton();
		rdoTotal = new RadioButton();
		sprEa015s = new Spread();
		nvgEa01pcd = new TextFieldNavegacao();
		nvgEa01condpagto = new TextFieldNavegacao();
		nvgEa01tabpreco = new TextFieldNavegacao();
		sprValores = new Spread();
		cmbEa012despfrete = new ComboBox();
		cmbEa012despfretered = new ComboBox();
		rdoOperVenda = new RadioButton();
		rdoOperCompra = new RadioButton();
		nvgEa01moeda = new TextFieldNavegacao();
		txtPedCli = new TextFieldString();
		btnConsultarItens = new Button();
		chkExecutarFormula = new CheckBox();
		pnlMPS = new PanelRadioMPS();
		lblLivre = new Label();
		btnConsultarEntidade = new Button();
		lblUmuEstoquesSaldos = new Label();
		tabEstoque = new TabbedPane();
		sprEstoque = new Spread();
		txtAtual = new TextFieldDecimal();
		txtDisponivel = new TextFieldDecimal();
		txtIndisponivel = new TextFieldDecimal();
		txtVendido = new TextFieldDecimal();
		txtComprado = new TextFieldDecimal();
		txtLiquido = new TextFieldDecimal();
		txtValorRatear = new TextFieldDecimal();
		cmbBaseRateio = new ComboBox();
		cmbCampoDestino = new ComboBox();
		txtCasasDecimais = new TextFieldSpinnerInteger();
		sprEa011s = new Spread();
		sprEa013s = new Spread();
		sprEa017s = new Spread();
		nvgEa01atreltipo = new TextFieldNavegacao();
		txtEa01atrelnum = new TextFieldInteger();
		txtEa01atreldata = new TextFieldData();
		sprEa0151s = new Spread();
		txtEa01cancdata = new TextFieldData();
		nvgEa01cancmotivo = new TextFieldNavegacao();
		txtEa01cancobs = new TextFieldString();
		txtSaldoAdiantamento = new TextFieldDecimal();
		sprRomaneios = new Spread();
		sprLotes = new Spread();
		sprDocumentos = new Spread();
		sprOrdensCompra = new Spread();
		txtEa01obs3 = new TextArea();
		cmbEa012consfinal = new ComboBox();
		cmbEa012presenca = new ComboBox();
		chkMostrarMovEstDuranteNavegacao = new CheckBox();
		chkMostrarItensAtendDuranteNavegacao = new CheckBox();
		txtEa01dtinc = new TextFieldData();
		txtEa01horainc = new TextFieldHora();
		nvgAa30uin = new TextFieldNavegacao();
		lblItensAtendidos = new Label();
		sprEa07s = new Spread();
		btnConsultaDetalhada = new Button();
		btnConsultaDocumentos = new Button();
		btnAcompanhamento = new Button();
		btnConsultaAcompanhamento = new Button();
		btnPainel = new Button();
		txtPedCliente = new TextFieldString();
		nvgAb36codigo = new TextFieldNavegacao();
		nvgAb15codigo = new TextFieldNavegacao();
		pnlSubDocsProducao = new Panel();
		btnMostrarPedConsulta = new Button();
		nvgAa80Consulta = new TextFieldNavegacao();
		nvgAa80naConsulta = new TextFieldNavegacao();
		nvgAa80niConsulta = new TextFieldNavegacao();
		nvgAb80repConsulta = new TextFieldNavegacao();
		nvgAa80naRepConsulta = new TextFieldNavegacao();
		nvgAa80niRepConsulta = new TextFieldNavegacao();
		txtEmisIni = new TextFieldData();
		txtEmisFin = new TextFieldData();
		txtNumIni = new TextFieldInteger();
		txtNumFin = new TextFieldInteger();
		cmbCancelamento = new ComboBox(new String[] {"0-Todos", "1-Cancelados", "2-Não cancelados"});
		cmbAtrelamento = new ComboBox(new String[] {"0-Todos", "1-Atrelados", "2-Não atrelados"});
		cmbPedCompraVenda = new ComboBox(new String[] {"0-Todos", "1-Venda", "2-Compra"});
		cmbAtendimento = new ComboBox(new String[] {"0-Todos", "1-Não atendidos", "2-Parcialmente atendidos", "3-Atendidos"});
		cmbAprovacao = new ComboBox(new String[] {"0-Todos", "1-Aprovados", "2-Não aprovados"});
		cmbBloqueio = new ComboBox(new String[] {"0-Todos", "1-Bloqueados", "2-Desbloqueados"});
		sprPedConsulta = new Spread();
		btnMostrarDocConsulta = new Button();
		btnCancelar = new Button();
		btnGerarDoc = new Button();
		btnGerarXMLB2B = new Button();
		btnClonar = new Button();
		btnAprovar = new Button();
		btnDesbloquear = new Button();
		txtAb15serie = new TextFieldString();
		txtEa012obsdespacho = new TextFieldString();
		txtEa012dtdespacho = new TextFieldData();
		txtDtEnt = new TextFieldData();
		txtEa012database = new TextFieldData();
		txtEa012datacambio = new TextFieldData();
		txtEa012eendereco = new TextFieldString();
		txtEa012ecomplem = new TextFieldString();
		txtEa012ebairro = new TextFieldString();
		txtEa012ecp = new TextFieldInteger();
		txtEa012eni = new TextFieldString();
		txtEa012eie = new TextFieldString();
		rdoEa012etiCNPJ = new RadioButton();
		rdoEa012etiCPF = new RadioButton();
		txtEa012enumero = new TextFieldString();
		txtEa012cendereco = new TextFieldString();
		txtEa012ccomplem = new TextFieldString();
		txtEa012cbairro = new TextFieldString();
		txtEa012ccp = new TextFieldInteger();
		txtEa012cnumero = new TextFieldString();
		sprEa016s = new Spread();
		txtEa012sendereco = new TextFieldString();
		txtEa012scomplem = new TextFieldString();
		txtEa012sbairro = new TextFieldString();
		txtEa012sni = new TextFieldString();
		txtEa012sie = new TextFieldString();
		rdoEa012stiCNPJ = new RadioButton();
		rdoEa012stiCPF = new RadioButton();
		txtEa012snumero = new TextFieldString();
		txtEa01ieST = new TextFieldString();
		txtValorAmortizarAdiantamento = new TextFieldDecimal();
		txtEa01marca = new TextFieldString();
		txtEa01numero = new TextFieldString();
		txtEa01especie = new TextFieldString();
		rdoEa01emisDocSim = new RadioButton();
		rdoEa01emisDocNao = new RadioButton();
		rdoEa01emisDocJa = new RadioButton();
		rdoEa01emisORSim = new RadioButton();
		rdoEa01emisORNao = new RadioButton();
		rdoEa01emisORJa = new RadioButton();
		rdoEa01emisOESim = new RadioButton();
		rdoEa01emisOENao = new RadioButton();
		rdoEa01emisOEJa = new RadioButton();
		rdoEa01siSim = new RadioButton();
		rdoEa01siNao = new RadioButton();
		rdoEa01siJa = new RadioButton();
		txtEa01txcomis0 = new TextFieldDecimal();
		txtEa01txcomis1 = new TextFieldDecimal();
		txtEa01txcomis2 = new TextFieldDecimal();
		txtEa01txcomis3 = new TextFieldDecimal();
		txtEa01txcomis4 = new TextFieldDecimal();
		txtEa01descrdesc = new TextFieldString();
		txtEa01dtvctoped = new TextFieldData();
		txtEa01obs1 = new TextArea();
		txtEa01obs2 = new TextArea();
		txtEa01obs4 = new TextArea();
		txtEa012motorista = new TextFieldString();
		txtEa012cpfMotorista = new TextFieldString();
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
		txtEa012cei = new TextFieldString();
		txtEa012ean = new TextFieldString();
		txtea012suframa = new TextFieldString();
		rdoEa01tiCNPJ = new RadioButton();
		rdoEa01tiCPF = new RadioButton();
		txtEa012numero = new TextFieldString();
		sprMovEstoque = new Spread();
		txtEa01obs6 = new TextArea();
		txtEa012obscontnfe0 = new TextFieldString();
		txtEa012obscontnfe1 = new TextFieldString();
		txtEa012obscontnfe2 = new TextFieldString();
		txtEa012niautnfe0 = new TextFieldString();
		txtEa012niautnfe1 = new TextFieldString();
		txtEa012niautnfe2 = new TextFieldString();
		nvgEa01viapgto = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		nvgDa40 = new TextFieldNavegacao();
		txtQuantidadeKit = new TextFieldDecimal();
		sprEa0114s = new Spread();
		txtFormula = new TextFieldInteger();
		txtQtdeComposicao = new TextFieldDecimal();
		nvgEa012despacho = new TextFieldNavegacao();
		tabPedido = new TabbedPane();
		txtTotalDetalhamentoEstoque = new TextFieldDecimal();
		sprEa018s = new Spread();
		txtTotalPed = new TextFieldDecimal();
		txtPedTotalGeral = new TextFieldDecimal();
		txtPedTotalDoc = new TextFieldDecimal();
		sprDocConsulta = new Spread();
		txtTotalDoc = new TextFieldDecimal();
		cmbDocEntradaSaida = new ComboBox();
		txtEntradaIni = new TextFieldData();
		txtEntradaFin = new TextFieldData();
		btnIESubstTrib = new Button();
		rdoPedidoAtualSubDocs = new RadioButton();
		btnAtrelarDocumento = new Button();
		btnNovoItem = new Button();
		btnImportarItens = new Button();
		btnCalcularFrete = new Button();
		panel1 = new Panel();
		btnRatear = new Button();
		btnRefazerParcelamento = new Button();
		btnRefazerCCusto = new Button();
		labelBa10tipo = new Label();
		lblAb15nome = new Label();
		lblBa10num = new Label();
		lblBa10num2 = new Label();
		lblBa10data = new Label();
		lblAb18descr = new Label();
		label1 = new Label();
		labelCb01condpagto = new Label();
		lblAb31nome = new Label();
		lblAb60nome = new Label();
		label6 = new Label();
		labelBa10tipo2 = new Label();
		lblAb15nomeViaPgto = new Label();
		nvgAa80naDespacho = new TextFieldNavegacao();
		nvgAa80naRedespacho = new TextFieldNavegacao();
		label2 = new Label();
		label4 = new Label();
		label17 = new Label();
		lblBa10data2 = new Label();
		label18 = new Label();
		label3 = new Label();
		label7 = new Label();
		lblAb50descr1 = new Label();
		label5 = new Label();
		label10 = new Label();
		label8 = new Label();
		label9 = new Label();
		label11 = new Label();
		lblAb50umf = new Label();
		lblAb50umv = new Label();
		lblAb50umu = new Label();
		label13 = new Label();
		label14 = new Label();
		label15 = new Label();
		label12 = new Label();
		nvgAb53 = new TextFieldNavegacao();
		lblAb53descr = new Label();
		label16 = new Label();
		lblAb81eendereco = new Label();
		lblAb81ecomplem = new Label();
		lblAb81enumero = new Label();
		lblAb81ebairro = new Label();
		labelAb81ecep = new Label();
		lbleuf = new Label();
		lblAb81ecp = new Label();
		lblAb81eie = new Label();
		labelAa80municipio4 = new Label();
		label33 = new Label();
		lblAb81cendereco = new Label();
		lblAb81ccomplem = new Label();
		lblAb81cnumero = new Label();
		lblAb81cbairro = new Label();
		labelAb81ccep = new Label();
		lblcuf = new Label();
		lblAb81ccp = new Label();
		labelAb81cmunicipio = new Label();
		labelBa10tipo3 = new Label();
		lblAb15nomeAtrelTipo = new Label();
		lblBa10num3 = new Label();
		lblBa10data7 = new Label();
		lblBa10data5 = new Label();
		labelCb01condpagto2 = new Label();
		lblEa01cancmotivo = new Label();
		lblAb81eendereco2 = new Label();
		lblEa01marca = new Label();
		lblEa01numero = new Label();
		lblEa01especie = new Label();
		label24 = new Label();
		label25 = new Label();
		label26 = new Label();
		label27 = new Label();
		label28 = new Label();
		label29 = new Label();
		label30 = new Label();
		label32 = new Label();
		lblAa80naRep0 = new Label();
		lblAa80naRep1 = new Label();
		lblAa80naRep2 = new Label();
		lblAa80naRep3 = new Label();
		lblAa80naRep4 = new Label();
		lblEa01obs1 = new Label();
		lblEa01obs3 = new Label();
		lblEa01obs2 = new Label();
		lblAa80codigo = new Label();
		lblAa80nome = new Label();
		labelAa80cep = new Label();
		lblAa80cp = new Label();
		lblAa80endereco = new Label();
		lblAa80numero = new Label();
		lblAa80complem = new Label();
		lblAa80bairro = new Label();
		labelAa80municipio = new Label();
		labelAa80municipio2 = new Label();
		labelAa80cep2 = new Label();
		labelAa80cep3 = new Label();
		labelAa80cep4 = new Label();
		lblAa80site2 = new Label();
		labelAa80municipio3 = new Label();
		lblAa80rg = new Label();
		lblAa80ie = new Label();
		lblAa80im = new Label();
		lblAa80cei = new Label();
		lblAa80ean = new Label();
		lblAa80suframa = new Label();
		label22 = new Label();
		label23 = new Label();
		scrollPane1 = new ScrollPane();
		label34 = new Label();
		btnTotalizar = new Button();
		btnRecalcularItens = new Button();
		lblAa70nome = new Label();
		label36 = new Label();
		scrEstoque = new ScrollPane();
		scrEa011 = new ScrollPane();
		scrEa013s = new ScrollPane();
		scrAprovacao = new ScrollPane();
		scrEa015s = new ScrollPane();
		scrEa0151s = new ScrollPane();
		scrEa016s = new ScrollPane();
		pnlEnderecoSaida = new Panel();
		lblAb81eendereco3 = new Label();
		lblAb81ecomplem2 = new Label();
		lblAb81enumero3 = new Label();
		lblAb81ebairro2 = new Label();
		nvgEa012scep = new TextFieldNavegacao();
		labelAb81ecep2 = new Label();
		lbleuf2 = new Label();
		nvgEa012smunicipio = new TextFieldNavegacao();
		labelAb81emunicipio2 = new Label();
		lblAb81eie2 = new Label();
		labelAa80municipio5 = new Label();
		nvgEa012sent = new TextFieldNavegacao();
		label35 = new Label();
		scrollPane7 = new ScrollPane();
		scrollPane8 = new ScrollPane();
		scrollPane9 = new ScrollPane();
		nvgEa012municipio = new TextFieldNavegacao();
		nvgEa012cep = new TextFieldNavegacao();
		scrMovEstoque = new ScrollPane();
		scrEa018s = new ScrollPane();
		scrollPane4 = new ScrollPane();
		scrollPane5 = new ScrollPane();
		label56 = new Label();
		btnColetar = new Button();
		label59 = new Label();
		btnSetarDadoItens = new Button();
		label105 = new Label();
		label106 = new Label();
		tabOpcoes = new TabbedPane();
		pnlKit = new Panel();
		separator2 = new JSeparator();
		label137 = new Label();
		label138 = new Label();
		btnImportarXMLB2B = new Button();
		lblEa012euf = new TextFieldString();
		btnCepEntrega = new Button();
		btnEnderecosEntrega = new Button();
		lblEa012cuf = new TextFieldString();
		btnCepCobranca = new Button();
		lblEa012suf = new TextFieldString();
		btnCepSaidaColeta = new Button();
		label60 = new Label();
		nvgAb45codigo = new TextFieldNavegacao();
		lblAb45nome = new Label();
		btnManipularDocumento = new Button();
		label57 = new Label();
		label58 = new Label();
		panel15 = new Panel();
		label62 = new Label();
		panel14 = new Panel();
		label130 = new Label();
		nvgAa85codigo = new TextFieldNavegacao();
		lblAa85nome = new Label();
		lblAa85ufplaca = new Label();
		lblAa85placa = new Label();
		lblAa85placa2 = new Label();
		lblAa85placa3 = new Label();
		lblAa85ufplaca3 = new Label();
		lblAa85ufplaca2 = new Label();
		lblAa85nome2 = new Label();
		lblAa85nome3 = new Label();
		nvgAa85codigo3 = new TextFieldNavegacao();
		nvgAa85codigo2 = new TextFieldNavegacao();
		label135 = new Label();
		label136 = new Label();
		txtEa012uf = new TextFieldString();
		btnCepDadosEntidade = new Button();
		panel13 = new Panel();
		panel18 = new Panel();
		lblEa012obscontnfe0 = new Label();
		lblEa012obscontnfe1 = new Label();
		label140 = new Label();
		panel16 = new Panel();
		panel24 = new Panel();
		panel41 = new Panel();
		panel40 = new Panel();
		panel43 = new Panel();
		label141 = new Label();
		label142 = new Label();
		panel44 = new Panel();
		label143 = new Label();
		label144 = new Label();
		panel42 = new Panel();
		lblAb15nomeConsulta = new Label();
		tabbedPane1 = new TabbedPane();
		panel47 = new Panel();
		panel17 = new Panel();
		panel45 = new Panel();
		panel46 = new Panel();
		label145 = new Label();
		btnAplicarAmortizacaoAdiantamento = new Button();
		btnConsultarSubDocs = new Button();
		btnContatos = new Button();
		btnDemandaEstoque = new Button();
		btnFixarDetalhamentoEstoque = new Button();
		btnImportarItensFornHomologados = new Button();
		btnImportarItensSI = new Button();
		label103 = new Label();
		label104 = new Label();
		label124 = new Label();
		label139 = new Label();
		label31 = new Label();
		label38 = new Label();
		label39 = new Label();
		label40 = new Label();
		label41 = new Label();
		label42 = new Label();
		label43 = new Label();
		label44 = new Label();
		label45 = new Label();
		label46 = new Label();
		label47 = new Label();
		label48 = new Label();
		label49 = new Label();
		label50 = new Label();
		label51 = new Label();
		label52 = new Label();
		label53 = new Label();
		label54 = new Label();
		label55 = new Label();
		label75 = new Label();
		label78 = new Label();
		label98 = new Label();
		label99 = new Label();
		labelAa80municipio6 = new Label();
		labelAb81emunicipio = new Label();
		lblAa30nome = new Label();
		lblAa80naLabel = new Label();
		lblAb14descr = new Label();
		lblAb19msg1 = new Label();
		lblAb19msg2 = new Label();
		lblAb19msg3 = new Label();
		lblAb81eie3 = new Label();
		lblEa012obscontnfe2 = new Label();
		nvgAa80naeent = new TextFieldNavegacao();
		nvgAa80nasent = new TextFieldNavegacao();
		nvgAb19msg1 = new TextFieldNavegacao();
		nvgAb19msg2 = new TextFieldNavegacao();
		nvgAb19msg3 = new TextFieldNavegacao();
		nvgEa012ccep = new TextFieldNavegacao();
		nvgEa012cmunicipio = new TextFieldNavegacao();
		nvgEa012ecep = new TextFieldNavegacao();
		nvgEa012eent = new TextFieldNavegacao();
		nvgEa012emunicipio = new TextFieldNavegacao();
		nvgEa012eregiao = new TextFieldNavegacao();
		nvgEa012pais = new TextFieldNavegacao();
		nvgEa012redespacho = new TextFieldNavegacao();
		nvgEa012regiao = new TextFieldNavegacao();
		nvgEa01pSintegra = new TextFieldNavegacao();
		nvgEa01rep0 = new TextFieldNavegacao();
		nvgEa01rep1 = new TextFieldNavegacao();
		nvgEa01rep2 = new TextFieldNavegacao();
		nvgEa01rep3 = new TextFieldNavegacao();
		nvgEa01rep4 = new TextFieldNavegacao();
		panel10 = new Panel();
		panel11 = new Panel();
		panel12 = new Panel();
		panel2 = new Panel();
		panel3 = new Panel();
		panel4 = new Panel();
		panel5 = new Panel();
		panel6 = new Panel();
		panel7 = new Panel();
		panel8 = new Panel();
		panel9 = new Panel();
		pnlAprovacoes = new Panel();
		pnlAtrelamento = new Panel();
		pnlCancelamento = new Panel();
		pnlConsulta = new Panel();
		pnlControles = new Panel();
		pnlDados1 = new Panel();
		pnlDados2 = new Panel();
		pnlDados3 = new Panel();
		pnlDados4 = new Panel();
		pnlDados5 = new Panel();
		pnlDadosEntidade = new Panel();
		pnlEnderecoCobranca = new Panel();
		pnlEnderecoEntrega = new Panel();
		pnlEntidade = new Panel();
		pnlFrete = new Panel();
		pnlObservacoes = new Panel();
		pnlPedido = new Panel();
		pnlRateio = new Panel();
		pnlRepresentantes = new Panel();
		rdoPedidosExibidosSubDocs = new RadioButton();
		scrDocumentos = new ScrollPane();
		scrLotes = new ScrollPane();
		scrOrdensCompra = new ScrollPane();
		scrRomaneios = new ScrollPane();
		scrollPane10 = new ScrollPane();
		scrollPane11 = new ScrollPane();
		scrollPane12 = new ScrollPane();
		scrollPane13 = new ScrollPane();
		scrollPane2 = new ScrollPane();
		scrollPane3 = new ScrollPane();
		scrollPane6 = new ScrollPane();
		tabItem = new TabbedPane();
		tabItens = new TabbedPane();
		txtAa50complem = new TextArea();
		txtAa50espec = new TextArea();
		txtAb50obs = new TextArea();
		txtEa01numLabel = new TextFieldInteger();
		Container contentPane = getContentPane();
		contentPane.setLayout(null);

		//======== panel47 ========
		{
			panel47.setLayout(null);

			//---- label98 ----
			label98.setText("N\u00famero");
			panel47.add(label98);
			label98.setBounds(2, 4, 48, 14);

			//---- txtEa01numLabel ----
			panel47.add(txtEa01numLabel);
			txtEa01numLabel.setBounds(2, 19, 90, 20);

			//---- label99 ----
			label99.setText("Entidade");
			panel47.add(label99);
			label99.setBounds(98, 22, 55, 14);

			//---- lblAa80naLabel ----
			lblAa80naLabel.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel47.add(lblAa80naLabel);
			lblAa80naLabel.setBounds(157, 19, 250, 20);

			//---- btnNovoItem ----
			btnNovoItem.setText("Novo Item (Ctrl + I)");
			btnNovoItem.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					btnNovoItemActionPerformed(e);
				}
			});
			panel47.add(btnNovoItem);
			btnNovoItem.setBounds(413, 19, 150, 21);

			//---- btnTotalizar ----
			btnTotalizar.setText("Totalizar");
			btnTotalizar.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					btnTotalizarActionPerformed(e);
				}
			});
			panel47.add(btnTotalizar);
			btnTotalizar.setBounds(569, 19, 100, 21);

			//---- btnRecalcularItens ----
			btnRecalcularItens.setText("Recalcular Itens");
			btnRecalcularItens.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					btnRecalcularItensActionPerformed(e);
				}
			});
			panel47.add(btnRecalcularItens);
			btnRecalcularItens.setBounds(675, 19, 130, 21);

			//---- btnSetarDadoItens ----
			btnSetarDadoItens.setText("Setar Dado nos Itens");
			btnSetarDadoItens.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					btnSetarDadoItensActionPerformed(e);
				}
			});
			panel47.add(btnSetarDadoItens);
			btnSetarDadoItens.setBounds(811, 19, 150, 21);

			Dimension preferredSize = new Dimension();
			for(int i = 0; i < panel47.getComponentCount(); i++) {
				Rectangle bounds = panel47.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = panel47.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel47.setMinimumSize(preferredSize);
			panel47.setPreferredSize(preferredSize);
		}
		contentPane.add(panel47);
		panel47.setBounds(4, 4, 1000, 48);

		//======== tabPedido ========
		{
			tabPedido.addChangeListener(new javax.swing.event.ChangeListener() {
				public void stateChanged(javax.swing.event.ChangeEvent e) {
					tabPedidoStateChanged(e);
				}
			});

			//======== pnlDados1 ========
			{
				pnlDados1.setLayout(null);

				//======== pnlPedido ========
				{
					pnlPedido.setBorder(new TitledBorder(null, "Pedido", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlPedido.setLayout(null);

					//---- labelBa10tipo ----
					labelBa10tipo.setText("Tipo");
					pnlPedido.add(labelBa10tipo);
					labelBa10tipo.setBounds(8, 18, 34, 14);

					//---- nvgEa01tipo ----
					nvgEa01tipo.getTextField().addFocusListener(new java.awt.event.FocusAdapter() {
						public void focusLost(java.awt.event.FocusEvent e) {
							nvgEa01tipoFocusLost(e);
						}
					});
					pnlPedido.add(nvgEa01tipo);
					nvgEa01tipo.setBounds(8, 33, 70, 20);

					//---- lblAb15nome ----
					lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlPedido.add(lblAb15nome);
					lblAb15nome.setBounds(84, 33, 190, 20);

					//---- lblBa10num ----
					lblBa10num.setText("N\u00famero");
					pnlPedido.add(lblBa10num);
					lblBa10num.setBounds(280, 18, 48, 14);

					//---- txtEa01num ----
					txtEa01num.addFocusListener(new java.awt.event.FocusAdapter() {
						public void focusLost(java.awt.event.FocusEvent e) {
							txtEa01numFocusLost(e);
						}
					});
					pnlPedido.add(txtEa01num);
					txtEa01num.setBounds(280, 33, 80, 20);

					//---- lblBa10num2 ----
					lblBa10num2.setText("S\u00e9rie");
					pnlPedido.add(lblBa10num2);
					lblBa10num2.setBounds(366, 18, 41, 14);

					//---- txtAb15serie ----
					pnlPedido.add(txtAb15serie);
					txtAb15serie.setBounds(366, 33, 45, 20);

					//---- lblBa10data ----
					lblBa10data.setText("Emiss\u00e3o");
					pnlPedido.add(lblBa10data);
					lblBa10data.setBounds(417, 18, 55, 14);

					//---- txtEa01dtemis ----
					pnlPedido.add(txtEa01dtemis);
					txtEa01dtemis.setBounds(417, 33, 100, 20);

					//---- rdoOperVenda ----
					rdoOperVenda.setText("Venda");
					rdoOperVenda.addItemListener(new java.awt.event.ItemListener() {
						public void itemStateChanged(java.awt.event.ItemEvent e) {
							rdoOperVendaItemStateChanged(e);
						}
					});
					pnlPedido.add(rdoOperVenda);
					rdoOperVenda.setBounds(8, 73, 57, 20);

					//---- rdoOperCompra ----
					rdoOperCompra.setText("Compra");
					rdoOperCompra.addItemListener(new java.awt.event.ItemListener() {
						public void itemStateChanged(java.awt.event.ItemEvent e) {
							rdoOperCompraItemStateChanged(e);
						}
					});
					pnlPedido.add(rdoOperCompra);
					rdoOperCompra.setBounds(71, 73, 63, 20);

					//---- label1 ----
					label1.setText("Atendimento:");
					pnlPedido.add(label1);
					label1.setBounds(140, 76, 80, 14);

					//---- rdoNaoAtend ----
					rdoNaoAtend.setText("N\u00e3o Atendido");
					pnlPedido.add(rdoNaoAtend);
					rdoNaoAtend.setBounds(224, 73, 101, 20);

					//---- rdoParcial ----
					rdoParcial.setText("Parcial");
					pnlPedido.add(rdoParcial);
					rdoParcial.setBounds(331, 73, 70, 20);

					//---- rdoTotal ----
					rdoTotal.setText("Total");
					pnlPedido.add(rdoTotal);
					rdoTotal.setBounds(407, 73, 57, 20);

					//---- lblBa10data2 ----
					lblBa10data2.setText("Entrega");
					pnlPedido.add(lblBa10data2);
					lblBa10data2.setBounds(470, 58, 55, 14);

					//---- txtDtEnt ----
					pnlPedido.add(txtDtEnt);
					txtDtEnt.setBounds(470, 73, 100, 20);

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
				pnlDados1.add(pnlPedido);
				pnlPedido.setBounds(2, 4, 605, 104);

				//======== pnlEntidade ========
				{
					pnlEntidade.setBorder(new TitledBorder(null, "Entidade", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlEntidade.setLayout(null);

					//---- label6 ----
					label6.setText("Entidade");
					pnlEntidade.add(label6);
					label6.setBounds(8, 18, 62, 14);

					//---- nvgEa01ent ----
					nvgEa01ent.getTextField().addFocusListener(new java.awt.event.FocusAdapter() {
						public void focusLost(java.awt.event.FocusEvent e) {
							nvgEa01entFocusLost(e);
						}
					});
					pnlEntidade.add(nvgEa01ent);
					nvgEa01ent.setBounds(8, 33, 70, 20);

					//---- nvgAa80na ----
					nvgAa80na.getTextField().addFocusListener(new java.awt.event.FocusAdapter() {
						public void focusLost(java.awt.event.FocusEvent e) {
							nvgAa80naFocusLost(e);
						}
					});
					pnlEntidade.add(nvgAa80na);
					nvgAa80na.setBounds(84, 33, 170, 20);

					//---- nvgAa80ni ----
					nvgAa80ni.getTextField().addFocusListener(new java.awt.event.FocusAdapter() {
						public void focusLost(java.awt.event.FocusEvent e) {
							nvgAa80niFocusLost(e);
						}
					});
					pnlEntidade.add(nvgAa80ni);
					nvgAa80ni.setBounds(260, 33, 110, 20);

					//---- btnConsultarEntidade ----
					btnConsultarEntidade.setText("Consultar Entidade");
					btnConsultarEntidade.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							btnConsultarEntidadeActionPerformed(e);
						}
					});
					pnlEntidade.add(btnConsultarEntidade);
					btnConsultarEntidade.setBounds(8, 58, 140, 21);

					//---- btnContatos ----
					btnContatos.setText("Contatos");
					btnContatos.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							btnContatosActionPerformed(e);
						}
					});
					pnlEntidade.add(btnContatos);
					btnContatos.setBounds(154, 58, 90, 21);

					//---- btnIESubstTrib ----
					btnIESubstTrib.setText("IE Subst. Trib.");
					btnIESubstTrib.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							btnIESubstTribActionPerformed(e);
						}
					});
					pnlEntidade.add(btnIESubstTrib);
					btnIESubstTrib.setBounds(250, 58, 120, 21);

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
				pnlDados1.add(pnlEntidade);
				pnlEntidade.setBounds(612, 4, 380, 104);

				//======== panel1 ========
				{
					panel1.setBorder(new TitledBorder(null, "Par\u00e2metro de C\u00e1lculo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel1.setLayout(null);

					//---- nvgEa01pcd ----
					nvgEa01pcd.getTextField().addFocusListener(new java.awt.event.FocusAdapter() {
						public void focusLost(java.awt.event.FocusEvent e) {
							nvgEa01pcdFocusLost(e);
						}
					});
					panel1.add(nvgEa01pcd);
					nvgEa01pcd.setBounds(8, 18, 70, 20);

					//---- lblAb18descr ----
					lblAb18descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel1.add(lblAb18descr);
					lblAb18descr.setBounds(84, 18, 235, 20);

					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel1.getComponentCount(); i++) {
						Rectangle bounds = panel1.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel1.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel1.setMinimumSize(preferredSize);
					panel1.setPreferredSize(preferredSize);
				}
				pnlDados1.add(panel1);
				panel1.setBounds(2, 112, 330, 62);

				//======== panel2 ========
				{
					panel2.setBorder(new TitledBorder(null, "Condi\u00e7\u00e3o de Pagamento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel2.setLayout(null);

					//---- nvgEa01condpagto ----
					nvgEa01condpagto.getTextField().addFocusListener(new java.awt.event.FocusAdapter() {
						public void focusLost(java.awt.event.FocusEvent e) {
							nvgEa01condpagtoFocusLost(e);
						}
					});
					panel2.add(nvgEa01condpagto);
					nvgEa01condpagto.setBounds(8, 18, 70, 20);

					//---- lblAb31nome ----
					lblAb31nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel2.add(lblAb31nome);
					lblAb31nome.setBounds(84, 18, 230, 20);

					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel2.getComponentCount(); i++) {
						Rectangle bounds = panel2.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel2.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel2.setMinimumSize(preferredSize);
					panel2.setPreferredSize(preferredSize);
				}
				pnlDados1.add(panel2);
				panel2.setBounds(337, 112, 325, 62);

				//======== panel3 ========
				{
					panel3.setBorder(new TitledBorder(null, "Tabela de Pre\u00e7o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel3.setLayout(null);

					//---- nvgEa01tabpreco ----
					nvgEa01tabpreco.getTextField().addFocusListener(new java.awt.event.FocusAdapter() {
						public void focusLost(java.awt.event.FocusEvent e) {
							nvgEa01tabprecoFocusLost(e);
						}
					});
					panel3.add(nvgEa01tabpreco);
					nvgEa01tabpreco.setBounds(8, 18, 70, 20);

					//---- lblAb60nome ----
					lblAb60nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel3.add(lblAb60nome);
					lblAb60nome.setBounds(84, 18, 230, 20);

					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel3.getComponentCount(); i++) {
						Rectangle bounds = panel3.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel3.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel3.setMinimumSize(preferredSize);
					panel3.setPreferredSize(preferredSize);
				}
				pnlDados1.add(panel3);
				panel3.setBounds(667, 112, 325, 62);

				//======== panel4 ========
				{
					panel4.setBorder(new TitledBorder(null, "Item", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel4.setLayout(null);

					//---- label17 ----
					label17.setText("C\u00f3digo");
					panel4.add(label17);
					label17.setBounds(8, 18, 48, 14);

					//---- nvgAb50codigo ----
					panel4.add(nvgAb50codigo);
					nvgAb50codigo.setBounds(8, 33, 100, 20);

					//---- label18 ----
					label18.setText("Reduzido");
					panel4.add(label18);
					label18.setBounds(114, 18, 62, 14);

					//---- nvgAb50reduzido ----
					panel4.add(nvgAb50reduzido);
					nvgAb50reduzido.setBounds(114, 33, 70, 20);

					//---- lblLivre ----
					lblLivre.setText("C\u00f3digo Livre");
					panel4.add(lblLivre);
					lblLivre.setBounds(190, 18, 90, 14);

					//---- nvgAb50livre ----
					panel4.add(nvgAb50livre);
					nvgAb50livre.setBounds(190, 33, 90, 20);

					//---- label3 ----
					label3.setText("EAN");
					panel4.add(label3);
					label3.setBounds(286, 18, 27, 14);

					//---- nvgAb50ean ----
					panel4.add(nvgAb50ean);
					nvgAb50ean.setBounds(286, 33, 110, 20);

					//---- label7 ----
					label7.setText("Nome");
					panel4.add(label7);
					label7.setBounds(402, 18, 34, 14);

					//---- nvgAb50na ----
					panel4.add(nvgAb50na);
					nvgAb50na.setBounds(402, 33, 150, 20);

					//---- lblAb50descr1 ----
					lblAb50descr1.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel4.add(lblAb50descr1);
					lblAb50descr1.setBounds(558, 33, 170, 20);

					//---- label5 ----
					label5.setText("UMU");
					panel4.add(label5);
					label5.setBounds(734, 18, 27, 14);

					//---- lblAb50umu ----
					lblAb50umu.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel4.add(lblAb50umu);
					lblAb50umu.setBounds(734, 33, 30, 20);

					//---- label10 ----
					label10.setText("UMV");
					panel4.add(label10);
					label10.setBounds(770, 18, 27, 14);

					//---- lblAb50umv ----
					lblAb50umv.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel4.add(lblAb50umv);
					lblAb50umv.setBounds(770, 33, 30, 20);

					//---- label8 ----
					label8.setText("UMF");
					panel4.add(label8);
					label8.setBounds(806, 18, 27, 14);

					//---- lblAb50umf ----
					lblAb50umf.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel4.add(lblAb50umf);
					lblAb50umf.setBounds(806, 33, 30, 20);

					//---- label9 ----
					label9.setText("Ped. Cliente");
					panel4.add(label9);
					label9.setBounds(842, 18, 90, 14);

					//---- txtPedCli ----
					panel4.add(txtPedCli);
					txtPedCli.setBounds(842, 33, 90, 20);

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
				pnlDados1.add(panel4);
				panel4.setBounds(2, 178, 990, 62);

				//======== tabItens ========
				{

					//======== panel41 ========
					{
						panel41.setLayout(null);

						//======== scrEa011 ========
						{

							//---- sprEa011s ----
							sprEa011s.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
							scrEa011.setViewportView(sprEa011s);
						}
						panel41.add(scrEa011);
						scrEa011.setBounds(2, 4, 980, 110);

						//---- pnlMPS ----
						panel41.add(pnlMPS);
						pnlMPS.setBounds(2, 118, 230, 20);

						//---- btnConsultarItens ----
						btnConsultarItens.setText("Consultar Itens");
						btnConsultarItens.addActionListener(new java.awt.event.ActionListener() {
							public void actionPerformed(java.awt.event.ActionEvent e) {
								btnConsultarItensActionPerformed(e);
							}
						});
						panel41.add(btnConsultarItens);
						btnConsultarItens.setBounds(238, 118, 120, 21);

						//---- chkExecutarFormula ----
						chkExecutarFormula.setText("Executar F\u00f3rmula");
						panel41.add(chkExecutarFormula);
						chkExecutarFormula.setBounds(364, 118, 126, 20);

						//---- btnImportarItens ----
						btnImportarItens.setText("Importar Itens");
						btnImportarItens.addActionListener(new java.awt.event.ActionListener() {
							public void actionPerformed(java.awt.event.ActionEvent e) {
								btnImportarItensActionPerformed(e);
							}
						});
						panel41.add(btnImportarItens);
						btnImportarItens.setBounds(496, 118, 120, 21);

						//---- btnImportarItensSI ----
						btnImportarItensSI.setText("Importar Itens SI");
						btnImportarItensSI.addActionListener(new java.awt.event.ActionListener() {
							public void actionPerformed(java.awt.event.ActionEvent e) {
								btnImportarItensSIActionPerformed(e);
							}
						});
						panel41.add(btnImportarItensSI);
						btnImportarItensSI.setBounds(622, 118, 130, 21);

						//---- btnImportarItensFornHomologados ----
						btnImportarItensFornHomologados.setText("Itens Forn. Homologados");
						btnImportarItensFornHomologados.addActionListener(new java.awt.event.ActionListener() {
							public void actionPerformed(java.awt.event.ActionEvent e) {
								btnImportarItensFornHomologadosActionPerformed(e);
							}
						});
						panel41.add(btnImportarItensFornHomologados);
						btnImportarItensFornHomologados.setBounds(758, 118, 170, 21);

						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel41.getComponentCount(); i++) {
							Rectangle bounds = panel41.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = panel41.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						panel41.setMinimumSize(preferredSize);
						panel41.setPreferredSize(preferredSize);
					}
					tabItens.addTab("Itens", panel41);

					//======== panel40 ========
					{
						panel40.setLayout(null);

						//======== scrollPane9 ========
						{

							//---- sprEa0114s ----
							sprEa0114s.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
							scrollPane9.setViewportView(sprEa0114s);
						}
						panel40.add(scrollPane9);
						scrollPane9.setBounds(2, 4, 760, 135);

						//======== panel6 ========
						{
							panel6.setLayout(null);

							//---- label11 ----
							label11.setText("Total Detalhado");
							panel6.add(label11);
							label11.setBounds(2, 4, 111, 14);

							//---- txtTotalDetalhamentoEstoque ----
							panel6.add(txtTotalDetalhamentoEstoque);
							txtTotalDetalhamentoEstoque.setBounds(2, 19, 120, 20);

							//---- separator2 ----
							panel6.add(separator2);
							separator2.setBounds(2, 44, 180, 20);

							//---- btnFixarDetalhamentoEstoque ----
							btnFixarDetalhamentoEstoque.setText("Fixar Detalhamento");
							btnFixarDetalhamentoEstoque.addActionListener(new java.awt.event.ActionListener() {
								public void actionPerformed(java.awt.event.ActionEvent e) {
									btnFixarDetalhamentoEstoqueActionPerformed(e);
								}
							});
							panel6.add(btnFixarDetalhamentoEstoque);
							btnFixarDetalhamentoEstoque.setBounds(2, 68, 180, 21);

							//---- btnDemandaEstoque ----
							btnDemandaEstoque.setText("Demanda Estoque");
							btnDemandaEstoque.addActionListener(new java.awt.event.ActionListener() {
								public void actionPerformed(java.awt.event.ActionEvent e) {
									btnDemandaEstoqueActionPerformed(e);
								}
							});
							panel6.add(btnDemandaEstoque);
							btnDemandaEstoque.setBounds(2, 93, 180, 21);

							Dimension preferredSize = new Dimension();
							for(int i = 0; i < panel6.getComponentCount(); i++) {
								Rectangle bounds = panel6.getComponent(i).getBounds();
								preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
								preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
							}
							Insets insets = panel6.getInsets();
							preferredSize.width += insets.right;
							preferredSize.height += insets.bottom;
							panel6.setMinimumSize(preferredSize);
							panel6.setPreferredSize(preferredSize);
						}
						panel40.add(panel6);
						panel6.setBounds(767, 4, 210, 135);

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
					tabItens.addTab("Detalhamento do Item", panel40);

					//======== pnlKit ========
					{
						pnlKit.setLayout(null);

						//======== panel7 ========
						{
							panel7.setBorder(new TitledBorder(null, "Kit", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							panel7.setLayout(null);

							//---- label13 ----
							label13.setText("Kit");
							panel7.add(label13);
							label13.setBounds(8, 18, 27, 14);

							//---- nvgAb53 ----
							panel7.add(nvgAb53);
							nvgAb53.setBounds(8, 33, 80, 20);

							//---- lblAb53descr ----
							lblAb53descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
							panel7.add(lblAb53descr);
							lblAb53descr.setBounds(94, 33, 250, 20);

							//---- label14 ----
							label14.setText("Quantidade");
							panel7.add(label14);
							label14.setBounds(350, 18, 76, 14);

							//---- txtQuantidadeKit ----
							txtQuantidadeKit.addFocusListener(new java.awt.event.FocusAdapter() {
								public void focusLost(java.awt.event.FocusEvent e) {
									txtQuantidadeKitFocusLost(e);
								}
							});
							panel7.add(txtQuantidadeKit);
							txtQuantidadeKit.setBounds(350, 33, 100, 20);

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
						pnlKit.add(panel7);
						panel7.setBounds(2, 4, 480, 62);

						//======== panel8 ========
						{
							panel8.setBorder(new TitledBorder(null, "Composi\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							panel8.setLayout(null);

							//---- label15 ----
							label15.setText("F\u00f3rmula");
							panel8.add(label15);
							label15.setBounds(8, 18, 55, 14);

							//---- txtFormula ----
							panel8.add(txtFormula);
							txtFormula.setBounds(8, 33, 70, 20);

							//---- label12 ----
							label12.setText("Quantidade");
							panel8.add(label12);
							label12.setBounds(84, 18, 76, 14);

							//---- txtQtdeComposicao ----
							panel8.add(txtQtdeComposicao);
							txtQtdeComposicao.setBounds(84, 33, 100, 20);

							//---- btnColetar ----
							btnColetar.setText("Coletar");
							btnColetar.addActionListener(new java.awt.event.ActionListener() {
								public void actionPerformed(java.awt.event.ActionEvent e) {
									btnColetarActionPerformed(e);
								}
							});
							panel8.add(btnColetar);
							btnColetar.setBounds(190, 33, 100, 21);

							Dimension preferredSize = new Dimension();
							for(int i = 0; i < panel8.getComponentCount(); i++) {
								Rectangle bounds = panel8.getComponent(i).getBounds();
								preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
								preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
							}
							Insets insets = panel8.getInsets();
							preferredSize.width += insets.right;
							preferredSize.height += insets.bottom;
							panel8.setMinimumSize(preferredSize);
							panel8.setPreferredSize(preferredSize);
						}
						pnlKit.add(panel8);
						panel8.setBounds(487, 4, 480, 62);

						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlKit.getComponentCount(); i++) {
							Rectangle bounds = pnlKit.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlKit.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlKit.setMinimumSize(preferredSize);
						pnlKit.setPreferredSize(preferredSize);
					}
					tabItens.addTab("Kit e Composi\u00e7\u00e3o", pnlKit);
				}
				pnlDados1.add(tabItens);
				tabItens.setBounds(2, 244, 990, 180);

				//======== tabItem ========
				{

					//======== scrollPane10 ========
					{
						scrollPane10.setViewportView(txtAa50complem);
					}
					tabItem.addTab("Complemento", scrollPane10);

					//======== scrollPane11 ========
					{
						scrollPane11.setViewportView(txtAa50espec);
					}
					tabItem.addTab("Especifica\u00e7\u00f5es", scrollPane11);

					//======== scrollPane12 ========
					{
						scrollPane12.setViewportView(txtAb50obs);
					}
					tabItem.addTab("Observa\u00e7\u00f5es", scrollPane12);
				}
				pnlDados1.add(tabItem);
				tabItem.setBounds(2, 428, 350, 122);

				//======== tabEstoque ========
				{
					tabEstoque.addChangeListener(new javax.swing.event.ChangeListener() {
						public void stateChanged(javax.swing.event.ChangeEvent e) {
							tabEstoqueStateChanged(e);
						}
					});

					//======== scrEstoque ========
					{

						//---- sprEstoque ----
						sprEstoque.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
						scrEstoque.setViewportView(sprEstoque);
					}
					tabEstoque.addTab("Estoque do Item", scrEstoque);

					//======== panel9 ========
					{
						panel9.setLayout(null);

						//---- label16 ----
						label16.setText("Atual");
						panel9.add(label16);
						label16.setBounds(2, 4, 41, 14);

						//---- txtAtual ----
						panel9.add(txtAtual);
						txtAtual.setBounds(2, 19, 80, 20);

						//---- label33 ----
						label33.setText("Dispon\u00edvel");
						panel9.add(label33);
						label33.setBounds(88, 4, 76, 14);

						//---- txtDisponivel ----
						panel9.add(txtDisponivel);
						txtDisponivel.setBounds(88, 19, 80, 20);

						//---- label24 ----
						label24.setText("Indispon\u00edvel");
						panel9.add(label24);
						label24.setBounds(174, 4, 90, 14);

						//---- txtIndisponivel ----
						panel9.add(txtIndisponivel);
						txtIndisponivel.setBounds(174, 19, 80, 20);

						//---- label25 ----
						label25.setText("Unidade:");
						panel9.add(label25);
						label25.setBounds(270, 22, 50, 14);

						//---- lblUmuEstoquesSaldos ----
						lblUmuEstoquesSaldos.setBorder(new BevelBorder(BevelBorder.LOWERED));
						panel9.add(lblUmuEstoquesSaldos);
						lblUmuEstoquesSaldos.setBounds(324, 19, 40, 20);

						//---- label26 ----
						label26.setText("Vendido");
						panel9.add(label26);
						label26.setBounds(2, 44, 55, 14);

						//---- txtVendido ----
						panel9.add(txtVendido);
						txtVendido.setBounds(2, 59, 85, 20);

						//---- label27 ----
						label27.setText("Comprado");
						panel9.add(label27);
						label27.setBounds(93, 44, 62, 14);

						//---- txtComprado ----
						panel9.add(txtComprado);
						txtComprado.setBounds(93, 59, 85, 20);

						//---- label28 ----
						label28.setText("L\u00edquido");
						panel9.add(label28);
						label28.setBounds(184, 44, 55, 14);

						//---- txtLiquido ----
						panel9.add(txtLiquido);
						txtLiquido.setBounds(184, 59, 85, 20);

						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel9.getComponentCount(); i++) {
							Rectangle bounds = panel9.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = panel9.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						panel9.setMinimumSize(preferredSize);
						panel9.setPreferredSize(preferredSize);
					}
					tabEstoque.addTab("Saldos", panel9);
				}
				pnlDados1.add(tabEstoque);
				tabEstoque.setBounds(357, 428, 380, 122);

				//======== panel5 ========
				{
					panel5.setBorder(new TitledBorder(null, "Totais", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel5.setLayout(null);

					//---- label29 ----
					label29.setText("Total Pedido");
					panel5.add(label29);
					label29.setBounds(8, 18, 90, 14);

					//---- txtPedTotalGeral ----
					txtPedTotalGeral.setHabilitado(false);
					panel5.add(txtPedTotalGeral);
					txtPedTotalGeral.setBounds(8, 33, 110, 20);

					//---- label30 ----
					label30.setText("Total Documento");
					panel5.add(label30);
					label30.setBounds(124, 18, 111, 14);

					//---- txtPedTotalDoc ----
					txtPedTotalDoc.setHabilitado(false);
					panel5.add(txtPedTotalDoc);
					txtPedTotalDoc.setBounds(124, 33, 110, 20);

					//---- label32 ----
					label32.setText("Moeda");
					panel5.add(label32);
					label32.setBounds(8, 58, 41, 14);

					//---- nvgEa01moeda ----
					nvgEa01moeda.getTextField().addFocusListener(new java.awt.event.FocusAdapter() {
						public void focusLost(java.awt.event.FocusEvent e) {
							nvgEa01moedaFocusLost(e);
						}
					});
					panel5.add(nvgEa01moeda);
					nvgEa01moeda.setBounds(8, 73, 60, 20);

					//---- lblAa70nome ----
					lblAa70nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel5.add(lblAa70nome);
					lblAa70nome.setBounds(74, 73, 165, 20);

					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel5.getComponentCount(); i++) {
						Rectangle bounds = panel5.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel5.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel5.setMinimumSize(preferredSize);
					panel5.setPreferredSize(preferredSize);
				}
				pnlDados1.add(panel5);
				panel5.setBounds(742, 428, 250, 122);

				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlDados1.getComponentCount(); i++) {
					Rectangle bounds = pnlDados1.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlDados1.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlDados1.setMinimumSize(preferredSize);
				pnlDados1.setPreferredSize(preferredSize);
			}
			tabPedido.addTab("Pedido e Itens", pnlDados1);

			//======== pnlDados2 ========
			{
				pnlDados2.setLayout(null);

				//======== scrEa013s ========
				{
					scrEa013s.setBorder(new TitledBorder(null, "Parcelamento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));

					//---- sprEa013s ----
					sprEa013s.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
					scrEa013s.setViewportView(sprEa013s);
				}
				pnlDados2.add(scrEa013s);
				scrEa013s.setBounds(2, 4, 600, 190);

				//======== scrollPane1 ========
				{
					scrollPane1.setBorder(new TitledBorder(null, "Valores", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));

					//---- sprValores ----
					scrollPane1.setViewportView(sprValores);
				}
				pnlDados2.add(scrollPane1);
				scrollPane1.setBounds(607, 4, 380, 190);

				//======== scrEa015s ========
				{
					scrEa015s.setBorder(new TitledBorder(null, "Centros de Custo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));

					//---- sprEa015s ----
					sprEa015s.addMouseListener(new java.awt.event.MouseAdapter() {
						public void mouseClicked(java.awt.event.MouseEvent e) {
							sprEa015sLinhaEscolhida();
						}
					});
					sprEa015s.addKeyListener(new KeyAdapter() {
						public void keyReleased(KeyEvent e) {
							sprEa015sLinhaEscolhida();
						}
					});
					scrEa015s.setViewportView(sprEa015s);
				}
				pnlDados2.add(scrEa015s);
				scrEa015s.setBounds(2, 198, 490, 150);

				//======== scrEa0151s ========
				{
					scrEa0151s.setBorder(new TitledBorder(null, "Naturezas do Centro de Custo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));

					//---- sprEa0151s ----
					scrEa0151s.setViewportView(sprEa0151s);
				}
				pnlDados2.add(scrEa0151s);
				scrEa0151s.setBounds(497, 198, 490, 150);

				//======== pnlRateio ========
				{
					pnlRateio.setBorder(new TitledBorder(null, "Rateio de Valor nos Itens", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlRateio.setLayout(null);

					//---- label22 ----
					label22.setText("Valor a Ratear");
					pnlRateio.add(label22);
					label22.setBounds(8, 18, 104, 14);

					//---- txtValorRatear ----
					pnlRateio.add(txtValorRatear);
					txtValorRatear.setBounds(8, 33, 100, 20);

					//---- label23 ----
					label23.setText("Base do Rateio");
					pnlRateio.add(label23);
					label23.setBounds(118, 18, 104, 14);

					//---- cmbBaseRateio ----
					pnlRateio.add(cmbBaseRateio);
					cmbBaseRateio.setBounds(118, 33, 150, 20);

					//---- label34 ----
					label34.setText("Campo Destino");
					pnlRateio.add(label34);
					label34.setBounds(274, 18, 97, 14);

					//---- cmbCampoDestino ----
					pnlRateio.add(cmbCampoDestino);
					cmbCampoDestino.setBounds(274, 33, 150, 20);

					//---- label36 ----
					label36.setText("Casas Dec.");
					pnlRateio.add(label36);
					label36.setBounds(430, 18, 76, 14);

					//---- txtCasasDecimais ----
					pnlRateio.add(txtCasasDecimais);
					txtCasasDecimais.setBounds(430, 33, 70, 20);

					//---- btnRatear ----
					btnRatear.setText("Ratear");
					btnRatear.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							btnRatearActionPerformed(e);
						}
					});
					pnlRateio.add(btnRatear);
					btnRatear.setBounds(8, 58, 100, 21);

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
				pnlDados2.add(pnlRateio);
				pnlRateio.setBounds(2, 352, 560, 100);

				//======== panel10 ========
				{
					panel10.setBorder(new TitledBorder(null, "Adiantamento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel10.setLayout(null);

					//---- label35 ----
					label35.setText("Adiantamento");
					panel10.add(label35);
					label35.setBounds(8, 18, 90, 14);

					//---- nvgDa40 ----
					nvgDa40.getTextField().addFocusListener(new java.awt.event.FocusAdapter() {
						public void focusLost(java.awt.event.FocusEvent e) {
							nvgDa40FocusLost(e);
						}
					});
					panel10.add(nvgDa40);
					nvgDa40.setBounds(8, 33, 90, 20);

					//---- label56 ----
					label56.setText("Saldo");
					panel10.add(label56);
					label56.setBounds(104, 18, 41, 14);

					//---- txtSaldoAdiantamento ----
					panel10.add(txtSaldoAdiantamento);
					txtSaldoAdiantamento.setBounds(104, 33, 100, 20);

					//---- label59 ----
					label59.setText("Amortizar");
					panel10.add(label59);
					label59.setBounds(210, 18, 69, 14);

					//---- txtValorAmortizarAdiantamento ----
					panel10.add(txtValorAmortizarAdiantamento);
					txtValorAmortizarAdiantamento.setBounds(210, 33, 100, 20);

					//---- btnAplicarAmortizacaoAdiantamento ----
					btnAplicarAmortizacaoAdiantamento.setText("Aplicar Amortiza\u00e7\u00e3o");
					btnAplicarAmortizacaoAdiantamento.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							btnAplicarAmortizacaoAdiantamentoActionPerformed(e);
						}
					});
					panel10.add(btnAplicarAmortizacaoAdiantamento);
					btnAplicarAmortizacaoAdiantamento.setBounds(8, 58, 160, 21);

					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel10.getComponentCount(); i++) {
						Rectangle bounds = panel10.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel10.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel10.setMinimumSize(preferredSize);
					panel10.setPreferredSize(preferredSize);
				}
				pnlDados2.add(panel10);
				panel10.setBounds(567, 352, 420, 100);

				//---- btnRefazerParcelamento ----
				btnRefazerParcelamento.setText("Calcular Parcelamento");
				btnRefazerParcelamento.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent e) {
						btnRefazerParcelamentoActionPerformed(e);
					}
				});
				pnlDados2.add(btnRefazerParcelamento);
				btnRefazerParcelamento.setBounds(2, 456, 170, 21);

				//---- btnRefazerCCusto ----
				btnRefazerCCusto.setText("Calcular C.Custo");
				btnRefazerCCusto.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent e) {
						btnRefazerCCustoActionPerformed(e);
					}
				});
				pnlDados2.add(btnRefazerCCusto);
				btnRefazerCCusto.setBounds(178, 456, 150, 21);

				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlDados2.getComponentCount(); i++) {
					Rectangle bounds = pnlDados2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlDados2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlDados2.setMinimumSize(preferredSize);
				pnlDados2.setPreferredSize(preferredSize);
			}
			tabPedido.addTab("Parcelamento e Rateio", pnlDados2);

			//======== pnlDados3 ========
			{
				pnlDados3.setLayout(null);

				//======== tabbedPane1 ========
				{

					//======== pnlDadosEntidade ========
					{
						pnlDadosEntidade.setLayout(null);

						//---- lblAa80codigo ----
						lblAa80codigo.setText("C\u00f3digo");
						pnlDadosEntidade.add(lblAa80codigo);
						lblAa80codigo.setBounds(2, 4, 48, 14);

						//---- txtEa012codigo ----
						pnlDadosEntidade.add(txtEa012codigo);
						txtEa012codigo.setBounds(2, 19, 90, 20);

						//---- lblAa80nome ----
						lblAa80nome.setText("Nome");
						pnlDadosEntidade.add(lblAa80nome);
						lblAa80nome.setBounds(98, 4, 34, 14);

						//---- txtEa012nome ----
						pnlDadosEntidade.add(txtEa012nome);
						txtEa012nome.setBounds(98, 19, 400, 20);

						//---- rdoEa01tiCNPJ ----
						rdoEa01tiCNPJ.setText("CNPJ");
						pnlDadosEntidade.add(rdoEa01tiCNPJ);
						rdoEa01tiCNPJ.setBounds(504, 19, 51, 20);

						//---- rdoEa01tiCPF ----
						rdoEa01tiCPF.setText("CPF");
						pnlDadosEntidade.add(rdoEa01tiCPF);
						rdoEa01tiCPF.setBounds(561, 19, 44, 20);

						//---- label105 ----
						label105.setText("CNPJ/CPF");
						pnlDadosEntidade.add(label105);
						label105.setBounds(611, 4, 62, 14);

						//---- txtEa012ni ----
						pnlDadosEntidade.add(txtEa012ni);
						txtEa012ni.setBounds(611, 19, 140, 20);

						//---- lblAa80endereco ----
						lblAa80endereco.setText("Endere\u00e7o");
						pnlDadosEntidade.add(lblAa80endereco);
						lblAa80endereco.setBounds(2, 44, 62, 14);

						//---- txtEa012endereco ----
						pnlDadosEntidade.add(txtEa012endereco);
						txtEa012endereco.setBounds(2, 59, 400, 20);

						//---- lblAa80numero ----
						lblAa80numero.setText("N\u00famero");
						pnlDadosEntidade.add(lblAa80numero);
						lblAa80numero.setBounds(408, 44, 48, 14);

						//---- txtEa012numero ----
						pnlDadosEntidade.add(txtEa012numero);
						txtEa012numero.setBounds(408, 59, 70, 20);

						//---- lblAa80complem ----
						lblAa80complem.setText("Complemento");
						pnlDadosEntidade.add(lblAa80complem);
						lblAa80complem.setBounds(484, 44, 83, 14);

						//---- txtEa012complem ----
						pnlDadosEntidade.add(txtEa012complem);
						txtEa012complem.setBounds(484, 59, 200, 20);

						//---- lblAa80bairro ----
						lblAa80bairro.setText("Bairro");
						pnlDadosEntidade.add(lblAa80bairro);
						lblAa80bairro.setBounds(690, 44, 48, 14);

						//---- txtEa012bairro ----
						pnlDadosEntidade.add(txtEa012bairro);
						txtEa012bairro.setBounds(690, 59, 200, 20);

						//---- labelAa80cep ----
						labelAa80cep.setText("CEP");
						pnlDadosEntidade.add(labelAa80cep);
						labelAa80cep.setBounds(2, 84, 27, 14);

						//---- nvgEa012cep ----
						pnlDadosEntidade.add(nvgEa012cep);
						nvgEa012cep.setBounds(2, 99, 100, 20);

						//---- btnCepDadosEntidade ----
						btnCepDadosEntidade.setText("CEP");
						btnCepDadosEntidade.addActionListener(new java.awt.event.ActionListener() {
							public void actionPerformed(java.awt.event.ActionEvent e) {
								btnCepDadosEntidadeActionPerformed(e);
							}
						});
						pnlDadosEntidade.add(btnCepDadosEntidade);
						btnCepDadosEntidade.setBounds(108, 99, 60, 21);

						//---- labelAa80municipio ----
						labelAa80municipio.setText("Munic\u00edpio");
						pnlDadosEntidade.add(labelAa80municipio);
						labelAa80municipio.setBounds(174, 84, 69, 14);

						//---- nvgEa012municipio ----
						pnlDadosEntidade.add(nvgEa012municipio);
						nvgEa012municipio.setBounds(174, 99, 220, 20);

						//---- labelAa80cep2 ----
						labelAa80cep2.setText("UF");
						pnlDadosEntidade.add(labelAa80cep2);
						labelAa80cep2.setBounds(400, 84, 20, 14);

						//---- txtEa012uf ----
						pnlDadosEntidade.add(txtEa012uf);
						txtEa012uf.setBounds(400, 99, 35, 20);

						//---- labelAa80municipio2 ----
						labelAa80municipio2.setText("Pa\u00eds");
						pnlDadosEntidade.add(labelAa80municipio2);
						labelAa80municipio2.setBounds(441, 84, 34, 14);

						//---- nvgEa012pais ----
						pnlDadosEntidade.add(nvgEa012pais);
						nvgEa012pais.setBounds(441, 99, 80, 20);

						//---- labelAa80municipio3 ----
						labelAa80municipio3.setText("Regi\u00e3o");
						pnlDadosEntidade.add(labelAa80municipio3);
						labelAa80municipio3.setBounds(527, 84, 48, 14);

						//---- nvgEa012regiao ----
						pnlDadosEntidade.add(nvgEa012regiao);
						nvgEa012regiao.setBounds(527, 99, 150, 20);

						//---- lblAa80cp ----
						lblAa80cp.setText("Caixa Postal");
						pnlDadosEntidade.add(lblAa80cp);
						lblAa80cp.setBounds(683, 84, 90, 14);

						//---- txtEa012cp ----
						pnlDadosEntidade.add(txtEa012cp);
						txtEa012cp.setBounds(683, 99, 90, 20);

						//---- labelAa80cep3 ----
						labelAa80cep3.setText("DDD");
						pnlDadosEntidade.add(labelAa80cep3);
						labelAa80cep3.setBounds(2, 124, 27, 14);

						//---- txtEa012ddd ----
						pnlDadosEntidade.add(txtEa012ddd);
						txtEa012ddd.setBounds(2, 139, 40, 20);

						//---- labelAa80cep4 ----
						labelAa80cep4.setText("Telefone");
						pnlDadosEntidade.add(labelAa80cep4);
						labelAa80cep4.setBounds(48, 124, 62, 14);

						//---- txtEa012fone ----
						pnlDadosEntidade.add(txtEa012fone);
						txtEa012fone.setBounds(48, 139, 120, 20);

						//---- lblAa80site2 ----
						lblAa80site2.setText("E-mail");
						pnlDadosEntidade.add(lblAa80site2);
						lblAa80site2.setBounds(174, 124, 48, 14);

						//---- txtEa012email ----
						pnlDadosEntidade.add(txtEa012email);
						txtEa012email.setBounds(174, 139, 300, 20);

						//---- lblAa80rg ----
						lblAa80rg.setText("RG");
						pnlDadosEntidade.add(lblAa80rg);
						lblAa80rg.setBounds(480, 124, 20, 14);

						//---- txtEa012rg ----
						pnlDadosEntidade.add(txtEa012rg);
						txtEa012rg.setBounds(480, 139, 120, 20);

						//---- lblAa80ie ----
						lblAa80ie.setText("Inscr. Estadual");
						pnlDadosEntidade.add(lblAa80ie);
						lblAa80ie.setBounds(606, 124, 111, 14);

						//---- txtEa012ie ----
						pnlDadosEntidade.add(txtEa012ie);
						txtEa012ie.setBounds(606, 139, 130, 20);

						//---- lblAa80im ----
						lblAa80im.setText("Inscr. Municipal");
						pnlDadosEntidade.add(lblAa80im);
						lblAa80im.setBounds(742, 124, 118, 14);

						//---- txtEa012im ----
						pnlDadosEntidade.add(txtEa012im);
						txtEa012im.setBounds(742, 139, 130, 20);

						//---- lblAa80cei ----
						lblAa80cei.setText("CEI");
						pnlDadosEntidade.add(lblAa80cei);
						lblAa80cei.setBounds(2, 164, 27, 14);

						//---- txtEa012cei ----
						pnlDadosEntidade.add(txtEa012cei);
						txtEa012cei.setBounds(2, 179, 130, 20);

						//---- lblAa80ean ----
						lblAa80ean.setText("EAN");
						pnlDadosEntidade.add(lblAa80ean);
						lblAa80ean.setBounds(138, 164, 27, 14);

						//---- txtEa012ean ----
						pnlDadosEntidade.add(txtEa012ean);
						txtEa012ean.setBounds(138, 179, 130, 20);

						//---- lblAa80suframa ----
						lblAa80suframa.setText("Suframa");
						pnlDadosEntidade.add(lblAa80suframa);
						lblAa80suframa.setBounds(274, 164, 55, 14);

						//---- txtea012suframa ----
						pnlDadosEntidade.add(txtea012suframa);
						txtea012suframa.setBounds(274, 179, 130, 20);

						//---- lblAb81eie3 ----
						lblAb81eie3.setText("IE Subst. Tribut\u00e1ria");
						pnlDadosEntidade.add(lblAb81eie3);
						lblAb81eie3.setBounds(410, 164, 146, 14);

						//---- txtEa01ieST ----
						pnlDadosEntidade.add(txtEa01ieST);
						txtEa01ieST.setBounds(410, 179, 140, 20);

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
					tabbedPane1.addTab("Dados da Entidade", pnlDadosEntidade);

					//======== pnlEnderecoEntrega ========
					{
						pnlEnderecoEntrega.setLayout(null);

						//---- label106 ----
						label106.setText("Entidade");
						pnlEnderecoEntrega.add(label106);
						label106.setBounds(2, 4, 62, 14);

						//---- nvgEa012eent ----
						pnlEnderecoEntrega.add(nvgEa012eent);
						nvgEa012eent.setBounds(2, 19, 90, 20);

						//---- nvgAa80naeent ----
						pnlEnderecoEntrega.add(nvgAa80naeent);
						nvgAa80naeent.setBounds(98, 19, 300, 20);

						//---- btnEnderecosEntrega ----
						btnEnderecosEntrega.setText("Endere\u00e7os");
						btnEnderecosEntrega.addActionListener(new java.awt.event.ActionListener() {
							public void actionPerformed(java.awt.event.ActionEvent e) {
								btnEnderecosEntregaActionPerformed(e);
							}
						});
						pnlEnderecoEntrega.add(btnEnderecosEntrega);
						btnEnderecosEntrega.setBounds(404, 19, 100, 21);

						//---- rdoEa012etiCNPJ ----
						rdoEa012etiCNPJ.setText("CNPJ");
						pnlEnderecoEntrega.add(rdoEa012etiCNPJ);
						rdoEa012etiCNPJ.setBounds(510, 19, 51, 20);

						//---- rdoEa012etiCPF ----
						rdoEa012etiCPF.setText("CPF");
						pnlEnderecoEntrega.add(rdoEa012etiCPF);
						rdoEa012etiCPF.setBounds(567, 19, 44, 20);

						//---- label138 ----
						label138.setText("CNPJ/CPF");
						pnlEnderecoEntrega.add(label138);
						label138.setBounds(617, 4, 62, 14);

						//---- txtEa012eni ----
						pnlEnderecoEntrega.add(txtEa012eni);
						txtEa012eni.setBounds(617, 19, 140, 20);

						//---- lblAb81eie ----
						lblAb81eie.setText("Inscr. Estadual");
						pnlEnderecoEntrega.add(lblAb81eie);
						lblAb81eie.setBounds(763, 4, 111, 14);

						//---- txtEa012eie ----
						pnlEnderecoEntrega.add(txtEa012eie);
						txtEa012eie.setBounds(763, 19, 130, 20);

						//---- lblAb81eendereco ----
						lblAb81eendereco.setText("Endere\u00e7o");
						pnlEnderecoEntrega.add(lblAb81eendereco);
						lblAb81eendereco.setBounds(2, 44, 62, 14);

						//---- txtEa012eendereco ----
						pnlEnderecoEntrega.add(txtEa012eendereco);
						txtEa012eendereco.setBounds(2, 59, 400, 20);

						//---- lblAb81enumero ----
						lblAb81enumero.setText("N\u00famero");
						pnlEnderecoEntrega.add(lblAb81enumero);
						lblAb81enumero.setBounds(408, 44, 48, 14);

						//---- txtEa012enumero ----
						pnlEnderecoEntrega.add(txtEa012enumero);
						txtEa012enumero.setBounds(408, 59, 70, 20);

						//---- lblAb81ecomplem ----
						lblAb81ecomplem.setText("Complemento");
						pnlEnderecoEntrega.add(lblAb81ecomplem);
						lblAb81ecomplem.setBounds(484, 44, 83, 14);

						//---- txtEa012ecomplem ----
						pnlEnderecoEntrega.add(txtEa012ecomplem);
						txtEa012ecomplem.setBounds(484, 59, 200, 20);

						//---- lblAb81ebairro ----
						lblAb81ebairro.setText("Bairro");
						pnlEnderecoEntrega.add(lblAb81ebairro);
						lblAb81ebairro.setBounds(690, 44, 48, 14);

						//---- txtEa012ebairro ----
						pnlEnderecoEntrega.add(txtEa012ebairro);
						txtEa012ebairro.setBounds(690, 59, 200, 20);

						//---- labelAb81ecep ----
						labelAb81ecep.setText("CEP");
						pnlEnderecoEntrega.add(labelAb81ecep);
						labelAb81ecep.setBounds(2, 84, 27, 14);

						//---- nvgEa012ecep ----
						pnlEnderecoEntrega.add(nvgEa012ecep);
						nvgEa012ecep.setBounds(2, 99, 100, 20);

						//---- btnCepEntrega ----
						btnCepEntrega.setText("CEP");
						btnCepEntrega.addActionListener(new java.awt.event.ActionListener() {
							public void actionPerformed(java.awt.event.ActionEvent e) {
								btnCepEntregaActionPerformed(e);
							}
						});
						pnlEnderecoEntrega.add(btnCepEntrega);
						btnCepEntrega.setBounds(108, 99, 60, 21);

						//---- labelAb81emunicipio ----
						labelAb81emunicipio.setText("Munic\u00edpio");
						pnlEnderecoEntrega.add(labelAb81emunicipio);
						labelAb81emunicipio.setBounds(174, 84, 69, 14);

						//---- nvgEa012emunicipio ----
						pnlEnderecoEntrega.add(nvgEa012emunicipio);
						nvgEa012emunicipio.setBounds(174, 99, 220, 20);

						//---- lbleuf ----
						lbleuf.setText("UF");
						pnlEnderecoEntrega.add(lbleuf);
						lbleuf.setBounds(400, 84, 20, 14);

						//---- lblEa012euf ----
						pnlEnderecoEntrega.add(lblEa012euf);
						lblEa012euf.setBounds(400, 99, 35, 20);

						//---- labelAa80municipio4 ----
						labelAa80municipio4.setText("Regi\u00e3o");
						pnlEnderecoEntrega.add(labelAa80municipio4);
						labelAa80municipio4.setBounds(441, 84, 48, 14);

						//---- nvgEa012eregiao ----
						pnlEnderecoEntrega.add(nvgEa012eregiao);
						nvgEa012eregiao.setBounds(441, 99, 150, 20);

						//---- lblAb81ecp ----
						lblAb81ecp.setText("Caixa Postal");
						pnlEnderecoEntrega.add(lblAb81ecp);
						lblAb81ecp.setBounds(597, 84, 90, 14);

						//---- txtEa012ecp ----
						pnlEnderecoEntrega.add(txtEa012ecp);
						txtEa012ecp.setBounds(597, 99, 90, 20);

						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlEnderecoEntrega.getComponentCount(); i++) {
							Rectangle bounds = pnlEnderecoEntrega.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlEnderecoEntrega.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlEnderecoEntrega.setMinimumSize(preferredSize);
						pnlEnderecoEntrega.setPreferredSize(preferredSize);
					}
					tabbedPane1.addTab("Endere\u00e7o de Entrega", pnlEnderecoEntrega);

					//======== pnlEnderecoCobranca ========
					{
						pnlEnderecoCobranca.setLayout(null);

						//---- lblAb81cendereco ----
						lblAb81cendereco.setText("Endere\u00e7o");
						pnlEnderecoCobranca.add(lblAb81cendereco);
						lblAb81cendereco.setBounds(2, 4, 62, 14);

						//---- txtEa012cendereco ----
						pnlEnderecoCobranca.add(txtEa012cendereco);
						txtEa012cendereco.setBounds(2, 19, 400, 20);

						//---- lblAb81cnumero ----
						lblAb81cnumero.setText("N\u00famero");
						pnlEnderecoCobranca.add(lblAb81cnumero);
						lblAb81cnumero.setBounds(408, 4, 48, 14);

						//---- txtEa012cnumero ----
						pnlEnderecoCobranca.add(txtEa012cnumero);
						txtEa012cnumero.setBounds(408, 19, 70, 20);

						//---- lblAb81ccomplem ----
						lblAb81ccomplem.setText("Complemento");
						pnlEnderecoCobranca.add(lblAb81ccomplem);
						lblAb81ccomplem.setBounds(484, 4, 83, 14);

						//---- txtEa012ccomplem ----
						pnlEnderecoCobranca.add(txtEa012ccomplem);
						txtEa012ccomplem.setBounds(484, 19, 200, 20);

						//---- lblAb81cbairro ----
						lblAb81cbairro.setText("Bairro");
						pnlEnderecoCobranca.add(lblAb81cbairro);
						lblAb81cbairro.setBounds(690, 4, 48, 14);

						//---- txtEa012cbairro ----
						pnlEnderecoCobranca.add(txtEa012cbairro);
						txtEa012cbairro.setBounds(690, 19, 200, 20);

						//---- labelAb81ccep ----
						labelAb81ccep.setText("CEP");
						pnlEnderecoCobranca.add(labelAb81ccep);
						labelAb81ccep.setBounds(2, 44, 27, 14);

						//---- nvgEa012ccep ----
						pnlEnderecoCobranca.add(nvgEa012ccep);
						nvgEa012ccep.setBounds(2, 59, 100, 20);

						//---- btnCepCobranca ----
						btnCepCobranca.setText("CEP");
						btnCepCobranca.addActionListener(new java.awt.event.ActionListener() {
							public void actionPerformed(java.awt.event.ActionEvent e) {
								btnCepCobrancaActionPerformed(e);
							}
						});
						pnlEnderecoCobranca.add(btnCepCobranca);
						btnCepCobranca.setBounds(108, 59, 60, 21);

						//---- labelAb81cmunicipio ----
						labelAb81cmunicipio.setText("Munic\u00edpio");
						pnlEnderecoCobranca.add(labelAb81cmunicipio);
						labelAb81cmunicipio.setBounds(174, 44, 69, 14);

						//---- nvgEa012cmunicipio ----
						pnlEnderecoCobranca.add(nvgEa012cmunicipio);
						nvgEa012cmunicipio.setBounds(174, 59, 220, 20);

						//---- lblcuf ----
						lblcuf.setText("UF");
						pnlEnderecoCobranca.add(lblcuf);
						lblcuf.setBounds(400, 44, 20, 14);

						//---- lblEa012cuf ----
						pnlEnderecoCobranca.add(lblEa012cuf);
						lblEa012cuf.setBounds(400, 59, 35, 20);

						//---- lblAb81ccp ----
						lblAb81ccp.setText("Caixa Postal");
						pnlEnderecoCobranca.add(lblAb81ccp);
						lblAb81ccp.setBounds(441, 44, 90, 14);

						//---- txtEa012ccp ----
						pnlEnderecoCobranca.add(txtEa012ccp);
						txtEa012ccp.setBounds(441, 59, 90, 20);

						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlEnderecoCobranca.getComponentCount(); i++) {
							Rectangle bounds = pnlEnderecoCobranca.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlEnderecoCobranca.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlEnderecoCobranca.setMinimumSize(preferredSize);
						pnlEnderecoCobranca.setPreferredSize(preferredSize);
					}
					tabbedPane1.addTab("Endere\u00e7o de Cobran\u00e7a", pnlEnderecoCobranca);

					//======== pnlEnderecoSaida ========
					{
						pnlEnderecoSaida.setLayout(null);

						//---- label60 ----
						label60.setText("Entidade");
						pnlEnderecoSaida.add(label60);
						label60.setBounds(2, 4, 62, 14);

						//---- nvgEa012sent ----
						pnlEnderecoSaida.add(nvgEa012sent);
						nvgEa012sent.setBounds(2, 19, 90, 20);

						//---- nvgAa80nasent ----
						pnlEnderecoSaida.add(nvgAa80nasent);
						nvgAa80nasent.setBounds(98, 19, 300, 20);

						//---- rdoEa012stiCNPJ ----
						rdoEa012stiCNPJ.setText("CNPJ");
						pnlEnderecoSaida.add(rdoEa012stiCNPJ);
						rdoEa012stiCNPJ.setBounds(404, 19, 51, 20);

						//---- rdoEa012stiCPF ----
						rdoEa012stiCPF.setText("CPF");
						pnlEnderecoSaida.add(rdoEa012stiCPF);
						rdoEa012stiCPF.setBounds(461, 19, 44, 20);

						//---- label58 ----
						label58.setText("CNPJ/CPF");
						pnlEnderecoSaida.add(label58);
						label58.setBounds(511, 4, 62, 14);

						//---- txtEa012sni ----
						pnlEnderecoSaida.add(txtEa012sni);
						txtEa012sni.setBounds(511, 19, 140, 20);

						//---- lblAb81eie2 ----
						lblAb81eie2.setText("Inscr. Estadual");
						pnlEnderecoSaida.add(lblAb81eie2);
						lblAb81eie2.setBounds(657, 4, 111, 14);

						//---- txtEa012sie ----
						pnlEnderecoSaida.add(txtEa012sie);
						txtEa012sie.setBounds(657, 19, 130, 20);

						//---- lblAb81eendereco3 ----
						lblAb81eendereco3.setText("Endere\u00e7o");
						pnlEnderecoSaida.add(lblAb81eendereco3);
						lblAb81eendereco3.setBounds(2, 44, 62, 14);

						//---- txtEa012sendereco ----
						pnlEnderecoSaida.add(txtEa012sendereco);
						txtEa012sendereco.setBounds(2, 59, 400, 20);

						//---- lblAb81enumero3 ----
						lblAb81enumero3.setText("N\u00famero");
						pnlEnderecoSaida.add(lblAb81enumero3);
						lblAb81enumero3.setBounds(408, 44, 48, 14);

						//---- txtEa012snumero ----
						pnlEnderecoSaida.add(txtEa012snumero);
						txtEa012snumero.setBounds(408, 59, 70, 20);

						//---- lblAb81ecomplem2 ----
						lblAb81ecomplem2.setText("Complemento");
						pnlEnderecoSaida.add(lblAb81ecomplem2);
						lblAb81ecomplem2.setBounds(484, 44, 83, 14);

						//---- txtEa012scomplem ----
						pnlEnderecoSaida.add(txtEa012scomplem);
						txtEa012scomplem.setBounds(484, 59, 200, 20);

						//---- lblAb81ebairro2 ----
						lblAb81ebairro2.setText("Bairro");
						pnlEnderecoSaida.add(lblAb81ebairro2);
						lblAb81ebairro2.setBounds(690, 44, 48, 14);

						//---- txtEa012sbairro ----
						pnlEnderecoSaida.add(txtEa012sbairro);
						txtEa012sbairro.setBounds(690, 59, 200, 20);

						//---- labelAb81ecep2 ----
						labelAb81ecep2.setText("CEP");
						pnlEnderecoSaida.add(labelAb81ecep2);
						labelAb81ecep2.setBounds(2, 84, 27, 14);

						//---- nvgEa012scep ----
						pnlEnderecoSaida.add(nvgEa012scep);
						nvgEa012scep.setBounds(2, 99, 100, 20);

						//---- btnCepSaidaColeta ----
						btnCepSaidaColeta.setText("CEP");
						btnCepSaidaColeta.addActionListener(new java.awt.event.ActionListener() {
							public void actionPerformed(java.awt.event.ActionEvent e) {
								btnCepSaidaColetaActionPerformed(e);
							}
						});
						pnlEnderecoSaida.add(btnCepSaidaColeta);
						btnCepSaidaColeta.setBounds(108, 99, 60, 21);

						//---- labelAb81emunicipio2 ----
						labelAb81emunicipio2.setText("Munic\u00edpio");
						pnlEnderecoSaida.add(labelAb81emunicipio2);
						labelAb81emunicipio2.setBounds(174, 84, 69, 14);

						//---- nvgEa012smunicipio ----
						pnlEnderecoSaida.add(nvgEa012smunicipio);
						nvgEa012smunicipio.setBounds(174, 99, 220, 20);

						//---- lbleuf2 ----
						lbleuf2.setText("UF");
						pnlEnderecoSaida.add(lbleuf2);
						lbleuf2.setBounds(400, 84, 20, 14);

						//---- lblEa012suf ----
						pnlEnderecoSaida.add(lblEa012suf);
						lblEa012suf.setBounds(400, 99, 35, 20);

						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlEnderecoSaida.getComponentCount(); i++) {
							Rectangle bounds = pnlEnderecoSaida.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlEnderecoSaida.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlEnderecoSaida.setMinimumSize(preferredSize);
						pnlEnderecoSaida.setPreferredSize(preferredSize);
					}
					tabbedPane1.addTab("Endere\u00e7o de Sa\u00edda/Coleta", pnlEnderecoSaida);
				}
				pnlDados3.add(tabbedPane1);
				tabbedPane1.setBounds(2, 4, 990, 515);

				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlDados3.getComponentCount(); i++) {
					Rectangle bounds = pnlDados3.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlDados3.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlDados3.setMinimumSize(preferredSize);
				pnlDados3.setPreferredSize(preferredSize);
			}
			tabPedido.addTab("Entidade e Endere\u00e7os", pnlDados3);

			//======== pnlDados4 ========
			{
				pnlDados4.setLayout(null);

				//======== scrMovEstoque ========
				{
					scrMovEstoque.setBorder(new TitledBorder(null, "Movimenta\u00e7\u00e3o de Estoque", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));

					//---- sprMovEstoque ----
					sprMovEstoque.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
					scrMovEstoque.setViewportView(sprMovEstoque);
				}
				pnlDados4.add(scrMovEstoque);
				scrMovEstoque.setBounds(2, 4, 490, 170);

				//======== panel11 ========
				{
					panel11.setBorder(new TitledBorder(null, "Itens Atendidos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel11.setLayout(null);

					//---- lblItensAtendidos ----
					lblItensAtendidos.setText("Quantidade considerada:");
					panel11.add(lblItensAtendidos);
					lblItensAtendidos.setBounds(8, 21, 470, 14);

					//======== scrEa018s ========
					{

						//---- sprEa018s ----
						sprEa018s.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
						scrEa018s.setViewportView(sprEa018s);
					}
					panel11.add(scrEa018s);
					scrEa018s.setBounds(8, 42, 470, 115);

					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel11.getComponentCount(); i++) {
						Rectangle bounds = panel11.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel11.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel11.setMinimumSize(preferredSize);
					panel11.setPreferredSize(preferredSize);
				}
				pnlDados4.add(panel11);
				panel11.setBounds(497, 4, 490, 170);

				//======== scrRomaneios ========
				{
					scrRomaneios.setBorder(new TitledBorder(null, "Romaneios", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));

					//---- sprRomaneios ----
					scrRomaneios.setViewportView(sprRomaneios);
				}
				pnlDados4.add(scrRomaneios);
				scrRomaneios.setBounds(2, 178, 240, 120);

				//======== scrLotes ========
				{
					scrLotes.setBorder(new TitledBorder(null, "Lotes", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));

					//---- sprLotes ----
					scrLotes.setViewportView(sprLotes);
				}
				pnlDados4.add(scrLotes);
				scrLotes.setBounds(247, 178, 240, 120);

				//======== scrDocumentos ========
				{
					scrDocumentos.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));

					//---- sprDocumentos ----
					sprDocumentos.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
					scrDocumentos.setViewportView(sprDocumentos);
				}
				pnlDados4.add(scrDocumentos);
				scrDocumentos.setBounds(492, 178, 240, 120);

				//======== scrOrdensCompra ========
				{
					scrOrdensCompra.setBorder(new TitledBorder(null, "Ordens de Compra", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));

					//---- sprOrdensCompra ----
					sprOrdensCompra.addMouseListener(new java.awt.event.MouseAdapter() {
						public void mouseClicked(java.awt.event.MouseEvent e) {
							sprOrdensCompraMouseClicked(e);
						}
					});
					scrOrdensCompra.setViewportView(sprOrdensCompra);
				}
				pnlDados4.add(scrOrdensCompra);
				scrOrdensCompra.setBounds(737, 178, 240, 120);

				//======== pnlSubDocsProducao ========
				{
					pnlSubDocsProducao.setBorder(new TitledBorder(null, "Sub-documentos de Produ\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlSubDocsProducao.setLayout(null);

					//---- rdoPedidoAtualSubDocs ----
					rdoPedidoAtualSubDocs.setText("Pedido atual");
					pnlSubDocsProducao.add(rdoPedidoAtualSubDocs);
					rdoPedidoAtualSubDocs.setBounds(8, 18, 101, 20);

					//---- rdoPedidosExibidosSubDocs ----
					rdoPedidosExibidosSubDocs.setText("Pedidos exibidos na consulta");
					pnlSubDocsProducao.add(rdoPedidosExibidosSubDocs);
					rdoPedidosExibidosSubDocs.setBounds(115, 18, 202, 20);

					//---- btnConsultarSubDocs ----
					btnConsultarSubDocs.setText("Consultar");
					btnConsultarSubDocs.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							btnConsultarSubDocsActionPerformed(e);
						}
					});
					pnlSubDocsProducao.add(btnConsultarSubDocs);
					btnConsultarSubDocs.setBounds(323, 18, 100, 21);

					//---- btnAcompanhamento ----
					btnAcompanhamento.setText("Acompanhamento");
					btnAcompanhamento.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							btnAcompanhamentoActionPerformed(e);
						}
					});
					pnlSubDocsProducao.add(btnAcompanhamento);
					btnAcompanhamento.setBounds(8, 43, 140, 21);

					//---- btnConsultaAcompanhamento ----
					btnConsultaAcompanhamento.setText("Consulta Acomp.");
					btnConsultaAcompanhamento.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							btnConsultaAcompanhamentoActionPerformed(e);
						}
					});
					pnlSubDocsProducao.add(btnConsultaAcompanhamento);
					btnConsultaAcompanhamento.setBounds(154, 43, 140, 21);

					//---- btnPainel ----
					btnPainel.setText("Painel");
					btnPainel.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							btnPainelActionPerformed(e);
						}
					});
					pnlSubDocsProducao.add(btnPainel);
					btnPainel.setBounds(300, 43, 100, 21);

					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlSubDocsProducao.getComponentCount(); i++) {
						Rectangle bounds = pnlSubDocsProducao.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlSubDocsProducao.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlSubDocsProducao.setMinimumSize(preferredSize);
					pnlSubDocsProducao.setPreferredSize(preferredSize);
				}
				pnlDados4.add(pnlSubDocsProducao);
				pnlSubDocsProducao.setBounds(2, 302, 600, 150);

				//======== panel12 ========
				{
					panel12.setBorder(new TitledBorder(null, "Navega\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel12.setLayout(null);

					//---- chkMostrarMovEstDuranteNavegacao ----
					chkMostrarMovEstDuranteNavegacao.setText("Mostrar movimenta\u00e7\u00e3o de estoque durante a navega\u00e7\u00e3o");
					panel12.add(chkMostrarMovEstDuranteNavegacao);
					chkMostrarMovEstDuranteNavegacao.setBounds(8, 18, 347, 20);

					//---- chkMostrarItensAtendDuranteNavegacao ----
					chkMostrarItensAtendDuranteNavegacao.setText("Mostrar itens atendidos durante a navega\u00e7\u00e3o");
					panel12.add(chkMostrarItensAtendDuranteNavegacao);
					chkMostrarItensAtendDuranteNavegacao.setBounds(8, 43, 296, 20);

					//---- btnConsultaDetalhada ----
					btnConsultaDetalhada.setText("Consulta Detalhada");
					btnConsultaDetalhada.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							btnConsultaDetalhadaActionPerformed(e);
						}
					});
					panel12.add(btnConsultaDetalhada);
					btnConsultaDetalhada.setBounds(8, 68, 150, 21);

					//---- btnConsultaDocumentos ----
					btnConsultaDocumentos.setText("Consulta Documentos");
					btnConsultaDocumentos.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							btnConsultaDocumentosActionPerformed(e);
						}
					});
					panel12.add(btnConsultaDocumentos);
					btnConsultaDocumentos.setBounds(164, 68, 160, 21);

					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel12.getComponentCount(); i++) {
						Rectangle bounds = panel12.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel12.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel12.setMinimumSize(preferredSize);
					panel12.setPreferredSize(preferredSize);
				}
				pnlDados4.add(panel12);
				panel12.setBounds(607, 302, 385, 150);

				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlDados4.getComponentCount(); i++) {
					Rectangle bounds = pnlDados4.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlDados4.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlDados4.setMinimumSize(preferredSize);
				pnlDados4.setPreferredSize(preferredSize);
			}
			tabPedido.addTab("Atendimento e Estoque", pnlDados4);

			//======== pnlDados5 ========
			{
				pnlDados5.setLayout(null);

				//======== tabOpcoes ========
				{

					//======== pnlFrete ========
					{
						pnlFrete.setLayout(null);

						//---- label62 ----
						label62.setText("Despacho");
						pnlFrete.add(label62);
						label62.setBounds(2, 4, 62, 14);

						//---- nvgEa012despacho ----
						pnlFrete.add(nvgEa012despacho);
						nvgEa012despacho.setBounds(2, 19, 90, 20);

						//---- label130 ----
						label130.setText("Nome");
						pnlFrete.add(label130);
						label130.setBounds(98, 4, 34, 14);

						//---- nvgAa80naDespacho ----
						pnlFrete.add(nvgAa80naDespacho);
						nvgAa80naDespacho.setBounds(98, 19, 280, 20);

						//---- label135 ----
						label135.setText("Frete por Conta");
						pnlFrete.add(label135);
						label135.setBounds(384, 4, 111, 14);

						//---- cmbEa012despfrete ----
						pnlFrete.add(cmbEa012despfrete);
						cmbEa012despfrete.setBounds(384, 19, 200, 20);

						//---- label136 ----
						label136.setText("Data do Despacho");
						pnlFrete.add(label136);
						label136.setBounds(590, 4, 118, 14);

						//---- txtEa012dtdespacho ----
						pnlFrete.add(txtEa012dtdespacho);
						txtEa012dtdespacho.setBounds(590, 19, 100, 20);

						//---- btnCalcularFrete ----
						btnCalcularFrete.setText("Calcular Frete");
						btnCalcularFrete.addActionListener(new java.awt.event.ActionListener() {
							public void actionPerformed(java.awt.event.ActionEvent e) {
								btnCalcularFreteActionPerformed(e);
							}
						});
						pnlFrete.add(btnCalcularFrete);
						btnCalcularFrete.setBounds(714, 19, 120, 21);

						//---- label140 ----
						label140.setText("Redespacho");
						pnlFrete.add(label140);
						label140.setBounds(2, 44, 76, 14);

						//---- nvgEa012redespacho ----
						pnlFrete.add(nvgEa012redespacho);
						nvgEa012redespacho.setBounds(2, 59, 90, 20);

						//---- label141 ----
						label141.setText("Nome");
						pnlFrete.add(label141);
						label141.setBounds(98, 44, 34, 14);

						//---- nvgAa80naRedespacho ----
						pnlFrete.add(nvgAa80naRedespacho);
						nvgAa80naRedespacho.setBounds(98, 59, 280, 20);

						//---- label142 ----
						label142.setText("Frete Redespacho por Conta");
						pnlFrete.add(label142);
						label142.setBounds(384, 44, 188, 14);

						//---- cmbEa012despfretered ----
						pnlFrete.add(cmbEa012despfretered);
						cmbEa012despfretered.setBounds(384, 59, 200, 20);

						//---- label143 ----
						label143.setText("Observa\u00e7\u00e3o do Despacho");
						pnlFrete.add(label143);
						label143.setBounds(590, 44, 160, 14);

						//---- txtEa012obsdespacho ----
						pnlFrete.add(txtEa012obsdespacho);
						txtEa012obsdespacho.setBounds(590, 59, 300, 20);

						//======== panel15 ========
						{
							panel15.setBorder(new TitledBorder(null, "Ve\u00edculos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							panel15.setLayout(null);

							//---- label103 ----
							label103.setText("Ve\u00edculo 1");
							panel15.add(label103);
							label103.setBounds(8, 18, 69, 14);

							//---- nvgAa85codigo ----
							panel15.add(nvgAa85codigo);
							nvgAa85codigo.setBounds(8, 33, 80, 20);

							//---- lblAa85nome ----
							lblAa85nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
							panel15.add(lblAa85nome);
							lblAa85nome.setBounds(94, 33, 300, 20);

							//---- label104 ----
							label104.setText("Placa");
							panel15.add(label104);
							label104.setBounds(400, 18, 41, 14);

							//---- lblAa85placa ----
							lblAa85placa.setBorder(new BevelBorder(BevelBorder.LOWERED));
							panel15.add(lblAa85placa);
							lblAa85placa.setBounds(400, 33, 80, 20);

							//---- label124 ----
							label124.setText("UF");
							panel15.add(label124);
							label124.setBounds(486, 18, 20, 14);

							//---- lblAa85ufplaca ----
							lblAa85ufplaca.setBorder(new BevelBorder(BevelBorder.LOWERED));
							panel15.add(lblAa85ufplaca);
							lblAa85ufplaca.setBounds(486, 33, 30, 20);

							//---- nvgAa85codigo2 ----
							panel15.add(nvgAa85codigo2);
							nvgAa85codigo2.setBounds(8, 58, 80, 20);

							//---- lblAa85nome2 ----
							lblAa85nome2.setBorder(new BevelBorder(BevelBorder.LOWERED));
							panel15.add(lblAa85nome2);
							lblAa85nome2.setBounds(94, 58, 300, 20);

							//---- lblAa85placa2 ----
							lblAa85placa2.setBorder(new BevelBorder(BevelBorder.LOWERED));
							panel15.add(lblAa85placa2);
							lblAa85placa2.setBounds(400, 58, 80, 20);

							//---- lblAa85ufplaca2 ----
							lblAa85ufplaca2.setBorder(new BevelBorder(BevelBorder.LOWERED));
							panel15.add(lblAa85ufplaca2);
							lblAa85ufplaca2.setBounds(486, 58, 30, 20);

							//---- nvgAa85codigo3 ----
							panel15.add(nvgAa85codigo3);
							nvgAa85codigo3.setBounds(8, 82, 80, 20);

							//---- lblAa85nome3 ----
							lblAa85nome3.setBorder(new BevelBorder(BevelBorder.LOWERED));
							panel15.add(lblAa85nome3);
							lblAa85nome3.setBounds(94, 82, 300, 20);

							//---- lblAa85placa3 ----
							lblAa85placa3.setBorder(new BevelBorder(BevelBorder.LOWERED));
							panel15.add(lblAa85placa3);
							lblAa85placa3.setBounds(400, 82, 80, 20);

							//---- lblAa85ufplaca3 ----
							lblAa85ufplaca3.setBorder(new BevelBorder(BevelBorder.LOWERED));
							panel15.add(lblAa85ufplaca3);
							lblAa85ufplaca3.setBounds(486, 82, 30, 20);

							Dimension preferredSize = new Dimension();
							for(int i = 0; i < panel15.getComponentCount(); i++) {
								Rectangle bounds = panel15.getComponent(i).getBounds();
								preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
								preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
							}
							Insets insets = panel15.getInsets();
							preferredSize.width += insets.right;
							preferredSize.height += insets.bottom;
							panel15.setMinimumSize(preferredSize);
							panel15.setPreferredSize(preferredSize);
						}
						pnlFrete.add(panel15);
						panel15.setBounds(2, 84, 980, 150);

						//---- lblEa01marca ----
						lblEa01marca.setText("Marca");
						pnlFrete.add(lblEa01marca);
						lblEa01marca.setBounds(2, 238, 41, 14);

						//---- txtEa01marca ----
						pnlFrete.add(txtEa01marca);
						txtEa01marca.setBounds(2, 253, 150, 20);

						//---- lblEa01numero ----
						lblEa01numero.setText("Numera\u00e7\u00e3o");
						pnlFrete.add(lblEa01numero);
						lblEa01numero.setBounds(158, 238, 69, 14);

						//---- txtEa01numero ----
						pnlFrete.add(txtEa01numero);
						txtEa01numero.setBounds(158, 253, 150, 20);

						//---- lblEa01especie ----
						lblEa01especie.setText("Esp\u00e9cie");
						pnlFrete.add(lblEa01especie);
						lblEa01especie.setBounds(314, 238, 55, 14);

						//---- txtEa01especie ----
						pnlFrete.add(txtEa01especie);
						txtEa01especie.setBounds(314, 253, 150, 20);

						//---- label144 ----
						label144.setText("Motorista");
						pnlFrete.add(label144);
						label144.setBounds(470, 238, 69, 14);

						//---- txtEa012motorista ----
						pnlFrete.add(txtEa012motorista);
						txtEa012motorista.setBounds(470, 253, 250, 20);

						//---- label145 ----
						label145.setText("CPF do Motorista");
						pnlFrete.add(label145);
						label145.setBounds(726, 238, 118, 14);

						//---- txtEa012cpfMotorista ----
						pnlFrete.add(txtEa012cpfMotorista);
						txtEa012cpfMotorista.setBounds(726, 253, 120, 20);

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
					tabOpcoes.addTab("Frete", pnlFrete);

					//======== pnlRepresentantes ========
					{
						pnlRepresentantes.setLayout(null);

						//---- labelCb01condpagto ----
						labelCb01condpagto.setText("Representante");
						pnlRepresentantes.add(labelCb01condpagto);
						labelCb01condpagto.setBounds(2, 4, 97, 14);

						//---- nvgEa01rep0 ----
						nvgEa01rep0.getTextField().addFocusListener(new java.awt.event.FocusAdapter() {
							public void focusLost(java.awt.event.FocusEvent e) {
								nvgEa01rep0FocusLost(e);
							}
						});
						pnlRepresentantes.add(nvgEa01rep0);
						nvgEa01rep0.setBounds(2, 19, 90, 20);

						//---- lblAa80naRep0 ----
						lblAa80naRep0.setBorder(new BevelBorder(BevelBorder.LOWERED));
						pnlRepresentantes.add(lblAa80naRep0);
						lblAa80naRep0.setBounds(98, 19, 300, 20);

						//---- label2 ----
						label2.setText("Tx. Comiss\u00e3o");
						pnlRepresentantes.add(label2);
						label2.setBounds(404, 4, 90, 14);

						//---- txtEa01txcomis0 ----
						pnlRepresentantes.add(txtEa01txcomis0);
						txtEa01txcomis0.setBounds(404, 19, 90, 20);

						//---- nvgEa01rep1 ----
						nvgEa01rep1.getTextField().addFocusListener(new java.awt.event.FocusAdapter() {
							public void focusLost(java.awt.event.FocusEvent e) {
								nvgEa01rep1FocusLost(e);
							}
						});
						pnlRepresentantes.add(nvgEa01rep1);
						nvgEa01rep1.setBounds(2, 44, 90, 20);

						//---- lblAa80naRep1 ----
						lblAa80naRep1.setBorder(new BevelBorder(BevelBorder.LOWERED));
						pnlRepresentantes.add(lblAa80naRep1);
						lblAa80naRep1.setBounds(98, 44, 300, 20);

						//---- txtEa01txcomis1 ----
						pnlRepresentantes.add(txtEa01txcomis1);
						txtEa01txcomis1.setBounds(404, 44, 90, 20);

						//---- nvgEa01rep2 ----
						nvgEa01rep2.getTextField().addFocusListener(new java.awt.event.FocusAdapter() {
							public void focusLost(java.awt.event.FocusEvent e) {
								nvgEa01rep2FocusLost(e);
							}
						});
						pnlRepresentantes.add(nvgEa01rep2);
						nvgEa01rep2.setBounds(2, 68, 90, 20);

						//---- lblAa80naRep2 ----
						lblAa80naRep2.setBorder(new BevelBorder(BevelBorder.LOWERED));
						pnlRepresentantes.add(lblAa80naRep2);
						lblAa80naRep2.setBounds(98, 68, 300, 20);

						//---- txtEa01txcomis2 ----
						pnlRepresentantes.add(txtEa01txcomis2);
						txtEa01txcomis2.setBounds(404, 68, 90, 20);

						//---- nvgEa01rep3 ----
						nvgEa01rep3.getTextField().addFocusListener(new java.awt.event.FocusAdapter() {
							public void focusLost(java.awt.event.FocusEvent e) {
								nvgEa01rep3FocusLost(e);
							}
						});
						pnlRepresentantes.add(nvgEa01rep3);
						nvgEa01rep3.setBounds(2, 92, 90, 20);

						//---- lblAa80naRep3 ----
						lblAa80naRep3.setBorder(new BevelBorder(BevelBorder.LOWERED));
						pnlRepresentantes.add(lblAa80naRep3);
						lblAa80naRep3.setBounds(98, 92, 300, 20);

						//---- txtEa01txcomis3 ----
						pnlRepresentantes.add(txtEa01txcomis3);
						txtEa01txcomis3.setBounds(404, 92, 90, 20);

						//---- nvgEa01rep4 ----
						nvgEa01rep4.getTextField().addFocusListener(new java.awt.event.FocusAdapter() {
							public void focusLost(java.awt.event.FocusEvent e) {
								nvgEa01rep4FocusLost(e);
							}
						});
						pnlRepresentantes.add(nvgEa01rep4);
						nvgEa01rep4.setBounds(2, 116, 90, 20);

						//---- lblAa80naRep4 ----
						lblAa80naRep4.setBorder(new BevelBorder(BevelBorder.LOWERED));
						pnlRepresentantes.add(lblAa80naRep4);
						lblAa80naRep4.setBounds(98, 116, 300, 20);

						//---- txtEa01txcomis4 ----
						pnlRepresentantes.add(txtEa01txcomis4);
						txtEa01txcomis4.setBounds(404, 116, 90, 20);

						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlRepresentantes.getComponentCount(); i++) {
							Rectangle bounds = pnlRepresentantes.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlRepresentantes.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlRepresentantes.setMinimumSize(preferredSize);
						pnlRepresentantes.setPreferredSize(preferredSize);
					}
					tabOpcoes.addTab("Representantes", pnlRepresentantes);

					//======== pnlObservacoes ========
					{
						pnlObservacoes.setLayout(null);

						//======== scrollPane2 ========
						{
							scrollPane2.setBorder(new TitledBorder(null, "Observa\u00e7\u00e3o 1", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							scrollPane2.setViewportView(txtEa01obs1);
						}
						pnlObservacoes.add(scrollPane2);
						scrollPane2.setBounds(2, 4, 485, 110);

						//======== scrollPane3 ========
						{
							scrollPane3.setBorder(new TitledBorder(null, "Observa\u00e7\u00e3o 2", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							scrollPane3.setViewportView(txtEa01obs2);
						}
						pnlObservacoes.add(scrollPane3);
						scrollPane3.setBounds(492, 4, 485, 110);

						//======== scrollPane5 ========
						{
							scrollPane5.setBorder(new TitledBorder(null, "Observa\u00e7\u00e3o 3", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							scrollPane5.setViewportView(txtEa01obs3);
						}
						pnlObservacoes.add(scrollPane5);
						scrollPane5.setBounds(2, 118, 485, 110);

						//======== scrollPane6 ========
						{
							scrollPane6.setBorder(new TitledBorder(null, "Observa\u00e7\u00e3o 4", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							scrollPane6.setViewportView(txtEa01obs4);
						}
						pnlObservacoes.add(scrollPane6);
						scrollPane6.setBounds(492, 118, 485, 110);

						//======== scrollPane13 ========
						{
							scrollPane13.setBorder(new TitledBorder(null, "Observa\u00e7\u00e3o 6", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							scrollPane13.setViewportView(txtEa01obs6);
						}
						pnlObservacoes.add(scrollPane13);
						scrollPane13.setBounds(2, 232, 485, 104);

						//======== panel16 ========
						{
							panel16.setBorder(new TitledBorder(null, "Mensagens", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							panel16.setLayout(null);

							//---- lblEa01obs1 ----
							lblEa01obs1.setText("Mensagem 1");
							panel16.add(lblEa01obs1);
							lblEa01obs1.setBounds(8, 18, 76, 14);

							//---- nvgAb19msg1 ----
							nvgAb19msg1.getTextField().addFocusListener(new java.awt.event.FocusAdapter() {
								public void focusLost(java.awt.event.FocusEvent e) {
									nvgAb19msg1FocusLost(e);
								}
							});
							panel16.add(nvgAb19msg1);
							nvgAb19msg1.setBounds(8, 33, 70, 20);

							//---- lblAb19msg1 ----
							lblAb19msg1.setBorder(new BevelBorder(BevelBorder.LOWERED));
							panel16.add(lblAb19msg1);
							lblAb19msg1.setBounds(84, 33, 120, 20);

							//---- lblEa01obs2 ----
							lblEa01obs2.setText("Mensagem 2");
							panel16.add(lblEa01obs2);
							lblEa01obs2.setBounds(210, 18, 76, 14);

							//---- nvgAb19msg2 ----
							panel16.add(nvgAb19msg2);
							nvgAb19msg2.setBounds(210, 33, 70, 20);

							//---- lblAb19msg2 ----
							lblAb19msg2.setBorder(new BevelBorder(BevelBorder.LOWERED));
							panel16.add(lblAb19msg2);
							lblAb19msg2.setBounds(286, 33, 120, 20);

							//---- lblEa01obs3 ----
							lblEa01obs3.setText("Mensagem 3");
							panel16.add(lblEa01obs3);
							lblEa01obs3.setBounds(8, 58, 76, 14);

							//---- nvgAb19msg3 ----
							panel16.add(nvgAb19msg3);
							nvgAb19msg3.setBounds(8, 73, 70, 20);

							//---- lblAb19msg3 ----
							lblAb19msg3.setBorder(new BevelBorder(BevelBorder.LOWERED));
							panel16.add(lblAb19msg3);
							lblAb19msg3.setBounds(84, 73, 120, 20);

							//---- label31 ----
							label31.setText("Descri\u00e7\u00e3o do Desconto");
							panel16.add(label31);
							label31.setBounds(210, 58, 153, 14);

							//---- txtEa01descrdesc ----
							panel16.add(txtEa01descrdesc);
							txtEa01descrdesc.setBounds(210, 73, 200, 20);

							Dimension preferredSize = new Dimension();
							for(int i = 0; i < panel16.getComponentCount(); i++) {
								Rectangle bounds = panel16.getComponent(i).getBounds();
								preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
								preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
							}
							Insets insets = panel16.getInsets();
							preferredSize.width += insets.right;
							preferredSize.height += insets.bottom;
							panel16.setMinimumSize(preferredSize);
							panel16.setPreferredSize(preferredSize);
						}
						pnlObservacoes.add(panel16);
						panel16.setBounds(492, 232, 485, 104);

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
					tabOpcoes.addTab("Observa\u00e7\u00f5es", pnlObservacoes);

					//======== pnlControles ========
					{
						pnlControles.setLayout(null);

						//======== panel17 ========
						{
							panel17.setBorder(new TitledBorder(null, "Emiss\u00f5es", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							panel17.setLayout(null);

							//---- label38 ----
							label38.setText("Documento:");
							panel17.add(label38);
							label38.setBounds(8, 21, 110, 14);

							//---- rdoEa01emisDocSim ----
							rdoEa01emisDocSim.setText("Sim");
							panel17.add(rdoEa01emisDocSim);
							rdoEa01emisDocSim.setBounds(122, 18, 44, 20);

							//---- rdoEa01emisDocNao ----
							rdoEa01emisDocNao.setText("N\u00e3o");
							panel17.add(rdoEa01emisDocNao);
							rdoEa01emisDocNao.setBounds(172, 18, 44, 20);

							//---- rdoEa01emisDocJa ----
							rdoEa01emisDocJa.setText("J\u00e1 emitido");
							panel17.add(rdoEa01emisDocJa);
							rdoEa01emisDocJa.setBounds(222, 18, 89, 20);

							//---- label39 ----
							label39.setText("Romaneio:");
							panel17.add(label39);
							label39.setBounds(8, 46, 110, 14);

							//---- rdoEa01emisORSim ----
							rdoEa01emisORSim.setText("Sim");
							panel17.add(rdoEa01emisORSim);
							rdoEa01emisORSim.setBounds(122, 43, 44, 20);

							//---- rdoEa01emisORNao ----
							rdoEa01emisORNao.setText("N\u00e3o");
							panel17.add(rdoEa01emisORNao);
							rdoEa01emisORNao.setBounds(172, 43, 44, 20);

							//---- rdoEa01emisORJa ----
							rdoEa01emisORJa.setText("J\u00e1 emitido");
							panel17.add(rdoEa01emisORJa);
							rdoEa01emisORJa.setBounds(222, 43, 89, 20);

							//---- label40 ----
							label40.setText("Ordem de Entrega:");
							panel17.add(label40);
							label40.setBounds(8, 71, 110, 14);

							//---- rdoEa01emisOESim ----
							rdoEa01emisOESim.setText("Sim");
							panel17.add(rdoEa01emisOESim);
							rdoEa01emisOESim.setBounds(122, 68, 44, 20);

							//---- rdoEa01emisOENao ----
							rdoEa01emisOENao.setText("N\u00e3o");
							panel17.add(rdoEa01emisOENao);
							rdoEa01emisOENao.setBounds(172, 68, 44, 20);

							//---- rdoEa01emisOEJa ----
							rdoEa01emisOEJa.setText("J\u00e1 emitido");
							panel17.add(rdoEa01emisOEJa);
							rdoEa01emisOEJa.setBounds(222, 68, 89, 20);

							//---- label41 ----
							label41.setText("Solicita\u00e7\u00e3o Interna:");
							panel17.add(label41);
							label41.setBounds(8, 96, 110, 14);

							//---- rdoEa01siSim ----
							rdoEa01siSim.setText("Sim");
							panel17.add(rdoEa01siSim);
							rdoEa01siSim.setBounds(122, 93, 44, 20);

							//---- rdoEa01siNao ----
							rdoEa01siNao.setText("N\u00e3o");
							panel17.add(rdoEa01siNao);
							rdoEa01siNao.setBounds(172, 93, 44, 20);

							//---- rdoEa01siJa ----
							rdoEa01siJa.setText("J\u00e1 emitida");
							panel17.add(rdoEa01siJa);
							rdoEa01siJa.setBounds(222, 93, 89, 20);

							Dimension preferredSize = new Dimension();
							for(int i = 0; i < panel17.getComponentCount(); i++) {
								Rectangle bounds = panel17.getComponent(i).getBounds();
								preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
								preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
							}
							Insets insets = panel17.getInsets();
							preferredSize.width += insets.right;
							preferredSize.height += insets.bottom;
							panel17.setMinimumSize(preferredSize);
							panel17.setPreferredSize(preferredSize);
						}
						pnlControles.add(panel17);
						panel17.setBounds(2, 4, 450, 142);

						//======== panel18 ========
						{
							panel18.setBorder(new TitledBorder(null, "Documento Fiscal", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							panel18.setLayout(null);

							//---- label42 ----
							label42.setText("Consumidor Final");
							panel18.add(label42);
							label42.setBounds(8, 18, 118, 14);

							//---- cmbEa012consfinal ----
							panel18.add(cmbEa012consfinal);
							cmbEa012consfinal.setBounds(8, 33, 200, 20);

							//---- label43 ----
							label43.setText("Presen\u00e7a do Comprador");
							panel18.add(label43);
							label43.setBounds(214, 18, 153, 14);

							//---- cmbEa012presenca ----
							panel18.add(cmbEa012presenca);
							cmbEa012presenca.setBounds(214, 33, 230, 20);

							//---- label44 ----
							label44.setText("Par\u00e2metro Sintegra");
							panel18.add(label44);
							label44.setBounds(8, 58, 132, 14);

							//---- nvgEa01pSintegra ----
							panel18.add(nvgEa01pSintegra);
							nvgEa01pSintegra.setBounds(8, 73, 70, 20);

							//---- lblAb14descr ----
							lblAb14descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
							panel18.add(lblAb14descr);
							lblAb14descr.setBounds(84, 73, 150, 20);

							//---- label45 ----
							label45.setText("Banco");
							panel18.add(label45);
							label45.setBounds(240, 58, 41, 14);

							//---- nvgAb45codigo ----
							panel18.add(nvgAb45codigo);
							nvgAb45codigo.setBounds(240, 73, 60, 20);

							//---- lblAb45nome ----
							lblAb45nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
							panel18.add(lblAb45nome);
							lblAb45nome.setBounds(306, 73, 150, 20);

							//---- labelBa10tipo2 ----
							labelBa10tipo2.setText("Via de Pagamento");
							panel18.add(labelBa10tipo2);
							labelBa10tipo2.setBounds(8, 98, 118, 14);

							//---- nvgEa01viapgto ----
							panel18.add(nvgEa01viapgto);
							nvgEa01viapgto.setBounds(8, 113, 70, 20);

							//---- lblAb15nomeViaPgto ----
							lblAb15nomeViaPgto.setBorder(new BevelBorder(BevelBorder.LOWERED));
							panel18.add(lblAb15nomeViaPgto);
							lblAb15nomeViaPgto.setBounds(84, 113, 190, 20);

							//---- label46 ----
							label46.setText("Vencimento");
							panel18.add(label46);
							label46.setBounds(280, 98, 76, 14);

							//---- txtEa01dtvctoped ----
							panel18.add(txtEa01dtvctoped);
							txtEa01dtvctoped.setBounds(280, 113, 100, 20);

							Dimension preferredSize = new Dimension();
							for(int i = 0; i < panel18.getComponentCount(); i++) {
								Rectangle bounds = panel18.getComponent(i).getBounds();
								preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
								preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
							}
							Insets insets = panel18.getInsets();
							preferredSize.width += insets.right;
							preferredSize.height += insets.bottom;
							panel18.setMinimumSize(preferredSize);
							panel18.setPreferredSize(preferredSize);
						}
						pnlControles.add(panel18);
						panel18.setBounds(457, 4, 525, 142);

						//======== panel24 ========
						{
							panel24.setBorder(new TitledBorder(null, "Nota Fiscal Eletr\u00f4nica", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							panel24.setLayout(null);

							//---- lblEa012obscontnfe0 ----
							lblEa012obscontnfe0.setText("Obs. Contribuinte 1");
							panel24.add(lblEa012obscontnfe0);
							lblEa012obscontnfe0.setBounds(8, 18, 139, 14);

							//---- txtEa012obscontnfe0 ----
							panel24.add(txtEa012obscontnfe0);
							txtEa012obscontnfe0.setBounds(8, 33, 300, 20);

							//---- lblEa012obscontnfe1 ----
							lblEa012obscontnfe1.setText("Obs. Contribuinte 2");
							panel24.add(lblEa012obscontnfe1);
							lblEa012obscontnfe1.setBounds(314, 18, 139, 14);

							//---- txtEa012obscontnfe1 ----
							panel24.add(txtEa012obscontnfe1);
							txtEa012obscontnfe1.setBounds(314, 33, 300, 20);

							//---- lblEa012obscontnfe2 ----
							lblEa012obscontnfe2.setText("Obs. Contribuinte 3");
							panel24.add(lblEa012obscontnfe2);
							lblEa012obscontnfe2.setBounds(620, 18, 139, 14);

							//---- txtEa012obscontnfe2 ----
							panel24.add(txtEa012obscontnfe2);
							txtEa012obscontnfe2.setBounds(620, 33, 300, 20);

							//---- label47 ----
							label47.setText("CNPJ/CPF Autorizado 1");
							panel24.add(label47);
							label47.setBounds(8, 58, 153, 14);

							//---- txtEa012niautnfe0 ----
							panel24.add(txtEa012niautnfe0);
							txtEa012niautnfe0.setBounds(8, 73, 140, 20);

							//---- label48 ----
							label48.setText("CNPJ/CPF Autorizado 2");
							panel24.add(label48);
							label48.setBounds(167, 58, 153, 14);

							//---- txtEa012niautnfe1 ----
							panel24.add(txtEa012niautnfe1);
							txtEa012niautnfe1.setBounds(167, 73, 140, 20);

							//---- label75 ----
							label75.setText("CNPJ/CPF Autorizado 3");
							panel24.add(label75);
							label75.setBounds(326, 58, 153, 14);

							//---- txtEa012niautnfe2 ----
							panel24.add(txtEa012niautnfe2);
							txtEa012niautnfe2.setBounds(326, 73, 140, 20);

							//---- label49 ----
							label49.setText("Data Base");
							panel24.add(label49);
							label49.setBounds(485, 58, 69, 14);

							//---- txtEa012database ----
							panel24.add(txtEa012database);
							txtEa012database.setBounds(485, 73, 100, 20);

							//---- label50 ----
							label50.setText("Data do C\u00e2mbio");
							panel24.add(label50);
							label50.setBounds(591, 58, 104, 14);

							//---- txtEa012datacambio ----
							panel24.add(txtEa012datacambio);
							txtEa012datacambio.setBounds(591, 73, 100, 20);

							Dimension preferredSize = new Dimension();
							for(int i = 0; i < panel24.getComponentCount(); i++) {
								Rectangle bounds = panel24.getComponent(i).getBounds();
								preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
								preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
							}
							Insets insets = panel24.getInsets();
							preferredSize.width += insets.right;
							preferredSize.height += insets.bottom;
							panel24.setMinimumSize(preferredSize);
							panel24.setPreferredSize(preferredSize);
						}
						pnlControles.add(panel24);
						panel24.setBounds(2, 150, 980, 120);

						//======== panel42 ========
						{
							panel42.setBorder(new TitledBorder(null, "Inclus\u00e3o e A\u00e7\u00f5es", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							panel42.setLayout(null);

							//---- label51 ----
							label51.setText("Data Inclus\u00e3o");
							panel42.add(label51);
							label51.setBounds(8, 18, 97, 14);

							//---- txtEa01dtinc ----
							panel42.add(txtEa01dtinc);
							txtEa01dtinc.setBounds(8, 33, 100, 20);

							//---- label52 ----
							label52.setText("Hora");
							panel42.add(label52);
							label52.setBounds(114, 18, 34, 14);

							//---- txtEa01horainc ----
							panel42.add(txtEa01horainc);
							txtEa01horainc.setBounds(114, 33, 60, 20);

							//---- label53 ----
							label53.setText("Usu\u00e1rio");
							panel42.add(label53);
							label53.setBounds(180, 18, 55, 14);

							//---- nvgAa30uin ----
							panel42.add(nvgAa30uin);
							nvgAa30uin.setBounds(180, 33, 90, 20);

							//---- lblAa30nome ----
							lblAa30nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
							panel42.add(lblAa30nome);
							lblAa30nome.setBounds(276, 33, 200, 20);

							//---- btnGerarDoc ----
							btnGerarDoc.setText("Gerar Documento");
							btnGerarDoc.addActionListener(new java.awt.event.ActionListener() {
								public void actionPerformed(java.awt.event.ActionEvent e) {
									btnGerarDocActionPerformed(e);
								}
							});
							panel42.add(btnGerarDoc);
							btnGerarDoc.setBounds(8, 58, 140, 21);

							//---- btnClonar ----
							btnClonar.setText("Clonar");
							btnClonar.addActionListener(new java.awt.event.ActionListener() {
								public void actionPerformed(java.awt.event.ActionEvent e) {
									btnClonarActionPerformed(e);
								}
							});
							panel42.add(btnClonar);
							btnClonar.setBounds(154, 58, 100, 21);

							//---- btnManipularDocumento ----
							btnManipularDocumento.setText("Manipular Documento");
							btnManipularDocumento.addActionListener(new java.awt.event.ActionListener() {
								public void actionPerformed(java.awt.event.ActionEvent e) {
									btnManipularDocumentoActionPerformed(e);
								}
							});
							panel42.add(btnManipularDocumento);
							btnManipularDocumento.setBounds(260, 58, 160, 21);

							//---- btnGerarXMLB2B ----
							btnGerarXMLB2B.setText("Gerar XML B2B");
							btnGerarXMLB2B.addActionListener(new java.awt.event.ActionListener() {
								public void actionPerformed(java.awt.event.ActionEvent e) {
									btnGerarXMLB2BActionPerformed(e);
								}
							});
							panel42.add(btnGerarXMLB2B);
							btnGerarXMLB2B.setBounds(426, 58, 130, 21);

							//---- btnImportarXMLB2B ----
							btnImportarXMLB2B.setText("Importar XML B2B");
							btnImportarXMLB2B.addActionListener(new java.awt.event.ActionListener() {
								public void actionPerformed(java.awt.event.ActionEvent e) {
									btnImportarXMLB2BActionPerformed(e);
								}
							});
							panel42.add(btnImportarXMLB2B);
							btnImportarXMLB2B.setBounds(562, 58, 140, 21);

							Dimension preferredSize = new Dimension();
							for(int i = 0; i < panel42.getComponentCount(); i++) {
								Rectangle bounds = panel42.getComponent(i).getBounds();
								preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
								preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
							}
							Insets insets = panel42.getInsets();
							preferredSize.width += insets.right;
							preferredSize.height += insets.bottom;
							panel42.setMinimumSize(preferredSize);
							panel42.setPreferredSize(preferredSize);
						}
						pnlControles.add(panel42);
						panel42.setBounds(2, 274, 980, 110);

						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlControles.getComponentCount(); i++) {
							Rectangle bounds = pnlControles.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlControles.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlControles.setMinimumSize(preferredSize);
						pnlControles.setPreferredSize(preferredSize);
					}
					tabOpcoes.addTab("Controles", pnlControles);

					//======== pnlAprovacoes ========
					{
						pnlAprovacoes.setLayout(null);

						//======== scrAprovacao ========
						{
							scrAprovacao.setBorder(new TitledBorder(null, "Aprova\u00e7\u00f5es", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));

							//---- sprEa017s ----
							scrAprovacao.setViewportView(sprEa017s);
						}
						pnlAprovacoes.add(scrAprovacao);
						scrAprovacao.setBounds(2, 4, 380, 200);

						//======== panel43 ========
						{
							panel43.setBorder(new TitledBorder(null, "Consist\u00eancias", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							panel43.setLayout(null);

							//======== scrEa016s ========
							{

								//---- sprEa07s ----
								sprEa07s.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
								sprEa07s.addMouseListener(new java.awt.event.MouseAdapter() {
									public void mouseClicked(java.awt.event.MouseEvent e) {
										sprEa07sMouseClicked(e);
									}
								});
								scrEa016s.setViewportView(sprEa07s);
							}
							panel43.add(scrEa016s);
							scrEa016s.setBounds(8, 18, 570, 165);

							Dimension preferredSize = new Dimension();
							for(int i = 0; i < panel43.getComponentCount(); i++) {
								Rectangle bounds = panel43.getComponent(i).getBounds();
								preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
								preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
							}
							Insets insets = panel43.getInsets();
							preferredSize.width += insets.right;
							preferredSize.height += insets.bottom;
							panel43.setMinimumSize(preferredSize);
							panel43.setPreferredSize(preferredSize);
						}
						pnlAprovacoes.add(panel43);
						panel43.setBounds(387, 4, 590, 200);

						//---- btnAprovar ----
						btnAprovar.setText("Aprovar");
						btnAprovar.addActionListener(new java.awt.event.ActionListener() {
							public void actionPerformed(java.awt.event.ActionEvent e) {
								btnAprovarActionPerformed(e);
							}
						});
						pnlAprovacoes.add(btnAprovar);
						btnAprovar.setBounds(2, 208, 120, 21);

						//---- btnDesbloquear ----
						btnDesbloquear.setText("Desbloquear");
						btnDesbloquear.addActionListener(new java.awt.event.ActionListener() {
							public void actionPerformed(java.awt.event.ActionEvent e) {
								btnDesbloquearActionPerformed(e);
							}
						});
						pnlAprovacoes.add(btnDesbloquear);
						btnDesbloquear.setBounds(128, 208, 120, 21);

						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlAprovacoes.getComponentCount(); i++) {
							Rectangle bounds = pnlAprovacoes.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlAprovacoes.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlAprovacoes.setMinimumSize(preferredSize);
						pnlAprovacoes.setPreferredSize(preferredSize);
					}
					tabOpcoes.addTab("Aprova\u00e7\u00f5es e Consist\u00eancias", pnlAprovacoes);

					//======== panel13 ========
					{
						panel13.setLayout(null);

						//======== pnlAtrelamento ========
						{
							pnlAtrelamento.setBorder(new TitledBorder(null, "Atrelamento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							pnlAtrelamento.setLayout(null);

							//---- labelBa10tipo3 ----
							labelBa10tipo3.setText("Tipo");
							pnlAtrelamento.add(labelBa10tipo3);
							labelBa10tipo3.setBounds(8, 18, 34, 14);

							//---- nvgEa01atreltipo ----
							pnlAtrelamento.add(nvgEa01atreltipo);
							nvgEa01atreltipo.setBounds(8, 33, 70, 20);

							//---- lblAb15nomeAtrelTipo ----
							lblAb15nomeAtrelTipo.setBorder(new BevelBorder(BevelBorder.LOWERED));
							pnlAtrelamento.add(lblAb15nomeAtrelTipo);
							lblAb15nomeAtrelTipo.setBounds(84, 33, 200, 20);

							//---- lblBa10num3 ----
							lblBa10num3.setText("N\u00famero");
							pnlAtrelamento.add(lblBa10num3);
							lblBa10num3.setBounds(290, 18, 48, 14);

							//---- txtEa01atrelnum ----
							pnlAtrelamento.add(txtEa01atrelnum);
							txtEa01atrelnum.setBounds(290, 33, 80, 20);

							//---- lblBa10data7 ----
							lblBa10data7.setText("Data");
							pnlAtrelamento.add(lblBa10data7);
							lblBa10data7.setBounds(376, 18, 34, 14);

							//---- txtEa01atreldata ----
							pnlAtrelamento.add(txtEa01atreldata);
							txtEa01atreldata.setBounds(376, 33, 100, 20);

							//---- btnAtrelarDocumento ----
							btnAtrelarDocumento.setText("Atrelar Documento");
							btnAtrelarDocumento.addActionListener(new java.awt.event.ActionListener() {
								public void actionPerformed(java.awt.event.ActionEvent e) {
									btnAtrelarDocumentoActionPerformed(e);
								}
							});
							pnlAtrelamento.add(btnAtrelarDocumento);
							btnAtrelarDocumento.setBounds(8, 58, 150, 21);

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
						panel13.add(pnlAtrelamento);
						pnlAtrelamento.setBounds(2, 4, 600, 105);

						//======== pnlCancelamento ========
						{
							pnlCancelamento.setBorder(new TitledBorder(null, "Cancelamento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							pnlCancelamento.setLayout(null);

							//---- lblBa10data5 ----
							lblBa10data5.setText("Data");
							pnlCancelamento.add(lblBa10data5);
							lblBa10data5.setBounds(8, 18, 34, 14);

							//---- txtEa01cancdata ----
							pnlCancelamento.add(txtEa01cancdata);
							txtEa01cancdata.setBounds(8, 33, 100, 20);

							//---- lblEa01cancmotivo ----
							lblEa01cancmotivo.setText("Motivo");
							pnlCancelamento.add(lblEa01cancmotivo);
							lblEa01cancmotivo.setBounds(114, 18, 48, 14);

							//---- nvgEa01cancmotivo ----
							pnlCancelamento.add(nvgEa01cancmotivo);
							nvgEa01cancmotivo.setBounds(114, 33, 70, 20);

							//---- labelCb01condpagto2 ----
							labelCb01condpagto2.setText("Observa\u00e7\u00e3o");
							pnlCancelamento.add(labelCb01condpagto2);
							labelCb01condpagto2.setBounds(8, 58, 76, 14);

							//---- txtEa01cancobs ----
							pnlCancelamento.add(txtEa01cancobs);
							txtEa01cancobs.setBounds(8, 73, 400, 20);

							//---- btnCancelar ----
							btnCancelar.setText("Cancelar");
							btnCancelar.addActionListener(new java.awt.event.ActionListener() {
								public void actionPerformed(java.awt.event.ActionEvent e) {
									btnCancelarActionPerformed(e);
								}
							});
							pnlCancelamento.add(btnCancelar);
							btnCancelar.setBounds(414, 73, 100, 21);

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
						panel13.add(pnlCancelamento);
						pnlCancelamento.setBounds(2, 113, 600, 105);

						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel13.getComponentCount(); i++) {
							Rectangle bounds = panel13.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = panel13.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						panel13.setMinimumSize(preferredSize);
						panel13.setPreferredSize(preferredSize);
					}
					tabOpcoes.addTab("Atrelamento e Cancelamento", panel13);

					//======== panel14 ========
					{
						panel14.setLayout(null);

						//======== scrollPane8 ========
						{
							scrollPane8.setBorder(new TitledBorder(null, "Documentos Referenciados", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));

							//---- sprEa016s ----
							scrollPane8.setViewportView(sprEa016s);
						}
						panel14.add(scrollPane8);
						scrollPane8.setBounds(2, 4, 980, 300);

						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel14.getComponentCount(); i++) {
							Rectangle bounds = panel14.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = panel14.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						panel14.setMinimumSize(preferredSize);
						panel14.setPreferredSize(preferredSize);
					}
					tabOpcoes.addTab("Documentos Referenciados", panel14);
				}
				pnlDados5.add(tabOpcoes);
				tabOpcoes.setBounds(2, 4, 990, 515);

				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlDados5.getComponentCount(); i++) {
					Rectangle bounds = pnlDados5.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlDados5.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlDados5.setMinimumSize(preferredSize);
				pnlDados5.setPreferredSize(preferredSize);
			}
			tabPedido.addTab("Frete e Controles", pnlDados5);

			//======== pnlConsulta ========
			{
				pnlConsulta.setLayout(null);

				//======== panel44 ========
				{
					panel44.setBorder(new TitledBorder(null, "Filtros", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel44.setLayout(null);

					//---- label54 ----
					label54.setText("Entidade");
					panel44.add(label54);
					label54.setBounds(8, 18, 62, 14);

					//---- nvgAa80Consulta ----
					panel44.add(nvgAa80Consulta);
					nvgAa80Consulta.setBounds(8, 33, 90, 20);

					//---- nvgAa80naConsulta ----
					panel44.add(nvgAa80naConsulta);
					nvgAa80naConsulta.setBounds(104, 33, 250, 20);

					//---- nvgAa80niConsulta ----
					panel44.add(nvgAa80niConsulta);
					nvgAa80niConsulta.setBounds(360, 33, 130, 20);

					//---- label4 ----
					label4.setText("Representante");
					panel44.add(label4);
					label4.setBounds(496, 18, 97, 14);

					//---- nvgAb80repConsulta ----
					panel44.add(nvgAb80repConsulta);
					nvgAb80repConsulta.setBounds(496, 33, 90, 20);

					//---- nvgAa80naRepConsulta ----
					panel44.add(nvgAa80naRepConsulta);
					nvgAa80naRepConsulta.setBounds(592, 33, 200, 20);

					//---- nvgAa80niRepConsulta ----
					panel44.add(nvgAa80niRepConsulta);
					nvgAa80niRepConsulta.setBounds(798, 33, 130, 20);

					//---- label55 ----
					label55.setText("Emiss\u00e3o (de / at\u00e9)");
					panel44.add(label55);
					label55.setBounds(8, 58, 132, 14);

					//---- txtEmisIni ----
					panel44.add(txtEmisIni);
					txtEmisIni.setBounds(8, 73, 100, 20);

					//---- txtEmisFin ----
					panel44.add(txtEmisFin);
					txtEmisFin.setBounds(114, 73, 100, 20);

					//---- lblAb81eendereco2 ----
					lblAb81eendereco2.setText("N\u00famero (de / at\u00e9)");
					panel44.add(lblAb81eendereco2);
					lblAb81eendereco2.setBounds(220, 58, 125, 14);

					//---- txtNumIni ----
					panel44.add(txtNumIni);
					txtNumIni.setBounds(220, 73, 80, 20);

					//---- txtNumFin ----
					panel44.add(txtNumFin);
					txtNumFin.setBounds(306, 73, 80, 20);

					//---- labelAa80municipio6 ----
					labelAa80municipio6.setText("Pedido do Cliente");
					panel44.add(labelAa80municipio6);
					labelAa80municipio6.setBounds(392, 58, 125, 14);

					//---- txtPedCliente ----
					panel44.add(txtPedCliente);
					txtPedCliente.setBounds(392, 73, 120, 20);

					//---- labelAa80municipio5 ----
					labelAa80municipio5.setText("Tipo Documento");
					panel44.add(labelAa80municipio5);
					labelAa80municipio5.setBounds(523, 58, 104, 14);

					//---- nvgAb15codigo ----
					panel44.add(nvgAb15codigo);
					nvgAb15codigo.setBounds(523, 73, 80, 20);

					//---- lblAb15nomeConsulta ----
					lblAb15nomeConsulta.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel44.add(lblAb15nomeConsulta);
					lblAb15nomeConsulta.setBounds(609, 73, 150, 20);

					//---- label137 ----
					label137.setText("Unidade de Neg\u00f3cio");
					panel44.add(label137);
					label137.setBounds(765, 58, 132, 14);

					//---- nvgAb36codigo ----
					panel44.add(nvgAb36codigo);
					nvgAb36codigo.setBounds(765, 73, 90, 20);

					//---- label78 ----
					label78.setText("Situa\u00e7\u00e3o:");
					panel44.add(label78);
					label78.setBounds(8, 101, 60, 14);

					//---- cmbCancelamento ----
					panel44.add(cmbCancelamento);
					cmbCancelamento.setBounds(72, 98, 140, 20);

					//---- cmbAtrelamento ----
					panel44.add(cmbAtrelamento);
					cmbAtrelamento.setBounds(218, 98, 140, 20);

					//---- cmbPedCompraVenda ----
					panel44.add(cmbPedCompraVenda);
					cmbPedCompraVenda.setBounds(364, 98, 120, 20);

					//---- cmbAtendimento ----
					panel44.add(cmbAtendimento);
					cmbAtendimento.setBounds(490, 98, 180, 20);

					//---- cmbAprovacao ----
					panel44.add(cmbAprovacao);
					cmbAprovacao.setBounds(676, 98, 140, 20);

					//---- cmbBloqueio ----
					panel44.add(cmbBloqueio);
					cmbBloqueio.setBounds(822, 98, 140, 20);

					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel44.getComponentCount(); i++) {
						Rectangle bounds = panel44.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel44.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel44.setMinimumSize(preferredSize);
					panel44.setPreferredSize(preferredSize);
				}
				pnlConsulta.add(panel44);
				panel44.setBounds(2, 4, 980, 150);

				//======== panel45 ========
				{
					panel45.setBorder(new TitledBorder(null, "Pedidos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel45.setLayout(null);

					//======== scrollPane7 ========
					{

						//---- sprPedConsulta ----
						sprPedConsulta.addMouseListener(new java.awt.event.MouseAdapter() {
							public void mouseClicked(java.awt.event.MouseEvent e) {
								sprPedConsultaMouseClicked(e);
							}
						});
						sprPedConsulta.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
						scrollPane7.setViewportView(sprPedConsulta);
					}
					panel45.add(scrollPane7);
					scrollPane7.setBounds(8, 18, 465, 110);

					//---- btnMostrarPedConsulta ----
					btnMostrarPedConsulta.setText("Mostrar");
					btnMostrarPedConsulta.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							btnMostrarPedConsultaActionPerformed(e);
						}
					});
					panel45.add(btnMostrarPedConsulta);
					btnMostrarPedConsulta.setBounds(8, 132, 100, 21);

					//---- txtTotalPed ----
					txtTotalPed.setHabilitado(false);
					panel45.add(txtTotalPed);
					txtTotalPed.setBounds(363, 132, 110, 20);

					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel45.getComponentCount(); i++) {
						Rectangle bounds = panel45.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel45.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel45.setMinimumSize(preferredSize);
					panel45.setPreferredSize(preferredSize);
				}
				pnlConsulta.add(panel45);
				panel45.setBounds(2, 158, 485, 170);

				//======== panel46 ========
				{
					panel46.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel46.setLayout(null);

					//---- label57 ----
					label57.setText("Entrada/Sa\u00edda");
					panel46.add(label57);
					label57.setBounds(8, 18, 97, 14);

					//---- cmbDocEntradaSaida ----
					panel46.add(cmbDocEntradaSaida);
					cmbDocEntradaSaida.setBounds(8, 33, 110, 20);

					//---- label139 ----
					label139.setText("Entrada/Sa\u00edda (de / at\u00e9)");
					panel46.add(label139);
					label139.setBounds(124, 18, 174, 14);

					//---- txtEntradaIni ----
					panel46.add(txtEntradaIni);
					txtEntradaIni.setBounds(124, 33, 100, 20);

					//---- txtEntradaFin ----
					panel46.add(txtEntradaFin);
					txtEntradaFin.setBounds(230, 33, 100, 20);

					//---- btnMostrarDocConsulta ----
					btnMostrarDocConsulta.setText("Mostrar");
					btnMostrarDocConsulta.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							btnMostrarDocConsultaActionPerformed(e);
						}
					});
					panel46.add(btnMostrarDocConsulta);
					btnMostrarDocConsulta.setBounds(336, 33, 90, 21);

					//======== scrollPane4 ========
					{

						//---- sprDocConsulta ----
						sprDocConsulta.addMouseListener(new java.awt.event.MouseAdapter() {
							public void mouseClicked(java.awt.event.MouseEvent e) {
								sprDocConsultaMouseClicked(e);
							}
						});
						sprDocConsulta.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
						scrollPane4.setViewportView(sprDocConsulta);
					}
					panel46.add(scrollPane4);
					scrollPane4.setBounds(8, 58, 465, 85);

					//---- txtTotalDoc ----
					txtTotalDoc.setHabilitado(false);
					panel46.add(txtTotalDoc);
					txtTotalDoc.setBounds(363, 146, 110, 20);

					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel46.getComponentCount(); i++) {
						Rectangle bounds = panel46.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel46.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel46.setMinimumSize(preferredSize);
					panel46.setPreferredSize(preferredSize);
				}
				pnlConsulta.add(panel46);
				panel46.setBounds(492, 158, 485, 170);

				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlConsulta.getComponentCount(); i++) {
					Rectangle bounds = pnlConsulta.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlConsulta.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlConsulta.setMinimumSize(preferredSize);
				pnlConsulta.setPreferredSize(preferredSize);
			}
			tabPedido.addTab("Consulta", pnlConsulta);
		}
		contentPane.add(tabPedido);
		tabPedido.setBounds(4, 56, 1000, 590);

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
		buttonGroup1.add(rdoOperVenda);
		buttonGroup1.add(rdoOperCompra);

		//---- buttonGroup2 ----
		ButtonGroup buttonGroup2 = new ButtonGroup();
		buttonGroup2.add(rdoNaoAtend);
		buttonGroup2.add(rdoParcial);
		buttonGroup2.add(rdoTotal);

		//---- buttonGroup3 ----
		ButtonGroup buttonGroup3 = new ButtonGroup();
		buttonGroup3.add(rdoEa01emisDocSim);
		buttonGroup3.add(rdoEa01emisDocNao);
		buttonGroup3.add(rdoEa01emisDocJa);

		//---- buttonGroup4 ----
		ButtonGroup buttonGroup4 = new ButtonGroup();
		buttonGroup4.add(rdoEa01emisORSim);
		buttonGroup4.add(rdoEa01emisORNao);
		buttonGroup4.add(rdoEa01emisORJa);

		//---- buttonGroup5 ----
		ButtonGroup buttonGroup5 = new ButtonGroup();
		buttonGroup5.add(rdoEa01emisOESim);
		buttonGroup5.add(rdoEa01emisOENao);
		buttonGroup5.add(rdoEa01emisOEJa);

		//---- buttonGroup6 ----
		ButtonGroup buttonGroup6 = new ButtonGroup();
		buttonGroup6.add(rdoEa01siSim);
		buttonGroup6.add(rdoEa01siNao);
		buttonGroup6.add(rdoEa01siJa);

		//---- buttonGroup7 ----
		ButtonGroup buttonGroup7 = new ButtonGroup();
		buttonGroup7.add(rdoEa01tiCNPJ);
		buttonGroup7.add(rdoEa01tiCPF);

		//---- buttonGroup8 ----
		ButtonGroup buttonGroup8 = new ButtonGroup();
		buttonGroup8.add(rdoEa012etiCNPJ);
		buttonGroup8.add(rdoEa012etiCPF);

		//---- buttonGroup9 ----
		ButtonGroup buttonGroup9 = new ButtonGroup();
		buttonGroup9.add(rdoEa012stiCNPJ);
		buttonGroup9.add(rdoEa012stiCPF);

		//---- buttonGroup10 ----
		ButtonGroup buttonGroup10 = new ButtonGroup();
		buttonGroup10.add(rdoPedidoAtualSubDocs);
		buttonGroup10.add(rdoPedidosExibidosSubDocs);
		sprEa015s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Valor"));
		sprEa015s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("instancia"));
		sprEa015s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("ea0151s"));
		sprEa015s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao().setNome("Código"));
		sprEa015s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("Instancia"));
		sprEa015s.configuraSpread();
		sprValores.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger(false, true, -999999999L, 999999999L).setNome("linha").setVisivel(false));
		sprValores.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Valor"));
		sprValores.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(20).setNome("Nome"));
		sprValores.configuraSpread();
		sprEstoque.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger(true, true, 0L, 999999999999L).setNome("bc03stat").setVisivel(false));
		sprEstoque.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("ab54codigo"));
		sprEstoque.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger(true, true, 0L, 999999999999L).setNome("bc03local").setVisivel(false));
		sprEstoque.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("ab19codigo"));
		sprEstoque.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("bc03lote"));
		sprEstoque.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("bc03serie"));
		sprEstoque.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("bc03qtdatu"));
		sprEstoque.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("ab15codigo"));
		sprEstoque.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("ab15nome"));
		sprEstoque.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("bc03num"));
		sprEstoque.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("ab80codigo"));
		sprEstoque.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("aa80na"));
		sprEstoque.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger(true, true, 0L, 999999999999L).setNome("bc032tipo").setVisivel(false));
		sprEstoque.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger(true, true, 0L, 999999999999L).setNome("bc032ent").setVisivel(false));
		sprEstoque.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(15).setNome("Lote"));
		sprEstoque.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(15).setNome("Série"));
		sprEstoque.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(15).setNome("Status"));
		sprEstoque.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(15).setNome("Local"));
		sprEstoque.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Quantidade"));
		sprEstoque.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(5).setNome("Tipo Doc"));
		sprEstoque.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(15).setNome("Descr Tipo Doc"));
		sprEstoque.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger(false, true, -999999999L, 999999999L).setNome("Número"));
		sprEstoque.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(10).setNome("Entidade"));
		sprEstoque.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(20).setNome("Nome Entidade"));
		sprEstoque.configuraSpread();
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox(new Object[0], true, 1).setNome("Soma Total"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox(new Object[0], true, 1).setNome("Cód. Trib. ISSQN"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox(new Object[0], true, 1).setNome("Item Incentivado"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox(new Object[0], true, 1).setNome("Indicador ISS"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox(new Object[0], true, 1).setNome("Origem Créd. Pis/Cofins"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox(new Object[0], true, 1).setNome("Clas Receita Pis/Cofins"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox(new Object[0], true, 2).setNome("Motivo desoneração ICMS"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox(new Object[0], true, 1).setNome("Atendimento"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox(new Object[0], true, 1).setNome("Prod Escala Relevante"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("ea0114s"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("instancia"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(1).setNome("MPS"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao().setNome("Código").setLarguraTexto(15));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData().setNome("Dt. Entrega"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao().setNome("Natureza").setLarguraTexto(9));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger(true, false, 0L, 999999999999L).setNome("ea011idDev").setVisivel(false));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger(false, true, -999999999L, 999999999L).setNome("Item"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Preço Máximo"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Preço Mínimo"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(15).setNome("Ped. Cliente"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("Instancia"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger(true, false, 0L, 999999999999L).setNome("cb02id").setVisivel(false));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(120).setNome("Descrição").setLarguraTexto(30));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(255).setNome("Descr Complem").setLarguraTexto(30));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(6).setNome("UMF"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(6).setNome("UMV"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(6).setNome("UMU"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(6).setNome("UMC"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(6).setNome("UMT"));
		// the lookup columns of the item controls (controleEa011*), attached below, as wide as their codes (or titles)
		String[] navegacoes = {"Status", "Local", "C.Custo", "CFOP", "Nat Oper", "PCCD", "PFCD", "NCM", "Contr Prev", "CST ICMS", "CST IPI", "CST PIS", "CST COFINS", "CS OSN", "Cód. BC Créd. Pis/Cofins", "Unidade Negócio", "Elemento UN"};
		int[] codigos = {15, 15, 7, 4, 6, 5, 5, 10, 5, 3, 2, 2, 2, 4, 2, 5, 5};
		for (int i = 0; i < navegacoes.length; i++)
			sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao().setNome(navegacoes[i]).setLarguraTexto(Math.max(codigos[i], navegacoes[i].length())));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(15).setNome("Lote"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(15).setNome("Série"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData().setNome("Fabricação"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData().setNome("Validade"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger(false, true, -999999999L, 999999999L).setNome("CI"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Tx. Com. 0"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Tx. Com. 1"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Tx. Com. 2"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Tx. Com. 3"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Tx. Com. 4"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger(false, true, -999999999L, 999999999L).setNome("Fórmula"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger(false, true, -999999999L, 999999999L).setNome("Seq Ped Cli"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(0).setNome("Especificações Técnicas").setLarguraTexto(50));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(3).setNome("Enq Legal IPI"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(60).setNome("Mensagem").setLarguraTexto(30));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(21).setNome("Cód autorização CODIF"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(3).setNome("Tanque Combustível"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(14).setNome("CNPJ Fabricante"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(20).setNome("Código Agregação"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString().setNome("strNaoSoma").setVisivel(false));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(15).setNome("Código Livre"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger(false, true, -999999999L, 999999999L).setNome("Plano Prod."));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger(false, true, -999999999L, 999999999L).setNome("Núm. SI."));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("qtd"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("descr"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("descr_compl"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("especificacoes"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("lote"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("serie"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject().setNome("S"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("bc03lote"));
		sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("bc03serie"));
		// one column per named value field (parameters NOMEVALOR### read by isTarefaValida), before the hidden ones are set apart
		if (mapValores != null)
			for (String nomeValor : mapValores.values())
				sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome(nomeValor));
		// the free date and text of the item, named by the parameters NOMEDATALIVRE0 and NOMESTRLIVRE0
		if (nomeDataLivre0 != null)
			sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData().setNome(nomeDataLivre0));
		if (nomeStrLivre0 != null)
			sprEa011s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(255).setNome(nomeStrLivre0).setLarguraTexto(30));
		sprEa011s.configuraSpread();
		sprEa013s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox(new Object[0], true, 1).setNome("Doc Fin"));
		sprEa013s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger(false, true, -999999999L, 999999999L).setNome("Parc"));
		sprEa013s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData().setNome("Vct. Nominal"));
		sprEa013s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData().setNome("Vct. Real"));
		sprEa013s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Valor"));
		sprEa013s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Multa"));
		sprEa013s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Juros"));
		sprEa013s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Encargos"));
		sprEa013s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Desconto"));
		sprEa013s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData().setNome("Dt. Limite"));
		sprEa013s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(15).setNome("Nome do Vcto"));
		sprEa013s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(50).setNome("Observações"));
		sprEa013s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao().setNome("Tipo").setLarguraTexto(5));
		sprEa013s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao().setNome("Entidade").setLarguraTexto(10));
		sprEa013s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("instancia"));
		sprEa013s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("Instancia"));
		sprEa013s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("numero"));
		sprEa013s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("dtVctoNominal"));
		sprEa013s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("dtVctoReal"));
		sprEa013s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("vlrParcela"));
		sprEa013s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("multa"));
		sprEa013s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("juros"));
		sprEa013s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("encargos"));
		sprEa013s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("desconto"));
		sprEa013s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("dtLimiteConcDesc"));
		sprEa013s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("nomeVctoNominal"));
		sprEa013s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("criacaoDocFin"));
		sprEa013s.configuraSpread();
		sprEa017s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao().setNome("Usuário"));
		sprEa017s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData().setNome("Data"));
		sprEa017s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora().setNome("Hora"));
		sprEa017s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("Instancia"));
		sprEa017s.configuraSpread();
		sprEa0151s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao().setNome("Natureza"));
		sprEa0151s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Valor"));
		sprEa0151s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("Instancia"));
		sprEa0151s.configuraSpread();
		sprRomaneios.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger(false, true, -999999999L, 999999999L).setNome("Número").setEditavel(false));
		sprRomaneios.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData().setNome("Data").setEditavel(false));
		sprRomaneios.configuraSpread();
		sprLotes.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(15).setNome("Lote").setEditavel(false));
		sprLotes.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData().setNome("Data").setEditavel(false));
		sprLotes.configuraSpread();
		sprDocumentos.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(5).setNome("Tipo").setEditavel(false));
		sprDocumentos.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(30).setNome("Nome").setEditavel(false));
		sprDocumentos.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger(false, true, -999999999L, 999999999L).setNome("Número").setEditavel(false));
		sprDocumentos.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData().setNome("Emissão").setEditavel(false));
		sprDocumentos.configuraSpread();
		sprOrdensCompra.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger(false, true, -999999999L, 999999999L).setNome("Número").setEditavel(false));
		sprOrdensCompra.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData().setNome("Data").setEditavel(false));
		sprOrdensCompra.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger(true, true, 0L, 999999999999L).setNome("cb04id").setVisivel(false));
		sprOrdensCompra.configuraSpread();
		sprEa07s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao().setNome("Consistência"));
		sprEa07s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(100).setNome("Mensagem do Script").setLarguraTexto(50));
		sprEa07s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao().setNome("Usuário"));
		sprEa07s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData().setNome("Data Desbloq"));
		sprEa07s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora().setNome("Hora Desbloq"));
		sprEa07s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(50).setNome("Justificativa"));
		sprEa07s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("Instancia"));
		sprEa07s.configuraSpread();
		sprPedConsulta.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(255).setNome("Tipo").setEditavel(false).setLarguraTexto(5));
		sprPedConsulta.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(255).setNome("Documento").setEditavel(false).setLarguraTexto(20));
		sprPedConsulta.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger(false, true, -999999999L, 999999999L).setNome("Número").setEditavel(false));
		sprPedConsulta.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(255).setNome("Série").setEditavel(false).setLarguraTexto(5));
		sprPedConsulta.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData().setNome("Data").setEditavel(false));
		sprPedConsulta.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(2, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Valor").setEditavel(false));
		sprPedConsulta.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData().setNome("Aprovado").setEditavel(false));
		sprPedConsulta.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox(new Object[0], true, 1).setNome("Atendido"));
		sprPedConsulta.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData().setNome("Cancelado").setEditavel(false));
		sprPedConsulta.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData().setNome("Atrelado").setEditavel(false));
		sprPedConsulta.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(255).setNome("Tipo Atrel").setEditavel(false).setLarguraTexto(10));
		sprPedConsulta.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(255).setNome("Doc Atrel").setEditavel(false).setLarguraTexto(20));
		sprPedConsulta.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger(false, true, -999999999L, 999999999L).setNome("Núm Atrel").setEditavel(false));
		sprPedConsulta.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(255).setNome("Entidade").setEditavel(false).setLarguraTexto(10));
		sprPedConsulta.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(255).setNome("Nome").setEditavel(false).setLarguraTexto(25));
		sprPedConsulta.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger(true, true, 0L, 999999999999L).setNome("ea01id").setVisivel(false));
		sprPedConsulta.configuraSpread();
		sprEa016s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger(false, true, -999999999L, 999999999L).setNome("Número"));
		sprEa016s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData().setNome("Data"));
		sprEa016s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(20).setNome("ECF Série"));
		sprEa016s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("instancia"));
		sprEa016s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("Instancia"));
		sprEa016s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao(new TextFieldString(5, true)).setNome("Tipo").setLarguraTexto(5));
		sprEa016s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(15).setNome("Documento"));
		sprEa016s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(4).setNome("Série"));
		sprEa016s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao(new TextFieldString(10, true)).setNome("Entidade").setLarguraTexto(10));
		sprEa016s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(20).setNome("Nome"));
		sprEa016s.configuraSpread();
		sprMovEstoque.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(1).setNome("MPS").setEditavel(false));
		sprMovEstoque.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(15).setNome("Código").setEditavel(false));
		sprMovEstoque.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(30).setNome("Descrição").setEditavel(false));
		sprMovEstoque.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(6).setNome("UMU").setEditavel(false));
		sprMovEstoque.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(15).setNome("Status").setEditavel(false));
		sprMovEstoque.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(15).setNome("Local").setEditavel(false));
		sprMovEstoque.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(15).setNome("Lote").setEditavel(false));
		sprMovEstoque.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(15).setNome("Série").setEditavel(false));
		sprMovEstoque.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Quantidade").setEditavel(false));
		sprMovEstoque.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(1).setNome("E/S").setEditavel(false));
		sprMovEstoque.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(35).setNome("Movimentação").setEditavel(false));
		sprMovEstoque.configuraSpread();
		String[] navegacoesDetalhe = {"C.Custo", "Natureza", "Status", "Local", "Unidade Negócio"};
		int[] codigosDetalhe = {7, 9, 15, 15, 5};
		for (int i = 0; i < navegacoesDetalhe.length; i++)
			sprEa0114s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao().setNome(navegacoesDetalhe[i]).setLarguraTexto(Math.max(codigosDetalhe[i], navegacoesDetalhe[i].length())));
		sprEa0114s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(15).setNome("Lote"));
		sprEa0114s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(15).setNome("Série"));
		sprEa0114s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Quantidade"));
		sprEa0114s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Índice"));
		sprEa0114s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Total Item"));
		sprEa0114s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("Instancia"));
		sprEa0114s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("bc03lote"));
		sprEa0114s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("bc03serie"));
		sprEa0114s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("qtdeConsiderada"));
		sprEa0114s.configuraSpread();
		sprEa018s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger(false, true, -999999999L, 999999999L).setNome("Item").setEditavel(false));
		sprEa018s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger(false, true, -999999999L, 999999999L).setNome("Atend").setEditavel(false));
		sprEa018s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(255).setNome("MPS").setEditavel(false).setLarguraTexto(3));
		sprEa018s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(255).setNome("Código").setEditavel(false).setLarguraTexto(12));
		sprEa018s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(255).setNome("Descrição").setEditavel(false).setLarguraTexto(25));
		sprEa018s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(255).setNome("UMU").setEditavel(false).setLarguraTexto(4));
		sprEa018s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(255).setNome("UMC").setEditavel(false).setLarguraTexto(4));
		sprEa018s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(255).setNome("UMV").setEditavel(false).setLarguraTexto(4));
		sprEa018s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Qt. Pedido").setEditavel(false));
		sprEa018s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Saldo Pedido").setEditavel(false));
		sprEa018s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Qt. Entregue").setEditavel(false));
		sprEa018s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(6, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Saldo Entregar").setEditavel(false));
		sprEa018s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(255).setNome("Tipo").setEditavel(false).setLarguraTexto(5));
		sprEa018s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(255).setNome("Documento").setEditavel(false).setLarguraTexto(20));
		sprEa018s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger(false, true, -999999999L, 999999999L).setNome("Número").setEditavel(false));
		sprEa018s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(255).setNome("Série").setEditavel(false).setLarguraTexto(5));
		sprEa018s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData().setNome("Emissão").setEditavel(false));
		sprEa018s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData().setNome("Dt da E/S").setEditavel(false));
		sprEa018s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData().setNome("Dt Entrega").setEditavel(false));
		sprEa018s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(2, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Total Geral").setEditavel(false));
		sprEa018s.configuraSpread();
		sprDocConsulta.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(255).setNome("Tipo").setEditavel(false).setLarguraTexto(5));
		sprDocConsulta.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(255).setNome("Documento").setEditavel(false).setLarguraTexto(20));
		sprDocConsulta.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger(false, true, -999999999L, 999999999L).setNome("Número").setEditavel(false));
		sprDocConsulta.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(255).setNome("Série").setEditavel(false).setLarguraTexto(5));
		sprDocConsulta.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData().setNome("Emissão").setEditavel(false));
		sprDocConsulta.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData().setNome("Dt E/S").setEditavel(false));
		sprDocConsulta.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(255).setNome("Entidade").setEditavel(false).setLarguraTexto(10));
		sprDocConsulta.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(255).setNome("Nome").setEditavel(false).setLarguraTexto(25));
		sprDocConsulta.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal(2, true, new Decimal(-9.9999999999999E10), new Decimal(9.9999999999999E10)).setNome("Valor").setEditavel(false));
		sprDocConsulta.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData().setNome("Cancelado").setEditavel(false));
		sprDocConsulta.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData().setNome("Atrelado").setEditavel(false));
		sprDocConsulta.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger(true, true, 0L, 999999999999L).setNome("ea01id").setVisivel(false));
		sprDocConsulta.configuraSpread();
		controleAb50item = new ControleDeNavegacao(sam.vo.cgs.Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id ");
		// the item fields look the item up; leaving one (Tab or Enter) loads the item found into the items
		controleAb50item.adicionaComponente(nvgAb50codigo, "ab50codigo");
		controleAb50item.adicionaComponente(nvgAb50na, "aa50na");
		controleAb50item.adicionaComponente(nvgAb50reduzido, "ab50reduzido");
		controleAb50item.adicionaComponente(nvgAb50ean, "ab50ean");
		controleAb50item.adicionaComponente(nvgAb50livre, "ab50livre");
		controleAb50item.adicionaComponente(lblAb50descr1, "aa50descr");
		controleAb50item.adicionaComponente(lblAb50umu, "ab50umu");
		controleAb50item.adicionaComponente(lblAb50umv, "ab50umv");
		controleAb50item.adicionaComponente(lblAb50umf, "ab50umf");
		for (TextFieldNavegacao nvg : new TextFieldNavegacao[] {nvgAb50codigo, nvgAb50na, nvgAb50reduzido, nvgAb50ean, nvgAb50livre})
			nvg.getTextField().addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusLost(java.awt.event.FocusEvent e) {
					try {
						if (!e.isTemporary() && controleAb50item.getObjeto() != null) controleAb50itemFocusLost();
					} catch (ValidacaoException ex) {
						Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
					} catch (Exception ex) {
						TelaErro.trataErro(ex, "Erro ao obter item.");
					}
				}
			});
		controleEa01condpgto = new ControleDeNavegacao(sam.vo.cgs.Ab31.class);
		controleEa01condpgto.adicionaComponente(nvgEa01condpagto, "ab31codigo");
		controleEa01condpgto.adicionaComponente(lblAb31nome, "ab31nome");
		controleEa01viapgto = new ControleDeNavegacao(sam.vo.cgs.Ab15.class);
		controleEa01viapgto.adicionaComponente(nvgEa01viapgto, "ab15codigo");
		controleEa01cancmotivo = new ControleDeNavegacao(sam.vo.cgs.Ab19.class);
		controleEa01cancmotivo.adicionaComponente(nvgEa01cancmotivo, "ab19codigo");
		controleEa01atreltipo = new ControleDeNavegacao(sam.vo.cgs.Ab15.class);
		controleEa01atreltipo.adicionaComponente(nvgEa01atreltipo, "ab15codigo");
		controleEa01pSintegra = new ControleDeNavegacao(sam.vo.cgs.Ab14.class);
		controleEa01pSintegra.adicionaComponente(nvgEa01pSintegra, "ab14codigo");
		controleEa01banco = new ControleDeNavegacao(sam.vo.cgs.Ab45.class);
		controleEa01banco.adicionaComponente(nvgAb45codigo, "ab45codigo");
		controleEa011item = new ControleDeNavegacao(sam.vo.cgs.Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id ");
		controleEa011item.adicionaComponente(sprEa011s, "ab50codigo", "Código", true);
		controleEa011item.adicionaComponente(sprEa011s, "aa50descr", "Descrição");
		controleEa011item.adicionaComponente(sprEa011s, "ab50umu", "UMU");
		controleEa011item.adicionaComponente(sprEa011s, "ab50umv", "UMV");
		controleEa011item.adicionaComponente(sprEa011s, "ab50umf", "UMF");
		controleEa011item.adicionaComponente(sprEa011s, "ab50livre", "Código Livre");
		controleEa011local = new ControleDeNavegacao(sam.vo.cgs.Ab19.class);
		controleEa011local.adicionaComponente(sprEa011s, "ab19codigo", "Local", true);
		controleEa011csticms = new ControleDeNavegacao(sam.vo.cgs.Ab19.class);
		controleEa011csticms.adicionaComponente(sprEa011s, "ab19codigo", "CST ICMS", true);
		controleEa011cfop = new ControleDeNavegacao(sam.vo.cgs.Ab13.class);
		controleEa011cfop.adicionaComponente(sprEa011s, "ab13codigo", "CFOP", true);
		controleEa011pccd = new ControleDeNavegacao(sam.vo.cgs.Ab16.class);
		controleEa011pccd.adicionaComponente(sprEa011s, "ab16codigo", "PCCD", true);
		controleEa011pfcd = new ControleDeNavegacao(sam.vo.cgs.Ab17.class);
		controleEa011pfcd.adicionaComponente(sprEa011s, "ab17codigo", "PFCD", true);
		controleEa011ncm = new ControleDeNavegacao(sam.vo.cgs.Ab10.class);
		controleEa011ncm.adicionaComponente(sprEa011s, "ab10codigo", "NCM", true);
		controleEa011cstipi = new ControleDeNavegacao(sam.vo.cgs.Ab19.class);
		controleEa011cstipi.adicionaComponente(sprEa011s, "ab19codigo", "CST IPI", true);
		controleEa011cstpis = new ControleDeNavegacao(sam.vo.cgs.Ab19.class);
		controleEa011cstpis.adicionaComponente(sprEa011s, "ab19codigo", "CST PIS", true);
		controleEa011cstcofins = new ControleDeNavegacao(sam.vo.cgs.Ab19.class);
		controleEa011cstcofins.adicionaComponente(sprEa011s, "ab19codigo", "CST COFINS", true);
		controleEa011csosn = new ControleDeNavegacao(sam.vo.cgs.Ab19.class);
		controleEa011csosn.adicionaComponente(sprEa011s, "ab19codigo", "CS OSN", true);
		controleEa011codbccred = new ControleDeNavegacao(sam.vo.cgs.Ab19.class);
		controleEa011codbccred.adicionaComponente(sprEa011s, "ab19codigo", "Cód. BC Créd. Pis/Cofins", true);
		controleEa011natoper = new ControleDeNavegacao(sam.vo.cgs.Ab19.class);
		controleEa011natoper.adicionaComponente(sprEa011s, "ab19codigo", "Nat Oper", true);
		controleEa011un = new ControleDeNavegacao(sam.vo.cgs.Ab36.class);
		controleEa011un.adicionaComponente(sprEa011s, "ab36codigo", "Unidade Negócio", true);
		controleEa011eun = new ControleDeNavegacao(sam.vo.cgs.Ab37.class);
		controleEa011eun.adicionaComponente(sprEa011s, "ab37codigo", "Elemento UN", true);
		controleEa011contrprev = new ControleDeNavegacao(sam.vo.cgs.Ab55.class);
		controleEa011contrprev.adicionaComponente(sprEa011s, "ab55codigo", "Contr Prev", true);
		controleEa012ecep = new ControleDeNavegacao(sam.vo.cas.Aa62.class);
		controleEa012ecep.adicionaComponente(nvgEa012ecep, "aa62bairro");
		controleEa012ccep = new ControleDeNavegacao(sam.vo.cas.Aa62.class);
		controleEa012ccep.adicionaComponente(nvgEa012ccep, "aa62bairro");
		controleEa012cmunicipio = new ControleDeNavegacao(sam.vo.cas.Aa601.class);
		controleEa012cmunicipio.adicionaComponente(nvgEa012cmunicipio, "aa601nome");
		controleEa012veiculo1 = new ControleDeNavegacao(sam.vo.cas.Aa85.class);
		controleEa012veiculo1.adicionaComponente(nvgAa85codigo, "aa85codigo");
		controleEa012veiculo2 = new ControleDeNavegacao(sam.vo.cas.Aa85.class);
		controleEa012veiculo2.adicionaComponente(nvgAa85codigo2, "aa85codigo");
		controleEa012veiculo3 = new ControleDeNavegacao(sam.vo.cas.Aa85.class);
		controleEa012veiculo3.adicionaComponente(nvgAa85codigo3, "aa85codigo");
		controleEa012despacho = new ControleDeNavegacao(sam.vo.cgs.Ab80.class);
		controleEa012despacho.adicionaComponente(nvgEa012despacho, "ab80codigo");
		controleEa012redespacho = new ControleDeNavegacao(sam.vo.cgs.Ab80.class);
		controleEa012redespacho.adicionaComponente(nvgEa012redespacho, "ab80codigo");
		controleEa012eent = new ControleDeNavegacao(sam.vo.cgs.Ab80.class);
		controleEa012eent.adicionaComponente(nvgEa012eent, "ab80codigo");
		controleEa012emunicipio = new ControleDeNavegacao(sam.vo.cas.Aa601.class);
		controleEa012emunicipio.adicionaComponente(nvgEa012emunicipio, "aa601nome");
		controleEa012eregiao = new ControleDeNavegacao(sam.vo.cas.Aa64.class);
		controleEa012eregiao.adicionaComponente(nvgEa012eregiao, "aa64nome");
		controleEa012scep = new ControleDeNavegacao(sam.vo.cas.Aa62.class);
		controleEa012scep.adicionaComponente(nvgEa012scep, "aa62bairro");
		controleEa012sent = new ControleDeNavegacao(sam.vo.cgs.Ab80.class);
		controleEa012sent.adicionaComponente(nvgEa012sent, "ab80codigo");
		controleEa012smunicipio = new ControleDeNavegacao(sam.vo.cas.Aa601.class);
		controleEa012smunicipio.adicionaComponente(nvgEa012smunicipio, "aa601nome");
		controleEa013tipo = new ControleDeNavegacao(sam.vo.cgs.Ab15.class);
		controleEa013tipo.adicionaComponente(sprEa013s, "ab15codigo", "Tipo", true);
		controleEa013ent = new ControleDeNavegacao(sam.vo.cgs.Ab80.class);
		controleEa013ent.adicionaComponente(sprEa013s, "ab80codigo", "Entidade", true);
		controleEa0151nat = new ControleDeNavegacao(sam.vo.cgs.Ab40.class);
		controleEa0151nat.adicionaComponente(sprEa0151s, "ab40codigo", "Natureza", true);
		controleEa015cc = new ControleDeNavegacao(sam.vo.cgs.Ab20.class);
		controleEa015cc.adicionaComponente(sprEa015s, "ab20codigo", "Código", true);
		controleAb501 = new ControleDeNavegacao(sam.vo.cgs.Ab501.class);
		controleAb501.adicionaComponente(sprEa011s, "ab501umc", "UMC");
		controleEa017user = new ControleDeNavegacao(sam.vo.cas.Aa30.class);
		controleEa017user.adicionaComponente(sprEa017s, "aa30user", "Usuário", true);
		controleEa016TipoDocRef = new ControleDeNavegacao(sam.vo.cgs.Ab15.class);
		controleEa016TipoDocRef.adicionaComponente(sprEa016s, "ab15codigo", "Tipo", true);
		controleEa016TipoDocRef.adicionaComponente(sprEa016s, "ab15nome", "Documento");
		controleEa016ent = new ControleDeNavegacao(sam.vo.cgs.Ab80.class);
		controleEa016ent.adicionaComponente(sprEa016s, "ab80codigo", "Entidade", true);
		controleEa016ent.adicionaComponente(sprEa016s, "aa80na", "Nome");
		controleEa011cc = new ControleDeNavegacao(sam.vo.cgs.Ab20.class);
		controleEa011cc.adicionaComponente(sprEa011s, "ab20codigo", "C.Custo", true);
		controleEa011nat = new ControleDeNavegacao(sam.vo.cgs.Ab40.class);
		controleEa011nat.adicionaComponente(sprEa011s, "ab40codigo", "Natureza", true);
		controleEa011stat = new ControleDeNavegacao(sam.vo.cgs.Ab54.class);
		controleEa011stat.adicionaComponente(sprEa011s, "ab54codigo", "Status", true);
		controleEa0114cc = new ControleDeNavegacao(sam.vo.cgs.Ab20.class);
		controleEa0114cc.adicionaComponente(sprEa0114s, "ab20codigo", "C.Custo", true);
		controleEa0114nat = new ControleDeNavegacao(sam.vo.cgs.Ab40.class);
		controleEa0114nat.adicionaComponente(sprEa0114s, "ab40codigo", "Natureza", true);
		controleEa0114local = new ControleDeNavegacao(sam.vo.cgs.Ab19.class);
		controleEa0114local.adicionaComponente(sprEa0114s, "ab19codigo", "Local", true);
		controleEa0114stat = new ControleDeNavegacao(sam.vo.cgs.Ab54.class);
		controleEa0114stat.adicionaComponente(sprEa0114s, "ab54codigo", "Status", true);
		controleEa0114un = new ControleDeNavegacao(sam.vo.cgs.Ab36.class);
		controleEa0114un.adicionaComponente(sprEa0114s, "ab36codigo", "Unidade Negócio", true);
		controleAb19msg1 = new ControleDeNavegacao(sam.vo.cgs.Ab19.class);
		controleAb19msg1.adicionaComponente(nvgAb19msg1, "ab19codigo");
		controleAb19msg2 = new ControleDeNavegacao(sam.vo.cgs.Ab19.class);
		controleAb19msg2.adicionaComponente(nvgAb19msg2, "ab19codigo");
		controleAb19msg3 = new ControleDeNavegacao(sam.vo.cgs.Ab19.class);
		controleAb19msg3.adicionaComponente(nvgAb19msg3, "ab19codigo");
		controleEa01adiant = new ControleDeNavegacao(sam.vo.scf.Da40.class);
		controleEa01adiant.adicionaComponente(nvgDa40, "da40codigo");
		controleEa01uinc = new ControleDeNavegacao(sam.vo.cas.Aa30.class);
		controleEa01uinc.adicionaComponente(nvgAa30uin, "aa30user");
		controleEa07consistencia = new ControleDeNavegacao(sam.vo.cgs.Ab05.class);
		controleEa07consistencia.adicionaComponente(sprEa07s, "ab05codigo", "Consistência", true);
		controleEa07user = new ControleDeNavegacao(sam.vo.cas.Aa30.class);
		controleEa07user.adicionaComponente(sprEa07s, "aa30user", "Usuário", true);
		controleAa80consulta = new ControleDeNavegacao(sam.vo.cgs.Ab80.class);
		controleAa80consulta.adicionaComponente(nvgAa80Consulta, "ab80codigo");
		controleAa80consulta.adicionaComponente(nvgAa80naConsulta, "aa80na");
		controleAa80consulta.adicionaComponente(nvgAa80niConsulta, "aa80ni");
		controleAb80repConsulta = new ControleDeNavegacao(sam.vo.cgs.Ab80.class);
		controleAb80repConsulta.adicionaComponente(nvgAb80repConsulta, "ab80codigo");
		controleAb80repConsulta.adicionaComponente(nvgAa80naRepConsulta, "aa80na");
		controleAb80repConsulta.adicionaComponente(nvgAa80niRepConsulta, "aa80ni");
		controleAb36codigoConsulta = new ControleDeNavegacao(sam.vo.cgs.Ab36.class);
		controleAb36codigoConsulta.adicionaComponente(nvgAb36codigo, "ab36codigo");
		controleAb15codigoConsulta = new ControleDeNavegacao(sam.vo.cgs.Ab15.class);
		controleAb15codigoConsulta.adicionaComponente(nvgAb15codigo, "ab15codigo");
		controleAb15codigoConsulta.adicionaComponente(lblAb15nomeConsulta, "ab15nome");
		controleEa01pcd = new ControleDeNavegacao(sam.vo.cgs.Ab18.class, "INNER JOIN Ab15 ab15Tipo ON ab18doctipo = ab15Tipo.ab15id LEFT JOIN Ab15 ab15ViaPgto ON ab18viapgto = ab15ViaPgto.ab15id");
		controleEa01pcd.adicionaComponente(nvgEa01pcd, "ab18codigo");
		controleEa01pcd.adicionaComponente(lblAb18descr, "ab18descr");
		// the PCD's values that controleEa01pcdFocusLost reads
		for (String oculto : new String[] {"ab15Tipo.ab15id", "ab15ViaPgto.ab15id", "ab18banco", "ab18consfinal", "ab18emisdoc", "ab18emisoe", "ab18emisrot",
				"ab18presenca", "ab18psintegra", "ab18si", "ab18st", "ab18txcomis"})
			controleEa01pcd.adicionaAtributoOculto(oculto);
		controleEa01tipo = new ControleDeNavegacao(sam.vo.cgs.Ab15.class);
		controleEa01tipo.adicionaComponente(nvgEa01tipo, "ab15codigo");
		controleEa01tipo.adicionaComponente(lblAb15nome, "ab15nome");
		controleEa01ent = new ControleDeNavegacao(sam.vo.cgs.Ab80.class);
		controleEa01ent.adicionaComponente(nvgEa01ent, "ab80codigo");
		controleEa01ent.adicionaComponente(nvgAa80na, "aa80na");
		controleEa01ent.adicionaComponente(nvgAa80ni, "aa80ni");
		controleEa01tabpreco = new ControleDeNavegacao(sam.vo.cgs.Ab60.class);
		controleEa01tabpreco.adicionaComponente(nvgEa01tabpreco, "ab60codigo");
		controleEa012pais = new ControleDeNavegacao(sam.vo.cas.Aa66.class);
		controleEa012pais.adicionaComponente(nvgEa012pais, "aa66codigo");
		controleEa012regiao = new ControleDeNavegacao(sam.vo.cas.Aa64.class);
		controleEa012regiao.adicionaComponente(nvgEa012regiao, "aa64nome");
		controleEa012cep = new ControleDeNavegacao(sam.vo.cas.Aa62.class);
		controleEa012cep.adicionaComponente(nvgEa012cep, "aa62bairro");
		controleEa012municipio = new ControleDeNavegacao(sam.vo.cas.Aa601.class);
		controleEa012municipio.adicionaComponente(nvgEa012municipio, "aa601nome");
		controleEa01rep0 = new ControleDeNavegacao(sam.vo.cgs.Ab80.class);
		controleEa01rep0.adicionaComponente(nvgEa01rep0, "ab80codigo");
		controleEa01rep1 = new ControleDeNavegacao(sam.vo.cgs.Ab80.class);
		controleEa01rep1.adicionaComponente(nvgEa01rep1, "ab80codigo");
		controleEa01rep2 = new ControleDeNavegacao(sam.vo.cgs.Ab80.class);
		controleEa01rep2.adicionaComponente(nvgEa01rep2, "ab80codigo");
		controleEa01rep3 = new ControleDeNavegacao(sam.vo.cgs.Ab80.class);
		controleEa01rep3.adicionaComponente(nvgEa01rep3, "ab80codigo");
		controleEa01rep4 = new ControleDeNavegacao(sam.vo.cgs.Ab80.class);
		controleEa01rep4.adicionaComponente(nvgEa01rep4, "ab80codigo");
		controleEa01moeda = new ControleDeNavegacao(sam.vo.cas.Aa70.class);
		controleEa01moeda.adicionaComponente(nvgEa01moeda, "aa70codigo");
		controleAb53 = new ControleDeNavegacao(sam.vo.cgs.Ab53.class);
		controleAb53.adicionaComponente(nvgAb53, "ab53codigo");
		pack();
		setLocationRelativeTo(getOwner());
	}
}
