/*
 * Runs a dialog that deletes calculations for one date and a product code range after the user
 * confirms. initComponents lays out the date field, the product panel and the OK button by
 * absolute bounds and sizes the content pane from them. It then binds two navigation controls to
 * the initial and final code fields and gives both to the button list. windowLoad links the pair.
 * The OK handler asks for confirmation, runs the deletion on a MultitecSwingThread and reports
 * success, validation warnings or errors.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.srf.SRF0403BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab50;

/**
 * <CODE>SRF0403</CODE>.
 * 
 * @see TelaProcesso
 * 
 */
public class SRF0403 extends TelaProcesso {

	private Label label1;
	private TextFieldData txtData;
	private Panel panel2;
	private Label label6;
	private TextFieldNavegacao nvgAb50codigoInicial;
	private Label label7;
	private TextFieldNavegacao nvgAb50codigoFinal;
	private Label lblAb50naFinal;
	private Label lblAb50naInicial;
	private ButtonList btlAb50;
	private Button btnOk;
	private ControleDeNavegacao controleAb50Ini;
	private ControleDeNavegacao controleAb50Fin;

	/**
	 * Construtor.
	 * 
	 * @param owner
	 *            Janela de origem da chamada (opcional).
	 */
	public SRF0403(Frame owner) {
		super(owner);
		setTitle("SRF0403 - Exclusão de Cálculos");

		initComponents();

	}

	/**
	 * Inicializa os componentes visuais.
	 */

	@SuppressWarnings("unqualified-field-access")
	protected void initComponents() {

		label1 = new Label();
		txtData = new TextFieldData();
		panel2 = new Panel();
		label6 = new Label();
		nvgAb50codigoInicial = new TextFieldNavegacao();
		label7 = new Label();
		nvgAb50codigoFinal = new TextFieldNavegacao();
		lblAb50naFinal = new Label();
		lblAb50naInicial = new Label();
		btlAb50 = new ButtonList();
		btnOk = new Button();

		//======== this ========
		Container contentPane = getContentPane();
		// A null layout means each component is placed only by its setBounds call; the size block
		// below reads those bounds.
		contentPane.setLayout(null);

		//---- label1 ----
		label1.setText("Data");
		contentPane.add(label1);
		// The label takes its preferred size so the text fits, at y 10 to line up with the date
		// field starting at y 3.
		label1.setBounds(new Rectangle(new Point(6, 10), label1.getPreferredSize()));
		contentPane.add(txtData);
		txtData.setBounds(34, 3, 99, txtData.getPreferredSize().height);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Produtos", TitledBorder.LEADING,
				TitledBorder.TOP));
			panel2.setLayout(null);

			//---- label6 ----
			label6.setText("Inicial");
			panel2.add(label6);
			label6.setBounds(7, 22, 27, 14);

			//---- nvgAb50codigoInicial ----
			nvgAb50codigoInicial.setMaxLength(15);
			panel2.add(nvgAb50codigoInicial);
			nvgAb50codigoInicial.setBounds(38, 16, 136, 20);

			//---- label7 ----
			label7.setText("Final");
			panel2.add(label7);
			label7.setBounds(7, 45, 22, 14);

			//---- nvgAb50codigoFinal ----
			nvgAb50codigoFinal.setMaxLength(15);
			panel2.add(nvgAb50codigoFinal);
			nvgAb50codigoFinal.setBounds(38, 39, 136, 20);

			//---- lblAb50naFinal ----
			lblAb50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb50naFinal);
			lblAb50naFinal.setBounds(176, 39, 294, 20);

			//---- lblAb50naInicial ----
			lblAb50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb50naInicial);
			lblAb50naInicial.setBounds(176, 16, 294, 20);
			panel2.add(btlAb50);
			btlAb50.setBounds(475, 20, 39, 31);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel2.getComponentCount(); i++) {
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
		// The product panel sits at y 30, below the date row, and keeps the same inner layout as
		// the report dialog.
		panel2.setBounds(2, 30, 523, 68);

		//---- btnOk ----
		btnOk.setText("Ok");
		btnOk.setMnemonic('O');
		// The listener only forwards to btnOkActionPerformed, where the deletion logic lives.
		btnOk.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed(e);
			}
		});
		contentPane.add(btnOk);
		// Right edge 411 + 112 = 523 lines the button up with the product panel, which ends at
		// 525.
		btnOk.setBounds(411, 100, 112, 30);

		{ // compute preferred size
			// Here the width comes from panel2 (2 + 523 = 525) and the height from btnOk (100 + 30
			// = 130); pack() then sizes the window to this.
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

		// CONFIGURAÇÕES GERAIS
		txtData.setExibeDefault(true);

		// CONFIGURAÇÃO DA BUSCA dos PRODUTOS
		controleAb50Ini = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id "+RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer())) {
			// Only products with ab50mps = 1 are offered, plus the RootDAO default clause; the
			// base clause joins Aa50 for the description and adds the company clause.
			@Override
			public ParametrosWhere getWhereNavegacao(Integer navegador) {
				return ParametrosWhere.createWhere("ab50mps = :mps "+RootDAO.getWherePadrao("And", Ab50.class, SRF0403.this.getIdClientServer()), "mps", 1);
			}
		};

		// Binds the initial code to ab50codigo and its label to aa50na.
		controleAb50Ini.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
		controleAb50Ini.adicionaComponente(lblAb50naInicial, "aa50na");

		// A separate control for the final code, so the two range ends keep independent
		// selections.
		controleAb50Fin = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id "+RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer())) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer navegador) {
				return ParametrosWhere.createWhere("ab50mps = :mps "+RootDAO.getWherePadrao("And", Ab50.class, SRF0403.this.getIdClientServer()), "mps", 1);
			}
		};

		controleAb50Fin.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
		controleAb50Fin.adicionaComponente(lblAb50naFinal, "aa50na");

		// getWhereInicialFinal on this list is the product filter passed to the deletion.
		btlAb50.configurarButtonList(this, "Itens", new String[] { "ab50codigo;Código", "aa50na;Descrição" }, controleAb50Ini, controleAb50Fin);

		// DEFINIÇÃO DO COMPONENTE COM FOCO INICIAL
		super.setComponenteFocoInicial(txtData);

		// DEFINIÇÃO DA ORDEM DE FOCO DOS COMPONENTES
		super.setFocusOrder(txtData, nvgAb50codigoInicial, nvgAb50codigoFinal, btnOk);

	}

	@Override
	protected void windowLoad() {

		// Links the initial and final controls once the window loads.
		ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);

	}

	@SuppressWarnings("synthetic-access")
	private void btnOkActionPerformed(ActionEvent e) {

		// The try covers both the confirmation and the threaded deletion, so exceptions from
		// either reach the handlers below.
		try {
			// #SIS: CONFIRMA EXCLUSÃO ?
			final int confirma = Mensagem.exibirMensagem("Confirma exclusão de cálculos?", TipoMensagem.QUESTION);
			// A result of 1 returns without deleting anything; any other value goes on to the
			// deletion.
			if(confirma == 1) return;

			// The deletion runs in execucao; the BO receives the thread's control object before
			// excluirCalculosFCI is called.
			MultitecSwingThread ml = new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {

					SRF0403BO excluirCalculosBO = ProcessoMultitec.factory.getSRF0403BO();
					excluirCalculosBO.setControleThread(getControleThread());

					// The single date from txtData and the product filter from the button list
					// select what is deleted.
					excluirCalculosBO.excluirCalculosFCI(txtData.getValorDate(), btlAb50.getWhereInicialFinal());

					return true;
				}
			};

			// The success message appears only when iniciaExecucao returns true.
			if(ml.iniciaExecucao()) {
				// #SIS: CÁLCULOS EXCLUÍDO COM SUCESSO.
				Mensagem.exibirMensagem("Cálculos excluídos com sucesso.");
			}
		} catch(ValidacaoException e1) {
			// Validation failures show their own message as a warning, while any other exception
			// goes to TelaErro with a fixed deletion error text.
			Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.WARNING);
		} catch(Exception e1) {
			TelaErro.trataErro(e1, "Erro ao excluir cálculos.");
		}
	}

	/**
	 * Each getter returns the instance assigned in initComponents, the same object the controls
	 * and listeners use.
	 */
	public Label getLabel1() {
		return label1;
	}

	public TextFieldData getTxtData() {
		return txtData;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Label getLabel6() {
		return label6;
	}

	public TextFieldNavegacao getNvgAb50codigoInicial() {
		return nvgAb50codigoInicial;
	}

	public Label getLabel7() {
		return label7;
	}

	public TextFieldNavegacao getNvgAb50codigoFinal() {
		return nvgAb50codigoFinal;
	}

	public Label getLblAb50naFinal() {
		return lblAb50naFinal;
	}

	public Label getLblAb50naInicial() {
		return lblAb50naInicial;
	}

	public Button getBtnOk() {
		return btnOk;
	}

	public ControleDeNavegacao getControleAb50Ini() {
		return controleAb50Ini;
	}

	public ButtonList getBtlAb50() {
		return btlAb50;
	}

	public ControleDeNavegacao getControleAb50Fin() {
		return controleAb50Fin;
	}

}
