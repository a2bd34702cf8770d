/*
 * A Swing dialog collects the inputs for calculating item stock levels and then runs the
 * calculation in a background thread. The inputs are a material-or-product choice, an item code
 * range, a consumption period, the levels to compute with their day counts, and the consumption
 * movement types. The constructor builds the absolute-positioned screen, links the two item
 * navigation controls, sets default dates and pre-selects a radio from the user's access
 * parameters. isTarefaValida must run before windowLoad, because it assigns the ab01Dao that
 * windowLoad uses to fill the movement-type list. The Ok handler validates the inputs and asks for
 * confirmation. It then maps the selected type digits to ids through ab59Dao and passes everything
 * to SCE0604BO.calcularNiveisEstoque.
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
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sce.SCE0604BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab59DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.ListItem;
import sam.vo.cgs.Ab01;
import sam.vo.cgs.Ab50;

/**
 * Dialog built on TelaProcesso with a null layout, so every component is placed with explicit
 * bounds. The only action it starts is the Ok button.
 */
public class SCE0604 extends TelaProcesso {

    private PanelRadioMPS pnlMps;
    private Panel pnlItem;
    private Label lblItemInicial;
    /**
     * Code of the first item in the range, limited to 15 characters; its description is shown in
     * lblAb50naInicial through controleAb50itemInicial.
     */
    private TextFieldNavegacao nvgAb50codigoInicial;
    private Label lblItenFinal;
    /**
     * Code of the last item in the range, also limited to 15 characters and bound to
     * controleAb50itemFinal.
     */
    private TextFieldNavegacao nvgAb50codigoFinal;
    private Label lblAb50naFinal;
    private Label lblAb50naInicial;
    private ButtonList btlAb50;
    private Panel pnlCalcular;
    private CheckBox chkEstoqueMinimo;
    private CheckBox chkEstoqueMaximo;
    private CheckBox chkEstoqueSeguranca;
    private CheckBox chkPontoPedido;
    private TextFieldInteger txtDiasEstMin;
    private TextFieldInteger txtDiasEstMax;
    private Panel pnlPeriodo;
    private TextFieldData txtDataInicial;
    private TextFieldData txtDataFinal;
    private Label lblDataInicial;
    private Label lblDataFinal;
    private Panel pnlTipoMovim;
    private ScrollPane scrTipoMovimValidade;
    private ListComponent lstTipoMovim;
    private Label lblTipoMovim;
    private Button btnOk;
    /**
     * Navigation controllers for the start and end of the item range; both query Ab50 joined to
     * Aa50 with the same where clause.
     */
    private ControleDeNavegacao controleAb50itemInicial;
    private ControleDeNavegacao controleAb50itemFinal;
    /**
     * Assigned only in isTarefaValida and read in windowLoad, so it stays null until the task
     * validation has run.
     */
    private Ab01DAO ab01Dao;
    /**
     * Assigned in initComponents and used on the worker thread to turn selected movement-type
     * numbers into ids.
     */
    private Ab59DAO ab59Dao;

    /**
     * Building the screen can throw ValidacaoCadastroException when a user access parameter is
     * missing, so construction may fail before the dialog is shown.
     */
    public SCE0604(Frame parent) {
        super(parent);
        setTitle("SCE0604 - Calcular Níveis de Estoque dos Itens");
        initComponents();
    }

    /**
     * Builds all components, sets their bounds, computes panel sizes and packs the window before
     * any navigation or default wiring. The later steps depend on this order: the controllers must
     * exist before any radio is clicked.
     */
    protected void initComponents() {
        pnlMps = new PanelRadioMPS();
        pnlItem = new Panel();
        lblItemInicial = new Label();
        nvgAb50codigoInicial = new TextFieldNavegacao();
        lblItenFinal = new Label();
        nvgAb50codigoFinal = new TextFieldNavegacao();
        lblAb50naFinal = new Label();
        lblAb50naInicial = new Label();
        btlAb50 = new ButtonList();
        pnlCalcular = new Panel();
        chkEstoqueMinimo = new CheckBox();
        chkEstoqueMaximo = new CheckBox();
        chkEstoqueSeguranca = new CheckBox();
        chkPontoPedido = new CheckBox();
        txtDiasEstMin = new TextFieldInteger();
        txtDiasEstMax = new TextFieldInteger();
        pnlPeriodo = new Panel();
        txtDataInicial = new TextFieldData();
        txtDataFinal = new TextFieldData();
        lblDataInicial = new Label();
        lblDataFinal = new Label();
        pnlTipoMovim = new Panel();
        scrTipoMovimValidade = new ScrollPane();
        lstTipoMovim = new ListComponent();
        lblTipoMovim = new Label();
        btnOk = new Button();

        Container contentPane = getContentPane();
        // With a null layout the pane reports no useful preferred size, so the block before pack()
        // computes one by hand.
        contentPane.setLayout(null);
        contentPane.add(pnlMps);
        pnlMps.setBounds(10, 0, 128, 23);

        pnlItem.setBorder(new TitledBorder(""));
        pnlItem.setLayout(null);

        lblItemInicial.setText("Inicial");
        pnlItem.add(lblItemInicial);
        lblItemInicial.setBounds(10, 27, 27, 14);

        nvgAb50codigoInicial.setMaxLength(15);
        pnlItem.add(nvgAb50codigoInicial);
        nvgAb50codigoInicial.setBounds(47, 21, 135, 20);

        lblItenFinal.setText("Final");
        pnlItem.add(lblItenFinal);
        lblItenFinal.setBounds(10, 55, 22, 14);

        nvgAb50codigoFinal.setMaxLength(15);
        pnlItem.add(nvgAb50codigoFinal);
        nvgAb50codigoFinal.setBounds(47, 49, 135, 20);

        lblAb50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlItem.add(lblAb50naFinal);
        lblAb50naFinal.setBounds(186, 49, 204, 20);

        lblAb50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlItem.add(lblAb50naInicial);
        lblAb50naInicial.setBounds(186, 21, 204, 20);

        pnlItem.add(btlAb50);
        btlAb50.setBounds(397, 31, 40, 31);

        {
            Dimension tamanhoPnlItem = new Dimension();
            for (int i = 0; i < pnlItem.getComponentCount(); i++) {
                Rectangle bounds = pnlItem.getComponent(i).getBounds();
                tamanhoPnlItem.width = Math.max(bounds.x + bounds.width, tamanhoPnlItem.width);
                tamanhoPnlItem.height = Math.max(bounds.y + bounds.height, tamanhoPnlItem.height);
            }
            Insets insetsPnlItem = pnlItem.getInsets();
            tamanhoPnlItem.width += insetsPnlItem.right;
            tamanhoPnlItem.height += insetsPnlItem.bottom;
            pnlItem.setMinimumSize(tamanhoPnlItem);
            pnlItem.setPreferredSize(tamanhoPnlItem);
        }
        contentPane.add(pnlItem);
        pnlItem.setBounds(5, 13, 447, 82);

        pnlCalcular.setBorder(new TitledBorder("Calcular"));
        pnlCalcular.setLayout(null);

        chkEstoqueMinimo.setText("Estoque Mínimo  -> Dias para Estoque");
        // The default-selected flag is set on each of the four calculation checkboxes, so all of
        // them start checked.
        chkEstoqueMinimo.setSelectDefault(true);
        pnlCalcular.add(chkEstoqueMinimo);
        chkEstoqueMinimo.setBounds(new Rectangle(new Point(16, 27), chkEstoqueMinimo.getPreferredSize()));

        chkEstoqueMaximo.setText("Estoque Máximo -> Dias para Estoque");
        chkEstoqueMaximo.setSelectDefault(true);
        pnlCalcular.add(chkEstoqueMaximo);
        chkEstoqueMaximo.setBounds(new Rectangle(new Point(16, 61), chkEstoqueMaximo.getPreferredSize()));

        chkEstoqueSeguranca.setText("Estoque de Segurança");
        chkEstoqueSeguranca.setSelectDefault(true);
        pnlCalcular.add(chkEstoqueSeguranca);
        chkEstoqueSeguranca.setBounds(new Rectangle(new Point(16, 95), chkEstoqueSeguranca.getPreferredSize()));

        chkPontoPedido.setText("Ponto de Pedido");
        chkPontoPedido.setSelectDefault(true);
        pnlCalcular.add(chkPontoPedido);
        chkPontoPedido.setBounds(new Rectangle(new Point(16, 129), chkPontoPedido.getPreferredSize()));

        // The day fields sit beside the minimum and maximum checkboxes. btnOkActionPerformed
        // requires a non-zero value in a day field only when its checkbox is selected.
        pnlCalcular.add(txtDiasEstMin);
        txtDiasEstMin.setBounds(new Rectangle(new Point(227, 24), txtDiasEstMin.getPreferredSize()));

        pnlCalcular.add(txtDiasEstMax);
        txtDiasEstMax.setBounds(new Rectangle(new Point(227, 58), txtDiasEstMax.getPreferredSize()));

        {
            Dimension tamanhoPnlCalcular = new Dimension();
            for (int i = 0; i < pnlCalcular.getComponentCount(); i++) {
                Rectangle bounds = pnlCalcular.getComponent(i).getBounds();
                tamanhoPnlCalcular.width = Math.max(bounds.x + bounds.width, tamanhoPnlCalcular.width);
                tamanhoPnlCalcular.height = Math.max(bounds.y + bounds.height, tamanhoPnlCalcular.height);
            }
            Insets insetsPnlCalcular = pnlCalcular.getInsets();
            tamanhoPnlCalcular.width += insetsPnlCalcular.right;
            tamanhoPnlCalcular.height += insetsPnlCalcular.bottom;
            pnlCalcular.setMinimumSize(tamanhoPnlCalcular);
            pnlCalcular.setPreferredSize(tamanhoPnlCalcular);
        }
        contentPane.add(pnlCalcular);
        pnlCalcular.setBounds(3, 95, 451, 172);

        pnlPeriodo.setBorder(new TitledBorder("Período para Apuração do Consumo"));
        pnlPeriodo.setLayout(null);

        pnlPeriodo.add(txtDataInicial);
        txtDataInicial.setBounds(75, 26, 101, txtDataInicial.getPreferredSize().height);

        pnlPeriodo.add(txtDataFinal);
        txtDataFinal.setBounds(75, 58, 101, 20);

        lblDataInicial.setText("Inicial");
        pnlPeriodo.add(lblDataInicial);
        lblDataInicial.setBounds(33, 29, 32, lblDataInicial.getPreferredSize().height);

        lblDataFinal.setText("Final");
        pnlPeriodo.add(lblDataFinal);
        lblDataFinal.setBounds(33, 60, 32, 14);

        {
            Dimension tamanhoPnlPeriodo = new Dimension();
            for (int i = 0; i < pnlPeriodo.getComponentCount(); i++) {
                Rectangle bounds = pnlPeriodo.getComponent(i).getBounds();
                tamanhoPnlPeriodo.width = Math.max(bounds.x + bounds.width, tamanhoPnlPeriodo.width);
                tamanhoPnlPeriodo.height = Math.max(bounds.y + bounds.height, tamanhoPnlPeriodo.height);
            }
            Insets insetsPnlPeriodo = pnlPeriodo.getInsets();
            tamanhoPnlPeriodo.width += insetsPnlPeriodo.right;
            tamanhoPnlPeriodo.height += insetsPnlPeriodo.bottom;
            pnlPeriodo.setMinimumSize(tamanhoPnlPeriodo);
            pnlPeriodo.setPreferredSize(tamanhoPnlPeriodo);
        }
        contentPane.add(pnlPeriodo);
        pnlPeriodo.setBounds(456, 6, 227, 91);

        pnlTipoMovim.setBorder(new TitledBorder("Tipos de Movimentação"));
        pnlTipoMovim.setLayout(null);

        // The list sits inside the scroll pane so a long set of movement types can scroll within
        // the fixed 208 by 98 area.
        scrTipoMovimValidade.setViewportView(lstTipoMovim);
        pnlTipoMovim.add(scrTipoMovimValidade);
        scrTipoMovimValidade.setBounds(9, 65, 208, 98);

        lblTipoMovim.setText("<html>Selecione os tipos de movimenta\u00e7ao que correspondem aos lançamentos de CONSUMO.</html>");
        pnlTipoMovim.add(lblTipoMovim);
        lblTipoMovim.setBounds(11, 16, 203, 48);

        {
            Dimension tamanhoPnlTipoMovim = new Dimension();
            for (int i = 0; i < pnlTipoMovim.getComponentCount(); i++) {
                Rectangle bounds = pnlTipoMovim.getComponent(i).getBounds();
                tamanhoPnlTipoMovim.width = Math.max(bounds.x + bounds.width, tamanhoPnlTipoMovim.width);
                tamanhoPnlTipoMovim.height = Math.max(bounds.y + bounds.height, tamanhoPnlTipoMovim.height);
            }
            Insets insetsPnlTipoMovim = pnlTipoMovim.getInsets();
            tamanhoPnlTipoMovim.width += insetsPnlTipoMovim.right;
            tamanhoPnlTipoMovim.height += insetsPnlTipoMovim.bottom;
            pnlTipoMovim.setMinimumSize(tamanhoPnlTipoMovim);
            pnlTipoMovim.setPreferredSize(tamanhoPnlTipoMovim);
        }
        contentPane.add(pnlTipoMovim);
        pnlTipoMovim.setBounds(456, 95, 227, 172);

        btnOk.setText("Ok");
        btnOk.setMnemonic('O');
        btnOk.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                btnOkActionPerformed(e);
            }
        });
        contentPane.add(btnOk);
        btnOk.setBounds(530, 271, 150, 30);

        {
            Dimension tamanhoContentPane = new Dimension();
            for (int i = 0; i < contentPane.getComponentCount(); i++) {
                Rectangle bounds = contentPane.getComponent(i).getBounds();
                tamanhoContentPane.width = Math.max(bounds.x + bounds.width, tamanhoContentPane.width);
                tamanhoContentPane.height = Math.max(bounds.y + bounds.height, tamanhoContentPane.height);
            }
            Insets insetsContentPane = contentPane.getInsets();
            tamanhoContentPane.width += insetsContentPane.right;
            tamanhoContentPane.height += insetsContentPane.bottom;
            contentPane.setMinimumSize(tamanhoContentPane);
            contentPane.setPreferredSize(tamanhoContentPane);
        }
        pack();

        // Centering happens after pack() because it needs the final window size.
        setLocationRelativeTo(getOwner());

        ab59Dao = RootDAO.factory.getAb59DAO();
        
        // The service option is removed from the radio panel, so only material and product can be
        // chosen here.
        pnlMps.removerRadio(ComponenteMultitec.TipoEntidade.SERVICO);
        // Changing between material and product re-runs inicialFinal on both range controllers.
        // These listeners read the controller fields when they fire, so no radio may be clicked
        // before those fields are assigned below.
        pnlMps.getRdoMaterial().addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
            }
        });
        pnlMps.getRdoProduto().addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
            }
        });

        // The base query joins Aa50 so that aa50na, the description shown next to each code, can
        // be read along with ab50codigo.
        this.controleAb50itemInicial = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWherePadrao("AND", Ab50.class, getIdClientServer()));
        // Each controller receives the radio panel's controllers so its lookups follow the
        // selected material or product type.
        this.controleAb50itemInicial.adicionaControladorDeRegistro(pnlMps.getControladores());
        this.controleAb50itemInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
        this.controleAb50itemInicial.adicionaComponente(lblAb50naInicial, "aa50na");

        this.controleAb50itemFinal = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWherePadrao("AND", Ab50.class, getIdClientServer()));
        this.controleAb50itemFinal.adicionaControladorDeRegistro(pnlMps.getControladores());
        this.controleAb50itemFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
        this.controleAb50itemFinal.adicionaComponente(lblAb50naFinal, "aa50na");
        ControleDeNavegacao.inicialFinal(this.controleAb50itemInicial, this.controleAb50itemFinal);

        // The button list offers a multi-item picker with Code and Description columns, tied to
        // the same two controllers. Its getWhereInicialFinal is what the calculation later
        // receives as the item filter.
        btlAb50.configurarButtonList(this, "Itens", new String[]{"ab50codigo;Código", "aa50na;Descrição"}, controleAb50itemInicial,
                controleAb50itemFinal);

        // Defaults span 1 January 1900 to 31 December 2100, so the whole history is used as the
        // consumption period unless the user narrows it.
        txtDataInicial.setValor(new GregorianCalendar(1900, Calendar.JANUARY, 1).getTime());
        txtDataFinal.setValor(new GregorianCalendar(2100, Calendar.DECEMBER, 31).getTime());

        // All three access parameters must exist even though only the first one equal to 1 is
        // acted on. A missing one stops construction with ValidacaoCadastroException.
        Decimal acessoMat = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOMAT");
        if (acessoMat == null) {
            throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOMAT não encontrado.");
        }

        Decimal acessoProd = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPROD");
        if (acessoProd == null) {
            throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOPROD não encontrado.");
        }

        Decimal acessoServ = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOSERV");
        if (acessoServ == null) {
            throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOSERV não encontrado.");
        }

        // Priority is material, then product, then service. For example, ACESSOMAT=0 and
        // ACESSOPROD=1 clicks the product radio, which also fires its inicialFinal listener. If
        // none equals 1, no radio is clicked and no initial focus is set.
        if (acessoMat.intValue() == 1) {
            pnlMps.getRdoMaterial().doClick();
            super.setComponenteFocoInicial(pnlMps.getRdoMaterial());
        } else if (acessoProd.intValue() == 1) {
            pnlMps.getRdoProduto().doClick();
            super.setComponenteFocoInicial(pnlMps.getRdoProduto());
        } else if (acessoServ.intValue() == 1) {
            pnlMps.getRdoServico().doClick();
            super.setComponenteFocoInicial(pnlMps.getRdoServico());
        }

        // Tab order follows the screen from the type radios and item range, through the dates and
        // calculation options, to the movement list and Ok.
        super.setFocusOrder(pnlMps.getRdoMaterial(), pnlMps.getRdoProduto(), nvgAb50codigoInicial, nvgAb50codigoFinal,
                btlAb50, txtDataInicial, txtDataFinal, chkEstoqueMinimo, txtDiasEstMin, chkEstoqueMaximo,
                txtDiasEstMax, chkEstoqueSeguranca, chkPontoPedido, lstTipoMovim, btnOk);
    }

    /**
     * Reads the date stored under DATAATULCTOS for SCE. The task may open only when that lookup
     * returns null. Any non-null date shows the balance-update message and returns false. Any
     * exception is reported through TelaErro and also returns false.
     */
    @Override
    protected boolean isTarefaValida() {
        try {
            // This is the only assignment of ab01Dao, which windowLoad relies on.
            this.ab01Dao = RootDAO.factory.getAb01DAO();
            if (ab01Dao.findOneDateByCcp("DATAATULCTOS", "SCE") == null) {
                return true;
            }
            Mensagem.exibirMensagem("Necessário efetuar a atualização dos saldos de estoque.");
            return false;
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
            return false;
        }
    }

    /**
     * Fills the movement-type list from the SCE settings keyed TIPOMOVIM0 through TIPOMOVIM9. A
     * null or empty result leaves the list empty, and Ok then refuses to run.
     */
    @Override
    protected void windowLoad() {
        List<Ab01> ab01List = ab01Dao.findBetweenCcp("TIPOMOVIM0", "TIPOMOVIM9", "SCE");

        if (ab01List != null && ab01List.size() > 0) {
            int[] indices = new int[ab01List.size()];

            int idx = 0;
            for (Ab01 ab : ab01List) {
                // o último caractere do código (TIPOMOVIMn) é o número do tipo de movimentação
                ListItem item = new ListItem(Integer.parseInt(ab.getAb01ccp().substring(9, 10)),
                        ab.getAb01ccp().substring(9, 10) + " - " + ab.getAb01conteudo());
                lstTipoMovim.addItem(item);
                indices[idx] = idx++;
            }
        }
    }

    /**
     * Checks run in this order: minimum days, maximum days, at least one movement type, then
     * confirmation. The first failure shows an information message, moves focus to the offending
     * field and stops.
     */
    private void btnOkActionPerformed(ActionEvent e) {
        try {
            // A zero day count is rejected only when its checkbox is selected. For example,
            // minimum checked with 0 days blocks the run, while minimum unchecked with 0 days
            // passes.
            if ((chkEstoqueMinimo.isSelected() == true) && (txtDiasEstMin.getValorInteger().equals(0))) {
                Mensagem.exibirMensagem("Dias para estoque mínimo não informado.", TipoMensagem.INFORMATION);
                txtDiasEstMin.requestFocus();
                return;
            }
            if ((chkEstoqueMaximo.isSelected() == true) && (txtDiasEstMax.getValorInteger().equals(0))) {
                Mensagem.exibirMensagem("Dias para estoque máximo não informado.", TipoMensagem.INFORMATION);
                txtDiasEstMax.requestFocus();
                return;
            }
            if (lstTipoMovim.getSelectedItens().size() <= 0) {
                Mensagem.exibirMensagem("Necessário selecionar um tipo de movimentação.", TipoMensagem.INFORMATION);
                lstTipoMovim.requestFocus();
                return;
            }
            // Only a NO_OPTION answer stops here; any other result goes on to start the
            // calculation.
            if (Mensagem.exibirMensagem("Confirma cálculo dos níveis de estoque?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                return;
            }

            // The work runs in a MultitecSwingThread with a waiting message. The business object
            // receives the thread's control object so it can report to, or be stopped by, that
            // thread.
            MultitecSwingThread thread = new MultitecSwingThread("Aguarde... Calculando Níveis de Estoque de Itens", true) {

                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {

                    SCE0604BO sce0604Bo = ProcessoMultitec.factory.getSCE0604BO();
                    sce0604Bo.setControleThread(getControleThread());

                    // Item ids are the Integers built in windowLoad from the key digit. The cast
                    // relies on those items having been created with int ids.
                    Set<ListItem> selecionado = lstTipoMovim.getSelectedItens();
                    List<Integer> tipos = new ArrayList<>();
                    for (ListItem item : selecionado) {
                        tipos.add((Integer) item.getItemId());
                    }
                    // Converts movement-type numbers into the ids of the matching Ab59 records,
                    // which are what the business object receives.
                    List tiposId = ab59Dao.findIdsByTiposMovim(tipos);
                    
                    // Arguments follow the screen: the MPS type, the item range filter, the type
                    // ids and the period. Each calculation flag comes with its day count where it
                    // has one. Safety stock and reorder point pass flags only.
                    sce0604Bo.calcularNiveisEstoque(pnlMps.getSelectedMPS(),
                            btlAb50.getWhereInicialFinal(), tiposId,
                            txtDataInicial.getValorDate(), txtDataFinal.getValorDate(),
                            chkEstoqueMinimo.isSelected(), txtDiasEstMin.getValorInteger(),
                            chkEstoqueMaximo.isSelected(), txtDiasEstMax.getValorInteger(),
                            chkEstoqueSeguranca.isSelected(), chkPontoPedido.isSelected()
                    );

                    return true;
                }
            };

            // Success is shown and the dialog closed only when iniciaExecucao returns true;
            // otherwise the screen stays open with its inputs.
            if (thread.iniciaExecucao()) {
                Mensagem.exibirMensagem("Processo realizado com sucesso!");
                this.dispose();
            }
        } catch (ValidacaoException ve) {
            Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao calcular níveis de estoque.");
        }
    }

    /**
     * Accessors below return the live components, so callers act on the same instances the handler
     * reads when Ok is pressed.
     */
    public ButtonList getBtlAb50() {
        return btlAb50;
    }

    public Button getBtnOk() {
        return btnOk;
    }

    public CheckBox getChkEstoqueMaximo() {
        return chkEstoqueMaximo;
    }

    public CheckBox getChkEstoqueMinimo() {
        return chkEstoqueMinimo;
    }

    public CheckBox getChkEstoqueSeguranca() {
        return chkEstoqueSeguranca;
    }

    public CheckBox getChkPontoPedido() {
        return chkPontoPedido;
    }

    public Label getLblAb50naFinal() {
        return lblAb50naFinal;
    }

    public Label getLblAb50naInicial() {
        return lblAb50naInicial;
    }

    public Label getLblDataFinal() {
        return lblDataFinal;
    }

    public Label getLblDataInicial() {
        return lblDataInicial;
    }

    public Label getLblItemInicial() {
        return lblItemInicial;
    }

    public Label getLblItenFinal() {
        return lblItenFinal;
    }

    public Label getLblTipoMovim() {
        return lblTipoMovim;
    }

    public ListComponent getLstTipoMovim() {
        return lstTipoMovim;
    }

    public TextFieldNavegacao getNvgAb50codigoFinal() {
        return nvgAb50codigoFinal;
    }

    public TextFieldNavegacao getNvgAb50codigoInicial() {
        return nvgAb50codigoInicial;
    }

    public Panel getPnlCalcular() {
        return pnlCalcular;
    }

    public Panel getPnlItem() {
        return pnlItem;
    }

    public PanelRadioMPS getPnlMps() {
        return pnlMps;
    }

    public Panel getPnlPeriodo() {
        return pnlPeriodo;
    }

    public Panel getPnlTipoMovim() {
        return pnlTipoMovim;
    }

    public ScrollPane getScrTipoMovimValidade() {
        return scrTipoMovimValidade;
    }

    public TextFieldData getTxtDataFinal() {
        return txtDataFinal;
    }

    public TextFieldData getTxtDataInicial() {
        return txtDataInicial;
    }

    public TextFieldInteger getTxtDiasEstMax() {
        return txtDiasEstMax;
    }

    public TextFieldInteger getTxtDiasEstMin() {
        return txtDiasEstMin;
    }
}
