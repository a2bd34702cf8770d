/*
 * Builds a five-tab dialog that prints document forms, invoices, labels, service orders and
 * quality reports through Jasper templates, and can also e-mail documents. On every tab except the
 * service-order one, a document-type lookup feeds a pair of initial/final number controllers.
 * Their getWhereNavegacao overrides read the chosen type and the reprint checkbox each time they
 * query, so a change shows up on the next lookup with no refresh step. The inherited flow runs
 * preImprimir to check the selected tab and executaImprimir to build the report on a worker thread
 * through SRF3001BO. After a confirmed print, the listener runs posImprimir, which uses
 * idsEmitidos or ea01s to flag the printed records as emitted. windowLoad reads ab01Dao, which is
 * only assigned in isTarefaValida, so that method has to run first.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import net.sf.jasperreports.engine.JasperPrint;

import sam.business.scf.SCF3010BO;
import sam.business.scv.Ea01BO;
import sam.business.srf.SRF3001BO;
import sam.business.srf.SRFBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCriterio;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.listners.PrintEvent;
import sam.cliente.swing.kernel.componentes.listners.ReportPrintListener;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab03DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.srf.Ea013DAO;
import sam.dao.srf.Ea01DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa48;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da02;
import sam.vo.srf.Ea01;

/**
 * Report dialog that extends TelaRelatorio. It holds every tab's components, navigation
 * controllers and data-access objects as fields, because the query overrides, print steps and
 * post-print updates all read them after construction.
 */
@SuppressWarnings("unused")
public class SRF3001 extends TelaRelatorio {

	/**
	 * The order in which tabs are added fixes their indices: 0 Documento, 1 Fatura, 2 Rótulo, 3
	 * Ordem de Serviço, 4 Laudo de Qualidade. preImprimir, executaImprimir, posImprimir and
	 * tabPrincipalStateChanged all branch on these numbers, so reordering the addTab calls changes
	 * which branch each tab gets.
	 */
	private TabbedPane tabPrincipal;
	private Panel panel1;
	private Label lblAb15nomeDoc;
	/**
	 * Document-type code on the Documento tab, limited to 5 characters. When it loses focus,
	 * nvgAb15FocusLost either re-runs the number range under the new type or clears it.
	 */
	private TextFieldNavegacao nvgAb15Doc;
	private Label label2;
	private Panel pnlDatas3;
	private Label lblDa02DtVctoIni3;
	private Label lblDa02DtVctoFim3;
	/**
	 * Initial document number. The six-digit text set in initComponents is the first content, but
	 * the inner field is later replaced by a TextFieldInteger that accepts 0 to 999999999.
	 */
	private TextFieldNavegacao nvgEa01numIDoc;
	private TextFieldNavegacao nvgEa01numFDoc;
	private ButtonList btlEa01Doc;
	private Panel pnlDatas2;
	private Label lblDa02DtVctoIni2;
	private Label lblDa02DtVctoFim2;
	private TextFieldData txtDtEmisIniDoc;
	private TextFieldData txtDtEmisFimDoc;
	private Label lblDa10idmcheque4;
	/**
	 * Path of the Jasper template for the document form. Only files with the "jasper" extension
	 * are accepted, and the path is passed as-is to both the print call and the e-mail call.
	 */
	private TextFieldArquivo txtIDMDocumento;
	private Panel pnlDatas9;
	private Label lblDa02DtVctoIni9;
	private TextFieldData txtDtESIniDoc;
	private Label lblDa02DtVctoFim9;
	private TextFieldData txtDtESFinDoc;
	private Panel panel8;
	/**
	 * Item-order choice shared by printing and e-mailing: Sequência becomes 0, Código 1, and
	 * anything else (Descrição) 2, through the nested ternary in executaImprimir and
	 * btnEnviarEmailActionPerformed.
	 */
	private RadioButton rdoSeqDoc;
	private RadioButton rdoCodDoc;
	private RadioButton rdoDescrDoc;
	
	/**
	 * When checked, the document number lookups accept emission states 0, 1 and 2 instead of only
	 * 1. The controleAb15Doc override clears it whenever a type is filled in, so it must be set
	 * after the type.
	 */
	private CheckBox chkReimprimirDoc;
	/**
	 * Plain Swing checkbox, unlike its neighbours. It starts hidden and is shown only when the
	 * chosen type's hidden ab15modelo attribute equals "55". Its value reaches the report only for
	 * that model.
	 */
	private JCheckBox chkImpDanfePorXML;
	private Panel panel11;
	/**
	 * Document ordering, sent as 0 for Número and 1 for Cód. Transp / Número.
	 */
	private RadioButton rdoOrdemDocNumero;
	private RadioButton rdoOrdemDocTransportadoraNumero;
	private Panel pnlEmail;
	private Label label10;
	/**
	 * Sender address field. controleAa48Doc binds it to aa48email and limits the lookup to the ids
	 * in aa48ids.
	 */
	private TextFieldNavegacao nvgRemetente;
	private Button btnEnviarEmail;
	/**
	 * E-mail grouping choice. Each item text starts with its numeric code, "0-" or "1-".
	 */
	private ComboBox cmbEmailPor;
	
	/**
	 * Value sent to getDadosIDMDocumento as a flag. It is not used by the e-mail call.
	 */
	private CheckBox chkSomenteAprovados;
	/**
	 * When checked, printing passes the flag to the report call, and after a confirmed print the
	 * financial documents linked to the printed documents are marked as printed.
	 */
	private CheckBox chkImprBoletos;
	private Label label11;
	/**
	 * Payment-method type code. If it is left empty, a null id is passed to the document report.
	 */
	private TextFieldNavegacao nvgAb15viapgto;
	private Label lblAb15nomeViapgto;
	
	private Panel panel2;
	private Label lblAb15nomeFat;
	private TextFieldNavegacao nvgAb15Fat;
	private Label label7;
	private Panel pnlDatas5;
	private Label lblDa02DtVctoIni5;
	private Label lblDa02DtVctoFim5;
	private TextFieldNavegacao nvgEa01numIFat;
	private TextFieldNavegacao nvgEa01numFFat;
	private ButtonList btlEa01Fat;
	private Panel pnlDatas6;
	private Label lblDa02DtVctoIni6;
	private Label lblDa02DtVctoFim6;
	private TextFieldData txtDtEmisIniFat;
	private TextFieldData txtDtEmisFimFat;
	private Label lblDa10idmcheque2;
	/**
	 * Invoice template path. It is filled from the ab15faturaidm attribute of the invoice type,
	 * and preImprimir refuses to print tab 1 while it is empty.
	 */
	private TextFieldArquivo txtAb15fatIdm;
	private CheckBox chkReimprimirFat;
	
	private Panel panel3;
	private Label label8;
	private TextFieldNavegacao nvgAb15Rot;
	private Label lblAb15nomeRot;
	private Panel pnlDatas7;
	private Label lblDa02DtVctoIni7;
	private Label lblDa02DtVctoFim7;
	private TextFieldNavegacao nvgEa01numIRot;
	private TextFieldNavegacao nvgEa01numFRot;
	private ButtonList btlEa01Rot;
	private Panel pnlDatas8;
	private Label lblDa02DtVctoIni8;
	private Label lblDa02DtVctoFim8;
	private TextFieldData txtDtEmisIniRot;
	private TextFieldData txtDtEmisFimRot;
	private Label lblDa10idmcheque3;
	/**
	 * Label template path. It is filled from ab15rotuloidm of the label type and is required on
	 * tab 2.
	 */
	private TextFieldArquivo txtAb15rotIdm;
	private Label label1;
	/**
	 * Label emission mode, loaded in initComponents with five items whose texts start with their
	 * codes 0 to 4.
	 */
	private ComboBox cmbEmisRotulo;
	private Panel pnlCriteriosSelecao2;
	/**
	 * Item selection criteria for labels. Its SQL fragment is taken with the "AND" prefix at print
	 * time.
	 */
	private PanelCriterio pnlCriterioItemRot;
	private CheckBox chkReimprimirRot;
	
	private Panel panel4;
	private Panel panel5;
	/**
	 * Operation filter for service orders, filled in windowLoad from the aa131 legend named
	 * "ea01oper".
	 */
	private ComboBox cmbEa01operOS;
	/**
	 * Operation-type filter, filled in windowLoad from the legend "ea01tipooper".
	 */
	private ComboBox cmbEa01tipooperOS;
	
	private Panel pnlControleAa80;
	private Label labelCodigoIni;
	private TextFieldNavegacao nvgAb80Ios;
	private Label labelCodigoFin;
	private TextFieldNavegacao nvgAb80Fos;
	private ButtonList btlAb80os;
	private Label lblAa80naIos;
	private Label lblAa80naFos;
	
	private Panel panel6;
	private Panel panel9;
	private TextFieldNavegacao nvgAb15Ios;
	private Label lblAb15DescrIos;
	private ButtonList btlAb15os;
	private TextFieldNavegacao nvgAb15Fos;
	private Label lblAb15DescrFos;
	private Label label3;
	private Label label4;
	private Panel panel7;
	private Label label5;
	private Label label6;
	/**
	 * Initial document number for service orders. It starts at 0, and its partner starts at
	 * 999999999, so by default the whole range allowed by setMaxValue is covered.
	 */
	private TextFieldInteger txtNumDocIniOS;
	private TextFieldInteger txtNumDocFinOS;
	private Panel pnlDatas4;
	private Label lblDa02DtVctoIni4;
	private Label lblDa02DtVctoFim4;
	private TextFieldData txtDtEmisIniOS;
	private TextFieldData txtDtEmisFimOS;
	private Panel pnlDatas;
	private Label lblDa02DtVctoIni;
	private TextFieldData txtDtESIniOS;
	private Label lblDa02DtVctoFim;
	private TextFieldData txtDtESFinOS;
	
	private Panel panel10;
	private Label label9;
	private TextFieldNavegacao nvgAb15laudo;
	private Label lblAb15nomeLaudo;
	private Panel pnlDatas10;
	private Label lblDa02DtVctoIni10;
	private Label lblDa02DtVctoFim10;
	private TextFieldNavegacao nvgEa01numILaudo;
	private TextFieldNavegacao nvgEa01numFLaudo;
	private ButtonList btlEa01Laudo;
	private Panel pnlDatas11;
	private Label lblDa02DtVctoIni11;
	private Label lblDa02DtVctoFim11;
	private TextFieldData txtDtEmisIniLaudo;
	private TextFieldData txtDtEmisFimLaudo;
	private Label lblDa10idmcheque5;
	/**
	 * Quality-report template path. windowLoad fills it from pathIDMLaudoQualid, and preImprimir
	 * requires it on tab 4.
	 */
	private TextFieldArquivo txtLaudoIdm;
	
	/**
	 * Type lookup for the Documento tab. Both number controllers and the e-mail action read its
	 * object to filter records and to pick the model-dependent flags.
	 */
	private ControleDeNavegacao controleAb15Doc;
	/**
	 * Initial number lookup. Its query changes with the type, the reprint checkbox and
	 * impDanfeSemProt, all read each time it searches.
	 */
	private ControleDeNavegacao controleEa01numIDoc;
	private ControleDeNavegacao controleEa01numFDoc;
	private ControleDeNavegacao controleAb15viapgto;
	
	/**
	 * Sender lookup restricted to the ids in aa48ids. The list is read from the field each time it
	 * queries, so reassigning aa48ids later takes effect.
	 */
	private ControleDeNavegacao controleAa48Doc;
	/**
	 * Sender ids for the logged-in user. isTarefaValida loads it. If it is empty when
	 * initComponents runs, a list holding only -1 replaces it so the IN parameter is never empty.
	 */
	private List<Long> aa48ids;
	
	private ControleDeNavegacao controleAb15Fat;
	private ControleDeNavegacao controleEa01numIFat;
	private ControleDeNavegacao controleEa01numFFat;

	private ControleDeNavegacao controleAb15Rot;
	private ControleDeNavegacao controleEa01numIRot;
	private ControleDeNavegacao controleEa01numFRot;
	
	private ControleDeNavegacao controleAb80IniOS;
	private ControleDeNavegacao controleAb80FinOS;
	private ControleDeNavegacao controleAb15IniOS;
	private ControleDeNavegacao controleAb15FinOS;
	
	private ControleDeNavegacao controleAb15Laudo;
	private ControleDeNavegacao controleEa01numILaudo;
	private ControleDeNavegacao controleEa01numFLaudo;
	
	/**
	 * Quality-report template path read from the SRF parameter PATHIDMLAUDOQUALID in
	 * isTarefaValida and copied into txtLaudoIdm by windowLoad.
	 */
	private String pathIDMLaudoQualid;

	
	
	/**
	 * Ids of the records included in the last report. Each print run replaces it with a new list
	 * that the report call fills, and posImprimir passes it to the emission updates.
	 */
	private List<Long> idsEmitidos;

	/**
	 * Assigned in isTarefaValida rather than with the other DAOs in initComponents. windowLoad and
	 * its parameter reads need it to be set by then.
	 */
	private Ab01DAO ab01Dao;
	private Ab03DAO ab03Dao;
	private Aa131DAO aa131Dao;
	private Ea01DAO ea01Dao;
	private Ea013DAO ea013Dao;
	/**
	 * Used after printing the Ordem de Serviço tab to update the records listed in ea01s.
	 */
	private Ea01BO ea01bo;
	/**
	 * Builds the entry/exit date where fragment from the two ES date fields for both the Documento
	 * and Ordem de Serviço tabs.
	 */
	private SRFBO srfBo;

	/**
	 * Integer value of the CAS parameter CAMPODOCQTDE, set in windowLoad and passed to getDadosOS.
	 */
	private int campoDocQtde;

	/**
	 * Integer value of the CAS parameter CAMPOPESOBRUTO, passed to getDadosOS together with
	 * campoDocQtde.
	 */
	private int campoPesoBruto;

	//variavel auxiliar Danfe Prot
	private boolean impDanfeSemProt;
	
	/**
	 * Record ids returned with the service-order report. Each print run resets it, and posImprimir
	 * passes it to atualizarOE.
	 */
	List<Long> ea01s;


	/**
	 * Record the dialog was opened for, or null. A non-null value pre-fills the Documento tab and
	 * moves the initial and per-tab focus to the template path.
	 */
	private Ea01 ea01=null;

	
	/**
	 * Opens the Documento tab pre-filled for one record: its type, the same id as both range ends,
	 * and reprint set from its emission state. The record is stored before initComponents, which
	 * reads it to choose the first focused component.
	 */
	public SRF3001(final Dialog owner, Ea01 ea01) {
		super(owner);
		setTitle("SRF3001 - Impressão de Documentos - IDM");
		this.ea01=ea01;
		initComponents();
		if(ea01!=null){
			// Filling the type fires the controleAb15Doc override, which shows the XML checkbox
			// for model "55" and clears the reprint box.
			controleAb15Doc.setObjetoIdTextFieldNavegacao(ea01.getAb15ByEa01tipo().getAb15id());
			// The range pair is set up first, and then both ends are pointed at the one record, so
			// the range holds only that document.
			ControleDeNavegacao.inicialFinal(controleEa01numIDoc, controleEa01numFDoc);
			controleEa01numIDoc.setObjetoIdTextFieldNavegacao(ea01.getEa01id());
			controleEa01numFDoc.setObjetoIdTextFieldNavegacao(ea01.getEa01id());
			// Set after the type fill because that fill clears the checkbox. Reprint is checked
			// only when ea01emisdoc equals 2, and that state is accepted only once reprint is
			// checked.
			chkReimprimirDoc.setSelected(ea01.getEa01emisdoc().equals(2));
			
		};
		// Modal, so the owner dialog waits until printing here is finished.
		setModal(true);
	}

	/**
	 * Opens the dialog with empty filters over a parent dialog. ea01 stays null, so focus starts
	 * on the document type.
	 */
	public SRF3001(final Dialog owner) {
		super(owner);
		setTitle("SRF3001 - Impressão de Documentos - IDM");
		initComponents();
		setModal(true);
	}
	
	/**
	 * Frame-owned variant. It does not call setModal, so the frame stays usable while the dialog
	 * is open.
	 */
	public SRF3001(Frame frame) {
		super(frame);
		setTitle("SRF3001 - Impressão de Documentos - IDM");
		initComponents();
	}

	/**
	 * Builds every tab with absolute bounds, then creates the DAOs, navigation controllers and
	 * query overrides, registers the print listener and sets the focus order. Controllers are made
	 * after the components they bind to, and the XML checkbox is hidden at the end so it stays
	 * hidden until a type fill shows it.
	 */
	protected void initComponents() {
		tabPrincipal = new TabbedPane();
		panel1 = new Panel();
		lblAb15nomeDoc = new Label();
		nvgAb15Doc = new TextFieldNavegacao();
		label2 = new Label();
		pnlDatas3 = new Panel();
		lblDa02DtVctoIni3 = new Label();
		lblDa02DtVctoFim3 = new Label();
		nvgEa01numIDoc = new TextFieldNavegacao();
		nvgEa01numFDoc = new TextFieldNavegacao();
		btlEa01Doc = new ButtonList();
		pnlDatas2 = new Panel();
		lblDa02DtVctoIni2 = new Label();
		lblDa02DtVctoFim2 = new Label();
		txtDtEmisIniDoc = new TextFieldData();
		txtDtEmisFimDoc = new TextFieldData();
		lblDa10idmcheque4 = new Label();
		txtIDMDocumento = new TextFieldArquivo();
		pnlDatas9 = new Panel();
		lblDa02DtVctoIni9 = new Label();
		txtDtESIniDoc = new TextFieldData();
		lblDa02DtVctoFim9 = new Label();
		txtDtESFinDoc = new TextFieldData();
		panel8 = new Panel();
		rdoSeqDoc = new RadioButton();
		rdoCodDoc = new RadioButton();
		rdoDescrDoc = new RadioButton();
		chkReimprimirDoc = new CheckBox();
		chkImpDanfePorXML = new JCheckBox();
		panel11 = new Panel();
		rdoOrdemDocNumero = new RadioButton();
		rdoOrdemDocTransportadoraNumero = new RadioButton();
		pnlEmail = new Panel();
		label10 = new Label();
		nvgRemetente = new TextFieldNavegacao();
		btnEnviarEmail = new Button();
		cmbEmailPor = new ComboBox();
		
		chkSomenteAprovados = new CheckBox();
		chkImprBoletos = new CheckBox();
		label11 = new Label();
		nvgAb15viapgto = new TextFieldNavegacao();
		lblAb15nomeViapgto = new Label();
		
		panel2 = new Panel();
		lblAb15nomeFat = new Label();
		nvgAb15Fat = new TextFieldNavegacao();
		label7 = new Label();
		pnlDatas5 = new Panel();
		lblDa02DtVctoIni5 = new Label();
		lblDa02DtVctoFim5 = new Label();
		nvgEa01numIFat = new TextFieldNavegacao();
		nvgEa01numFFat = new TextFieldNavegacao();
		btlEa01Fat = new ButtonList();
		pnlDatas6 = new Panel();
		lblDa02DtVctoIni6 = new Label();
		lblDa02DtVctoFim6 = new Label();
		txtDtEmisIniFat = new TextFieldData();
		txtDtEmisFimFat = new TextFieldData();
		lblDa10idmcheque2 = new Label();
		txtAb15fatIdm = new TextFieldArquivo();
		chkReimprimirFat = new CheckBox();
		
		panel3 = new Panel();
		label8 = new Label();
		nvgAb15Rot = new TextFieldNavegacao();
		lblAb15nomeRot = new Label();
		pnlDatas7 = new Panel();
		lblDa02DtVctoIni7 = new Label();
		lblDa02DtVctoFim7 = new Label();
		nvgEa01numIRot = new TextFieldNavegacao();
		nvgEa01numFRot = new TextFieldNavegacao();
		btlEa01Rot = new ButtonList();
		pnlDatas8 = new Panel();
		lblDa02DtVctoIni8 = new Label();
		lblDa02DtVctoFim8 = new Label();
		txtDtEmisIniRot = new TextFieldData();
		txtDtEmisFimRot = new TextFieldData();
		lblDa10idmcheque3 = new Label();
		txtAb15rotIdm = new TextFieldArquivo();
		label1 = new Label();
		cmbEmisRotulo = new ComboBox();
		pnlCriteriosSelecao2 = new Panel();
		pnlCriterioItemRot = new PanelCriterio();
		chkReimprimirRot = new CheckBox();
		
		panel4 = new Panel();
		panel5 = new Panel();
		cmbEa01operOS = new ComboBox();
		cmbEa01tipooperOS = new ComboBox();
		pnlControleAa80 = new Panel();
		labelCodigoIni = new Label();
		nvgAb80Ios = new TextFieldNavegacao();
		labelCodigoFin = new Label();
		nvgAb80Fos = new TextFieldNavegacao();
		btlAb80os = new ButtonList();
		lblAa80naIos = new Label();
		lblAa80naFos = new Label();
		panel6 = new Panel();
		panel9 = new Panel();
		nvgAb15Ios = new TextFieldNavegacao();
		lblAb15DescrIos = new Label();
		btlAb15os = new ButtonList();
		nvgAb15Fos = new TextFieldNavegacao();
		lblAb15DescrFos = new Label();
		label3 = new Label();
		label4 = new Label();
		panel7 = new Panel();
		label5 = new Label();
		label6 = new Label();
		txtNumDocIniOS = new TextFieldInteger();
		txtNumDocFinOS = new TextFieldInteger();
		pnlDatas4 = new Panel();
		lblDa02DtVctoIni4 = new Label();
		lblDa02DtVctoFim4 = new Label();
		txtDtEmisIniOS = new TextFieldData();
		txtDtEmisFimOS = new TextFieldData();
		pnlDatas = new Panel();
		lblDa02DtVctoIni = new Label();
		txtDtESIniOS = new TextFieldData();
		lblDa02DtVctoFim = new Label();
		txtDtESFinOS = new TextFieldData();
		

		panel10 = new Panel();
		label9 = new Label();
		nvgAb15laudo = new TextFieldNavegacao();
		lblAb15nomeLaudo = new Label();
		pnlDatas10 = new Panel();
		lblDa02DtVctoIni10 = new Label();
		lblDa02DtVctoFim10 = new Label();
		nvgEa01numILaudo = new TextFieldNavegacao();
		nvgEa01numFLaudo = new TextFieldNavegacao();
		btlEa01Laudo = new ButtonList();
		
		pnlDatas11 = new Panel();
		lblDa02DtVctoIni11 = new Label();
		lblDa02DtVctoFim11 = new Label();
		txtDtEmisIniLaudo = new TextFieldData();
		txtDtEmisFimLaudo = new TextFieldData();
		lblDa10idmcheque5 = new Label();
		txtLaudoIdm = new TextFieldArquivo();

		//======== this ========
		Container contentPane = getContentPane();
		// Null layouts everywhere mean every component gets explicit bounds. Each panel's
		// preferred size is then computed by hand from its children so that pack() has real sizes
		// to work with.
		contentPane.setLayout(null);

		//======== tabPrincipal ========
		{
			// Moves the keyboard focus to the first field of whichever tab becomes selected.
			tabPrincipal.addChangeListener(new ChangeListener() {
				@Override
				public void stateChanged(ChangeEvent e) {
					tabPrincipalStateChanged(e);
				}
			});

			//======== panel1 ========
			{
				panel1.setLayout(null);

				//---- lblAb15nomeDoc ----
				lblAb15nomeDoc.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel1.add(lblAb15nomeDoc);
				lblAb15nomeDoc.setBounds(70, 16, 248, 20);

				//---- nvgAb15Doc ----
				nvgAb15Doc.setMaxLength(5);
				// Leaving the type field re-runs or clears the document number range, because that
				// range's query filters on the type.
				nvgAb15Doc.addFocusListener(new FocusAdapter() {
					@Override
					public void focusLost(FocusEvent e) {
						nvgAb15FocusLost(e);
					}
				});
				panel1.add(nvgAb15Doc);
				nvgAb15Doc.setBounds(3, 16, 64, 20);

				//---- label2 ----
				label2.setText("Tipo");
				panel1.add(label2);
				label2.setBounds(3, 1, 24, 14);

				//======== pnlDatas3 ========
				{
					pnlDatas3.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlDatas3.setLayout(null);

					//---- lblDa02DtVctoIni3 ----
					lblDa02DtVctoIni3.setText("Inicial");
					pnlDatas3.add(lblDa02DtVctoIni3);
					// Labels take their preferred size at a fixed origin, so a longer text widens
					// the label without moving any other component.
					lblDa02DtVctoIni3.setBounds(new Rectangle(new Point(6, 23), lblDa02DtVctoIni3.getPreferredSize()));

					//---- lblDa02DtVctoFim3 ----
					lblDa02DtVctoFim3.setText("Final");
					pnlDatas3.add(lblDa02DtVctoFim3);
					lblDa02DtVctoFim3.setBounds(new Rectangle(new Point(6, 48), lblDa02DtVctoFim3.getPreferredSize()));

					//---- nvgEa01numIDoc ----
					nvgEa01numIDoc.setNavegacaoIsInteger(true);
					// Six zero digits and a 6-character limit are set here, but the inner field is
					// replaced by a TextFieldInteger later in this method.
					nvgEa01numIDoc.setText("000000");
					nvgEa01numIDoc.setMaxLength(6);
					pnlDatas3.add(nvgEa01numIDoc);
					nvgEa01numIDoc.setBounds(36, 17, 95, 20);

					//---- nvgEa01numFDoc ----
					nvgEa01numFDoc.setNavegacaoIsInteger(true);
					nvgEa01numFDoc.setText("000000");
					nvgEa01numFDoc.setMaxLength(6);
					pnlDatas3.add(nvgEa01numFDoc);
					nvgEa01numFDoc.setBounds(36, 42, 95, 20);
					pnlDatas3.add(btlEa01Doc);
					btlEa01Doc.setBounds(134, 27, 38, 29);

					{
						// compute preferred size
						Dimension pref = new Dimension();
						// The preferred size is the furthest right and bottom edge of any child,
						// plus the right and bottom insets. Example: the button list ends at
						// 134+38=172 and the final number field at 42+20=62, so the size is at
						// least 172 by 62 before the border insets are added.
						for(int i = 0; i < pnlDatas3.getComponentCount(); i++) {
							Rectangle bounds = pnlDatas3.getComponent(i).getBounds();
							pref.width = Math.max(bounds.x + bounds.width, pref.width);
							pref.height = Math.max(bounds.y + bounds.height, pref.height);
						}
						Insets insets = pnlDatas3.getInsets();
						pref.width += insets.right;
						pref.height += insets.bottom;
						pnlDatas3.setMinimumSize(pref);
						pnlDatas3.setPreferredSize(pref);
					}
				}
				panel1.add(pnlDatas3);
				pnlDatas3.setBounds(1, 38, 178, 70);

				//======== pnlDatas2 ========
				{
					pnlDatas2.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlDatas2.setLayout(null);

					//---- lblDa02DtVctoIni2 ----
					lblDa02DtVctoIni2.setText("Inicial");
					pnlDatas2.add(lblDa02DtVctoIni2);
					lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(6, 23), lblDa02DtVctoIni2.getPreferredSize()));

					//---- lblDa02DtVctoFim2 ----
					lblDa02DtVctoFim2.setText("Final");
					pnlDatas2.add(lblDa02DtVctoFim2);
					lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(6, 48), lblDa02DtVctoFim2.getPreferredSize()));

					//---- txtDtEmisIniDoc ----
					txtDtEmisIniDoc.setText("01/01/1900");
					// The emission dates start at the widest default range. setExibeDefault is
					// applied to them later in initComponents.
					pnlDatas2.add(txtDtEmisIniDoc);
					txtDtEmisIniDoc.setBounds(36, 17, 100, 20);

					//---- txtDtEmisFimDoc ----
					txtDtEmisFimDoc.setText("31/12/2099");
					pnlDatas2.add(txtDtEmisFimDoc);
					txtDtEmisFimDoc.setBounds(36, 42, 100, 20);

					{
						// compute preferred size
						Dimension pref = new Dimension();
						for(int i = 0; i < pnlDatas2.getComponentCount(); i++) {
							Rectangle bounds = pnlDatas2.getComponent(i).getBounds();
							pref.width = Math.max(bounds.x + bounds.width, pref.width);
							pref.height = Math.max(bounds.y + bounds.height, pref.height);
						}
						Insets insets = pnlDatas2.getInsets();
						pref.width += insets.right;
						pref.height += insets.bottom;
						pnlDatas2.setMinimumSize(pref);
						pnlDatas2.setPreferredSize(pref);
					}
				}
				panel1.add(pnlDatas2);
				pnlDatas2.setBounds(178, 38, 141, 70);

				//---- lblDa10idmcheque4 ----
				lblDa10idmcheque4.setText("Local do arquivo Jasper para impress\u00e3o do documento");
				panel1.add(lblDa10idmcheque4);
				lblDa10idmcheque4.setBounds(4, 128, 267, 14);
				panel1.add(txtIDMDocumento);
				txtIDMDocumento.setBounds(4, 144, 691, 21);

				//======== pnlDatas9 ========
				{
					pnlDatas9.setBorder(new TitledBorder(null, "Entrada/Sa\u00edda", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlDatas9.setLayout(null);

					//---- lblDa02DtVctoIni9 ----
					lblDa02DtVctoIni9.setText("Inicial");
					pnlDatas9.add(lblDa02DtVctoIni9);
					lblDa02DtVctoIni9.setBounds(new Rectangle(new Point(7, 22), lblDa02DtVctoIni9.getPreferredSize()));
					pnlDatas9.add(txtDtESIniDoc);
					// Width is fixed at 106 while height follows the field's own preferred height,
					// so it lines up with the other date fields.
					txtDtESIniDoc.setBounds(37, 16, 106, txtDtESIniDoc.getPreferredSize().height);

					//---- lblDa02DtVctoFim9 ----
					lblDa02DtVctoFim9.setText("Final");
					pnlDatas9.add(lblDa02DtVctoFim9);
					lblDa02DtVctoFim9.setBounds(new Rectangle(new Point(7, 48), lblDa02DtVctoFim9.getPreferredSize()));

					//---- txtDtESFinDoc ----
					txtDtESFinDoc.setText("31/12/2099");
					pnlDatas9.add(txtDtESFinDoc);
					txtDtESFinDoc.setBounds(37, 42, 106, txtDtESFinDoc.getPreferredSize().height);

					{
						// compute preferred size
						Dimension pref = new Dimension();
						for(int i = 0; i < pnlDatas9.getComponentCount(); i++) {
							Rectangle bounds = pnlDatas9.getComponent(i).getBounds();
							pref.width = Math.max(bounds.x + bounds.width, pref.width);
							pref.height = Math.max(bounds.y + bounds.height, pref.height);
						}
						Insets insets = pnlDatas9.getInsets();
						pref.width += insets.right;
						pref.height += insets.bottom;
						pnlDatas9.setMinimumSize(pref);
						pnlDatas9.setPreferredSize(pref);
					}
				}
				panel1.add(pnlDatas9);
				pnlDatas9.setBounds(318, 38, 148, 70);

				//======== panel8 ========
				{
					panel8.setBorder(new TitledBorder(null, "Ordem Itens", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
					panel8.setLayout(null);

					//---- rdoSeqDoc ----
					rdoSeqDoc.setText("Sequ\u00eancia");
					// Sequência is marked as the default selection as well as being selected now,
					// giving item-order code 0 when nothing is changed.
					rdoSeqDoc.setSelectDefault(true);
					rdoSeqDoc.setSelected(true);
					panel8.add(rdoSeqDoc);
					rdoSeqDoc.setBounds(6, 13, rdoSeqDoc.getPreferredSize().width, 15);

					//---- rdoCodDoc ----
					rdoCodDoc.setText("C\u00f3digo");
					panel8.add(rdoCodDoc);
					rdoCodDoc.setBounds(6, 31, 67, 15);

					//---- rdoDescrDoc ----
					rdoDescrDoc.setText("Descri\u00e7\u00e3o");
					panel8.add(rdoDescrDoc);
					rdoDescrDoc.setBounds(6, 49, 67, 15);

					{
						// compute preferred size
						Dimension pref = new Dimension();
						for(int i = 0; i < panel8.getComponentCount(); i++) {
							Rectangle bounds = panel8.getComponent(i).getBounds();
							pref.width = Math.max(bounds.x + bounds.width, pref.width);
							pref.height = Math.max(bounds.y + bounds.height, pref.height);
						}
						Insets insets = panel8.getInsets();
						pref.width += insets.right;
						pref.height += insets.bottom;
						panel8.setMinimumSize(pref);
						panel8.setPreferredSize(pref);
					}
				}
				panel1.add(panel8);
				panel8.setBounds(599, 38, 97, 70);

				//---- chkReimprimirDoc ----
				chkReimprimirDoc.setText("Reimprimir");
				panel1.add(chkReimprimirDoc);
				chkReimprimirDoc.setBounds(325, 16, 85, chkReimprimirDoc.getPreferredSize().height);

				//---- chkImpDanfePorXML ----
				chkImpDanfePorXML.setText("Imprimir DANFE pelo XML");
				// Positioned under the filter panels. It is hidden at the end of initComponents
				// and shown only by the type-fill override.
				panel1.add(chkImpDanfePorXML);
				chkImpDanfePorXML.setBounds(468, 107, 161, 17);

				//======== panel11 ========
				{
					panel11.setBorder(new TitledBorder(null, "Ordem Documentos", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
					panel11.setLayout(null);

					//---- rdoOrdemDocNumero ----
					rdoOrdemDocNumero.setText("N\u00famero");
					rdoOrdemDocNumero.setSelected(true);
					rdoOrdemDocNumero.setSelectDefault(true);
					panel11.add(rdoOrdemDocNumero);
					rdoOrdemDocNumero.setBounds(new Rectangle(new Point(6, 18), rdoOrdemDocNumero.getPreferredSize()));

					//---- rdoOrdemDocTransportadoraNumero ----
					rdoOrdemDocTransportadoraNumero.setText("C\u00f3d. Transp / N\u00famero");
					panel11.add(rdoOrdemDocTransportadoraNumero);
					rdoOrdemDocTransportadoraNumero.setBounds(new Rectangle(new Point(6, 39), rdoOrdemDocTransportadoraNumero.getPreferredSize()));

					{
						// compute preferred size
						Dimension pref = new Dimension();
						for(int i = 0; i < panel11.getComponentCount(); i++) {
							Rectangle bounds = panel11.getComponent(i).getBounds();
							pref.width = Math.max(bounds.x + bounds.width, pref.width);
							pref.height = Math.max(bounds.y + bounds.height, pref.height);
						}
						Insets insets = panel11.getInsets();
						pref.width += insets.right;
						pref.height += insets.bottom;
						panel11.setMinimumSize(pref);
						panel11.setPreferredSize(pref);
					}
				}
				panel1.add(panel11);
				panel11.setBounds(465, 38, 135, 70);

				//======== pnlEmail ========
				{
					pnlEmail.setBorder(new TitledBorder(null, "E-mail", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
					pnlEmail.setLayout(null);

					//---- label10 ----
					label10.setText("Rem. (de):");
					pnlEmail.add(label10);
					label10.setBounds(7, 18, 55, 14);

					//---- nvgRemetente ----
					nvgRemetente.setMaxLength(100);
					pnlEmail.add(nvgRemetente);
					nvgRemetente.setBounds(64, 12, 429, 20);

					//---- btnEnviarEmail ----
					btnEnviarEmail.setText("Enviar");
					btnEnviarEmail.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							btnEnviarEmailActionPerformed(e);
						}
					});
					pnlEmail.add(btnEnviarEmail);
					btnEnviarEmail.setBounds(625, 10, 61, 24);
					pnlEmail.add(cmbEmailPor);
					// The combo sits between the sender field and the Send button and uses its own
					// preferred height.
					cmbEmailPor.setBounds(497, 12, 124, cmbEmailPor.getPreferredSize().height);

					{
						// compute preferred size
						Dimension pref = new Dimension();
						for(int i = 0; i < pnlEmail.getComponentCount(); i++) {
							Rectangle bounds = pnlEmail.getComponent(i).getBounds();
							pref.width = Math.max(bounds.x + bounds.width, pref.width);
							pref.height = Math.max(bounds.y + bounds.height, pref.height);
						}
						Insets insets = pnlEmail.getInsets();
						pref.width += insets.right;
						pref.height += insets.bottom;
						pnlEmail.setMinimumSize(pref);
						pnlEmail.setPreferredSize(pref);
					}
				}
				panel1.add(pnlEmail);
				pnlEmail.setBounds(4, 168, 693, 39);

				//---- chkSomenteAprovados ----
				chkSomenteAprovados.setText("Somente aprovados");
				panel1.add(chkSomenteAprovados);
				// Placed on the same row as the XML checkbox and the financial-documents checkbox.
				chkSomenteAprovados.setBounds(325, 107, chkSomenteAprovados.getPreferredSize().width, 17);

				//---- chkImprBoletos ----
				chkImprBoletos.setText("Imprimir documentos financeiros do documento");
				panel1.add(chkImprBoletos);
				chkImprBoletos.setBounds(3, 107, chkImprBoletos.getPreferredSize().width, 17);

				//---- label11 ----
				label11.setText("Via Pgto");
				panel1.add(label11);
				label11.setBounds(new Rectangle(new Point(420, 1), label11.getPreferredSize()));
				panel1.add(nvgAb15viapgto);
				nvgAb15viapgto.setBounds(420, 16, 64, nvgAb15viapgto.getPreferredSize().height);

				//---- lblAb15nomeViapgto ----
				lblAb15nomeViapgto.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel1.add(lblAb15nomeViapgto);
				lblAb15nomeViapgto.setBounds(487, 16, 208, 20);

				{
					// compute preferred size
					Dimension pref = new Dimension();
					for(int i = 0; i < panel1.getComponentCount(); i++) {
						Rectangle bounds = panel1.getComponent(i).getBounds();
						pref.width = Math.max(bounds.x + bounds.width, pref.width);
						pref.height = Math.max(bounds.y + bounds.height, pref.height);
					}
					Insets insets = panel1.getInsets();
					pref.width += insets.right;
					pref.height += insets.bottom;
					panel1.setMinimumSize(pref);
					panel1.setPreferredSize(pref);
				}
			}
			// Added first, so it is index 0, the branch that handles type, XML, financial
			// documents and e-mail.
			tabPrincipal.addTab("Documento", panel1);

			//======== panel2 ========
			{
				panel2.setLayout(null);

				//---- lblAb15nomeFat ----
				lblAb15nomeFat.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel2.add(lblAb15nomeFat);
				lblAb15nomeFat.setBounds(70, 19, 273, 20);

				//---- nvgAb15Fat ----
				nvgAb15Fat.setMaxLength(5);
				nvgAb15Fat.addFocusListener(new FocusAdapter() {
					@Override
					public void focusLost(FocusEvent e) {
						nvgAb15FatFocusLost(e);
					}
				});
				panel2.add(nvgAb15Fat);
				nvgAb15Fat.setBounds(4, 19, 64, 20);

				//---- label7 ----
				label7.setText("Tipo");
				panel2.add(label7);
				label7.setBounds(4, 4, 24, 14);

				//======== pnlDatas5 ========
				{
					pnlDatas5.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlDatas5.setLayout(null);

					//---- lblDa02DtVctoIni5 ----
					lblDa02DtVctoIni5.setText("Inicial");
					pnlDatas5.add(lblDa02DtVctoIni5);
					lblDa02DtVctoIni5.setBounds(new Rectangle(new Point(8, 23), lblDa02DtVctoIni5.getPreferredSize()));

					//---- lblDa02DtVctoFim5 ----
					lblDa02DtVctoFim5.setText("Final");
					pnlDatas5.add(lblDa02DtVctoFim5);
					lblDa02DtVctoFim5.setBounds(new Rectangle(new Point(8, 48), lblDa02DtVctoFim5.getPreferredSize()));

					//---- nvgEa01numIFat ----
					nvgEa01numIFat.setNavegacaoIsInteger(true);
					nvgEa01numIFat.setText("000000");
					nvgEa01numIFat.setMaxLength(6);
					pnlDatas5.add(nvgEa01numIFat);
					nvgEa01numIFat.setBounds(40, 17, 95, 20);

					//---- nvgEa01numFFat ----
					nvgEa01numFFat.setNavegacaoIsInteger(true);
					nvgEa01numFFat.setText("000000");
					nvgEa01numFFat.setMaxLength(6);
					pnlDatas5.add(nvgEa01numFFat);
					nvgEa01numFFat.setBounds(40, 42, 95, 20);
					pnlDatas5.add(btlEa01Fat);
					btlEa01Fat.setBounds(143, 27, 38, 29);

					{
						// compute preferred size
						Dimension pref = new Dimension();
						for(int i = 0; i < pnlDatas5.getComponentCount(); i++) {
							Rectangle bounds = pnlDatas5.getComponent(i).getBounds();
							pref.width = Math.max(bounds.x + bounds.width, pref.width);
							pref.height = Math.max(bounds.y + bounds.height, pref.height);
						}
						Insets insets = pnlDatas5.getInsets();
						pref.width += insets.right;
						pref.height += insets.bottom;
						pnlDatas5.setMinimumSize(pref);
						pnlDatas5.setPreferredSize(pref);
					}
				}
				panel2.add(pnlDatas5);
				pnlDatas5.setBounds(4, 51, 192, 70);

				//======== pnlDatas6 ========
				{
					pnlDatas6.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlDatas6.setLayout(null);

					//---- lblDa02DtVctoIni6 ----
					lblDa02DtVctoIni6.setText("Inicial");
					pnlDatas6.add(lblDa02DtVctoIni6);
					lblDa02DtVctoIni6.setBounds(new Rectangle(new Point(8, 23), lblDa02DtVctoIni6.getPreferredSize()));

					//---- lblDa02DtVctoFim6 ----
					lblDa02DtVctoFim6.setText("Final");
					pnlDatas6.add(lblDa02DtVctoFim6);
					lblDa02DtVctoFim6.setBounds(new Rectangle(new Point(8, 48), lblDa02DtVctoFim6.getPreferredSize()));

					//---- txtDtEmisIniFat ----
					txtDtEmisIniFat.setText("01/01/1900");
					pnlDatas6.add(txtDtEmisIniFat);
					txtDtEmisIniFat.setBounds(38, 17, 100, 20);

					//---- txtDtEmisFimFat ----
					txtDtEmisFimFat.setText("31/12/2099");
					pnlDatas6.add(txtDtEmisFimFat);
					txtDtEmisFimFat.setBounds(38, 42, 100, 20);

					{
						// compute preferred size
						Dimension pref = new Dimension();
						for(int i = 0; i < pnlDatas6.getComponentCount(); i++) {
							Rectangle bounds = pnlDatas6.getComponent(i).getBounds();
							pref.width = Math.max(bounds.x + bounds.width, pref.width);
							pref.height = Math.max(bounds.y + bounds.height, pref.height);
						}
						Insets insets = pnlDatas6.getInsets();
						pref.width += insets.right;
						pref.height += insets.bottom;
						pnlDatas6.setMinimumSize(pref);
						pnlDatas6.setPreferredSize(pref);
					}
				}
				panel2.add(pnlDatas6);
				pnlDatas6.setBounds(200, 51, 145, 70);

				//---- lblDa10idmcheque2 ----
				lblDa10idmcheque2.setText("Local do arquivo Jasper para impress\u00e3o da fatura");
				panel2.add(lblDa10idmcheque2);
				lblDa10idmcheque2.setBounds(4, 135, 267, 14);
				panel2.add(txtAb15fatIdm);
				txtAb15fatIdm.setBounds(4, 151, 374, 21);

				//---- chkReimprimirFat ----
				chkReimprimirFat.setText("Reimprimir");
				panel2.add(chkReimprimirFat);
				chkReimprimirFat.setBounds(350, 20, 132, 18);

				{
					// compute preferred size
					Dimension pref = new Dimension();
					for(int i = 0; i < panel2.getComponentCount(); i++) {
						Rectangle bounds = panel2.getComponent(i).getBounds();
						pref.width = Math.max(bounds.x + bounds.width, pref.width);
						pref.height = Math.max(bounds.y + bounds.height, pref.height);
					}
					Insets insets = panel2.getInsets();
					pref.width += insets.right;
					pref.height += insets.bottom;
					panel2.setMinimumSize(pref);
					panel2.setPreferredSize(pref);
				}
			}
			// Index 1: the invoice branches use txtAb15fatIdm and controleAb15Fat.
			tabPrincipal.addTab("Fatura", panel2);

			//======== panel3 ========
			{
				panel3.setLayout(null);

				//---- label8 ----
				label8.setText("Tipo");
				panel3.add(label8);
				label8.setBounds(2, 1, 24, 14);

				//---- nvgAb15Rot ----
				nvgAb15Rot.setMaxLength(5);
				nvgAb15Rot.addFocusListener(new FocusAdapter() {
					@Override
					public void focusLost(FocusEvent e) {
						nvgAb15RotFocusLost(e);
					}
				});
				panel3.add(nvgAb15Rot);
				nvgAb15Rot.setBounds(2, 16, 64, 20);

				//---- lblAb15nomeRot ----
				lblAb15nomeRot.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel3.add(lblAb15nomeRot);
				lblAb15nomeRot.setBounds(67, 16, 151, 20);

				//======== pnlDatas7 ========
				{
					pnlDatas7.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlDatas7.setLayout(null);

					//---- lblDa02DtVctoIni7 ----
					lblDa02DtVctoIni7.setText("Inicial");
					pnlDatas7.add(lblDa02DtVctoIni7);
					lblDa02DtVctoIni7.setBounds(new Rectangle(new Point(8, 23), lblDa02DtVctoIni7.getPreferredSize()));

					//---- lblDa02DtVctoFim7 ----
					lblDa02DtVctoFim7.setText("Final");
					pnlDatas7.add(lblDa02DtVctoFim7);
					lblDa02DtVctoFim7.setBounds(new Rectangle(new Point(8, 48), lblDa02DtVctoFim7.getPreferredSize()));

					//---- nvgEa01numIRot ----
					nvgEa01numIRot.setNavegacaoIsInteger(true);
					nvgEa01numIRot.setText("000000");
					nvgEa01numIRot.setMaxLength(6);
					pnlDatas7.add(nvgEa01numIRot);
					nvgEa01numIRot.setBounds(40, 17, 95, 20);

					//---- nvgEa01numFRot ----
					nvgEa01numFRot.setNavegacaoIsInteger(true);
					nvgEa01numFRot.setText("000000");
					nvgEa01numFRot.setMaxLength(6);
					pnlDatas7.add(nvgEa01numFRot);
					nvgEa01numFRot.setBounds(40, 42, 95, 20);
					pnlDatas7.add(btlEa01Rot);
					btlEa01Rot.setBounds(142, 27, 38, 29);

					{
						// compute preferred size
						Dimension pref = new Dimension();
						for(int i = 0; i < pnlDatas7.getComponentCount(); i++) {
							Rectangle bounds = pnlDatas7.getComponent(i).getBounds();
							pref.width = Math.max(bounds.x + bounds.width, pref.width);
							pref.height = Math.max(bounds.y + bounds.height, pref.height);
						}
						Insets insets = pnlDatas7.getInsets();
						pref.width += insets.right;
						pref.height += insets.bottom;
						pnlDatas7.setMinimumSize(pref);
						pnlDatas7.setPreferredSize(pref);
					}
				}
				panel3.add(pnlDatas7);
				pnlDatas7.setBounds(2, 60, 190, 70);

				//======== pnlDatas8 ========
				{
					pnlDatas8.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlDatas8.setLayout(null);

					//---- lblDa02DtVctoIni8 ----
					lblDa02DtVctoIni8.setText("Inicial");
					pnlDatas8.add(lblDa02DtVctoIni8);
					lblDa02DtVctoIni8.setBounds(new Rectangle(new Point(8, 23), lblDa02DtVctoIni8.getPreferredSize()));

					//---- lblDa02DtVctoFim8 ----
					lblDa02DtVctoFim8.setText("Final");
					pnlDatas8.add(lblDa02DtVctoFim8);
					lblDa02DtVctoFim8.setBounds(new Rectangle(new Point(8, 48), lblDa02DtVctoFim8.getPreferredSize()));

					//---- txtDtEmisIniRot ----
					txtDtEmisIniRot.setText("01/01/1900");
					pnlDatas8.add(txtDtEmisIniRot);
					txtDtEmisIniRot.setBounds(38, 17, 100, 20);

					//---- txtDtEmisFimRot ----
					txtDtEmisFimRot.setText("31/12/2099");
					pnlDatas8.add(txtDtEmisFimRot);
					txtDtEmisFimRot.setBounds(38, 42, 100, 20);

					{
						// compute preferred size
						Dimension pref = new Dimension();
						for(int i = 0; i < pnlDatas8.getComponentCount(); i++) {
							Rectangle bounds = pnlDatas8.getComponent(i).getBounds();
							pref.width = Math.max(bounds.x + bounds.width, pref.width);
							pref.height = Math.max(bounds.y + bounds.height, pref.height);
						}
						Insets insets = pnlDatas8.getInsets();
						pref.width += insets.right;
						pref.height += insets.bottom;
						pnlDatas8.setMinimumSize(pref);
						pnlDatas8.setPreferredSize(pref);
					}
				}
				panel3.add(pnlDatas8);
				pnlDatas8.setBounds(199, 60, 145, 70);

				//---- lblDa10idmcheque3 ----
				lblDa10idmcheque3.setText("Local do arquivo Jasper para impress\u00e3o da fatura");
				panel3.add(lblDa10idmcheque3);
				lblDa10idmcheque3.setBounds(2, 135, 267, 14);
				panel3.add(txtAb15rotIdm);
				txtAb15rotIdm.setBounds(2, 151, 352, 21);

				//---- label1 ----
				label1.setText("Emiss\u00e3o");
				panel3.add(label1);
				label1.setBounds(new Rectangle(new Point(220, 1), label1.getPreferredSize()));
				panel3.add(cmbEmisRotulo);
				cmbEmisRotulo.setBounds(220, 16, 121, 20);

				//======== pnlCriteriosSelecao2 ========
				{
					pnlCriteriosSelecao2.setBorder(new TitledBorder(null, "Crit\u00e9rios de Sele\u00e7\u00e3o - Item", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlCriteriosSelecao2.setLayout(null);
					pnlCriteriosSelecao2.add(pnlCriterioItemRot);
					pnlCriterioItemRot.setBounds(5, 15, 350, 153);

					{
						// compute preferred size
						Dimension pref = new Dimension();
						for(int i = 0; i < pnlCriteriosSelecao2.getComponentCount(); i++) {
							Rectangle bounds = pnlCriteriosSelecao2.getComponent(i).getBounds();
							pref.width = Math.max(bounds.x + bounds.width, pref.width);
							pref.height = Math.max(bounds.y + bounds.height, pref.height);
						}
						Insets insets = pnlCriteriosSelecao2.getInsets();
						pref.width += insets.right;
						pref.height += insets.bottom;
						pnlCriteriosSelecao2.setMinimumSize(pref);
						pnlCriteriosSelecao2.setPreferredSize(pref);
					}
				}
				panel3.add(pnlCriteriosSelecao2);
				pnlCriteriosSelecao2.setBounds(355, 2, 360, 174);

				//---- chkReimprimirRot ----
				chkReimprimirRot.setText("Reimprimir");
				panel3.add(chkReimprimirRot);
				chkReimprimirRot.setBounds(4, 40, chkReimprimirRot.getPreferredSize().width, 17);

				{
					// compute preferred size
					Dimension pref = new Dimension();
					for(int i = 0; i < panel3.getComponentCount(); i++) {
						Rectangle bounds = panel3.getComponent(i).getBounds();
						pref.width = Math.max(bounds.x + bounds.width, pref.width);
						pref.height = Math.max(bounds.y + bounds.height, pref.height);
					}
					Insets insets = panel3.getInsets();
					pref.width += insets.right;
					pref.height += insets.bottom;
					panel3.setMinimumSize(pref);
					panel3.setPreferredSize(pref);
				}
			}
			// Index 2: the label branches use txtAb15rotIdm, cmbEmisRotulo and pnlCriterioItemRot.
			tabPrincipal.addTab("R\u00f3tulo", panel3);

			//======== panel4 ========
			{
				panel4.setLayout(null);

				//======== panel5 ========
				{
					panel5.setBorder(new TitledBorder(null, "Opera\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel5.setLayout(null);
					panel5.add(cmbEa01operOS);
					cmbEa01operOS.setBounds(8, 20, 207, 21);
					panel5.add(cmbEa01tipooperOS);
					cmbEa01tipooperOS.setBounds(8, 47, 207, 21);

					{
						// compute preferred size
						Dimension pref = new Dimension();
						for(int i = 0; i < panel5.getComponentCount(); i++) {
							Rectangle bounds = panel5.getComponent(i).getBounds();
							pref.width = Math.max(bounds.x + bounds.width, pref.width);
							pref.height = Math.max(bounds.y + bounds.height, pref.height);
						}
						Insets insets = panel5.getInsets();
						pref.width += insets.right;
						pref.height += insets.bottom;
						panel5.setMinimumSize(pref);
						panel5.setPreferredSize(pref);
					}
				}
				panel4.add(panel5);
				panel5.setBounds(4, 4, 223, 76);

				//======== pnlControleAa80 ========
				{
					pnlControleAa80.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlControleAa80.setLayout(null);

					//---- labelCodigoIni ----
					labelCodigoIni.setText("Inicial");
					pnlControleAa80.add(labelCodigoIni);
					labelCodigoIni.setBounds(new Rectangle(new Point(8, 26), labelCodigoIni.getPreferredSize()));
					nvgAb80Ios.setMaxLength(10);
					pnlControleAa80.add(nvgAb80Ios);
					nvgAb80Ios.setBounds(38, 20, 99, nvgAb80Ios.getPreferredSize().height);

					//---- labelCodigoFin ----
					labelCodigoFin.setText("Final");
					pnlControleAa80.add(labelCodigoFin);
					labelCodigoFin.setBounds(new Rectangle(new Point(8, 51), labelCodigoFin.getPreferredSize()));
					nvgAb80Fos.setMaxLength(10);
					pnlControleAa80.add(nvgAb80Fos);
					nvgAb80Fos.setBounds(38, 45, 99, nvgAb80Fos.getPreferredSize().height);
					pnlControleAa80.add(btlAb80os);
					btlAb80os.setBounds(435, 25, 40, 31);

					//---- lblAa80naIos ----
					lblAa80naIos.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlControleAa80.add(lblAa80naIos);
					lblAa80naIos.setBounds(140, 20, 290, 20);

					//---- lblAa80naFos ----
					lblAa80naFos.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlControleAa80.add(lblAa80naFos);
					lblAa80naFos.setBounds(140, 45, 290, 20);

					{
						// compute preferred size
						Dimension pref = new Dimension();
						for(int i = 0; i < pnlControleAa80.getComponentCount(); i++) {
							Rectangle bounds = pnlControleAa80.getComponent(i).getBounds();
							pref.width = Math.max(bounds.x + bounds.width, pref.width);
							pref.height = Math.max(bounds.y + bounds.height, pref.height);
						}
						Insets insets = pnlControleAa80.getInsets();
						pref.width += insets.right;
						pref.height += insets.bottom;
						pnlControleAa80.setMinimumSize(pref);
						pnlControleAa80.setPreferredSize(pref);
					}
				}
				panel4.add(pnlControleAa80);
				pnlControleAa80.setBounds(229, 4, 484, 76);

				//======== panel6 ========
				{
					panel6.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel6.setLayout(null);

					//======== panel9 ========
					{
						panel9.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
						panel9.setLayout(null);

						//---- nvgAb15Ios ----
						nvgAb15Ios.setMaxLength(5);
						panel9.add(nvgAb15Ios);
						nvgAb15Ios.setBounds(38, 17, 64, 20);

						//---- lblAb15DescrIos ----
						lblAb15DescrIos.setBorder(new BevelBorder(BevelBorder.LOWERED));
						panel9.add(lblAb15DescrIos);
						lblAb15DescrIos.setBounds(104, 17, 143, 20);
						panel9.add(btlAb15os);
						btlAb15os.setBounds(249, 25, 40, 31);

						//---- nvgAb15Fos ----
						nvgAb15Fos.setMaxLength(5);
						panel9.add(nvgAb15Fos);
						nvgAb15Fos.setBounds(38, 42, 64, 20);

						//---- lblAb15DescrFos ----
						lblAb15DescrFos.setBorder(new BevelBorder(BevelBorder.LOWERED));
						panel9.add(lblAb15DescrFos);
						lblAb15DescrFos.setBounds(104, 42, 143, 20);

						//---- label3 ----
						label3.setText("Inicial");
						panel9.add(label3);
						label3.setBounds(new Rectangle(new Point(8, 23), label3.getPreferredSize()));

						//---- label4 ----
						label4.setText("Final");
						panel9.add(label4);
						label4.setBounds(new Rectangle(new Point(8, 48), label4.getPreferredSize()));

						{
							// compute preferred size
							Dimension pref = new Dimension();
							for(int i = 0; i < panel9.getComponentCount(); i++) {
								Rectangle bounds = panel9.getComponent(i).getBounds();
								pref.width = Math.max(bounds.x + bounds.width, pref.width);
								pref.height = Math.max(bounds.y + bounds.height, pref.height);
							}
							Insets insets = panel9.getInsets();
							pref.width += insets.right;
							pref.height += insets.bottom;
							panel9.setMinimumSize(pref);
							panel9.setPreferredSize(pref);
						}
					}
					panel6.add(panel9);
					panel9.setBounds(6, 15, 297, 70);

					//======== panel7 ========
					{
						panel7.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
						panel7.setLayout(null);

						//---- label5 ----
						label5.setText("Final");
						panel7.add(label5);
						label5.setBounds(8, 48, 22, 14);

						//---- label6 ----
						label6.setText("Inicial");
						panel7.add(label6);
						label6.setBounds(8, 23, 27, 14);

						//---- txtNumDocIniOS ----
						txtNumDocIniOS.setMaxValue(999999999L);
						// Default 0 paired with the final default of 999999999, which together
						// cover every number the field accepts.
						txtNumDocIniOS.setText("0");
						panel7.add(txtNumDocIniOS);
						txtNumDocIniOS.setBounds(new Rectangle(new Point(38, 16), txtNumDocIniOS.getPreferredSize()));

						//---- txtNumDocFinOS ----
						txtNumDocFinOS.setMaxValue(999999999L);
						txtNumDocFinOS.setText("999999999");
						panel7.add(txtNumDocFinOS);
						txtNumDocFinOS.setBounds(new Rectangle(new Point(38, 41), txtNumDocFinOS.getPreferredSize()));

						{
							// compute preferred size
							Dimension pref = new Dimension();
							for(int i = 0; i < panel7.getComponentCount(); i++) {
								Rectangle bounds = panel7.getComponent(i).getBounds();
								pref.width = Math.max(bounds.x + bounds.width, pref.width);
								pref.height = Math.max(bounds.y + bounds.height, pref.height);
							}
							Insets insets = panel7.getInsets();
							pref.width += insets.right;
							pref.height += insets.bottom;
							panel7.setMinimumSize(pref);
							panel7.setPreferredSize(pref);
						}
					}
					panel6.add(panel7);
					panel7.setBounds(303, 15, 114, 70);

					//======== pnlDatas4 ========
					{
						pnlDatas4.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
						pnlDatas4.setLayout(null);

						//---- lblDa02DtVctoIni4 ----
						lblDa02DtVctoIni4.setText("Inicial");
						pnlDatas4.add(lblDa02DtVctoIni4);
						lblDa02DtVctoIni4.setBounds(new Rectangle(new Point(8, 23), lblDa02DtVctoIni4.getPreferredSize()));

						//---- lblDa02DtVctoFim4 ----
						lblDa02DtVctoFim4.setText("Final");
						pnlDatas4.add(lblDa02DtVctoFim4);
						lblDa02DtVctoFim4.setBounds(new Rectangle(new Point(8, 48), lblDa02DtVctoFim4.getPreferredSize()));

						//---- txtDtEmisIniOS ----
						txtDtEmisIniOS.setText("01/01/1900");
						pnlDatas4.add(txtDtEmisIniOS);
						txtDtEmisIniOS.setBounds(38, 17, 100, 20);

						//---- txtDtEmisFimOS ----
						txtDtEmisFimOS.setText("31/12/2099");
						pnlDatas4.add(txtDtEmisFimOS);
						txtDtEmisFimOS.setBounds(38, 42, 100, 20);

						{
							// compute preferred size
							Dimension pref = new Dimension();
							for(int i = 0; i < pnlDatas4.getComponentCount(); i++) {
								Rectangle bounds = pnlDatas4.getComponent(i).getBounds();
								pref.width = Math.max(bounds.x + bounds.width, pref.width);
								pref.height = Math.max(bounds.y + bounds.height, pref.height);
							}
							Insets insets = pnlDatas4.getInsets();
							pref.width += insets.right;
							pref.height += insets.bottom;
							pnlDatas4.setMinimumSize(pref);
							pnlDatas4.setPreferredSize(pref);
						}
					}
					panel6.add(pnlDatas4);
					pnlDatas4.setBounds(416, 15, 145, 70);

					//======== pnlDatas ========
					{
						pnlDatas.setBorder(new TitledBorder(null, "Entrada/Sa\u00edda", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
						pnlDatas.setLayout(null);

						//---- lblDa02DtVctoIni ----
						lblDa02DtVctoIni.setText("Inicial");
						pnlDatas.add(lblDa02DtVctoIni);
						lblDa02DtVctoIni.setBounds(new Rectangle(new Point(7, 22), lblDa02DtVctoIni.getPreferredSize()));
						pnlDatas.add(txtDtESIniOS);
						txtDtESIniOS.setBounds(37, 16, 100, txtDtESIniOS.getPreferredSize().height);

						//---- lblDa02DtVctoFim ----
						lblDa02DtVctoFim.setText("Final");
						pnlDatas.add(lblDa02DtVctoFim);
						lblDa02DtVctoFim.setBounds(new Rectangle(new Point(7, 48), lblDa02DtVctoFim.getPreferredSize()));

						//---- txtDtESFinOS ----
						txtDtESFinOS.setText("31/12/2099");
						pnlDatas.add(txtDtESFinOS);
						txtDtESFinOS.setBounds(37, 42, 100, txtDtESFinOS.getPreferredSize().height);

						{
							// compute preferred size
							Dimension pref = new Dimension();
							for(int i = 0; i < pnlDatas.getComponentCount(); i++) {
								Rectangle bounds = pnlDatas.getComponent(i).getBounds();
								pref.width = Math.max(bounds.x + bounds.width, pref.width);
								pref.height = Math.max(bounds.y + bounds.height, pref.height);
							}
							Insets insets = pnlDatas.getInsets();
							pref.width += insets.right;
							pref.height += insets.bottom;
							pnlDatas.setMinimumSize(pref);
							pnlDatas.setPreferredSize(pref);
						}
					}
					panel6.add(pnlDatas);
					pnlDatas.setBounds(560, 15, 144, 70);

					{
						// compute preferred size
						Dimension pref = new Dimension();
						for(int i = 0; i < panel6.getComponentCount(); i++) {
							Rectangle bounds = panel6.getComponent(i).getBounds();
							pref.width = Math.max(bounds.x + bounds.width, pref.width);
							pref.height = Math.max(bounds.y + bounds.height, pref.height);
						}
						Insets insets = panel6.getInsets();
						pref.width += insets.right;
						pref.height += insets.bottom;
						panel6.setMinimumSize(pref);
						panel6.setPreferredSize(pref);
					}
				}
				panel4.add(panel6);
				panel6.setBounds(4, 80, 709, 91);

				{
					// compute preferred size
					Dimension pref = new Dimension();
					for(int i = 0; i < panel4.getComponentCount(); i++) {
						Rectangle bounds = panel4.getComponent(i).getBounds();
						pref.width = Math.max(bounds.x + bounds.width, pref.width);
						pref.height = Math.max(bounds.y + bounds.height, pref.height);
					}
					Insets insets = panel4.getInsets();
					pref.width += insets.right;
					pref.height += insets.bottom;
					panel4.setMinimumSize(pref);
					panel4.setPreferredSize(pref);
				}
			}
			// Index 3: service orders have no checks in preImprimir and return their record ids
			// through a map instead of idsEmitidos.
			tabPrincipal.addTab("Ordem de Servi\u00e7o", panel4);

			//======== panel10 ========
			{
				panel10.setLayout(null);

				//---- label9 ----
				label9.setText("Tipo");
				panel10.add(label9);
				label9.setBounds(7, 4, 24, 14);

				//---- nvgAb15laudo ----
				nvgAb15laudo.setMaxLength(5);
				nvgAb15laudo.addFocusListener(new FocusAdapter() {
					@Override
					public void focusLost(FocusEvent e) {
						nvgAb15laudoFocusLost(e);
					}
				});
				panel10.add(nvgAb15laudo);
				nvgAb15laudo.setBounds(7, 19, 64, 20);

				//---- lblAb15nomeLaudo ----
				lblAb15nomeLaudo.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel10.add(lblAb15nomeLaudo);
				lblAb15nomeLaudo.setBounds(73, 19, 274, 20);

				//======== pnlDatas10 ========
				{
					pnlDatas10.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlDatas10.setLayout(null);

					//---- lblDa02DtVctoIni10 ----
					lblDa02DtVctoIni10.setText("Inicial");
					pnlDatas10.add(lblDa02DtVctoIni10);
					lblDa02DtVctoIni10.setBounds(new Rectangle(new Point(8, 23), lblDa02DtVctoIni10.getPreferredSize()));

					//---- lblDa02DtVctoFim10 ----
					lblDa02DtVctoFim10.setText("Final");
					pnlDatas10.add(lblDa02DtVctoFim10);
					lblDa02DtVctoFim10.setBounds(new Rectangle(new Point(8, 48), lblDa02DtVctoFim10.getPreferredSize()));

					//---- nvgEa01numILaudo ----
					nvgEa01numILaudo.setNavegacaoIsInteger(true);
					nvgEa01numILaudo.setText("000000");
					nvgEa01numILaudo.setMaxLength(6);
					pnlDatas10.add(nvgEa01numILaudo);
					nvgEa01numILaudo.setBounds(40, 17, 95, 20);

					//---- nvgEa01numFLaudo ----
					nvgEa01numFLaudo.setNavegacaoIsInteger(true);
					nvgEa01numFLaudo.setText("000000");
					nvgEa01numFLaudo.setMaxLength(6);
					pnlDatas10.add(nvgEa01numFLaudo);
					nvgEa01numFLaudo.setBounds(40, 42, 95, 20);
					pnlDatas10.add(btlEa01Laudo);
					btlEa01Laudo.setBounds(143, 27, 38, 29);

					{
						// compute preferred size
						Dimension pref = new Dimension();
						for(int i = 0; i < pnlDatas10.getComponentCount(); i++) {
							Rectangle bounds = pnlDatas10.getComponent(i).getBounds();
							pref.width = Math.max(bounds.x + bounds.width, pref.width);
							pref.height = Math.max(bounds.y + bounds.height, pref.height);
						}
						Insets insets = pnlDatas10.getInsets();
						pref.width += insets.right;
						pref.height += insets.bottom;
						pnlDatas10.setMinimumSize(pref);
						pnlDatas10.setPreferredSize(pref);
					}
				}
				panel10.add(pnlDatas10);
				pnlDatas10.setBounds(7, 51, 192, 70);

				//======== pnlDatas11 ========
				{
					pnlDatas11.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlDatas11.setLayout(null);

					//---- lblDa02DtVctoIni11 ----
					lblDa02DtVctoIni11.setText("Inicial");
					pnlDatas11.add(lblDa02DtVctoIni11);
					lblDa02DtVctoIni11.setBounds(new Rectangle(new Point(8, 23), lblDa02DtVctoIni11.getPreferredSize()));

					//---- lblDa02DtVctoFim11 ----
					lblDa02DtVctoFim11.setText("Final");
					pnlDatas11.add(lblDa02DtVctoFim11);
					lblDa02DtVctoFim11.setBounds(new Rectangle(new Point(8, 48), lblDa02DtVctoFim11.getPreferredSize()));

					//---- txtDtEmisIniLaudo ----
					txtDtEmisIniLaudo.setText("01/01/1900");
					pnlDatas11.add(txtDtEmisIniLaudo);
					txtDtEmisIniLaudo.setBounds(38, 17, 100, 20);

					//---- txtDtEmisFimLaudo ----
					txtDtEmisFimLaudo.setText("31/12/2099");
					pnlDatas11.add(txtDtEmisFimLaudo);
					txtDtEmisFimLaudo.setBounds(38, 42, 100, 20);

					{
						// compute preferred size
						Dimension pref = new Dimension();
						for(int i = 0; i < pnlDatas11.getComponentCount(); i++) {
							Rectangle bounds = pnlDatas11.getComponent(i).getBounds();
							pref.width = Math.max(bounds.x + bounds.width, pref.width);
							pref.height = Math.max(bounds.y + bounds.height, pref.height);
						}
						Insets insets = pnlDatas11.getInsets();
						pref.width += insets.right;
						pref.height += insets.bottom;
						pnlDatas11.setMinimumSize(pref);
						pnlDatas11.setPreferredSize(pref);
					}
				}
				panel10.add(pnlDatas11);
				pnlDatas11.setBounds(203, 51, 145, 70);

				//---- lblDa10idmcheque5 ----
				lblDa10idmcheque5.setText("Local do arquivo Jasper para impress\u00e3o do Laudo de Qualidade");
				panel10.add(lblDa10idmcheque5);
				lblDa10idmcheque5.setBounds(7, 135, 311, 14);
				panel10.add(txtLaudoIdm);
				txtLaudoIdm.setBounds(7, 151, 374, 21);

				{
					// compute preferred size
					Dimension pref = new Dimension();
					for(int i = 0; i < panel10.getComponentCount(); i++) {
						Rectangle bounds = panel10.getComponent(i).getBounds();
						pref.width = Math.max(bounds.x + bounds.width, pref.width);
						pref.height = Math.max(bounds.y + bounds.height, pref.height);
					}
					Insets insets = panel10.getInsets();
					pref.width += insets.right;
					pref.height += insets.bottom;
					panel10.setMinimumSize(pref);
					panel10.setPreferredSize(pref);
				}
			}
			// Index 4: quality reports need a type and a template path, and nothing is updated
			// after printing.
			tabPrincipal.addTab("Laudo de Qualidade", panel10);

		}
		contentPane.add(tabPrincipal);
		tabPrincipal.setBounds(3, 2, 720, 235);

		{
			// compute preferred size
			Dimension pref = new Dimension();
			for(int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				pref.width = Math.max(bounds.x + bounds.width, pref.width);
				pref.height = Math.max(bounds.y + bounds.height, pref.height);
			}
			Insets insets = contentPane.getInsets();
			pref.width += insets.right;
			pref.height += insets.bottom;
			contentPane.setMinimumSize(pref);
			contentPane.setPreferredSize(pref);
		}
		// pack() runs after every preferred size is set, so the window fits the tab pane's bounds
		// plus insets.
		pack();
		// Centers on the owner dialog or frame passed to the constructor.
		setLocationRelativeTo(getOwner());

		//---- buttonGroup8 ----
		ButtonGroup buttonGroup8 = new ButtonGroup();
		// Groups the three item-order buttons so that exactly one can be selected, which the
		// nested ternary that maps them to 0, 1 or 2 relies on.
		buttonGroup8.add(rdoSeqDoc);
		buttonGroup8.add(rdoCodDoc);
		buttonGroup8.add(rdoDescrDoc);
		
		// Same idea for document order, whose selection is sent as 0 or 1.
		ButtonGroup buttonGroup11 = new ButtonGroup();
		buttonGroup11.add(rdoOrdemDocNumero);
		buttonGroup11.add(rdoOrdemDocTransportadoraNumero);

		// DAOs and business objects come from the shared factories. The where overrides and print
		// steps read these fields later.
		ab03Dao = RootDAO.factory.getAb03DAO();
		aa131Dao = RootDAO.factory.getAa131DAO();
		ea01Dao = RootDAO.factory.getEa01DAO();
		ea013Dao = RootDAO.factory.getEa013DAO();
		ea01bo = ProcessoMultitec.factory.getEa01BO();
		srfBo = ProcessoMultitec.factory.getSRFBO();
		
		txtDtEmisIniDoc.setExibeDefault(true);
		txtDtEmisFimDoc.setExibeDefault(true);

		// Override of the fill step. After the normal fill, the hidden ab15modelo value decides
		// whether the XML checkbox is shown, and the reprint box is cleared on every fill,
		// including a clear.
		controleAb15Doc = new ControleDeNavegacao(Ab15.class){
			@Override protected void preencherComponentes(Object[] array, int acao) {
				super.preencherComponentes(array, acao);
				if (array != null) {
					// array[2] traz o ab15modelo (atributo oculto)
					chkImpDanfePorXML.setVisible(((String)array[2]).equals("55"));
				}
				// Runs even when array is null, so clearing the type also clears reprint.
				chkReimprimirDoc.setSelected(false);
			};
		};
		controleAb15Doc.adicionaComponente(nvgAb15Doc, "ab15codigo");
		controleAb15Doc.adicionaComponente(lblAb15nomeDoc, "ab15nome");
		// Brings ab15modelo into the fill array without showing it. The override reads it at
		// position 2, after the code and the name added above.
		controleAb15Doc.adicionaAtributoOculto("ab15modelo");
		
		controleEa01numIDoc = new ControleDeNavegacao(Ea01.class){
			// Builds the document query. With a type chosen, it filters on ea01tipo, and for model
			// "55" with impDanfeSemProt false it also requires ea01protnfe to be set. The standard
			// where for the client/server id is appended last.
			@Override public ParametrosWhere getWhereNavegacao(Integer valorId) {
				String wAdicional = "";
				Ab15 ab15 = (Ab15)controleAb15Doc.getObjeto();				
				if(ab15!=null){
					wAdicional = " AND ea01tipo = "+ab15.getAb15id();
					if (ab15.getAb15modelo().equals("55") && !impDanfeSemProt){
						wAdicional += " AND ea01protnfe IS NOT NULL ";
					}
				}
				// Unchecked means emission state 1 only, and checked accepts 0, 1 and 2. Records
				// whose ea01tipooper equals 2 pass through the OR whatever their emission state.
				Integer[] emisDoc = chkReimprimirDoc.isSelected() ? new Integer[]{0,1,2} : new Integer[]{1};

				// Named parameters: emis gets the Integer array and tipoOper the value 2.
				return ParametrosWhere.createWhere(" (ea01emisdoc in (:emis) OR ea01tipooper = :tipoOper) "+wAdicional+RootDAO.getWherePadrao("AND", Ea01.class, SRF3001.this.getIdClientServer()),
						new String[] { "emis", "tipoOper" }, new Object[] { emisDoc, 2 });
			}
		};
		// Replaces the text field with an integer-only one from 0 to 999999999, the same range the
		// other number controllers get.
		nvgEa01numIDoc.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
		controleEa01numIDoc.adicionaComponente(nvgEa01numIDoc, "ea01num");
		// Binding ea01dtemis makes a chosen record also set the initial emission date.
		controleEa01numIDoc.adicionaComponente(txtDtEmisIniDoc, "ea01dtemis"); 
		
		
		// Same query as the initial controller, so both ends of the range search the same set of
		// records.
		controleEa01numFDoc = new ControleDeNavegacao(Ea01.class){
			@Override public ParametrosWhere getWhereNavegacao(Integer valorId) {
				String wAdicional = "";
				Ab15 ab15 = (Ab15)controleAb15Doc.getObjeto();
				if(ab15!=null){
					wAdicional = " AND ea01tipo = "+ab15.getAb15id();
					if (ab15.getAb15modelo().equals("55") && !impDanfeSemProt){
						wAdicional += " AND ea01protnfe IS NOT NULL ";
					}
				}
				Integer[] emisDoc = chkReimprimirDoc.isSelected() ? new Integer[]{0,1,2} : new Integer[]{1};

				return ParametrosWhere.createWhere(" (ea01emisdoc in (:emis) OR ea01tipooper = :tipoOper)" +wAdicional+RootDAO.getWherePadrao("AND", Ea01.class, SRF3001.this.getIdClientServer()),
						new String[] { "emis", "tipoOper" }, new Object[] { emisDoc, 2 });
			} 
		};
		nvgEa01numFDoc.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
		controleEa01numFDoc.adicionaComponente(nvgEa01numFDoc, "ea01num");
		controleEa01numFDoc.adicionaComponente(txtDtEmisFimDoc, "ea01dtemis");
		
		
		// The button list pairs the two number controllers. At print time its getWhereInicialFinal
		// turns them into the range condition.
		btlEa01Doc.configurarButtonList(this, "Documentos", new String[] { "ea01num;Número"}, controleEa01numIDoc, controleEa01numFDoc);
		
		// Shows only sender rows whose id is in aa48ids and whose aa48di is null or later than the
		// current time.
		controleAa48Doc = new ControleDeNavegacao(Aa48.class){
			@Override
			public ParametrosWhere getWhereNavegacao(Integer valorId) {
				// new Date() is evaluated on each query, so the validity check uses the time of
				// the lookup, not the time the dialog was built.
				return ParametrosWhere.createWhere("aa48id IN (:aa48ids) AND (:data < aa48di OR aa48di IS NULL) ", new String[] { "aa48ids", "data" }, new Object[] { aa48ids, new Date() });
			}	
		};
		controleAa48Doc.adicionaComponente(nvgRemetente, "aa48email");
		// If sender ids are already known, the first one becomes the default sender. Otherwise a
		// one-element list with -1 takes the place of the field.
		if (aa48ids!=null && aa48ids.size()>0)
			controleAa48Doc.setObjetoIdTextFieldNavegacao(aa48ids.get(0));	
		else {
			// A list holding -1 keeps the IN (:aa48ids) parameter non-empty until isTarefaValida
			// loads the real ids.
			aa48ids = new ArrayList<Long>();
			aa48ids.add(-1L);
		}
			
		
		
		// Item texts carry the grouping code as their first character.
		cmbEmailPor.addItem("0-por Documento");
		cmbEmailPor.addItem("1-por Entidade");

		
		// Plain type lookup with no query override. Its id is optional for the document report.
		controleAb15viapgto = new ControleDeNavegacao(Ab15.class);
		controleAb15viapgto.adicionaComponente(nvgAb15viapgto, "ab15codigo");
		controleAb15viapgto.adicionaComponente(lblAb15nomeViapgto, "ab15nome");
		

		txtDtEmisIniFat.setExibeDefault(true);
		txtDtEmisFimFat.setExibeDefault(true);

		// Restricts the invoice template chooser to files with the "jasper" extension.
		txtAb15fatIdm.setExtensoesPermitidas(new String[] {"jasper"});

		controleAb15Fat = new ControleDeNavegacao(Ab15.class);
		controleAb15Fat.adicionaComponente(nvgAb15Fat, "ab15codigo");
		controleAb15Fat.adicionaComponente(lblAb15nomeFat, "ab15nome");
		// Choosing an invoice type also fills the template path from ab15faturaidm, which is what
		// makes the preImprimir check pass.
		controleAb15Fat.adicionaComponente(txtAb15fatIdm, "ab15faturaidm");

		
		
		
		// Invoice number query: filtered by the invoice type when one is chosen, then by
		// ea01emisfat, then the standard where.
		controleEa01numIFat = new ControleDeNavegacao(Ea01.class){
			@Override public ParametrosWhere getWhereNavegacao(Integer valorId) {
				String wAdicional = "";
				Ab15 ab15 = (Ab15)controleAb15Fat.getObjeto();
				if(ab15!=null){
					wAdicional = " AND ea01tipo = "+ab15.getAb15id();
				}
				// Unchecked gives {1, 1}, so only state 1 matches. Checked gives {1, 2}, adding
				// already emitted invoices.
				Integer[] faturasEmitidas = new Integer[]{1, (chkReimprimirFat.isSelected()) ? 2 : 1};

				return ParametrosWhere.createWhere(" ea01emisfat IN (:emis) "+wAdicional+RootDAO.getWherePadrao("AND", Ea01.class, SRF3001.this.getIdClientServer()),
						"emis", faturasEmitidas);
			}
		};
		nvgEa01numIFat.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
		controleEa01numIFat.adicionaComponente(nvgEa01numIFat, "ea01num");
		controleEa01numIFat.adicionaComponente(txtDtEmisIniFat, "ea01dtemis"); 
		
		controleEa01numFFat = new ControleDeNavegacao(Ea01.class){
			@Override public ParametrosWhere getWhereNavegacao(Integer valorId) {
				String wAdicional = "";
				Ab15 ab15 = (Ab15)controleAb15Fat.getObjeto();
				if(ab15!=null){
					wAdicional = " AND ea01tipo = "+ab15.getAb15id();
				}
				// The final controller builds the same state list, so both range ends agree.
				Integer[] faturasEmitidas = new Integer[]{1, (chkReimprimirFat.isSelected()) ? 2 : 1};
				return ParametrosWhere.createWhere(" ea01emisfat IN (:emis) "+wAdicional+RootDAO.getWherePadrao("AND", Ea01.class, SRF3001.this.getIdClientServer()),
						"emis", faturasEmitidas);
			} 
		};
		nvgEa01numFFat.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
		controleEa01numFFat.adicionaComponente(nvgEa01numFFat, "ea01num");
		controleEa01numFFat.adicionaComponente(txtDtEmisFimFat, "ea01dtemis");

		// Invoice range button list, read by getDadosIDMFatura.
		btlEa01Fat.configurarButtonList(this, "Documentos", new String[] { "ea01num;Número"}, controleEa01numIFat, controleEa01numFFat);

		
		txtDtEmisIniRot.setExibeDefault(true);
		txtDtEmisFimRot.setExibeDefault(true);

		txtAb15rotIdm.setExtensoesPermitidas(new String[] {"jasper"});

		controleAb15Rot = new ControleDeNavegacao(Ab15.class);
		controleAb15Rot.adicionaComponente(nvgAb15Rot, "ab15codigo");
		controleAb15Rot.adicionaComponente(lblAb15nomeRot, "ab15nome");
		controleAb15Rot.adicionaComponente(txtAb15rotIdm, "ab15rotuloidm");

		
		
		
		// Label number query, built like the invoice one but over ea01emisrot.
		controleEa01numIRot = new ControleDeNavegacao(Ea01.class){
			@Override public ParametrosWhere getWhereNavegacao(Integer valorId) {
				String wAdicional = "";
				Ab15 ab15 = (Ab15)controleAb15Rot.getObjeto();
				if(ab15!=null){
					wAdicional = " AND ea01tipo = "+ab15.getAb15id();
				}
				// Unchecked gives {1, 1} and checked gives {1, 2}, as with invoices.
				Integer[] rotOptions = new Integer[]{1, (chkReimprimirRot.isSelected()) ? 2 : 1 };
				return ParametrosWhere.createWhere(" ea01emisrot IN (:emis) "+wAdicional+RootDAO.getWherePadrao("AND", Ea01.class, SRF3001.this.getIdClientServer()),
						"emis", rotOptions);
			}
		};
		nvgEa01numIRot.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
		controleEa01numIRot.adicionaComponente(nvgEa01numIRot, "ea01num");
		controleEa01numIRot.adicionaComponente(txtDtEmisIniRot, "ea01dtemis"); 
		
		controleEa01numFRot = new ControleDeNavegacao(Ea01.class){
			@Override public ParametrosWhere getWhereNavegacao(Integer valorId) {
				String wAdicional = "";
				Ab15 ab15 = (Ab15)controleAb15Rot.getObjeto();
				if(ab15!=null){
					wAdicional = " AND ea01tipo = "+ab15.getAb15id();
				}
				Integer[] rotOptions = new Integer[]{1, (chkReimprimirRot.isSelected()) ? 2 : 1 };
				return ParametrosWhere.createWhere(" ea01emisrot IN (:emis) "+wAdicional+RootDAO.getWherePadrao("AND", Ea01.class, SRF3001.this.getIdClientServer()),
						"emis", rotOptions);
			} 
		};
		nvgEa01numFRot.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
		controleEa01numFRot.adicionaComponente(nvgEa01numFRot, "ea01num");
		controleEa01numFRot.adicionaComponente(txtDtEmisFimRot, "ea01dtemis");
		

		// Label range button list, read by getDadosIDMRotulo.
		btlEa01Rot.configurarButtonList(this, "Documentos", new String[] { "ea01num;Número"}, controleEa01numIRot, controleEa01numFRot);

		// Loads the item criteria from ab03Dao.findToItem(). The panel then supplies the item
		// where fragment used for labels.
		pnlCriterioItemRot.configurarPainel(ab03Dao.findToItem(), true);

		txtDtEmisIniOS.setExibeDefault(true);
		txtDtEmisFimOS.setExibeDefault(true);
		txtDtESFinOS.setExibeDefault(true);
	
		///Tipos de Documentos
		controleAb15IniOS = new  ControleDeNavegacao(Ab15.class);
		controleAb15IniOS.adicionaComponente(nvgAb15Ios, "ab15codigo");
		controleAb15IniOS.adicionaComponente(lblAb15DescrIos, "ab15nome");
		
		controleAb15FinOS = new  ControleDeNavegacao(Ab15.class);
		controleAb15FinOS.adicionaComponente(nvgAb15Fos,  "ab15codigo");
		controleAb15FinOS.adicionaComponente(lblAb15DescrFos, "ab15nome");
		
		btlAb15os.configurarButtonList(this, "Tipos de Documentos", new String[] { "ab15codigo;Código", "ab15nome;Nome" }, controleAb15IniOS, controleAb15FinOS);

		///Entidades
		controleAb80IniOS = new ControleDeNavegacao(Ab80.class);
		controleAb80IniOS.adicionaComponente(nvgAb80Ios, "ab80codigo");
		controleAb80IniOS.adicionaComponente(lblAa80naIos, "aa80na");
		
		
		controleAb80FinOS = new ControleDeNavegacao(Ab80.class);
		controleAb80FinOS.adicionaComponente(nvgAb80Fos, "ab80codigo");
		controleAb80FinOS.adicionaComponente(lblAa80naFos, "aa80na");
		
		btlAb80os.configurarButtonList(this, "Entidades", new String[] { "ab80codigo;Código", "aa80na;Nome Abreviado" }, controleAb80IniOS, controleAb80FinOS);
		
		
		
		
		// Starts as an empty list so posImprimir has a list to work with even before the first
		// service-order print.
		ea01s = new ArrayList<Long>();
		// Label modes whose texts start with codes 0 to 4.
		cmbEmisRotulo.addItens(new Object[] {"0-Quantidade", "1-Volume Item", "2-Item", "3-Documento", "4-Volume Documento"});


		txtDtEmisIniLaudo.setExibeDefault(true);
		txtDtEmisFimLaudo.setExibeDefault(true);

		txtLaudoIdm.setExtensoesPermitidas(new String[] {"jasper"});

		controleAb15Laudo = new ControleDeNavegacao(Ab15.class);
		controleAb15Laudo.adicionaComponente(nvgAb15laudo, "ab15codigo");
		controleAb15Laudo.adicionaComponente(lblAb15nomeLaudo, "ab15nome");


		// Quality-report number query: only the type filter and the standard where, with no
		// emission-state restriction.
		controleEa01numILaudo = new ControleDeNavegacao(Ea01.class){
			@Override public ParametrosWhere getWhereNavegacao(Integer valorId) {
				String wAdicional = "";
				Ab15 ab15 = (Ab15)controleAb15Laudo.getObjeto();
				if(ab15!=null){
					wAdicional = " ea01tipo = "+ab15.getAb15id();
				}

				return ParametrosWhere.createWhere(wAdicional+RootDAO.getWherePadrao("AND", Ea01.class, SRF3001.this.getIdClientServer()));
			}
		};
		nvgEa01numILaudo.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
		controleEa01numILaudo.adicionaComponente(nvgEa01numILaudo, "ea01num");
		controleEa01numILaudo.adicionaComponente(txtDtEmisIniLaudo, "ea01dtemis"); 
		
		
		controleEa01numFLaudo = new ControleDeNavegacao(Ea01.class){
			@Override public ParametrosWhere getWhereNavegacao(Integer valorId) {
				String wAdicional = "";
				Ab15 ab15 = (Ab15)controleAb15Laudo.getObjeto();
				if(ab15!=null){
					wAdicional = " ea01tipo = "+ab15.getAb15id();
				}
				return ParametrosWhere.createWhere(wAdicional+RootDAO.getWherePadrao("AND", Ea01.class, SRF3001.this.getIdClientServer()));
			} 
		};
		nvgEa01numFLaudo.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
		controleEa01numFLaudo.adicionaComponente(nvgEa01numFLaudo, "ea01num");
		controleEa01numFLaudo.adicionaComponente(txtDtEmisFimLaudo, "ea01dtemis");
		
		
		// Quality-report range button list, read by getDadosIDMLaudoQualidade.
		btlEa01Laudo.configurarButtonList(this, "Documentos", new String[] { "ea01num;Número"}, controleEa01numILaudo, controleEa01numFLaudo);

		
		
		
		// Document template chooser limited to "jasper" files, like the other template fields.
		txtIDMDocumento.setExtensoesPermitidas(new String[] {"jasper"});
		
		
		// After the base report step, posImprimir runs with the print event, which carries whether
		// printing happened and the viewer.
		super.addReportPrintListener(new ReportPrintListener() {
			@Override public void printExecute(PrintEvent evt) {
				posImprimir(evt);
			}
		});
		
		// Hides the inherited report-name field and label. Each tab supplies its own template path
		// instead.
		super.getTxtNomeRelatorio().setVisible(false);
		super.getLblNomeRelatorio().setVisible(false);
		
		// With a preselected record, focus starts on the template path because the type and range
		// are already filled.
		super.setComponenteFocoInicial(ea01==null ? nvgAb15Doc : txtIDMDocumento);
		
		// Focus runs through the tabs in display order: Documento, Fatura, Rótulo, Ordem de
		// Serviço, Laudo.
		super.setFocusOrder(nvgAb15Doc, nvgEa01numIDoc, nvgEa01numFDoc, chkReimprimirDoc, nvgAb15viapgto, txtDtEmisIniDoc, txtDtEmisFimDoc, txtDtESIniDoc, txtDtESFinDoc,
				rdoOrdemDocNumero, rdoOrdemDocTransportadoraNumero, rdoSeqDoc, rdoCodDoc, rdoDescrDoc, chkImprBoletos, chkSomenteAprovados, chkImpDanfePorXML, txtIDMDocumento, nvgAb15Fat, 
				chkReimprimirFat, nvgEa01numIFat, nvgEa01numFFat, txtDtEmisIniFat, txtDtEmisFimFat, txtAb15fatIdm, nvgAb15Rot, 
				cmbEmisRotulo, chkReimprimirRot, nvgEa01numIRot, nvgEa01numFRot, txtDtEmisIniRot, txtDtEmisFimRot, txtAb15rotIdm,
				cmbEa01operOS, cmbEa01tipooperOS, nvgAb80Ios, nvgAb80Fos, nvgAb15Ios, nvgAb15Fos, txtNumDocIniOS, txtNumDocFinOS, txtDtEmisIniOS, txtDtEmisFimOS, txtDtESIniOS, txtDtESFinOS, 
				nvgAb15laudo, nvgEa01numILaudo, nvgEa01numFLaudo, txtDtEmisIniLaudo, txtDtEmisFimLaudo, txtLaudoIdm);

		// Hidden until a type with model "55" is filled. windowLoad may still check it from a
		// parameter while it is hidden.
		chkImpDanfePorXML.setVisible(false);
		
	}

	/**
	 * Loads the data the later steps need: the DAO for general parameters, the quality-report path
	 * and the sender ids. It returns true in every case, so nothing here blocks the dialog.
	 */
	@Override
	protected boolean isTarefaValida() {
		ab01Dao = RootDAO.factory.getAb01DAO();
		// A string parameter from the SRF group. It can be null, and windowLoad copies it as it
		// is.
		pathIDMLaudoQualid = ab01Dao.findOneStringByCcp("PATHIDMLAUDOQUALID", "SRF");
		// Ids for the logged-in user's aa30id. They replace any placeholder list, and
		// controleAa48Doc reads them on its next query.
		aa48ids = RootDAO.factory.getAa481DAO().findAa48idsByUsuario(getVariaveisDoSistema().getUsuarioLogado().getAa30id());
		
		
		return true;
	}

	/**
	 * Sets up the default ranges, fills the service-order combos and reads the CAS and SRF
	 * parameters into fields. A missing required parameter shows a message and calls dispose().
	 */
	@Override
	protected void windowLoad() {
		
		// Initial and final range set-up for the service-order type and entity pairs, done once
		// the window loads.
		ControleDeNavegacao.inicialFinal(controleAb15IniOS, controleAb15FinOS); //tipo de documento
		ControleDeNavegacao.inicialFinal(controleAb80IniOS, controleAb80FinOS); //tipo entidade
		
		//SRF3001 - Ordem de Servico
		cmbEa01operOS.addItens(aa131Dao.findLegendaByNome("ea01oper"));
		// Both combos are filled from aa131 legends looked up by field name.
		cmbEa01tipooperOS.addItens(aa131Dao.findLegendaByNome("ea01tipooper"));
		
		// The local variable of the same name holds the Decimal. Only its intValue is stored in
		// the field, which getDadosOS uses.
		Decimal campoDocQtde = ab01Dao.findOneDecimalByCcp("CAMPODOCQTDE", "CAS");
		if (campoDocQtde == null) {
			Mensagem.exibirMensagem("Necessário informar o parâmetro 'CAMPODOCQTDE' no cadastro de Parâmetros Gerais do SAM.", TipoMensagem.INFORMATION);
			dispose();
		} else {
			this.campoDocQtde = campoDocQtde.intValue();
		}
		
		Decimal campoPesoBruto = ab01Dao.findOneDecimalByCcp("CAMPOPESOBRUTO", "CAS");
		if (campoPesoBruto == null) {
			Mensagem.exibirMensagem("Necessário informar o parâmetro 'CAMPOPESOBRUTO' no cadastro de Parâmetros Gerais do SAM.", TipoMensagem.INFORMATION);
			dispose();
		} else {
			this.campoPesoBruto = campoPesoBruto.intValue();
		}
		
		// The SRF parameter IMPDANFESEMPROT is turned into a boolean. A value of 1 gives true and
		// any other value false. The document queries and report calls read the result.
		Decimal impDanfSemProt = ab01Dao.findOneDecimalByCcp("IMPDANFESEMPROT", "SRF");
		if(impDanfSemProt == null){
			Mensagem.exibirMensagem("Necessário informar o parâmetro 'IMPDANFESEMPROT' no cadastro de Parâmetros Gerais do SAM.", TipoMensagem.INFORMATION);
			dispose();
		}
		else
			impDanfeSemProt = impDanfSemProt.intValue() == 1 ? true : false;

		// Copies the path loaded by isTarefaValida, which may be null, into the quality-report
		// template field.
		txtLaudoIdm.setValor(pathIDMLaudoQualid);
		
		
		Decimal impDanfePorXML = new Ab01DAO() .findOneDecimalByCcp("IMPDANFEPORXML", "SRF" );
		
		// A value of 1 in the optional SRF parameter IMPDANFEPORXML checks the XML box. If the
		// parameter is missing or has another value, the box keeps its current state.
		if (impDanfePorXML != null && impDanfePorXML.intValue() == 1)
			chkImpDanfePorXML.setSelected(true);
		
		
	}

	/**
	 * Checks that the selected tab has what its report call needs. On a gap it shows a warning,
	 * focuses the field and returns false. Tab 3 has no checks.
	 */
	@Override
	protected boolean preImprimir() {
		
		// Tab 0 needs only the type code. The template path is not checked here.
		if(tabPrincipal.getSelectedIndex()==0){ 
			
			if(nvgAb15Doc.getValorString()==null){
				Mensagem.exibirMensagem("Necessário informar tipo do documento.", TipoMensagem.WARNING);
				nvgAb15Doc.requestFocus();
				return false;
			}
			
		}else if(tabPrincipal.getSelectedIndex()==1){ 
			
			// Tab 1 checks the template path, which a chosen invoice type fills from
			// ab15faturaidm.
			if(txtAb15fatIdm.getValorString()==null){
				Mensagem.exibirMensagem("Necessário informar o modelo da fatura.", TipoMensagem.WARNING);
				txtAb15fatIdm.requestFocus();
				return false;
			}
			
		}else if(tabPrincipal.getSelectedIndex()==2){ 
			
			if(txtAb15rotIdm.getValorString()==null){
				Mensagem.exibirMensagem("Necessário informar o modelo do rótulo.", TipoMensagem.WARNING);
				txtAb15rotIdm.requestFocus();
				return false;
			}
			
		}else if(tabPrincipal.getSelectedIndex()==4){ 
			
			// Tab 4 checks the type object itself, because getObjeto().getValorId() is called on
			// it when printing.
			if(controleAb15Laudo.getObjeto()==null){
				Mensagem.exibirMensagem("Necessário informar tipo do documento.", TipoMensagem.WARNING);
				nvgAb15laudo.requestFocus();
				return false;
			}
			
			if(txtLaudoIdm.getValorString()==null){
				Mensagem.exibirMensagem("Necessário informar o modelo do laudo.", TipoMensagem.WARNING);
				txtLaudoIdm.requestFocus();
				return false;
			}
			
		}
		
		// Reached for tab 3 and for any tab that passes its checks.
		return true;
	}
	
	/**
	 * Builds the report for the selected tab on a MultitecSwingThread. It assigns print and, for
	 * tab 3, ea01s, and the print listener later reads both. Validation errors become warnings,
	 * and other exceptions go to TelaErro.
	 */
	@Override
	protected void executaImprimir() throws Exception {
		try {
			new MultitecSwingThread("Aguarde...", false) {
				@Override public boolean execucao() throws Exception, ThreadCanceladaException {

					SRF3001BO object = ProcessoMultitec.factory.getSRF3001BO();
					// Passes the thread's control object to the business object, which lets a long
					// report call be cancelled through the thread.
					object.setControleThread(getControleThread());
					
					// A new list for each run, which the report call fills, so posImprimir marks
					// only what this run printed.
					idsEmitidos = new ArrayList<Long>();
					
					if(tabPrincipal.getSelectedIndex()==0){ //Documentos

						Ab15 ab15 = (Ab15)controleAb15Doc.getObjeto();

						// Arguments in order: the type id, the range, the emission dates, the ES
						// where, the optional payment-method id, the item order 0/1/2, the list to
						// fill, the template, reprint, the protocol flag (impDanfeSemProt for
						// model "55", otherwise true), the XML flag (model "55" and checked), the
						// document order 0/1, approved-only, and financial documents.
						print = object.getDadosIDMDocumento(ab15.getAb15id(), btlEa01Doc.getWhereInicialFinal(), 
								txtDtEmisIniDoc.getValorDate(), txtDtEmisFimDoc.getValorDate(), srfBo.getWhereDataES(txtDtESIniDoc.getValorDate(), txtDtESFinDoc.getValorDate()), 
								(controleAb15viapgto.getObjeto()!=null ? controleAb15viapgto.getObjeto().getValorId() : null), 
								(rdoSeqDoc.isSelected() ? 0 : (rdoCodDoc.isSelected() ? 1 : 2) ), idsEmitidos, txtIDMDocumento.getValorString(), chkReimprimirDoc.isSelected(), 
								(ab15.getAb15modelo().equals("55") ? impDanfeSemProt : true ),
								(ab15.getAb15modelo().equals("55") && chkImpDanfePorXML.isSelected()),
								(rdoOrdemDocNumero.isSelected() ? 0 : 1), chkSomenteAprovados.isSelected(), chkImprBoletos.isSelected());
					}else if(tabPrincipal.getSelectedIndex()==1){
						
						// Invoice report. The invoice type object is used directly here, and the
						// reprint flag and idsEmitidos are passed along.
						print = object.getDadosIDMFatura(txtAb15fatIdm.getValorString(), controleAb15Fat.getObjeto().getValorId(), 
								btlEa01Fat.getWhereInicialFinal(), txtDtEmisIniFat.getValorDate(), txtDtEmisFimFat.getValorDate(),
								chkReimprimirFat.isSelected(), idsEmitidos);
					}else if(tabPrincipal.getSelectedIndex()==2){
						
						// Label report. It adds the emission mode code, the reprint flag and the
						// item criteria fragment to the range and dates.
						print = object.getDadosIDMRotulo(txtAb15rotIdm.getValorString(), controleAb15Rot.getObjeto().getValorId(), 
								btlEa01Rot.getWhereInicialFinal(), txtDtEmisIniRot.getValorDate(), txtDtEmisFimRot.getValorDate(),
								cmbEmisRotulo.getStartNumber(1), idsEmitidos, chkReimprimirRot.isSelected(), pnlCriterioItemRot.getSqlWhereItem("AND"));
						
					}else if(tabPrincipal.getSelectedIndex()==3){
						
						// Reset before the call, so ids from an earlier run are not carried over.
						ea01s = new ArrayList<Long>();
						
						// Service orders return a map from report to record ids instead of filling
						// a list. The combo codes, both ranges, the numbers, the dates, the ES
						// where, the two CAS field values and the inherited parameters all go in.
						Map<JasperPrint, List<Long>> map  = object.getDadosOS( 
								cmbEa01operOS.getStartNumber(1), cmbEa01tipooperOS.getStartNumber(1), btlAb15os.getWhereInicialFinal(), 
								btlAb80os.getWhereInicialFinal("ab80.ab80codigo", "ab80.ab80id"), 
								txtNumDocIniOS.getValorInteger(), txtNumDocFinOS.getValorInteger(),
								txtDtEmisIniOS.getValorDate(), txtDtEmisFimOS.getValorDate(),
								srfBo.getWhereDataES(txtDtESIniOS.getValorDate(), txtDtESFinOS.getValorDate()), 
								campoDocQtde, campoPesoBruto, getParametros());
						
						// Each entry overwrites print and ea01s. With one entry they take that
						// entry's values, and with several they end with whichever entry the
						// iteration reaches last.
						Iterator<JasperPrint> ite = map.keySet().iterator();
						while(ite.hasNext()){
							JasperPrint jasperPrint = ite.next();
							print = jasperPrint;
							ea01s = map.get(jasperPrint);
						}
						
					}else if(tabPrincipal.getSelectedIndex()==4){

						// Quality report from the template path, the type id, the range and the
						// emission dates. idsEmitidos is left empty, and posImprimir has no branch
						// for this tab.
						print = object.getDadosIDMLaudoQualidade(txtLaudoIdm.getValorString(), 
								controleAb15Laudo.getObjeto().getValorId(), btlEa01Laudo.getWhereInicialFinal(),
								txtDtEmisIniLaudo.getValorDate(), txtDtEmisFimLaudo.getValorDate());

					
					}

					return true;
				}
			}.iniciaExecucao();

		} catch (ValidacaoException ex) {
			// Validation failures from the business layer are shown as warnings with their own
			// message.
			Mensagem.exibirMensagem(ex.getMessage(),TipoMensagem.WARNING);
		}catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao Imprimir Documento");
		}
	}
	
	/**
	 * Runs after the report step. When the event says the report was printed, it flags the printed
	 * records for the selected tab, closes the viewer and clears every number and entity range so
	 * the next run starts from empty controllers.
	 */
	protected void posImprimir(PrintEvent evt) {
		try {
			// Nothing is updated when the report was only previewed and not printed.
			if (evt.isPrinted()) {
				if(tabPrincipal.getSelectedIndex()==0){	
					if(idsEmitidos!=null && idsEmitidos.size()>0){
						
						// Marks the documents in this run's idsEmitidos as emitted, which moves
						// them out of the default emission-state filter.
						ea01Dao.updateDocumentosEmitidos(idsEmitidos);
						
						if(chkImprBoletos.isSelected()){
							
							SCF3010BO scf3010bo = ProcessoMultitec.factory.getSCF3010BO();
							
							// Fetches the financial documents linked to the printed documents. The
							// raw cast turns the DAO result into Da02 objects, and each is then
							// marked as printed.
							List<Da02> arrayBoletos = (List<Da02>) (List) ea013Dao.findByDocFinanceirosByDoc(idsEmitidos);
							for(Da02 da02 : arrayBoletos){
								scf3010bo.atualizarDocumentosJaImpressos(da02.getDa02id());
							}
						}
					}
					
				}else if(tabPrincipal.getSelectedIndex()==1){
					if(idsEmitidos!=null && idsEmitidos.size()>0)
						ea01Dao.updateFaturaEmitidas(idsEmitidos);
				}else if(tabPrincipal.getSelectedIndex()==2){
					if(idsEmitidos!=null && idsEmitidos.size()>0)
						ea01Dao.updateRotulosEmitidos(idsEmitidos);
				}else if(tabPrincipal.getSelectedIndex()==3){
					// Service orders are updated from ea01s, the list taken from the report map,
					// not from idsEmitidos.
					ea01bo.atualizarOE(ea01s);
				}
					
				// The viewer is closed only when the event carries one.
				if(evt.getReportView()!=null)
					evt.getReportView().dispose();
				
				// Clearing the ranges on every tab after a print means the next run needs a fresh
				// selection, so a new print cannot silently repeat the old range.
				controleEa01numIDoc.setObjetoIdTextFieldNavegacao(null);
				controleEa01numFDoc.setObjetoIdTextFieldNavegacao(null);
				controleEa01numIFat.setObjetoIdTextFieldNavegacao(null);
				controleEa01numFFat.setObjetoIdTextFieldNavegacao(null);
				controleEa01numIRot.setObjetoIdTextFieldNavegacao(null);
				controleEa01numFRot.setObjetoIdTextFieldNavegacao(null);
				controleAb80IniOS.setObjetoIdTextFieldNavegacao(null);
				controleAb80FinOS.setObjetoIdTextFieldNavegacao(null);
				controleAb15IniOS.setObjetoIdTextFieldNavegacao(null);
				controleAb15FinOS.setObjetoIdTextFieldNavegacao(null);
				controleEa01numILaudo.setObjetoIdTextFieldNavegacao(null);
				controleEa01numFLaudo.setObjetoIdTextFieldNavegacao(null);

			}
			
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao atualizar documetos.");
		}
	}
	
	/**
	 * Puts focus on the first input of the newly selected tab. On Documento, a preselected record
	 * sends focus to the template path instead.
	 */
	private void tabPrincipalStateChanged(ChangeEvent e) {
		if(tabPrincipal.getSelectedIndex()==0){ 
			if(ea01==null)
				nvgAb15Doc.requestFocus();
			else
				txtIDMDocumento.requestFocus();
		}else if(tabPrincipal.getSelectedIndex()==1){ 
			nvgAb15Fat.requestFocus();
		}else if(tabPrincipal.getSelectedIndex()==2){ 
			nvgAb15Rot.requestFocus();
		}else if(tabPrincipal.getSelectedIndex()==3){ 
			cmbEa01operOS.requestFocus();
		}else if(tabPrincipal.getSelectedIndex()==4){ 
			nvgAb15laudo.requestFocus();
		}
	}

	/**
	 * When a document type is set, the number pair is set up again through inicialFinal so it
	 * reflects the new type filter. When the type is cleared, both ends are emptied.
	 */
	private void nvgAb15FocusLost(FocusEvent e) {
		
		if(controleAb15Doc.getObjeto()!=null) {
			ControleDeNavegacao.inicialFinal(controleEa01numIDoc, controleEa01numFDoc);
		} else { 
			controleEa01numIDoc.setObjetoIdTextFieldNavegacao(null);
			controleEa01numFDoc.setObjetoIdTextFieldNavegacao(null);
		}
	}
	/**
	 * Same handling for the invoice range after leaving the invoice type field.
	 */
	private void nvgAb15FatFocusLost(FocusEvent e) {
		
		if(controleAb15Fat.getObjeto()!=null) {
			ControleDeNavegacao.inicialFinal(controleEa01numIFat, controleEa01numFFat);
		} else { 
			controleEa01numIFat.setObjetoIdTextFieldNavegacao(null);
			controleEa01numFFat.setObjetoIdTextFieldNavegacao(null);
		}
	}
	/**
	 * Same handling for the label range after leaving the label type field.
	 */
	private void nvgAb15RotFocusLost(FocusEvent e) {
		
		if(controleAb15Rot.getObjeto()!=null) {
			ControleDeNavegacao.inicialFinal(controleEa01numIRot, controleEa01numFRot);
		} else { 
			controleEa01numIRot.setObjetoIdTextFieldNavegacao(null);
			controleEa01numFRot.setObjetoIdTextFieldNavegacao(null);
		}
	}
	/**
	 * Same handling for the quality-report range after leaving its type field.
	 */
	private void nvgAb15laudoFocusLost(FocusEvent e) {
		
		if(controleAb15Laudo.getObjeto()!=null) {
			ControleDeNavegacao.inicialFinal(controleEa01numILaudo, controleEa01numFLaudo);
		} else { 
			controleEa01numILaudo.setObjetoIdTextFieldNavegacao(null);
			controleEa01numFLaudo.setObjetoIdTextFieldNavegacao(null);
		}
	}

	/**
	 * Sends the selected documents by e-mail. It needs a type and a sender and asks for
	 * confirmation, then calls enviarEmailDocumentos on a thread with the Documento tab's filters.
	 * A successful run shows "Processo concluído.".
	 */
	private void btnEnviarEmailActionPerformed(ActionEvent e) {
		try {
			if(controleAb15Doc.getObjeto()==null){
				Mensagem.exibirMensagem("Necessário informar o tipo de documento.");
				nvgAb15Doc.requestFocus();
				return;
			}
			
			// The sender comes from controleAa48Doc, so only addresses within aa48ids can be
			// chosen.
			if(controleAa48Doc.getObjeto()==null){
				Mensagem.exibirMensagem("Necessário informar o e-mail do remetente.");
				nvgRemetente.requestFocus();
				return;
			}

			// Answering No stops here. Any other answer goes on to the send.
			if (Mensagem.exibirMensagem("Confirma o envio de documentos/pedidos para o e-mail das respectivas entidades?", 
					TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
				return;
			
			MultitecSwingThread mt = new MultitecSwingThread("Aguarde... Enviando E-mails", true) {
				@Override public boolean execucao() throws Exception, ThreadCanceladaException {
				
					SRF3001BO object = ProcessoMultitec.factory.getSRF3001BO();
					object.setControleThread(getControleThread());

					Ab15 ab15 = (Ab15)controleAb15Doc.getObjeto();
					
					// Uses the Documento tab's range, dates, ES where, item order, template,
					// reprint, protocol flag and financial-documents flag. It leaves out the
					// payment method, document order, approved-only and XML options that printing
					// uses.
					object.enviarEmailDocumentos((Aa48)controleAa48Doc.getObjeto(), cmbEmailPor.getStartNumber(1), 
							controleAb15Doc.getObjeto().getValorId(),
							btlEa01Doc.getWhereInicialFinal(), txtDtEmisIniDoc.getValorDate(), txtDtEmisFimDoc.getValorDate(), srfBo.getWhereDataES(txtDtESIniDoc.getValorDate(), txtDtESFinDoc.getValorDate()), 
							(rdoSeqDoc.isSelected() ? 0 : (rdoCodDoc.isSelected() ? 1 : 2) ), txtIDMDocumento.getValorString(), chkReimprimirDoc.isSelected(), 
							(ab15.getAb15modelo().equals("55") ? impDanfeSemProt : true ),
							chkImprBoletos.isSelected());

					return true;
				}
			};
			
			// The completion message appears only when iniciaExecucao reports success.
			if(mt.iniciaExecucao()) {
				Mensagem.exibirMensagem("Processo concluído.");
			}
			
		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(),TipoMensagem.WARNING);
		}catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao preparar envio de e-mail de documentos.");
		}
	}

	/**
	 * Returns the same controllers as getControleAb15Doc, getControleEa01numFDoc and
	 * getControleEa01numIDoc. Both names reach one object.
	 */
	public ControleDeNavegacao getControleAb15() {
		return controleAb15Doc;
	}
	public ControleDeNavegacao getControleEa01numF() {
		return controleEa01numFDoc;
	}
	public ControleDeNavegacao getControleEa01numI() {
		return controleEa01numIDoc;
	}

	/**
	 * From here on, accessors return the component and controller fields so code outside the class
	 * can read or pre-fill the dialog.
	 */
	public Label getLabel2() {
		return label2;
	}

	public Label getLblDa02DtVctoFim2() {
		return lblDa02DtVctoFim2;
	}

	public CheckBox getChkReimprimirDoc() {
		return chkReimprimirDoc;
	}

	public CheckBox getChkReimprimirFat() {
		return chkReimprimirFat;
	}
	
	public JCheckBox getChkImpDanfePorXML() {
		return chkImpDanfePorXML;
	}
	
	public CheckBox getChkReimprimirRot() {
		return chkReimprimirRot;
	}

	public String getPathIDMLaudoQualid() {
		return pathIDMLaudoQualid;
	}

	public boolean isImpDanfeSemProt() {
		return impDanfeSemProt;
	}

	public Label getLblDa02DtVctoFim3() {
		return lblDa02DtVctoFim3;
	}

	public Label getLblDa02DtVctoIni2() {
		return lblDa02DtVctoIni2;
	}

	public Label getLblDa02DtVctoIni3() {
		return lblDa02DtVctoIni3;
	}

	public TabbedPane getTabPrincipal() {
		return tabPrincipal;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Label getLblAb15nomeDoc() {
		return lblAb15nomeDoc;
	}

	public TextFieldNavegacao getNvgAb15Doc() {
		return nvgAb15Doc;
	}

	public TextFieldNavegacao getNvgEa01numIDoc() {
		return nvgEa01numIDoc;
	}

	public TextFieldNavegacao getNvgEa01numFDoc() {
		return nvgEa01numFDoc;
	}

	public ButtonList getBtlEa01Doc() {
		return btlEa01Doc;
	}

	public TextFieldData getTxtDtEmisIniDoc() {
		return txtDtEmisIniDoc;
	}

	public TextFieldData getTxtDtEmisFimDoc() {
		return txtDtEmisFimDoc;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Label getLblAb15nomeFat() {
		return lblAb15nomeFat;
	}

	public TextFieldNavegacao getNvgAb15Fat() {
		return nvgAb15Fat;
	}

	public Label getLabel7() {
		return label7;
	}

	public Panel getPnlDatas5() {
		return pnlDatas5;
	}

	public Label getLblDa02DtVctoIni5() {
		return lblDa02DtVctoIni5;
	}

	public Label getLblDa02DtVctoFim5() {
		return lblDa02DtVctoFim5;
	}

	public TextFieldNavegacao getNvgEa01numIFat() {
		return nvgEa01numIFat;
	}

	public TextFieldNavegacao getNvgEa01numFFat() {
		return nvgEa01numFFat;
	}

	public ButtonList getBtlEa01Fat() {
		return btlEa01Fat;
	}

	public Panel getPnlDatas6() {
		return pnlDatas6;
	}

	public Label getLblDa02DtVctoIni6() {
		return lblDa02DtVctoIni6;
	}

	public Label getLblDa02DtVctoFim6() {
		return lblDa02DtVctoFim6;
	}

	public TextFieldData getTxtDtEmisIniFat() {
		return txtDtEmisIniFat;
	}

	public TextFieldData getTxtDtEmisFimFat() {
		return txtDtEmisFimFat;
	}

	public Label getLblDa10idmcheque2() {
		return lblDa10idmcheque2;
	}

	public TextFieldArquivo getTxtAb15fatIdm() {
		return txtAb15fatIdm;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public Label getLabel8() {
		return label8;
	}

	public TextFieldNavegacao getNvgAb15Rot() {
		return nvgAb15Rot;
	}

	public Label getLblAb15nomeRot() {
		return lblAb15nomeRot;
	}

	public Panel getPnlDatas7() {
		return pnlDatas7;
	}

	public Label getLblDa02DtVctoIni7() {
		return lblDa02DtVctoIni7;
	}

	public Label getLblDa02DtVctoFim7() {
		return lblDa02DtVctoFim7;
	}

	public TextFieldNavegacao getNvgEa01numIRot() {
		return nvgEa01numIRot;
	}

	public TextFieldNavegacao getNvgEa01numFRot() {
		return nvgEa01numFRot;
	}

	public ButtonList getBtlEa01Rot() {
		return btlEa01Rot;
	}

	public Panel getPnlDatas8() {
		return pnlDatas8;
	}

	public Label getLblDa02DtVctoIni8() {
		return lblDa02DtVctoIni8;
	}

	public Label getLblDa02DtVctoFim8() {
		return lblDa02DtVctoFim8;
	}

	public TextFieldData getTxtDtEmisIniRot() {
		return txtDtEmisIniRot;
	}

	public TextFieldData getTxtDtEmisFimRot() {
		return txtDtEmisFimRot;
	}

	public Label getLblDa10idmcheque3() {
		return lblDa10idmcheque3;
	}

	public TextFieldArquivo getTxtAb15rotIdm() {
		return txtAb15rotIdm;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public ComboBox getCmbEa01operOS() {
		return cmbEa01operOS;
	}

	public ComboBox getCmbEa01tipooperOS() {
		return cmbEa01tipooperOS;
	}

	public Panel getPnlControleAa80() {
		return pnlControleAa80;
	}

	public Label getLabelCodigoIni() {
		return labelCodigoIni;
	}

	public TextFieldNavegacao getNvgAb80Ios() {
		return nvgAb80Ios;
	}

	public Label getLabelCodigoFin() {
		return labelCodigoFin;
	}

	public TextFieldNavegacao getNvgAb80Fos() {
		return nvgAb80Fos;
	}

	public ButtonList getBtlAb80os() {
		return btlAb80os;
	}

	public Label getLblAa80naIos() {
		return lblAa80naIos;
	}

	public Label getLblAa80naFos() {
		return lblAa80naFos;
	}

	public Panel getPanel6() {
		return panel6;
	}

	public Panel getPanel9() {
		return panel9;
	}

	public TextFieldNavegacao getNvgAb15Ios() {
		return nvgAb15Ios;
	}

	public Label getLblAb15DescrIos() {
		return lblAb15DescrIos;
	}

	public ButtonList getBtlAb15os() {
		return btlAb15os;
	}

	public TextFieldNavegacao getNvgAb15Fos() {
		return nvgAb15Fos;
	}

	public Label getLblAb15DescrFos() {
		return lblAb15DescrFos;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel4() {
		return label4;
	}

	public Panel getPanel7() {
		return panel7;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel6() {
		return label6;
	}

	public TextFieldInteger getTxtNumDocIniOS() {
		return txtNumDocIniOS;
	}

	public TextFieldInteger getTxtNumDocFinOS() {
		return txtNumDocFinOS;
	}

	public Panel getPnlDatas4() {
		return pnlDatas4;
	}

	public Label getLblDa02DtVctoIni4() {
		return lblDa02DtVctoIni4;
	}

	public Label getLblDa02DtVctoFim4() {
		return lblDa02DtVctoFim4;
	}

	public TextFieldData getTxtDtEmisIniOS() {
		return txtDtEmisIniOS;
	}

	public TextFieldData getTxtDtEmisFimOS() {
		return txtDtEmisFimOS;
	}

	public Panel getPnlDatas() {
		return pnlDatas;
	}

	public Label getLblDa02DtVctoIni() {
		return lblDa02DtVctoIni;
	}

	public TextFieldData getTxtDtESIniOS() {
		return txtDtESIniOS;
	}

	public Label getLblDa02DtVctoFim() {
		return lblDa02DtVctoFim;
	}

	public TextFieldData getTxtDtESFinOS() {
		return txtDtESFinOS;
	}

	
	
	public ControleDeNavegacao getControleAb15Doc() {
		return controleAb15Doc;
	}

	public ControleDeNavegacao getControleEa01numIDoc() {
		return controleEa01numIDoc;
	}

	public ControleDeNavegacao getControleEa01numFDoc() {
		return controleEa01numFDoc;
	}

	public ControleDeNavegacao getControleAb15Fat() {
		return controleAb15Fat;
	}

	public ControleDeNavegacao getControleEa01numIFat() {
		return controleEa01numIFat;
	}

	public ControleDeNavegacao getControleEa01numFFat() {
		return controleEa01numFFat;
	}

	public ControleDeNavegacao getControleAb15Rot() {
		return controleAb15Rot;
	}

	public Label getLblDa10idmcheque4() {
		return lblDa10idmcheque4;
	}

	public TextFieldArquivo getTxtIDMDocumento() {
		return txtIDMDocumento;
	}

	public Panel getPnlDatas9() {
		return pnlDatas9;
	}

	public Label getLblDa02DtVctoIni9() {
		return lblDa02DtVctoIni9;
	}

	public TextFieldData getTxtDtESIniDoc() {
		return txtDtESIniDoc;
	}

	public Label getLblDa02DtVctoFim9() {
		return lblDa02DtVctoFim9;
	}

	public TextFieldData getTxtDtESFinDoc() {
		return txtDtESFinDoc;
	}

	public SRFBO getSrfBo() {
		return srfBo;
	}

	public ControleDeNavegacao getControleEa01numIRot() {
		return controleEa01numIRot;
	}

	public ControleDeNavegacao getControleEa01numFRot() {
		return controleEa01numFRot;
	}

	public ControleDeNavegacao getControleAb80IniOS() {
		return controleAb80IniOS;
	}

	public ControleDeNavegacao getControleAb80FinOS() {
		return controleAb80FinOS;
	}

	public Label getLabel1() {
		return label1;
	}

	public ComboBox getCmbEmisRotulo() {
		return cmbEmisRotulo;
	}

	public ControleDeNavegacao getControleAb15IniOS() {
		return controleAb15IniOS;
	}

	public ControleDeNavegacao getControleAb15FinOS() {
		return controleAb15FinOS;
	}

	/**
	 * Returns the list filled by the latest print run. It is null until the first run.
	 */
	public List<Long> getIdsEmitidos() {
		return idsEmitidos;
	}

	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}

	public Aa131DAO getAa131Dao() {
		return aa131Dao;
	}

	public Ea01DAO getEa01Dao() {
		return ea01Dao;
	}

	/**
	 * Returns chkReimprimirDoc, the same box as getChkReimprimirDoc.
	 */
	public CheckBox getChkReimprimir() {
		return chkReimprimirDoc;
	}

	public Ea01BO getEa01bo() {
		return ea01bo;
	}

	public int getCampoDocQtde() {
		return campoDocQtde;
	}

	public int getCampoPesoBruto() {
		return campoPesoBruto;
	}

	public Panel getPanel8() {
		return panel8;
	}

	public RadioButton getRdoSeqDoc() {
		return rdoSeqDoc;
	}

	public RadioButton getRdoCodDoc() {
		return rdoCodDoc;
	}

	public RadioButton getRdoDescrDoc() {
		return rdoDescrDoc;
	}

	public Panel getPnlCriteriosSelecao2() {
		return pnlCriteriosSelecao2;
	}

	public PanelCriterio getPnlCriterioItemRot() {
		return pnlCriterioItemRot;
	}

	public Ab03DAO getAb03Dao() {
		return ab03Dao;
	}

	/**
	 * Holds the service-order ids of the last tab-3 run, or the empty list set up in
	 * initComponents.
	 */
	public List<Long> getEa01s() {
		return ea01s;
	}

	public Panel getPnlDatas2() {
		return pnlDatas2;
	}

	public Panel getPnlDatas3() {
		return pnlDatas3;
	}

	public Panel getPanel10() {
		return panel10;
	}

	public Label getLabel9() {
		return label9;
	}

	public TextFieldNavegacao getNvgAb15laudo() {
		return nvgAb15laudo;
	}

	public Label getLblAb15nomeLaudo() {
		return lblAb15nomeLaudo;
	}

	public Panel getPnlDatas10() {
		return pnlDatas10;
	}

	public Label getLblDa02DtVctoIni10() {
		return lblDa02DtVctoIni10;
	}

	public Label getLblDa02DtVctoFim10() {
		return lblDa02DtVctoFim10;
	}

	public TextFieldNavegacao getNvgEa01numILaudo() {
		return nvgEa01numILaudo;
	}

	public TextFieldNavegacao getNvgEa01numFLaudo() {
		return nvgEa01numFLaudo;
	}

	public ButtonList getBtlEa01Laudo() {
		return btlEa01Laudo;
	}

	public ControleDeNavegacao getControleAb15Laudo() {
		return controleAb15Laudo;
	}

	public ControleDeNavegacao getControleEa01numILaudo() {
		return controleEa01numILaudo;
	}

	public ControleDeNavegacao getControleEa01numFLaudo() {
		return controleEa01numFLaudo;
	}

	public Panel getPnlDatas11() {
		return pnlDatas11;
	}

	public Label getLblDa02DtVctoIni11() {
		return lblDa02DtVctoIni11;
	}

	public Label getLblDa02DtVctoFim11() {
		return lblDa02DtVctoFim11;
	}

	public TextFieldData getTxtDtEmisIniLaudo() {
		return txtDtEmisIniLaudo;
	}

	public TextFieldData getTxtDtEmisFimLaudo() {
		return txtDtEmisFimLaudo;
	}

	public Label getLblDa10idmcheque5() {
		return lblDa10idmcheque5;
	}

	public TextFieldArquivo getTxtLaudoIdm() {
		return txtLaudoIdm;
	}

	public Panel getPanel11() {
		return panel11;
	}

	public RadioButton getRdoOrdemDocNumero() {
		return rdoOrdemDocNumero;
	}

	public RadioButton getRdoOrdemDocTransportadoraNumero() {
		return rdoOrdemDocTransportadoraNumero;
	}

	public Panel getPnlEmail() {
		return pnlEmail;
	}

	public Label getLabel10() {
		return label10;
	}

	public TextFieldNavegacao getNvgRemetente() {
		return nvgRemetente;
	}

	public Button getBtnEnviarEmail() {
		return btnEnviarEmail;
	}

	public ComboBox getCmbEmailPor() {
		return cmbEmailPor;
	}

	/**
	 * The record passed to the constructor, or null for the constructors that take no record.
	 */
	public Ea01 getEa01() {
		return ea01;
	}

	public CheckBox getChkSomenteAprovados() {
		return chkSomenteAprovados;
	}

	public CheckBox getChkImprBoletos() {
		return chkImprBoletos;
	}

	public Label getLabel11() {
		return label11;
	}

	public TextFieldNavegacao getNvgAb15viapgto() {
		return nvgAb15viapgto;
	}

	public Label getLblAb15nomeViapgto() {
		return lblAb15nomeViapgto;
	}

	public ControleDeNavegacao getControleAb15viapgto() {
		return controleAb15viapgto;
	}

	public ControleDeNavegacao getControleAa48Doc() {
		return controleAa48Doc;
	}

	/**
	 * After isTarefaValida, the user's sender ids. Before that, the -1 placeholder list if
	 * initComponents found none.
	 */
	public List<Long> getAa48ids() {
		return aa48ids;
	}

	public Ea013DAO getEa013Dao() {
		return ea013Dao;
	}

	

}
