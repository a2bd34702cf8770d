/*
 * Builds a report dialog that collects a date range and an entry or exit choice, and keeps the
 * inherited report-name field in step with that choice. The constructor lays out the widgets, then
 * fixes the window bounds and composes the first title. Each radio button click composes the title
 * again. executaImprimir stores the title and the period text as report parameters, then starts a
 * background task that asks SLF4004BO for the report data with those parameters and assigns the
 * result to print.
 */
package sam.cliente.swing.tarefas.slf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.border.TitledBorder;

import sam.business.slf.SLF4004BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;

public class SLF4004 extends TelaRelatorio {

	private Panel pnlPerido;
	private Label label3;
	private Label label4;
	private TextFieldData txtDataInicial;
	private TextFieldData txtDataFinal;
	private Panel panel3;
	private RadioButton rdoEntrada;
	private RadioButton rdoSaida;

	public SLF4004(Frame parent) {
		super(parent);
		setTitle("SLF4004 - Ocorrências por Lançamentos");
		initComponents();
		// Runs after initComponents, so these fixed bounds replace the size from pack() and the
		// centring from setLocationRelativeTo, giving a 370x170 window at 100,100.
		this.setBounds(100, 100, 370, 170);
		// Must follow initComponents because it reads rdoEntrada; Entrada is selected at that
		// point, so the first title ends in "Entrada".
		comporTitulo();
	}

	protected void initComponents() {
		// JFormDesigner - Component initialization - DO NOT MODIFY //
		// GEN-BEGIN:initComponents
		pnlPerido = new Panel();
		label3 = new Label();
		label4 = new Label();
		txtDataInicial = new TextFieldData();
		txtDataFinal = new TextFieldData();
		panel3 = new Panel();
		rdoEntrada = new RadioButton();
		rdoSaida = new RadioButton();

		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout each child shows only with the bounds it is given, so every add below
		// is paired with setBounds.
		contentPane.setLayout(null);

		// ======== pnlPerido ========
		{
			pnlPerido.setBorder(new TitledBorder("Período"));
			pnlPerido.setLayout(null);

			// ---- label3 ----
			label3.setText("Inicial");
			pnlPerido.add(label3);
			label3.setBounds(6, 23, label3.getPreferredSize().width, 13);

			// ---- label4 ----
			label4.setText("Final");
			pnlPerido.add(label4);
			label4.setBounds(6, 50, label4.getPreferredSize().width, 13);
			pnlPerido.add(txtDataInicial);
			txtDataInicial.setBounds(37, 16, 100, txtDataInicial.getPreferredSize().height);
			pnlPerido.add(txtDataFinal);
			txtDataFinal.setBounds(37, 43, 100, txtDataFinal.getPreferredSize().height);

			{ // compute preferred size
				// Preferred size is the farthest right and bottom child edge plus the right and
				// bottom insets; left and top insets are already inside the child positions, e.g.
				// txtDataFinal at x 37 with width 100 gives width 137 before the inset.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlPerido.getComponentCount(); i++) {
					Rectangle bounds = pnlPerido.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlPerido.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlPerido.setMinimumSize(preferredSize);
				pnlPerido.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlPerido);
		// These explicit bounds decide where the panel sits in the null-layout content pane,
		// whatever preferred size was computed above.
		pnlPerido.setBounds(0, 0, 144, 72);

		// ======== panel3 ========
		{
			panel3.setBorder(new TitledBorder("Operação"));
			panel3.setLayout(null);

			// ---- rdoEntrada ----
			rdoEntrada.setText("Entrada");
			rdoEntrada.setSelectDefault(true);
			// Starting selected makes the constructor's comporTitulo call and the operation code
			// in executaImprimir default to Entrada.
			rdoEntrada.setSelected(true);
			rdoEntrada.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					rdoEntradaActionPerformed(e);
				}
			});
			panel3.add(rdoEntrada);
			rdoEntrada.setBounds(10, 20, rdoEntrada.getPreferredSize().width, 17);

			// ---- rdoSaida ----
			rdoSaida.setText("Saída");
			rdoSaida.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					rdoSaidaActionPerformed(e);
				}
			});
			panel3.add(rdoSaida);
			rdoSaida.setBounds(10, 42, rdoSaida.getPreferredSize().width, 17);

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
		// x 146 places this panel just past pnlPerido, whose 144-pixel width ends at 144.
		panel3.setBounds(146, 0, 78, 72);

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
		// pack() sizes the window from the content pane's preferred size, here at least 224 wide
		// (146 + 78) and 72 high before insets.
		pack();
		setLocationRelativeTo(getOwner());

		// ---- buttonGroup1 ----
		ButtonGroup buttonGroup1 = new ButtonGroup();
		// The group makes the two buttons exclusive, so selecting Saída clears Entrada and the
		// isSelected checks on rdoEntrada alone can tell the choice.
		buttonGroup1.add(rdoEntrada);
		buttonGroup1.add(rdoSaida);
		// JFormDesigner - End of component initialization //GEN-END:initComponents

		this.txtDataInicial.setExibeDefault(true);
		this.txtDataFinal.setExibeDefault(true);

		super.setComponenteFocoInicial(txtDataInicial);
		super.setFocusOrder(this.txtDataInicial, this.txtDataFinal, this.rdoEntrada, this.rdoSaida);
	}

	@Override
	protected void executaImprimir() throws Exception {
		// Parameters are added before the thread starts because the task reads them back through
		// getParametros().
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		// The period label uses the raw field text, not the parsed dates sent to the business
		// object.
		super.addParametro("PERIODO", "Período: " + this.txtDataInicial.getText() + " a " + this.txtDataFinal.getText());

		new MultitecSwingThread("Aguarde... Carregando os dados", false) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {

				SLF4004BO bo = ProcessoMultitec.factory.getSLF4004BO();
				// Gives the business object this thread's control object before the query runs.
				bo.setControleThread(this.getControleThread());

				// Entrada maps to operation 0 and Saída to 1; the dates come from getValorDate
				// rather than the text used for the period label.
				print = bo.getDadosRelatorio(rdoEntrada.isSelected() ? 0 : 1, txtDataInicial.getValorDate(), txtDataFinal.getValorDate(), getParametros());

				return true;
			}
		}.iniciaExecucao();
	}

	private void rdoEntradaActionPerformed(ActionEvent e) {
		comporTitulo();
	}

	private void rdoSaidaActionPerformed(ActionEvent e) {
		comporTitulo();
	}

	/**
	 * Writes into the inherited report-name field, which executaImprimir reads as
	 * TITULO_RELATORIO, so a later radio click overwrites any manual edit of that name.
	 */
	private void comporTitulo() {
		StringBuilder titulo = new StringBuilder();
		titulo.append("Ocorrências por Lançamentos de ");
		if (this.rdoEntrada.isSelected())
			titulo.append("Entrada");

		else
			titulo.append("Saída");
		super.getTxtNomeRelatorio().setValor(titulo.toString());
	}

	/**
	 * The getters return the live component instances, so callers acting on them change this
	 * dialog directly.
	 */
	public Label getLabel3() {
		return label3;
	}

	public Label getLabel4() {
		return label4;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public Panel getPnlPerido() {
		return pnlPerido;
	}

	public RadioButton getRdoEntrada() {
		return rdoEntrada;
	}

	public RadioButton getRdoSaida() {
		return rdoSaida;
	}

	public TextFieldData getTxtDataFinal() {
		return txtDataFinal;
	}

	public TextFieldData getTxtDataInicial() {
		return txtDataInicial;
	}

}
