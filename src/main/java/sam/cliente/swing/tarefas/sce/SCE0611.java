/*
 * Revalues production entry postings for a product range, a set of item types and a date period.
 * isTarefaValida returns false, with a message, while a "DATAATULCTOS" date is stored for "SCE",
 * and true only when that lookup gives null. windowLoad fills the item-type list from Ab01 keys
 * "AB50TIPO00" through "AB50TIPO99", all selected. Two Ab50 navigation controls, linked as a
 * start/end pair, feed a ButtonList. The ButtonList's range condition, the selected type codes and
 * both dates go to SCE0611BO.revalorizarEntradasPorProducao on a worker thread.
 */
package sam.cliente.swing.tarefas.sce;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Set;

import javax.swing.ImageIcon;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sce.SCE0611BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.ListItem;
import sam.vo.cgs.Ab01;
import sam.vo.cgs.Ab50;

public class SCE0611 extends TelaProcesso {

	private Label lblInicial;
	private Label lblFinal;
	private Label label1;
	private Label label2;
	private Label label3;
	private Label label4;
	private Label label5;
	private Label lblab50naInicial;
	private Label lblab50naFinal;
	private Button btnOk;
	private Panel pnlItens;
	private ScrollPane scrTipoItens;
	private TextFieldData txtDataInicial;
	private TextFieldData txtDataFinal;
	private TextFieldNavegacao nvgAb50codigoInicial;
	private TextFieldNavegacao nvgAb50codigoFinal;
	private ButtonList btlAb50;
	private ListComponent lstTipoItens;
	private ControleDeNavegacao controleAb50itemInicial;
	private ControleDeNavegacao controleAb50itemFinal;
	private Ab01DAO ab01Dao;

	public SCE0611(Frame parent) {
		super(parent);
		setTitle("SCE0611 - Revalorização das Entradas por Produção");
		initComponents();
	}

	/**
	 * Builds an absolute layout: a warning header, a product-range panel, an item-type list, the
	 * period fields and Ok. It then wires the navigation controls and the default dates.
	 */
	protected void initComponents() {
		label4 = new Label();
		label1 = new Label();
		label2 = new Label();
		label3 = new Label();
		txtDataInicial = new TextFieldData();
		label5 = new Label();
		txtDataFinal = new TextFieldData();
		btnOk = new Button();
		pnlItens = new Panel();
		lblInicial = new Label();
		nvgAb50codigoInicial = new TextFieldNavegacao();
		lblFinal = new Label();
		nvgAb50codigoFinal = new TextFieldNavegacao();
		lblab50naInicial = new Label();
		lblab50naFinal = new Label();
		btlAb50 = new ButtonList();
		scrTipoItens = new ScrollPane();
		lstTipoItens = new ListComponent();

		Container contentPane = getContentPane();
		contentPane.setLayout(null);

		label4.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/Simbolo_Exclamacao.gif")));
		contentPane.add(label4);
		label4.setBounds(4, 3, 49, 52);

		label1.setText("<html><center><b>Com base nos lançamentos, este programa irá revalorizar os lançamentos de entrada por produção considerando os parâmetros SPP-SUBDOCTIPO, SPP-FIMPRODSAI e  SPP-FIMPRODENT. Ao final do processo será necessário efetuar a atualização do estoque.</b></center></html>");
		label1.setHorizontalAlignment(SwingConstants.CENTER);
		contentPane.add(label1);
		label1.setBounds(58, 3, 565, 65);

		label2.setText("É aconselhável efetuar uma cópia do banco de dados antes de efetuar este processo.");
		contentPane.add(label2);
		label2.setBounds(86, 72, 498, 14);

		label3.setText("Período");
		contentPane.add(label3);
		label3.setBounds(new Rectangle(new Point(251, 213), label3.getPreferredSize()));
		contentPane.add(txtDataInicial);
		// Width is fixed at 100, and the height comes from the field's own preferred size so the
		// text is not clipped.
		txtDataInicial.setBounds(295, 206, 100, txtDataInicial.getPreferredSize().height);

		label5.setText("a");
		contentPane.add(label5);
		label5.setBounds(new Rectangle(new Point(408, 213), label5.getPreferredSize()));
		contentPane.add(txtDataFinal);
		txtDataFinal.setBounds(426, 206, 100, txtDataFinal.getPreferredSize().height);

		btnOk.setText("Ok");
		btnOk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed(e);
			}
		});
		contentPane.add(btnOk);
		btnOk.setBounds(335, 241, 150, 28);

		pnlItens.setBorder(new TitledBorder(null, "Produto", TitledBorder.LEADING, TitledBorder.TOP));
		pnlItens.setLayout(null);

		lblInicial.setText("Inicial");
		pnlItens.add(lblInicial);
		lblInicial.setBounds(10, 19, 27, 14);

		nvgAb50codigoInicial.setMaxLength(15);
		pnlItens.add(nvgAb50codigoInicial);
		nvgAb50codigoInicial.setBounds(44, 15, 134, 20);

		lblFinal.setText("Final");
		pnlItens.add(lblFinal);
		lblFinal.setBounds(10, 47, 22, 14);

		nvgAb50codigoFinal.setMaxLength(15);
		pnlItens.add(nvgAb50codigoFinal);
		nvgAb50codigoFinal.setBounds(44, 41, 134, 20);

		lblab50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlItens.add(lblab50naInicial);
		lblab50naInicial.setBounds(181, 15, 247, 20);

		lblab50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlItens.add(lblab50naFinal);
		lblab50naFinal.setBounds(181, 41, 247, 20);
		pnlItens.add(btlAb50);
		btlAb50.setBounds(433, 21, 40, 31);

		{ // compute preferred size
			// Width is the largest right edge: btlAb50 at 433 + 40 = 473 beats the name labels at
			// 181 + 247 = 428. Height is the largest bottom edge: the final row at 41 + 20 = 61
			// beats the button list at 21 + 31 = 52. The right and bottom insets are added to
			// both.
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < pnlItens.getComponentCount(); i++) {
				Rectangle bounds = pnlItens.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlItens.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlItens.setMinimumSize(preferredSize);
			pnlItens.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlItens);
		// With a null layout, these bounds (481 x 69), not the computed preferred size, decide
		// where the panel sits.
		pnlItens.setBounds(54, 97, 481, 69);

		scrTipoItens.setBorder(new TitledBorder(null, "Tipos de Itens", TitledBorder.LEADING, TitledBorder.TOP));
		scrTipoItens.setViewportView(lstTipoItens);
		contentPane.add(scrTipoItens);
		scrTipoItens.setBounds(54, 167, 185, 151);

		{ // compute preferred size
			// Over the content pane's children, label1 gives the widest edge (58 + 565 = 623) and
			// the item-type scroll pane the lowest (167 + 151 = 318), each plus the matching
			// inset, before pack uses the result.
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
		
		ab01Dao = RootDAO.factory.getAb01DAO();
		
		// Searches Ab50 joined to Aa50 on ab50item = aa50id and offers only rows with ab50mps = 1.
		// The standard condition for this client/server id is appended with "AND". The final
		// control below uses the identical filter, so both ends of the range pick from the same
		// set.
		controleAb50itemInicial = new ControleDeNavegacao(Ab50.class,"INNER JOIN Aa50 ON ab50item = aa50id ") {
			public ParametrosWhere getWhereNavegacao(Integer id) {
				return ParametrosWhere.createWhere("ab50mps = 1 "
						+ RootDAO.getWherePadrao("AND",Ab50.class,SCE0611.this.getIdClientServer()));
			}
		};
		controleAb50itemInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
		// The code field is bound to ab50codigo and the bevelled label to the Aa50 description
		// aa50na, so picking a code also shows its name.
		controleAb50itemInicial.adicionaComponente(lblab50naInicial, "aa50na");
		
		controleAb50itemFinal = new ControleDeNavegacao(Ab50.class,"INNER JOIN Aa50 ON ab50item = aa50id ") {
			public ParametrosWhere getWhereNavegacao(Integer id) {
				return ParametrosWhere.createWhere("ab50mps = 1 "
						+ RootDAO.getWherePadrao("AND",Ab50.class,SCE0611.this.getIdClientServer()));
			}
		};
		controleAb50itemFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
		controleAb50itemFinal.adicionaComponente(lblab50naFinal, "aa50na");
		
		// Links the two controls as the start and end of one range.
		ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
		
		// The button list titled "Itens" shows code and description columns over both controls.
		// Its getWhereInicialFinal later supplies the range condition sent to the business object.
		btlAb50.configurarButtonList(this, 
								 	 "Itens", 
								 	 new String[]{"ab50codigo;Código","aa50na;Descrição"} , 
								 	 controleAb50itemInicial, 
								 	 controleAb50itemFinal);
		
		// GregorianCalendar months are zero-based, so these defaults are 1 January 1900 and 31
		// December 2099, wide enough to cover every posting unless the user narrows them.
		txtDataInicial.setValor(new GregorianCalendar(1900,0,1).getTime());
		txtDataInicial.setExibeDefault(true);
		txtDataFinal.setValor(new GregorianCalendar(2099,11,31).getTime());
		txtDataFinal.setExibeDefault(true);
		
		super.setComponenteFocoInicial(nvgAb50codigoInicial);
		// The item-type list is not in the focus order; it starts with every entry selected.
		super.setFocusOrder(nvgAb50codigoInicial,nvgAb50codigoFinal,txtDataInicial,txtDataFinal,btnOk);
	}
	
	@Override
	protected void windowLoad() {
		// Each Ab01 row whose key lies between "AB50TIPO00" and "AB50TIPO99" becomes one item
		// type.
		List<Ab01> lstAb01 = ab01Dao.findBetweenCcp("AB50TIPO00", "AB50TIPO99", "AB50");
		
		// On a null or empty result the list stays empty, and Ok then stops with "Nenhum tipo de
		// item selecionado."
		if(lstAb01 != null && lstAb01.size() > 0) {
			int indices[] = new int[lstAb01.size()];
			int index = 0;
			for(Ab01 ab : lstAb01) {
				// Characters 8 and 9 of the key are the type code: "AB50TIPO05" gives id 5 and the
				// text "05 - " plus the row's content. Non-digit characters there would make
				// parseInt throw.
				ListItem item = new ListItem(Integer.valueOf(Integer.parseInt(ab.getAb01ccp().substring(8, 10))) ,ab.getAb01ccp().substring(8, 10) + " - " + ab.getAb01conteudo());
				lstTipoItens.addItem(item);
				// Each item's position is stored, so the indices run 0 to n-1 and every loaded
				// type starts selected.
				indices[index] = index;
				index++;
			}
			lstTipoItens.setSelectedIndices(indices);
		}
	}
	
	@Override
	protected boolean isTarefaValida() {
		try {
			// A stored date under this key means postings still await the stock balance update, so
			// the task is refused until it is cleared. A lookup error also refuses the task.
			Date data = RootDAO.factory.getAb01DAO().findOneDateByCcp("DATAATULCTOS", "SCE");
			if(data == null)
				return true;
			
			Mensagem.exibirMensagem("Necessário efetuar a atualização dos saldos de estoque.");
			return false;
		}
		catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
			return false;
		}
	}

	private void btnOkActionPerformed(ActionEvent e) {
		try {
			int op = Mensagem.exibirMensagem("Confirma a execução do processo?", TipoMensagem.QUESTION);
			// A return value of 1 is treated as a refusal; any other answer runs the process.
			if(op == 1)
				return;
			
			if(new MultitecSwingThread("Aguarde...", true) {
				public boolean execucao() throws Exception,ThreadCanceladaException {
					SCE0611BO sce0611BO = ProcessoMultitec.factory.getSCE0611BO();
					sce0611BO.setControleThread(this.getControleThread());
					
					// The selection is read inside the worker. The ids come from each ListItem's
					// item id, which windowLoad set to the parsed type code.
					Set<ListItem> lstSelectedItens = lstTipoItens.getSelectedItens();
					
					List<Integer> lstSubdoctipos = new ArrayList<Integer>();
					for(ListItem li : lstSelectedItens)
					lstSubdoctipos.add((Integer) li.getItemId());
					
					// An empty selection throws before the business object is called, so no
					// revaluation starts without at least one type.
					if(lstSubdoctipos == null || lstSubdoctipos.size() == 0)
						throw new ValidacaoException("Nenhum tipo de item selecionado.");
					
					// Passes the product-range condition, the type codes and both period dates as
					// they are at run time.
					sce0611BO.revalorizarEntradasPorProducao(btlAb50.getWhereInicialFinal(),lstSubdoctipos, txtDataInicial.getValorDate(), txtDataFinal.getValorDate());
					return true;
				}
			}.iniciaExecucao()){ 
				// The success message and dispose only follow when iniciaExecucao returns true;
				// otherwise the dialog stays open for another try.
				Mensagem.exibirMensagem("Revalorização das entradas por produção realizada com sucesso!");
				dispose();
			}
		} catch (ValidacaoException ex) {
			// Validation errors that reach here are shown as a warning; any other exception goes
			// to the generic error screen.
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao revalorizar as entradas por produção.");
		}
	}

	/**
	 * Accessors return the dialog's own component instances, so callers act on the live widgets.
	 */
	public Label getLabel4() {
		return label4;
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

	public TextFieldData getTxtDataInicial() {
		return txtDataInicial;
	}

	public Label getLabel5() {
		return label5;
	}

	public TextFieldData getTxtDataFinal() {
		return txtDataFinal;
	}

	public Button getBtnOk() {
		return btnOk;
	}
}
