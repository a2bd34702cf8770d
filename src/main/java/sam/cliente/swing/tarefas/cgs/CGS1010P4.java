/*
 * Builds a modal Swing dialog that collects the inputs for removing one component from the first
 * level of the structures of a range of items. The inputs are an item code range with a formula
 * range, a process range with a sequence range, and the component item with its formula.
 * initComponents places every widget with absolute bounds, then wires ControleDeNavegacao
 * controllers that bind code fields and read-only labels to Ab50 rows joined with Aa50, and to
 * Ab73 rows limited to processes linked to the logged user. The button handler checks the required
 * selections in screen order and asks for confirmation. It then runs CGS1010P4BO.excluirComponente
 * inside a MultitecSwingThread, passing the where clauses built by the two ButtonLists and the raw
 * field values. The controllers are fields read by the handler, so initComponents must run before
 * any click.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.CGS1010P4BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.SwingConstants;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab73;

/**
 * Tela Excluir componente
 */
public class CGS1010P4 extends TelaProcesso {

	/** Constroi processo */
	public CGS1010P4(Dialog pai) {
		// The parent dialog goes to TelaProcesso first. The title is then set and all widgets and
		// controllers are built. Modality is switched on last, after initComponents has already
		// packed and centred the window, so showing the dialog is left to the caller.
		super(pai);
		setTitle("CGS1010P4 - Excluir Componente");
		
		initComponents();
		setModal(true);
	}
	
	//TELA ======================================================================================
	protected void initComponents() {
		// Every widget is created up front, before any layout code, because the panels below add
		// and position them by reference and the controllers at the end bind to them.
		panel1 = new Panel();
		lblInicial = new Label();
		nvgAb50codigoInicial = new TextFieldNavegacao();
		lblFinal = new Label();
		nvgAb50codigoFinal = new TextFieldNavegacao();
		lblab50naInicial = new Label();
		lblab50naFinal = new Label();
		lblab50umuInicial = new Label();
		lblUsoInicial = new Label();
		lblab50umuFinal = new Label();
		lblab50umvFinal = new Label();
		lblab50umvInicial = new Label();
		lblVendaInicial = new Label();
		lblFormula = new Label();
		txtAb76formulaInicial = new TextFieldInteger();
		label2 = new Label();
		label3 = new Label();
		txtAb76formulaFinal = new TextFieldInteger();
		btlAb50 = new ButtonList();
		pnlMpsItem = new PanelRadioMPS();
		panel10 = new Panel();
		label5 = new Label();
		nvgAb73codigoInicial = new TextFieldNavegacao();
		lblAb73descrInicial = new Label();
		label6 = new Label();
		nvgAb73codigoFinal = new TextFieldNavegacao();
		lblAb73descrFinal = new Label();
		label4 = new Label();
		txtSeqProcessoInicial = new TextFieldInteger();
		lblSeqInicial = new Label();
		txtSeqProcessoFinal = new TextFieldInteger();
		btlAb73 = new ButtonList();
		panel2 = new Panel();
		label7 = new Label();
		nvgAb50codigoExcluido = new TextFieldNavegacao();
		lblab50naExcluido = new Label();
		lblab50umuExcluido = new Label();
		lblab50umvExcluido = new Label();
		label8 = new Label();
		label9 = new Label();
		lblFormulaComponenteExcluido = new Label();
		txtAb76formulaComponenteExcluido = new TextFieldInteger();
		pnlMpsExcluido = new PanelRadioMPS();
		btnExcluirComponente = new Button();
		label10 = new Label();
		label1 = new Label();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing is placed or sized automatically. Every component below gets
		// explicit setBounds, and the preferred sizes are computed by hand in the block that
		// closes each panel.
		contentPane.setLayout(null);

		//======== panel1 ========
		{
			// The Item panel holds the item code range, its description and unit labels, the
			// formula range and the product/service radios.
			panel1.setBorder(new TitledBorder(null, "Item", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//---- lblInicial ----
			lblInicial.setText("Inicial");
			panel1.add(lblInicial);
			lblInicial.setBounds(12, 37, 27, 14);

			//---- nvgAb50codigoInicial ----
			nvgAb50codigoInicial.setMaxLength(15);
			panel1.add(nvgAb50codigoInicial);
			nvgAb50codigoInicial.setBounds(46, 33, 135, 20);

			//---- lblFinal ----
			lblFinal.setText("Final");
			panel1.add(lblFinal);
			lblFinal.setBounds(12, 65, 22, 14);

			//---- nvgAb50codigoFinal ----
			nvgAb50codigoFinal.setMaxLength(15);
			panel1.add(nvgAb50codigoFinal);
			nvgAb50codigoFinal.setBounds(46, 59, 135, 20);

			//---- lblab50naInicial ----
			lblab50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			// The bevelled labels are read-only displays that controleAb50codigoInicial and
			// controleAb50codigoFinal fill from the aa50na, ab50umu and ab50umv columns once a
			// code is chosen.
			panel1.add(lblab50naInicial);
			lblab50naInicial.setBounds(184, 33, 227, 20);

			//---- lblab50naFinal ----
			lblab50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblab50naFinal);
			lblab50naFinal.setBounds(184, 59, 227, 20);

			//---- lblab50umuInicial ----
			lblab50umuInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblab50umuInicial);
			lblab50umuInicial.setBounds(414, 33, 56, 20);

			//---- lblUsoInicial ----
			lblUsoInicial.setText("Uso");
			panel1.add(lblUsoInicial);
			lblUsoInicial.setBounds(414, 15, 18, 14);

			//---- lblab50umuFinal ----
			lblab50umuFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblab50umuFinal);
			lblab50umuFinal.setBounds(414, 59, 56, 20);

			//---- lblab50umvFinal ----
			lblab50umvFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblab50umvFinal);
			lblab50umvFinal.setBounds(473, 59, 56, 20);

			//---- lblab50umvInicial ----
			lblab50umvInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblab50umvInicial);
			lblab50umvInicial.setBounds(473, 33, 56, 20);

			//---- lblVendaInicial ----
			lblVendaInicial.setText("Venda");
			panel1.add(lblVendaInicial);
			lblVendaInicial.setBounds(473, 15, 30, 14);

			//---- lblFormula ----
			lblFormula.setText("F\u00f3rmula");
			panel1.add(lblFormula);
			lblFormula.setBounds(587, 15, 50, 14);

			//---- txtAb76formulaInicial ----
			txtAb76formulaInicial.setWorkLong(false);
			// Item formulas accept 1 to 99 and both start at "01", so the null checks in the
			// button handler trip only when the user clears the field.
			txtAb76formulaInicial.setMinValue(1L);
			txtAb76formulaInicial.setMaxValue(99L);
			txtAb76formulaInicial.setText("01");
			panel1.add(txtAb76formulaInicial);
			txtAb76formulaInicial.setBounds(615, 32, 22, 21);

			//---- label2 ----
			label2.setText("Inicial");
			panel1.add(label2);
			label2.setBounds(new Rectangle(new Point(584, 39), label2.getPreferredSize()));

			//---- label3 ----
			label3.setText("Final");
			panel1.add(label3);
			label3.setBounds(new Rectangle(new Point(584, 65), label3.getPreferredSize()));

			//---- txtAb76formulaFinal ----
			txtAb76formulaFinal.setWorkLong(false);
			txtAb76formulaFinal.setMinValue(1L);
			txtAb76formulaFinal.setMaxValue(99L);
			txtAb76formulaFinal.setText("01");
			panel1.add(txtAb76formulaFinal);
			txtAb76formulaFinal.setBounds(615, 58, 22, 21);
			// The item ButtonList sits between the unit labels and the formula column; its
			// getWhereInicialFinal is the item range the handler sends to the business object.
			panel1.add(btlAb50);
			btlAb50.setBounds(533, 40, 40, 31);

			//---- pnlMpsItem ----
			panel1.add(pnlMpsItem);
			// The radio panel keeps its own preferred size and is only positioned, at the top of
			// the Item panel above the code fields.
			pnlMpsItem.setBounds(new Rectangle(new Point(41, 9), pnlMpsItem.getPreferredSize()));

			{ // compute preferred size
				// The preferred size is the furthest right and bottom edge of any child plus the
				// right and bottom insets; left and top insets are already counted because
				// children are placed in panel coordinates. Here txtAb76formulaFinal ends at 615 +
				// 22 = 637 and the lowest row at 59 + 20 = 79, giving 637 x 79 plus the border
				// insets.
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
		// Under the null-layout content pane these explicit bounds, 646 x 94, decide what is
		// drawn; the computed preferred size does not change them.
		panel1.setBounds(4, 53, 646, 94);

		//======== panel10 ========
		{
			// The Processo panel holds the process code range with their descriptions and a
			// sequence range capped at 99999.
			panel10.setBorder(new TitledBorder(null, "Processo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel10.setLayout(null);

			//---- label5 ----
			label5.setText("Inicial");
			panel10.add(label5);
			label5.setBounds(10, 26, 34, 14);
			panel10.add(nvgAb73codigoInicial);
			nvgAb73codigoInicial.setBounds(44, 20, 73, 20);

			//---- lblAb73descrInicial ----
			lblAb73descrInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel10.add(lblAb73descrInicial);
			lblAb73descrInicial.setBounds(120, 20, 356, 20);

			//---- label6 ----
			label6.setText("Final");
			panel10.add(label6);
			label6.setBounds(10, 52, 34, 14);
			panel10.add(nvgAb73codigoFinal);
			nvgAb73codigoFinal.setBounds(44, 46, 73, 20);

			//---- lblAb73descrFinal ----
			lblAb73descrFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel10.add(lblAb73descrFinal);
			lblAb73descrFinal.setBounds(120, 46, 356, 20);

			//---- label4 ----
			label4.setText("Seq. Inicial");
			panel10.add(label4);
			label4.setBounds(534, 26, 56, 14);

			//---- txtSeqProcessoInicial ----
			txtSeqProcessoInicial.setMaxValue(99999L);
			panel10.add(txtSeqProcessoInicial);
			txtSeqProcessoInicial.setBounds(595, 21, 41, 19);

			//---- lblSeqInicial ----
			lblSeqInicial.setText("Seq. Final");
			panel10.add(lblSeqInicial);
			lblSeqInicial.setBounds(534, 48, 56, 14);

			//---- txtSeqProcessoFinal ----
			txtSeqProcessoFinal.setMaxValue(99999L);
			// Only the final sequence gets a starting value, its maximum 99999, so by default the
			// range reaches the highest sequence the field accepts.
			txtSeqProcessoFinal.setText("99999");
			panel10.add(txtSeqProcessoFinal);
			txtSeqProcessoFinal.setBounds(595, 43, 41, 19);
			panel10.add(btlAb73);
			btlAb73.setBounds(482, 29, 38, 30);

			{ // compute preferred size
				// Same bounding calculation as for panel1: the sequence fields end at 595 + 41 =
				// 636 and the code row at 46 + 20 = 66.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel10.getComponentCount(); i++) {
					Rectangle bounds = panel10.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel10.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel10.setMinimumSize(preferredSize);
				panel10.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel10);
		// Placed directly under panel1, whose bounds end at 53 + 94 = 147.
		panel10.setBounds(4, 148, 646, 79);

		//======== panel2 ========
		{
			// The panel for the component to remove has its own radio panel, pnlMpsExcluido, whose
			// material radio is not removed, unlike the one in pnlMpsItem.
			panel2.setBorder(new TitledBorder(null, "Componente a ser exclu\u00eddo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			//---- label7 ----
			label7.setText("Item");
			panel2.add(label7);
			label7.setBounds(new Rectangle(new Point(14, 48), label7.getPreferredSize()));

			//---- nvgAb50codigoExcluido ----
			nvgAb50codigoExcluido.setMaxLength(15);
			panel2.add(nvgAb50codigoExcluido);
			nvgAb50codigoExcluido.setBounds(47, 45, 134, 20);

			//---- lblab50naExcluido ----
			lblab50naExcluido.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblab50naExcluido);
			lblab50naExcluido.setBounds(184, 45, 277, 20);

			//---- lblab50umuExcluido ----
			lblab50umuExcluido.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblab50umuExcluido);
			lblab50umuExcluido.setBounds(466, 45, 56, 20);

			//---- lblab50umvExcluido ----
			lblab50umvExcluido.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblab50umvExcluido);
			lblab50umvExcluido.setBounds(526, 45, 56, 20);

			//---- label8 ----
			label8.setText("Uso");
			panel2.add(label8);
			label8.setBounds(466, 27, 18, 14);

			//---- label9 ----
			label9.setText("Venda");
			panel2.add(label9);
			label9.setBounds(526, 27, 30, 14);

			//---- lblFormulaComponenteExcluido ----
			lblFormulaComponenteExcluido.setText("F\u00f3rmula");
			panel2.add(lblFormulaComponenteExcluido);
			lblFormulaComponenteExcluido.setBounds(587, 27, 51, 14);

			//---- txtAb76formulaComponenteExcluido ----
			txtAb76formulaComponenteExcluido.setWorkLong(false);
			// Unlike the item formulas, no minimum of 1 is set here and the text starts at "00".
			// The value goes to the business object without a null check in the handler.
			txtAb76formulaComponenteExcluido.setMaxValue(99L);
			txtAb76formulaComponenteExcluido.setText("00");
			panel2.add(txtAb76formulaComponenteExcluido);
			txtAb76formulaComponenteExcluido.setBounds(600, 44, 22, 21);

			//---- pnlMpsExcluido ----
			panel2.add(pnlMpsExcluido);
			// Width is fixed at 187, while height follows the radio panel's own preferred height.
			pnlMpsExcluido.setBounds(43, 16, 187, pnlMpsExcluido.getPreferredSize().height);

			{ // compute preferred size
				// Bounding calculation again: the Fórmula caption ends at 587 + 51 = 638 and the
				// code row at 45 + 20 = 65, unless the radio panel is taller than 65 - 16 = 49
				// pixels and reaches lower.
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
		// panel2 starts exactly where panel10 ends, 148 + 79 = 227.
		panel2.setBounds(4, 227, 646, 79);

		//---- btnExcluirComponente ----
		btnExcluirComponente.setText("Excluir Componente");
		// The anonymous listener only forwards to btnExcluirComponenteActionPerformed. Validation
		// and message dialogs stay on the event dispatch thread, and only the deletion call sits
		// inside MultitecSwingThread.execucao.
		btnExcluirComponente.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnExcluirComponenteActionPerformed(e);
			}
		});
		contentPane.add(btnExcluirComponente);
		btnExcluirComponente.setBounds(530, 309, 118, 32);

		//---- label10 ----
		label10.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/Simbolo_Exclamacao.gif")));
		contentPane.add(label10);
		label10.setBounds(6, 3, 48, 48);

		//---- label1 ----
		label1.setText("<html><center>Este procedimento ir\u00e1 excluir o componente do primeiro n\u00edvel da estrutura dos itens abaixo especificados. " +
		"Certifique-se da exatid\u00e3o deste procedimento.</center></html>");
		contentPane.add(label1);
		label1.setBounds(57, 6, 591, 40);

		{ // compute preferred size
			// The content pane's preferred size is built the same way and feeds pack below.
			// btnExcluirComponente ends at 309 + 32 = 341 and the panels at 4 + 646 = 650, so the
			// pane asks for 650 x 341 plus its right and bottom insets.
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
		// pack must follow the preferred-size block, and centring on the owner must follow pack so
		// that it uses the final window size.
		pack();
		setLocationRelativeTo(getOwner());
		
		//FIM TELA ==============================================================================
		
		/*
		 * DEMAIS CONFIGURAÇÕES DA TELA
		 * */
		label1.setFont(SwingConstants.FONTE_LABEL_BOLD);
		lblFormula.setFont(SwingConstants.FONTE_LABEL_BOLD);
		lblFormulaComponenteExcluido.setFont(SwingConstants.FONTE_LABEL_BOLD);
		
		// The join to Aa50 makes aa50na available for the description label, and getWhereEmpresa
		// appends a company restriction for the current client-server id with AND. Each
		// adicionaComponente pairs a widget with the column it shows or searches.
		controleAb50codigoInicial = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id "+RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
		// Both item controllers receive the controllers of the same pnlMpsItem, while
		// controleAb50codigo gets those of pnlMpsExcluido, so the item and component radio choices
		// stay separate.
		controleAb50codigoInicial.adicionaControladorDeRegistro(pnlMpsItem.getControladores());
		controleAb50codigoInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
		controleAb50codigoInicial.adicionaComponente(lblab50naInicial, "aa50na");
		controleAb50codigoInicial.adicionaComponente(lblab50umuInicial, "ab50umu");
		controleAb50codigoInicial.adicionaComponente(lblab50umvInicial, "ab50umv");
		
		controleAb50codigoFinal = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id "+RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
		controleAb50codigoFinal.adicionaControladorDeRegistro(pnlMpsItem.getControladores());
		controleAb50codigoFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
		controleAb50codigoFinal.adicionaComponente(lblab50naFinal, "aa50na");
		controleAb50codigoFinal.adicionaComponente(lblab50umuFinal, "ab50umu");
		controleAb50codigoFinal.adicionaComponente(lblab50umvFinal, "ab50umv");
		
		// The initial and final item controllers are paired here before btlAb50 is configured with
		// both. Each column spec joins a column name and its caption with a semicolon.
		ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);		
		btlAb50.configurarButtonList(this, "Itens", new String[]{"ab50codigo;Código", "aa50na;Descrição"}, controleAb50codigoInicial, controleAb50codigoFinal);
		
		//MODELO NAVEGAÇÃO PROCESSO
		controleAb73codigoInicial = new ControleDeNavegacao(Ab73.class){
			/*Restringe a navegação aos processos vinculados ao usuário logado*/
			@Override
			public ParametrosWhere getWhereNavegacao(Integer direcao){
				// Each navigation query starts from the base where and adds a subquery keeping
				// only Ab73 ids listed in Ab733 for the logged user's aa30id. The user is read on
				// every call, not captured when the dialog opens. The final controller repeats
				// this override, so a change to the restriction must be made in both.
				ParametrosWhere where = super.getWhereNavegacao(direcao);
				where.addWhere("AND", " ab73id IN (SELECT ab733proc FROM Ab733 WHERE ab733user = :usuario) ", "usuario", CGS1010P4.this.getVariaveisDoSistema().getUsuarioLogado().getAa30id());
				return where;
			}
		};
		controleAb73codigoInicial.adicionaComponente(nvgAb73codigoInicial, "ab73codigo");
		controleAb73codigoInicial.adicionaComponente(lblAb73descrInicial, "ab73descr");
		
		controleAb73codigoFinal = new ControleDeNavegacao(Ab73.class){
			/*Restringe a navegação aos processos vinculados ao usuário logado*/
			@Override
			public ParametrosWhere getWhereNavegacao(Integer direcao){
				ParametrosWhere where = super.getWhereNavegacao(direcao);
				where.addWhere("AND", " ab73id IN (SELECT ab733proc FROM Ab733 WHERE ab733user = :usuario) ", "usuario", CGS1010P4.this.getVariaveisDoSistema().getUsuarioLogado().getAa30id());
				return where;
			}
		};
		controleAb73codigoFinal.adicionaComponente(nvgAb73codigoFinal, "ab73codigo");
		controleAb73codigoFinal.adicionaComponente(lblAb73descrFinal, "ab73descr");
		
		ControleDeNavegacao.inicialFinal(controleAb73codigoInicial, controleAb73codigoFinal);		
		// btlAb73 is configured with the process controllers the same way as btlAb50; its
		// getWhereInicialFinal supplies the process range to the business object.
		btlAb73.configurarButtonList(this, "Processo", new String[]{"ab73codigo;Código", "ab73descr;Descrição"}, controleAb73codigoInicial, controleAb73codigoFinal);		
		
		//Limpa o id do objeto nas navegações de processo
		controleAb73codigoInicial.setObjetoIdTextFieldNavegacao(null);
		controleAb73codigoFinal.setObjetoIdTextFieldNavegacao(null);

		
		// The component controller is neither paired nor given a ButtonList. It selects a single
		// Ab50 row, whose getValorId is the component id sent for deletion.
		controleAb50codigo = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id "+RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));		
		controleAb50codigo.adicionaControladorDeRegistro(pnlMpsExcluido.getControladores());
		controleAb50codigo.adicionaComponente(nvgAb50codigoExcluido, "ab50codigo");
		controleAb50codigo.adicionaComponente(lblab50naExcluido, "aa50na");
		controleAb50codigo.adicionaComponente(lblab50umuExcluido, "ab50umu");
		controleAb50codigo.adicionaComponente(lblab50umvExcluido, "ab50umv");
		
		//OUTROS AJUSTES...
		pnlMpsItem.removerRadio(ComponenteMultitec.TipoEntidade.MATERIAL);
		// The first enabled radio, product before service, is clicked so that a type is selected
		// from the start and becomes the initial focus. If neither is enabled, nothing is clicked
		// and no initial focus is set.
		if(pnlMpsItem.getRdoProduto().isEnabled()){
			pnlMpsItem.getRdoProduto().doClick();
			super.setComponenteFocoInicial(pnlMpsItem.getRdoProduto());
		}else if(pnlMpsItem.getRdoServico().isEnabled()){
			pnlMpsItem.getRdoServico().doClick();
			super.setComponenteFocoInicial(pnlMpsItem.getRdoServico());
		}
		
		
		// The tab order goes from the initial sequence to the final sequence and then to the
		// excluded component's radios.
		super.setFocusOrder(	pnlMpsItem.getRdoProduto(),
								pnlMpsItem.getRdoServico(),
								nvgAb50codigoInicial,
								txtAb76formulaInicial,
								nvgAb50codigoFinal,
								txtAb76formulaFinal,
								nvgAb73codigoInicial,
								nvgAb73codigoFinal,
								txtSeqProcessoInicial,
								txtSeqProcessoFinal,
								pnlMpsExcluido.getRdoMaterial(),
								pnlMpsExcluido.getRdoProduto(),
								pnlMpsExcluido.getRdoServico(),
								nvgAb50codigoExcluido,
								txtAb76formulaComponenteExcluido,
								btnExcluirComponente
							);
		
	}//init componentes
	
	/**
	 * Validation runs in screen order and stops at the first gap: item initial, item final, both
	 * item formulas, process initial, process final, then the component. Each failure shows a
	 * warning, moves focus to the field to correct and returns before any data is touched.
	 * Sequence limits and the component formula are not checked here.
	 */
	private void btnExcluirComponenteActionPerformed(ActionEvent e) 
	{
		try{
			//Itens inicial e final
			if(controleAb50codigoInicial.getObjeto()==null){
				Mensagem.exibirMensagem("Necessário informar o item inicial.", TipoMensagem.WARNING);
				nvgAb50codigoInicial.requestFocus();
				return;
			}
			
			if(controleAb50codigoFinal.getObjeto()==null){
				Mensagem.exibirMensagem("Necessário informar o item final.", TipoMensagem.WARNING);
				nvgAb50codigoFinal.requestFocus();
				return;
			}
			
			if(txtAb76formulaInicial.getValorInteger()==null){
				Mensagem.exibirMensagem("Necessário informar a fórmula do item INICIAL.", TipoMensagem.WARNING);
				txtAb76formulaInicial.requestFocus();
				return;
			}
			
			if(txtAb76formulaFinal.getValorInteger()==null){
				Mensagem.exibirMensagem("Necessário informar a fórmula do item FINAL.", TipoMensagem.WARNING);
				txtAb76formulaFinal.requestFocus();
				return;
			}
			
			
			//Processo inicial e final
			if(controleAb73codigoInicial.getObjeto()==null){
				Mensagem.exibirMensagem("Necessário informar o processo inicial.", TipoMensagem.WARNING);
				nvgAb73codigoInicial.requestFocus();
				return;
			}
			
			if(controleAb73codigoFinal.getObjeto()==null){
				Mensagem.exibirMensagem("Necessário informar o processo final.", TipoMensagem.WARNING);
				nvgAb73codigoFinal.requestFocus();
				return;
			}
			
			//Obter a Ab50 do material retirado
			if(controleAb50codigo.getObjeto()==null){
				Mensagem.exibirMensagem("Necessário informar o componente que será excluído das composições.", TipoMensagem.WARNING);
				nvgAb50codigoExcluido.requestFocus();
				return;
			}
			
			//Confirmação de dados
			if(Mensagem.exibirMensagem("Confirma a exclusão de componentes?", TipoMensagem.QUESTION)==JOptionPane.NO_OPTION){
				return;
			}
			

			// The success message appears only when iniciaExecucao returns true. execucao returns
			// true only after excluirComponente completes without throwing.
			if(new MultitecSwingThread("Aguarde... Excluindo componente", true){

				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException
				{
					// A new business object is taken from the factory on each run and is given
					// this thread's control before excluirComponente is called.
					CGS1010P4BO bo = ProcessoMultitec.factory.getCGS1010P4BO();
					bo.setControleThread(getControleThread());
					// The item type comes from pnlMpsItem only; the component is identified by its
					// Ab50 id, and pnlMpsExcluido's selection is not passed. Ranges arrive as
					// where clauses from the two ButtonLists, while formulas and sequences are raw
					// field values, which may be null for the unchecked fields.
					bo.excluirComponente(	pnlMpsItem.getSelectedMPS(), 
											btlAb50.getWhereInicialFinal(),
											txtAb76formulaInicial.getValorInteger(), 
											txtAb76formulaFinal.getValorInteger(), 
											btlAb73.getWhereInicialFinal() , 
											txtSeqProcessoInicial.getValorInteger(),
											txtSeqProcessoFinal.getValorInteger(),
											controleAb50codigo.getObjeto().getValorId(), 
											txtAb76formulaComponenteExcluido.getValorInteger()
									);

					return true;
				}

			}.iniciaExecucao()){
				Mensagem.exibirMensagem("Exclusão de componente realizada com sucesso!");
			}
		}catch (ValidacaoException e1) {
			// A ValidacaoException reaching this method is shown as a plain warning with its own
			// message.
			Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.WARNING);
		}catch (Exception ex) {
			// Any other exception goes to TelaErro under a generic deletion-error title.
			TelaErro.trataErro(ex, "Erro ao excluir componente.");
		}
	}
	
	//Getters
	
	public Panel getPanel1() {
		// The getters return the field references themselves, so callers reach the dialog's live
		// widgets.
		return panel1;
	}

	public Label getLblInicial() {
		return lblInicial;
	}

	public TextFieldNavegacao getNvgAb50codigoInicial() {
		return nvgAb50codigoInicial;
	}

	public Label getLblFinal() {
		return lblFinal;
	}

	public TextFieldNavegacao getNvgAb50codigoFinal() {
		return nvgAb50codigoFinal;
	}

	public Label getLblab50naInicial() {
		return lblab50naInicial;
	}

	public Label getLblab50naFinal() {
		return lblab50naFinal;
	}

	public Label getLblab50umuInicial() {
		return lblab50umuInicial;
	}

	public Label getLblUsoInicial() {
		return lblUsoInicial;
	}

	public Label getLblab50umuFinal() {
		return lblab50umuFinal;
	}

	public Label getLblab50umvFinal() {
		return lblab50umvFinal;
	}

	public Label getLblab50umvInicial() {
		return lblab50umvInicial;
	}

	public Label getLblVendaInicial() {
		return lblVendaInicial;
	}

	public Label getLblFormula() {
		return lblFormula;
	}

	public TextFieldInteger getTxtAb76formulaInicial() {
		return txtAb76formulaInicial;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	public TextFieldInteger getTxtAb76formulaFinal() {
		return txtAb76formulaFinal;
	}

	public ButtonList getBtlAb50() {
		return btlAb50;
	}

	public PanelRadioMPS getPnlMpsItem() {
		return pnlMpsItem;
	}

	public Panel getPanel10() {
		return panel10;
	}

	public Label getLabel5() {
		return label5;
	}

	public TextFieldNavegacao getNvgAb73codigoInicial() {
		return nvgAb73codigoInicial;
	}

	public Label getLblAb73descrInicial() {
		return lblAb73descrInicial;
	}

	public Label getLabel6() {
		return label6;
	}

	public TextFieldNavegacao getNvgAb73codigoFinal() {
		return nvgAb73codigoFinal;
	}

	public Label getLblAb73descrFinal() {
		return lblAb73descrFinal;
	}

	public Label getLabel4() {
		return label4;
	}

	public TextFieldInteger getTxtSeqProcessoInicial() {
		return txtSeqProcessoInicial;
	}

	public Label getLblSeqInicial() {
		return lblSeqInicial;
	}

	public TextFieldInteger getTxtSeqProcessoFinal() {
		return txtSeqProcessoFinal;
	}

	public ButtonList getBtlAb73() {
		return btlAb73;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Label getLabel7() {
		return label7;
	}

	public TextFieldNavegacao getNvgAb50codigoExcluido() {
		return nvgAb50codigoExcluido;
	}

	public Label getLblab50naExcluido() {
		return lblab50naExcluido;
	}

	public Label getLblab50umuExcluido() {
		return lblab50umuExcluido;
	}

	public Label getLblab50umvExcluido() {
		return lblab50umvExcluido;
	}

	public Label getLabel8() {
		return label8;
	}

	public Label getLabel9() {
		return label9;
	}

	public Label getLblFormulaComponenteExcluido() {
		return lblFormulaComponenteExcluido;
	}

	public TextFieldInteger getTxtAb76formulaComponenteExcluido() {
		return txtAb76formulaComponenteExcluido;
	}

	public PanelRadioMPS getPnlMpsExcluido() {
		return pnlMpsExcluido;
	}

	public Button getBtnExcluirComponente() {
		return btnExcluirComponente;
	}

	/*
	 Controladores de navegação, ligados aos TextFieldNavegacao da tela
	*/
	
	private ControleDeNavegacao controleAb50codigoInicial;	
	/**
	 * These controllers are created only in initComponents and stay null until it runs. The button
	 * handler reads their getObjeto to decide whether each selection was made.
	 */
	private ControleDeNavegacao controleAb50codigoFinal;
	private ControleDeNavegacao controleAb73codigoInicial;	
	private ControleDeNavegacao controleAb73codigoFinal;	
	private ControleDeNavegacao controleAb50codigo;	
	
	/**
	 * Its record is the first thing the button handler checks.
	 */
	public ControleDeNavegacao getControleAb50codigoInicial() {
		return controleAb50codigoInicial;
	}

	public ControleDeNavegacao getControleAb50codigoFinal() {
		return controleAb50codigoFinal;
	}

	public ControleDeNavegacao getControleAb73codigoInicial() {
		return controleAb73codigoInicial;
	}

	public ControleDeNavegacao getControleAb73codigoFinal() {
		return controleAb73codigoFinal;
	}

	/**
	 * Its record's id is what the business object receives as the component to remove.
	 */
	public ControleDeNavegacao getControleAb50codigo() {
		return controleAb50codigo;
	}
	
	// DECLARAÇÃO ATRIBUTOS
	private Panel panel1;
	/**
	 * Widget fields have no initializers; initComponents assigns each one before any layout code
	 * uses it.
	 */
	private Label lblInicial;
	private TextFieldNavegacao nvgAb50codigoInicial;
	private Label lblFinal;
	private TextFieldNavegacao nvgAb50codigoFinal;
	private Label lblab50naInicial;
	private Label lblab50naFinal;
	private Label lblab50umuInicial;
	private Label lblUsoInicial;
	private Label lblab50umuFinal;
	private Label lblab50umvFinal;
	private Label lblab50umvInicial;
	private Label lblVendaInicial;
	private Label lblFormula;
	private TextFieldInteger txtAb76formulaInicial;
	private Label label2;
	private Label label3;
	private TextFieldInteger txtAb76formulaFinal;
	private ButtonList btlAb50;
	private PanelRadioMPS pnlMpsItem;
	private Panel panel10;
	private Label label5;
	private TextFieldNavegacao nvgAb73codigoInicial;
	private Label lblAb73descrInicial;
	private Label label6;
	private TextFieldNavegacao nvgAb73codigoFinal;
	private Label lblAb73descrFinal;
	private Label label4;
	private TextFieldInteger txtSeqProcessoInicial;
	private Label lblSeqInicial;
	private TextFieldInteger txtSeqProcessoFinal;
	private ButtonList btlAb73;
	private Panel panel2;
	private Label label7;
	private TextFieldNavegacao nvgAb50codigoExcluido;
	private Label lblab50naExcluido;
	private Label lblab50umuExcluido;
	private Label lblab50umvExcluido;
	private Label label8;
	private Label label9;
	private Label lblFormulaComponenteExcluido;
	private TextFieldInteger txtAb76formulaComponenteExcluido;
	private PanelRadioMPS pnlMpsExcluido;
	private Button btnExcluirComponente;
	/**
	 * label10 shows only the exclamation icon and label1 the html warning text; neither has a
	 * getter.
	 */
	private Label label10;
	private Label label1;
}
