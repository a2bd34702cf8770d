/*
 * Shows a modal dialog for cancelling one issued sales document, chosen as the last fiscal coupon
 * (ECF, SAT or NFC-e), a receipt, an NF-e or an NFS-e. initComponents builds an absolute layout,
 * loads the configured document definitions and enables a radio button for each definition it
 * finds; windowLoad then preselects one from the configured closing print form. The cancel button
 * checks the date, situation, reason and document kind, then finds the Ea01 from the fiscal
 * printer, the SAT serial or the number field, and asks for confirmation. cancelaDocumento runs
 * the printer or SAT cancellation and the business-object cancellation inside a worker thread. All
 * four radio buttons share controleEa01num, whose filter depends on the selected kind, so every
 * change of selection clears the chosen number.
 */
package sam.cliente.swing.tarefas.spv;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import net.sf.jasperreports.engine.JasperPrint;

import sam.business.ecf.ECFFactory;
import sam.business.ecf.ImpressoraFiscal;
import sam.business.ecf.RetornoECF;
import sam.business.spv.SPV0202P1P3BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab15DAO;
import sam.dao.cgs.Ab18DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.srf.Ea01DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.ReportUtils;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.util.StringUtils;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab19;
import sam.vo.scf.Da10;
import sam.vo.spv.SPVConfig;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea012;

public class SPV0202P1P3 extends TelaProcesso {

	private Label lblBa10data5;
	private TextFieldData txtEa01cancdata;
	private Label label40;
	private TextFieldNavegacao nvgEa01sitDoc;
	private Label lblAb19descrsitdoc;
	private Label lblEa01cancmotivo;
	private TextFieldNavegacao nvgEa01cancmotivo;
	private Label labelCb01condpagto2;
	private Label lblAb81eendereco2;
	private TextFieldString txtEa01cancobs;
	private Button btnCancelar;
	private RadioButton rdoUltimoCupom;
	private Label label1;
	private Label label7;
	private TextFieldNavegacao nvgAb15codigo;
	private Label lblAb15nome;
	private Panel panel1;
	private Label labelCb06doc;
	private TextFieldNavegacao nvgEa01num;
	private RadioButton rdoNFSe;
	private RadioButton rdoNFe;
	private RadioButton rdoRecibo;
	
	/**
	 * Navigation over Ea01 by document number; getWhereNavegacao reads the radio buttons on each
	 * lookup to pick the document type it filters by.
	 */
	private ControleDeNavegacao controleEa01num;
	private ControleDeNavegacao controleEa01cancmotivo;
	private ControleDeNavegacao controleEa01sitdoc;
	private ControleDeNavegacao controleAb15codigo;

	private Ea01DAO ea01Dao;
	private Ab15DAO ab15dao;
	private Ab18DAO ab18dao;
	/**
	 * Document definitions resolved from the configured codes in initComponents; each stays null
	 * when its code is null, empty or not found, and then its radio button is not enabled and
	 * windowLoad will not select it.
	 */
	private Ab18 ab18CupomFiscal;
	private Ab18 ab18Recibo;
	private Ab18 ab18NFe;
	private Ab18 ab18NFSe;
	
	/**
	 * Index of the Ea01 value slot that holds the document total, read from parameter
	 * CAMPOTOTALGERAL of CAS; the confirmation message reads the amount through it. initComponents
	 * throws when it is missing, so a built dialog always has it.
	 */
	private Decimal campoTotalGeral;
	private Da10 da10;
	private SPVConfig config;
	
	
	/**
	 * initComponents runs before the modal and resizable settings, and the title set here replaces
	 * the one set inside initComponents.
	 */
	public SPV0202P1P3(Dialog parent, Da10 da10, SPVConfig config){
		super(parent);
		this.config = config;
		this.da10 = da10;
		initComponents();
		
		setModal(true);
		setResizable(false);
		setTitle("SPV0202P1P3 - Cancelar Documento");
	}

	/**
	 * Builds the components with fixed bounds, then loads DAOs, parameters and document
	 * definitions, and wires the four navigation controls. A missing CAMPOTOTALGERAL parameter
	 * aborts construction with a ValidacaoException.
	 */
	protected void initComponents () {

		lblBa10data5 = new Label();
		txtEa01cancdata = new TextFieldData();
		label40 = new Label();
		nvgEa01sitDoc = new TextFieldNavegacao();
		lblAb19descrsitdoc = new Label();
		lblEa01cancmotivo = new Label();
		nvgEa01cancmotivo = new TextFieldNavegacao();
		labelCb01condpagto2 = new Label();
		lblAb81eendereco2 = new Label();
		txtEa01cancobs = new TextFieldString();
		btnCancelar = new Button();
		rdoUltimoCupom = new RadioButton();
		label1 = new Label();
		label7 = new Label();
		nvgAb15codigo = new TextFieldNavegacao();
		lblAb15nome = new Label();
		panel1 = new Panel();
		labelCb06doc = new Label();
		nvgEa01num = new TextFieldNavegacao();
		rdoNFSe = new RadioButton();
		rdoNFe = new RadioButton();
		rdoRecibo = new RadioButton();
	
		setTitle("Cancelar Documento de Venda");
		Container contentPane = getContentPane();
		// Null layout: each component below is placed by setBounds, so the preferred size of the
		// pane has to be computed by hand further down.
		contentPane.setLayout(null);
	
		lblBa10data5.setText("Data");
		contentPane.add(lblBa10data5);
		lblBa10data5.setBounds(11, 49, 23, 14);
		contentPane.add(txtEa01cancdata);
		txtEa01cancdata.setBounds(65, 43, 99, 20);
	
		label40.setText("Situa\u00e7\u00e3o");
		contentPane.add(label40);
		label40.setBounds(175, 49, 44, 14);
	
		nvgEa01sitDoc.setMaxLength(2);
		contentPane.add(nvgEa01sitDoc);
		nvgEa01sitDoc.setBounds(220, 43, 45, 20);
	
		lblAb19descrsitdoc.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb19descrsitdoc);
		lblAb19descrsitdoc.setBounds(267, 43, 231, 20);
	
		lblEa01cancmotivo.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblEa01cancmotivo);
		lblEa01cancmotivo.setBounds(117, 73, 381, 20);
	
		nvgEa01cancmotivo.setMaxLength(3);
		// On leaving the reason field, its description is copied into the fiscal note field; see
		// nvgEa01cancmotivoFocusLost.
		nvgEa01cancmotivo.addFocusListener(new FocusAdapter() {
	
			public void focusLost(FocusEvent e) {
				nvgEa01cancmotivoFocusLost(e);
			}
		});
	
		contentPane.add(nvgEa01cancmotivo);
		nvgEa01cancmotivo.setBounds(65, 73, 50, 20);
	
		labelCb01condpagto2.setText("Motivo");
		contentPane.add(labelCb01condpagto2);
		labelCb01condpagto2.setBounds(11, 79, 34, 14);
	
		lblAb81eendereco2.setText("Obs Fiscal");
		contentPane.add(lblAb81eendereco2);
		lblAb81eendereco2.setBounds(11, 108, 52, 14);
	
		txtEa01cancobs.setMaxLength(60);
		contentPane.add(txtEa01cancobs);
		txtEa01cancobs.setBounds(65, 101, 433, 21);
	
		btnCancelar.setText("Cancelar Documento");
		btnCancelar.setMnemonic('C');
		btnCancelar.addActionListener(new ActionListener() {
	
			public void actionPerformed(ActionEvent e) {
				btnCancelarActionPerformed(e);
			}
		});
	
		contentPane.add(btnCancelar);
		btnCancelar.setBounds(339, 181, 160, 30);
	
		rdoUltimoCupom.setText("\u00daltimo Cupom Fiscal / SAT / NFC-e");
		rdoUltimoCupom.addItemListener(new ItemListener() {
	
			public void itemStateChanged(ItemEvent e) {
				rdoUltimoCupomItemStateChanged(e);
			}
		});
	
		contentPane.add(rdoUltimoCupom);
		// Sized by its preferred size so the full label text fits at the fixed origin.
		rdoUltimoCupom.setBounds(new Rectangle(new Point(10, 14), rdoUltimoCupom.getPreferredSize()));
	
		label1.setText("<html>Tipo de documento utilizado para identificar a retirada do caixa entregue ao cliente.<br>Se n\u00e3o informado, n\u00e3o ser\u00e1 feito o lan\u00e7amento (retirada) no caixa (tesouraria).</html>");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(11, 150), label1.getPreferredSize()));
	
		label7.setText("Tipo Doc.");
		contentPane.add(label7);
		label7.setBounds(11, 135, 50, 14);
	
		nvgAb15codigo.setMaxLength(5);
		contentPane.add(nvgAb15codigo);
		nvgAb15codigo.setBounds(65, 129, 65, 20);
	
		lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb15nome);
		lblAb15nome.setBounds(133, 129, 143, 20);
	
		panel1.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		panel1.setLayout(null);
	
		labelCb06doc.setText("N\u00famero");
		panel1.add(labelCb06doc);
		labelCb06doc.setBounds(165, 11, 37, 14);
	
		nvgEa01num.setNavegacaoIsInteger(true);
		// Initial text of nine zeros, matching the 0 to 999999999 range set on the integer field
		// later in initComponents.
		nvgEa01num.setText("000000000");
		panel1.add(nvgEa01num);
		nvgEa01num.setBounds(206, 7, 95, 20);
	
		rdoNFSe.setText("NFS-e");
		rdoNFSe.addItemListener(new ItemListener() {
	
			public void itemStateChanged(ItemEvent e) {
				rdoNFSeItemStateChanged(e);
			}
		});
	
		panel1.add(rdoNFSe);
		rdoNFSe.setBounds(110, 9, 47, 18);
	
		rdoNFe.setText("NF-e");
		rdoNFe.addItemListener(new ItemListener() {
	
			public void itemStateChanged(ItemEvent e) {
				rdoNFeItemStateChanged(e);
			}
		});
	
		panel1.add(rdoNFe);
		rdoNFe.setBounds(62, 9, 41, 18);
	
		rdoRecibo.setText("Recibo");
		rdoRecibo.addItemListener(new ItemListener() {
	
			public void itemStateChanged(ItemEvent e) {
				rdoReciboItemStateChanged(e);
			}
		});
	
		panel1.add(rdoRecibo);
		rdoRecibo.setBounds(6, 9, 50, 18);
	
		// The panel has no layout manager, so its size is the farthest right and bottom edge of
		// its children plus the right and bottom insets. With the bounds above, nvgEa01num gives
		// the largest edges: 206+95=301 wide and 7+20=27 high.
		Dimension d = new Dimension();
		for (int i = 0; i < panel1.getComponentCount(); i++) {
			Rectangle bounds = panel1.getComponent(i).getBounds();
			d.width = Math.max(bounds.x + bounds.width, d.width);
			d.height = Math.max(bounds.y + bounds.height, d.height);
		}
		Insets insets = panel1.getInsets();
		d.width += insets.right;
		d.height += insets.bottom;
		panel1.setMinimumSize(d);
		panel1.setPreferredSize(d);
	
		contentPane.add(panel1);
		panel1.setBounds(194, 3, 307, 33);
	
		// Same computation for the content pane; panel1 alone pushes the width to at least
		// 194+307=501 and the button the height to at least 181+30=211, before insets.
		d = new Dimension();
		for (int i = 0; i < contentPane.getComponentCount(); i++) {
			Rectangle bounds = contentPane.getComponent(i).getBounds();
			d.width = Math.max(bounds.x + bounds.width, d.width);
			d.height = Math.max(bounds.y + bounds.height, d.height);
		}
		Insets insets1 = contentPane.getInsets();
		d.width += insets1.right;
		d.height += insets1.bottom;
		contentPane.setMinimumSize(d);
		contentPane.setPreferredSize(d);
		// pack must come after the preferred size is set, otherwise the dialog would be packed to
		// the null-layout default.
		pack();
		setLocationRelativeTo(getOwner());
	
		// Grouping makes the four kinds mutually exclusive, so at most one is selected when the
		// cancel button reads them.
		ButtonGroup grupo = new ButtonGroup();
		grupo.add(rdoUltimoCupom);
		grupo.add(rdoNFSe);
		grupo.add(rdoNFe);
		grupo.add(rdoRecibo);
		
		ea01Dao = RootDAO.factory.getEa01DAO();
		ab15dao = RootDAO.factory.getAb15DAO();
		ab18dao = RootDAO.factory.getAb18DAO();
		
		Ab01DAO ab01DAO = RootDAO.factory.getAb01DAO();
		// Read once here; a null result stops construction right below.
		campoTotalGeral = ab01DAO.findOneDecimalByCcp("CAMPOTOTALGERAL", "CAS");
		
		if(campoTotalGeral == null)
			throw new ValidacaoException("Parâmetro CAMPOTOTALGERAL - CAS não encontrado.");		
		
		String pcdCupomFiscal = 	config.getCodigoPCDCupomFiscal();
		String pcdRecibo = 			config.getCodigoPCDRecibo();
		String pcdNFe = 			config.getCodigoPCDNFe();
		String pcdNFSe = 			config.getCodigoPCDNFSe();
		
		// Codes that are null or empty are skipped, leaving the matching definition null.
		if(pcdCupomFiscal != null && pcdCupomFiscal.length() > 0)
			ab18CupomFiscal = ab18dao.findByUniqueKey(pcdCupomFiscal);
		
		if(pcdRecibo != null && pcdRecibo.length() > 0)
			ab18Recibo = ab18dao.findByUniqueKey(pcdRecibo);
		
		if(pcdNFe != null && pcdNFe.length() > 0)
			ab18NFe = ab18dao.findByUniqueKey(pcdNFe);
		
		if(pcdNFSe != null && pcdNFSe.length() > 0)
			ab18NFSe = ab18dao.findByUniqueKey(pcdNFSe);
		
		if(ab18CupomFiscal != null)
			rdoUltimoCupom.setHabilitado(true);
		if(ab18Recibo != null)
			rdoRecibo.setHabilitado(true);
		if(ab18NFe != null)
			rdoNFe.setHabilitado(true);
		if(ab18NFSe != null)
			rdoNFSe.setHabilitado(true);
		
		// The number field accepts integers from 0 to 999999999, nine digits, as in the initial
		// text.
		nvgEa01num.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
		// Joins Ab15, Ab80 and Aa80 so the filter and lookups can use document-type and entity
		// columns.
		controleEa01num = new ControleDeNavegacao(Ea01.class, "INNER JOIN Ab15 ON ea01tipo = ab15id " +
				"INNER JOIN Ab80 ON ea01ent = ab80id INNER JOIN Aa80 ON ab80ent = aa80id"){
			// Uses the definition of the selected receipt, NF-e or NFS-e option; with the
			// last-coupon option, or with no option selected, no definition is picked and ab15id
			// stays null. A definition without a document type also leaves it null.
			public ParametrosWhere getWhereNavegacao(Integer param) {
				Ab18 a = null;
				
				if (rdoRecibo.isSelected())
					a = ab18Recibo;
				else if (rdoNFe.isSelected())
					a = ab18NFe;
				else if ( rdoNFSe.isSelected())
					a = ab18NFSe;
				
				Long ab15id = null;
				if(a != null)
					ab15id = (a.getAb15ByAb18doctipo() != null ? a.getAb15ByAb18doctipo().getValorId() :null);
				
				// Restricts to documents of that type with ea01oper = 1 that are not cancelled,
				// have no ea01atreldata, and have both approval and unblock dates, plus the
				// standard company filter.
				return ParametrosWhere.createWhere(
					"ea01tipo = :ab15id AND ea01oper = 1 AND ea01cancdata IS NULL AND ea01atreldata IS NULL " +
						"AND ea01aprovdata IS NOT NULL AND ea01dtdesbloq IS NOT NULL " +
						RootDAO.getWherePadrao("And", Ea01.class, 0L),"ab15id",ab15id);
						
			}
		};
		controleEa01num.adicionaComponente(nvgEa01num, "ea01num");		
		// Cancellation reasons are Ab19 rows of group 15, with the company filter.
		controleEa01cancmotivo = new ControleDeNavegacao(Ab19.class){
				public ParametrosWhere getWhereNavegacao(Integer param) {
					return ParametrosWhere.createWhere("ab19grupo = 15 " + RootDAO.getWhereEmpresa("AND", Ab19.class, 0L));
				}				
		
		};
		controleEa01cancmotivo.adicionaComponente(nvgEa01cancmotivo, "ab19codigo");
		controleEa01cancmotivo.adicionaComponente(lblEa01cancmotivo, "ab19descr");		
		// Document situations are Ab19 rows of group 4, with the standard filter.
		controleEa01sitdoc = new ControleDeNavegacao(Ab19.class){
				public ParametrosWhere getWhereNavegacao(Integer param) {
					return ParametrosWhere.createWhere("ab19grupo = 4 " + RootDAO.getWherePadrao("AND", Ab19.class, 0L));
				}
		};
		controleEa01sitdoc.adicionaComponente(nvgEa01sitDoc, "ab19codigo");
		controleEa01sitdoc.adicionaComponente(lblAb19descrsitdoc, "ab19descr");
	
		controleAb15codigo = new ControleDeNavegacao(Ab15.class);
		controleAb15codigo.adicionaComponente(nvgAb15codigo, "ab15codigo");
		controleAb15codigo.adicionaComponente(lblAb15nome, "ab15nome");
		
		// Presets the cash withdrawal document type from parameter TIPODOCCANCVENDA of SPV when
		// the code resolves to an Ab15; otherwise the field starts empty.
		String cdTipoCancVenda = ab01DAO.findOneStringByCcp("TIPODOCCANCVENDA", "SPV");
		if(cdTipoCancVenda != null){
			Ab15 ab15 = ab15dao.findByUniqueKey(cdTipoCancVenda);
			if(ab15 != null)
				controleAb15codigo.setObjetoIdTextFieldNavegacao(ab15.getValorId());
		}
		
		// The cancellation date defaults to the current date and time.
		txtEa01cancdata.setValor(new Date());
	}
	
	/**
	 * Maps the configured closing print form to a default kind: 2 gives the last coupon, 0 or 1
	 * the receipt, 3 NF-e and 4 NFS-e, each only when its definition was found. Any other value,
	 * or a missing definition, leaves nothing selected, and the cancel button then warns.
	 */
	@Override
	protected void windowLoad() {
	
		if (config.getFormaImpressaoFechamento().equals(2) && ab18CupomFiscal != null )
			rdoUltimoCupom.setSelected(true);
		else if ((config.getFormaImpressaoFechamento().equals(0)||
				config.getFormaImpressaoFechamento().equals(1)) && ab18Recibo != null)
			rdoRecibo.setSelected(true);
		else if (config.getFormaImpressaoFechamento().equals(3) && ab18NFe != null)
			rdoNFe.setSelected(true);
		else if (config.getFormaImpressaoFechamento().equals(4) && ab18NFSe != null)
			rdoNFSe.setSelected(true);
	}
	
	/**
	 * The number filter depends on the selected kind, so a previously chosen document is cleared
	 * whenever the selection changes.
	 */
	private void rdoUltimoCupomItemStateChanged(ItemEvent e) {
		try {			
			controleEa01num.setObjetoIdTextFieldNavegacao(null);
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao escolher cupom fiscal.");
		}
	}

	private void rdoReciboItemStateChanged(ItemEvent e) {
		try {
			controleEa01num.setObjetoIdTextFieldNavegacao(null);
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao escolher recibo.");
		}
	}

	private void rdoNFeItemStateChanged(ItemEvent e) {
		try {
			controleEa01num.setObjetoIdTextFieldNavegacao(null);
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao escolher NFe.");
		}
	}

	private void rdoNFSeItemStateChanged(ItemEvent e) {
		try {
			controleEa01num.setObjetoIdTextFieldNavegacao(null);
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao escolher NFSe.");
		}
	}

	/**
	 * Copies the reason description into the fiscal note, cut to the first 60 characters to match
	 * that field's maximum length; a 75-character description keeps characters 0 to 59. A null
	 * description clears the note, and any text typed there before is overwritten.
	 */
	private void nvgEa01cancmotivoFocusLost(FocusEvent e) {
		try {
			if (controleEa01cancmotivo.getObjeto() != null) {
				Ab19 ab19 = (Ab19)controleEa01cancmotivo.getObjeto();
				txtEa01cancobs.setValor(ab19.getAb19descr() != null ? (ab19.getAb19descr().length() > 60 ? ab19.getAb19descr().substring(0, 60) : ab19.getAb19descr() ) : null);
			}
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao sair foco do motivo do cancelamento.");
		}
	}

	/**
	 * Checks the inputs in screen order and moves focus to the first missing one. It then locates
	 * the Ea01 to cancel, confirms with the user and delegates to cancelaDocumento.
	 * ValidacaoException becomes a warning; any other exception goes to TelaErro.
	 */
	private void btnCancelarActionPerformed(ActionEvent e) {
	
		try {
			if (txtEa01cancdata.getValorDate() == null) {
				Mensagem.exibirMensagem("Necessário informar a data do cancelamento.", TipoMensagem.INFORMATION);
				txtEa01cancdata.requestFocus();
				return;
			}
			if (controleEa01sitdoc.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar a situação do documento.", TipoMensagem.INFORMATION);
				nvgEa01sitDoc.requestFocus();
				return;
			}
			if (controleEa01cancmotivo.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar o motivo do cancelamento.", TipoMensagem.INFORMATION);
				nvgEa01cancmotivo.requestFocus();
				return;
			}
			// Reached when no definition was configured for the preselected form and the user
			// picked nothing.
			if (!rdoUltimoCupom.isSelected() && !rdoRecibo.isSelected() && !rdoNFe.isSelected() && !rdoNFSe.isSelected()) {
				Mensagem.exibirMensagem("Não foi escolhida nenhuma opção de documento, verifique configurações.", TipoMensagem.INFORMATION);
				return;
			}
			ImpressoraFiscal impressoraFiscal = null;
			Ea01 ea01 = null;
			// Last coupon: the document is located from the device state, not from the number
			// field.
			if (rdoUltimoCupom.isSelected()) {				
				try {
					setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
					
					// The document type comes from the coupon definition; without it the system
					// record cannot be matched.
					Ab15 ab15 = ab18CupomFiscal.getAb15ByAb18doctipo();
	
					if (ab15 == null)
						throw new ValidacaoException("Não foi encontrado tipo de documento no PCD para cupom fiscal.");
					
					String tecnologiaCupomFiscal = config.getTecnologiaCupomFiscal();
					if(tecnologiaCupomFiscal == null)
						throw new ValidacaoException("Tecnologia para Cupom Fiscal não definida no SPVConfig.xml ou função não permitida.");
					
					// Any technology other than SAT is treated as a fiscal printer, and its serial
					// number and last COO identify the coupon. The impressoraFiscal obtained here
					// is passed on, and its non-null value later tells cancelaDocumento to use the
					// printer path.
					if(!tecnologiaCupomFiscal.equals("SAT Multitec")){
						impressoraFiscal = ECFFactory.getInstance().getImpressoraFiscal(tecnologiaCupomFiscal);	
						RetornoECF retornoSerie = impressoraFiscal.getNumeroSerie();
						String numeroSerie = (String)retornoSerie.getValorRetorno();
						
						// Whitespace is trimmed from the serial number before it is used as a
						// lookup key.
						if (numeroSerie != null && numeroSerie.toString().trim().length() > 0)
							numeroSerie = numeroSerie.toString().trim();
						
						RetornoECF retornoNumeroCoo = impressoraFiscal.getNumeroCupom();
						Integer numeroCoo = (Integer)retornoNumeroCoo.getValorRetorno();
						
						// Any message returned with the COO stops the action with that message as
						// a warning.
						if (retornoNumeroCoo != null && retornoNumeroCoo.getMensagens() != null &&
								retornoNumeroCoo.getMensagens().length() > 0){
							Mensagem.exibirMensagem(retornoNumeroCoo.getMensagens(), TipoMensagem.WARNING);
							return;
						}				
						// Looks up by type, COO and serial; the method name indicates that the
						// largest id wins among several matches.
						ea01 = ea01Dao.findByTipoNumeroEcfSerieMaiorId(ab15.getAb15id(), numeroCoo, numeroSerie);
						if (ea01 == null) {
							String msg = "Último Cupom Fiscal não foi encontrado no sistema para ser cancelado.";
							
							throw new ValidacaoException(msg);
						}
						
					}else{
						// SAT path: impressoraFiscal stays null. The last document of the type is
						// taken, narrowed to the configured SAT serial when one is set.
						String msgSAT = "Último Cupom Fiscal não foi encontrado no sistema para ser cancelado.";
						
						if(config.getnSerieSAT() != null)
							ea01 = ea01Dao.findByTipoEcfSerieMaiorId(ab15.getAb15id(), config.getnSerieSAT());
						else
							ea01 = ea01Dao.findByTipoMaiorId(ab15.getAb15id()); 
	
						if(ea01 == null)
							throw new ValidacaoException(msgSAT + "\nVerifique tipo de documento e Núm. Série do SAT.");
					}
					
				} finally {
					// In finally, so the wait cursor is reset even when a lookup throws.
					setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				}
	
			} else {
				// Receipt, NF-e and NFS-e take the document chosen in the number navigation field.
				ea01 = (Ea01) controleEa01num.getObjeto();
				if (ea01 == null) {
					throw new ValidacaoException("Documento não encontrado ou não informado para ser cancelado.");
				}
			}
	
			// The confirmation shows the kind, the number adjusted to 9 positions, the issue date
			// as dd/MM/yyyy and the total from slot campoTotalGeral formatted as #,##0.00. For
			// example 1234.5 shows as 1,234.50, or 1.234,50 under a locale with comma decimals.
			// Any answer other than Yes leaves the dialog open with nothing changed.
			if (Mensagem.exibirMensagem("Deseja cancelar o "+
					(rdoUltimoCupom.isSelected()?"Cupom Fiscal " :
						(rdoRecibo.isSelected()?"Recibo ":
							(rdoNFe.isSelected()?"NF-e":"NFS-e")))+
							StringUtils.ajustarCampo(ea01.getEa01num(),9) + " de " +
							new SimpleDateFormat("dd/MM/yyyy").format(ea01.getEa01dtemis()) +
							" no valor de " +
							new DecimalFormat("#,##0.00").format(ea01.getValor(campoTotalGeral.intValue())) +" ?", TipoMensagem.QUESTION) == JOptionPane.YES_OPTION) {
	
				// Returns whatever the worker stored as its result: the printer return, the NFC-e
				// status return, or null on the SAT path.
				RetornoECF retorno = cancelaDocumento(ea01, impressoraFiscal);
				
				// Device messages are shown first as a warning, then the success message, and the
				// dialog closes.
				if(retorno != null && retorno.getMensagens() != null && retorno.getMensagens().length() > 0)
					Mensagem.exibirMensagem(retorno.getMensagens(), TipoMensagem.WARNING);
				
				Mensagem.exibirMensagem((rdoUltimoCupom.isSelected()?"Cupom Fiscal ":(rdoRecibo.isSelected()?"Recibo ":(rdoNFe.isSelected()?"NF-e":"NFS-e")))+ "cancelado com sucesso!");
				dispose();
			}
		} catch(ValidacaoException ve){
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao cancelar documento emitido.");
		}
	}
	
	/**
	 * Runs the cancellation inside a MultitecSwingThread that shows a progress message and passes
	 * its thread control to the business object. The device step comes first (printer cancel, or
	 * SAT cancel of the last sale), then the business cancellation with the dialog's date,
	 * situation, note, reason, withdrawal type and da10. After that the SAT path stores a zeroed
	 * copy and may print copies.
	 */
	private RetornoECF cancelaDocumento(final Ea01 ea01, final ImpressoraFiscal impressoraFiscal) throws Exception {
		
		MultitecSwingThread thread = new MultitecSwingThread("Aguarde...", false) {
			@Override
			public boolean execucao() throws Exception,	ThreadCanceladaException {
				
				String nomeDocumento = (rdoUltimoCupom.isSelected()?"Cupom Fiscal ":(rdoRecibo.isSelected()?"Recibo ":(rdoNFe.isSelected()?"NF-e":"NFS-e")));
				super.setMensagem("Executando cancelamento do " + nomeDocumento);
				
				SPV0202P1P3BO bo = ProcessoMultitec.factory.getSPV0202P1P3BO();
				bo.setControleThread(getControleThread());
				RetornoECF retorno = null;
				boolean criouNovoEa01 = false;
				// Bematech NFC-e needs its cancellation status checked and is flagged to the
				// business object.
				boolean isBemateNFCe = "Plataforma Bematech NFCe".equals(config.getTecnologiaCupomFiscal());
				try{
					if (rdoUltimoCupom.isSelected()) {
						if(impressoraFiscal != null){
							// For Bematech NFC-e, retorno is replaced by the status of the last
							// cancellation; any status other than 135 aborts with the code in the
							// message before the system record is touched.
							retorno = impressoraFiscal.cancelaCupom();
							if (isBemateNFCe) {
								retorno = impressoraFiscal.getStatusUltimoCancelamentoNFCe();
								String statusCanc = (String)retorno.getValorRetorno();
								
								if(statusCanc != null){
									Integer sinc = new Integer(statusCanc);
									if(!sinc.equals(135))
										throw new ValidacaoException("Cancelamento não efetuado.\nRejeição: " + sinc);
								}
							}
						}else{
							// SAT path: cancels the last sale through the SAT built from the
							// configuration, storing the CF-e under the configured path, and marks
							// that a cancellation record must be saved.
							ProcessoMultitec.factory
								.getSAT(config.getNomeDLLSAT(),config.getCodigoDeAtivacao(),
										config.getSignAC(),
										config.getNumeroCaixa(),
										config.getCNPJSoftwareHouse(),
										config.getAcessoSAT(),
										config.getnSerieSAT(),
										config.getVersaoDadosEntSAT(),
										config.getServidorSAT(),
										config.getPortaSAT())
								.cancelarUltimaVenda(ea01, config.getPathArmazenamentoCFeSAT());
	
							criouNovoEa01 = true;
						}
					}
					
					// The last argument is true only for a Bematech NFC-e coupon cancellation.
					bo.cancelarDocumento(ea01, txtEa01cancdata.getValorDate(), 
							(Ab19)controleEa01sitdoc.getObjeto(), 
							txtEa01cancobs.getValorString(), 
							(Ab19)controleEa01cancmotivo.getObjeto(), 
							(Ab15)controleAb15codigo.getObjeto(), 
							da10,
							isBemateNFCe && rdoUltimoCupom.isSelected());
	
	
					// Grava o CF-e de cancelamento do SAT como um novo documento zerado
					if(criouNovoEa01){
						// The copied head gets a null id and version 0, and its Ea012 the same, so
						// saveOrUpdate stores a new document rather than overwriting the cancelled
						// one. It takes the cancellation CF-e number and uses the cancellation key
						// as its access key. Value slots 0 to 129 are all set to zero.
						Ea01 ea = ea01Dao.clonarHead(ea01.getEa01id());
						ea.setEa01id(null);
						ea.setEa01versao(0);
						ea.setEa01num(ea01.getnCFeCanc());
						ea.setEa01chavenfe(ea.getEa01cancchave());
						for (int i = 0; i < 130; i++)
							ea.setValor(i, new Decimal(0));
						Ea012 ea012 = ea.getDadosAdicionaisEa012();
						ea012.setEa012id(null);
						ea012.setEa012versao(0);
						ea01Dao.saveOrUpdate(ea);
					}
					
					
					// A cancellation document is printed only on the SAT path, when a copy count
					// above zero and a non-empty report path are configured.
					if(rdoUltimoCupom.isSelected() && impressoraFiscal == null
							&& config.getNumeroCopiasIDMCancelamentoSAT() != null
							&& config.getNumeroCopiasIDMCancelamentoSAT().compareTo(0) > 0
							&& (config.getCaminhoNomeIDMCancelamentoSAT() != null && config.getCaminhoNomeIDMCancelamentoSAT().length() > 0)){

						super.setMensagem("Imprimindo Cancelamento SAT.");


						JasperPrint jasperPrintRetorno =
							ProcessoMultitec.factory.getSRF3001BO().criaDadosIDMDocumento(ea01.getEa01id()
									,config.getCaminhoNomeIDMCancelamentoSAT(),0,new ArrayList<JasperPrint>());
						
						// Prints the same JasperPrint once per configured copy; a count of 2
						// prints it twice on the configured printer.
						for(int i=0;i<config.getNumeroCopiasIDMCancelamentoSAT();i++){
							ReportUtils.imprimirJasperPrintByNomeImpressora(jasperPrintRetorno, config.getNomeImpressoraIDMSAT());
						}
					}
					
					// Only this branch stores retorno, and only the stored value reaches
					// btnCancelarActionPerformed.
					super.setRetornoDaExecucao(retorno);
					
					return true;
				}catch(ValidacaoException va){
					if(isBemateNFCe && rdoUltimoCupom.isSelected()){
						retorno = impressoraFiscal.getStatusUltimoCancelamentoNFCe();
						String statusCanc = (String)retorno.getValorRetorno();
						
						if(statusCanc != null){
							Integer stcanc = new Integer(statusCanc);
							if(stcanc.equals(135)){
	
								bo.cancelarDocumento(ea01, txtEa01cancdata.getValorDate(), 
										(Ab19)controleEa01sitdoc.getObjeto(), 
										txtEa01cancobs.getValorString(), 
										(Ab19)controleEa01cancmotivo.getObjeto(), 
										(Ab15)controleAb15codigo.getObjeto(),
										da10,
										isBemateNFCe);
								
								return true;
							}else{
								throw new ValidacaoException("Cancelamento não efetuado.\nRejeição: " + stcanc);
							}
						}
	
						throw va;
					}else{
						throw va;
					}
				}
			}
		};
		// Starts the worker; the return value is what execucao stored through
		// setRetornoDaExecucao.
		thread.iniciaExecucao();
		return (RetornoECF) thread.getRetornoDaExecucao();
	}

	/**
	 * Plain accessors for the components, controls, DAOs and state built in initComponents; each
	 * returns the field unchanged.
	 */
	public Label getLblBa10data5() {
		return lblBa10data5;
	}

	public TextFieldData getTxtEa01cancdata() {
		return txtEa01cancdata;
	}

	public Label getLabel40() {
		return label40;
	}

	public TextFieldNavegacao getNvgEa01sitDoc() {
		return nvgEa01sitDoc;
	}

	public Label getLblAb19descrsitdoc() {
		return lblAb19descrsitdoc;
	}

	public Label getLblEa01cancmotivo() {
		return lblEa01cancmotivo;
	}

	public TextFieldNavegacao getNvgEa01cancmotivo() {
		return nvgEa01cancmotivo;
	}

	public Label getLabelCb01condpagto2() {
		return labelCb01condpagto2;
	}

	public Label getLblAb81eendereco2() {
		return lblAb81eendereco2;
	}

	public TextFieldString getTxtEa01cancobs() {
		return txtEa01cancobs;
	}

	public Button getBtnCancelar() {
		return btnCancelar;
	}

	public RadioButton getRdoUltimoCupom() {
		return rdoUltimoCupom;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel7() {
		return label7;
	}

	public TextFieldNavegacao getNvgAb15codigo() {
		return nvgAb15codigo;
	}

	public Label getLblAb15nome() {
		return lblAb15nome;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Label getLabelCb06doc() {
		return labelCb06doc;
	}

	public TextFieldNavegacao getNvgEa01num() {
		return nvgEa01num;
	}

	public RadioButton getRdoNFSe() {
		return rdoNFSe;
	}

	public RadioButton getRdoNFe() {
		return rdoNFe;
	}

	public RadioButton getRdoRecibo() {
		return rdoRecibo;
	}

	public ControleDeNavegacao getControleEa01num() {
		return controleEa01num;
	}

	public ControleDeNavegacao getControleEa01cancmotivo() {
		return controleEa01cancmotivo;
	}

	public ControleDeNavegacao getControleEa01sitdoc() {
		return controleEa01sitdoc;
	}

	public ControleDeNavegacao getControleAb15codigo() {
		return controleAb15codigo;
	}

	public Ea01DAO getEa01Dao() {
		return ea01Dao;
	}

	public Ab15DAO getAb15dao() {
		return ab15dao;
	}

	public Decimal getCampoTotalGeral() {
		return campoTotalGeral;
	}

	public Da10 getDa10() {
		return da10;
	}

	public SPVConfig getConfig() {
		return config;
	}

	public Ab18DAO getAb18dao() {
		return ab18dao;
	}

	/**
	 * The four definition accessors below may return null when the matching configured code is
	 * empty or not found.
	 */
	public Ab18 getAb18CupomFiscal() {
		return ab18CupomFiscal;
	}

	public Ab18 getAb18Recibo() {
		return ab18Recibo;
	}

	public Ab18 getAb18NFe() {
		return ab18NFe;
	}

	public Ab18 getAb18NFSe() {
		return ab18NFSe;
	}
	
}
