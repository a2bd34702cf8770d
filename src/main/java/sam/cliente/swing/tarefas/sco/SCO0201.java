/*
 * Swing process screen for changing a budget record (Dd01) that is already approved, either by a
 * new value or by a new end date. When the window loads, a general parameter is read into
 * tipoOrcamento, and that value then decides which lookup fields are enabled, which budget lookup
 * runs and which movement table is queried. When the start date or cost-center field loses focus,
 * exibeDadosOrcamento finds the budget and keeps it in the shared dd01 field, but only if it is
 * approved. The Mostrar button fills the grid and total from Dd012 or Dd0111 movements. The Gravar
 * button passes dd01 and the typed history, value or date to SCO0201BO on a worker thread, then
 * reloads the budget.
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
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sco.SCO0201BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sco.Dd0111DAO;
import sam.dao.sco.Dd012DAO;
import sam.dao.sco.Dd01DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab40;
import sam.vo.sco.Dd01;
import sam.vo.sco.Dd0111;
import sam.vo.sco.Dd012;

/**
 * Screen for changing an approved budget; its state lives in dd01 and tipoOrcamento.
 */
public class SCO0201 extends TelaProcesso {
	private Panel panel1;
	private Label label1;
	private Label labelDd01cc;
	private TextFieldNavegacao nvgAb20;
	private Label lblAb20nome;
	private TextFieldNavegacao nvgAb40;
	private Label label5;
	private Label lblAb40nome;
	private Button btnMostrar;
	private ScrollPane scrollPane1;
	private Spread sprMovimentacoes;
	private TextFieldData txtDtInicio;
	private TextFieldData txtDtFim;
	private Label label6;
	private Label label7;
	private TextFieldDecimal txtTotal;
	private Panel panel2;
	private ScrollPane scrollPane2;
	private TextArea txtHistorico;
	private Label label2;
	private TextFieldDecimal txtValor;
	private Button btnGravar;
	private RadioButton rdoValor;
	private RadioButton rdoPeriodo;
	private TextFieldData txtPeriodo;
	/**
	 * Each navigation control binds a code field and a name label to an entity, and getObjeto()
	 * returns the selected record or null.
	 */
	private ControleDeNavegacao controleAb20;
	private ControleDeNavegacao controleAb40;
	
	private Ab01DAO ab01Dao;
	private Dd01DAO dd01Dao;
	private Dd0111DAO dd0111Dao;
	private Dd012DAO dd012Dao;
	/**
	 * Budget found by the last lookup. It is null when no lookup succeeded, when no cost center
	 * was given, or when the record was not approved (getDd01aprov() == 0). Gravar passes it to
	 * the business object as is.
	 */
	private Dd01 dd01;
	/**
	 * Read once in windowLoad. 0 means cost center only and Dd012 movements; 1 means cost center
	 * plus nature and Dd0111; any value from 2 up means nature only and Dd0111. Values below 2
	 * require a cost center, and values above 0 require a nature.
	 */
	private int tipoOrcamento;

	/**
	 * Builds the components first; the setBounds that follows replaces the size and position
	 * chosen by pack() and setLocationRelativeTo inside initComponents.
	 */
	public SCO0201(Frame parent) {
		super(parent);
		this.setTitle("SCO0201 - Alterar Orçamento");
		
		// Inicializa os componentes visuais.
		this.initComponents();
		
		// Define as dimensões do form.
		this.setBounds(100,100,1024,768);
	}
	
	/**
	 * Lays out both panels with absolute positions. It then makes the radio buttons exclusive,
	 * creates the DAOs and navigation controls, and defines the grid columns. Anything that
	 * depends on tipoOrcamento is left to windowLoad/configurarTela.
	 */
	protected void initComponents() {
		panel1 = new Panel();
		label1 = new Label();
		labelDd01cc = new Label();
		nvgAb20 = new TextFieldNavegacao();
		lblAb20nome = new Label();
		nvgAb40 = new TextFieldNavegacao();
		label5 = new Label();
		lblAb40nome = new Label();
		btnMostrar = new Button();
		scrollPane1 = new ScrollPane();
		sprMovimentacoes = new Spread();
		txtDtInicio = new TextFieldData();
		txtDtFim = new TextFieldData();
		label6 = new Label();
		label7 = new Label();
		txtTotal = new TextFieldDecimal();
		panel2 = new Panel();
		scrollPane2 = new ScrollPane();
		txtHistorico = new TextArea();
		label2 = new Label();
		txtValor = new TextFieldDecimal();
		btnGravar = new Button();
		rdoValor = new RadioButton();
		rdoPeriodo = new RadioButton();
		txtPeriodo = new TextFieldData();

		//======== this ========
		Container contentPane = getContentPane();
		// A null layout means every child needs explicit bounds, and each container's preferred
		// size is computed by hand further down.
		contentPane.setLayout(null);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Orçamento", TitledBorder.LEADING, TitledBorder.TOP));
			panel1.setLayout(null);

			//---- label1 ----
			label1.setText("Início");
			panel1.add(label1);
			label1.setBounds(new Rectangle(new Point(9, 16), label1.getPreferredSize()));

			//---- labelDd01cc ----
			labelDd01cc.setText("Centro de Custo");
			panel1.add(labelDd01cc);
			labelDd01cc.setBounds(230, 16, 79, 14);

			//---- nvgAb20 ----
			nvgAb20.setMaxLength(7);
			// Leaving the cost-center field reruns the budget lookup, because the budget depends
			// on both the start date and the cost center.
			nvgAb20.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					nvgAb20FocusLost(e);
				}
			});
			panel1.add(nvgAb20);
			nvgAb20.setBounds(230, 31, 78, 20);

			//---- lblAb20nome ----
			lblAb20nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAb20nome);
			lblAb20nome.setBounds(310, 31, 230, 20);

			//---- nvgAb40 ----
			nvgAb40.setMaxLength(9);
			panel1.add(nvgAb40);
			nvgAb40.setBounds(553, 31, 92, 20);

			//---- label5 ----
			label5.setText("Natureza");
			panel1.add(label5);
			label5.setBounds(553, 16, 44, 14);

			//---- lblAb40nome ----
			lblAb40nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAb40nome);
			lblAb40nome.setBounds(648, 31, 230, 20);

			//---- btnMostrar ----
			btnMostrar.setText("Mostrar");
			btnMostrar.setMnemonic('M');
			btnMostrar.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnMostrarActionPerformed(e);
				}
			});
			panel1.add(btnMostrar);
			btnMostrar.setBounds(895, 24, 105, 26);

			//======== scrollPane1 ========
			{
				scrollPane1.setViewportView(sprMovimentacoes);
			}
			panel1.add(scrollPane1);
			scrollPane1.setBounds(8, 60, 992, 450);

			//---- txtDtInicio ----
			txtDtInicio.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					txtDtInicioFocusLost(e);
				}
			});
			panel1.add(txtDtInicio);
			txtDtInicio.setBounds(10, 31, 100, txtDtInicio.getPreferredSize().height);
			panel1.add(txtDtFim);
			txtDtFim.setBounds(115, 31, 100, 20);

			//---- label6 ----
			label6.setText("Fim");
			panel1.add(label6);
			label6.setBounds(115, 16, 25, 14);

			//---- label7 ----
			label7.setText("Total");
			panel1.add(label7);
			label7.setBounds(new Rectangle(new Point(847, 519), label7.getPreferredSize()));

			//---- txtTotal ----
			txtTotal.setEditable(false);
			// Display only; btnMostrarActionPerformed writes the sum of the shown movements here.
			txtTotal.setEnabled(false);
			panel1.add(txtTotal);
			txtTotal.setBounds(874, 512, 125, txtTotal.getPreferredSize().height);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // Takes the furthest right and bottom edge over all children. For example,
                // scrollPane1 ends at 8+992=1000 and btnMostrar at 895+105=1000, so the width
                // before insets is 1000.
                for(int i = 0; i < panel1.getComponentCount(); i++) {
                    Rectangle bounds = panel1.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                // Only the right and bottom insets are added, since the child bounds already
                // include the left and top offsets.
                Insets insets = panel1.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel1.setMinimumSize(preferredSize);
                panel1.setPreferredSize(preferredSize);
            }
		}
		contentPane.add(panel1);
		panel1.setBounds(3, 1, 1008, 539);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Alteração", TitledBorder.LEADING, TitledBorder.TOP));
			panel2.setLayout(null);

			//======== scrollPane2 ========
			{
				scrollPane2.setViewportView(txtHistorico);
			}
			panel2.add(scrollPane2);
			scrollPane2.setBounds(55, 18, 780, 112);

			//---- label2 ----
			label2.setText("Histórico");
			panel2.add(label2);
			label2.setBounds(new Rectangle(new Point(10, 17), label2.getPreferredSize()));
			panel2.add(txtValor);
			txtValor.setBounds(901, 15, 99, txtValor.getPreferredSize().height);

			//---- btnGravar ----
			btnGravar.setText("Gravar");
			btnGravar.setMnemonic('G');
			btnGravar.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnGravarActionPerformed(e);
				}
			});
			panel2.add(btnGravar);
			btnGravar.setBounds(895, 104, 105, 27);

			//---- rdoValor ----
			rdoValor.setText("Valor");
			rdoValor.setSelected(true);
			rdoValor.setSelectDefault(true);
			// Selecting either radio button fires both listeners (one deselects, one selects), and
			// each one just reruns configurarTela.
			rdoValor.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					rdoValorItemStateChanged();
				}
			});
			panel2.add(rdoValor);
			rdoValor.setBounds(new Rectangle(new Point(843, 20), rdoValor.getPreferredSize()));

			//---- rdoPeriodo ----
			rdoPeriodo.setText("Período");
			// Switching to period mode enables txtPeriodo and disables txtValor through
			// configurarTela.
			rdoPeriodo.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					rdoPeriodoItemStateChanged();
				}
			});
			panel2.add(rdoPeriodo);
			rdoPeriodo.setBounds(new Rectangle(new Point(843, 45), rdoPeriodo.getPreferredSize()));
			panel2.add(txtPeriodo);
			txtPeriodo.setBounds(901, 42, 99, txtPeriodo.getPreferredSize().height);

            {
                // compute preferred size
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
		panel2.setBounds(3, 540, 1008, 138);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // Same edge-maximum sizing as for the panels, applied to the content pane so that
            // pack() has a size to use.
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
		
		////////////////////////////////////////////////////////////////////
		// Outros ajustes
		////////////////////////////////////////////////////////////////////
		
		ButtonGroup group = new ButtonGroup();
		// The group makes value and period mutually exclusive, and Gravar relies on that by
		// treating "not value" as period.
		group.add(rdoValor);
		group.add(rdoPeriodo);

		// DAOs
		this.ab01Dao = RootDAO.factory.getAb01DAO();
		this.dd01Dao = RootDAO.factory.getDd01DAO();
		this.dd0111Dao = RootDAO.factory.getDd0111DAO();
		this.dd012Dao = RootDAO.factory.getDd012DAO();
		
		// Utiliza uma data padrão.
		txtPeriodo.setExibeDefault(true);
		
		//////////////////////////////////////////
		// Controles de navegação
		//////////////////////////////////////////
		controleAb20 = new ControleDeNavegacao(Ab20.class);
		controleAb20.adicionaComponente(nvgAb20,"ab20codigo");
		controleAb20.adicionaComponente(lblAb20nome,"ab20nome");
		
		// Permite informar apenas naturezas analíticas
		controleAb40 = new ControleDeNavegacao(Ab40.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer idClientServer) {
				// Only codes exactly 9 characters long can be chosen, matching the field's max
				// length of 9. The standard filter for this client/server id is appended with AND.
				return ParametrosWhere.createWhere("LENGTH(ab40codigo) = 9 "+RootDAO.getWherePadrao("AND",Ab40.class,SCO0201.this.getIdClientServer()));
			}
		};
		controleAb40.adicionaComponente(nvgAb40,"ab40codigo");
		controleAb40.adicionaComponente(lblAb40nome,"ab40nome");
		
		//////////////////////////////////////////
		// Spread
		//////////////////////////////////////////
		sprMovimentacoes.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(8).setEditavel(false));
		sprMovimentacoes.adicionaColuna(new ColunaString().setNome("Histórico").setLarguraTexto(95).setEditavel(false));
		sprMovimentacoes.adicionaColuna(new ColunaString().setNome("Usuário").setLarguraTexto(12).setEditavel(false));
		sprMovimentacoes.adicionaColuna(new ColunaDecimal().setNome("Valor").setLarguraTexto(15).setEditavel(false));
		// The two instance columns have no width or visibility settings here, unlike the four
		// display columns.
		sprMovimentacoes.adicionaColuna(new ColunaInstancia().setNome("Dd012"));
		sprMovimentacoes.adicionaColuna(new ColunaInstancia().setNome("Dd0111"));
		// Rows are added only by code; the user can neither insert nor delete them.
		sprMovimentacoes.setPermiteExclusao(false);
		sprMovimentacoes.setPermiteInclusao(false);
		sprMovimentacoes.configuraSpread();
		
		// The end date is never typed. exibeDadosOrcamento fills it from the budget that was
		// found.
		txtDtFim.setHabilitado(false);
		
		//////////////////////////////////////////
		// Adiciona o campo iniciar na Ordem de Foco do sistema
		//////////////////////////////////////////
		super.setComponenteFocoInicial(txtDtInicio);
		
		// Tab order follows the workflow: pick the budget, show movements, then type the change
		// and save.
		super.setFocusOrder(txtDtInicio,nvgAb20,nvgAb40,btnMostrar,txtHistorico,txtValor,txtPeriodo,btnGravar);
	}

	@Override
	protected void windowLoad() {
		try {
			// Recupera informações sobre o tipo do orçamento.	
			Decimal decimal = ab01Dao.findOneDecimalByCcp("TIPOORCAMENTO", "SCO");
			// A null result means the SCO/TIPOORCAMENTO parameter does not exist, and the screen
			// cannot decide which lookups to use without it.
			if (decimal == null) {
				Mensagem.exibirMensagem("Necessário cadastrar o parâmetro SCO-TIPOORCAMENTO nos Parâmetros Gerais (CGS0101).", TipoMensagem.INFORMATION);
				dispose();
				return;
			}
			// Only the integer part is kept. For example, 1.0 selects cost center plus nature.
			tipoOrcamento = decimal.intValue();
		} catch (Exception e) {
			TelaErro.trataErro(e,"Erro ao carregar dados dos Parâmetros Gerais.");
			dispose();
		}
		this.configurarTela();
	}

	/**
	 * Clears the grid, then lists movements for the budget starting at txtDtInicio, using the
	 * source that tipoOrcamento selects. It accumulates their values into txtTotal. Early returns
	 * after a missing cost center or nature leave the grid empty and txtTotal unchanged.
	 */
	private void btnMostrarActionPerformed(ActionEvent e) {
		try {
			// Apaga movimentação.
			sprMovimentacoes.apagarSpread();
			Decimal total = new Decimal(0);
			int indice = 0;
			Ab20 ab20 = (Ab20) controleAb20.getObjeto();
			// Types 0 and 1 need a cost center, so every later ab20.getAb20id() call in those
			// branches has a non-null ab20.
			if ((tipoOrcamento < 2) && (ab20 == null)) {
				Mensagem.exibirMensagem("Necessário informar o centro de custo.", TipoMensagem.INFORMATION);
				nvgAb20.requestFocus();
				return;
			}
			if (tipoOrcamento == 0) {
				// The double cast turns the DAO's list into a typed Dd012 list. Each row index
				// follows indice. For example, values 100 and 50 become rows 0 and 1, with a total
				// of 150.
				List<Dd012> movs = (List<Dd012>) (List) dd012Dao.findMovByOrcamento(txtDtInicio.getValorDate(),ab20.getAb20id());
					for (Dd012 mv : movs) {
					sprMovimentacoes.addRow();
					sprMovimentacoes.setValueAt(mv.getDd012data(),indice,"Data");
					sprMovimentacoes.setValueAt(mv.getDd012hist(),indice,"Histórico");
					sprMovimentacoes.setValueAt(mv.getDd012user(),indice,"Usuário");
					sprMovimentacoes.setValueAt(mv.getDd012valor(),indice,"Valor");
					indice ++;
					total = total.sum(mv.getDd012valor());
				}
			} else {
				// Types 1 and above are filtered by nature, so a nature is mandatory here.
				Ab40 ab40 = (Ab40) controleAb40.getObjeto();
				if (ab40 == null) {
					Mensagem.exibirMensagem("Necessário informar a natureza.", TipoMensagem.INFORMATION);
					nvgAb40.requestFocus();
					return;
				}
				List<Dd0111> movs;
				// Type 1 filters by cost center and nature; types 2 and above filter by nature
				// alone.
				if (tipoOrcamento == 1) {
					movs = dd0111Dao.findMovByOrcamento(txtDtInicio.getValorDate(),ab20.getAb20id(),ab40.getAb40id());
				} else {
					movs = dd0111Dao.findMovByOrcamento(txtDtInicio.getValorDate(),ab40.getAb40id());
				}
			    	// An empty or null list means the nature has no movements in this budget, and
			    	// the user is asked whether to add it.
			    	if ((movs != null) && (movs.size() > 0)) {
    				for (Dd0111 mv : movs) {
    					sprMovimentacoes.addRow();
    					sprMovimentacoes.setValueAt(mv.getDd0111data(),indice,"Data");
    					sprMovimentacoes.setValueAt(mv.getDd0111hist(),indice,"Histórico");
    					sprMovimentacoes.setValueAt(mv.getDd0111user(),indice,"Usuário");
    					sprMovimentacoes.setValueAt(mv.getDd0111valor(),indice,"Valor");
    					indice++;
    					total = total.sum(mv.getDd0111valor());
    			     	}
			    	} else {
			    		// Answering no returns before txtTotal is written. Answering yes moves
			    		// focus to the history field, and the total becomes 0.
			    		if (Mensagem.exibirMensagem("A natureza selecionada não foi encontrada neste orçamento. Deseja incluir a mesma?",TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
			    			nvgAb40.requestFocus();
			    			return;
			    		} else {
			    			txtHistorico.requestFocus();
			    		}
			    }
			}
			txtTotal.setValor(total);
		} catch (Exception ex) {
			TelaErro.trataErro(ex,"Erro ao mostrar movimentação de verbas.");
		}
	}

	/**
	 * Asks for confirmation, then runs the change in a MultitecSwingThread. Value mode calls the
	 * value methods with txtValor; period mode calls the end-date methods with txtPeriodo. Type 0
	 * uses the cost-center variants and other types use the nature variants.
	 */
	private void btnGravarActionPerformed(ActionEvent e) {
    		try {
    			// Confirma a alteração.
    			if (Mensagem.exibirMensagem("Confirma alteração do orçamento?",TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
    				return;
    			}
    			
    			// Efetua a alteração do orçamento.
            if (new MultitecSwingThread("Aguarde... ", true){
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    // The business object is given this thread's control object before any change
                    // is made.
                    SCO0201BO bo = ProcessoMultitec.factory.getSCO0201BO();
                    bo.setControleThread(getControleThread());
			    	if (rdoValor.isSelected()) {
			    		if (tipoOrcamento == 0) {
			    			bo.alterarValorOrcamentoByCC(dd01,txtHistorico.getValorString(),txtValor.getValorDecimal());
			    		} else {
			    			Ab40 ab40 = (Ab40) controleAb40.getObjeto();
			    			// Only the value change by nature receives the chosen nature; the
			    			// end-date change by nature does not.
			    			bo.alterarValorOrcamentoByNat(dd01,ab40,txtHistorico.getValorString(),txtValor.getValorDecimal());
			    		}
			    	} else {
			    		if (tipoOrcamento == 0) {
			    			bo.alterarDataFinalOrcamentoByCC(dd01,txtHistorico.getValorString(),txtPeriodo.getValorDate());
			    		} else {
			    			bo.alterarDataFinalOrcamentoByNat(dd01,txtHistorico.getValorString(),txtPeriodo.getValorDate());
			    		}
			    	}
    			    // Reaching this line means every call returned without throwing, so the block
    			    // after iniciaExecucao runs only when the work succeeded.
    			    return true;
            }
        }.iniciaExecucao()) {
    	        Mensagem.exibirMensagem("Alteração de orçamento efetuada com sucesso.");
    	        // Reloads the budget so that the end date and dd01 reflect the change. The history
    	        // is then cleared and the value reset to zero for the next entry.
    	        this.exibeDadosOrcamento();
    			txtHistorico.setValor(null);
    			txtValor.setValor(new Decimal(0));
            }
    		} catch (ValidacaoException ex) {
    			Mensagem.exibirMensagem(ex.getMessage(),TipoMensagem.WARNING);
    		} catch (Exception ex) {
    			TelaErro.trataErro(ex,"Erro ao alterar orçamento.");
    		}
	}

	/**
	 * Looks up the budget again for the new start date.
	 */
	private void txtDtInicioFocusLost(FocusEvent e) {
		this.exibeDadosOrcamento();
		if ((dd01 != null) && (dd01.getDd01aprov().intValue() == 0)) {
			Mensagem.exibirMensagem("Este orçamento não está aprovado.", TipoMensagem.INFORMATION);
			txtDtInicio.setValor(null);
			txtDtInicio.requestFocus();
		}
	}

	/**
	 * Looks up the budget again for the new cost center. For type 0 no nature is needed (nvgAb40
	 * is disabled), so once a budget is found focus jumps straight to Mostrar.
	 */
	private void nvgAb20FocusLost(FocusEvent e) {
		this.exibeDadosOrcamento();
		if ((dd01 != null) && (dd01.getDd01aprov().intValue() == 0)) {
			Mensagem.exibirMensagem("Este orçamento não está aprovado.", TipoMensagem.INFORMATION);
			controleAb20.setObjetoIdTextFieldNavegacao(null);
			nvgAb20.requestFocus();
		} else if ((dd01 != null) && (tipoOrcamento == 0)) {
			btnMostrar.requestFocus();
		}
	}
	
	/**
	 * Resets the grid, the end date and dd01 first, so no stale budget remains when the lookup
	 * finds nothing or throws. Types 0 and 1 search by start date and cost center and do nothing
	 * without one; types 2 and above search by start date alone.
	 */
	private void exibeDadosOrcamento() {
		try {
			sprMovimentacoes.apagarSpread();
			txtDtFim.setValor(null);
			dd01 = null;
			if (tipoOrcamento < 2) {
				Ab20 ab20 = (Ab20) controleAb20.getObjeto();
				if (ab20 != null) {
					dd01 = dd01Dao.findOrcamentoByCCustoORCCAndNatureza(this.txtDtInicio.getValorDate(),ab20.getAb20id());
				}
			} else {
				dd01 = dd01Dao.findOrcamentoByNatureza(this.txtDtInicio.getValorDate());
			}
			// The end date is shown even for a budget that is not approved, but dd01 is cleared in
			// that case, so Gravar gets no budget.
			if (dd01 != null) {
				txtDtFim.setValor(dd01.getDd01dtf());
				if (dd01.getDd01aprov().intValue() == 0) {
					Mensagem.exibirMensagem("O orçamento não está aprovado portanto deverá ser alterado pelo cadastro de orçamento.", TipoMensagem.INFORMATION);
					dd01 = null;
				}
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex,"Erro ao exibir dados do orçamento.");
		}
	}

	/**
	 * Value mode selected or deselected.
	 */
	private void rdoValorItemStateChanged() {
		this.configurarTela();
	}

	/**
	 * Period mode selected or deselected.
	 */
	private void rdoPeriodoItemStateChanged() {
		this.configurarTela();
	}

	/**
	 * Enables the cost center for types 0 and 1, the nature for types above 0 (so both are enabled
	 * for type 1), and only the input that matches the selected radio button.
	 */
	private void configurarTela() {
		nvgAb20.setHabilitado(tipoOrcamento < 2);
		nvgAb40.setHabilitado(tipoOrcamento > 0);
		txtValor.setHabilitado(this.rdoValor.isSelected());
		txtPeriodo.setHabilitado(this.rdoPeriodo.isSelected());
	}

	public Button getBtnGravar() {
		return btnGravar;
	}

	public Button getBtnMostrar() {
		return btnMostrar;
	}

	public ControleDeNavegacao getControleAb20() {
		return controleAb20;
	}

	public ControleDeNavegacao getControleAb40() {
		return controleAb40;
	}

	public Dd0111DAO getDd0111Dao() {
		return dd0111Dao;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabelDd01cc() {
		return labelDd01cc;
	}

	public Label getLblAb20nome() {
		return lblAb20nome;
	}

	public Label getLblAb40nome() {
		return lblAb40nome;
	}

	public TextFieldNavegacao getNvgAb20() {
		return nvgAb20;
	}

	public TextFieldNavegacao getNvgAb40() {
		return nvgAb40;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}

	/**
	 * Returns the same grid as getSprMovimentacoes.
	 */
	public Spread getSprDa0111s() {
		return sprMovimentacoes;
	}

	public Dd01DAO getDd01Dao() {
		return dd01Dao;
	}

	/**
	 * Also returns the movements grid; the three grid getters share one instance.
	 */
	public Spread getSprDd0111s() {
		return sprMovimentacoes;
	}

	public Spread getSprMovimentacoes() {
		return sprMovimentacoes;
	}

	public TextFieldData getTxtDtFim() {
		return txtDtFim;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLabel7() {
		return label7;
	}

	public TextFieldDecimal getTxtTotal() {
		return txtTotal;
	}

	public TextArea getTxtHistorico() {
		return txtHistorico;
	}

	public TextFieldDecimal getTxtValor() {
		return txtValor;
	}

	public TextFieldData getTxtDtInicio() {
		return txtDtInicio;
	}
}
