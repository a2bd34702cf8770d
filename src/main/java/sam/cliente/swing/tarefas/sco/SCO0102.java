/*
 * A dialog for approving budgets. It lists the Dd01 records in a date range that have no approval
 * yet, then approves every listed row at once with one approval date and one history text.
 * initComponents lays out the window and sets up the grid columns, plus a navigation control that
 * fills each row's cost-center code and name from its Ab20 id. btnMostrar clears the grid and
 * refills it from the DAO, storing each Dd01 object in the "Instancia" column. btnAprovar reads
 * those stored objects back from whatever rows remain and passes them to SCO0102BO inside a
 * MultitecSwingThread.
 */
package sam.cliente.swing.tarefas.sco;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import sam.business.sco.SCO0102BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.dao.sco.Dd01DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cgs.Ab20;
import sam.vo.sco.Dd01;

/**
 * Extends TelaProcesso, which supplies the initial-focus and focus-order settings used at the end
 * of initComponents.
 */
public class SCO0102 extends TelaProcesso {

	private Panel panel3;
	private Label label4;
	private Label label5;
	private TextFieldData txtPeriodoI;
	private TextFieldData txtPeriodoF;
	private Button btnMostrar;
	private ScrollPane scrollPane2;
	private Spread sprDd01s;
	private Label label1;
	private Panel panel1;
	private TextFieldData txtDd0111data;
	private Label label2;
	private Label label3;
	private ScrollPane scrollPane1;
	private TextArea txtDd0111hist;
	private Button btnAprovar;
	/**
	 * Assigned from RootDAO.factory late in initComponents and read only by
	 * btnMostrarActionPerformed.
	 */
	private Dd01DAO dd01Dao;
	/**
	 * Binds the grid's "C. Custo" and "Nome" columns to Ab20, so a single id per row fills both
	 * cells.
	 */
	private ControleDeNavegacao controleAb20;

	public SCO0102(Frame owner) {
		super(owner);
		setTitle("SCO0102 - Aprovar Orçamento");
		// Runs after super(owner) so that getOwner() is already set when setLocationRelativeTo
		// centres the window.
		initComponents();
	}

	protected void initComponents() {
		panel3 = new Panel();
		label4 = new Label();
		label5 = new Label();
		txtPeriodoI = new TextFieldData();
		txtPeriodoF = new TextFieldData();
		btnMostrar = new Button();
		scrollPane2 = new ScrollPane();
		sprDd01s = new Spread();
		label1 = new Label();
		panel1 = new Panel();
		txtDd0111data = new TextFieldData();
		label2 = new Label();
		label3 = new Label();
		scrollPane1 = new ScrollPane();
		txtDd0111hist = new TextArea();
		btnAprovar = new Button();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout, every child is placed only by its setBounds call, so the preferred
		// sizes below have to be computed by hand.
		contentPane.setLayout(null);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Período", TitledBorder.LEADING, TitledBorder.TOP));
			panel3.setLayout(null);

			//---- label4 ----
			label4.setText("Inicial");
			panel3.add(label4);
			label4.setBounds(new Rectangle(new Point(7, 22), label4.getPreferredSize()));

			//---- label5 ----
			label5.setText("Final");
			panel3.add(label5);
			label5.setBounds(new Rectangle(new Point(7, 45), label5.getPreferredSize()));

			//---- txtPeriodoI ----
			txtPeriodoI.setText("01/01/1900");
			// The default texts give a wide range, so clicking Mostrar without editing the dates
			// lists every pending budget from 1900 to 2099.
			panel3.add(txtPeriodoI);
			txtPeriodoI.setBounds(38, 16, 100, txtPeriodoI.getPreferredSize().height);

			//---- txtPeriodoF ----
			txtPeriodoF.setText("31/12/2099");
			panel3.add(txtPeriodoF);
			txtPeriodoF.setBounds(38, 39, 100, txtPeriodoF.getPreferredSize().height);

			{ // compute preferred size
				// Preferred size is the farthest right and bottom edge of any child, plus the
				// right and bottom insets. For example, txtPeriodoI at x 38 with width 100 reaches
				// 138 before the inset is added. The left and top insets are not added because
				// child coordinates already start inside them.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel3.getComponentCount(); i++) {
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
		// Under the content pane's null layout, these bounds, not the computed preferred size,
		// decide where the panel sits and how big it is.
		panel3.setBounds(3, 1, 146, 66);

		//---- btnMostrar ----
		btnMostrar.setText("Mostrar");
		btnMostrar.setMnemonic('M');
		btnMostrar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(152, 40, 90, 25);

		//======== scrollPane2 ========
		{
			// The grid sits in a fixed 135-pixel-high scroll pane, so long result lists scroll
			// instead of growing the window.
			scrollPane2.setViewportView(sprDd01s);
		}
		contentPane.add(scrollPane2);
		scrollPane2.setBounds(4, 70, 479, 135);

		//---- label1 ----
		label1.setText("<html><b>F7 para excluir orçamentos que não serão aprovados</html></b>");
		label1.setHorizontalAlignment(SwingConstants.RIGHT);
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(180, 206), label1.getPreferredSize()));

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Aprovação", TitledBorder.LEADING, TitledBorder.TOP));
			panel1.setLayout(null);
			panel1.add(txtDd0111data);
			// Coordinates are relative to panel1, so y 232 places the date field near the bottom
			// of the 265-pixel panel, beside btnAprovar.
			txtDd0111data.setBounds(100, 232, 100, 20);

			//---- label2 ----
			label2.setText("Data de aprovação");
			panel1.add(label2);
			label2.setBounds(6, 238, 92, 14);

			//---- label3 ----
			label3.setText("Histórico");
			panel1.add(label3);
			label3.setBounds(8, 18, 41, 14);

			//======== scrollPane1 ========
			{
				scrollPane1.setViewportView(txtDd0111hist);
			}
			panel1.add(scrollPane1);
			scrollPane1.setBounds(6, 32, 469, 196);

			//---- btnAprovar ----
			btnAprovar.setText("Aprovar");
			btnAprovar.setMnemonic('A');
			btnAprovar.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnAprovarActionPerformed(e);
				}
			});
			panel1.add(btnAprovar);
			btnAprovar.setBounds(384, 233, 90, 26);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel1.getComponentCount(); i++) {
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
		panel1.setBounds(2, 220, 481, 265);

		{ // compute preferred size
			// Sizes the window for pack(): the widest edge is 483 (panel1 at 2+481, and
			// scrollPane2 at 4+479), and the lowest is panel1 at 220+265 = 485, plus the insets.
			Dimension preferredSize = new Dimension();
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

		dd01Dao = RootDAO.factory.getDd01DAO();

		txtDd0111data.setExibeDefault(true);

		// Column names act as keys for setValueAt, getValueAt and controleAb20, so renaming a
		// column means changing every one of those uses.
		sprDd01s.adicionaColuna(new ColunaData().setNome("Início").setLarguraTexto(10).setEditavel(false));
		sprDd01s.adicionaColuna(new ColunaData().setNome("Fim").setLarguraTexto(10).setEditavel(false));
		sprDd01s.adicionaColuna(new ColunaNavegacao(new TextFieldString(7,true)).setNome("C. Custo").setLarguraTexto(7).setEditavel(false));
		sprDd01s.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(30).setEditavel(false));
		// Holds the Dd01 object itself; btnAprovarActionPerformed rebuilds its list only from this
		// column.
		sprDd01s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		// Rows can only come from btnMostrarActionPerformed; users cannot type new ones.
		sprDd01s.setPermiteInclusao(false);
		sprDd01s.configuraSpread();

		controleAb20 = new ControleDeNavegacao(Ab20.class);
		// The third argument, true, is passed only for the code column; the name column uses the
		// three-argument overload.
		controleAb20.adicionaComponente(sprDd01s, "ab20codigo", "C. Custo", true);
		controleAb20.adicionaComponente(sprDd01s, "ab20nome", "Nome");

		txtPeriodoI.setExibeDefault(true);
		txtPeriodoF.setExibeDefault(true);

		super.setComponenteFocoInicial(txtPeriodoI);
		super.setFocusOrder(txtPeriodoI,txtPeriodoF,btnMostrar,sprDd01s,txtDd0111hist,txtDd0111data,btnAprovar);

	}

	private void btnMostrarActionPerformed(ActionEvent e) {
		try {

			// Cleared first so that repeated clicks do not pile up rows. The grid stays empty if
			// the query then throws.
			sprDd01s.apagarSpread();

			// A null result and an empty list both lead to the "not found" message below.
			List<Dd01> dd01s = dd01Dao.findOrcamentoByPeriodoSemAprovacao(txtPeriodoI.getValorDate(), txtPeriodoF.getValorDate());
			if (dd01s != null && dd01s.size() > 0){

				// Because the grid was just cleared and addRow appends, i always equals the index
				// of the row just added.
				int i = 0;
				for (Dd01 dd01 : dd01s) {

					sprDd01s.addRow();
					sprDd01s.setValueAt(dd01.getDd01dti(), i, "Início");
					sprDd01s.setValueAt(dd01.getDd01dtf(), i, "Fim");
					// A budget with no Ab20 passes a null id instead of dereferencing getAb20().
					controleAb20.setObjetoIdSpread(dd01.getAb20()==null?null:dd01.getAb20().getAb20id(), i);
					sprDd01s.setValueAt(dd01, i, "Instancia");

					i++;

				}

			}else{
				Mensagem.exibirMensagem("Nenhum orçamento foi encontrado no período informado.",TipoMensagem.INFORMATION);
			}

		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao exibir orçamentos.");
		}
	}

	private void btnAprovarActionPerformed(ActionEvent e) {
		try {

			// An empty grid stops here, before any confirmation is asked.
			if (sprDd01s.getRowCount() == 0){
				Mensagem.exibirMensagem("Nenhum orçamento foi selecionado para aprovação.",TipoMensagem.INFORMATION);
				return;
			}

			// Only a No answer returns; any other result continues to the approval.
			if (Mensagem.exibirMensagem("Confirma aprovação do orçamento?",TipoMensagem.QUESTION)==JOptionPane.NO_OPTION){
				return;
			}

			// The success message and dispose() run only when iniciaExecucao returns true.
			// Exceptions from execucao reach the catch blocks below only if iniciaExecucao
			// rethrows them.
			if (new MultitecSwingThread("Aguarde... ",true){
					@Override
					public boolean execucao() throws Exception, ThreadCanceladaException {

						// Every row still in the grid is collected, not just a selected one, so
						// the grid's contents at this moment decide which budgets are approved.
						List<Dd01> listOrcamentoSelecionado = new ArrayList<Dd01>();
						for (int i=0; i<sprDd01s.getRowCount(); i++){
							listOrcamentoSelecionado.add((Dd01)sprDd01s.getValueAt(i, "Instancia"));
						}

						SCO0102BO sco0102BO = ProcessoMultitec.factory.getSCO0102BO();
						// Hands the business object this thread's controller, taken from
						// getControleThread.
						sco0102BO.setControleThread(getControleThread());
						// The approval date and the history text are read only now, so edits made
						// after Mostrar are included.
						sco0102BO.aprovarOrcamento(listOrcamentoSelecionado,txtDd0111data.getValorDate(),txtDd0111hist.getValorString());

						return true;

					}

				}.iniciaExecucao()){

				Mensagem.exibirMensagem("Aprovação do orçamento realizada com sucesso.");
				// Closes the dialog after success, so approving another batch means opening the
				// screen again.
				dispose();

			}

		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(),TipoMensagem.WARNING);
		} catch (Exception ex) {
			// Any other failure goes to TelaErro with a fixed context text, and the dialog also
			// stays open.
			TelaErro.trataErro(ex, "Erro ao aprovar orçamento.");
		}
	}

	/**
	 * These getters return the live component and DAO references held in the fields, not copies.
	 */
	public Button getBtnAprovar() {
		return btnAprovar;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public TextFieldData getTxtDd0111data() {
		return txtDd0111data;
	}
	public Button getBtnMostrar() {
		return btnMostrar;
	}

	public ControleDeNavegacao getControleAb20() {
		return controleAb20;
	}

	public Dd01DAO getDd01Dao() {
		return dd01Dao;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLabel5() {
		return label5;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}

	public Spread getSprDd01s() {
		return sprDd01s;
	}

	public TextFieldData getTxtPeriodoF() {
		return txtPeriodoF;
	}

	public TextFieldData getTxtPeriodoI() {
		return txtPeriodoI;
	}

	public TextArea getTxtDd0111hist() {
		return txtDd0111hist;
	}

}
