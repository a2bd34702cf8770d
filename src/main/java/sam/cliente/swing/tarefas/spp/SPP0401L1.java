/*
 * Report dialog that lets the user choose a pricing basis, then prints an MRP purchase/production
 * suggestion from a needs map handed in by the caller. The constructor stores that map and lays
 * out a label and a price combo. windowLoad fills the combo. executaImprimir then passes the map,
 * the chosen price and the collected report parameters to the business object on a worker thread,
 * and the result is assigned to print.
 */
package sam.cliente.swing.tarefas.spp;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;

import sam.business.spp.SPP0401L1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.util.MultiMap;

public class SPP0401L1 extends TelaRelatorio {

	public SPP0401L1(Dialog dialog, MultiMap mpNecessidades) {

		super(dialog);

		setTitle("SPP0401L1 - Sugestão de Compra / Produção do MRP");
		this.mpNecessidades = mpNecessidades;

		initComponents();

		this.setBounds(100, 100, 490, 150);

	}

	private Label label15;
	private ComboBox cmbPreco;
	private MultiMap mpNecessidades;

	protected void initComponents() {

		label15 = new Label();
		cmbPreco = new ComboBox();

		// ======== this ========
		Container contentPane = getContentPane();
		// Null layout, so each component is placed only by the absolute setBounds calls below.
		contentPane.setLayout(null);

		// ---- label15 ----
		label15.setText("Preço para valorização");
		contentPane.add(label15);
		label15.setBounds(9, 11, 128, 14);
		contentPane.add(cmbPreco);
		cmbPreco.setBounds(9, 27, 247, 21);

		// compute preferred size
		Dimension preferredSize = new Dimension();
		// Preferred size is the farthest right and bottom edge of any child. The label ends at
		// 137×25 and the combo at 256×48, so the content pane asks for 256×48 plus its right and
		// bottom insets.
		for (int i = 0; i < contentPane.getComponentCount(); i++) {
			Rectangle bounds = contentPane.getComponent(i).getBounds();
			preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
			preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		}
		Insets insets = contentPane.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		contentPane.setPreferredSize(preferredSize);
		this.setLocationRelativeTo(getOwner());

		super.getTxtNomeRelatorio().setText("Sugestão de Compra / Produção do MRP");
		super.setComponenteFocoInicial(cmbPreco);
		super.setFocusOrder(cmbPreco);
	}

	@Override
	protected void windowLoad() {

		String[] list = {

		"0 - Médio Atual", "1 - Preço de custo",

		"2 - Maior preço",

		"3 - Menor preço",

		"4 - Último preço" };

		cmbPreco.addItens(list);

		// The sixth price option comes from this lookup; when it returns null, the combo keeps
		// only the five fixed entries 0 through 4.
		String findOneStringByCcp = RootDAO.factory.getAb01DAO().findOneStringByCcp("AB50PRECOLIVRE", "AB50");
		if (findOneStringByCcp != null) {
			cmbPreco.addItem("5 - " + findOneStringByCcp);
		}
	}

	@Override
	protected void executaImprimir() throws Exception {

		// The title parameter is read from the name field at print time, so it carries the field's
		// current text rather than only the default set in initComponents.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getText());

		MultitecSwingThread thread = new MultitecSwingThread(
				"Aguarde... Imprimindo Sugestão de Compra / Produção do MRP", true) {

			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				SPP0401L1BO businessBOCadastro = ProcessoMultitec.factory.getSPP0401L1BO();

				businessBOCadastro.setControleThread(getControleThread());

				// The needs map from the constructor is passed as is, together with a value taken
				// from the selected combo item through getStartNumber(1) and the parameters
				// gathered above; returning true then reports success to the thread.
				print = businessBOCadastro.getDadosRelatorio(mpNecessidades, cmbPreco.getStartNumber(1),
						getParametros());

				return true;

			}

		};

		thread.iniciaExecucao();
	}

	public ComboBox getCmbPreco() {
		return cmbPreco;
	}

	/**
	 * @return the label15
	 */
	public Label getLabel15() {
		return label15;
	}

}
