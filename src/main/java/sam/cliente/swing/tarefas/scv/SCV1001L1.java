/*
 * Builds a report dialog that filters supply orders by a number range and a date range, then
 * prints them. The constructor sets the title and calls initComponents, which places two titled
 * panels by absolute coordinates, sizes and centres the window, and fills in wide default ranges.
 * When printing is requested, executaImprimir adds the report title as a parameter and starts a
 * worker thread. That thread passes the four field values and the parameters to the business
 * object and stores the returned data in the inherited print field.
 */
package sam.cliente.swing.tarefas.scv;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.border.TitledBorder;

import sam.business.scv.SCV1001L1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;

public class SCV1001L1 extends TelaRelatorio {
	/**
	 * Both panels use a null layout, so each child is placed only by its setBounds call.
	 */
	private Panel pnlNumero;
	private Label label15;
	private Label label16;
	/**
	 * The number fields are capped at 999999999 in initComponents.
	 */
	private TextFieldInteger txtNumInicial;
	private TextFieldInteger txtNumFinal;
	private Panel pnlData;
	private Label label13;
	private Label label14;
	private TextFieldData txtDataInicial;
	private TextFieldData txtDataFinal;

	public SCV1001L1(Dialog dialog) {
		super(dialog);
		super.setTitle("SCV1001L1 - Emissão de Ordem de Suprimento");
		initComponents();
	}

	/**
	 * Método responsável pela inicialização dos componentes gráficos do formulário.
	 */
	protected void initComponents() {
		pnlNumero = new Panel();
		label15 = new Label();
		label16 = new Label();
		txtNumInicial = new TextFieldInteger();
		txtNumFinal = new TextFieldInteger();
		pnlData = new Panel();
		label13 = new Label();
		label14 = new Label();
		txtDataInicial = new TextFieldData();
		txtDataFinal = new TextFieldData();

		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout the panels show only because of their explicit setBounds; a component
		// with no bounds has zero size and stays hidden.
		contentPane.setLayout(null);

		// ======== pnlNumero ========
		{
			pnlNumero.setBorder(new TitledBorder(null, "Número", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma",
					Font.BOLD, 11)));
			pnlNumero.setLayout(null);

			// ---- label15 ----
			label15.setText("Inicial");
			pnlNumero.add(label15);
			label15.setBounds(14, 23, 27, 14);

			// ---- label16 ----
			label16.setText("Final");
			pnlNumero.add(label16);
			label16.setBounds(14, 46, 22, 14);

			// ---- txtNumInicial ----
			txtNumInicial.setMaxValue(999999999L);
			pnlNumero.add(txtNumInicial);
			txtNumInicial.setBounds(new Rectangle(new Point(58, 16), txtNumInicial.getPreferredSize()));

			// ---- txtNumFinal ----
			txtNumFinal.setMaxValue(999999999L);
			// Starting the final number at the field's own maximum makes the default range reach
			// every allowed number.
			txtNumFinal.setText("999999999");
			pnlNumero.add(txtNumFinal);
			txtNumFinal.setBounds(new Rectangle(new Point(58, 39), txtNumFinal.getPreferredSize()));

			{ // compute preferred size
				// The preferred size is the farthest right and bottom child edge plus the right
				// and bottom insets. Left and top insets are not added because child coordinates
				// already count from the panel's origin.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlNumero.getComponentCount(); i++) {
					Rectangle bounds = pnlNumero.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlNumero.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlNumero.setMinimumSize(preferredSize);
				pnlNumero.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlNumero);
		// These fixed bounds decide what is shown under the null content-pane layout; the
		// preferred size above is used only by pack.
		pnlNumero.setBounds(3, 1, 164, 69);

		// ======== pnlData ========
		{
			pnlData.setBorder(new TitledBorder(null, "Data", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma",
					Font.BOLD, 11)));
			pnlData.setLayout(null);

			// ---- label13 ----
			label13.setText("Inicial");
			pnlData.add(label13);
			label13.setBounds(new Rectangle(new Point(14, 23), label13.getPreferredSize()));

			// ---- label14 ----
			label14.setText("Final");
			pnlData.add(label14);
			label14.setBounds(new Rectangle(new Point(14, 46), label14.getPreferredSize()));
			pnlData.add(txtDataInicial);
			// Date fields get a fixed width of 99 and their own preferred height. For example, the
			// right edge is 52 + 99 = 151 before the right inset is added.
			txtDataInicial.setBounds(52, 17, 99, txtDataInicial.getPreferredSize().height);
			pnlData.add(txtDataFinal);
			txtDataFinal.setBounds(52, 39, 99, txtDataFinal.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlData.getComponentCount(); i++) {
					Rectangle bounds = pnlData.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlData.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlData.setMinimumSize(preferredSize);
				pnlData.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlData);
		// Placed at x 169, which is 3 + 164 + 2, leaving a two-pixel gap after pnlNumero.
		pnlData.setBounds(169, 1, 164, 69);

		{ // compute preferred size
			// For the content pane the widest edge is 169 + 164 = 333 and the lowest is 1 + 69 =
			// 70, each plus the pane's insets; pack then sizes the window from this.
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
		pack();
		// Centring must follow pack, because the window's size is only known after it.
		setLocationRelativeTo(getOwner());

		// Defaults of 1 January 1900 to 31 December 2100 mean that printing with untouched dates
		// does not narrow the result by date.
		txtDataInicial.setValor(new GregorianCalendar(1900, Calendar.JANUARY, 1).getTime());
		txtDataFinal.setValor(new GregorianCalendar(2100, Calendar.DECEMBER, 31).getTime());
		super.getTxtNomeRelatorio().setText("OS - Ordem de Suprimento");
		super.setComponenteFocoInicial(txtNumInicial);
		super.setFocusOrder(txtNumInicial, txtNumFinal, txtDataInicial, txtDataFinal);
	}

	@Override
	protected void executaImprimir() throws Exception {
		// The title is added before the thread starts, so it is already in getParametros when the
		// business object reads it.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getText());

		new MultitecSwingThread("Aguarde... Emitindo Ordens de Suprimento", true) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				SCV1001L1BO scv1001L1BO = ProcessoMultitec.factory.getSCV1001L1BO();
				// Hands the business object this thread's control object, which ties the query to
				// the cancellation that execucao may report through ThreadCanceladaException.
				scv1001L1BO.setControleThread(this.getControleThread());
				// The field values are read inside the worker thread, at the moment of execution,
				// not when printing was requested.
				SCV1001L1.this.print = scv1001L1BO.getDadosRelatorio(txtNumInicial.getValorInteger(), txtNumFinal.getValorInteger(),
						txtDataInicial.getValorDate(), txtDataFinal.getValorDate(), SCV1001L1.this.getParametros());
				return true;
			}
		}.iniciaExecucao();
	}

	/**
	 * The accessors return the same component instances that initComponents created and placed.
	 */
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

	public Panel getPnlData() {
		return pnlData;
	}

	public Panel getPnlNumero() {
		return pnlNumero;
	}

	public TextFieldData getTxtDataFinal() {
		return txtDataFinal;
	}

	public TextFieldData getTxtDataInicial() {
		return txtDataInicial;
	}

	public TextFieldInteger getTxtNumFinal() {
		return txtNumFinal;
	}

	public TextFieldInteger getTxtNumInicial() {
		return txtNumInicial;
	}

}
