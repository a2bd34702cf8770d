/*
 * Report dialog that lists supply orders filtered by a number range and a date range.
 * initComponents places two titled panels side by side and sets wide default limits: final number
 * 999999999 and dates from 1 January 1900 to 31 December 2100. executaImprimir, which overrides
 * the TelaRelatorio hook, adds the report title as a parameter. It then runs a MultitecSwingThread
 * that passes the four filter values and the parameters to SCV1010BO and stores the result in the
 * inherited print field.
 */
package sam.cliente.swing.tarefas.scv;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.GregorianCalendar;

import javax.swing.border.TitledBorder;

import sam.business.scv.SCV1010BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;

/**
 * Implementa a tela de Listar Ordens de Suprimento
 * @category Swing
 *
 */
public class SCV1010 extends TelaRelatorio {
	
	/**
	 * Panel that groups the initial and final number fields.
	 */
	private Panel pnlNumero;
	private Label label15;
	private Label label16;
	private TextFieldInteger txtNumInicial;
	private TextFieldInteger txtNumFinal;
	/**
	 * Panel that groups the initial and final date fields.
	 */
	private Panel pnlData;
	private Label label13;
	private Label label14;
	private TextFieldData txtDataInicial;
	private TextFieldData txtDataFinal;
	
	/**
	 * Cria formulário.
	 */
	public SCV1010(Frame parent) {
		super(parent);
		setTitle("SCV1010 - Listar Ordem de Suprimento");
		initComponents();
	}
	
	/**
	 * Inicializa componentes do formulário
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

		// JFormDesigner - Component initialization - DO NOT MODIFY  //GEN-BEGIN:initComponents
		Container contentPane = getContentPane();
		contentPane.setLayout(null);

		//======== pnlNumero ========
		{
			// The title is drawn in bold 11-point Tahoma at the top-left of the border.
			pnlNumero.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlNumero.setLayout(null);

			// label15
			label15.setText("Inicial");
			pnlNumero.add(label15);
			label15.setBounds(14, 23, 27, 14);

			// label16
			label16.setText("Final");
			pnlNumero.add(label16);
			label16.setBounds(14, 46, 22, 14);

			// txtNumInicial
			txtNumInicial.setMaxValue(999999999L);
			pnlNumero.add(txtNumInicial);
			// Each number field is placed at its own preferred size.
			txtNumInicial.setBounds(new Rectangle(new Point(58, 16), txtNumInicial.getPreferredSize()));

			// txtNumFinal
			txtNumFinal.setMaxValue(999999999L);
			// Defaults to the upper limit, so if the field is left unchanged the range reaches the
			// highest allowed number.
			txtNumFinal.setText("999999999");
			pnlNumero.add(txtNumFinal);
			txtNumFinal.setBounds(new Rectangle(new Point(58, 39), txtNumFinal.getPreferredSize()));

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				// Same sizing rule as the content pane, done per panel; here the result is also
				// set as the panel's minimum size.
				for(int i = 0; i < pnlNumero.getComponentCount(); i++) {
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
		// The panels sit side by side: pnlNumero spans x 4 to 168 and pnlData spans x 170 to 334.
		pnlNumero.setBounds(4, 1, 164, 69);

		//======== pnlData ========
		{
			pnlData.setBorder(new TitledBorder(null, "Data", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlData.setLayout(null);

			// label13
			label13.setText("Inicial");
			pnlData.add(label13);
			label13.setBounds(new Rectangle(new Point(14, 23), label13.getPreferredSize()));

			// label14
			label14.setText("Final");
			pnlData.add(label14);
			label14.setBounds(new Rectangle(new Point(14, 46), label14.getPreferredSize()));
			pnlData.add(txtDataInicial);
			// Date fields have a fixed width of 99 and take the height of their preferred size.
			txtDataInicial.setBounds(52, 17, 99, txtDataInicial.getPreferredSize().height);
			pnlData.add(txtDataFinal);
			txtDataFinal.setBounds(52, 39, 99, txtDataFinal.getPreferredSize().height);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlData.getComponentCount(); i++) {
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
		pnlData.setBounds(170, 1, 164, 69);

		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			// With only the two panels as children, the size comes to 334 by 70 before insets.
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
		// JFormDesigner - End of component initialization  //GEN-END:initComponents
		
		// Definições default
		txtDataInicial.setValor(new GregorianCalendar(1900,0,1).getTime());
		// GregorianCalendar months start at zero, so (1900,0,1) is 1 January 1900 and (2100,11,31)
		// is 31 December 2100.
		txtDataFinal.setValor(new GregorianCalendar(2100,11,31).getTime());
		// Sets the inherited report-name field, which executaImprimir reads as the report title.
		super.getTxtNomeRelatorio().setText("OS - Ordem de Suprimento");
		
		super.setComponenteFocoInicial(txtNumInicial);
		// Tab order runs through the number fields first and then the date fields.
		super.setFocusOrder(txtNumInicial, txtNumFinal, txtDataInicial, txtDataFinal);
	}
	
	/**
	 * The title parameter is added before the thread starts, so getParametros() includes it when
	 * the BO is called.
	 */
	@Override
	protected void executaImprimir() throws Exception {
		this.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getText());
		MultitecSwingThread swingThread = new MultitecSwingThread("Aguarde... Listando Ordens de Suprimento", true) {
			public boolean execucao() throws Exception, ThreadCanceladaException {
				SCV1010BO scv1010BO = ProcessoMultitec.factory.getSCV1010BO();
				// The BO gets this thread's control object before it fetches data.
				scv1010BO.setControleThread(this.getControleThread());
				// Obtém os dados do relatório pelo BO e preenche o Print
				print = scv1010BO.getDadosRelatorio(txtNumInicial.getValorInteger(), txtNumFinal.getValorInteger(), txtDataInicial.getValorDate(), txtDataFinal.getValorDate(), getParametros());
				return true;
			}
		};
		// The true or false result of iniciaExecucao is not used here.
		swingThread.iniciaExecucao();
	}

	/**
	 * These getters expose the dialog's components.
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
