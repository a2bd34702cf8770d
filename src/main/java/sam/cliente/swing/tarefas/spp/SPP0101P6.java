/*
 * A modal dialog that expands a list of main products into their products and sub-products, then
 * turns that list into a production plan for the Ba01 passed in. In the upper spread, sprProdutos,
 * the user enters each product with a formula and quantity, and controleAb50 looks up codes
 * filtered by each row's P/S value. Importar Itens collects the complete rows into a MultiMap and
 * runs SPP0101P6BO.obterSubProdutos on a MultitecSwingThread. The returned MultiKeyMap fills
 * sprItens, where rows can be deleted and formulas reset in bulk from the Fórmula panel. Gerar
 * Plano sends every sprItens row, the delivery date and the Considerar options to
 * SPP0101P4BO.gerarPlanoProducao and closes the dialog when that run reports success, so an import
 * must come first.
 */
package sam.cliente.swing.tarefas.spp;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.border.TitledBorder;

import sam.business.spp.SPP0101P4BO;
import sam.business.spp.SPP0101P6BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab50;
import sam.vo.spp.Ba01;

/**
 * Both spreads are read and written by column name, so the names given when the columns are added
 * must match those used in the handlers exactly, including "Fórm" on sprProdutos versus "Form" on
 * sprItens.
 */
public class SPP0101P6 extends TelaProcesso {

    private ScrollPane scrollPane1;
    private Spread sprProdutos;
    private Button btnImportarItens;
    private CheckBox chkConsiderarSomenteSubProdutos;
    private ScrollPane scrollPane2;
    private Spread sprItens;
    private Panel panel2;
    private CheckBox chkEstoquePA;
    private CheckBox chkDPPlanejados;
    private CheckBox chkDPEmProcesso;
    private CheckBox chkPlanoPlanejados;
    private ComboBox cmbNivelEstoque;
    private CheckBox chkGravarItensNLIgualZero;
    private Label label1;
    private TextFieldData txtDtEntrega;
    private Button btnGerarPlano;
    private Panel pnlFormula;
    private TextFieldInteger txtFormula;
    private Button btnSetarFormula;
    private RadioButton rdoProdutosPrincipais;
    private RadioButton rdoProdutosSubProdutos;
    private ControleDeNavegacao controleAb50;
    
    /**
     * Plan header supplied by the caller; it is only forwarded to gerarPlanoProducao and exposed
     * through getBa01.
     */
    private Ba01 ba01;
    /**
     * Caller's flag, passed unchanged as an argument of gerarPlanoProducao; no control on this
     * screen changes it.
     */
    private boolean importarItensJaConstantes;

    /**
     * ba01 is stored before initComponents runs and importarItensJaConstantes after it, but
     * initComponents reads neither, so the order has no effect. Being modal, showing the dialog
     * blocks the caller until it is disposed after a successful plan or closed by the user.
     */
    public SPP0101P6(Dialog dialog, Ba01 ba01, boolean importarItensJaConstantes) {
        super(dialog);
        
        this.ba01 = ba01;
        
        setTitle("SPP0101P6 - Importar Sub-Produtos da Composição");
        
        initComponents();
        
        this.importarItensJaConstantes = importarItensJaConstantes;
        
        setModal(true);
    }

    /**
     * Builds the screen with absolute positioning, then configures the two spreads, the Ab50
     * lookup, the stock-level combo and the focus order. The spread columns are added before
     * configuraSpread is called and before controleAb50 binds to the "Código", "Descrição" and
     * "Unid" columns by name.
     */
    protected void initComponents() {

        //<editor-fold defaultstate="collapsed" desc=" Generated Code ">
        scrollPane1 = new ScrollPane();
        sprProdutos = new Spread();
        btnImportarItens = new Button();
        chkConsiderarSomenteSubProdutos = new CheckBox();
        scrollPane2 = new ScrollPane();
        sprItens = new Spread();
        panel2 = new Panel();
        chkEstoquePA = new CheckBox();
        chkDPPlanejados = new CheckBox();
        chkDPEmProcesso = new CheckBox();
        chkPlanoPlanejados = new CheckBox();
        cmbNivelEstoque = new ComboBox();
        chkGravarItensNLIgualZero = new CheckBox();
        label1 = new Label();
        txtDtEntrega = new TextFieldData();
        btnGerarPlano = new Button();
        pnlFormula = new Panel();
        txtFormula = new TextFieldInteger();
        btnSetarFormula = new Button();
        rdoProdutosPrincipais = new RadioButton();
        rdoProdutosSubProdutos = new RadioButton();

        //======== this ========
        Container contentPane = getContentPane();
        // With a null layout every child gets explicit bounds, and the preferred-size block near
        // the end is what gives pack a size to work from.
        contentPane.setLayout(null);

        //======== scrollPane1 ========
        {
            scrollPane1.setBorder(new TitledBorder("Produtos Principais"));
            scrollPane1.setViewportView(sprProdutos);
        }
        contentPane.add(scrollPane1);
        scrollPane1.setBounds(2, 1, 722, 195);

        //---- btnImportarItens ----
        btnImportarItens.setText("Importar Itens");
        btnImportarItens.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                btnImportarItensActionPerformed(e);
            }
        });
        contentPane.add(btnImportarItens);
        btnImportarItens.setBounds(588, 200, 134, 30);

        //---- chkConsiderarSomenteSubProdutos ----
        chkConsiderarSomenteSubProdutos.setText("Considerar somente sub-produtos");
        // Starts checked; its state is read on each import and passed straight to
        // obterSubProdutos.
        chkConsiderarSomenteSubProdutos.setSelected(true);
        chkConsiderarSomenteSubProdutos.setSelectDefault(true);
        contentPane.add(chkConsiderarSomenteSubProdutos);
        chkConsiderarSomenteSubProdutos.setBounds(new Rectangle(new Point(5, 207), chkConsiderarSomenteSubProdutos.getPreferredSize()));

        //======== scrollPane2 ========
        {
            scrollPane2.setBorder(new TitledBorder("Produtos e Sub-Produtos"));
            scrollPane2.setViewportView(sprItens);
        }
        contentPane.add(scrollPane2);
        scrollPane2.setBounds(2, 233, 722, 276);

        //======== panel2 ========
        {
            panel2.setBorder(new TitledBorder(null, "Considerar", TitledBorder.LEADING, TitledBorder.TOP,
                new Font("Tahoma", Font.BOLD, 11)));
            panel2.setLayout(null);

            //---- chkEstoquePA ----
            chkEstoquePA.setText("Estoque de produto acabado");
            chkEstoquePA.setSelected(true);
            panel2.add(chkEstoquePA);
            chkEstoquePA.setBounds(new Rectangle(new Point(8, 13), chkEstoquePA.getPreferredSize()));

            //---- chkDPPlanejados ----
            chkDPPlanejados.setText("Doc Prod Planejados");
            panel2.add(chkDPPlanejados);
            chkDPPlanejados.setBounds(307, 13, chkDPPlanejados.getPreferredSize().width, 20);

            //---- chkDPEmProcesso ----
            chkDPEmProcesso.setText("Doc Prod Em processo");
            panel2.add(chkDPEmProcesso);
            chkDPEmProcesso.setBounds(446, 13, 141, 20);

            //---- chkPlanoPlanejados ----
            chkPlanoPlanejados.setText("Plano Planejados");
            panel2.add(chkPlanoPlanejados);
            chkPlanoPlanejados.setBounds(599, 13, chkPlanoPlanejados.getPreferredSize().width, 20);
            // The stock-level combo has no label of its own and sits between the first two check
            // boxes of the Considerar panel.
            panel2.add(cmbNivelEstoque);
            cmbNivelEstoque.setBounds(186, 12, 112, 20);

            //---- chkGravarItensNLIgualZero ----
            chkGravarItensNLIgualZero.setText("Gravar itens com necessidade l\u00edquida igual a zero");
            chkGravarItensNLIgualZero.setSelectDefault(true);
            panel2.add(chkGravarItensNLIgualZero);
            chkGravarItensNLIgualZero.setBounds(8, 34, 276, 17);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // The preferred size is the furthest right and bottom edge of any child plus the
                // right and bottom insets; child x and y already include the left and top offsets.
                // For example chkGravarItensNLIgualZero ends at 8 + 276 = 284 across and 34 + 17 =
                // 51 down, so panel2 is at least that big before insets.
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
        panel2.setBounds(2, 507, 722, 55);

        //---- label1 ----
        label1.setText("Data de entrega prevista");
        contentPane.add(label1);
        label1.setBounds(6, 574, 121, 14);
        contentPane.add(txtDtEntrega);
        txtDtEntrega.setBounds(132, 568, 100, 21);

        //---- btnGerarPlano ----
        btnGerarPlano.setText("Gerar Plano");
        btnGerarPlano.setMnemonic('G');
        btnGerarPlano.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                btnGerarPlanoActionPerformed(e);
            }
        });
        contentPane.add(btnGerarPlano);
        btnGerarPlano.setBounds(588, 563, 134, 30);

        //======== pnlFormula ========
        {
            pnlFormula.setBorder(new TitledBorder(null, "F\u00f3rmula (P/S)", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
                new Font("Tahoma", Font.BOLD, 11)));
            pnlFormula.setLayout(null);

            //---- txtFormula ----
            txtFormula.setMaxValue(99L);
            pnlFormula.add(txtFormula);
            txtFormula.setBounds(262, 13, 20, 21);

            //---- btnSetarFormula ----
            btnSetarFormula.setText("Ok");
            btnSetarFormula.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    btnSetarFormulaActionPerformed(e);
                }
            });
            pnlFormula.add(btnSetarFormula);
            btnSetarFormula.setBounds(287, 13, 53, btnSetarFormula.getPreferredSize().height);

            //---- rdoProdutosPrincipais ----
            rdoProdutosPrincipais.setText("Produtos Principais");
            rdoProdutosPrincipais.setSelectDefault(true);
            rdoProdutosPrincipais.setSelected(true);
            pnlFormula.add(rdoProdutosPrincipais);
            rdoProdutosPrincipais.setBounds(new Rectangle(new Point(8, 14), rdoProdutosPrincipais.getPreferredSize()));

            //---- rdoProdutosSubProdutos ----
            rdoProdutosSubProdutos.setText("Produtos e Sub-Produtos");
            pnlFormula.add(rdoProdutosSubProdutos);
            rdoProdutosSubProdutos.setBounds(new Rectangle(new Point(121, 14), rdoProdutosSubProdutos.getPreferredSize()));

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // Same sizing rule; here btnSetarFormula sets the width, 287 + 53 = 340, plus the
                // right inset.
                for(int i = 0; i < pnlFormula.getComponentCount(); i++) {
                    Rectangle bounds = pnlFormula.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlFormula.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlFormula.setMinimumSize(preferredSize);
                pnlFormula.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlFormula);
        // Placed in the band between scrollPane1, which ends at y 196, and scrollPane2, which
        // starts at y 233, on the same line as the check box and btnImportarItens.
        pnlFormula.setBounds(208, 195, 348, 39);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // Same sizing rule for the whole content pane. pack sizes the dialog from this result,
            // so it must follow this block, and setLocationRelativeTo comes after pack so
            // centering uses the final size.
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

        //---- buttonGroup ----
        ButtonGroup buttonGroup = new ButtonGroup();
        buttonGroup.add(rdoProdutosPrincipais);
        buttonGroup.add(rdoProdutosSubProdutos);
        //</editor-fold>
        
        //<editor-fold defaultstate="collapsed" desc=" Configura Spreads ">
        ColunaComboBox colunaComboBox = new ColunaComboBox(new Object[]{"P","S"}, false,1);
        ((ComboBox)colunaComboBox.getEditorComponent()).addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent event) {
                // Changing P/S invalidates the row's lookup, because getWhereNavegacao filters
                // codes by P/S. The row being edited, taken as the selected row, therefore has its
                // code, description and unit cleared and its formula set to 0, and with Fórm at 0
                // it is skipped on import until a formula is entered again.
                if (event.getStateChange()==ItemEvent.SELECTED) {
                    sprProdutos.setValueAt(null, sprProdutos.getSelectedRow(), "Código");
                    sprProdutos.setValueAt("", sprProdutos.getSelectedRow(), "Descrição");
                    sprProdutos.setValueAt("", sprProdutos.getSelectedRow(), "Unid");
                    sprProdutos.setValueAt(0, sprProdutos.getSelectedRow(), "Fórm");
                }
            }
        });
        sprProdutos.adicionaColuna(colunaComboBox.setNome("P/S").setLarguraTexto(4));
        // Código is the lookup column; controleAb50 binds to it below and fills Descrição and
        // Unid, which cannot be edited by hand.
        sprProdutos.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("Código").setLarguraTexto(15));
        sprProdutos.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(30));
        sprProdutos.adicionaColuna(new ColunaString(6).setNome("Unid").setEditavel(false).setLarguraTexto(6));
        // Formula ranges from 0 to 99 and quantity from 0 to 99999999.999999 with six decimals; a
        // row with either at zero is left out of the import.
        sprProdutos.adicionaColuna(new ColunaInteger(false, true, 0l, 99l).setNome("Fórm").setLarguraTexto(4));
        sprProdutos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(99999999.999999)).setNome("Quantidade").setLarguraTexto(16));
        sprProdutos.configuraSpread();
        
        controleAb50 = new ControleDeNavegacao(Ab50.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer indice) {
                // The filter is chosen per row: P/S "P" gives mps 1 and anything else gives 2, so
                // a row set to "S" only offers records whose ab50mps is 2. RootDAO's default where
                // clause, built from getIdClientServer(), is appended with And.
                return ParametrosWhere.createWhere("ab50mps = :mps "+RootDAO.getWherePadrao("And", Ab50.class, getIdClientServer()),
                                                   "mps",((sprProdutos.getValorString(indice, "P/S").equals("P")) ? 1 : 2));
            }
        };
        // ab50codigo is the key bound to Código, the only binding with the extra true flag; aa50na
        // and ab50umu fill the read-only Descrição and Unid columns.
        controleAb50.adicionaComponente(sprProdutos, "ab50codigo", "Código", true);
        controleAb50.adicionaComponente(sprProdutos, "aa50na", "Descrição");
        controleAb50.adicionaComponente(sprProdutos, "ab50umu", "Unid");
        
        // Mirrors the rows returned by obterSubProdutos; the hidden idItem column carries each
        // row's id through to plan generation.
        sprItens.adicionaColuna(new ColunaString(1).setNome("P/S").setLarguraTexto(2).setEditavel(false));
        sprItens.adicionaColuna(new ColunaString(15).setNome("Código").setLarguraTexto(15).setEditavel(false));
        sprItens.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(30));
        sprItens.adicionaColuna(new ColunaString(7).setNome("Un. Uso").setEditavel(false).setLarguraTexto(8));
        sprItens.adicionaColuna(new ColunaInteger(false, true, 0l, 99l).setNome("Form").setLarguraTexto(5));
        sprItens.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999)).setNome("Quantidade").setLarguraTexto(15));
        sprItens.adicionaColuna(new ColunaInteger(true).setNome("idItem").setVisivel(false));
        // Rows can be deleted to drop items from the plan but not added, so every item row comes
        // from an import.
        sprItens.setPermiteExclusao(true);
        sprItens.setPermiteInclusao(false);
        sprItens.configuraSpread();
        //</editor-fold>
        
        //<editor-fold defaultstate="collapsed" desc=" Populando Combos ">
        cmbNivelEstoque.addItem("1-Estoque Mínimo");
        cmbNivelEstoque.addItem("2-Estoque Máximo");
        cmbNivelEstoque.addItem("0-Nenhum Nível");
        //</editor-fold>
        
        //<editor-fold defaultstate="collapsed" desc=" FocusOrder ">
        super.setFocusOrder(sprProdutos,
                            chkConsiderarSomenteSubProdutos,
                            btnImportarItens,
                            sprItens,
                            chkEstoquePA,
                            cmbNivelEstoque,
                            chkDPPlanejados,
                            chkDPEmProcesso,
                            chkPlanoPlanejados,
                            chkGravarItensNLIgualZero,
                            txtDtEntrega,
                            btnGerarPlano);
        //</editor-fold>
    }

    /**
     * Rebuilds sprItens from sprProdutos. The item spread is cleared before the empty check, so
     * pressing the button with no product rows still removes the previous import.
     */
    private void btnImportarItensActionPerformed(ActionEvent e)  {
        try {
            
            sprItens.apagarSpread();
            
            if (sprProdutos.getRowCount() <= 0) return;
            
            new MultitecSwingThread("Aguarde... Importando Itens",true) {

                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                   // The business object is given this thread's control handle before any work
                   // starts.
                   SPP0101P6BO bo = ProcessoMultitec.factory.getSPP0101P6BO();
                   bo.setControleThread(getControleThread());
                   
                   // index counts the rows added to multiProdutos and differs from i whenever a
                   // spread row is skipped. For example, if row 0 has no resolved code and row 1
                   // is complete, spread row 1 becomes multiProdutos row 0.
                   MultiMap multiProdutos = new MultiMap("ab50, formula, quantidade");
                   {
                       int index = 0;
                       for (int i = 0; i < sprProdutos.getRowCount(); i++) {
                           // A row is kept only when the lookup resolved an Ab50 object and both
                           // the formula and the quantity are non-zero.
                           if (controleAb50.getObjetoInSpread(i) == null) continue;
                           
                           if (sprProdutos.getValorInteger(i, "Fórm").compareTo(0) != 0) {
                               if (sprProdutos.getValorDecimal(i, "Quantidade").compareTo(0.0) != 0) {
                                   multiProdutos.addRow();
                                   multiProdutos.setValueAt(controleAb50.getObjetoInSpread(i), index, "ab50");
                                   multiProdutos.setValueAt(sprProdutos.getValorInteger(i, "Fórm"), index, "formula");
                                   multiProdutos.setValueAt(sprProdutos.getValorDecimal(i, "Quantidade"), index, "quantidade");
                                   index++;
                               }
                           }
                       }
                   }
                   
                   // The check box state is passed as it stands; the result is keyed per item, and
                   // its fields ps, codigo, descricao, umu, formula, quantidade and idItem map
                   // onto the sprItens columns.
                   MultiKeyMap multi = bo.obterSubProdutos(multiProdutos, chkConsiderarSomenteSubProdutos.isSelected());
                   {
                       // A null or empty result leaves sprItens empty, since it was cleared above;
                       // otherwise rows are written in key-set order, with index pointing at the
                       // row just added.
                       if ((multi != null) && (multi.size() > 0)) {
                           int index = 0;
                           for (Object key : multi.keySet()) {
                               sprItens.addRow();
                               sprItens.setValueAt(multi.getValorString(key, "ps"),index,"P/S");
                               sprItens.setValueAt(multi.getValorString(key, "codigo"),index,"Código");
                               sprItens.setValueAt(multi.getValorString(key, "descricao"),index,"Descrição");
                               sprItens.setValueAt(multi.getValorString(key, "umu"),index,"Un. Uso");
                               sprItens.setValueAt(multi.getValorInteger(key, "formula"),index,"Form");
                               sprItens.setValueAt(multi.getValorDecimal(key, "quantidade"),index,"Quantidade");
                               sprItens.setValueAt(multi.getValorLong(key, "idItem"),index,"idItem");
                               index++;
                           }
                       }
                       // The import's return value from iniciaExecucao is not inspected, so the
                       // dialog stays open after every import.
                       return true;
                   }
                }
            }.iniciaExecucao();
            
        } catch (ValidacaoException ex) {
            // Validation failures are shown as warnings; any other exception goes to the error
            // screen with a fixed message.
            Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex) {
            TelaErro.trataErro(ex,"Erro ao importar itens.");
        }
    }

    /**
     * Sends the current item list to SPP0101P4BO to create the production plan, after asking for
     * confirmation.
     */
    private void btnGerarPlanoActionPerformed(ActionEvent e) {        
        try {
            
            // There is nothing to plan until items have been imported.
            if (sprItens.getRowCount() <= 0) return;
            
            // Only a No answer stops here; the process runs on any other reply.
            if (Mensagem.exibirMensagem("Confirma execução deste processo?", TipoMensagem.QUESTION)==JOptionPane.NO_OPTION) return;
                        
            if (new MultitecSwingThread("Aguarde... Gerando Plano de Produção",true) {

                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    
                    SPP0101P4BO bo = ProcessoMultitec.factory.getSPP0101P4BO();
                    bo.setControleThread(getControleThread());
                   
                    // Every sprItens row is sent with its hidden idItem, code, formula and
                    // quantity. ab80id is null for each row, and dataEntrega is the single date
                    // from txtDtEntrega, repeated on all rows.
                    MultiMap multiProdutos = new MultiMap("idItem, codigo, form, quantidade, ab80id, dataEntrega, ea011ids, ba011");
                    {
                        int index = 0;
                        for (int i = 0; i < sprItens.getRowCount(); i++) {
                            multiProdutos.addRow();
                            multiProdutos.setValueAt(sprItens.getValorLong(i, "idItem"), index, "idItem");
                            multiProdutos.setValueAt(sprItens.getValorString(i, "Código"), index, "codigo");
                            multiProdutos.setValueAt(sprItens.getValorInteger(i, "Form"), index, "form");
                            multiProdutos.setValueAt(sprItens.getValorDecimal(i, "Quantidade"), index, "quantidade");
                            multiProdutos.setValueAt(null, index, "ab80id");
                            multiProdutos.setValueAt(txtDtEntrega.getValorDate(), index, "dataEntrega");
                            index++;
                        }
                   }
                    
                   // ba01 and importarItensJaConstantes come from the constructor, the third
                   // argument is a fixed false and the last a fixed label; the rest are the
                   // Considerar options as they stand when the thread runs.
                   bo.gerarPlanoProducao(ba01,
                                         multiProdutos,
                                         false,
                                         chkEstoquePA.isSelected(),
                                         cmbNivelEstoque.getStartNumber(1),
                                         chkDPPlanejados.isSelected(),
                                         chkDPEmProcesso.isSelected(),
                                         chkPlanoPlanejados.isSelected(),
                                         importarItensJaConstantes,
                                         chkGravarItensNLIgualZero.isSelected(),
                                         "Composição");
                   return true;
                }
            }.iniciaExecucao()) {
                // Reached only when iniciaExecucao returns true; the user is told and the dialog
                // closes, while on false it stays open with its data for another attempt.
                Mensagem.exibirMensagem("Plano de Produção gerado com sucesso!");
                dispose();
            }
            
        } catch (ValidacaoException ex) {
            Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex) {
            // Same split as on import: validation messages as warnings, anything else to the error
            // screen.
            TelaErro.trataErro(ex,"Erro ao gerar plano de produção.");
        }        
    }

    /**
     * Copies the formula in txtFormula into every row of one spread: sprProdutos under "Fórm" when
     * Produtos Principais is selected, otherwise sprItens under "Form". For example, with 3 typed
     * and Produtos e Sub-Produtos selected, every item row gets formula 3 while the product rows
     * keep theirs.
     */
    private void btnSetarFormulaActionPerformed(ActionEvent e) {
        try {
            if (rdoProdutosPrincipais.isSelected()) {
                if (sprProdutos.getRowCount() == 0) return;
                for (int i = 0; i < sprProdutos.getRowCount(); i++) {
                    sprProdutos.setValueAt(txtFormula.getValorInteger(), i, "Fórm");
                }
            } else {
                if (sprItens.getRowCount() == 0) return;
                for (int i = 0; i < sprItens.getRowCount(); i++) {
                    sprItens.setValueAt(txtFormula.getValorInteger(), i, "Form");
                }
            }
        } catch (Exception ex) {
            TelaErro.trataErro(ex,"Erro ao setar fórmula.");
        }                
    }
    
    /**
     * Plain accessors for each component and for the constructor values; they return the live
     * instances, so callers act on the dialog itself.
     */
    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    public Spread getSprProdutos() {
        return sprProdutos;
    }

    public Button getBtnImportarItens() {
        return btnImportarItens;
    }

    public CheckBox getChkConsiderarSomenteSubProdutos() {
        return chkConsiderarSomenteSubProdutos;
    }

    public ScrollPane getScrollPane2() {
        return scrollPane2;
    }

    public Spread getSprItens() {
        return sprItens;
    }

    public Panel getPanel2() {
        return panel2;
    }

    public CheckBox getChkEstoquePA() {
        return chkEstoquePA;
    }

    public ComboBox getCmbNivelEstoque() {
        return cmbNivelEstoque;
    }

    public CheckBox getChkDPPlanejados() {
        return chkDPPlanejados;
    }

    public CheckBox getChkDPEmProcesso() {
        return chkDPEmProcesso;
    }

    public Label getLabel1() {
        return label1;
    }

    public TextFieldData getTxtDtEntrega() {
        return txtDtEntrega;
    }

    public Button getBtnGerarPlano() {
        return btnGerarPlano;
    }

    public Panel getPnlFormula() {
        return pnlFormula;
    }

    public TextFieldInteger getTxtFormula() {
        return txtFormula;
    }

    public Button getBtnSetarFormula() {
        return btnSetarFormula;
    }

    public RadioButton getRdoProdutosPrincipais() {
        return rdoProdutosPrincipais;
    }

    public RadioButton getRdoProdutosSubProdutos() {
        return rdoProdutosSubProdutos;
    }

    public ControleDeNavegacao getControleAb50() {
        return controleAb50;
    }

    public Ba01 getBa01() {
        return ba01;
    }

    public CheckBox getChkPlanoPlanejados() {
        return chkPlanoPlanejados;
    }

    public boolean isImportarItensJaConstantes() {
        return importarItensJaConstantes;
    }

    public CheckBox getChkGravarItensNLIgualZero() {
        return chkGravarItensNLIgualZero;
    }
}
