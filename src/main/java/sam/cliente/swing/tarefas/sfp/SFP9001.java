/*
 * Swing dialog that gathers a calculation date range, a set of calculation kinds from six check
 * boxes, and a choice between two outputs: a named accounting lot or a text file for one of two
 * systems. It then hands all of these to SFP9001BO.gravarContabilizacao. initComponents builds an
 * absolute layout and wires the listeners, and windowLoad reads the CONTABCC setting, closing the
 * window when it is missing. The window-open, radio and combo handlers keep the enabled state of
 * each panel in step with the chosen output and with that setting, which is held in contabCC and
 * read by several methods. On Gravar the input is validated and confirmed, any existing lot with
 * that name is checked, and the work runs inside a MultitecSwingThread; the form is reset only
 * when that run reports success.
 */
package sam.cliente.swing.tarefas.sfp;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.HashSet;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import sam.business.sfp.SFP9001BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sgc.Eb07DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.exception.UniqueConstraintException;
import sam.vo.sgc.Eb07;

public class SFP9001 extends TelaProcesso {

	private Panel panel7;
	private Label label7;
	private TextFieldData txtDataInicial;
	private TextFieldData txtDataFinal;
	private Label label8;
	private Panel panel5;
	private CheckBox chkConsideraFolha;
	private CheckBox chkConsideraFerias;
	private CheckBox chkConsideraRescisao;
	private CheckBox chkConsideraOutros;
	private CheckBox chkConsideraAdiantamento;
	private CheckBox chkConsidera13Sal;
	private Panel pnlLoteContab;
	private Label label3;
	private TextFieldString txtNomeLote;
	private Label label4;
	private TextFieldData txtDtLote;
	private Label label5;
	private TextFieldData txtDtLctosLote;
	private CheckBox chkAgruparLctos;
	private RadioButton rdoLoteContab;
	private Button btnGravar;
	private Panel pnlArquivoTxt;
	private TextFieldString txtArquivo;
	private Label label9;
	private TextFieldArquivo txtPasta;
	private Label label10;
	private RadioButton rdoArquivoTxt;
	private ComboBox cmbSistema;
	private Label	label1;
	private Label	label6;
	private TextFieldData	txtDtLctosTxt;
	private Label	label11;
	
	/**
	 * Set in windowLoad, not in initComponents, unlike eb07dao, which is fetched while the
	 * components are built.
	 */
	private Ab01DAO ab01dao;
	private Eb07DAO eb07dao;
	/**
	 * Loaded once in windowLoad and shared by the handlers: only the value 2 lets "Agrupar
	 * lançamentos" be enabled, and its int value is passed on to the business object. It stays
	 * null when the setting is absent, so every reader checks for null or runs only after the
	 * check in windowLoad.
	 */
	private Decimal contabCC;
	
	/**
	 * Builds the components and wiring only; the CONTABCC lookup happens later, in windowLoad.
	 */
	public SFP9001(Frame pai) {
		super(pai);
		setTitle("SFP9001 - Contabilização");
		initComponents();
	}

	protected void initComponents() {

		panel7 = new Panel();
		label7 = new Label();
		txtDataInicial = new TextFieldData();
		txtDataFinal = new TextFieldData();
		label8 = new Label();
		panel5 = new Panel();
		chkConsideraFolha = new CheckBox();
		chkConsideraFerias = new CheckBox();
		chkConsideraRescisao = new CheckBox();
		chkConsideraOutros = new CheckBox();
		chkConsideraAdiantamento = new CheckBox();
		chkConsidera13Sal = new CheckBox();
		pnlLoteContab = new Panel();
		label3 = new Label();
		txtNomeLote = new TextFieldString();
		label4 = new Label();
		txtDtLote = new TextFieldData();
		label5 = new Label();
		txtDtLctosLote = new TextFieldData();
		chkAgruparLctos = new CheckBox();
		rdoLoteContab = new RadioButton();
		btnGravar = new Button();
		pnlArquivoTxt = new Panel();
		txtArquivo = new TextFieldString();
		label9 = new Label();
		txtPasta = new TextFieldArquivo();
		label10 = new Label();
		rdoArquivoTxt = new RadioButton();
		cmbSistema = new ComboBox();
		label1 = new Label();
		label6 = new Label();
		txtDtLctosTxt = new TextFieldData();
		label11 = new Label();

		//======== this ========
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowOpened(WindowEvent e) {
				thisWindowOpened(e);
			}
		});
		Container contentPane = getContentPane();
		// With a null layout every child is placed by setBounds, so nothing sizes the containers
		// automatically; the "compute preferred size" blocks below exist so that pack() has a size
		// to use.
		contentPane.setLayout(null);

		//======== panel7 ========
		{
			panel7.setBorder(new TitledBorder(null, "C\u00e1lculo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel7.setLayout(null);

			//---- label7 ----
			label7.setText("Inicial");
			panel7.add(label7);
			label7.setBounds(8, 26, 27, 14);
			panel7.add(txtDataInicial);
			txtDataInicial.setBounds(39, 19, 100, 21);
			panel7.add(txtDataFinal);
			txtDataFinal.setBounds(39, 48, 100, 21);

			//---- label8 ----
			label8.setText("Final");
			panel7.add(label8);
			label8.setBounds(8, 55, 22, 14);

			//---- compute preferred size ----
			Dimension preferredSize = new Dimension();
			// Preferred size is the farthest right and bottom edge of any child plus the right and
			// bottom insets. Here label7 ends at 35×40, txtDataInicial at 139×40, txtDataFinal at
			// 139×69 and label8 at 30×69, so the result is 139×69 plus insets.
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
		contentPane.add(panel7);
		panel7.setBounds(2, 1, 150, 81);

		//======== panel5 ========
		{
			panel5.setBorder(new TitledBorder(null, "Considerar c\u00e1lculo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel5.setLayout(null);

			//---- chkConsideraFolha ----
			chkConsideraFolha.setText("Folha");
			chkConsideraFolha.setSelectDefault(true);
			panel5.add(chkConsideraFolha);
			chkConsideraFolha.setBounds(new Rectangle(new Point(10, 16), chkConsideraFolha.getPreferredSize()));

			//---- chkConsideraFerias ----
			chkConsideraFerias.setText("Férias");
			chkConsideraFerias.setSelectDefault(true);
			panel5.add(chkConsideraFerias);
			chkConsideraFerias.setBounds(new Rectangle(new Point(10, 36), chkConsideraFerias.getPreferredSize()));

			//---- chkConsideraRescisao ----
			chkConsideraRescisao.setText("Rescis\u00e3o");
			chkConsideraRescisao.setSelectDefault(true);
			panel5.add(chkConsideraRescisao);
			chkConsideraRescisao.setBounds(new Rectangle(new Point(10, 56), chkConsideraRescisao.getPreferredSize()));

			//---- chkConsideraOutros ----
			chkConsideraOutros.setText("Outros");
			panel5.add(chkConsideraOutros);
			chkConsideraOutros.setBounds(new Rectangle(new Point(105, 56), chkConsideraOutros.getPreferredSize()));

			//---- chkConsideraAdiantamento ----
			chkConsideraAdiantamento.setText("Adiantamento");
			panel5.add(chkConsideraAdiantamento);
			chkConsideraAdiantamento.setBounds(new Rectangle(new Point(105, 16), chkConsideraAdiantamento.getPreferredSize()));

			//---- chkConsidera13Sal ----
			chkConsidera13Sal.setText("13\u00ba sal\u00e1rio");
			panel5.add(chkConsidera13Sal);
			chkConsidera13Sal.setBounds(new Rectangle(new Point(105, 36), chkConsidera13Sal.getPreferredSize()));

			//---- compute preferred size ----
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
		contentPane.add(panel5);
		panel5.setBounds(156, 1, 216, 81);

		//======== pnlLoteContab ========
		{
			// The title is only spaces, so the border draws an empty caption; rdoLoteContab is
			// placed at y -2 so that it sits over the top edge where that caption leaves room.
			pnlLoteContab.setBorder(new TitledBorder(null, "                                ", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlLoteContab.setLayout(null);

			//---- label3 ----
			label3.setText("Nome");
			label3.setAlignmentY(0.0F);
			label3.setVerticalAlignment(SwingConstants.BOTTOM);
			pnlLoteContab.add(label3);
			label3.setBounds(9, 17, label3.getPreferredSize().width, 14);

			//---- txtNomeLote ----
			txtNomeLote.setPattern('U');
			txtNomeLote.setMaxLength(10);
			pnlLoteContab.add(txtNomeLote);
			txtNomeLote.setBounds(9, 32, 78, 20);

			//---- label4 ----
			label4.setText("Data");
			label4.setAlignmentY(0.0F);
			label4.setVerticalAlignment(SwingConstants.BOTTOM);
			pnlLoteContab.add(label4);
			label4.setBounds(119, 17, label4.getPreferredSize().width, 14);
			pnlLoteContab.add(txtDtLote);
			txtDtLote.setBounds(119, 32, 104, txtDtLote.getPreferredSize().height);

			//---- label5 ----
			label5.setText("Data dos Lan\u00e7amentos");
			label5.setAlignmentY(0.0F);
			label5.setVerticalAlignment(SwingConstants.BOTTOM);
			pnlLoteContab.add(label5);
			label5.setBounds(253, 17, 112, 14);
			pnlLoteContab.add(txtDtLctosLote);
			txtDtLctosLote.setBounds(253, 32, 104, txtDtLctosLote.getPreferredSize().height);

			//---- chkAgruparLctos ----
			chkAgruparLctos.setText("Agrupar lan\u00e7amentos");
			chkAgruparLctos.setVerticalAlignment(SwingConstants.BOTTOM);
			pnlLoteContab.add(chkAgruparLctos);
			chkAgruparLctos.setBounds(9, 59, chkAgruparLctos.getPreferredSize().width, 18);

			//---- rdoLoteContab ----
			rdoLoteContab.setSelectDefault(true);
			// Selected before the item listener is attached on the next lines, so no event fires
			// for this initial state; thisWindowOpened sets the matching enabled flags instead.
			rdoLoteContab.setSelected(true);
			rdoLoteContab.setText("<html><b>Lote Cont\u00e1bil");
			rdoLoteContab.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoLoteContabItemStateChanged(e);
				}
			});
			pnlLoteContab.add(rdoLoteContab);
			rdoLoteContab.setBounds(new Rectangle(new Point(9, -2), rdoLoteContab.getPreferredSize()));

			//---- compute preferred size ----
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < pnlLoteContab.getComponentCount(); i++) {
				Rectangle bounds = pnlLoteContab.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlLoteContab.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlLoteContab.setMinimumSize(preferredSize);
			pnlLoteContab.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlLoteContab);
		pnlLoteContab.setBounds(2, 84, 370, 82);

		//---- btnGravar ----
		btnGravar.setText("Gravar");
		btnGravar.setMnemonic('G');
		btnGravar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnGravarActionPerformed(e);
			}
		});
		contentPane.add(btnGravar);
		btnGravar.setBounds(263, 313, 107, 27);

		//======== pnlArquivoTxt ========
		{
			// Same blank-caption trick as pnlLoteContab, with rdoArquivoTxt sitting over the top
			// edge.
			pnlArquivoTxt.setBorder(new TitledBorder(null, "                              ", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlArquivoTxt.setLayout(null);
			pnlArquivoTxt.add(txtArquivo);
			txtArquivo.setBounds(9, 104, 348, 20);

			//---- label9 ----
			label9.setText("Nome do arquivo");
			pnlArquivoTxt.add(label9);
			label9.setBounds(9, 92, 105, 12);
			pnlArquivoTxt.add(txtPasta);
			txtPasta.setBounds(9, 71, 348, 20);

			//---- label10 ----
			label10.setText("Local");
			pnlArquivoTxt.add(label10);
			label10.setBounds(9, 58, 34, 13);

			//---- rdoArquivoTxt ----
			rdoArquivoTxt.setText("<html><b>Arquivo TXT");
			// Both radios route to the same handler, which reads the current state of both
			// buttons, so it gives the same result whichever button raised the event.
			rdoArquivoTxt.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoLoteContabItemStateChanged(e);
				}
			});
			pnlArquivoTxt.add(rdoArquivoTxt);
			rdoArquivoTxt.setBounds(new Rectangle(new Point(9, -2), rdoArquivoTxt.getPreferredSize()));

			//---- cmbSistema ----
			cmbSistema.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					cmbSistemaItemStateChanged(e);
				}
			});
			pnlArquivoTxt.add(cmbSistema);
			cmbSistema.setBounds(9, 37, 90, 20);

			//---- label1 ----
			label1.setText("Sistema");
			pnlArquivoTxt.add(label1);
			label1.setBounds(new Rectangle(new Point(9, 22), label1.getPreferredSize()));

			//---- label6 ----
			label6.setText("Data dos Lan\u00e7amentos");
			label6.setAlignmentY(0.0F);
			label6.setVerticalAlignment(SwingConstants.BOTTOM);
			pnlArquivoTxt.add(label6);
			label6.setBounds(119, 22, 112, 14);
			pnlArquivoTxt.add(txtDtLctosTxt);
			txtDtLctosTxt.setBounds(119, 36, 104, 21);

			//---- compute preferred size ----
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < pnlArquivoTxt.getComponentCount(); i++) {
				Rectangle bounds = pnlArquivoTxt.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlArquivoTxt.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlArquivoTxt.setMinimumSize(preferredSize);
			pnlArquivoTxt.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlArquivoTxt);
		pnlArquivoTxt.setBounds(2, 168, 370, 134);

		//---- label11 ----
		label11.setText("<html><b>$6 - Nome do evento");
		label11.setAlignmentY(0.0F);
		label11.setVerticalAlignment(SwingConstants.BOTTOM);
		label11.setHorizontalAlignment(SwingConstants.LEFT);
		contentPane.add(label11);
		label11.setBounds(4, 312, 173, 14);

		//---- compute preferred size ----
		{
			Dimension preferredSize = new Dimension();
			// Across the whole content pane the widest edge is 372 (panel5, pnlLoteContab and
			// pnlArquivoTxt each end at x 372) and the lowest is btnGravar at 313+27 = 340, so
			// pack() sizes the window to 372×340 plus insets.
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
		pack();
		setLocationRelativeTo(getOwner());

		// The group makes the two radios mutually exclusive. Selecting one deselects the other,
		// which fires an item event on each.
		ButtonGroup group = new ButtonGroup();
		group.add(rdoLoteContab);
		group.add(rdoArquivoTxt);

		eb07dao = RootDAO.factory.getEb07DAO();

		txtDataInicial.setExibeDefault(true);
		txtDataFinal.setExibeDefault(true);
		txtDtLote.setExibeDefault(true);
		txtDtLctosLote.setExibeDefault(true);
		txtDtLctosTxt.setExibeDefault(true);
		// Sets the folder chooser to open in save mode rather than open mode.
		txtPasta.setDialogMode(JFileChooser.SAVE_DIALOG);

		super.setComponenteFocoInicial(txtDataInicial);
		// Tab order follows the screen: dates, check boxes, then the lot fields, then the TXT
		// fields, ending on Gravar.
		super.setFocusOrder(txtDataInicial, txtDataFinal, chkConsideraFolha, chkConsideraFerias, chkConsideraRescisao, 
							chkConsideraAdiantamento, chkConsidera13Sal, chkConsideraOutros,
							rdoLoteContab, txtNomeLote, txtDtLote, txtDtLctosLote, chkAgruparLctos,
							rdoArquivoTxt, cmbSistema, txtDtLctosTxt, txtPasta, txtArquivo, btnGravar);
	}
	
	@Override
	protected void windowLoad() {
		ab01dao = RootDAO.factory.getAb01DAO();
		
		try {
			// pega tipo centro de custo configurado
			contabCC = ab01dao.findOneDecimalByCcp("CONTABCC", "SFP");
			
			if (contabCC == null) {
				Mensagem.exibirMensagem("Necessário cadastrar o tipo de centro de custo à contabilizar.", TipoMensagem.WARNING);
				super.dispose();
				return;
			}
			
			// The item texts begin with 0 and 1; the handlers compare cmbSistema.getStartNumber(1)
			// with 1 to decide whether txtDtLctosTxt is usable.
			String[] itensSistema = new String[] { "0-SAP", "1-Domínio"};
			cmbSistema.addItens(itensSistema);		
			
			// The dialog starts in lot mode, so the TXT launch date begins disabled.
			txtDtLctosTxt.setHabilitado(false);
			
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			super.dispose();
		}
	}

	/**
	 * Sets the starting enabled state, because the initial radio selection fired no event:
	 * grouping is checked, and it is enabled only when contabCC is 2. The TXT panel is off and
	 * both radios are on.
	 */
	private void thisWindowOpened(WindowEvent e) {
		try {
			chkAgruparLctos.setSelected(true);
			// The null check keeps this from failing if contabCC was never loaded.
			chkAgruparLctos.setHabilitado(contabCC != null && contabCC.intValue() == 2);
			pnlArquivoTxt.setHabilitado(false);
			rdoLoteContab.setHabilitado(true);
			rdoArquivoTxt.setHabilitado(true);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao carregar tela.");
		}
	}

	/**
	 * Recomputes all mode-dependent enabled flags from the current radio and combo state rather
	 * than from the event. A switch fires one event for the deselected button and one for the
	 * selected button; the last call leaves the final state.
	 */
	private void rdoLoteContabItemStateChanged(ItemEvent e) {
		try {
			pnlLoteContab.setHabilitado(rdoLoteContab.isSelected());
			pnlArquivoTxt.setHabilitado(rdoArquivoTxt.isSelected());
			// Grouping needs both lot mode and contabCC equal to 2. For example, if contabCC is 1
			// the box stays disabled in either mode.
			chkAgruparLctos.setHabilitado(rdoLoteContab.isSelected() && contabCC != null && contabCC.intValue() == 2);
			// Each radio lies inside one of the panels toggled above. Both are enabled again after
			// those calls so that switching back stays possible, whatever the panel call did to
			// its children.
			rdoLoteContab.setHabilitado(true);
			rdoArquivoTxt.setHabilitado(true);
			// The TXT launch date is usable only in TXT mode with the system value equal to 1. SAP
			// (value 0) or lot mode leaves it disabled.
			txtDtLctosTxt.setHabilitado(rdoArquivoTxt.isSelected() && 
										cmbSistema.getStartNumber(1).intValue() == 1);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao selecionar opção de contabilização.");
		}
	}
		
	/**
	 * Looks only at the combo value, not at the radios; it is reached through the combo, which
	 * sits inside pnlArquivoTxt.
	 */
	private void cmbSistemaItemStateChanged(ItemEvent e) {
		txtDtLctosTxt.setHabilitado(cmbSistema.getStartNumber(1).intValue() == 1);	
	}
	
	/**
	 * Checks run in this order: at least one calculation kind, then a lot name (lot mode only),
	 * then user confirmation, then whether a lot with that name already exists. Each failed check
	 * shows a message, moves focus to the field concerned and returns without writing.
	 */
	private void btnGravarActionPerformed(ActionEvent e) {
		try {
			Set<Integer> tiposCalc = obterTiposCalculo();
			
			if (tiposCalc == null || tiposCalc.size() == 0) {
				Mensagem.exibirMensagem("Necessário informar um tipo de cálculo.", TipoMensagem.WARNING);
				chkConsideraFolha.requestFocus();
				return;
			}
			
			// valida nome do lote 
			if (rdoLoteContab.isSelected() && txtNomeLote.getValorString() == null) {
				Mensagem.exibirMensagem("Necessário informar o nome do lote.", TipoMensagem.WARNING);
				txtNomeLote.requestFocus();
				return;
			}
			
			// solicita confirmação do usuário
			if (Mensagem.exibirMensagem("Confirma gravação da contabilização?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}
			
			// verifica se o lote informado já existe
			final Eb07 eb07 = eb07dao.findByUniqueKey(txtNomeLote.getValorString());
			
			// An existing lot is rejected when the user has no access to it. Otherwise it is
			// reused only if the user answers yes.
			if (eb07 != null && rdoLoteContab.isSelected()) {
				if (!RootDAO.userPossuiAcessoAoRegistro(eb07)) {
					Mensagem.exibirMensagem("Lote já existe, porém o usuário logado não pode acessá-lo.", TipoMensagem.WARNING);
					txtNomeLote.requestFocus();
					return;
				} else if (Mensagem.exibirMensagem("Lote já existe. Deseja reutilizá-lo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
					txtNomeLote.requestFocus();					
					return;
				}
			}
			
			// Gera a contabilização
			if (new MultitecSwingThread("Aguarde...", true) {
				// A field of this single anonymous instance, so it is still set when execucao
				// calls itself and limits the retry to one pass.
				private boolean repetiu = false;

				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// Every argument is read from the components when execucao runs. The
					// calculation kinds are rebuilt by obterTiposCalculo rather than reused from
					// the set checked earlier.
					SFP9001BO bo = ProcessoMultitec.factory.getSFP9001BO();
					bo.setControleThread(getControleThread());
					
					// A clash on the constraint named Eb071uk makes this method call itself with
					// the same arguments, once; a second clash, or one on any other constraint
					// name, is thrown again and reaches the outer handler.
					try {
						bo.gravarContabilizacao(eb07, txtDataInicial.getValorDate(), txtDataFinal.getValorDate(), 
												obterTiposCalculo(), txtNomeLote.getValorString(), 
												txtDtLote.getValorDate(), txtDtLctosLote.getValorDate(), 
												chkAgruparLctos.isSelected(), contabCC.intValue(), 
												txtPasta.getValorString(), txtArquivo.getValorString(), 
												rdoLoteContab.isSelected(), 
												cmbSistema.getStartNumber(1), 
												txtDtLctosTxt.getValorDate());					
						return true;				
					} catch (UniqueConstraintException ex) {
						// se estourou exception de *unique key* do Eb07, tenta gerar novamente, uma vez...
						if (!repetiu && ex.getConstraintName().equalsIgnoreCase("Eb071uk")) {
							// The flag is set before the nested call, so a clash on that retry
							// falls through to the rethrow below.
							repetiu = true;
							return this.execucao();
						}
						else
							throw ex;
					}
				}	
			}.iniciaExecucao()) {				
				Mensagem.exibirMensagem("Contabilização gerada com sucesso.");
				limparTela();
			}			
		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao gerar contabilização.");
		}
	}
	
	/**
	 * Maps each selected check box to its numeric code: Folha 0, Adiantamento 1, 13º salário 2,
	 * Férias 3, Rescisão 4, Outros 9. With the defaults (Folha, Férias, Rescisão) the result is
	 * {0, 3, 4}. It never returns null; with no box checked the set is empty, which btnGravar
	 * rejects.
	 */
	private Set<Integer> obterTiposCalculo() {
		Set<Integer> tiposCalc = new HashSet<Integer>();

		if (chkConsideraFolha.isSelected())
			tiposCalc.add(0);
		
		if (chkConsideraAdiantamento.isSelected())
			tiposCalc.add(1);
		
		if (chkConsidera13Sal.isSelected())
			tiposCalc.add(2);
		
		if (chkConsideraFerias.isSelected())
			tiposCalc.add(3);
		
		if (chkConsideraRescisao.isSelected())
			tiposCalc.add(4);
		
		if (chkConsideraOutros.isSelected())
			tiposCalc.add(9);
		
		return tiposCalc;
	}
	
	/**
	 * Restores the check boxes to the same defaults set with setSelectDefault in initComponents,
	 * and blanks the lot name, folder and file name. Dates, the chosen mode, the system combo and
	 * the grouping box keep their values for the next run.
	 */
	private void limparTela() {
		txtNomeLote.setText("");
		chkConsideraFolha.setSelected(true);
		chkConsideraFerias.setSelected(true);
		chkConsideraRescisao.setSelected(true);
		chkConsideraAdiantamento.setSelected(false);
		chkConsidera13Sal.setSelected(false);
		chkConsideraOutros.setSelected(false);
		txtPasta.setText("");
		txtArquivo.setText("");
	}

	/**
	 * These accessors return the live component fields, so anything a caller changes through them
	 * changes this window directly.
	 */
	public Panel getPanel7() {
		return panel7;
	}

	public Label getLabel7() {
		return label7;
	}

	public TextFieldData getTxtDataInicial() {
		return txtDataInicial;
	}

	public TextFieldData getTxtDataFinal() {
		return txtDataFinal;
	}

	public Label getLabel8() {
		return label8;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public CheckBox getChkConsideraFolha() {
		return chkConsideraFolha;
	}

	public CheckBox getChkConsideraFerias() {
		return chkConsideraFerias;
	}

	public CheckBox getChkConsideraRescisao() {
		return chkConsideraRescisao;
	}

	public CheckBox getChkConsideraOutros() {
		return chkConsideraOutros;
	}

	public CheckBox getChkConsideraAdiantamento() {
		return chkConsideraAdiantamento;
	}

	public CheckBox getChkConsidera13Sal() {
		return chkConsidera13Sal;
	}

	public Label getLabel3() {
		return label3;
	}

	public TextFieldString getTxtNomeLote() {
		return txtNomeLote;
	}

	public Label getLabel4() {
		return label4;
	}

	public TextFieldData getTxtDtLote() {
		return txtDtLote;
	}

	public Label getLabel5() {
		return label5;
	}

	public TextFieldData getTxtDtLctosLote() {
		return txtDtLctosLote;
	}

	public CheckBox getChkAgruparLctos() {
		return chkAgruparLctos;
	}

	public Button getBtnGravar() {
		return btnGravar;
	}

	public Panel getPnlLoteContab() {
		return pnlLoteContab;
	}

	public Label getLabel11() {
		return label11;
	}

	public Panel getPnlArquivoTxt() {
		return pnlArquivoTxt;
	}

	public TextFieldString getTxtArquivo() {
		return txtArquivo;
	}

	public Label getLabel9() {
		return label9;
	}

	public TextFieldArquivo getTxtPasta() {
		return txtPasta;
	}

	public Label getLabel10() {
		return label10;
	}

	/**
	 * rdoLoteContab and rdoArquivoTxt share a ButtonGroup, so selecting either through its
	 * accessor deselects the other and fires the shared item handler.
	 */
	public RadioButton getRdoLoteContab() {
		return rdoLoteContab;
	}

	public RadioButton getRdoArquivoTxt() {
		return rdoArquivoTxt;
	}

	public ComboBox getCmbSistema() {
		return cmbSistema;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel6() {
		return label6;
	}

	/**
	 * This field is enabled only in TXT mode with system value 1, so callers may find it disabled
	 * otherwise.
	 */
	public TextFieldData getTxtDtLctosTxt() {
		return txtDtLctosTxt;
	}
}
