/*
 * Builds a report dialog that gathers filters for the movement entries of one item and, on print,
 * loads the matching entries and turns them into report data. initComponents lays out two panels
 * and a checkbox with absolute positions. It then binds three ControleDeNavegacao lookups to their
 * fields and labels, defaults the date range to the current month, and preselects a material or
 * product radio from the logged user's parameters. executaImprimir overrides the base dialog's
 * print step: inside a MultitecSwingThread it checks that all three lookups hold a selection,
 * queries Bc02DAO with every filter, and stores the business object's output in the inherited
 * print field.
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
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sce.SCE0212BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.kernel.RootDAO;
import sam.dao.sce.Bc02DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab59;

/**
 * Dialog holding the filter widgets; the fields are created in initComponents, and the getters at
 * the end hand out the live components.
 */
public class SCE0212 extends TelaRelatorio {
    private Panel panel1;
    private Label label1;
    private Label label3;
    private Label label5;
    private Label lblAb50umu;
    private Label lblAb50descr;
    private TextFieldNavegacao nvgAb50codigo;
    private TextFieldNavegacao nvgAb50na;
    private PanelRadioMPS pnlMPS;
    private Panel panel2;
    private Label labelBc02tipo;
    private TextFieldNavegacao nvgBc02tipo;
    private Label lblAb15DescrDoc;
    private TextFieldInteger txtBc02numInicial;
    private Label lblBc02num;
    private TextFieldInteger txtBc02numFinal;
    private Label lblBc02num2;
    private Label label2;
    private TextFieldData txtBc02dataInicial;
    private TextFieldData txtBc02dataFinal;
    private Label label4;
    private Label label6;
    private TextFieldNavegacao nvgBc02codmov;
    private Label lblAb59descr;
    private CheckBox chkSomenteComEspecificacao;

    /**
     * Lookups for the item (Ab50), the document type (Ab15) and the movement code (Ab59); each
     * maps screen widgets to entity columns and is created only after the layout is built.
     */
    private ControleDeNavegacao controleAb50item, controleBc02tipo, controleAb59codigo;

    /**
     * Obtained from the RootDAO factory in initComponents and used inside the print thread to run
     * the entries query.
     */
    private Bc02DAO bc02Dao;

    /**
     * All building and wiring happens in initComponents, so the constructor can throw
     * ValidacaoCadastroException when a required user parameter is absent.
     */
    public SCE0212(final Frame frame) {
        super(frame);
        this.setTitle("SCE0212 - Impressão de Lançamentos - IDM");
        this.initComponents();
    }

    /**
     * The order of steps matters: layout and pack come first, then the lookups are created, and
     * only then are the radios clicked. doClick fires listeners that call controleAb50item, so
     * clicking before the lookups exist would fail on a null field.
     */
    protected void initComponents() {
        this.panel1 = new Panel();
        this.label1 = new Label();
        this.label3 = new Label();
        this.label5 = new Label();
        this.lblAb50umu = new Label();
        this.lblAb50descr = new Label();
        this.nvgAb50codigo = new TextFieldNavegacao();
        this.nvgAb50na = new TextFieldNavegacao();
        this.pnlMPS = new PanelRadioMPS();
        this.panel2 = new Panel();
        this.labelBc02tipo = new Label();
        this.nvgBc02tipo = new TextFieldNavegacao();
        this.lblAb15DescrDoc = new Label();
        this.txtBc02numInicial = new TextFieldInteger();
        this.lblBc02num = new Label();
        this.txtBc02numFinal = new TextFieldInteger();
        this.lblBc02num2 = new Label();
        this.label2 = new Label();
        this.txtBc02dataInicial = new TextFieldData();
        this.txtBc02dataFinal = new TextFieldData();
        this.label4 = new Label();
        this.label6 = new Label();
        this.nvgBc02codmov = new TextFieldNavegacao();
        this.lblAb59descr = new Label();
        this.chkSomenteComEspecificacao = new CheckBox();

        // ======== this ========
        final Container contentPane = this.getContentPane();
        // With a null layout nothing is sized automatically; every child needs its own setBounds
        // or it stays at zero size and is not seen.
        contentPane.setLayout(null);

        // ======== panel1 ========
        {
            this.panel1.setBorder(new TitledBorder(null, "Item", TitledBorder.LEADING, TitledBorder.TOP));
            this.panel1.setLayout(null);

            // ---- label1 ----
            this.label1.setText("Código");
            this.panel1.add(this.label1);
            // The width and height come from the label's preferred size, so the label fits its
            // text while the top-left corner stays fixed.
            this.label1.setBounds(new Rectangle(new Point(8, 43), this.label1.getPreferredSize()));

            // ---- label3 ----
            this.label3.setText("Nome");
            this.label3.setHorizontalAlignment(SwingConstants.RIGHT);
            this.panel1.add(this.label3);
            this.label3.setBounds(194, 43, 30, 14);

            // ---- label5 ----
            this.label5.setText("Descrição");
            this.panel1.add(this.label5);
            this.label5.setBounds(8, 66, 49, 14);

            // ---- lblAb50umu ----
            this.lblAb50umu.setBorder(new BevelBorder(BevelBorder.LOWERED));
            this.panel1.add(this.lblAb50umu);
            this.lblAb50umu.setBounds(466, 60, 53, 20);

            // ---- lblAb50descr ----
            this.lblAb50descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
            this.panel1.add(this.lblAb50descr);
            this.lblAb50descr.setBounds(57, 60, 407, 20);

            // ---- nvgAb50codigo ----
            this.nvgAb50codigo.setMaxLength(15);
            this.panel1.add(this.nvgAb50codigo);
            this.nvgAb50codigo.setBounds(57, 37, 134, 20);

            // ---- nvgAb50na ----
            this.nvgAb50na.setMaxLength(30);
            this.panel1.add(this.nvgAb50na);
            this.nvgAb50na.setBounds(228, 37, 291, 20);
            this.panel1.add(this.pnlMPS);
            this.pnlMPS.setBounds(4, 13, 203, 22);

            // Compute preferred size
            final Dimension preferredSize = new Dimension();
            // A null layout reports no useful preferred size, so it is computed by hand from the
            // farthest right and bottom edges of the children. For example, nvgAb50na at x 228
            // with width 291 reaches 519. The right and bottom insets are then added; the left and
            // top insets are already part of the child coordinates.
            for (int i = 0; i < this.panel1.getComponentCount(); i++) {
                final Rectangle bounds = this.panel1.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            final Insets insets = this.panel1.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            this.panel1.setMinimumSize(preferredSize);
            this.panel1.setPreferredSize(preferredSize);
        }
        contentPane.add(this.panel1);
        // These fixed bounds decide where the panel sits and how large it is; the computed
        // preferred size only feeds the content pane's own calculation below.
        this.panel1.setBounds(2, 1, 527, 91);

        // ======== panel2 ========
        {
            this.panel2.setBorder(new TitledBorder("Lan\u00e7amentos"));
            this.panel2.setLayout(null);

            // ---- labelBc02tipo ----
            this.labelBc02tipo.setText("Tipo");
            this.panel2.add(this.labelBc02tipo);
            this.labelBc02tipo.setBounds(10, 23, 20, 14);

            // ---- nvgBc02tipo ----
            this.nvgBc02tipo.setMaxLength(5);
            this.panel2.add(this.nvgBc02tipo);
            this.nvgBc02tipo.setBounds(55, 17, 64, 20);

            // ---- lblAb15DescrDoc ----
            this.lblAb15DescrDoc.setBorder(new BevelBorder(BevelBorder.LOWERED));
            this.panel2.add(this.lblAb15DescrDoc);
            this.lblAb15DescrDoc.setBounds(121, 17, 104, 20);

            // ---- txtBc02numInicial ----
            this.txtBc02numInicial.setWorkLong(false);
            // setWorkLong is false and the cap is 999999999, which is below Integer.MAX_VALUE
            // (2147483647), so the value fits the getValorInteger read done when printing.
            this.txtBc02numInicial.setMaxValue(999999999L);
            this.panel2.add(this.txtBc02numInicial);
            this.txtBc02numInicial.setBounds(55, 41, 72, 21);

            // ---- lblBc02num ----
            this.lblBc02num.setText("N\u00famero");
            this.panel2.add(this.lblBc02num);
            this.lblBc02num.setBounds(10, 48, 37, 14);

            // ---- txtBc02numFinal ----
            this.txtBc02numFinal.setWorkLong(false);
            this.txtBc02numFinal.setMaxValue(999999999L);
            // Starts at the maximum, so the upper bound of the number range admits every number up
            // to 999999999 unless the user narrows it.
            this.txtBc02numFinal.setText("999999999");
            this.panel2.add(this.txtBc02numFinal);
            this.txtBc02numFinal.setBounds(150, 41, 72, 21);

            // ---- lblBc02num2 ----
            this.lblBc02num2.setText("a");
            this.panel2.add(this.lblBc02num2);
            this.lblBc02num2.setBounds(136, 48, 13, 14);

            // ---- label2 ----
            this.label2.setText("Data");
            this.panel2.add(this.label2);
            this.label2.setBounds(new Rectangle(new Point(251, 23), this.label2.getPreferredSize()));
            this.panel2.add(this.txtBc02dataInicial);
            // The width is fixed at 100 while the height follows the date field's preferred size,
            // so the compound field keeps its natural height.
            this.txtBc02dataInicial.setBounds(279, 16, 100, this.txtBc02dataInicial.getPreferredSize().height);
            this.panel2.add(this.txtBc02dataFinal);
            this.txtBc02dataFinal.setBounds(420, 16, 100, this.txtBc02dataFinal.getPreferredSize().height);

            // ---- label4 ----
            this.label4.setText("a");
            this.panel2.add(this.label4);
            this.label4.setBounds(397, 23, 10, this.label4.getPreferredSize().height);

            // ---- label6 ----
            this.label6.setText("Cod. Mov.");
            this.panel2.add(this.label6);
            this.label6.setBounds(new Rectangle(new Point(251, 47), this.label6.getPreferredSize()));

            // ---- nvgBc02codmov ----
            this.nvgBc02codmov.setMaxLength(2);
            this.panel2.add(this.nvgBc02codmov);
            this.nvgBc02codmov.setBounds(305, 41, 47, 20);

            // ---- lblAb59descr ----
            this.lblAb59descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
            this.panel2.add(this.lblAb59descr);
            this.lblAb59descr.setBounds(355, 41, 164, 20);

            // Compute preferred size
            final Dimension preferredSize1 = new Dimension();
            for (int i = 0; i < this.panel2.getComponentCount(); i++) {
                final Rectangle bounds = this.panel2.getComponent(i).getBounds();
                preferredSize1.width = Math.max(bounds.x + bounds.width, preferredSize1.width);
                preferredSize1.height = Math.max(bounds.y + bounds.height, preferredSize1.height);
            }
            final Insets insets1 = this.panel2.getInsets();
            preferredSize1.width += insets1.right;
            preferredSize1.height += insets1.bottom;
            this.panel2.setMinimumSize(preferredSize1);
            this.panel2.setPreferredSize(preferredSize1);
        }
        contentPane.add(this.panel2);
        this.panel2.setBounds(2, 97, 527, 71);

        // ---- chkSomenteComEspecificacao ----
        this.chkSomenteComEspecificacao.setText("Imprimir somente para lan\u00e7amentos com especifica\u00e7\u00e3o");
        contentPane.add(this.chkSomenteComEspecificacao);
        // Added straight to the content pane just below panel2, which ends at y 97 + 71 = 168, so
        // the checkbox starts at y 170.
        this.chkSomenteComEspecificacao.setBounds(new Rectangle(new Point(4, 170), this.chkSomenteComEspecificacao
                .getPreferredSize()));

        // Compute preferred size
        final Dimension preferredSize2 = new Dimension();
        // Same calculation for the whole window. Both panels end at x 2 + 527 = 529, so that edge
        // sets the width, and the checkbox's bottom edge sets the height; pack then uses this
        // size.
        for (int i = 0; i < contentPane.getComponentCount(); i++) {
            final Rectangle bounds = contentPane.getComponent(i).getBounds();
            preferredSize2.width = Math.max(bounds.x + bounds.width, preferredSize2.width);
            preferredSize2.height = Math.max(bounds.y + bounds.height, preferredSize2.height);
        }
        final Insets insets2 = contentPane.getInsets();
        preferredSize2.width += insets2.right;
        preferredSize2.height += insets2.bottom;
        contentPane.setMinimumSize(preferredSize2);
        contentPane.setPreferredSize(preferredSize2);

        // pack sizes the dialog to the preferred size just set, and it is then centred over the
        // owner frame.
        this.pack();
        this.setLocationRelativeTo(this.getOwner());

        this.bc02Dao = RootDAO.factory.getBc02DAO();

        // remove o serviço dos tipos
        this.pnlMPS.removerRadio(ComponenteMultitec.TipoEntidade.SERVICO);

        // The item lookup filters by ab50mps, so an item chosen under one type would not match the
        // other; switching the radio clears the current item.
        this.pnlMPS.getRdoMaterial().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                SCE0212.this.controleAb50item.setObjetoIdTextFieldNavegacao(null);
            }
        });
        this.pnlMPS.getRdoProduto().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                SCE0212.this.controleAb50item.setObjetoIdTextFieldNavegacao(null);
            }
        });

        // Limits item navigation to items whose ab50mps equals the selected radio and that have at
        // least one Ab508 row whose ab508item is the item's id. The RootDAO default condition for
        // this client/server id is appended. The mps value is read on every call, so the filter
        // always follows the radio selected at that moment.
        this.controleAb50item = new ControleDeNavegacao(Ab50.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(final Integer id) {
                return ParametrosWhere.createWhere("ab50mps = :mps" + " AND "
                        + "(SELECT COUNT(*) FROM Ab508 WHERE ab508item = ab50id) > 0 "
                        + RootDAO.getWherePadrao("And", Ab50.class, SCE0212.this.getIdClientServer()),
                        new String[]{"mps"}, new Object[]{Integer.valueOf(SCE0212.this.pnlMPS.getSelectedMPS())});
            }
        };
        // The two navigable text fields accept code or name input, and the two labels only display
        // the description and unit of the item found.
        this.controleAb50item.adicionaComponente(this.nvgAb50codigo, "ab50codigo");
        this.controleAb50item.adicionaComponente(this.nvgAb50na, "aa50na");
        this.controleAb50item.adicionaComponente(this.lblAb50descr, "aa50descr");
        this.controleAb50item.adicionaComponente(this.lblAb50umu, "ab50umu");

        // These lookups use the default navigation with no extra where clause; each binds a code
        // field and a description label.
        this.controleBc02tipo = new ControleDeNavegacao(Ab15.class);
        this.controleBc02tipo.adicionaComponente(this.nvgBc02tipo, "ab15codigo");
        this.controleBc02tipo.adicionaComponente(this.lblAb15DescrDoc, "ab15nome");

        this.controleAb59codigo = new ControleDeNavegacao(Ab59.class);
        this.controleAb59codigo.adicionaComponente(this.nvgBc02codmov, "ab59codigo");
        this.controleAb59codigo.adicionaComponente(this.lblAb59descr, "ab59descr");

        // mês da data atual
        final Calendar calendar = new GregorianCalendar();
        // Moves to day 1 of the current month; if today is the 17th of March, the start date
        // becomes the 1st of March with the current time of day.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        this.txtBc02dataInicial.setValor(calendar.getTime());
        this.txtBc02dataInicial.setExibeDefault(true);

        // Because the calendar is already in the current month, getActualMaximum gives that
        // month's length: 31 for March, 28 or 29 for February. The end date becomes the last day
        // of the month.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        this.txtBc02dataFinal.setValor(calendar.getTime());
        this.txtBc02dataFinal.setExibeDefault(true);

        // All three access parameters must exist. Any one that is missing throws out of
        // initComponents, and so out of the constructor, before the dialog can be used.
        final Decimal isUsuarioMaterial = this.getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOMAT");
        if (isUsuarioMaterial == null) {
            throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOMAT não encontrado.");
        }
        final Decimal isUsuarioProduto = this.getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPROD");
        if (isUsuarioProduto == null) {
            throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOPROD não encontrado.");
        }
        final Decimal isUsuarioServico = this.getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOSERV");
        if (isUsuarioServico == null) {
            throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOSERV não encontrado.");
        }

        // The checks run in priority order (material, product, service) and the first parameter
        // equal to 1 wins. doClick selects that radio and fires its listener, and the same radio
        // gets the initial focus. If none equals 1, no radio is clicked and no initial focus is
        // set.
        if (isUsuarioMaterial.intValue() == 1) {
            this.pnlMPS.getRdoMaterial().doClick();

            super.setComponenteFocoInicial(this.pnlMPS.getRdoMaterial());
        } else if (isUsuarioProduto.intValue() == 1) {
            this.pnlMPS.getRdoProduto().doClick();

            super.setComponenteFocoInicial(this.pnlMPS.getRdoProduto());
        } else if (isUsuarioServico.intValue() == 1) {
            this.pnlMPS.getRdoServico().doClick();

            super.setComponenteFocoInicial(this.pnlMPS.getRdoServico());
        }

        // Nomeando relatório
        super.getTxtNomeRelatorio().setText("IDM dos Lançamentos");

        // Ordem dos Foco
        super.setFocusOrder(this.pnlMPS.getRdoMaterial(), this.pnlMPS.getRdoProduto(), this.nvgAb50codigo,
                this.nvgAb50na, this.nvgBc02tipo, this.txtBc02numInicial, this.txtBc02numFinal, this.txtBc02dataInicial,
                this.txtBc02dataFinal, this.nvgBc02codmov, this.chkSomenteComEspecificacao);
    }

    /**
     * The title parameter is added before the thread starts and takes whatever the user left in
     * the report name field. A ValidacaoException reaching the catch blocks is shown as a warning;
     * any other exception goes to the error screen.
     */
    @Override
    protected void executaImprimir() throws Exception {

        super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getText());

        try {
            new MultitecSwingThread("Aguarde... Imprimindo IDM dos Lançamentos", true) {

                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {

                    // A new business object is obtained on each print, so no state carries over
                    // between runs.
                    final SCE0212BO sce0212BO = ProcessoMultitec.factory
                            .getSCE0212BO();

                    // Shares this thread's control object with the business object before it does
                    // any work.
                    sce0212BO.setControleThread(this.getControleThread());

                    // The checks run in order: item, then document type, then movement code. The
                    // first empty lookup stops the run before any query is made.
                    final Ab50 ab50 = (Ab50) SCE0212.this.controleAb50item.getObjeto();
                    if (ab50 == null) {
                        throw new ValidacaoException("Necessário informar o item.");
                    }
                    if (SCE0212.this.controleBc02tipo.getObjeto() == null) {
                        throw new ValidacaoException("Necessário informar o tipo de documento.");
                    }
                    if (SCE0212.this.controleAb59codigo.getObjeto() == null) {
                        throw new ValidacaoException("Necessário informar o tipo de documento.");
                    }

                    // The arguments follow the method's parameter order: item id, type id, number
                    // range, date range, movement code id, and the checkbox state that limits
                    // results to entries with a specification.
                    final List lista = SCE0212.this.bc02Dao
                            .findLancamentosByItemTipoBetweenNumeroBetweenDataANDCodMov(
                                    ab50.getAb50id(),
                                    SCE0212.this.controleBc02tipo.getObjeto().getValorId(),
                                    SCE0212.this.txtBc02numInicial.getValorInteger(),
                                    SCE0212.this.txtBc02numFinal.getValorInteger(),
                                    SCE0212.this.txtBc02dataInicial.getValorDate(),
                                    SCE0212.this.txtBc02dataFinal.getValorDate(),
                                    SCE0212.this.controleAb59codigo.getObjeto().getValorId(),
                                    SCE0212.this.chkSomenteComEspecificacao.isSelected());

                    // The report data goes into the inherited print field, and returning true
                    // reports that the thread body completed.
                    SCE0212.this.print = sce0212BO.getDadosIDMEspecificacoes(lista);

                    return true;
                }
            }.iniciaExecucao();
        } catch (final ValidacaoException ex) {
            Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
        } catch (final Exception ex) {
            TelaErro.trataErro(ex, "Erro ao imprimir IDM dos lançamentos.");
        }
    }

	/**
	 * Each getter returns the component created in initComponents, so changes made through it act
	 * directly on the dialog.
	 */
	public Panel getPanel1() {
		return panel1;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLblAb50umu() {
		return lblAb50umu;
	}

	public Label getLblAb50descr() {
		return lblAb50descr;
	}

	public TextFieldNavegacao getNvgAb50codigo() {
		return nvgAb50codigo;
	}

	public TextFieldNavegacao getNvgAb50na() {
		return nvgAb50na;
	}

	public PanelRadioMPS getPnlMPS() {
		return pnlMPS;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Label getLabelBc02tipo() {
		return labelBc02tipo;
	}

	public TextFieldNavegacao getNvgBc02tipo() {
		return nvgBc02tipo;
	}

	public Label getLblAb15DescrDoc() {
		return lblAb15DescrDoc;
	}

	public TextFieldInteger getTxtBc02numInicial() {
		return txtBc02numInicial;
	}

	public Label getLblBc02num() {
		return lblBc02num;
	}

	public TextFieldInteger getTxtBc02numFinal() {
		return txtBc02numFinal;
	}

	public Label getLblBc02num2() {
		return lblBc02num2;
	}

	public Label getLabel2() {
		return label2;
	}

	public TextFieldData getTxtBc02dataInicial() {
		return txtBc02dataInicial;
	}

	public TextFieldData getTxtBc02dataFinal() {
		return txtBc02dataFinal;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLabel6() {
		return label6;
	}

	public TextFieldNavegacao getNvgBc02codmov() {
		return nvgBc02codmov;
	}

	public Label getLblAb59descr() {
		return lblAb59descr;
	}

	/**
	 * Its selected state is the last argument passed to the entries query in executaImprimir.
	 */
	public CheckBox getChkSomenteComEspecificacao() {
		return chkSomenteComEspecificacao;
	}
    
    
}
