/*
 * Builds and runs the filter dialog for the "Análise Quantitativa" report, then sends the chosen
 * filters to SPP0223BO to produce the printed result. initComponents places every widget by
 * absolute coordinates. It binds the fields to navigation controls for document type (Ab15),
 * production document number (Ba10) and item code (Ab50, joined to Aa50 for its description). The
 * document-number lookups read the currently selected type, so leaving the type field resets that
 * range, and each product or service radio click re-runs the pairing of the item range.
 * preImprimir checks that at least one status is ticked. executaImprimir then queries the business
 * object on a MultitecSwingThread and stores the result in print.
 */
package sam.cliente.swing.tarefas.spp;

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

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.spp.SPP0223BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab50;
import sam.vo.spp.Ba10;

/**
 * Report screen for the quantitative analysis; the TelaRelatorio superclass supplies the
 * report-name field, the parameter map and the preImprimir/executaImprimir hooks overridden below.
 */
public class SPP0223 extends TelaRelatorio {
    private Panel panel1;
    /**
     * The Ba10 number and date fields come in Inicial/Final pairs, and each pair forms one range
     * filter. The Ab50 code fields follow the same pattern.
     */
    private TextFieldNavegacao nvgBa10numInicial;
    private Label label2;
    private Label label3;
    private TextFieldData txtDataInicial;
    private TextFieldNavegacao nvgBa10numFinal;
    private TextFieldData txtDataFinal;
    private ButtonList btlBa10num;
    private Label labelBa10tipo;
    private TextFieldNavegacao nvgBa10tipo;
    private Label lblAb15nome;
    private Panel panel3;
    private CheckBox chkEmProducao;
    private CheckBox chkConcluido;
    private PanelRadioMPS pnlMps;
    private Panel panel2;
    private Label lblInicial;
    private TextFieldNavegacao nvgAb50codigoInicial;
    private Label lblFinal;
    private TextFieldNavegacao nvgAb50codigoFinal;
    private Label lblab50naInicial;
    private Label lblab50naFinal;
    private ButtonList btlAb50;

    /**
     * Holds the selected document type. Its object is read by the where clauses of both
     * document-number controls and by executaImprimir, so those lookups depend on what was typed
     * in nvgBa10tipo.
     */
    private ControleDeNavegacao controleBa10tipo;
    /**
     * Start and end controls for the Ba10 range. Their where clauses are built fresh on every
     * lookup from controleBa10tipo.
     */
    private ControleDeNavegacao controleBa10numInicial;
    private ControleDeNavegacao controleBa10numFinal;
    /**
     * Start and end controls for the Ab50 item range. Both share the same join and the MPS panel's
     * controllers.
     */
    private ControleDeNavegacao controleAb50codigoInicial;
    private ControleDeNavegacao controleAb50codigoFinal;


    /**
     * Components are created and wired before setBounds runs. The 610x287 size and the (100,100)
     * position set here are what the window opens with.
     */
    public SPP0223(Frame frame) {
        super(frame);
        setTitle("SPP0223 - Listar Análise Quantitativa");
        initComponents();
        setBounds(100, 100, 610, 287);
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    protected void initComponents() {

        // Every widget is instantiated up front, because later steps add them to panels and hand
        // several of them to more than one navigation control.
        panel1 = new Panel();
        nvgBa10numInicial = new TextFieldNavegacao();
        label2 = new Label();
        label3 = new Label();
        txtDataInicial = new TextFieldData();
        nvgBa10numFinal = new TextFieldNavegacao();
        txtDataFinal = new TextFieldData();
        btlBa10num = new ButtonList();
        labelBa10tipo = new Label();
        nvgBa10tipo = new TextFieldNavegacao();
        lblAb15nome = new Label();
        panel3 = new Panel();
        chkEmProducao = new CheckBox();
        chkConcluido = new CheckBox();
        pnlMps = new PanelRadioMPS();
        panel2 = new Panel();
        lblInicial = new Label();
        nvgAb50codigoInicial = new TextFieldNavegacao();
        lblFinal = new Label();
        nvgAb50codigoFinal = new TextFieldNavegacao();
        lblab50naInicial = new Label();
        lblab50naFinal = new Label();
        btlAb50 = new ButtonList();

        Container contentPane = getContentPane();
        // With a null layout, no manager positions or resizes children, so every component added
        // below needs its own setBounds call.
        contentPane.setLayout(null);

        panel1.setBorder(new TitledBorder(null, "Documento de Produção",
                TitledBorder.LEADING, TitledBorder.TOP));
        panel1.setLayout(null);
        panel1.add(nvgBa10numInicial);
        // Only the height comes from the preferred size. The 95-pixel width is fixed, which keeps
        // the Inicial and Final columns aligned at x=47.
        nvgBa10numInicial.setBounds(47, 47, 95, (int)nvgBa10numInicial
                .getPreferredSize().getHeight());

        label2.setText("Inicial");
        panel1.add(label2);
        label2.setBounds(new Rectangle(new Point(12, 53), label2
                .getPreferredSize()));

        label3.setText("Final");
        panel1.add(label3);
        label3.setBounds(new Rectangle(new Point(12, 81), label3
                .getPreferredSize()));

        panel1.add(txtDataInicial);
        txtDataInicial.setBounds(145, 47, 100, (int)txtDataInicial
                .getPreferredSize().getHeight());
        panel1.add(nvgBa10numFinal);
        nvgBa10numFinal.setBounds(47, 75, 95, (int)nvgBa10numFinal
                .getPreferredSize().getHeight());
        panel1.add(txtDataFinal);
        txtDataFinal.setBounds(145, 75, 100, (int)txtDataFinal
                .getPreferredSize().getHeight());
        panel1.add(btlBa10num);
        // The list button sits between the two number rows (y 55 to 86), so it serves the Inicial
        // row and the Final row together.
        btlBa10num.setBounds(249, 55, 47, 31);

        labelBa10tipo.setText("Tipo");
        panel1.add(labelBa10tipo);
        labelBa10tipo.setBounds(12, 28, 25, 14);

        //---- nvgBa10tipo ----
        nvgBa10tipo.setMaxLength(5);
        // Leaving the type field resets the document-number range. Numbers picked under one type
        // would otherwise stay while the lookups filter by another.
        nvgBa10tipo.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                nvgBa10tipoFocusLost(e);
            }
        });
        panel1.add(nvgBa10tipo);
        nvgBa10tipo.setBounds(47, 22, 64, 20);

        //---- lblAb15nome ----
        lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel1.add(lblAb15nome);
        lblAb15nome.setBounds(113, 22, 183, 20);

        {// compute preferred size
            // The preferred size is the furthest right and bottom edge of any child plus the right
            // and bottom insets. For example, lblAb15nome ends at 113+183=296, so the width is at
            // least 296 plus the inset. The left and top insets are not added because child
            // coordinates already start inside them.
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < panel1.getComponentCount(); i++) {
                Rectangle bounds = panel1.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width,
                        preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height,
                        preferredSize.height);
            }
            Insets insets = panel1.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            panel1.setMinimumSize(preferredSize);
            panel1.setPreferredSize(preferredSize);
        }
        contentPane.add(panel1);
        // The explicit bounds of 304x107 still decide where the panel is drawn inside the
        // null-layout content pane. The computed preferred size only matters to code that asks for
        // it.
        panel1.setBounds(6, 1, 304, 107);

        panel3.setBorder(new TitledBorder(null, "Status",
                TitledBorder.LEADING, TitledBorder.TOP));
        panel3.setLayout(null);

        //---- chkEmProducao ----
        chkEmProducao.setText("Em Produ\u00e7\u00e3o");
        panel3.add(chkEmProducao);
        chkEmProducao.setBounds(new Rectangle(new Point(11, 28), chkEmProducao
                .getPreferredSize()));

        //---- chkConcluido ----
        chkConcluido.setText("Produ\u00e7\u00e3o Conclu\u00edda");
        panel3.add(chkConcluido);
        chkConcluido.setBounds(new Rectangle(new Point(11, 64), chkConcluido
                .getPreferredSize()));

        {// compute preferred size
            // Same edge-plus-inset computation for the status panel. The widest child decides the
            // width, and chkConcluido's bottom edge at y=64 plus its height decides the height.
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < panel3.getComponentCount(); i++) {
                Rectangle bounds = panel3.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width,
                        preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height,
                        preferredSize.height);
            }
            Insets insets = panel3.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            panel3.setMinimumSize(preferredSize);
            panel3.setPreferredSize(preferredSize);
        }
        contentPane.add(panel3);
        panel3.setBounds(315, 1, 166, 107);
        contentPane.add(pnlMps);
        // The MPS radio panel sits between the top panels and the item panel. Its selection is
        // passed to the business object as getSelectedMPS.
        pnlMps.setBounds(15, 107, 187, 28);

        // Untitled border that visually groups the item range fields.
        panel2.setBorder(new TitledBorder(null, "", TitledBorder.LEADING,
                TitledBorder.TOP));
        panel2.setLayout(null);

        lblInicial.setText("Inicial");
        panel2.add(lblInicial);
        lblInicial.setBounds(12, 19, 27, 14);

        //---- nvgAb50codigoInicial ----
        nvgAb50codigoInicial.setMaxLength(15);
        panel2.add(nvgAb50codigoInicial);
        nvgAb50codigoInicial.setBounds(46, 15, 134, 20);

        lblFinal.setText("Final");
        panel2.add(lblFinal);
        lblFinal.setBounds(12, 47, 22, 14);

        //---- nvgAb50codigoFinal ----
        nvgAb50codigoFinal.setMaxLength(15);
        panel2.add(nvgAb50codigoFinal);
        nvgAb50codigoFinal.setBounds(46, 41, 134, 20);

        //---- lblab50naInicial ----
        lblab50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel2.add(lblab50naInicial);
        lblab50naInicial.setBounds(183, 15, 230, 20);

        //---- lblab50naFinal ----
        lblab50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel2.add(lblab50naFinal);
        lblab50naFinal.setBounds(183, 41, 230, 20);
        panel2.add(btlAb50);
        btlAb50.setBounds(423, 21, 40, 31);

        {// compute preferred size
            // For the item panel, the furthest right edge is btlAb50 at 423+40=463, so the
            // preferred width is 463 plus the right inset.
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < panel2.getComponentCount(); i++) {
                Rectangle bounds = panel2.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width,
                        preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height,
                        preferredSize.height);
            }
            Insets insets = panel2.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            panel2.setMinimumSize(preferredSize);
            panel2.setPreferredSize(preferredSize);
        }
        contentPane.add(panel2);
        panel2.setBounds(7, 120, 473, 69);

        {// compute preferred size
            // Repeats the computation for the content pane, so its preferred size covers panel2,
            // which ends at x 480 and y 189.
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < contentPane.getComponentCount(); i++) {
                Rectangle bounds = contentPane.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width,
                        preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height,
                        preferredSize.height);
            }
            Insets insets = contentPane.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            contentPane.setMinimumSize(preferredSize);
            contentPane.setPreferredSize(preferredSize);
        }
        // Runs inside initComponents, before the constructor's setBounds call.
        setLocationRelativeTo(getOwner());

        // Removes the MATERIAL option. The rest of the screen refers only to the product and
        // service radios.
        pnlMps.removerRadio(ComponenteMultitec.TipoEntidade.MATERIAL);

        // Inicialização dos componentes de negócio
        nvgBa10numInicial.setTextField(new TextFieldInteger(false, true, true,
                0L, 999999999L));
        nvgBa10numFinal.setTextField(new TextFieldInteger(false, true, true,
                0L, 999999999L));

        // Binds the type code field and the name label to the ab15codigo and ab15nome properties
        // of Ab15.
        controleBa10tipo = new ControleDeNavegacao(Ab15.class);
        controleBa10tipo.adicionaComponente(nvgBa10tipo, "ab15codigo");
        controleBa10tipo.adicionaComponente(lblAb15nome, "ab15nome");

        // Overrides the lookup filter so that only Ba10 records of the currently selected type
        // match, combined with RootDAO's default clause for this client-server id. When no type is
        // selected, the :ab15id parameter is bound to null.
        controleBa10numInicial = new ControleDeNavegacao(Ba10.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer integer) {
                return ParametrosWhere.createWhere("ba10tipo = :ab15id "
                        + RootDAO.getWherePadrao("And", Ba10.class, SPP0223.this.getIdClientServer()), "ab15id",
                        controleBa10tipo.getObjeto() == null ? null : controleBa10tipo.getObjeto().getValorId());
            }
        };

        // Selecting a document fills both its number and its ba10data date. That date binding is
        // how the disabled date fields get their values.
        controleBa10numInicial.adicionaComponente(nvgBa10numInicial, "ba10num");
        controleBa10numInicial.adicionaComponente(txtDataInicial, "ba10data");

        controleBa10numFinal = new ControleDeNavegacao(Ba10.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer integer) {
                return ParametrosWhere.createWhere("ba10tipo = :ab15id "
                        + RootDAO.getWherePadrao("And", Ba10.class, SPP0223.this.getIdClientServer()), "ab15id", 
                        controleBa10tipo.getObjeto() == null ? null : controleBa10tipo.getObjeto().getValorId());
            }
        };

        controleBa10numFinal.adicionaComponente(nvgBa10numFinal, "ba10num");
        controleBa10numFinal.adicionaComponente(txtDataFinal, "ba10data");

        // Called again from nvgBa10tipoFocusLost after the numbers are cleared, so this pair is
        // re-run whenever the type field loses focus.
        ControleDeNavegacao.inicialFinal(controleBa10numInicial,
                controleBa10numFinal);

        // Each column spec has the form property;heading. Later, btlBa10num.getWhereInicialFinal
        // supplies the document-range condition to the report query.
        btlBa10num.configurarButtonList(this, "Documentos de Produção",
                new String[] {"ba10num;Número", "ba10Data;Data"},
                controleBa10numInicial, controleBa10numFinal);

        // The inner join to Aa50 makes aa50na available, so the description labels can be bound to
        // it. The company clause from RootDAO is appended to the join text.
        controleAb50codigoInicial = new ControleDeNavegacao(Ab50.class,
                "INNER JOIN Aa50 ON ab50item = aa50id " +
                RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
        // Both item controls receive controllers from the same pnlMps, so the start and end
        // lookups are configured alike.
        controleAb50codigoInicial.adicionaControladorDeRegistro(pnlMps
                .getControladores());
        controleAb50codigoInicial.adicionaComponente(nvgAb50codigoInicial,
                "ab50codigo");
        controleAb50codigoInicial.adicionaComponente(lblab50naInicial,
                "aa50na");

        controleAb50codigoFinal = new ControleDeNavegacao(Ab50.class,
                "INNER JOIN Aa50 ON ab50item = aa50id " +
                RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
        controleAb50codigoFinal
                .adicionaControladorDeRegistro(pnlMps.getControladores());
        controleAb50codigoFinal.adicionaComponente(nvgAb50codigoFinal,
                "ab50codigo");
        controleAb50codigoFinal.adicionaComponente(lblab50naFinal, "aa50na");

        // The item list button shows code and description columns and drives the item range passed
        // as btlAb50.getWhereInicialFinal.
        btlAb50.configurarButtonList(this, "Itens", new String[] {
                "ab50codigo;Código", "aa50na;Descrição" },
                controleAb50codigoInicial, controleAb50codigoFinal);

        // Each product or service click re-runs inicialFinal on the item pair. windowLoad relies
        // on this when it calls doClick.
        pnlMps.getRdoProduto().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                ControleDeNavegacao.inicialFinal(controleAb50codigoInicial,
                        controleAb50codigoFinal);
            }
        });

        pnlMps.getRdoServico().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                ControleDeNavegacao.inicialFinal(controleAb50codigoInicial,
                        controleAb50codigoFinal);
            }
        });

        // Ticking "Em Produção" by default means preImprimir passes unless the user clears both
        // boxes.
        chkEmProducao.setSelected(true);
       
        // The dates are filled only through the ba10data binding when a document is chosen, never
        // typed.
        txtDataInicial.setEnabled(false);
        txtDataFinal.setEnabled(false);

        super.getTxtNomeRelatorio().setText("Análise Quantitativa");

        // This is the default focus. windowLoad replaces it with a radio button when one is
        // enabled.
        super.setComponenteFocoInicial(nvgBa10tipo);

        // Tab order runs type, document range, dates, MPS radios, item range, then status,
        // following the visual layout from top to bottom.
        super.setFocusOrder(nvgBa10tipo,
                nvgBa10numInicial, nvgBa10numFinal,
                txtDataInicial, txtDataFinal, pnlMps.getRdoProduto(),
                pnlMps.getRdoServico(), nvgAb50codigoInicial,
                nvgAb50codigoFinal, 
                chkEmProducao, chkConcluido);
    }

    @Override
    protected void windowLoad() {
        // Product is preferred over service. doClick fires the action listener, which re-runs the
        // item range pairing, and focus moves to the clicked radio. If neither radio is enabled,
        // focus stays on nvgBa10tipo.
        if (pnlMps.getRdoProduto().isEnabled()) {
            pnlMps.getRdoProduto().doClick();
            super.setComponenteFocoInicial(pnlMps.getRdoProduto());
        } else if (pnlMps.getRdoServico().isEnabled()) {
            pnlMps.getRdoServico().doClick();
            super.setComponenteFocoInicial(pnlMps.getRdoServico());
        }
    }

    /**
     * Clears both numbers before re-running the pairing. Any exception is shown through TelaErro,
     * so it does not escape the focus event.
     */
    private void nvgBa10tipoFocusLost(FocusEvent e) {
        try {
            nvgBa10numInicial.setText("");
            nvgBa10numFinal.setText("");
            ControleDeNavegacao.inicialFinal(controleBa10numInicial,
                    controleBa10numFinal);
        } catch (Exception eEx) {
            TelaErro.trataErro(eEx, "Erro ao tirar o foco do tipo de documento.");
        }
    }

    @Override
    protected boolean preImprimir() {
        // At least one status must be chosen. Both may be ticked, in which case both flags reach
        // the business object as true.
        if (!chkConcluido.isSelected() && !chkEmProducao.isSelected()) {
            Mensagem.exibirMensagem("Necessário informar Status.");
            return false;
        }
        return true;
    }

    @Override
    protected void executaImprimir() throws Exception {
        // The title is read from the report-name field at print time, so any later change to that
        // field is what ends up in TITULO_RELATORIO.
        super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio()
                .getText());

        // The message is shown while the report is built. The query runs in execucao on this
        // thread object, not inline in executaImprimir.
        new MultitecSwingThread(
                "Aguarde... Imprimindo Análise Quantitativa", true) {
            @Override
            public boolean execucao() throws Exception,
                    ThreadCanceladaException {
                // The business object gets this thread's control before the query runs.
                SPP0223BO spp0223BO = ProcessoMultitec.factory.getSPP0223BO();
                spp0223BO.setControleThread(getControleThread());
                // Passes the selected type id (or null), the document-range clause, the chosen
                // MPS, the item-range clause, both status flags and the parameter map, which
                // already holds TITULO_RELATORIO. The returned data is kept in print.
                print = spp0223BO.getDadosRelatorio(
                        controleBa10tipo.getObjeto() == null ? null : controleBa10tipo.getObjeto().getValorId(), 
                        btlBa10num.getWhereInicialFinal(),
                        pnlMps.getSelectedMPS(), btlAb50
                                .getWhereInicialFinal(), 
                        chkEmProducao.isSelected(), chkConcluido.isSelected(), 
                        SPP0223.this.getParametros());
                // Returning true reports that execucao completed.
                return true;
            }
        }.iniciaExecucao();
    }


	/**
	 * @return the btlAb50
	 */
	public ButtonList getBtlAb50() {
		// The getters return the same component instances the screen uses, so changing their state
		// changes the filters the next print reads.
		return btlAb50;
	}


	/**
	 * @return the btlBa10num
	 */
	public ButtonList getBtlBa10num() {
		return btlBa10num;
	}


	/**
	 * @return the chkConcluido
	 */
	public CheckBox getChkConcluido() {
		return chkConcluido;
	}


	/**
	 * @return the chkEmProducao
	 */
	public CheckBox getChkEmProducao() {
		return chkEmProducao;
	}


	/**
	 * @return the label2
	 */
	public Label getLabel2() {
		return label2;
	}


	/**
	 * @return the label3
	 */
	public Label getLabel3() {
		return label3;
	}


	/**
	 * @return the labelBa10tipo
	 */
	public Label getLabelBa10tipo() {
		return labelBa10tipo;
	}


	/**
	 * @return the lblAb15nome
	 */
	public Label getLblAb15nome() {
		return lblAb15nome;
	}


	/**
	 * @return the lblab50naFinal
	 */
	public Label getLblab50naFinal() {
		return lblab50naFinal;
	}


	/**
	 * @return the lblab50naInicial
	 */
	public Label getLblab50naInicial() {
		return lblab50naInicial;
	}


	/**
	 * @return the lblFinal
	 */
	public Label getLblFinal() {
		return lblFinal;
	}


	/**
	 * @return the lblInicial
	 */
	public Label getLblInicial() {
		return lblInicial;
	}


	/**
	 * @return the nvgAb50codigoFinal
	 */
	public TextFieldNavegacao getNvgAb50codigoFinal() {
		return nvgAb50codigoFinal;
	}


	/**
	 * @return the nvgAb50codigoInicial
	 */
	public TextFieldNavegacao getNvgAb50codigoInicial() {
		return nvgAb50codigoInicial;
	}


	/**
	 * @return the nvgBa10numFinal
	 */
	public TextFieldNavegacao getNvgBa10numFinal() {
		return nvgBa10numFinal;
	}


	/**
	 * @return the nvgBa10numInicial
	 */
	public TextFieldNavegacao getNvgBa10numInicial() {
		return nvgBa10numInicial;
	}


	/**
	 * @return the nvgBa10tipo
	 */
	public TextFieldNavegacao getNvgBa10tipo() {
		return nvgBa10tipo;
	}


	/**
	 * @return the panel1
	 */
	public Panel getPanel1() {
		return panel1;
	}


	/**
	 * @return the panel2
	 */
	public Panel getPanel2() {
		return panel2;
	}


	/**
	 * @return the panel3
	 */
	public Panel getPanel3() {
		return panel3;
	}


	/**
	 * @return the pnlMps
	 */
	public PanelRadioMPS getPnlMps() {
		// This panel no longer has its MATERIAL radio, because initComponents removed it.
		return pnlMps;
	}


	/**
	 * @return the txtDataFinal
	 */
	public TextFieldData getTxtDataFinal() {
		return txtDataFinal;
	}


	/**
	 * @return the txtDataInicial
	 */
	public TextFieldData getTxtDataInicial() {
		// This field is disabled and gets its value only through the ba10data binding of
		// controleBa10numInicial.
		return txtDataInicial;
	}
}
