/*
 * Builds a report dialog for "Documentos por Tesouraria" that gathers filters and sends them to
 * SCF2502BO, which returns the data stored in print. The dialog lets the user choose class,
 * conciliation state, document type, an account range, a number range, an emission date range and
 * four print options. The constructor calls initComponents, which places every control by absolute
 * coordinates, groups the radio buttons and binds the lookup fields to ControleDeNavegacao
 * instances. windowLoad then links the initial and final account controllers. preImprimir refuses
 * to continue without a document type, and executaImprimir adds the checkbox parameters before it
 * runs the business call on a background thread.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scf.SCF2502BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cgs.Ab15;
import sam.vo.scf.Da10;

/**
 * <p>Title:       SCF2502.java</p>
 * <p>Description: Programa utilizado para gerar o relatório "Documentos por Tesouraria" </p>
 */
public class SCF2502 extends TelaRelatorio {
	
	private Panel panel2;
	/**
	 * Shown as "Recebimento"; executaImprimir sends class code 0 when this is selected and 1
	 * otherwise, so rdoCredito ("Pagamento") is only ever read through this button.
	 */
	private RadioButton rdoDebito;
	private RadioButton rdoCredito;
	private Panel pnlDatas2;
	/**
	 * Despite the name, this label and lblDa02DtVctoFim2 caption the emission date fields in
	 * pnlDatas2, not due dates.
	 */
	private Label lblDa02DtVctoIni2;
	private Label lblDa02DtVctoFim2;
	private TextFieldData txtDtEmisIni;
	private TextFieldData txtDtEmisFim;
	/**
	 * Despite its name, this panel holds the document number range ("Número"), not dates.
	 */
	private Panel pnlDatas;
	private Label lblDa02DtVctoIni;
	private Label lblDa02DtVctoFim;
	private TextFieldInteger txtNumIni;
	private TextFieldInteger txtNumFim;
	/**
	 * Its state is sent as the IMPRIME_HISTORICO report parameter.
	 */
	private CheckBox chkImprimirHist;
	private Panel pnlControleDa10;
	private Label labelDa10codigoIni;
	private TextFieldNavegacao nvgDa10codigoIni;
	private Label lblDa10nomeIni;
	private Label labelDa10codigoFin;
	private TextFieldNavegacao nvgDa10codigoFin;
	private Label lblDa10nomeFin;
	private ButtonList btlDa10;
	private Label lblAb15nome;
	private TextFieldNavegacao nvgAb15;
	private Panel panel1;
	private CheckBox chkAutorPgto;
	private CheckBox chkDigOper;
	private CheckBox chkAssinCheque;
	private Label label1;
	private Panel panel3;
	private RadioButton rdoConciliados;
	private RadioButton rdoNaoConciliados;
	private RadioButton rdoAmbos;
	/**
	 * Each controller binds one code field and one name label to a single entity class;
	 * controleAb15 must hold an object before printing, and the two Da10 controllers together feed
	 * btlDa10's range.
	 */
	private ControleDeNavegacao controleAb15;
	private ControleDeNavegacao controleDa10Ini;
	private ControleDeNavegacao controleDa10Fin;
	
	/**
	 * Fields stay null until initComponents runs, so any code that touches them has to come after
	 * this call.
	 */
	public SCF2502(Frame frame) {
		super(frame);
		setTitle("SCF2502 - Documentos por Tesouraria");
		initComponents();
	}
	
	/**
	 * Creates every component first, lays each panel out with a null layout, sizes the panels,
	 * packs the dialog, and only then adds button groups, lookup bindings, defaults and focus
	 * order, which need the components in place.
	 */
	protected void initComponents() {
		panel2 = new Panel();
		rdoDebito = new RadioButton();
		rdoCredito = new RadioButton();
		pnlDatas2 = new Panel();
		lblDa02DtVctoIni2 = new Label();
		lblDa02DtVctoFim2 = new Label();
		txtDtEmisIni = new TextFieldData();
		txtDtEmisFim = new TextFieldData();
		pnlDatas = new Panel();
		lblDa02DtVctoIni = new Label();
		lblDa02DtVctoFim = new Label();
		txtNumIni = new TextFieldInteger();
		txtNumFim = new TextFieldInteger();
		chkImprimirHist = new CheckBox();
		pnlControleDa10 = new Panel();
		labelDa10codigoIni = new Label();
		nvgDa10codigoIni = new TextFieldNavegacao();
		lblDa10nomeIni = new Label();
		labelDa10codigoFin = new Label();
		nvgDa10codigoFin = new TextFieldNavegacao();
		lblDa10nomeFin = new Label();
		btlDa10 = new ButtonList();
		lblAb15nome = new Label();
		nvgAb15 = new TextFieldNavegacao();
		panel1 = new Panel();
		chkAutorPgto = new CheckBox();
		chkDigOper = new CheckBox();
		chkAssinCheque = new CheckBox();
		label1 = new Label();
		panel3 = new Panel();
		rdoConciliados = new RadioButton();
		rdoNaoConciliados = new RadioButton();
		rdoAmbos = new RadioButton();
		
		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing is positioned automatically; each child needs an explicit
		// setBounds, or it keeps a zero size and stays invisible.
		contentPane.setLayout(null);
		
		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Classe", TitledBorder.LEADING, TitledBorder.TOP));
			panel2.setLayout(null);
			
			//---- rdoDebito ----
			rdoDebito.setText("Recebimento");
			// Selected by default, so an untouched dialog sends class code 0 to the business call.
			rdoDebito.setSelected(true);
			rdoDebito.setSelectDefault(true);
			panel2.add(rdoDebito);
			rdoDebito.setBounds(7, 13, 82, 18);
			
			//---- rdoCredito ----
			rdoCredito.setText("Pagamento");
			panel2.add(rdoCredito);
			rdoCredito.setBounds(7, 30, 82, 18);
			
			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel2.getComponentCount(); i++) {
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
		}
		contentPane.add(panel2);
		panel2.setBounds(3, 1, 102, 52);
		
		//======== pnlDatas2 ========
		{
			pnlDatas2.setBorder(new TitledBorder(null, "Emiss\u00E3o", TitledBorder.LEADING, TitledBorder.TOP));
			pnlDatas2.setLayout(null);
			
			//---- lblDa02DtVctoIni2 ----
			lblDa02DtVctoIni2.setText("Inicial");
			pnlDatas2.add(lblDa02DtVctoIni2);
			// Bounds use the label's own preferred size at a fixed point, so the text decides the
			// width.
			lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(8, 22), lblDa02DtVctoIni2.getPreferredSize()));
			
			//---- lblDa02DtVctoFim2 ----
			lblDa02DtVctoFim2.setText("Final");
			pnlDatas2.add(lblDa02DtVctoFim2);
			lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(8, 46), lblDa02DtVctoFim2.getPreferredSize()));
			
			//---- txtDtEmisIni ----
			txtDtEmisIni.setText("01/01/1900");
			pnlDatas2.add(txtDtEmisIni);
			// Together with the final date 31/12/2099, this default spans the whole date range, so
			// the emission filter only narrows results when the user edits it.
			txtDtEmisIni.setBounds(38, 16, 100, 20);
			
			//---- txtDtEmisFim ----
			txtDtEmisFim.setText("31/12/2099");
			pnlDatas2.add(txtDtEmisFim);
			txtDtEmisFim.setBounds(38, 40, 100, 20);
			
			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlDatas2.getComponentCount(); i++) {
					Rectangle bounds = pnlDatas2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlDatas2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlDatas2.setMinimumSize(preferredSize);
				pnlDatas2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlDatas2);
		pnlDatas2.setBounds(106, 132, 145, 68);
		
		//======== pnlDatas ========
		{
			pnlDatas.setBorder(new TitledBorder(null, "N\u00FAmero", TitledBorder.LEADING, TitledBorder.TOP));
			pnlDatas.setLayout(null);
			
			//---- lblDa02DtVctoIni ----
			lblDa02DtVctoIni.setText("Inicial");
			pnlDatas.add(lblDa02DtVctoIni);
			lblDa02DtVctoIni.setBounds(new Rectangle(new Point(9, 22), lblDa02DtVctoIni.getPreferredSize()));
			
			//---- lblDa02DtVctoFim ----
			lblDa02DtVctoFim.setText("Final");
			pnlDatas.add(lblDa02DtVctoFim);
			lblDa02DtVctoFim.setBounds(new Rectangle(new Point(9, 47), lblDa02DtVctoFim.getPreferredSize()));
			
			//---- txtNumIni ----
			txtNumIni.setMaxValue(999999L);
			pnlDatas.add(txtNumIni);
			txtNumIni.setBounds(new Rectangle(new Point(39, 15), txtNumIni.getPreferredSize()));
			
			//---- txtNumFim ----
			txtNumFim.setMaxValue(999999L);
			pnlDatas.add(txtNumFim);
			txtNumFim.setBounds(new Rectangle(new Point(39, 40), txtNumFim.getPreferredSize()));
			
			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlDatas.getComponentCount(); i++) {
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
		contentPane.add(pnlDatas);
		pnlDatas.setBounds(3, 132, 102, 68);
		
		//---- chkImprimirHist ----
		chkImprimirHist.setText("Imprimir hist\u00F3rico");
		contentPane.add(chkImprimirHist);
		chkImprimirHist.setBounds(415, 180, 102, chkImprimirHist.getPreferredSize().height);
		
		//======== pnlControleDa10 ========
		{
			pnlControleDa10.setBorder(new TitledBorder(null, "Contas Correntes", TitledBorder.LEADING, TitledBorder.TOP));
			pnlControleDa10.setLayout(null);
			
			//---- labelDa10codigoIni ----
			labelDa10codigoIni.setText("Inicial");
			pnlControleDa10.add(labelDa10codigoIni);
			labelDa10codigoIni.setBounds(new Rectangle(new Point(8, 27), labelDa10codigoIni.getPreferredSize()));
			
			//---- nvgDa10codigoIni ----
			nvgDa10codigoIni.setMaxLength(4);
			pnlControleDa10.add(nvgDa10codigoIni);
			nvgDa10codigoIni.setBounds(39, 21, 57, nvgDa10codigoIni.getPreferredSize().height);
			
			//---- lblDa10nomeIni ----
			lblDa10nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleDa10.add(lblDa10nomeIni);
			lblDa10nomeIni.setBounds(99, 21, 261, 20);
			
			//---- labelDa10codigoFin ----
			labelDa10codigoFin.setText("Final");
			pnlControleDa10.add(labelDa10codigoFin);
			labelDa10codigoFin.setBounds(new Rectangle(new Point(8, 54), labelDa10codigoFin.getPreferredSize()));
			
			//---- nvgDa10codigoFin ----
			nvgDa10codigoFin.setMaxLength(4);
			pnlControleDa10.add(nvgDa10codigoFin);
			nvgDa10codigoFin.setBounds(39, 48, 57, nvgDa10codigoFin.getPreferredSize().height);
			
			//---- lblDa10nomeFin ----
			lblDa10nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleDa10.add(lblDa10nomeFin);
			lblDa10nomeFin.setBounds(99, 48, 261, 20);
			// btlDa10 sits beside both account rows; configurarButtonList gives it its behaviour
			// near the end of initComponents.
			pnlControleDa10.add(btlDa10);
			btlDa10.setBounds(365, 28, 40, 31);
			
			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlControleDa10.getComponentCount(); i++) {
					Rectangle bounds = pnlControleDa10.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleDa10.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleDa10.setMinimumSize(preferredSize);
				pnlControleDa10.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleDa10);
		pnlControleDa10.setBounds(106, 55, 413, 77);
		
		//---- lblAb15nome ----
		lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb15nome);
		lblAb15nome.setBounds(178, 30, 157, 20);
		
		//---- nvgAb15 ----
		nvgAb15.setMaxLength(5);
		contentPane.add(nvgAb15);
		nvgAb15.setBounds(109, 30, 67, 20);
		
		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder("Assinaturas"));
			panel1.setLayout(null);
			
			//---- chkAutorPgto ----
			chkAutorPgto.setText("Autoriza\u00E7\u00E3o do pagamento");
			panel1.add(chkAutorPgto);
			chkAutorPgto.setBounds(7, 14, 151, 16);
			
			//---- chkDigOper ----
			chkDigOper.setText("Digitador/Operador");
			panel1.add(chkDigOper);
			chkDigOper.setBounds(7, 30, 115, 16);
			
			//---- chkAssinCheque ----
			chkAssinCheque.setText("Assinatura no cheque");
			panel1.add(chkAssinCheque);
			chkAssinCheque.setBounds(7, 46, 126, 16);
			
			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel1.getComponentCount(); i++) {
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
		}
		contentPane.add(panel1);
		panel1.setBounds(251, 132, 161, 68);
		
		//---- label1 ----
		label1.setText("Tipo de Documento");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(109, 15), label1.getPreferredSize()));
		
		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder("Concilia\u00E7\u00E3o"));
			panel3.setLayout(null);
			
			//---- rdoConciliados ----
			rdoConciliados.setText("Conciliados");
			panel3.add(rdoConciliados);
			rdoConciliados.setBounds(new Rectangle(new Point(5, 15), rdoConciliados.getPreferredSize()));
			
			//---- rdoNaoConciliados ----
			rdoNaoConciliados.setText("N\u00E3o-conciliados");
			panel3.add(rdoNaoConciliados);
			rdoNaoConciliados.setBounds(new Rectangle(new Point(5, 35), rdoNaoConciliados.getPreferredSize()));
			
			//---- rdoAmbos ----
			rdoAmbos.setText("Ambos");
			// Initial selection of the conciliation group, so an untouched dialog sends
			// conciliation code 2.
			rdoAmbos.setSelectDefault(true);
			rdoAmbos.setSelected(true);
			panel3.add(rdoAmbos);
			rdoAmbos.setBounds(new Rectangle(new Point(5, 55), rdoAmbos.getPreferredSize()));
			
			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel3.getComponentCount(); i++) {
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
		}
		contentPane.add(panel3);
		panel3.setBounds(3, 55, 102, 77);
		
		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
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
		// pack must follow the size computation, and setLocationRelativeTo must follow pack, so
		// the centring uses the final dialog size.
		pack();
		setLocationRelativeTo(getOwner());
		
		// Without these groups both class buttons could be selected at once; the ternaries in
		// executaImprimir would then pick whichever button they test first.
		ButtonGroup grupoClasse = new ButtonGroup();
		grupoClasse.add(rdoDebito);
		grupoClasse.add(rdoCredito);
		ButtonGroup grupoConciliacao = new ButtonGroup();
		grupoConciliacao.add(rdoConciliados);
		grupoConciliacao.add(rdoNaoConciliados);
		grupoConciliacao.add(rdoAmbos);
		
		// Binds the document type field to ab15codigo and its label to ab15nome; preImprimir and
		// executaImprimir both read the chosen object from this controller.
		controleAb15 = new ControleDeNavegacao(Ab15.class);
		controleAb15.adicionaComponente(nvgAb15, "ab15codigo");
		controleAb15.adicionaComponente(lblAb15nome, "ab15nome");
		controleDa10Ini = new ControleDeNavegacao(Da10.class);
		controleDa10Ini.adicionaComponente(nvgDa10codigoIni, "da10codigo");
		controleDa10Ini.adicionaComponente(lblDa10nomeIni, "da10nome");
		controleDa10Fin = new ControleDeNavegacao(Da10.class);
		controleDa10Fin.adicionaComponente(nvgDa10codigoFin, "da10codigo");
		controleDa10Fin.adicionaComponente(lblDa10nomeFin, "da10nome");
		// Passing both Da10 controllers lets the list fill the initial and final accounts;
		// getWhereInicialFinal later turns them into the account condition sent to the business
		// object.
		btlDa10.configurarButtonList(this, "Contas Correntes", new String[] {"da10codigo;C\u00F3digo", "da10nome;Nome"}, controleDa10Ini, controleDa10Fin);
		// These defaults match setMaxValue(999999), so by default no document number is excluded.
		txtNumIni.setValor(0);
		txtNumFim.setValor(999999);
		// This hides the inherited report-name field and its label, but executaImprimir still
		// reads that field's value for TITULO_RELATORIO.
		super.getTxtNomeRelatorio().setVisible(false);
		super.getLblNomeRelatorio().setVisible(false);
		super.setComponenteFocoInicial(rdoDebito);
		// Tab order follows the on-screen groups: class, conciliation, type, accounts, numbers,
		// dates, then the checkboxes.
		super.setFocusOrder(rdoDebito, rdoCredito, rdoConciliados, rdoNaoConciliados, rdoAmbos, nvgAb15, nvgDa10codigoIni, nvgDa10codigoFin, txtNumIni, txtNumFim, txtDtEmisIni, txtDtEmisFim, chkAutorPgto, chkDigOper, chkAssinCheque, chkImprimirHist);
	}

	@Override
	protected void windowLoad() {
		// Links the initial and final account controllers when the window loads, after
		// initComponents has created both of them.
		ControleDeNavegacao.inicialFinal(controleDa10Ini, controleDa10Fin);
	}
	
	@Override
	protected boolean preImprimir() {
		// Printing is refused until a document type is chosen: the method shows a message, moves
		// focus to the code field and returns false. The inherited checks run only once this test
		// passes.
		if (controleAb15.getObjeto() == null) {
			Mensagem.exibirMensagem("Necessário informar o tipo de documento.", TipoMensagem.INFORMATION);
			nvgAb15.requestFocus();
			return false;
		}
		return super.preImprimir();
	}
	
	@Override
	protected void executaImprimir() throws Exception {
		// Parameters are added before the thread starts, so getParametros() inside execucao
		// already contains them. The four checkboxes are passed as booleans.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		super.addParametro("IMPRIME_HISTORICO", chkImprimirHist.isSelected());
		super.addParametro("AUTOR_PGTO", chkAutorPgto.isSelected());
		super.addParametro("DIG_OPER", chkDigOper.isSelected());
		super.addParametro("ASSIN_CHEQUE", chkAssinCheque.isSelected());
		
		// The business call runs inside this thread object; "Aguarde..." is the text it receives
		// while iniciaExecucao runs it.
		new MultitecSwingThread("Aguarde...", false) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				SCF2502BO scf2502BO = ProcessoMultitec.factory.getSCF2502BO();
				// The business object gets this thread's control object before the call. With an
				// untouched dialog the call receives class 0, conciliation 2, the chosen type's
				// id, numbers 0 to 999999, the account condition and dates from 01/01/1900 to
				// 31/12/2099. controleAb15.getObjeto() is dereferenced without a null check, so
				// this depends on preImprimir's guard having passed.
				scf2502BO.setControleThread(getControleThread());
				
				// classe: 0 = recebimento, 1 = pagamento; conciliação: 0 = conciliados, 1 = não-conciliados, 2 = ambos
				print = scf2502BO.getDadosRelatorio(
						rdoDebito.isSelected() ? 0 : 1,
						rdoConciliados.isSelected() ? 0 : (rdoNaoConciliados.isSelected() ? 1 : 2),
						controleAb15.getObjeto().getValorId(),
						txtNumIni.getValorInteger(), 
						txtNumFim.getValorInteger(), 
						btlDa10.getWhereInicialFinal(), 
						txtDtEmisIni.getValorDate(), 
						txtDtEmisFim.getValorDate(),
						SCF2502.this.getParametros());
				
				// The result has already been stored in print; any exception from
				// getDadosRelatorio leaves execucao before this line.
				return true;
			}
		}.iniciaExecucao();
	}
	
	
	/** Métodos "get" de acesso aos componentes. */
	public Panel getPanel2() {
		// Each getter returns the field itself, so a caller works on the component shown in the
		// dialog.
		return panel2;
	}
	public Panel getPnlDatas2() {
		return pnlDatas2;
	}
	public Label getLblDa02DtVctoIni2() {
		return lblDa02DtVctoIni2;
	}
	public Label getLblDa02DtVctoFim2() {
		return lblDa02DtVctoFim2;
	}
	public TextFieldData getTxtDtEmisIni() {
		return txtDtEmisIni;
	}
	public TextFieldData getTxtDtEmisFim() {
		return txtDtEmisFim;
	}
	public RadioButton getRdoDebito() {
		return rdoDebito;
	}
	public RadioButton getRdoCredito() {
		return rdoCredito;
	}
	public Panel getPanel3() {
		return panel3;
	}
	public RadioButton getRdoConciliados() {
		return rdoConciliados;
	}
	public RadioButton getRdoNaoConciliados() {
		return rdoNaoConciliados;
	}
	public RadioButton getRdoAmbos() {
		return rdoAmbos;
	}
	/**
	 * These return the controllers that executaImprimir and btlDa10 read, so changing their
	 * objects changes the filters sent to the report.
	 */
	public ControleDeNavegacao getControleAb15() {
		return controleAb15;
	}
	public ControleDeNavegacao getControleDa10Ini() {
		return controleDa10Ini;
	}
	public ControleDeNavegacao getControleDa10Fin() {
		return controleDa10Fin;
	}
	public Panel getPnlDatas() {
		return pnlDatas;
	}
	public Label getLblDa02DtVctoIni() {
		return lblDa02DtVctoIni;
	}
	public Label getLblDa02DtVctoFim() {
		return lblDa02DtVctoFim;
	}
	public TextFieldInteger getTxtNumIni() {
		return txtNumIni;
	}
	public TextFieldInteger getTxtNumFim() {
		return txtNumFim;
	}
	public CheckBox getChkImprimirHist() {
		return chkImprimirHist;
	}
	public Panel getPnlControleDa10() {
		return pnlControleDa10;
	}
	public Label getLabelDa10codigoIni() {
		return labelDa10codigoIni;
	}
	public TextFieldNavegacao getNvgDa10codigoIni() {
		return nvgDa10codigoIni;
	}
	public Label getLblDa10nomeIni() {
		return lblDa10nomeIni;
	}
	public Label getLabelDa10codigoFin() {
		return labelDa10codigoFin;
	}
	public TextFieldNavegacao getNvgDa10codigoFin() {
		return nvgDa10codigoFin;
	}
	public Label getLblDa10nomeFin() {
		return lblDa10nomeFin;
	}
	public ButtonList getBtlDa10() {
		return btlDa10;
	}
	public Label getLblAb15nome() {
		return lblAb15nome;
	}
	public TextFieldNavegacao getNvgAb15() {
		return nvgAb15;
	}
	public Panel getPanel1() {
		return panel1;
	}
	public CheckBox getChkAutorPgto() {
		return chkAutorPgto;
	}
	public CheckBox getChkDigOper() {
		return chkDigOper;
	}
	public CheckBox getChkAssinCheque() {
		return chkAssinCheque;
	}
	/**
	 * label1 is the "Tipo de Documento" caption beside nvgAb15.
	 */
	public Label getLabel1() {
		return label1;
	}
}
