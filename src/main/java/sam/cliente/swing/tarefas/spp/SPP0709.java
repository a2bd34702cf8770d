/*
 * Shows a modal or standalone Swing dialog that adjusts the quantity still to be completed on a
 * sub-document (Ba111) and on each of its components (Ba1112) before sending the adjustment to
 * SPP0709BO. The user picks an open sub-document through a navigation control filtered by the
 * radio buttons. Losing focus on the number field fills the component grid. A new header quantity
 * is then spread proportionally across the rows by the adjust button, or typed per row. Rows with
 * a non-zero difference can open SPP0709P1 or SPP0709P2 to choose stock entries, and OK runs the
 * business call on a worker thread with every row's id, difference and chosen stock map.
 */
package sam.cliente.swing.tarefas.spp;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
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
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Comparator;
import java.util.TreeSet;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.spp.SPP0709BO;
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
import sam.cliente.swing.kernel.componentes.spread.SpreadColumnFocusAdapter;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaBotao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.Scale;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.DialogNotValidException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab50;
import sam.vo.spp.Ba11;
import sam.vo.spp.Ba111;
import sam.vo.spp.Ba1112;

/**
 * Screen built on TelaProcesso; all component state lives in instance fields, and the grid's
 * hidden columns carry the ids and stock selections that OK later reads back.
 */
public class SPP0709 extends TelaProcesso {

    public SPP0709(Frame owner) {
        super(owner);
        this.setTitle("SPP0709 - Ajuste do Sub-Documento");
        initComponents();
    }

    /**
     * Used when another dialog opens this screen for one known sub-document; the id is kept so
     * windowLoad can load it and so a successful OK closes the dialog instead of clearing it.
     */
    public SPP0709(Dialog owner, Long ba111id) {
        super(owner);
        this.setTitle("SPP0709 - Ajuste do Sub-Documento");
        initComponents();

        this.ba111id = ba111id;
        this.setModal(true);
        this.setResizable(false);
    }

    /**
     * Builds the absolute-position layout, wires the listeners, creates the navigation control and
     * defines the grid columns. It is called from both constructors after super(owner), by which
     * time the botaoSCEAction field initializer has already run, so column SCE gets a non-null
     * action.
     */
    protected void initComponents() {

        label1                = new Label();
        label4                = new Label();
        scrollPane1           = new ScrollPane();
        sprComp               = new Spread();
        btnAjustaNovaQuantidade               = new Button();
        label2                = new Label();
        txtDataLctoSCE        = new TextFieldData();
        btnOK                 = new Button();
        rdoIniciados          = new RadioButton();
        rdoNaoIniciados       = new RadioButton();
        rdoAmbos              = new RadioButton();
        panel1                = new Panel();
        label21               = new Label();
        nvgBa111num           = new TextFieldNavegacao();
        lblProcesso           = new Label();
        lblAb73codigo         = new Label();
        lblAb73descr          = new Label();
        lblAa50na             = new Label();
        lblAb50codigo         = new Label();
        lblItem               = new Label();
        lblQtdeTotal          = new Label();
        txtQtdeSubDoc         = new TextFieldDecimal();
        lblQtdeConcluida      = new Label();
        txtQtdeConcluida      = new TextFieldDecimal();
        lblSaldoConcluir      = new Label();
        txtSaldoConcluir      = new TextFieldDecimal();
        lblUnUso              = new Label();
        lblAb50umu            = new Label();
        lblSaldoConcluir2     = new Label();
        txtNovaQtdeConcluir   = new TextFieldDecimal();
        lblSaldoConcluir3     = new Label();
        txtDiferenca          = new TextFieldDecimal();
        txtDataSubDoc         = new TextFieldData();
        label3                = new Label();
        txtQtdeAjuste         = new TextFieldDecimal();

        //======== this ========
        Container contentPane = this.getContentPane();
        // With a null layout every child needs explicit bounds, and the content pane gets no
        // preferred size of its own; the block before pack() derives one.
        contentPane.setLayout(null);

        //---- label1 ----
        label1.setText("<html><b><center>Atenção! Este programa irá atualizar a quantidade e os componentes do Sub-Documento. Se o mesmo estiver em<br> processo e com os materiais reservados, serão efetuados os devidos lançamentos no estoque (reserva ou estorno da reserva).<br>Certifique-se da exatidão deste procedimento.</center></b></html>");
        contentPane.add(label1);
        label1.setBounds(110, 3, 763, 40);

        //---- label4 ----
        label4.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/Simbolo_Exclamacao.gif")));
        contentPane.add(label4);
        label4.setBounds(2, 0, 48, 48);

        //======== scrollPane1 ========
        {
        	scrollPane1.setBorder(
        		new TitledBorder(null, "Componentes do Sub-Documento", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, 
        			new Font("Tahoma", Font.BOLD, 11)));
            scrollPane1.setViewportView(sprComp);
        }
        contentPane.add(scrollPane1);
        scrollPane1.setBounds(2, 183, 867, 401);

        //---- btnAjustaNovaQuantidade ----
        btnAjustaNovaQuantidade.setText("Ajusta Nova Quantidade");
        btnAjustaNovaQuantidade.setMnemonic(KeyEvent.VK_A);
        btnAjustaNovaQuantidade.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnAjustaNovaQuantidadeActionPerformed(e);
            }
        });
        contentPane.add(btnAjustaNovaQuantidade);
        btnAjustaNovaQuantidade.setBounds(5, 587, 150, 30);

        //---- label2 ----
        label2.setText("Data dos Lançamentos no estoque");
        contentPane.add(label2);
        label2.setBounds(new Rectangle(new Point(390, 601), label2.getPreferredSize()));
        contentPane.add(txtDataLctoSCE);
        txtDataLctoSCE.setBounds(563, 594, 100, txtDataLctoSCE.getPreferredSize().height);

        //---- btnOK ----
        btnOK.setText("OK");
        btnOK.setMnemonic(KeyEvent.VK_O);
        btnOK.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnOKActionPerformed(e);
            }
        });
        contentPane.add(btnOK);
        btnOK.setBounds(715, 587, 150, 30);

        //---- rdoIniciados ----
        rdoIniciados.setText("Iniciados");
        // Iniciados starts selected, so the first navigation query filters on ba111producao = 1.
        rdoIniciados.setSelectDefault(true);
        rdoIniciados.setSelected(true);
        rdoIniciados.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                rdoIniciadosItemStateChanged(e);
            }
        });
        contentPane.add(rdoIniciados);
        rdoIniciados.setBounds(new Rectangle(new Point(110, 46), rdoIniciados.getPreferredSize()));

        //---- rdoNaoIniciados ----
        rdoNaoIniciados.setText("Não Iniciados");
        rdoNaoIniciados.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                rdoNaoIniciadosItemStateChanged(e);
            }
        });
        contentPane.add(rdoNaoIniciados);
        rdoNaoIniciados.setBounds(new Rectangle(new Point(175, 46), rdoNaoIniciados.getPreferredSize()));

        //---- rdoAmbos ----
        rdoAmbos.setText("Ambos");
        rdoAmbos.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                rdoAmbosItemStateChanged(e);
            }
        });
        contentPane.add(rdoAmbos);
        rdoAmbos.setBounds(new Rectangle(new Point(263, 46), rdoAmbos.getPreferredSize()));

        //======== panel1 ========
        {
            panel1.setBorder(new TitledBorder(null, "Sub-Documento", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel1.setLayout(null);

            //---- label21 ----
            label21.setText("Número");
            panel1.add(label21);
            label21.setBounds(10, 25, 37, 14);

            //---- nvgBa111num ----
            nvgBa111num.setMaxLength(8);
            nvgBa111num.setNavegacaoIsInteger(true);
            // Eight zeros match setMaxLength(8), so the field starts at its full width.
            nvgBa111num.setText("00000000");
            nvgBa111num.addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    nvgBa111numFocusLost(e);
                }
            });
            panel1.add(nvgBa111num);
            nvgBa111num.setBounds(104, 19, 95, 20);

            //---- lblProcesso ----
            lblProcesso.setText("Processo");
            panel1.add(lblProcesso);
            lblProcesso.setBounds(10, 47, 48, 14);

            //---- lblAb73codigo ----
            lblAb73codigo.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel1.add(lblAb73codigo);
            lblAb73codigo.setBounds(104, 41, 127, 20);

            //---- lblAb73descr ----
            lblAb73descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel1.add(lblAb73descr);
            lblAb73descr.setBounds(236, 41, 619, 20);

            //---- lblAa50na ----
            lblAa50na.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel1.add(lblAa50na);
            lblAa50na.setBounds(236, 63, 488, 20);

            //---- lblAb50codigo ----
            lblAb50codigo.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel1.add(lblAb50codigo);
            lblAb50codigo.setBounds(104, 63, 127, 20);

            //---- lblItem ----
            lblItem.setText("Item");
            panel1.add(lblItem);
            lblItem.setBounds(10, 69, 63, 14);

            //---- lblQtdeTotal ----
            lblQtdeTotal.setText("Qtde. Sub-Doc");
            panel1.add(lblQtdeTotal);
            lblQtdeTotal.setBounds(104, 87, 75, 14);

            //---- txtQtdeSubDoc ----
            txtQtdeSubDoc.setMaxCasasDecimais(6);
            txtQtdeSubDoc.setEditable(false);
            panel1.add(txtQtdeSubDoc);
            txtQtdeSubDoc.setBounds(104, 102, 119, 21);

            //---- lblQtdeConcluida ----
            lblQtdeConcluida.setText("Qtde Concluída");
            panel1.add(lblQtdeConcluida);
            lblQtdeConcluida.setBounds(229, 87, 73, 14);

            //---- txtQtdeConcluida ----
            txtQtdeConcluida.setMaxCasasDecimais(6);
            txtQtdeConcluida.setEditable(false);
            panel1.add(txtQtdeConcluida);
            txtQtdeConcluida.setBounds(229, 102, 119, 21);

            //---- lblSaldoConcluir ----
            lblSaldoConcluir.setText("Saldo a Concluir");
            panel1.add(lblSaldoConcluir);
            lblSaldoConcluir.setBounds(354, 87, 76, 14);

            //---- txtSaldoConcluir ----
            txtSaldoConcluir.setMaxCasasDecimais(6);
            txtSaldoConcluir.setEditable(false);
            panel1.add(txtSaldoConcluir);
            txtSaldoConcluir.setBounds(354, 102, 119, 21);

            //---- lblUnUso ----
            lblUnUso.setText("Un. Uso");
            panel1.add(lblUnUso);
            lblUnUso.setBounds(739, 69, 43, 14);

            //---- lblAb50umu ----
            lblAb50umu.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel1.add(lblAb50umu);
            lblAb50umu.setBounds(787, 63, 68, 20);

            //---- lblSaldoConcluir2 ----
            lblSaldoConcluir2.setText("Nova Qtde a Concluir");
            panel1.add(lblSaldoConcluir2);
            lblSaldoConcluir2.setBounds(479, 87, 106, 14);

            //---- txtNovaQtdeConcluir ----
            txtNovaQtdeConcluir.setMaxCasasDecimais(6);
            txtNovaQtdeConcluir.addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    txtNovaQtdeConcluirFocusLost(e);
                }
            });
            txtNovaQtdeConcluir.addKeyListener(new KeyAdapter() {
                public void keyReleased(KeyEvent e) {
                    txtNovaQtdeConcluirKeyReleased(e);
                }
            });
            panel1.add(txtNovaQtdeConcluir);
            txtNovaQtdeConcluir.setBounds(479, 102, 119, 21);

            //---- lblSaldoConcluir3 ----
            lblSaldoConcluir3.setText("Diferença");
            panel1.add(lblSaldoConcluir3);
            lblSaldoConcluir3.setBounds(727, 87, 76, 14);

            //---- txtDiferenca ----
            txtDiferenca.setMaxCasasDecimais(6);
            txtDiferenca.setEditable(false);
            panel1.add(txtDiferenca);
            txtDiferenca.setBounds(727, 102, 119, 21);
            panel1.add(txtDataSubDoc);
            txtDataSubDoc.setBounds(204, 18, 100, txtDataSubDoc.getPreferredSize().height);

            //---- label3 ----
            label3.setText("Qtde p/ Ajuste");
            panel1.add(label3);
            label3.setBounds(new Rectangle(new Point(603, 87), label3.getPreferredSize()));

            //---- txtQtdeAjuste ----
            txtQtdeAjuste.setMaxCasasDecimais(6);
            txtQtdeAjuste.addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    txtQtdeAjusteFocusLost(e);
                }
            });
            txtQtdeAjuste.addKeyListener(new KeyAdapter() {
                public void keyReleased(KeyEvent e) {
                    txtQtdeAjusteKeyReleased(e);
                }
            });
            panel1.add(txtQtdeAjuste);
            txtQtdeAjuste.setBounds(603, 102, 119, 21);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // Preferred size is the furthest right and bottom edge of any child plus the right
                // and bottom insets. For example, txtDiferenca at x 727 with width 119 gives 846,
                // and lblAb73descr at 236 + 619 gives 855, so the width is 855 plus the border's
                // right inset.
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
        panel1.setBounds(2, 48, 867, 134);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // Same calculation for the content pane. The grid's scroll pane ends at 867 and the
            // buttons reach y 617, so pack() sizes the window from these edges.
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
        // pack() must follow the preferred-size blocks, and the window is then centred on its
        // owner, which is null-safe for the standalone constructor.
        pack();
        setLocationRelativeTo(getOwner());

        // Grouping makes the three radio buttons mutually exclusive; each switch fires DESELECTED
        // on the old button and SELECTED on the new one, so two item handlers run.
        ButtonGroup bg = new ButtonGroup();
        bg.add(rdoIniciados);
        bg.add(rdoNaoIniciados);
        bg.add(rdoAmbos);
        txtDataSubDoc.setHabilitado(false);
        // Replaces the navigation field's editor with an integer field limited to 0..999999999.
        nvgBa111num.setTextField(new TextFieldInteger(false, true, true, 0l, 999999999l));
        txtDataLctoSCE.setExibeDefault(true);

        // Navigation over Ba111 joined to its process (Ab73), batch (Ba11) and item (Ab50/Aa50).
        // Each column name passed to adicionaComponente below is read from this joined query into
        // the matching component.
        this.controleBa111num = new ControleDeNavegacao(Ba111.class, "INNER JOIN Ab73 ON ba111proc = ab73id " +
                                                                 "INNER JOIN Ba11 ON ba111batch = ba11id " +
                                                                 "INNER JOIN Ab50 ON ba111item = ab50id " +
                                                                 "INNER JOIN Aa50 ON ab50item = aa50id") {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipoNavegacao) {
                // Only rows with ba111encdata null are offered. The producao filter comes from the
                // radio buttons: Iniciados gives {1}, Não Iniciados gives {0}, and Ambos gives {0,
                // 1}. RootDAO's default condition for Ba11 and the client/server id is appended.
                return ParametrosWhere.createWhere("ba111producao IN (:prod) AND ba111encdata IS NULL " + RootDAO.getWherePadrao("AND", Ba11.class, getIdClientServer()), "prod", 
                        rdoIniciados.isSelected() ? new Integer[] {1} : rdoNaoIniciados.isSelected() ? new Integer[] {0} : new Integer[] {0, 1});
            }
            
            @Override
            protected void preencherComponentes(Object[] obj, int tipoNavegacao) {
                // After the base class fills the header fields, the difference is reset to zero
                // and the grid emptied, because the grid only holds the components of the
                // previously loaded record; nvgBa111numFocusLost refills it.
                super.preencherComponentes(obj, tipoNavegacao);
                txtDiferenca.setValor(new Decimal(0));
                sprComp.apagarSpread();
            }
        };
        this.controleBa111num.adicionaComponente(nvgBa111num, "ba111num");
        this.controleBa111num.adicionaComponente(txtDataSubDoc, "ba11data");
        this.controleBa111num.adicionaComponente(lblAb73codigo, "ab73codigo");
        this.controleBa111num.adicionaComponente(lblAb73descr, "ab73descr");
        this.controleBa111num.adicionaComponente(lblAb50codigo, "ab50codigo");
        this.controleBa111num.adicionaComponente(lblAa50na, "aa50na");
        this.controleBa111num.adicionaComponente(lblAb50umu, "ab50umu");
        this.controleBa111num.adicionaComponente(txtQtdeSubDoc, "ba111qtproc");
        this.controleBa111num.adicionaComponente(txtQtdeConcluida, "ba111qtc");
        // Saldo, Nova Qtde and Qtde p/ Ajuste all start from the same expression ba111qtproc -
        // ba111qtc. For example, 100 processed and 30 completed gives 70 in all three, so the
        // initial difference is zero.
        this.controleBa111num.adicionaComponente(txtSaldoConcluir, "ba111qtproc - ba111qtc");
        this.controleBa111num.adicionaComponente(txtNovaQtdeConcluir, "ba111qtproc - ba111qtc");
        this.controleBa111num.adicionaComponente(txtQtdeAjuste, "ba111qtproc - ba111qtc");

        // Runs when the editor of the Nova Quantidade column loses focus, recomputing that row's
        // difference and SCE availability the same way the adjust button does, but without
        // rounding.
        SpreadColumnFocusAdapter scfa = new SpreadColumnFocusAdapter() {
            @Override
            public void editorFocusLost() {
                try {
                    // With no selected row the edit cannot be matched to a row, so nothing is
                    // recalculated.
                    if (sprComp.getSelectedRow() < 0) {
                        return;
                    }

                    int row = sprComp.getSelectedRow();
                    Decimal diferenca = sprComp.getValorDecimal(row, "Nova Quantidade").
                                                              subtract(sprComp.getValorDecimal(row, "Saldo a Concluir"));
                    sprComp.setValueAt(diferenca, row, "Diferença");
                    // Any change to the new quantity drops the stock selection chosen earlier for
                    // this row, since that selection was sized for the old difference.
                    sprComp.setValueAt(null, row, "mapEstoqueItem");

                    // SCE is enabled only when the sub-document's ba111sce flag is 1 and the row
                    // now has a non-zero difference. For example, saldo 10 and new 12 gives
                    // difference 2 and enables it when the flag is 1.
                    if (sprComp.getValorInteger(row, "ba111sce").equals(1) && (diferenca.compareTo(0d) != 0)) {
                        sprComp.setCellEnabled(true, row, "SCE");
                    } else {
                        sprComp.setCellEnabled(false, row, "SCE");
                    }
                } catch (Exception e) {
                    TelaErro.trataErro(e, "Erro ao calcular diferença.");
                }
            }
        };

        // The column names are the keys used by every getValor and setValueAt call in this class,
        // so renaming one means changing all of its uses.
        sprComp.adicionaColuna(new ColunaInteger(false, true, 0l, 9999l).setNome("Seq").setEditavel(false).setLarguraTexto(4));
        sprComp.adicionaColuna(new ColunaString(1).setNome("MP").setEditavel(false).setLarguraTexto(2));
        sprComp.adicionaColuna(new ColunaString(15).setNome("Código").setEditavel(false).setLarguraTexto(15));
        sprComp.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(30));
        sprComp.adicionaColuna(new ColunaString(6).setNome("Un Uso").setEditavel(false).setLarguraTexto(6));
        sprComp.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0d), new Decimal(999999999.999999d)).setNome("Quantidade").setEditavel(false).setLarguraTexto(15));
        sprComp.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0d), new Decimal(999999999.999999d)).setNome("Qtde Concluída").setEditavel(false).setLarguraTexto(15));
        sprComp.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0d), new Decimal(999999999.999999d)).setNome("Saldo a Concluir").setEditavel(false).setLarguraTexto(15));
        // Nova Quantidade is the only editable quantity column, bounded to 0..999999999.999999
        // with six decimals. The focus adapter keeps Diferença in step with it.
        sprComp.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0d), new Decimal(999999999.999999d)).setNome("Nova Quantidade").setLarguraTexto(15).addFocusListener(scfa));
        // Diferença is the only column allowing negatives, because a reduced quantity gives new
        // minus saldo below zero.
        sprComp.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-999999999.999999d), new Decimal(999999999.999999d)).setNome("Diferença").setEditavel(false).setLarguraTexto(15));
        // The SCE button column calls botaoSCEAction for the selected row; its cells start
        // disabled and are enabled per row by the difference rules.
        sprComp.adicionaColuna(new ColunaBotao("SCE", botaoSCEAction).setNome("SCE").setLarguraTexto(4));
        // Hidden columns: idItem is the Ab50 id handed to the stock dialogs, id is the Ba1112 id
        // sent to the business object, and ba111sce copies the header flag onto every row so each
        // row can test it alone.
        sprComp.adicionaColuna(new ColunaInteger(true).setNome("idItem").setVisivel(false));
        sprComp.adicionaColuna(new ColunaInteger(true).setNome("id").setVisivel(false));
        sprComp.adicionaColuna(new ColunaInteger().setNome("ba111sce").setVisivel(false));
        // Holds the MultiMap returned by SPP0709P1/P2 for the row, or null when no stock entries
        // were chosen.
        sprComp.adicionaColuna(new ColunaObject().setNome("mapEstoqueItem").setVisivel(false));
        // Rows come only from the loaded sub-document, so the user can neither add nor delete
        // them.
        sprComp.setPermiteInclusao(false);
        sprComp.setPermiteExclusao(false);
        sprComp.configuraSpread();

        super.setComponenteFocoInicial(nvgBa111num);
        // Tab order runs from the filter through the sub-document and quantities to the adjust
        // button, date and OK.
        super.setFocusOrder(rdoIniciados, rdoNaoIniciados, rdoAmbos, nvgBa111num, txtNovaQtdeConcluir, txtQtdeAjuste, btnAjustaNovaQuantidade, txtDataLctoSCE, btnOK);
    }

    /**
     * Loads the QTDECQTDES parameter of AB01, which the adjust button uses as the number of
     * decimals for rounded quantities. A missing parameter or any exception returns false, with a
     * message shown.
     */
    @Override
    protected boolean isTarefaValida() {
        try {
            this.ab01Dao = RootDAO.factory.getAb01DAO();
            this.qtDecQtdes = this.ab01Dao.findOneDecimalByCcp("QTDECQTDES", "AB01");
            if (this.qtDecQtdes == null) {
                Mensagem.exibirMensagem("Parâmetro QTDECQTDES - AB01 não encontrado.");
                return false;
            }
            return true;
        } catch (ValidacaoException e) {
            Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
            return false;
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
            return false;
        }
    }

    /**
     * When opened for a given sub-document, selects it in the navigation control and fills the
     * grid by calling the focus-lost handler directly with a null event, which that handler does
     * not read.
     */
    @Override
    protected void windowLoad() {
        if (this.ba111id != null) {
            this.controleBa111num.setObjetoIdTextFieldNavegacao(this.ba111id);
            this.nvgBa111numFocusLost(null);
        }
    }

    /**
     * Clearing the current object on a filter change keeps a sub-document from staying loaded when
     * it no longer matches the new producao filter.
     */
    private void rdoIniciadosItemStateChanged(ItemEvent e) {
        try {
            this.controleBa111num.setObjetoIdTextFieldNavegacao(null);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao clicar em iniciados.");
        }
    }

    private void rdoNaoIniciadosItemStateChanged(ItemEvent e) {
        try {
            this.controleBa111num.setObjetoIdTextFieldNavegacao(null);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao clicar em não iniciados.");
        }
    }

    private void rdoAmbosItemStateChanged(ItemEvent e) {
        try {
            this.controleBa111num.setObjetoIdTextFieldNavegacao(null);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao clicar em ambos.");
        }
    }

    /**
     * Copies the new quantity into Qtde p/ Ajuste so the adjust button spreads the value just
     * typed, unless the user edits that field next.
     */
    private void txtNovaQtdeConcluirFocusLost(FocusEvent e) {
        try {
            this.txtQtdeAjuste.setValor(this.txtNovaQtdeConcluir.getValorDecimal());
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao calcular diferença.");
        }
    }

    /**
     * Header difference is adjustment minus saldo. For example, saldo 70 and ajuste 84 gives 14,
     * which the adjust button turns into 14 / 70 = 20 percent.
     */
    private void txtQtdeAjusteFocusLost(FocusEvent e) {
        try {
            this.txtDiferenca.setValor(this.txtQtdeAjuste.getValorDecimal().subtract(this.txtSaldoConcluir.getValorDecimal()));
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao calcular diferença.");
        }
    }

    /**
     * The grid is cleared first, so leaving the field empty or on an invalid number also leaves no
     * stale rows. Rows are rebuilt only when the navigation control holds a Ba111 with at least
     * one Ba1112.
     */
    private void nvgBa111numFocusLost(FocusEvent e) {
        try {
            this.sprComp.apagarSpread();
            if (this.controleBa111num.getObjeto() == null) {
                return;
            }
            Ba111 ba111 = (Ba111)this.controleBa111num.getObjeto();
            if (ba111 == null || ba111.getBa1112s() == null || ba111.getBa1112s().size() <= 0) {
                return;
            }
            // Components are ordered by ba1112seq. Because a TreeSet treats a comparator result of
            // zero as equal, two components with the same sequence would yield only one row.
            TreeSet<Ba1112> componentes = new TreeSet<Ba1112>(new Comparator<Ba1112>() {
                public int compare(Ba1112 o1, Ba1112 o2) {
                    return o1.getBa1112seq().compareTo(o2.getBa1112seq());
                }
            });
            componentes.addAll(ba111.getBa1112s());
            if (componentes == null || componentes.size() <= 0) {
                return;
            }
            int row = 0;
            Ab50 ab50;
            for (Ba1112 ba1112 : componentes) {
                this.sprComp.addRow();
                this.sprComp.setValueAt(ba1112.getBa1112seq(), row, "Seq");
                ab50 = ba1112.getAb50();
                // Ab50mps other than zero is shown as P, and zero as M.
                this.sprComp.setValueAt(!ab50.getAb50mps().equals(0) ? "P" : "M", row, "MP");
                this.sprComp.setValueAt(ab50.getAb50codigo(), row, "Código");
                this.sprComp.setValueAt(ab50.getAa50().getAa50na(), row, "Descrição");
                this.sprComp.setValueAt(ab50.getAb50umu(), row, "Un Uso");
                this.sprComp.setValueAt(ba1112.getBa1112qtr(), row, "Quantidade");
                this.sprComp.setValueAt(ba1112.getBa1112qtb(), row, "Qtde Concluída");
                // Per-row saldo is ba1112qtr minus ba1112qtb. New quantity starts equal to it, so
                // each row's difference is zero and its SCE cell stays disabled until something
                // changes.
                this.sprComp.setValueAt(ba1112.getBa1112qtr().subtract(ba1112.getBa1112qtb()), row, "Saldo a Concluir");
                this.sprComp.setValueAt(ba1112.getBa1112qtr().subtract(ba1112.getBa1112qtb()), row, "Nova Quantidade");
                this.sprComp.setValueAt(new Decimal(0), row, "Diferença");
                this.sprComp.setValueAt(ab50.getAb50id(), row, "idItem");
                this.sprComp.setValueAt(ba1112.getBa1112id(), row, "id");
                this.sprComp.setValueAt(ba111.getBa111sce(), row, "ba111sce");
                this.sprComp.setValueAt(null, row, "mapEstoqueItem");
                // SCE is disabled on load because a zero difference has no stock movement to
                // choose.
                this.sprComp.setCellEnabled(false, row, "SCE");
                row++;
            }
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao mostrar componentes do sub-documento.");
        }
    }

    private void txtNovaQtdeConcluirKeyReleased(KeyEvent e) {
        try {
            // Typing in the new quantity disables OK whenever the grid has rows; it stays off
            // until the adjust button recomputes the rows and re-enables it.
            this.btnOK.setHabilitado(this.sprComp.getRowCount() <= 0);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao digitar nova quantidade a concluir");
        }
    }

    private void txtQtdeAjusteKeyReleased(KeyEvent e) {
        try {
            this.btnOK.setHabilitado(this.sprComp.getRowCount() <= 0);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao digitar nova quantidade para ajuste");
        }
    }

    /**
     * Spreads the header difference over every component in proportion to its own saldo. It does
     * nothing without a loaded sub-document or rows, or when the header saldo is zero, which also
     * avoids dividing by zero.
     */
    private void btnAjustaNovaQuantidadeActionPerformed(ActionEvent e) {
        try {
            if (this.controleBa111num.getObjeto() == null) {
                return;
            }
            if (this.sprComp.getRowCount() == 0) {
                return;
            }
            Decimal saldoAConcuir = this.txtSaldoConcluir.getValorDecimal();
            if (saldoAConcuir.compareTo(0d) == 0) {
                return;
            }
            Decimal diferenca = this.txtDiferenca.getValorDecimal();
            // The percentage uses the absolute difference and ROUND_34 scale; the sign is applied
            // per row below. For example, saldo 70 and difference -14 give 0.2.
            Decimal percentual = diferenca.absolute().divide(saldoAConcuir, Scale.ROUND_34);
            for (int row = 0; row<this.sprComp.getRowCount();row++) {
                // Each row's change is its own saldo times the percentage. For example, a row with
                // saldo 50 and percentage 0.2 changes by 10, giving 60 for a positive header
                // difference and 40 for a negative one.
                Decimal saldoAConcluirDiff = this.sprComp.getValorDecimal(row, "Saldo a Concluir").multiply(percentual);
                Decimal novaQtdeConcluir;
                if (diferenca.compareTo(0d) > 0) {
                    novaQtdeConcluir = this.sprComp.getValorDecimal(row, "Saldo a Concluir").sum(saldoAConcluirDiff);
                } else if (diferenca.compareTo(0d) < 0) {
                    novaQtdeConcluir = this.sprComp.getValorDecimal(row, "Saldo a Concluir").subtract(saldoAConcluirDiff);
                } else {novaQtdeConcluir = this.sprComp.getValorDecimal(row, "Saldo a Concluir");}
                // Both the new quantity and the row difference are rounded to QTDECQTDES decimals.
                // With 3 decimals, 33.33333 becomes 33.333 and the difference is taken from that
                // rounded value.
                novaQtdeConcluir = novaQtdeConcluir.round(this.qtDecQtdes.intValue());
                this.sprComp.setValueAt(novaQtdeConcluir, row, "Nova Quantidade");
                Decimal diferencaItem = novaQtdeConcluir.subtract(this.sprComp.getValorDecimal(row, "Saldo a Concluir")).round(this.qtDecQtdes.intValue());
                this.sprComp.setValueAt(diferencaItem, row, "Diferença");
                // A recomputed difference invalidates any stock selection made for the previous
                // one, so it is cleared just as in the editor focus handler.
                this.sprComp.setValueAt(null, row, "mapEstoqueItem");
                if (this.sprComp.getValorInteger(row, "ba111sce").equals(1) && (diferencaItem.compareTo(0d) != 0)) {
                    this.sprComp.setCellEnabled(true, row, "SCE");
                } else {
                    this.sprComp.setCellEnabled(false, row, "SCE");
                }
            }
            // OK is re-enabled here after the rows have been brought in line with the typed header
            // quantity.
            this.btnOK.setHabilitado(true);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao ajustar nova quantidade.");
        }
    }

    /**
     * Validates, asks for confirmation, then runs the adjustment on a MultitecSwingThread. A
     * ValidacaoException is shown as a warning, and any other exception goes to TelaErro.
     */
    private void btnOKActionPerformed(ActionEvent e) {
        try {
            if (this.controleBa111num.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar o sub-documento.");
                this.nvgBa111num.requestFocus();
                return;
            }
            // A new quantity of zero is refused here, before the confirmation prompt.
            if (this.txtNovaQtdeConcluir.getValorDecimal().compareTo(0d) == 0) {
                Mensagem.exibirMensagem("Nova quantidade a concluir não pode ser zero.");
                this.txtNovaQtdeConcluir.requestFocus();
                return;
            }
            if (Mensagem.exibirMensagem("Confirma a execução deste processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                return;
            }
           
            // execucao runs under the thread's control object, which is handed to the business
            // object. It reads the grid and fields directly from the enclosing screen.
            MultitecSwingThread mst = new MultitecSwingThread("Aguarde... Efetuando ajuste do sub-documento", true) {
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    SPP0709BO bo = ProcessoMultitec.factory.getSPP0709BO();
                    bo.setControleThread(this.getControleThread());
                    // One MultiMap row per grid row, in grid order: the Ba1112 id, its difference,
                    // and its stock selection, which may be null.
                    MultiMap mComponentes = new MultiMap("id, diferenca, mapEstoqueItem");
                    if (sprComp.getRowCount() > 0) {
                        for (int row=0;row<sprComp.getRowCount();row++) {
                            mComponentes.addRow();
                            mComponentes.setValueAt(sprComp.getValorLong(row, "id"), row, "id");
                            mComponentes.setValueAt(sprComp.getValorDecimal(row, "Diferença"), row, "diferenca");
                            mComponentes.setValueAt((MultiMap)sprComp.getValueAt(row, "mapEstoqueItem"), row, "mapEstoqueItem");
                        }
                    }
                    // The header difference sent is new quantity minus saldo from the fields, not
                    // the value shown in txtDiferenca, which follows Qtde p/ Ajuste instead.
                    Decimal diferenca = txtNovaQtdeConcluir.getValorDecimal().subtract(txtSaldoConcluir.getValorDecimal());
                    bo.ajustarSubDocumento(controleBa111num.getObjeto().getValorId(), diferenca, mComponentes, txtDataLctoSCE.getValorDate());
                    return true;
                }
            };

            // The success path runs only when iniciaExecucao returns true.
            if (mst.iniciaExecucao()) {
                Mensagem.exibirMensagem("Gravação do ajuste do sub-documento efetuada com sucesso!");

                // Standalone use clears the screen for another sub-document, while the dialog
                // opened with an id closes itself.
                if (ba111id == null) {
                    this.controleBa111num.setObjetoIdTextFieldNavegacao(null);
                    this.sprComp.apagarSpread();
                    this.nvgBa111num.requestFocus();
                } else {
                    setVisible(false);
                    dispose();
                }
            }
        } catch (ValidacaoException e1) {
            Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.WARNING);
        } catch (Exception e2) {
            TelaErro.trataErro(e2, "Erro ao gravar ajuste do sub-documento.");
        }
    }

    /**
     * Opens the stock-selection dialog for the selected row. A positive difference opens SPP0709P1
     * and a negative one opens SPP0709P2, and the dialog's result replaces the row's
     * mapEstoqueItem. A DialogNotValidException leaves the row unchanged without a message.
     */
    private Action botaoSCEAction = new AbstractAction () {
        public void actionPerformed(ActionEvent e) {
            try {
                if (sprComp.getSelectedRow() < 0) {
                    Mensagem.exibirMensagem("Nenhuma linha foi selecionada.", TipoMensagem.INFORMATION);
                    return;
                }

                int row = sprComp.getSelectedRow();
                Decimal diferenca = sprComp.getValorDecimal(row, "Diferença");

                // A zero difference has nothing to reserve or return; the cell is normally
                // disabled in this case anyway.
                if (diferenca.compareTo(0d) == 0) {
                    return;
                }
                
                if (diferenca.compareTo(0d) > 0) {
                	Long idItem = sprComp.getValorLong(row, "idItem");
                    Integer seqItem = sprComp.getValorInteger(row, "Seq");
                    String mpItem = sprComp.getValorString(row, "MP");
                    String codItem = sprComp.getValorString(row, "Código");
                    String descItem = sprComp.getValorString(row, "Descrição");
                    String unUso = sprComp.getValorString(row, "Un Uso");
                    Decimal quantidade = sprComp.getValorDecimal(row, "Quantidade");
                    Decimal qtdeConcluida = sprComp.getValorDecimal(row, "Qtde Concluída");
                    Decimal saldoAConcluir = sprComp.getValorDecimal(row, "Saldo a Concluir");
                    Decimal novaQtdeConcluir = sprComp.getValorDecimal(row, "Nova Quantidade");

                    // The dialog receives every visible value of the row plus the difference;
                    // setVisible blocks until it closes, as it is used modally here, so
                    // getMapEstoqueItem afterwards reads the user's choice.
                    SPP0709P1 spp0709P1 = new SPP0709P1(null, idItem, seqItem, mpItem, codItem, descItem, unUso, quantidade, qtdeConcluida, 
                    		saldoAConcluir, novaQtdeConcluir, diferenca);
                    spp0709P1.setVisible(true);

                    MultiMap mReservas = spp0709P1.getMapEstoqueItem();
                    sprComp.setValueAt(mReservas, row, "mapEstoqueItem");
                    spp0709P1.dispose();
                } else {
                    Long idItem = sprComp.getValorLong(row, "idItem");
                    Integer seqItem = sprComp.getValorInteger(row, "Seq");
                    String mpItem = sprComp.getValorString(row, "MP");
                    String codItem = sprComp.getValorString(row, "Código");
                    String descItem = sprComp.getValorString(row, "Descrição");
                    String unUso = sprComp.getValorString(row, "Un Uso");
                    Decimal quantidade = sprComp.getValorDecimal(row, "Quantidade");
                    Decimal qtdeConcluida = sprComp.getValorDecimal(row, "Qtde Concluída");
                    Decimal saldoAConcluir = sprComp.getValorDecimal(row, "Saldo a Concluir");
                    Decimal novaQtdeConcluir = sprComp.getValorDecimal(row, "Nova Quantidade");

                    // The negative-difference dialog also receives the sub-document number from
                    // the navigation field.
                    SPP0709P2 spp0709P2 = new SPP0709P2(null, nvgBa111num.getValorInteger(), idItem, seqItem, mpItem, codItem, descItem, 
                    		unUso, quantidade, qtdeConcluida, saldoAConcluir, novaQtdeConcluir, diferenca);
                    spp0709P2.setVisible(true);

                    MultiMap mReservas = spp0709P2.getMapEstoqueItem();
                    sprComp.setValueAt(mReservas, row, "mapEstoqueItem");
                    spp0709P2.dispose();
                }
            } catch (ValidacaoException e1) {
                Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.WARNING);
            } catch (DialogNotValidException e2) {
            	// Não faz nada
            } catch (Exception e3) {
                TelaErro.trataErro(e3, "Erro ao abrir tela para escolher saldos do estoque a reservar.");
            }
        }
    };
    
    private Label label1;
    private Label label4;
    private Panel panel1;
    private Label label21;
    private TextFieldNavegacao nvgBa111num;
    private Label lblProcesso;
    private Label lblAb73codigo;
    private Label lblAb73descr;
    private Label lblAa50na;
    private Label lblAb50codigo;
    private Label lblItem;
    private Label lblQtdeTotal;
    private TextFieldDecimal txtQtdeSubDoc;
    private Label lblQtdeConcluida;
    private TextFieldDecimal txtQtdeConcluida;
    private Label lblSaldoConcluir;
    private TextFieldDecimal txtSaldoConcluir;
    private Label lblUnUso;
    private Label lblAb50umu;
    private Label lblSaldoConcluir2;
    private TextFieldDecimal txtNovaQtdeConcluir;
    private Label lblSaldoConcluir3;
    private TextFieldDecimal txtDiferenca;
    private ScrollPane scrollPane1;
    private Spread sprComp;
    private Button btnAjustaNovaQuantidade;
    private Label label2;
    private TextFieldData txtDataLctoSCE;
    private Button btnOK;
    private RadioButton rdoIniciados;
    private RadioButton rdoNaoIniciados;
    private RadioButton rdoAmbos;
    private TextFieldData txtDataSubDoc;
    private Label label3;
    private TextFieldDecimal txtQtdeAjuste;
    /**
     * Holds the currently selected Ba111; null means no sub-document is loaded, which several
     * handlers check before acting.
     */
    private ControleDeNavegacao controleBa111num;
    /**
     * Number of decimals for quantities, from parameter QTDECQTDES of AB01, set by isTarefaValida.
     */
    private Decimal qtDecQtdes;
    private Ab01DAO ab01Dao;
    /**
     * Set only by the dialog constructor; null means standalone use.
     */
    private Long ba111id;

    /**
     * Accessors expose the components and state built above without further logic.
     */
    public Label getLabel1() {
        return label1;
    }

    public Label getLabel4() {
        return label4;
    }

    public Panel getPanel1() {
        return panel1;
    }

    public Label getLabel21() {
        return label21;
    }

    public TextFieldNavegacao getNvgBa111num() {
        return nvgBa111num;
    }

    public Label getLblProcesso() {
        return lblProcesso;
    }

    public Label getLblAb73codigo() {
        return lblAb73codigo;
    }

    public Label getLblAb73descr() {
        return lblAb73descr;
    }

    public Label getLblAa50na() {
        return lblAa50na;
    }

    public Label getLblAb50codigo() {
        return lblAb50codigo;
    }

    public Label getLblItem() {
        return lblItem;
    }

    public Label getLblQtdeTotal() {
        return lblQtdeTotal;
    }

    public TextFieldDecimal getTxtQtdeSubDoc() {
        return txtQtdeSubDoc;
    }

    public Label getLblQtdeConcluida() {
        return lblQtdeConcluida;
    }

    public TextFieldDecimal getTxtQtdeConcluida() {
        return txtQtdeConcluida;
    }

    public Label getLblSaldoConcluir() {
        return lblSaldoConcluir;
    }

    public TextFieldDecimal getTxtSaldoConcluir() {
        return txtSaldoConcluir;
    }

    public Label getLblUnUso() {
        return lblUnUso;
    }

    public Label getLblAb50umu() {
        return lblAb50umu;
    }

    public Label getLblSaldoConcluir2() {
        return lblSaldoConcluir2;
    }

    public TextFieldDecimal getTxtNovaQtdeConcluir() {
        return txtNovaQtdeConcluir;
    }

    public Label getLblSaldoConcluir3() {
        return lblSaldoConcluir3;
    }

    public TextFieldDecimal getTxtDiferenca() {
        return txtDiferenca;
    }

    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    public Spread getSprComp() {
        return sprComp;
    }

    public Button getBtnAjustaNovaQuantidade() {
        return btnAjustaNovaQuantidade;
    }

    public Label getLabel2() {
        return label2;
    }

    public TextFieldData getTxtDataLctoSCE() {
        return txtDataLctoSCE;
    }

    public Button getBtnOK() {
        return btnOK;
    }

    public RadioButton getRdoIniciados() {
        return rdoIniciados;
    }

    public RadioButton getRdoNaoIniciados() {
        return rdoNaoIniciados;
    }

    public RadioButton getRdoAmbos() {
        return rdoAmbos;
    }

    public TextFieldData getTxtDataSubDoc() {
        return txtDataSubDoc;
    }

    public ControleDeNavegacao getControleBa111num() {
        return controleBa111num;
    }

    public Decimal getQtDecQtdes() {
        return qtDecQtdes;
    }

    public Ab01DAO getAb01Dao() {
        return ab01Dao;
    }

	public Label getLabel3() {
		return label3;
	}

	public TextFieldDecimal getTxtQtdeAjuste() {
		return txtQtdeAjuste;
	}

	public Long getBa111id() {
		return ba111id;
	}

	/**
	 * Returns the SCE action, which the grid's button column shares.
	 */
	public Action getBotaoSCEAction() {
		return botaoSCEAction;
	}
    
}
