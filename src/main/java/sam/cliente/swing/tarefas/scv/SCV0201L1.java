/*
 * Dialog that collects a request-number range and a date range and emits an item-request report
 * from them. The constructor builds the form through initComponents and then puts the given
 * request number into both number fields. initComponents places two titled panels by absolute
 * coordinates, sizes each panel and the content pane from their children's extents, and sets the
 * default values. executaImprimir adds the report title to the parameters, then runs SCV0201L1BO
 * on a MultitecSwingThread with the four field values and stores the result in print.
 */
package sam.cliente.swing.tarefas.scv;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.GregorianCalendar;

import javax.swing.JDialog;
import javax.swing.border.TitledBorder;

import sam.business.scv.SCV0201L1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;

public class SCV0201L1 extends TelaRelatorio {

	private Panel pnlData;
	private Label label13;
	private Label label14;
	private TextFieldData txtDataInicial;
	private TextFieldData txtDataFinal;
	private Panel pnlNumero;
	private Label label15;
	private Label label16;
	private TextFieldInteger txtNumInicial;
	private TextFieldInteger txtNumFinal;

	public SCV0201L1(JDialog dialog, Integer solicitacao) {
		super(dialog);
		setTitle("SCV0201L1 - Emissão de Solicitação de Itens");
		initComponents();
		// This has to come after initComponents, which creates the fields. Both ends get the same
		// number, so a call with 57 yields the range 57 to 57, a single request.
		txtNumInicial.setValor(solicitacao);
		txtNumFinal.setValor(solicitacao);
	}

	protected void initComponents() {
		pnlData = new Panel();
		label13 = new Label();
		label14 = new Label();
		txtDataInicial = new TextFieldData();
		txtDataFinal = new TextFieldData();
		pnlNumero = new Panel();
		label15 = new Label();
		label16 = new Label();
		txtNumInicial = new TextFieldInteger();
		txtNumFinal = new TextFieldInteger();

		Container contentPane = getContentPane();
		// With a null layout nothing moves or resizes children, so each one below needs explicit
		// setBounds.
		contentPane.setLayout(null);

		pnlData.setBorder(new TitledBorder(null, "Data",
				TitledBorder.LEADING,
				TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		pnlData.setLayout(null);

		label13.setText("Inicial");
		pnlData.add(label13);
		// The label is sized from its preferred size, so its width follows the text.
		label13.setBounds(new Rectangle(new Point(14, 23), label13
				.getPreferredSize()));

		label14.setText("Final");
		pnlData.add(label14);
		label14.setBounds(new Rectangle(new Point(14, 46), label14
				.getPreferredSize()));
		pnlData.add(txtDataInicial);
		txtDataInicial.setBounds(52, 17, 99, (int) txtDataInicial
				.getPreferredSize().getHeight());
		pnlData.add(txtDataFinal);
		txtDataFinal.setBounds(52, 39, 99, (int) txtDataFinal
				.getPreferredSize().getHeight());

		Dimension dimensaoPnlData = new Dimension();
		// The panel's needed size is the farthest right and bottom edge among its children plus
		// the right and bottom insets. Child positions already include the left and top border
		// offset. For example, txtDataFinal at y 39 with height h gives a height of 39 + h + the
		// bottom inset. The loop must run after every child has its bounds.
		for (int i = 0; i < pnlData.getComponentCount(); i++) {
			Rectangle bounds = pnlData.getComponent(i).getBounds();
			dimensaoPnlData.width = Math.max(bounds.x + bounds.width,
					dimensaoPnlData.width);
			dimensaoPnlData.height = Math.max(bounds.y + bounds.height,
					dimensaoPnlData.height);
		}
		Insets insetsPnlData = pnlData.getInsets();
		dimensaoPnlData.width += insetsPnlData.right;
		dimensaoPnlData.height += insetsPnlData.bottom;
		pnlData.setMinimumSize(dimensaoPnlData);
		pnlData.setPreferredSize(dimensaoPnlData);
		contentPane.add(pnlData);
		// Under the content pane's null layout these explicit bounds, 164 by 69, set what is
		// shown, not the preferred size computed above.
		pnlData.setBounds(170, 1, 164, 69);

		pnlNumero
				.setBorder(new TitledBorder(null, "Número",
						TitledBorder.LEADING,
						TitledBorder.TOP, new Font("Tahoma", Font.BOLD,
								11)));
		pnlNumero.setLayout(null);

		label15.setText("Inicial");
		pnlNumero.add(label15);
		label15.setBounds(14, 23, 27, 14);

		label16.setText("Final");
		pnlNumero.add(label16);
		label16.setBounds(14, 46, 22, 14);

		// Both number fields accept values up to 999999999, nine digits.
		txtNumInicial.setMaxValue(999999999L);
		pnlNumero.add(txtNumInicial);
		txtNumInicial.setBounds(new Rectangle(new Point(58, 16), txtNumInicial
				.getPreferredSize()));

		txtNumFinal.setMaxValue(999999999L);
		// The end of the range starts at the largest allowed number.
		txtNumFinal.setText("999999999");
		pnlNumero.add(txtNumFinal);
		txtNumFinal.setBounds(new Rectangle(new Point(58, 39), txtNumFinal
				.getPreferredSize()));

		Dimension dimensaoPnlNumero = new Dimension();
		for (int i = 0; i < pnlNumero.getComponentCount(); i++) {
			Rectangle bounds = pnlNumero.getComponent(i).getBounds();
			dimensaoPnlNumero.width = Math.max(bounds.x + bounds.width,
					dimensaoPnlNumero.width);
			dimensaoPnlNumero.height = Math.max(bounds.y + bounds.height,
					dimensaoPnlNumero.height);
		}
		Insets insetsPnlNumero = pnlNumero.getInsets();
		dimensaoPnlNumero.width += insetsPnlNumero.right;
		dimensaoPnlNumero.height += insetsPnlNumero.bottom;
		pnlNumero.setMinimumSize(dimensaoPnlNumero);
		pnlNumero.setPreferredSize(dimensaoPnlNumero);
		contentPane.add(pnlNumero);
		pnlNumero.setBounds(4, 1, 164, 69);

		Dimension dimensaoContentPane = new Dimension();
		// The same extent rule is applied to the two panels. pnlData reaches x 170 + 164 = 334 and
		// y 1 + 69 = 70, so before insets the pane needs 334 by 70.
		for (int i = 0; i < contentPane.getComponentCount(); i++) {
			Rectangle bounds = contentPane.getComponent(i).getBounds();
			dimensaoContentPane.width = Math.max(bounds.x + bounds.width,
					dimensaoContentPane.width);
			dimensaoContentPane.height = Math.max(bounds.y + bounds.height,
					dimensaoContentPane.height);
		}
		Insets insetsContentPane = contentPane.getInsets();
		dimensaoContentPane.width += insetsContentPane.right;
		dimensaoContentPane.height += insetsContentPane.bottom;
		contentPane.setMinimumSize(dimensaoContentPane);
		contentPane.setPreferredSize(dimensaoContentPane);

		// pack relies on the preferred size set just above. Centering on the owner comes after
		// pack so that it uses the final window size.
		pack();
		setLocationRelativeTo(getOwner());

		// GregorianCalendar months are zero-based, so 0 is January and 11 is December. The default
		// range runs from 1900-01-01 to 2100-12-31.
		txtDataInicial.setValor(new GregorianCalendar(1900, 0, 1).getTime());
		txtDataFinal.setValor(new GregorianCalendar(2100, 11, 31).getTime());

		super.getTxtNomeRelatorio().setText("SI - Solicitação de Itens");
		super.setComponenteFocoInicial(txtNumInicial);
		super.setFocusOrder(txtNumInicial, txtNumFinal, txtDataInicial,
				txtDataFinal);
	}

	@Override
	protected void executaImprimir() throws Exception {
		// The title is added before the thread starts, so getParametros inside execucao already
		// includes it.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio()
				.getText());
		new MultitecSwingThread("Aguarde... Emitindo Solicitações de Itens",
				true) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				// The BO receives this thread's control object and fills the inherited print
				// field. Returning true marks the run as completed.
				SCV0201L1BO scv0201L1BO = ProcessoMultitec.factory
						.getSCV0201L1BO();
				scv0201L1BO.setControleThread(getControleThread());
				print = scv0201L1BO.getDadosRelatorio(txtNumInicial
						.getValorInteger(), txtNumFinal.getValorInteger(),
						txtDataInicial.getValorDate(), txtDataFinal
								.getValorDate(), getParametros());
				return true;
			}
		}.iniciaExecucao();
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
