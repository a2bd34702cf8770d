/*
 * Calculates and edits the costs of one period, read by year and month from the period field. When
 * that field loses focus, the matching Bd02 is loaded into the shared bd02 field and its Bd021
 * items fill the top grid, sorted by Bd01 code. Selecting a top row fills the two lower grids with
 * that item's Bd0211 and Bd0212 children. Editing "%" or "Valor" in a lower grid recomputes the
 * other column, the grid sums, the selected top row's Valor and the grand total. Importar replaces
 * bd02 through the business object in a background thread, and Gravar copies the grids of the
 * selected row back into its entities and saves the whole bd02, so a period must be set before
 * either action.
 */
package sam.cliente.swing.tarefas.spc;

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
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.TreeSet;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import sam.business.spc.SPC0301BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadColumnFocusAdapter;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.dao.spc.Bd02DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.Scale;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab21;
import sam.vo.spc.Bd01;
import sam.vo.spc.Bd02;
import sam.vo.spc.Bd021;
import sam.vo.spc.Bd0211;
import sam.vo.spc.Bd0212;

/**
 * TELA DE CÁLCULO DOS CUSTOS, CENTROS DE CUSTOS E CONTAS CONTÁBEIS NO ESTOQUE
 */
public class SPC0301 extends TelaProcesso {
    
	private Label label1;
    private TextFieldData txtPeriodo;
    private Button btnImportar;
    private Button btnGravar;
    private Panel panel1;
    private ScrollPane scrollPane1;
    /**
     * Top grid with one row per Bd021 of the loaded bd02; its selected row decides what the two
     * lower grids show and what Gravar saves.
     */
    private Spread sprBd021s;
    private Label label2;
    /**
     * Grand total shown in the Custo panel, the sum of the Valor column of every top-grid row.
     */
    private TextFieldDecimal txtcusto;
    private Panel panel2;
    private ScrollPane scrollPane3;
    private Spread sprBd0212s;
    /**
     * Sum of the Valor column of the account grid; the focus handlers add it to txtValorCCusto to
     * get the selected top row's Valor.
     */
    private TextFieldDecimal txtValorCtas;
    private Label label4;
    /**
     * Sum of the Total column of the account grid, filled only when the grid is loaded and not
     * changed by edits, since Total is read-only.
     */
    private TextFieldDecimal txtTotalCtas;
    private Panel panel3;
    private ScrollPane scrollPane2;
    private Spread sprBd0211s;
    private Label label3;
    /**
     * Sum of the Total column of the cost-centre grid, set only when the grid is loaded.
     */
    private TextFieldDecimal txtTotalCCusto;
    /**
     * Sum of the Valor column of the cost-centre grid, refreshed after each "%" or "Valor" edit in
     * that grid.
     */
    private TextFieldDecimal txtValorCCusto;
    /**
     * Binds Bd01 objects to the Código and Nome columns of the top grid so a row can be filled
     * from an id and read back as an object when saving.
     */
    private ControleDeNavegacao controleBd021custo;
    private ControleDeNavegacao controleBd0211cc;
    private ControleDeNavegacao controleBd0212cta;
    
    /**
     * DAO used both to look up the period record by year and month and to save it.
     */
    private Bd02DAO bd02Dao;
    /**
     * Record currently on screen; null when no period is set, when none exists for the period, or
     * after a rejected period, and every display and save path checks it first.
     */
    private Bd02 bd02;
    
    
    
    
    /**
     * The title is set before initComponents builds and packs the window, and no component field
     * is usable until initComponents has run.
     */
    public SPC0301(final Frame frame) {
        super(frame);
        setTitle("SPC0301 - Cálculo");
        initComponents();
    }

    
    /**
     * Builds the window with absolute positions, then sets up the three grids and their navigation
     * controls, then the focus order. In each grid the columns must be added before
     * configuraSpread is called, and the column names given here are the keys that every later
     * getValorDecimal, getValueAt and setValueAt call uses.
     */
    protected void initComponents() {
		label1 = new Label();
    	txtPeriodo = new TextFieldData();
    	btnImportar = new Button();
    	btnGravar = new Button();
    	panel1 = new Panel();
    	scrollPane1 = new ScrollPane();
    	sprBd021s = new Spread();
    	label2 = new Label();
    	txtcusto = new TextFieldDecimal();
    	panel2 = new Panel();
    	scrollPane3 = new ScrollPane();
    	sprBd0212s = new Spread();
    	txtValorCtas = new TextFieldDecimal();
    	label4 = new Label();
    	txtTotalCtas = new TextFieldDecimal();
    	panel3 = new Panel();
    	scrollPane2 = new ScrollPane();
    	sprBd0211s = new Spread();
    	label3 = new Label();
    	txtTotalCCusto = new TextFieldDecimal();
    	txtValorCCusto = new TextFieldDecimal();

    	//======== this ========
    	final Container contentPane = getContentPane();
    	// A null layout means every component is placed by setBounds, so the preferred-size blocks
    	// below are what gives pack a window size.
    	contentPane.setLayout(null);

    	//---- label1 ----
    	label1.setText("Per\u00edodo");
    	contentPane.add(label1);
    	label1.setBounds(new Rectangle(new Point(5, 11), label1.getPreferredSize()));

    	//---- txtPeriodo ----
    	txtPeriodo.addFocusListener(new FocusAdapter() {

			@Override
            public void focusLost(final FocusEvent e) {
    			txtPeriodoFocusLost(e);
    		}
    	});
    	contentPane.add(txtPeriodo);
    	txtPeriodo.setBounds(45, 4, 83, txtPeriodo.getPreferredSize().height);

    	//---- btnImportar ----
    	btnImportar.setText("Importar");
    	btnImportar.setMnemonic('I');
    	btnImportar.addActionListener(new ActionListener() {

			@Override
            public void actionPerformed(final ActionEvent e) {
    			btnImportarActionPerformed(e);
    		}
    	});
    	contentPane.add(btnImportar);
    	btnImportar.setBounds(275, 2, 105, 27);

    	//---- btnGravar ----
    	btnGravar.setText("Gravar");
    	btnGravar.setMnemonic('G');
    	btnGravar.addActionListener(new ActionListener() {

			@Override
            public void actionPerformed(final ActionEvent e) {
    			btnGravarActionPerformed(e);
    		}
    	});
    	contentPane.add(btnGravar);
    	btnGravar.setBounds(519, 2, 106, 27);

    	//======== panel1 ========
    	panel1.setBorder(new TitledBorder("Custo"));
    	panel1.setLayout(null);

    	//---- sprBd021s ----
    	sprBd021s.addMouseListener(new MouseAdapter() {

			@Override
            public void mouseClicked(final MouseEvent e) {
    			sprBd021sMouseClicked(e);
    		}
    	});
    	scrollPane1.setViewportView(sprBd021s);

    	panel1.add(scrollPane1);
    	scrollPane1.setBounds(6, 14, 612, 135);

    	//---- label2 ----
    	label2.setText("Total");
    	panel1.add(label2);
    	label2.setBounds(new Rectangle(new Point(470, 158), label2.getPreferredSize()));

    	//---- txtcusto ----
    	txtcusto.setEnabled(false);
    	txtcusto.setEditable(false);
    	panel1.add(txtcusto);
    	txtcusto.setBounds(496, 151, 120, txtcusto.getPreferredSize().height);

    	{ // compute preferred size
    		final Dimension preferredSize = new Dimension();
    		for(int i = 0; i < panel1.getComponentCount(); i++) {
    			final Rectangle bounds = panel1.getComponent(i).getBounds();
    			preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
    			preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
    		}
    		final Insets insets = panel1.getInsets();
    		preferredSize.width += insets.right;
    		preferredSize.height += insets.bottom;
    		panel1.setMinimumSize(preferredSize);
    		panel1.setPreferredSize(preferredSize);
    	}
    	contentPane.add(panel1);
    	// The panels stack as Custo at y 29, Centros de Custo at y 207 and Contas Contábeis at y
    	// 425, even though panel2 is created before panel3.
    	panel1.setBounds(3, 29, 624, 178);

    	//======== panel2 ========
    	panel2.setBorder(new TitledBorder("Contas Cont\u00e1beis"));
    	panel2.setLayout(null);

    	//---- scrollPane3.setViewportView ----
    	scrollPane3.setViewportView(sprBd0212s);

    	panel2.add(scrollPane3);
    	scrollPane3.setBounds(5, 14, 613, 173);

    	//---- txtValorCtas ----
    	txtValorCtas.setEditable(false);
    	txtValorCtas.setEnabled(false);
    	panel2.add(txtValorCtas);
    	txtValorCtas.setBounds(496, 190, 120, 21);

    	//---- label4 ----
    	label4.setText("Total");
    	panel2.add(label4);
    	label4.setBounds(345, 197, 24, 14);

    	//---- txtTotalCtas ----
    	txtTotalCtas.setEditable(false);
    	txtTotalCtas.setEnabled(false);
    	panel2.add(txtTotalCtas);
    	txtTotalCtas.setBounds(372, 190, 120, 21);

    	{ // compute preferred size
    		final Dimension preferredSize = new Dimension();
    		for(int i = 0; i < panel2.getComponentCount(); i++) {
    			final Rectangle bounds = panel2.getComponent(i).getBounds();
    			preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
    			preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
    		}
    		final Insets insets = panel2.getInsets();
    		preferredSize.width += insets.right;
    		preferredSize.height += insets.bottom;
    		panel2.setMinimumSize(preferredSize);
    		panel2.setPreferredSize(preferredSize);
    	}
    	contentPane.add(panel2);
    	// Placed last on screen, below panel3 (207 + 217 = 424), despite being built second.
    	panel2.setBounds(3, 425, 624, 217);

    	//======== panel3 ========
    	panel3.setBorder(new TitledBorder("Centros de Custo"));
    	panel3.setLayout(null);

    	//---- scrollPane2.setViewportView ----
    	scrollPane2.setViewportView(sprBd0211s);

    	panel3.add(scrollPane2);
    	scrollPane2.setBounds(5, 14, 613, 174);

    	//---- label3 ----
    	label3.setText("Total");
    	panel3.add(label3);
    	label3.setBounds(346, 198, 24, 14);

    	//---- txtTotalCCusto ----
    	txtTotalCCusto.setEditable(false);
    	txtTotalCCusto.setEnabled(false);
    	panel3.add(txtTotalCCusto);
    	txtTotalCCusto.setBounds(373, 191, 120, 21);

    	//---- txtValorCCusto ----
    	txtValorCCusto.setEditable(false);
    	txtValorCCusto.setEnabled(false);
    	panel3.add(txtValorCCusto);
    	txtValorCCusto.setBounds(497, 191, 120, 21);

    	{ // compute preferred size
    		final Dimension preferredSize = new Dimension();
    		for(int i = 0; i < panel3.getComponentCount(); i++) {
    			final Rectangle bounds = panel3.getComponent(i).getBounds();
    			preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
    			preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
    		}
    		final Insets insets = panel3.getInsets();
    		preferredSize.width += insets.right;
    		preferredSize.height += insets.bottom;
    		panel3.setMinimumSize(preferredSize);
    		panel3.setPreferredSize(preferredSize);
    	}
    	contentPane.add(panel3);
    	panel3.setBounds(3, 207, 624, 217);

    	{ // compute preferred size
    		final Dimension preferredSize = new Dimension();
    		for(int i = 0; i < contentPane.getComponentCount(); i++) {
    			final Rectangle bounds = contentPane.getComponent(i).getBounds();
    			preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
    			preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
    		}
    		final Insets insets = contentPane.getInsets();
    		preferredSize.width += insets.right;
    		preferredSize.height += insets.bottom;
    		contentPane.setMinimumSize(preferredSize);
    		contentPane.setPreferredSize(preferredSize);
    	}
    	pack();
    	// Centres the window over its owner frame once pack has fixed its size.
    	setLocationRelativeTo(getOwner());  
         
        bd02Dao = RootDAO.factory.getBd02DAO();
        
        // CUSTOS
        sprBd021s.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true)).setNome("Código").setEditavel(false));
        sprBd021s.adicionaColuna(new ColunaString(20).setNome("Nome").setEditavel(false));
        sprBd021s.adicionaColuna(new ColunaDecimal(2).setNome("Valor").setEditavel(false));
        sprBd021s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        // Rows can be neither added nor removed here, so the grid rows stay one to one with the
        // record's Bd021 items.
        sprBd021s.setPermiteExclusao(false);
        sprBd021s.setPermiteInclusao(false);
        sprBd021s.configuraSpread();
        // Each top row's Código and Nome come from the Bd01 id passed later through
        // setObjetoIdSpread, and Gravar reads the object back with getObjetoInSpread.
        controleBd021custo = new ControleDeNavegacao(Bd01.class);
        controleBd021custo.adicionaComponente(sprBd021s, "bd01codigo", "Código", true);
        controleBd021custo.adicionaComponente(sprBd021s, "bd01nome", "Nome");


        // CENTROS DE CUSTO
        final SpreadColumnFocusAdapter focoPercentualCC = new SpreadColumnFocusAdapter() {
            @Override
            public void editorFocusLost() {
                try {
                    final int linhaCusto = sprBd021s.getSelectedRow();
                    if (linhaCusto < 0) {
                        return;
                    }

                    final int linhaCC = sprBd0211s.getSelectedRow();
                    if (linhaCC < 0) {
                        return;
                    }

                    // Both Total and "%" are read from the grid, so an edit in "%" is reflected
                    // here only after the editor has committed it.
                    final Decimal novoValor = sprBd0211s.getValorDecimal(linhaCC, "Total").multiply(sprBd0211s.getValorDecimal(linhaCC, "%")).divide(new Decimal(100), Scale.ROUND_2);
                    sprBd0211s.setValueAt(novoValor, linhaCC, "Valor");

                    // Recalculando...
                    Decimal somaValores = new Decimal(0);
                    for (int i = 0; i < sprBd0211s.getRowCount(); i++) {
                        somaValores = somaValores.sum(sprBd0211s.getValorDecimal(i, "Valor"));
                    }
                    txtValorCCusto.setValor(somaValores);
                    
                    // The top row's Valor is rebuilt from both lower sums, so it relies on
                    // txtValorCtas still holding the account grid of this same top row, which
                    // exibirCentrosCustoContasContabeis guarantees when it loads both grids
                    // together.
                    sprBd021s.setValueAt(txtValorCCusto.getValorDecimal().sum(txtValorCtas.getValorDecimal()), linhaCusto, "Valor");
                    totalizarCusto();
                } catch (final Exception err) {
                    // The error is reported on a later event-dispatch pass instead of from inside
                    // the focus-loss callback.
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            TelaErro.trataErro(err, "Erro ao sair o foco de coluna da spread (focus).");
                        }
                    });
                }
            }
        };

        // When the "Valor" editor of a cost-centre row loses focus, "%" becomes Valor × 100 /
        // Total rounded to two places; for example Valor 300.00 of Total 1200.00 gives 25.00. A
        // Total of zero gives 0 %, so no division by zero is attempted. The sums and the top row
        // are then recomputed as in the "%" handler.
        final SpreadColumnFocusAdapter focoValorCC = new SpreadColumnFocusAdapter() {
            @Override
            public void editorFocusLost() {
                try {
                    final int linhaCusto = sprBd021s.getSelectedRow();
                    if (linhaCusto < 0) {
                        return;
                    }

                    final int linhaCC = sprBd0211s.getSelectedRow();
                    if (linhaCC < 0) {
                        return;
                    }
                    
                    final Decimal total = sprBd0211s.getValorDecimal(linhaCC, "Total");
                    final Decimal valor = sprBd0211s.getValorDecimal(linhaCC, "Valor");
                    // compareTo(0.0) is the zero test that chooses between the division and a
                    // plain zero.
                    final Decimal novoPercentual = total.compareTo(0.0) != 0 ? valor.multiply(new Decimal(100)).divide(total, Scale.ROUND_2) : new Decimal(0);
                    sprBd0211s.setValueAt(novoPercentual, linhaCC, "%");

                    // Recalculando...
                    Decimal somaValores = new Decimal(0);
                    for (int i = 0; i < sprBd0211s.getRowCount(); i++) {
                        somaValores = somaValores.sum(sprBd0211s.getValorDecimal(i, "Valor"));
                    }
                    txtValorCCusto.setValor(somaValores);
                    
                    sprBd021s.setValueAt(txtValorCCusto.getValorDecimal().sum(txtValorCtas.getValorDecimal()), linhaCusto, "Valor");
                    totalizarCusto();
                } catch (final Exception err) {
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            TelaErro.trataErro(err, "Erro ao sair o foco de coluna da spread (focus).");
                        }
                    });
                }
            }
        };
        
        // Cost-centre grid columns: only "%" and "Valor" are editable, each with the handler that
        // keeps the other in step, while Total stays fixed.
        sprBd0211s.adicionaColuna(new ColunaNavegacao(new TextFieldString(7, true)).setNome("Código").setLarguraTexto(7).setEditavel(false));
        sprBd0211s.adicionaColuna(new ColunaString(30).setNome("Nome").setEditavel(false));
        sprBd0211s.adicionaColuna(new ColunaDecimal(2).setNome("Total").setEditavel(false));
        sprBd0211s.adicionaColuna(new ColunaDecimal(2).setNome("%").addFocusListener(focoPercentualCC));
        sprBd0211s.adicionaColuna(new ColunaDecimal(2).setNome("Valor").addFocusListener(focoValorCC));
        sprBd0211s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprBd0211s.setPermiteExclusao(false);
        sprBd0211s.setPermiteInclusao(false);
        sprBd0211s.configuraSpread();
        // Resolves Ab20 objects for the Código and Nome columns of the cost-centre grid from ids
        // and back.
        controleBd0211cc = new ControleDeNavegacao(Ab20.class);
        controleBd0211cc.adicionaComponente(sprBd0211s, "ab20codigo", "Código", true);
        controleBd0211cc.adicionaComponente(sprBd0211s, "ab20nome", "Nome");


        // CONTAS CONTÁBEIS
        final SpreadColumnFocusAdapter focoPercentualCta = new SpreadColumnFocusAdapter() {
            @Override
            public void editorFocusLost() {
                try {
                    final int linhaCusto = sprBd021s.getSelectedRow();
                    if (linhaCusto < 0) {
                        return;
                    }

                    final int linhaCta = sprBd0212s.getSelectedRow();
                    if (linhaCta < 0) {
                        return;
                    }

                    final Decimal novoValor = sprBd0212s.getValorDecimal(linhaCta, "Total").multiply(sprBd0212s.getValorDecimal(linhaCta, "%")).divide(new Decimal(100), Scale.ROUND_2);
                    sprBd0212s.setValueAt(novoValor, linhaCta, "Valor");

                    // Recalculando...
                    Decimal somaValores = new Decimal(0);
                    for (int i = 0; i < sprBd0212s.getRowCount(); i++) {
                        somaValores = somaValores.sum(sprBd0212s.getValorDecimal(i, "Valor"));
                    }
                    txtValorCtas.setValor(somaValores);
                    
                    sprBd021s.setValueAt(txtValorCCusto.getValorDecimal().sum(txtValorCtas.getValorDecimal()), linhaCusto, "Valor");
                    totalizarCusto();
                } catch (final Exception err) {
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            TelaErro.trataErro(err, "Erro ao sair o foco de coluna da spread (focus).");
                        }
                    });
                }
            }
        };

        // Same rule as the cost-centre "Valor" handler for the account grid: % = Valor × 100 /
        // Total, or 0 when Total is zero, followed by the same recalculation of the sums and top
        // row.
        final SpreadColumnFocusAdapter focoValorCta = new SpreadColumnFocusAdapter() {
            @Override
            public void editorFocusLost() {
                try {
                    final int linhaCusto = sprBd021s.getSelectedRow();
                    if (linhaCusto < 0) {
                        return;
                    }

                    final int linhaCta = sprBd0212s.getSelectedRow();
                    if (linhaCta < 0) {
                        return;
                    }
                    
                    final Decimal total = sprBd0212s.getValorDecimal(linhaCta, "Total");
                    final Decimal valor = sprBd0212s.getValorDecimal(linhaCta, "Valor");
                    final Decimal novoPercentual = total.compareTo(0.0) != 0 ? valor.multiply(new Decimal(100)).divide(total, Scale.ROUND_2) : new Decimal(0);
                    sprBd0212s.setValueAt(novoPercentual, linhaCta, "%");

                    // Recalculando...
                    Decimal somaValores = new Decimal(0);
                    for (int i = 0; i < sprBd0212s.getRowCount(); i++) {
                        somaValores = somaValores.sum(sprBd0212s.getValorDecimal(i, "Valor"));
                    }
                    txtValorCtas.setValor(somaValores);
                    
                    sprBd021s.setValueAt(txtValorCCusto.getValorDecimal().sum(txtValorCtas.getValorDecimal()), linhaCusto, "Valor");
                    totalizarCusto();
                } catch (final Exception err) {
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            TelaErro.trataErro(err, "Erro ao sair o foco de coluna da spread (focus).");
                        }
                    });
                }
            }
        };
        
        // Account grid columns mirror the cost-centre grid, with a wider code of 11 characters and
        // a name of 35.
        sprBd0212s.adicionaColuna(new ColunaNavegacao(new TextFieldString(11, true)).setNome("Código").setLarguraTexto(11).setEditavel(false));
        sprBd0212s.adicionaColuna(new ColunaString(35).setNome("Nome").setEditavel(false));
        sprBd0212s.adicionaColuna(new ColunaDecimal(2).setNome("Total").setEditavel(false));
        sprBd0212s.adicionaColuna(new ColunaDecimal(2).setNome("%").addFocusListener(focoPercentualCta));
        sprBd0212s.adicionaColuna(new ColunaDecimal(2).setNome("Valor").addFocusListener(focoValorCta));
        sprBd0212s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprBd0212s.setPermiteExclusao(false);
        sprBd0212s.setPermiteInclusao(false);
        sprBd0212s.configuraSpread();
        // Resolves Ab21 objects for the Código and Nome columns of the account grid.
        controleBd0212cta = new ControleDeNavegacao(Ab21.class);
        controleBd0212cta.adicionaComponente(sprBd0212s, "ab21codigo", "Código", true);
        controleBd0212cta.adicionaComponente(sprBd0212s, "ab21nome", "Nome");
        
        
        txtPeriodo.setPattern(2);
        
        // The window opens on the period field, and focus moves from the period to Importar and
        // then Gravar.
        super.setComponenteFocoInicial(txtPeriodo);
        super.setFocusOrder(txtPeriodo, btnImportar, btnGravar);
    }


    /**
     * Adds up the Valor column of every top-grid row into txtcusto; an empty grid gives 0. It is
     * called after a lower-grid edit has changed the Valor of one top row.
     */
    private void totalizarCusto() {
        Decimal total = new Decimal(0);
        for (int i = 0; i < sprBd021s.getRowCount(); i++) {
            total = total.sum(sprBd021s.getValorDecimal(i, "Valor"));
        }
        txtcusto.setValor(total);
    }

    
    /**
     * Looks up the record for the entered period. Calendar.MONTH counts from zero, so March
     * becomes 3 here. A record whose bd02dtatu is set is refused: the period is cleared, bd02 is
     * dropped, the grids are emptied and focus returns to the field. A missing record, or an empty
     * period, leaves bd02 null and an empty screen, after which Importar can fill it.
     */
    private void txtPeriodoFocusLost(final FocusEvent e) {
        try {
            if (txtPeriodo.getValorDate() != null) {
                bd02 = bd02Dao.findByUniqueKey(txtPeriodo.getValorCalendar().get(Calendar.YEAR), txtPeriodo.getValorCalendar().get(Calendar.MONTH) + 1);
                if (bd02 != null) {
                    if (bd02.getBd02dtatu() != null) {
                        Mensagem.exibirMensagem("Os registros de estoque já foram atualizados para a data informada.");
                        txtPeriodo.setValor(null);
                        bd02 = null;
                        exibirLancamento(0);
                        txtPeriodo.requestFocus();
                        return;
                    }
                }
            } else {
                bd02 = null;
            }
            
            // Reached both when a usable record was found and when bd02 is null, which empties the
            // grids in the second case.
            exibirLancamento(0);
        } catch (final Exception err) {
            TelaErro.trataErro(err, "Erro ao sair foco do período.");
        }
    }

    
    /**
     * Clears all three grids and all five totals, then stops if bd02 is null. Otherwise it fills
     * the top grid from the sorted Bd021 items, selects row i (or row 0 when i is past the last
     * row) and loads the lower grids for that row. Gravar passes its selected row so the same item
     * stays selected after saving.
     */
    private void exibirLancamento(final int i) {
        sprBd021s.apagarSpread();
        sprBd0211s.apagarSpread();
        sprBd0212s.apagarSpread();
        
        txtcusto.setValor(new Decimal(0));
        
        txtTotalCCusto.setValor(new Decimal(0));
        txtValorCCusto.setValor(new Decimal(0));
        
        txtTotalCtas.setValor(new Decimal(0));
        txtValorCtas.setValor(new Decimal(0));
        
        if (bd02 == null) {
            return;
        }
        
        // EXIBE OS CUSTOS
        final TreeSet<Bd021> bd021sOrdenados = new TreeSet<Bd021>(new Comparator<Bd021>() { public int compare(final Bd021 bd, final Bd021 bd1) { return bd.getBd01().getBd01codigo().compareTo(bd1.getBd01().getBd01codigo()); } });
        bd021sOrdenados.addAll(bd02.getBd021s());
        
        int i1 = 0;
        Decimal totalCusto = new Decimal(0);
        for (final Bd021 bd : bd021sOrdenados) {
            sprBd021s.addRow();
            // Hands the row's Bd01 id to the navigation control, which the Código and Nome columns
            // of row i1 are bound to.
            controleBd021custo.setObjetoIdSpread(bd.getBd01().getBd01id(), i1);

            final Decimal bd021valor = bd.getBd021valor();
            sprBd021s.setValueAt(bd021valor, i1, "Valor");
            totalCusto = totalCusto.sum(bd021valor);
            
            // Keeps the entity in the row so the lower grids and Gravar work on this same object
            // rather than a fresh lookup.
            sprBd021s.setValueAt(bd, i1, "Instancia");
            i1++;
        }
        txtcusto.setValor(totalCusto);
        
        // For example, after saving row 3 of a list that now has two rows, row 0 is selected
        // instead.
        if (sprBd021s.getRowCount() > 0) {
            if (i < sprBd021s.getRowCount()) {
                sprBd021s.setRowSelectionInterval(i, i);
            } else {
                sprBd021s.setRowSelectionInterval(0, 0);
            }
            // Called directly with a null event to fill the lower grids for the row just selected;
            // the handler does not use the event.
            sprBd021sMouseClicked(null);
        }
    }

    /**
     * An unselected grid yields -1, which exibirCentrosCustoContasContabeis treats as nothing to
     * show.
     */
    private void sprBd021sMouseClicked(final MouseEvent e) {
        try {
            exibirCentrosCustoContasContabeis(sprBd021s.getSelectedRow());
        } catch (final Exception err) {
            TelaErro.trataErro(err, "Erro ao exibir centros de custo e contas contábeis do custo selecionado.");
        }
    }
    
    
    /**
     * Always empties both lower grids and their four totals first, so a missing selection or
     * missing Instancia leaves them blank. For a valid row it fills the cost-centre rows sorted by
     * Ab20 code and the account rows sorted by Ab21 code, summing Total and Valor of each grid
     * into its two total fields.
     */
    private void exibirCentrosCustoContasContabeis(final int i) {
        // EXIBE OS CENTROS DE CUSTO
        sprBd0211s.apagarSpread();
        sprBd0212s.apagarSpread();
        
        txtTotalCCusto.setValor(new Decimal(0));
        txtValorCCusto.setValor(new Decimal(0));
        
        txtTotalCtas.setValor(new Decimal(0));
        txtValorCtas.setValor(new Decimal(0));
        
        if (i < 0) {
            return;
        }

        // The Instancia column holds the Bd021 placed there by exibirLancamento.
        final Bd021 bd021 = (Bd021)sprBd021s.getValueAt(i, "Instancia");
        if (bd021 == null) {
            return;
        }
        
        // PREENCHE OS CENTROS DE CUSTO
        final TreeSet<Bd0211> bd0211sOrdenados = new TreeSet<Bd0211>(new Comparator<Bd0211>() { public int compare(final Bd0211 bd, final Bd0211 bd1) { return bd.getAb20().getAb20codigo().compareTo(bd1.getAb20().getAb20codigo()); } });
        bd0211sOrdenados.addAll(bd021.getBd0211s());
        
        int i3 = 0;
        Decimal totalBd0211 = new Decimal(0);
        Decimal valorBd0211 = new Decimal(0);
        for (final Bd0211 bd : bd0211sOrdenados) {
            sprBd0211s.addRow();
            controleBd0211cc.setObjetoIdSpread(bd.getAb20().getAb20id(), i3);
            
            final Decimal bd0211total = bd.getBd0211total();
            sprBd0211s.setValueAt(bd0211total, i3, "Total");
            totalBd0211 = totalBd0211.sum(bd0211total);

            sprBd0211s.setValueAt(bd.getBd0211percentual(), i3, "%");

            final Decimal bd0211valor = bd.getBd0211valor();
            sprBd0211s.setValueAt(bd0211valor, i3, "Valor");
            valorBd0211 = valorBd0211.sum(bd0211valor);

            sprBd0211s.setValueAt(bd, i3, "Instancia");
            i3++;
        }
        // txtValorCCusto is the sum the focus handlers later rebuild and add to txtValorCtas for
        // the top row's Valor.
        txtTotalCCusto.setValor(totalBd0211);
        txtValorCCusto.setValor(valorBd0211);

        
        // PREENCHE AS CONTAS CONTÁBEIS
        final TreeSet<Bd0212> bd0212sOrdenados = new TreeSet<Bd0212>(new Comparator<Bd0212>() { public int compare(final Bd0212 bd, final Bd0212 bd1) { return bd.getAb21().getAb21codigo().compareTo(bd1.getAb21().getAb21codigo()); } });
        bd0212sOrdenados.addAll(bd021.getBd0212s());
        
        int i2 = 0;
        Decimal totalBd0212 = new Decimal(0);
        Decimal valorBd0212 = new Decimal(0);
        for (final Bd0212 bd : bd0212sOrdenados) {
            sprBd0212s.addRow();
            controleBd0212cta.setObjetoIdSpread(bd.getAb21().getAb21id(), i2);
            
            final Decimal bd0212total = bd.getBd0212total();
            sprBd0212s.setValueAt(bd0212total, i2, "Total");
            totalBd0212 = totalBd0212.sum(bd0212total);

            sprBd0212s.setValueAt(bd.getBd0212percentual(), i2, "%");

            final Decimal bd0212valor = bd.getBd0212valor();
            sprBd0212s.setValueAt(bd0212valor, i2, "Valor");
            valorBd0212 = valorBd0212.sum(bd0212valor);

            sprBd0212s.setValueAt(bd, i2, "Instancia");
            i2++;
        }
        txtTotalCtas.setValor(totalBd0212);
        txtValorCtas.setValor(valorBd0212);

    }
    
    
    /**
     * Requires a loaded bd02, a selected top row holding a Bd021, and the user's confirmation.
     * Only the selected Bd021 is rewritten from the grids: its Bd01, its Valor and both child sets
     * are replaced by the current grid rows, the calculation date and Aa65 are set on bd02, and
     * the whole bd02 is saved. The record is then shown again with the same row selected.
     */
    private void btnGravarActionPerformed(final ActionEvent e) {
        try {
            if (bd02 == null) {
                Mensagem.exibirMensagem("Não há lançamento para ser gravado.");
                return;
            }
            
            final int selectedRow = sprBd021s.getSelectedRow();
            if (selectedRow < 0) {
                Mensagem.exibirMensagem("Nenhum custo foi selecionado para se fazer a gravação.");
                return;
            }
            final Bd021 bd021 = (Bd021)sprBd021s.getValueAt(selectedRow, "Instancia");
            if (bd021 == null) {
                Mensagem.exibirMensagem("Nenhum custo foi obtido para se fazer a gravação.");
                return;
            }
            if (Mensagem.exibirMensagem("Confirma a gravação do lançamento?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) return;
            
            
            bd02.setBd02dtcalc(new Date());
            // The Aa65 value is looked up from the system variables by the centralising company
            // name that bd02 itself carries.
            bd02.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(bd02.getNomeEmpCentralizadora()));

            bd021.setBd01((Bd01) controleBd021custo.getObjetoInSpread(selectedRow));
            bd021.setBd021valor(sprBd021s.getValorDecimal(selectedRow, "Valor"));

            // Emptying the set before re-adding makes the saved children match the grid rows one
            // for one, each being the same object stored in its Instancia cell.
            if (bd021.getBd0211s() != null) {
                bd021.getBd0211s().clear();
            }
            for (int i = 0; i < sprBd0211s.getRowCount(); i++) {
                final Bd0211 bd0211 = (Bd0211) sprBd0211s.getValueAt(i, "Instancia");
                
                // Each child is updated in place from its row: the object from the navigation
                // control plus the three decimal columns.
                bd0211.setAb20((Ab20) controleBd0211cc.getObjetoInSpread(i));
                bd0211.setBd0211total(sprBd0211s.getValorDecimal(i, "Total"));        
                bd0211.setBd0211percentual(sprBd0211s.getValorDecimal(i, "%"));        
                bd0211.setBd0211valor(sprBd0211s.getValorDecimal(i, "Valor"));        
                
                bd021.addToBd0211s(bd0211);
            }

            if (bd021.getBd0212s() != null) {
                bd021.getBd0212s().clear();
            }
            for (int i = 0; i < sprBd0212s.getRowCount(); i++) {
                final Bd0212 bd0212 = (Bd0212) sprBd0212s.getValueAt(i, "Instancia");
                
                bd0212.setAb21((Ab21) controleBd0212cta.getObjetoInSpread(i));
                bd0212.setBd0212total(sprBd0212s.getValorDecimal(i, "Total"));        
                bd0212.setBd0212percentual(sprBd0212s.getValorDecimal(i, "%"));        
                bd0212.setBd0212valor(sprBd0212s.getValorDecimal(i, "Valor"));        
                
                bd021.addToBd0212s(bd0212);
            }

            // Re-adds the edited Bd021 to the record before saving it.
            bd02.addToBd021s(bd021);
            
            bd02Dao.saveOrUpdate(bd02);

            Mensagem.exibirMensagem("Lançamento gravado com sucesso!");
            // Reloads the grids from bd02 so they show the saved values and keep the selected row.
            exibirLancamento(selectedRow);
        } catch (final Exception err) {
            TelaErro.trataErro(err, "Erro ao gravar lançamento.");
        }
    }

    /**
     * Needs a period. It asks a different confirmation depending on whether a record is already
     * loaded, then runs the import in a MultitecSwingThread. Only when the thread reports success
     * are the grids rebuilt from row 0 and the success message shown. A ValidacaoException is
     * shown as a warning with its own message, and any other error goes to the error screen.
     */
    private void btnImportarActionPerformed(final ActionEvent e) {
        try {
            if (txtPeriodo.getValorDate() == null) {
                Mensagem.exibirMensagem("Não foi informado período para importação.");
                return;
            }
            
            if (bd02 == null) {
                if (Mensagem.exibirMensagem("Confirma a importação dos Custos juntamente com Centros de Custo e Contas Contábeis?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) return;
            } else {
                if (Mensagem.exibirMensagem("Este lançamento já possui dados, deseja importá-los novamente?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) return;
            }
            
            if (new MultitecSwingThread("Aguarde... Importando Custos, C. Custo e Contas Contábeis", true) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                	final SPC0301BO spc0301BO = ProcessoMultitec.factory.getSPC0301BO();
                    spc0301BO.setControleThread(getControleThread());
                    bd02 = spc0301BO.importarValoresCCustoContasContabeis(bd02, txtPeriodo.getValorCalendar().get(Calendar.YEAR), txtPeriodo.getValorCalendar().get(Calendar.MONTH) + 1);
                    return true;
                }
            }.iniciaExecucao()) {
                exibirLancamento(0);
                Mensagem.exibirMensagem("Importação realizada com sucesso!");
            }
        } catch (final ValidacaoException err) {
            Mensagem.exibirMensagem(err.getMessage(), TipoMensagem.WARNING);
        } catch (final Exception err) {
            TelaErro.trataErro(err, "Erro ao importar dados para lançamento.");
        }
    }

    /**
     * Accessors that expose the components built in initComponents; each returns the field as it
     * is, so they are null if called before construction finishes.
     */
    public Label getLabel1() {
		return label1;
	}

	public TextFieldData getTxtPeriodo() {
		return txtPeriodo;
	}

	public Button getBtnImportar() {
		return btnImportar;
	}

	public Button getBtnGravar() {
		return btnGravar;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Spread getSprBd021s() {
		return sprBd021s;
	}

	public Label getLabel2() {
		return label2;
	}

	public TextFieldDecimal getTxtcusto() {
		return txtcusto;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public ScrollPane getScrollPane3() {
		return scrollPane3;
	}

	public Spread getSprBd0212s() {
		return sprBd0212s;
	}

	public TextFieldDecimal getTxtValorCtas() {
		return txtValorCtas;
	}

	public Label getLabel4() {
		return label4;
	}

	public TextFieldDecimal getTxtTotalCtas() {
		return txtTotalCtas;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}

	public Spread getSprBd0211s() {
		return sprBd0211s;
	}

	public Label getLabel3() {
		return label3;
	}

	public TextFieldDecimal getTxtTotalCCusto() {
		return txtTotalCCusto;
	}

	public TextFieldDecimal getTxtValorCCusto() {
		return txtValorCCusto;
	}

	public ControleDeNavegacao getControleBd021custo() {
		return controleBd021custo;
	}

	public ControleDeNavegacao getControleBd0211cc() {
		return controleBd0211cc;
	}

	public ControleDeNavegacao getControleBd0212cta() {
		return controleBd0212cta;
	}
}
