/*
 * Defines a process window for the "SGT4001 - REDF da Nota Fiscal Paulista" task. It collects an
 * initial and final date, a destination folder and two file names, asks for confirmation, and then
 * passes those values to SGT4001BO.gerarREDF_NFPaulista on a MultitecSwingThread. initComponents
 * builds a null-layout form, computing each container's preferred size from its children's bounds
 * before pack() sizes the window. Validation failures appear as warnings and other exceptions go
 * to TelaErro. The public getters return the component fields directly.
 */
package sam.cliente.swing.tarefas.sgt;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.border.TitledBorder;

import sam.business.sgt.SGT4001BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;

public class SGT4001 extends TelaProcesso {

	private Panel panel9;
	private TextFieldString txtArquivoMod1;
	private Label label9;
	private TextFieldArquivo txtPasta;
	private Label label10;
	private Button btnExportar;
	private TextFieldString txtArquivoMod2;
	private Label label11;
	private Panel panel1;
	private Label label1;
	private Label label2;
	private TextFieldData txtPeriodoIni;
	private TextFieldData txtPeriodoFin;

	/**
	 * initComponents runs after super(parent) because it fills the content pane of the window that
	 * the superclass constructor creates.
	 */
	public SGT4001(Frame parent) {

		super(parent);
		super.setTitle("SGT4001 - REDF da Nota Fiscal Paulista");
		initComponents();

	}

	protected void initComponents() {

		panel9 = new Panel();
		txtArquivoMod1 = new TextFieldString();
		label9 = new Label();
		txtPasta = new TextFieldArquivo();
		label10 = new Label();
		btnExportar = new Button();
		txtArquivoMod2 = new TextFieldString();
		label11 = new Label();
		panel1 = new Panel();
		label1 = new Label();
		label2 = new Label();
		txtPeriodoIni = new TextFieldData();
		txtPeriodoFin = new TextFieldData();

		Container pane = getContentPane();
		// With a null layout every child is placed by its own setBounds call, so the preferred
		// sizes below must be computed by hand.
		pane.setLayout(null);

		panel9.setBorder(new TitledBorder("Exportação"));
		panel9.setLayout(null);
		panel9.add(txtArquivoMod1);
		txtArquivoMod1.setBounds(7, 66, 259, 21);

		label9.setText("Nome do arquivo - Modelo 1 e 1-A");
		panel9.add(label9);
		label9.setBounds(7, 54, 223, 12);
		panel9.add(txtPasta);
		txtPasta.setBounds(7, 29, 343, 21);

		label10.setText("Local para criar o arquivo TXT");
		panel9.add(label10);
		label10.setBounds(7, 16, 152, 13);

		btnExportar.setText("Exportar");
		btnExportar.setMnemonic('E');
		btnExportar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnExportarActionPerformed(e);
			}
		});

		panel9.add(btnExportar);
		btnExportar.setBounds(272, 99, 78, 26);
		panel9.add(txtArquivoMod2);
		txtArquivoMod2.setBounds(7, 104, 259, 21);

		label11.setText("Nome do arquivo - Modelo 2");
		panel9.add(label11);
		label11.setBounds(7, 92, 223, 12);

		{
			// The preferred size is the farthest right and bottom edge of any child, plus the
			// right and bottom insets. Child coordinates are measured from the panel's origin, so
			// the left and top offsets are already counted. Here txtPasta gives 7+343=350 and the
			// button gives 272+78=350, while the button gives 99+26=125 and txtArquivoMod2 gives
			// 104+21=125, so the size is 350x125 plus the border insets.
			Dimension size = new Dimension();
			Rectangle rect;
			for (int i = 0; i < panel9.getComponentCount(); i++) {
				rect = panel9.getComponent(i).getBounds();
				size.width = Math.max(rect.x + rect.width, size.width);
				size.height = Math.max(rect.y + rect.height, size.height);
			}
			Insets insets = panel9.getInsets();
			size.width += insets.right;
			size.height += insets.bottom;
			panel9.setMinimumSize(size);
			panel9.setPreferredSize(size);
		}
		pane.add(panel9);
		// Under the null layout these explicit bounds (356x135) decide the panel's real size, and
		// the pane calculation below reads them through getBounds.
		panel9.setBounds(2, 71, 356, 135);

		panel1.setBorder(new TitledBorder("Período"));
		panel1.setLayout(null);

		label1.setText("Inicial");
		panel1.add(label1);
		label1.setBounds(new Rectangle(new Point(8, 23), label1.getPreferredSize()));

		label2.setText("Final");
		panel1.add(label2);
		label2.setBounds(new Rectangle(new Point(8, 46), label2.getPreferredSize()));
		panel1.add(txtPeriodoIni);
		txtPeriodoIni.setBounds(39, 17, 100, txtPeriodoIni.getPreferredSize().height);
		panel1.add(txtPeriodoFin);
		txtPeriodoFin.setBounds(39, 40, 100, txtPeriodoFin.getPreferredSize().height);

		{
			Dimension size = new Dimension();
			Rectangle rect;
			for (int i = 0; i < panel1.getComponentCount(); i++) {
				rect = panel1.getComponent(i).getBounds();
				size.width = Math.max(rect.x + rect.width, size.width);
				size.height = Math.max(rect.y + rect.height, size.height);
			}
			Insets insets = panel1.getInsets();
			size.width += insets.right;
			size.height += insets.bottom;
			panel1.setMinimumSize(size);
			panel1.setPreferredSize(size);
		}
		pane.add(panel1);
		panel1.setBounds(2, 1, 147, 67);

		{
			// The pane's edges come from panel9 (2+356=358 wide, 71+135=206 high) and panel1 (149,
			// 68), giving 358x206 plus the pane's insets.
			Dimension size = new Dimension();
			Rectangle rect;
			for (int i = 0; i < pane.getComponentCount(); i++) {
				rect = pane.getComponent(i).getBounds();
				size.width = Math.max(rect.x + rect.width, size.width);
				size.height = Math.max(rect.y + rect.height, size.height);
			}
			Insets insets = pane.getInsets();
			size.width += insets.right;
			size.height += insets.bottom;
			pane.setMinimumSize(size);
			pane.setPreferredSize(size);
		}
		// pack() sizes the window from the preferred size set just above, so that block must run
		// first.
		pack();
		setLocationRelativeTo(getOwner());

		txtPeriodoIni.setExibeDefault(true);
		txtPeriodoFin.setExibeDefault(true);
		txtPasta.setDialogMode(1);
		super.setComponenteFocoInicial(txtPeriodoIni);
		// The focus order follows the visual order: period, folder, both file names, then the
		// export button.
		super.setFocusOrder(txtPeriodoIni, txtPeriodoFin, txtPasta, txtArquivoMod1, txtArquivoMod2, btnExportar);

	}

	/**
	 * Nothing is generated unless the user confirms; only a NO_OPTION result returns early, and
	 * any other result continues.
	 */
	private void btnExportarActionPerformed(ActionEvent evt) {

		try {

			boolean executou;

			if (Mensagem.exibirMensagem("Confirma geração do REDF?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
				return;

			// The field values are read inside execucao, on the worker thread, when it runs, not
			// when the button is pressed.
			executou = (new MultitecSwingThread("Aguarde...", true) {
				public boolean execucao() throws Exception, ThreadCanceladaException {

					SGT4001BO bo;

					bo = ProcessoMultitec.factory.getSGT4001BO();
					// The business object gets this thread's control object before generation
					// starts.
					bo.setControleThread(getControleThread());
					bo.gerarREDF_NFPaulista(txtPasta.getValorString(),
									 txtArquivoMod1.getValorString(),
									 txtArquivoMod2.getValorString(),
									 txtPeriodoIni.getValorDate(),
									 txtPeriodoFin.getValorDate());
					return true;

				}

			}).iniciaExecucao();

			// execucao returns true only after gerarREDF_NFPaulista finishes without throwing, so
			// the success message depends on that outcome.
			if (executou)
				Mensagem.exibirMensagem("REDF gerada com sucesso.");

		} catch (ValidacaoException e) {

			// A ValidacaoException that reaches here is shown with its own message as a warning
			// instead of opening the error screen.
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);

		} catch (Exception e) {

			// Any other failure goes to TelaErro with a fixed description.
			TelaErro.trataErro(e, "Erro ao gerar REDF.");

		}

	}

	public Button getBtnExportar() {
		return btnExportar;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel10() {
		return label10;
	}

	public Label getLabel11() {
		return label11;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel9() {
		return label9;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPanel9() {
		return panel9;
	}

	public TextFieldString getTxtArquivoMod1() {
		return txtArquivoMod1;
	}

	public TextFieldString getTxtArquivoMod2() {
		return txtArquivoMod2;
	}

	public TextFieldArquivo getTxtPasta() {
		return txtPasta;
	}

	public TextFieldData getTxtPeriodoFin() {
		return txtPeriodoFin;
	}

	public TextFieldData getTxtPeriodoIni() {
		return txtPeriodoIni;
	}

}
