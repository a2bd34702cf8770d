/*
 * Report dialog that lists Ab40 records between an initial and a final code, with two check boxes
 * for print options. Each ControleDeNavegacao ties one code field to its name label, and the
 * ButtonList is set up with both controls; it supplies the range filter at print time.
 * executaImprimir stores the title, the two check-box flags and a subreport path as report
 * parameters, then geraDadosRelatorio starts a MultitecSwingThread. In that thread CGS0501L1BO
 * builds the report data from the filter and those parameters and stores it in the inherited print
 * field.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.CGS0501L1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab40;

@SuppressWarnings("serial")
public class CGS0501L1 extends TelaRelatorio {

	private Panel pnlControleAb40;
	private Label labelAb40codigoIni;
	private TextFieldNavegacao nvgAb40codigoIni;
	private Label lblAb40nomeIni;
	private Label labelAb40codigoFin;
	private TextFieldNavegacao nvgAb40codigoFin;
	private Label lblAb40nomeFin;
	private ButtonList btlAb40;
	private CheckBox chkImprimeClassificacaoContabil;
	private CheckBox chkImprimeHistorico;
	/**
	 * Both controls are created at the end of initComponents, after the window has been packed,
	 * and windowLoad uses them.
	 */
	private ControleDeNavegacao controleAb40Ini;
	private ControleDeNavegacao controleAb40Fin;

	public CGS0501L1(Dialog dialog) {
		super(dialog);
		// Whatever this field holds when printing is sent as TITULO_RELATORIO.
		super.getTxtNomeRelatorio().setText("Naturezas");
		setTitle("CGS0501L1 - Listagem de Naturezas");
		initComponents();
	}

	protected void initComponents() {
		pnlControleAb40 = new Panel();
		labelAb40codigoIni = new Label();
		nvgAb40codigoIni = new TextFieldNavegacao();
		lblAb40nomeIni = new Label();
		labelAb40codigoFin = new Label();
		nvgAb40codigoFin = new TextFieldNavegacao();
		lblAb40nomeFin = new Label();
		btlAb40 = new ButtonList();
		chkImprimeClassificacaoContabil  = new CheckBox();
		chkImprimeHistorico = new CheckBox();

		// ======== this ========
		Container contentPane = getContentPane();
		contentPane.setLayout(null);

		// ======== pnlControleAb40 ========
		{
			pnlControleAb40.setBorder(new TitledBorder("Natureza"));
			pnlControleAb40.setLayout(null);

			// ---- labelAb40codigoIni ----
			labelAb40codigoIni.setText("Inicial");
			pnlControleAb40.add(labelAb40codigoIni);
			// The label is anchored at a fixed point and sized to its own preferred size, unlike
			// the fixed-size name labels.
			labelAb40codigoIni.setBounds(new Rectangle(new Point(11, 25), labelAb40codigoIni.getPreferredSize()));

			// ---- nvgAb40codigoIni ----
			nvgAb40codigoIni.setMaxLength(9);
			pnlControleAb40.add(nvgAb40codigoIni);
			// The code fields have a fixed width of 92 but take their height from their preferred
			// size.
			nvgAb40codigoIni.setBounds(43, 19, 92, nvgAb40codigoIni.getPreferredSize().height);

			// ---- lblAb40nomeIni ----
			lblAb40nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb40.add(lblAb40nomeIni);
			lblAb40nomeIni.setBounds(140, 19, 261, 20);

			// ---- labelAb40codigoFin ----
			labelAb40codigoFin.setText("Final");
			pnlControleAb40.add(labelAb40codigoFin);
			labelAb40codigoFin.setBounds(new Rectangle(new Point(11, 50), labelAb40codigoFin.getPreferredSize()));

			// ---- nvgAb40codigoFin ----
			nvgAb40codigoFin.setMaxLength(9);
			pnlControleAb40.add(nvgAb40codigoFin);
			nvgAb40codigoFin.setBounds(43, 44, 92, nvgAb40codigoFin.getPreferredSize().height);

			// ---- lblAb40nomeFin ----
			lblAb40nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb40.add(lblAb40nomeFin);
			lblAb40nomeFin.setBounds(140, 44, 261, 20);
			pnlControleAb40.add(btlAb40);
			btlAb40.setBounds(406, 26, 40, 31);

			{ 
				// The panel's preferred size is worked out the same way as the content pane's, but
				// setBounds below gives it a fixed 454 by 73, and under a null layout that fixed
				// size is what shows.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlControleAb40.getComponentCount(); i++) {
					Rectangle bounds = pnlControleAb40.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = pnlControleAb40.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleAb40.setMinimumSize(preferredSize);
				pnlControleAb40.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleAb40);
		pnlControleAb40.setBounds(4, 1, 454, 73);

		// ---- chkImprimeClassificacaoContabil ----
		chkImprimeClassificacaoContabil.setText("Imprimir classifica\u00e7\u00e3o cont\u00e1bil");
		contentPane.add(chkImprimeClassificacaoContabil);
		chkImprimeClassificacaoContabil.setBounds(6, 76, 162, 18);

		// ---- chkImprimeHistorico ----
		chkImprimeHistorico.setText("Imprimir hist\u00f3ricos");
		// Aligns this box's text toward the dialog's right edge.
		chkImprimeHistorico.setHorizontalAlignment(SwingConstants.RIGHT);
		contentPane.add(chkImprimeHistorico);
		chkImprimeHistorico.setBounds(347, 76, 109, 18);

		{ 
			// The widest child is the panel, with a right edge at 4 + 454 = 458, and the lowest is
			// the check-box row at 76 + 18 = 94; so before insets the content pane asks for 458 by
			// 94.
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		pack();
		setLocationRelativeTo(getOwner());

		// Each control maps its code field to ab40codigo and its name label to ab40nome on Ab40,
		// with one control for each end of the range.
		controleAb40Ini = new ControleDeNavegacao(Ab40.class);
		controleAb40Ini.adicionaComponente(nvgAb40codigoIni, "ab40codigo");
		controleAb40Ini.adicionaComponente(lblAb40nomeIni, "ab40nome");

		controleAb40Fin = new ControleDeNavegacao(Ab40.class);
		controleAb40Fin.adicionaComponente(nvgAb40codigoFin, "ab40codigo");
		controleAb40Fin.adicionaComponente(lblAb40nomeFin, "ab40nome");

		// The ButtonList gets this dialog, a title, its column specs and both range controls; its
		// getWhereInicialFinal supplies the filter in executaImprimir.
		btlAb40.configurarButtonList(this, "Naturezas Financeiras", new String[] { "ab40codigo;C\u00f3digo (xx xx xx xxx)", "ab40nome;Nome" }, controleAb40Ini, controleAb40Fin);
		super.setComponenteFocoInicial(nvgAb40codigoIni);
		super.setFocusOrder(nvgAb40codigoIni, nvgAb40codigoFin,
				chkImprimeClassificacaoContabil, chkImprimeHistorico);
	}

	@Override
	protected void windowLoad() {
		// Runs when the window loads, using the two controls that initComponents built.
		ControleDeNavegacao.inicialFinal(controleAb40Ini, controleAb40Fin);
	}

	@Override
	protected void executaImprimir() throws Exception {
		// Every parameter must be added before geraDadosRelatorio, because getParametros() is
		// passed to the business object along with the filter.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		super.addParametro("IMP_CLASSIFICACOES", chkImprimeClassificacaoContabil.isSelected());
		super.addParametro("IMP_HISTORICOS", chkImprimeHistorico.isSelected());
		// The path of the compiled subreport is found through getCaminhoRelatorio and sent as a
		// parameter.
		super.addParametro("cgs0501l1r1s1Path", super.getCaminhoRelatorio("CGS0501L1R1S1.jasper"));

		geraDadosRelatorio(btlAb40.getWhereInicialFinal());
	}
	
	private void geraDadosRelatorio(final ParametrosWhere parametros) throws Exception {
		new MultitecSwingThread("Aguarde... ", false) {
			@Override
			public boolean execucao() throws Exception,	ThreadCanceladaException {
				
				CGS0501L1BO cgs0501l1bo = ProcessoMultitec.factory.getCGS0501L1BO();
				// The business object gets this thread's control handle before it runs the query.
				cgs0501l1bo.setControleThread(getControleThread());
				// The result is written to the dialog's inherited print field from inside the
				// background thread, using the outer-instance reference.
				CGS0501L1.this.print = cgs0501l1bo.getDadosRelatorio(parametros, CGS0501L1.this.getParametros());
				return true;
			}
		}.iniciaExecucao();
	}
	
	public ButtonList getBtlAb40() {
		return btlAb40;
	}

	public CheckBox getChkImprimeClassificacaoContabil() {
		return chkImprimeClassificacaoContabil;
	}

	public CheckBox getChkImprimeHistorico() {
		return chkImprimeHistorico;
	}
	
	public ControleDeNavegacao getControleAb40Fin() {
		return controleAb40Fin;
	}

	public ControleDeNavegacao getControleAb40Ini() {
		return controleAb40Ini;
	}

	public Label getLabelAb40codigoFin() {
		return labelAb40codigoFin;
	}

	public Label getLabelAb40codigoIni() {
		return labelAb40codigoIni;
	}

	public Label getLblAb40nomeFin() {
		return lblAb40nomeFin;
	}

	public Label getLblAb40nomeIni() {
		return lblAb40nomeIni;
	}

	public TextFieldNavegacao getNvgAb40codigoFin() {
		return nvgAb40codigoFin;
	}

	public TextFieldNavegacao getNvgAb40codigoIni() {
		return nvgAb40codigoIni;
	}

	public Panel getPnlControleAb40() {
		return pnlControleAb40;
	}

}
