/*
 * Builds a dialog that collects three code ranges and a grid of discount rows, then passes them
 * all to CGS0701P3BO.replicarDescontos on a worker thread. The ranges are price tables (Ab60),
 * items (Ab50 joined to Aa50) and payment conditions (Ab31). initComponents lays out the panels
 * with absolute bounds and ties each inicial/final field pair to a ControleDeNavegacao. It also
 * hands both controls of each pair to that range's ButtonList, which later produces the WHERE text
 * for the range. windowLoad clicks the first enabled material/product/service radio. The Ok button
 * runs validar, asks for confirmation, then copies the seven grid columns into a Decimal matrix
 * inside the worker thread.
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
import java.util.HashSet;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.CGS0701P3BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab60;

/**
 * Tela responsável por replicar descontos aos itens.
 */
public class CGS0701P3 extends TelaProcesso {

    /**
     * The title is set before initComponents so that pack() sizes a window that already has its
     * title; every field used by windowLoad and the Ok handler is created here.
     */
    public CGS0701P3(Dialog pai) {
        super(pai);
        setTitle("CGS0701P3 - Replicação de Descontos");
        initComponents();
    }

    /**
     * Inicializa atributos.
     */
    protected void initComponents() {
        //Instancia Variaveis
        panel3 = new Panel();
        // All components are instantiated up front because later layout and navigation steps refer
        // to them in a different order than they are created.
        label8 = new Label();
        label9 = new Label();
        nvgAb31codigoInicial = new TextFieldNavegacao();
        lblAb31nomeInicial = new Label();
        nvgAb31codigoFinal = new TextFieldNavegacao();
        lblAb31nomeFinal = new Label();
        btlAb31 = new ButtonList();
        panel1 = new Panel();
        label6 = new Label();
        nvgAb60codigoInicial = new TextFieldNavegacao();
        lblAb60nomeInicial = new Label();
        label7 = new Label();
        nvgAb60codigoFinal = new TextFieldNavegacao();
        lblAb60nomeFinal = new Label();
        btlAb60 = new ButtonList();
        chkSubstituir = new CheckBox();
        btnOk = new Button();
        pnlMps = new PanelRadioMPS();
        panel2 = new Panel();
        label3 = new Label();
        nvgAb50codigoInicial = new TextFieldNavegacao();
        label5 = new Label();
        nvgAb50codigoFinal = new TextFieldNavegacao();
        lblAb50naFinal = new Label();
        lblAb50naInicial = new Label();
        btlAb50 = new ButtonList();
        scrollPane1 = new ScrollPane();
        sprDescontos = new Spread();

        //Cria o conteiner
        Container contentPane = getContentPane();
        // With a null layout every child must get explicit bounds via setBounds, and no preferred
        // size is derived automatically; the blocks below compute one by hand.
        contentPane.setLayout(null);

        //Componentes
        //Panel Condicao Pagamento
        panel3.setBorder(new TitledBorder(null, "Condição de Pagamento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        panel3.setLayout(null);

        label8.setText("Inicial");
        panel3.add(label8);
        // The label is placed at a fixed point but sized to its own preferred size, so the text
        // decides its width.
        label8.setBounds(new Rectangle(new Point(12, 28), label8.getPreferredSize()));

        label9.setText("Final");
        panel3.add(label9);
        label9.setBounds(new Rectangle(new Point(12, 52), label9.getPreferredSize()));

        // Condition codes are limited to 3 characters; the final field below uses the same limit.
        nvgAb31codigoInicial.setMaxLength(3);
        panel3.add(nvgAb31codigoInicial);
        nvgAb31codigoInicial.setBounds(48, 22, 51, 20);

        lblAb31nomeInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel3.add(lblAb31nomeInicial);
        lblAb31nomeInicial.setBounds(103, 22, 412, 20);

        nvgAb31codigoFinal.setMaxLength(3);
        panel3.add(nvgAb31codigoFinal);
        nvgAb31codigoFinal.setBounds(48, 46, 51, 20);

        lblAb31nomeFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel3.add(lblAb31nomeFinal);
        lblAb31nomeFinal.setBounds(103, 46, 412, 20);

        btlAb31.setText("...");
        panel3.add(btlAb31);
        // The list button sits between the two rows (y 28, height 31), vertically centred across
        // the fields at y 22 to 66.
        btlAb31.setBounds(523, 28, 40, 31);

        {
            // The preferred size is the furthest right and bottom edge of any child plus the right
            // and bottom insets; left and top insets are already inside the child coordinates. For
            // panel3: widths reach 103+412=515 and 523+40=563, heights reach 46+20=66 and
            // 28+31=59, giving 563×66 before insets.
            Dimension pSize = new Dimension();
            for (int i = 0; i < panel3.getComponentCount(); i++) {
                Rectangle bnd = panel3.getComponent(i).getBounds();
                pSize.width = Math.max(bnd.x + bnd.width, pSize.width);
                pSize.height = Math.max(bnd.y + bnd.height, pSize.height);
            }

            Insets pInsets = panel3.getInsets();
            pSize.width += pInsets.right;
            pSize.height += pInsets.bottom;
            panel3.setMinimumSize(pSize);
            panel3.setPreferredSize(pSize);
        }
        contentPane.add(panel3);
        // panel3 is created first but placed lowest (y 166), below the items panel; screen order
        // and tab order are set independently of creation order.
        panel3.setBounds(7, 166, 574, 78);

        //Panel Tabela Preco
        panel1.setBorder(new TitledBorder(null, "Tabela de Preço", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        panel1.setLayout(null);

        label6.setText("Inicial");
        panel1.add(label6);
        label6.setBounds(13, 28, 32, 14);

        nvgAb60codigoInicial.setMaxLength(3);
        panel1.add(nvgAb60codigoInicial);
        nvgAb60codigoInicial.setBounds(48, 22, 50, 20);

        lblAb60nomeInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel1.add(lblAb60nomeInicial);
        lblAb60nomeInicial.setBounds(102, 22, 414, 20);

        label7.setText("Final");
        panel1.add(label7);
        label7.setBounds(13, 53, 32, 14);

        nvgAb60codigoFinal.setMaxLength(3);
        panel1.add(nvgAb60codigoFinal);
        nvgAb60codigoFinal.setBounds(48, 47, 50, 20);

        lblAb60nomeFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel1.add(lblAb60nomeFinal);
        lblAb60nomeFinal.setBounds(102, 47, 414, 20);

        btlAb60.setText("...");
        panel1.add(btlAb60);
        btlAb60.setBounds(523, 28, 40, 31);

        {
            Dimension pSize = new Dimension();
            for (int i = 0; i < panel1.getComponentCount(); i++) {
                Rectangle bnd = panel1.getComponent(i).getBounds();
                pSize.width = Math.max(bnd.x + bnd.width, pSize.width);
                pSize.height = Math.max(bnd.y + bnd.height, pSize.height);
            }

            Insets pInsets = panel1.getInsets();
            pSize.width += pInsets.right;
            pSize.height += pInsets.bottom;
            panel1.setMinimumSize(pSize);
            panel1.setPreferredSize(pSize);
        }
        contentPane.add(panel1);
        // The price-table panel is the top block of the window, starting at (5, 5).
        panel1.setBounds(5, 5, 575, 78);

        //Checkbox substituir
        chkSubstituir.setText("Substituir itens já existentes");
        contentPane.add(chkSubstituir);
        // The checkbox is placed at its preferred size, to the left of the Ok button on the same
        // bottom row.
        chkSubstituir.setBounds(new Rectangle(new Point(300, 459), chkSubstituir.getPreferredSize()));

        //Botao OK
        btnOk.setText("Ok");
        btnOk.setMnemonic('O');
        // The anonymous listener only forwards to btnOkActionPerformed, which holds the whole
        // validate/confirm/execute flow.
        btnOk.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                btnOkActionPerformed(e);
            }
        });

        contentPane.add(btnOk);
        btnOk.setBounds(461, 453, 118, 27);

        //Panel Material/Produto/Servico
        contentPane.add(pnlMps);
        // The material/product/service radio panel sits between the price-table panel and the
        // items panel; its selection drives the item navigation controls.
        pnlMps.setBounds(15, 79, 185, 28);

        //Panel Itens
        panel2.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        panel2.setLayout(null);

        label3.setText("Inicial");
        panel2.add(label3);
        label3.setBounds(10, 21, 27, 14);

        // Item codes accept up to 15 characters, wider than the 3-character table and condition
        // codes.
        nvgAb50codigoInicial.setMaxLength(15);
        panel2.add(nvgAb50codigoInicial);
        nvgAb50codigoInicial.setBounds(47, 15, 135, 20);

        label5.setText("Final");
        panel2.add(label5);
        label5.setBounds(10, 46, 22, 14);

        nvgAb50codigoFinal.setMaxLength(15);
        panel2.add(nvgAb50codigoFinal);
        nvgAb50codigoFinal.setBounds(47, 40, 135, 20);

        lblAb50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel2.add(lblAb50naFinal);
        lblAb50naFinal.setBounds(186, 40, 329, 20);

        lblAb50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel2.add(lblAb50naInicial);
        lblAb50naInicial.setBounds(186, 15, 329, 20);

        // Unlike the other two list buttons, this one gets no "..." text.
        panel2.add(btlAb50);
        btlAb50.setBounds(522, 22, 40, 31);

        {
            // Same bounding-box sizing as the other panels: for panel2 the widest edge is
            // 522+40=562 and the lowest is 40+20=60, before insets.
            Dimension pSize = new Dimension();
            for (int i = 0; i < panel2.getComponentCount(); i++) {
                Rectangle bnd = panel2.getComponent(i).getBounds();
                pSize.width = Math.max(bnd.x + bnd.width, pSize.width);
                pSize.height = Math.max(bnd.y + bnd.height, pSize.height);
            }

            Insets pInsets = panel2.getInsets();
            pSize.width += pInsets.right;
            pSize.height += pInsets.bottom;
            panel2.setMinimumSize(pSize);
            panel2.setPreferredSize(pSize);
        }
        contentPane.add(panel2);
        panel2.setBounds(7, 92, 571, 72);

        //scrollpane linha de descontos
        scrollPane1.setViewportView(sprDescontos);
        contentPane.add(scrollPane1);
        scrollPane1.setBounds(9, 248, 570, 199);

        {
            // The content pane gets the same treatment over the top-level blocks: width max is
            // panel1's 5+575=580, height max is the Ok button's 453+27=480, plus right and bottom
            // insets.
            Dimension pSize = new Dimension();
            for (int i = 0; i < contentPane.getComponentCount(); i++) {
                Rectangle bnd = contentPane.getComponent(i).getBounds();
                pSize.width = Math.max(bnd.x + bnd.width, pSize.width);
                pSize.height = Math.max(bnd.y + bnd.height, pSize.height);
            }

            Insets pInsets = contentPane.getInsets();
            pSize.width += pInsets.right;
            pSize.height += pInsets.bottom;
            contentPane.setMinimumSize(pSize);
            contentPane.setPreferredSize(pSize);
        }
        // pack() must follow the preferred-size calculation, and centring on the owner must follow
        // pack() so it uses the final window size.
        pack();
        setLocationRelativeTo(getOwner());

        //Controles de navegação
        controleAb60codigoInicial = new ControleDeNavegacao(Ab60.class);
        controleAb60codigoInicial.adicionaComponente(nvgAb60codigoInicial, "ab60codigo");
        controleAb60codigoInicial.adicionaComponente(lblAb60nomeInicial, "ab60descr");

        controleAb60codigoFinal = new ControleDeNavegacao(Ab60.class);
        controleAb60codigoFinal.adicionaComponente(nvgAb60codigoFinal, "ab60codigo");
        controleAb60codigoFinal.adicionaComponente(lblAb60nomeFinal, "ab60descr");

        // The start and end controls of the price-table range are paired as an initial/final
        // couple.
        ControleDeNavegacao.inicialFinal(controleAb60codigoInicial, controleAb60codigoFinal);

        // Column specs use "column;header" strings; both range controls are passed so the list can
        // fill either end.
        btlAb60.configurarButtonList(this, "Tabelas de Preços", new String[]{"ab60codigo;Código", "ab60descr;Descrição"}, controleAb60codigoInicial, controleAb60codigoFinal);

        // Item controls query Ab50 joined to Aa50 (to show aa50na) and append the company filter
        // from RootDAO.getWhereEmpresa for this client-server id. The final control below builds
        // the same clause separately.
        controleAb50codigoInicial = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWhereEmpresa("AND", Ab50.class, super.getIdClientServer()));
        // The MPS panel's record controllers are attached to both item controls, linking item
        // lookup to the radio selection.
        controleAb50codigoInicial.adicionaControladorDeRegistro(pnlMps.getControladores());
        controleAb50codigoInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
        controleAb50codigoInicial.adicionaComponente(lblAb50naInicial, "aa50na");

        controleAb50codigoFinal = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWhereEmpresa("AND", Ab50.class, super.getIdClientServer()));
        controleAb50codigoFinal.adicionaControladorDeRegistro(pnlMps.getControladores());
        controleAb50codigoFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
        controleAb50codigoFinal.adicionaComponente(lblAb50naFinal, "aa50na");

        btlAb50.configurarButtonList(this, "Itens", new String[]{"ab50codigo;Código", "aa50na;Nome Abreviado", "aa50descr;Descrição"}, controleAb50codigoInicial, controleAb50codigoFinal);


        // Each of the three radio listeners re-pairs the item range controls whenever the
        // material, product or service choice is activated; the handlers are identical.
        pnlMps.getRdoMaterial().addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
            }
        });


        pnlMps.getRdoProduto().addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
            }
        });

        pnlMps.getRdoServico().addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
            }
        });

        // Payment-condition controls bind code to ab31codigo and the description label to
        // ab31nome, the same pattern as the price tables.
        controleAb31codigoInicial = new ControleDeNavegacao(Ab31.class);
        controleAb31codigoInicial.adicionaComponente(nvgAb31codigoInicial, "ab31codigo");
        controleAb31codigoInicial.adicionaComponente(lblAb31nomeInicial, "ab31nome");

        controleAb31codigoFinal = new ControleDeNavegacao(Ab31.class);
        controleAb31codigoFinal.adicionaComponente(nvgAb31codigoFinal, "ab31codigo");
        controleAb31codigoFinal.adicionaComponente(lblAb31nomeFinal, "ab31nome");

        ControleDeNavegacao.inicialFinal(controleAb31codigoInicial, controleAb31codigoFinal);

        btlAb31.configurarButtonList(this, "Condições de Pagamento", new String[]{"ab31codigo;Código", "ab31nome;Nome"}, controleAb31codigoInicial, controleAb31codigoFinal);

        //Configurar Spread Lista de Desconto

        sprDescontos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999)).setNome("Quantidade \nMax Permitida").setLarguraTexto(13));


        // validar looks this column up by its exact header text "Limite \n Max Desc", including
        // the newline and spaces, so renaming it here breaks validation.
        sprDescontos.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999.99)).setNome("Limite \n Max Desc").setLarguraTexto(6));

        sprDescontos.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999.99)).setNome("Comissão 0").setLarguraTexto(10));

        sprDescontos.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999.99)).setNome("Comissão 1").setLarguraTexto(10));

        sprDescontos.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999.99)).setNome("Comissão 2").setLarguraTexto(10));

        sprDescontos.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999.99)).setNome("Comissão 3").setLarguraTexto(10));

        sprDescontos.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999.99)).setNome("Comissão 4").setLarguraTexto(10));

        // configuraSpread is called only after every column has been added.
        sprDescontos.configuraSpread();

        // Focus starts on the initial price-table code, the top-left field.
        super.setComponenteFocoInicial(nvgAb60codigoInicial);

        // Tab order follows the screen top to bottom (price tables, MPS radios, items, conditions,
        // grid, checkbox, Ok) rather than the order the components were created.
        super.setFocusOrder(nvgAb60codigoInicial,
                nvgAb60codigoFinal,
                pnlMps.getRdoMaterial(),
                pnlMps.getRdoProduto(),
                pnlMps.getRdoServico(),
                btlAb60,
                nvgAb50codigoInicial,
                nvgAb50codigoFinal,
                btlAb50,
                nvgAb31codigoInicial,
                nvgAb31codigoFinal,
                btlAb31,
                sprDescontos,
                chkSubstituir,
                btnOk);
    }

    /**
     * Prepara tela.
     */
    @Override
    protected void windowLoad() {

        // Picks the first enabled radio in the order material, product, service; doClick fires its
        // action listener, which re-pairs the item controls. If none is enabled nothing is
        // clicked.
        if (pnlMps.getRdoMaterial().isEnabled()) {
            pnlMps.getRdoMaterial().doClick();
        } else if (pnlMps.getRdoProduto().isEnabled()) {
            pnlMps.getRdoProduto().doClick();
        } else if (pnlMps.getRdoServico().isEnabled()) {
            pnlMps.getRdoServico().doClick();
        }
    }

    /**
     * Valida spread.
     * @return true - sem erro
     *         false - com erro  
     */
    private boolean validar() {
        // Every failure, including the ValidacaoSpreadException thrown below, ends in the catch,
        // which shows it through TelaErro and returns false.
        try {
            // An empty grid is rejected before any row is read; focus goes back to the grid.
            if (sprDescontos.getRowCount() <= 0) {
                Mensagem.exibirMensagem("Necessário informar ao menos um valor de desconto.", TipoMensagem.INFORMATION);
                sprDescontos.requestFocus();
                return false;
            }

            // Detects repeated limit values: each limit is added to the set on first sight, and a
            // later row whose Decimal is equal (by Decimal's equals/hashCode) is rejected. For
            // limits 5.00, 10.00, 5.00 the third row fails.
            Set set = new HashSet();
            for (int i = 0; i < sprDescontos.getRowCount(); i++) {
                Decimal limite = sprDescontos.getValorDecimal(i, "Limite \n Max Desc");
                // A missing limit puts that cell into edit mode before throwing, so the user lands
                // on the offending cell.
                if (limite == null) {
                    sprDescontos.editarCelula(i, "Limite \n Max Desc");
                    throw new ValidacaoSpreadException("Valor de desconto inválido.", sprDescontos, i, "Limite \n Max Desc");
                }
                if ((set.size() > 0) && (set.contains(limite))) {
                    sprDescontos.editarCelula(i, "Limite \n Max Desc");
                    throw new ValidacaoSpreadException("Valor de desconto duplicado.", sprDescontos, i, "Limite \n Max Desc");
                } else {
                    set.add(limite);
                }
            }
            return true;
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao validar replicação de descontos.");
            return false;
        }
    }

    /**
     * Ação do botão Ok.
     */
    private void btnOkActionPerformed(ActionEvent e) {
        // The flow stops at whichever step fails first: validation, then confirmation, then the
        // worker thread.
        try {
            if (!validar()) {
                return;
            }
        // Only a result equal to JOptionPane.NO_OPTION stops here; any other return value
        // continues to the replication.
        if (Mensagem.exibirMensagem("Confirma a replicação dos descontos informados para os itens selecionados?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                return;
            }
            // The worker shows the given wait message; if iniciaExecucao returns false the method
            // returns without the success message.
            if (!new MultitecSwingThread("Aguarde... Replicando descontos", true) {

                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    // Grid values are copied into a rowCount×7 Decimal matrix inside execucao;
                    // index j matches the seven columns added in initComponents, with the limit at
                    // index 1.
                    final int rowCount = sprDescontos.getRowCount();
                    final Decimal descontos[][] = new Decimal[rowCount][7];
                    for (int i = 0; i < rowCount; i++) {
                        for (int j = 0; j < 7; j++) {
                            descontos[i][j] = (Decimal) sprDescontos.getValueAt(i, j);
                        }
                    }
                    // The business object comes from ProcessoMultitec.factory and receives this
                    // thread's control object before replicarDescontos is called.
                    final CGS0701P3BO cgs0701P3BO = ProcessoMultitec.factory.getCGS0701P3BO();
                    cgs0701P3BO.setControleThread(getControleThread());
                    // The three ranges go as WHERE fragments built by their list buttons, together
                    // with the selected MPS type, the discount matrix, its row count and whether
                    // existing entries are replaced.
                    cgs0701P3BO.replicarDescontos(
                            btlAb60.getWhereInicialFinal(),
                            pnlMps.getSelectedMPS(),
                            btlAb50.getWhereInicialFinal(),
                            btlAb31.getWhereInicialFinal(),
                            descontos,
                            rowCount,
                            chkSubstituir.isSelected());
                    return true;
                }
            }.iniciaExecucao()) {
                return;
            }
            // Reached only when validation passed, the user confirmed, and the worker reported
            // true.
            Mensagem.exibirMensagem("Replicação efetuada com sucesso!");
        } catch (ValidacaoException ex) {
            // Validation exceptions are shown as a warning with their own message; any other
            // exception goes to the generic error screen.
            Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao replicar descontos.");
        }
    }

    /**
     * The getters expose the components directly, with no copying.
     */
    public ButtonList getBtlAb31() {
        return btlAb31;
    }

    public ButtonList getBtlAb50() {
        return btlAb50;
    }

    public ButtonList getBtlAb60() {
        return btlAb60;
    }

    public Button getBtnOk() {
        return btnOk;
    }

    public CheckBox getChkSubstituir() {
        return chkSubstituir;
    }

    public Label getLabel3() {
        return label3;
    }

    public Label getLabel5() {
        return label5;
    }

    public Label getLabel6() {
        return label6;
    }

    public Label getLabel7() {
        return label7;
    }

    public Label getLabel8() {
        return label8;
    }

    public Label getLabel9() {
        return label9;
    }

    public Label getLblAb31nomeFinal() {
        return lblAb31nomeFinal;
    }

    public Label getLblAb31nomeInicial() {
        return lblAb31nomeInicial;
    }

    public Label getLblAb50naFinal() {
        return lblAb50naFinal;
    }

    public Label getLblAb50naInicial() {
        return lblAb50naInicial;
    }

    public Label getLblAb60nomeFinal() {
        return lblAb60nomeFinal;
    }

    public Label getLblAb60nomeInicial() {
        return lblAb60nomeInicial;
    }

    public TextFieldNavegacao getNvgAb31codigoFinal() {
        return nvgAb31codigoFinal;
    }

    public TextFieldNavegacao getNvgAb31codigoInicial() {
        return nvgAb31codigoInicial;
    }

    public TextFieldNavegacao getNvgAb50codigoFinal() {
        return nvgAb50codigoFinal;
    }

    public TextFieldNavegacao getNvgAb50codigoInicial() {
        return nvgAb50codigoInicial;
    }

    public TextFieldNavegacao getNvgAb60codigoFinal() {
        return nvgAb60codigoFinal;
    }

    public TextFieldNavegacao getNvgAb60codigoInicial() {
        return nvgAb60codigoInicial;
    }

    public Panel getPanel1() {
        return panel1;
    }

    public Panel getPanel2() {
        return panel2;
    }

    public Panel getPanel3() {
        return panel3;
    }

    public PanelRadioMPS getPnlMps() {
        return pnlMps;
    }

    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    public Spread getSprDescontos() {
        return sprDescontos;
    }

    /**
     * Component fields are assigned only in initComponents; until it runs they are null.
     */
    private Panel panel3;
    private Label label8;
    private Label label9;
    private TextFieldNavegacao nvgAb31codigoInicial;
    private Label lblAb31nomeInicial;
    private TextFieldNavegacao nvgAb31codigoFinal;
    private Label lblAb31nomeFinal;
    private ButtonList btlAb31;
    private Panel panel1;
    private Label label6;
    private TextFieldNavegacao nvgAb60codigoInicial;
    private Label lblAb60nomeInicial;
    private Label label7;
    private TextFieldNavegacao nvgAb60codigoFinal;
    private Label lblAb60nomeFinal;
    private ButtonList btlAb60;
    private CheckBox chkSubstituir;
    private Button btnOk;
    private PanelRadioMPS pnlMps;
    private Panel panel2;
    private Label label3;
    private TextFieldNavegacao nvgAb50codigoInicial;
    private Label label5;
    private TextFieldNavegacao nvgAb50codigoFinal;
    private Label lblAb50naFinal;
    private Label lblAb50naInicial;
    private ButtonList btlAb50;
    private ScrollPane scrollPane1;
    private Spread sprDescontos;
    /**
     * The navigation controls are kept as fields because the radio listeners re-pair them after
     * initComponents has returned.
     */
    private ControleDeNavegacao controleAb50codigoInicial;
    private ControleDeNavegacao controleAb50codigoFinal;
    private ControleDeNavegacao controleAb60codigoInicial;
    private ControleDeNavegacao controleAb60codigoFinal;
    private ControleDeNavegacao controleAb31codigoInicial;
    private ControleDeNavegacao controleAb31codigoFinal;
}
