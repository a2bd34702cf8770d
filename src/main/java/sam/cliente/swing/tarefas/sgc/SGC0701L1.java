/*
 * Collects the filters for the programmed-postings spreadsheet report and generates it in a
 * background task. initComponents lays out three adjacent panels: an Eb06 name range with a list
 * button, a choice between listing by spreadsheet or by a month/year date, and a validity date
 * range. It also binds the two name fields to Eb06 navigation controls. windowLoad pairs those
 * controls as initial/final and disables the date field to match the preselected Planilha option.
 * When printing, executaImprimir adds the report title parameter, and geraDadosRelatorio asks the
 * SGC0701L1 business object for the data variant that matches the selected radio button.
 */
package sam.cliente.swing.tarefas.sgc;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.border.TitledBorder;

import sam.business.sgc.SGC0701L1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.sgc.Eb06;

public class SGC0701L1 extends TelaRelatorio {

	private Panel pnlControleEb06;

	private Label labelEb06nomeIni;

	private TextFieldNavegacao nvgEb06nomeIni;

	private Label labelEb06nomeFin;

	private TextFieldNavegacao nvgEb06nomeFin;

	private ButtonList btlEb06;

	private Panel pnlPerido2;

	private RadioButton rdoPlanilha;

	private RadioButton rdoData;

	/**
	 * Month/year used only by the Data option; windowLoad and the two radio handlers enable and
	 * disable it.
	 */
	private TextFieldData dtMesAnoParcelas;

	private Panel pnlControleEb7;

	private Label labelEb06nomeIni2;

	private Label labelEb06nomeFin2;

	/**
	 * Validity range bounds passed to both report variants; they start at 01/01/1900 and
	 * 31/12/2099, so an untouched range spans that whole period.
	 */
	private TextFieldData txtVigInicial;

	private TextFieldData txtVigFinal;
	
	/**
	 * Navigation controls for the initial and final Eb06 name fields; both are bound to eb06nome,
	 * and btlEb06 combines them into the range filter.
	 */
	private ControleDeNavegacao controleEb06Ini;
	
	private ControleDeNavegacao controleEb06Fin;
	

	public SGC0701L1(Dialog pai) {

		super(pai);
		setTitle("SGC0701L1 - Listar Planilha de Lançamentos Programados");

		initComponents();
	}

	protected void initComponents() {

		pnlControleEb06 = new Panel();
		labelEb06nomeIni = new Label();
		nvgEb06nomeIni = new TextFieldNavegacao();
		labelEb06nomeFin = new Label();
		nvgEb06nomeFin = new TextFieldNavegacao();
		btlEb06 = new ButtonList();
		pnlPerido2 = new Panel();
		rdoPlanilha = new RadioButton();
		rdoData = new RadioButton();
		dtMesAnoParcelas = new TextFieldData();
		pnlControleEb7 = new Panel();
		labelEb06nomeIni2 = new Label();
		labelEb06nomeFin2 = new Label();
		txtVigInicial = new TextFieldData();
		txtVigFinal = new TextFieldData();

		Container contentPane = getContentPane();
		contentPane.setLayout(null);

		// ======== pnlControleEb06 ========
		pnlControleEb06.setBorder(new TitledBorder(null, "Planilha", TitledBorder.LEADING, TitledBorder.TOP,
				new Font("Tahoma", Font.BOLD, 11)));
		pnlControleEb06.setLayout(null);

		// ---- labelEb06nomeIni ----
		labelEb06nomeIni.setText("Inicial");
		pnlControleEb06.add(labelEb06nomeIni);
		labelEb06nomeIni.setBounds(new Rectangle(new Point(11, 24), labelEb06nomeIni.getPreferredSize()));

		// ---- nvgEb06nomeIni ----
		nvgEb06nomeIni.setMaxLength(30);
		pnlControleEb06.add(nvgEb06nomeIni);
		nvgEb06nomeIni.setBounds(46, 18, 243, nvgEb06nomeIni.getPreferredSize().height);

		// ---- labelEb06nomeFin ----
		labelEb06nomeFin.setText("Final");
		pnlControleEb06.add(labelEb06nomeFin);
		labelEb06nomeFin.setBounds(new Rectangle(new Point(11, 49), labelEb06nomeFin.getPreferredSize()));

		// ---- nvgEb06nomeFin ----
		nvgEb06nomeFin.setMaxLength(30);
		pnlControleEb06.add(nvgEb06nomeFin);
		nvgEb06nomeFin.setBounds(46, 43, 243, nvgEb06nomeFin.getPreferredSize().height);
		pnlControleEb06.add(btlEb06);
		// btlEb06 sits to the right of the two name fields; its right edge, 295 + 40 = 335, is the
		// panel's widest child edge before the right inset is added.
		btlEb06.setBounds(295, 25, 40, 31);

		// The null layout gives the panel no preferred size, so it is computed from the farthest
		// child edges plus the right and bottom insets; setBounds below then fixes the actual size
		// at 344 x 73.
		Dimension preferredSize = new Dimension();
		for (int i = 0; i < pnlControleEb06.getComponentCount(); i++) {
			Rectangle bounds = pnlControleEb06.getComponent(i).getBounds();
			preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
			preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		}
		Insets insets = pnlControleEb06.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		pnlControleEb06.setMinimumSize(preferredSize);
		pnlControleEb06.setPreferredSize(preferredSize);
		contentPane.add(pnlControleEb06);
		pnlControleEb06.setBounds(6, 2, 344, 73);

		// ======== pnlPerido2 ========
		pnlPerido2.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma",
				Font.BOLD, 11)));
		pnlPerido2.setLayout(null);

		// ---- rdoPlanilha ----
		rdoPlanilha.setText("Planilha");
		// Planilha starts selected, which is why windowLoad disables the month/year field.
		rdoPlanilha.setSelectDefault(true);
		rdoPlanilha.setSelected(true);
		rdoPlanilha.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {

				rdoPlanilhaActionPerformed(e);
			}
		});
		pnlPerido2.add(rdoPlanilha);
		rdoPlanilha.setBounds(new Rectangle(new Point(10, 22), rdoPlanilha.getPreferredSize()));

		// ---- rdoData ----
		rdoData.setText("Data");
		rdoData.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {

				rdoDataActionPerformed(e);
			}
		});
		pnlPerido2.add(rdoData);
		rdoData.setBounds(10, 45, 47, 20);
		pnlPerido2.add(dtMesAnoParcelas);
		dtMesAnoParcelas.setBounds(new Rectangle(new Point(58, 45), dtMesAnoParcelas.getPreferredSize()));

		preferredSize = new Dimension();
		for (int i = 0; i < pnlPerido2.getComponentCount(); i++) {
			Rectangle bounds = pnlPerido2.getComponent(i).getBounds();
			preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
			preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		}
		insets = pnlPerido2.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		pnlPerido2.setMinimumSize(preferredSize);
		pnlPerido2.setPreferredSize(preferredSize);
		contentPane.add(pnlPerido2);
		// Panels are placed edge to edge: the first ends at 6 + 344 = 350, where this one starts,
		// and this one ends at 350 + 146 = 496, where the Vigência panel starts.
		pnlPerido2.setBounds(350, 1, 146, 74);

		// ======== pnlControleEb7 ========
		pnlControleEb7.setBorder(new TitledBorder(null, "Vigência", TitledBorder.LEADING, TitledBorder.TOP, new Font(
				"Tahoma", Font.BOLD, 11)));
		pnlControleEb7.setLayout(null);

		// ---- labelEb06nomeIni2 ----
		labelEb06nomeIni2.setText("Inicial");
		pnlControleEb7.add(labelEb06nomeIni2);
		labelEb06nomeIni2.setBounds(new Rectangle(new Point(11, 24), labelEb06nomeIni2.getPreferredSize()));

		// ---- labelEb06nomeFin2 ----
		labelEb06nomeFin2.setText("Final");
		pnlControleEb7.add(labelEb06nomeFin2);
		labelEb06nomeFin2.setBounds(new Rectangle(new Point(11, 49), labelEb06nomeFin2.getPreferredSize()));

		// ---- txtVigInicial ----
		txtVigInicial.setText("01/01/1900");
		pnlControleEb7.add(txtVigInicial);
		txtVigInicial.setBounds(45, 18, 99, 20);

		// ---- txtVigFinal ----
		txtVigFinal.setText("31/12/2099");
		pnlControleEb7.add(txtVigFinal);
		txtVigFinal.setBounds(45, 43, 99, 20);

		preferredSize = new Dimension();
		for (int i = 0; i < pnlControleEb7.getComponentCount(); i++) {
			Rectangle bounds = pnlControleEb7.getComponent(i).getBounds();
			preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
			preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		}
		insets = pnlControleEb7.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		pnlControleEb7.setMinimumSize(preferredSize);
		pnlControleEb7.setPreferredSize(preferredSize);
		contentPane.add(pnlControleEb7);
		pnlControleEb7.setBounds(496, 2, 151, 73);

		// The dialog's preferred width comes from its rightmost child, the Vigência panel ending
		// at 496 + 151 = 647. Its height comes from the panels' bottom edges at 2 + 73 = 75 and 1
		// + 74 = 75. The pane insets are added to both before pack().
		preferredSize = new Dimension();
		for (int i = 0; i < contentPane.getComponentCount(); i++) {
			Rectangle bounds = contentPane.getComponent(i).getBounds();
			preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
			preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		}
		insets = contentPane.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		contentPane.setMinimumSize(preferredSize);
		contentPane.setPreferredSize(preferredSize);
		pack();
		setLocationRelativeTo(getOwner());

		// Grouping the two radio buttons makes their selection exclusive, so geraDadosRelatorio
		// sees at most one of them selected.
		ButtonGroup rdoTipoTermo = new ButtonGroup();
		rdoTipoTermo.add(rdoPlanilha);
		rdoTipoTermo.add(rdoData);

		// Each navigation control binds one text field to the eb06nome property of Eb06; the
		// button list receives both controls in initial/final order.
		controleEb06Ini = new ControleDeNavegacao(Eb06.class);
		controleEb06Ini.adicionaComponente(nvgEb06nomeIni, "eb06nome");
		controleEb06Fin = new ControleDeNavegacao(Eb06.class);
		controleEb06Fin.adicionaComponente(nvgEb06nomeFin, "eb06nome");
		btlEb06.configurarButtonList(this, "Planilha de Lançamentos Programados", new String[] { "eb06nome;Nome da planilha" },
				controleEb06Ini, controleEb06Fin);

		dtMesAnoParcelas.setPattern(2);
		dtMesAnoParcelas.setExibeDefault(true);

		super.getTxtNomeRelatorio().setText("Planilha de Lançamentos Programados");
		
		super.setFocusOrder(nvgEb06nomeIni, nvgEb06nomeFin, btlEb06, rdoPlanilha, rdoData, dtMesAnoParcelas);
		super.setComponenteFocoInicial(nvgEb06nomeIni);
	}

	@Override
	protected void windowLoad() {

		// Links the initial and final controls as a range and disables the date field to match the
		// default Planilha option; after this, the radio handlers keep that state in step.
		ControleDeNavegacao.inicialFinal(controleEb06Ini, controleEb06Fin);
		dtMesAnoParcelas.setHabilitado(false);
	}

	@Override
	protected void executaImprimir() throws Exception {

		// The title is read from the report-name field at print time, so edits there reach the
		// report; it is added before the data are generated, so getParametros() inside the worker
		// includes it.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getText());
		geraDadosRelatorio();
	}

	private void geraDadosRelatorio() throws Exception {

		MultitecSwingThread mswt = new MultitecSwingThread("Aguarde... Gerando relatório", true) {

			public boolean execucao() throws Exception, ThreadCanceladaException {

				// A fresh business object is fetched for each run and given this thread's control
				// object before any query; the Eb06 filter and the validity dates are read from
				// the components at this point.
				SGC0701L1BO sgc0701l1bo = ProcessoMultitec.factory.getSGC0701L1BO();

				sgc0701l1bo.setControleThread(this.getControleThread());

				// The Planilha variant ignores the month/year field, while the Data variant passes
				// it as well; if neither radio is selected, print is left as it was and the run
				// still returns true.
				if (rdoPlanilha.isSelected()) {

					print = sgc0701l1bo.getDadosRelatorioPlanilha(btlEb06.getWhereInicialFinal(), txtVigInicial.getValorDate(),
							txtVigFinal.getValorDate(), getParametros());
				}

				else if (rdoData.isSelected()) {

					print = sgc0701l1bo.getDadosRelatorioData(btlEb06.getWhereInicialFinal(), dtMesAnoParcelas.getValorDate(),
							txtVigInicial.getValorDate(), txtVigFinal.getValorDate(), getParametros());
				}

				return true;
			}
		};

		mswt.iniciaExecucao();
	}

	/**
	 * Selecting Planilha disables the month/year field, since that variant does not use it.
	 */
	private void rdoPlanilhaActionPerformed(ActionEvent e) {

		if (rdoPlanilha.isSelected()) {

			dtMesAnoParcelas.setHabilitado(false);
		}
	}

	/**
	 * Selecting Data enables the month/year field so its value can be passed to
	 * getDadosRelatorioData.
	 */
	private void rdoDataActionPerformed(ActionEvent e) {

		if (rdoData.isSelected()) {

			dtMesAnoParcelas.setHabilitado(true);
		}
	}

	/**
	 * Accessors return the components and navigation controls created in initComponents.
	 */
	public ButtonList getBtlEb06() {
		return btlEb06;
	}

	public ControleDeNavegacao getControleEb06Fin() {
		return controleEb06Fin;
	}

	public ControleDeNavegacao getControleEb06Ini() {
		return controleEb06Ini;
	}

	public TextFieldData getDtMesAnoParcelas() {
		return dtMesAnoParcelas;
	}

	public Label getLabelEb06nomeFin() {
		return labelEb06nomeFin;
	}

	public Label getLabelEb06nomeIni() {
		return labelEb06nomeIni;
	}

	public TextFieldNavegacao getNvgEb06nomeFin() {
		return nvgEb06nomeFin;
	}

	public TextFieldNavegacao getNvgEb06nomeIni() {
		return nvgEb06nomeIni;
	}

	public Panel getPnlControleEb06() {
		return pnlControleEb06;
	}

	public Panel getPnlPerido2() {
		return pnlPerido2;
	}

	public RadioButton getRdoData() {
		return rdoData;
	}

	public RadioButton getRdoPlanilha() {
		return rdoPlanilha;
	}
}
