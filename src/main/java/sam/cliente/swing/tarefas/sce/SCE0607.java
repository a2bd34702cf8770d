/*
 * Builds a dialog that asks SCE0607BO to update stock entries, either for the items that need it
 * or for every item in a material/product and code range, starting at a date. isTarefaValida reads
 * two stored dates through Ab01DAO. windowLoad uses whether the pending-update date exists to pick
 * the allowed mode and fill the date field. The Ok button confirms, then runs the chosen business
 * call inside a MultitecSwingThread. The two navigation controls share the MPS checkbox
 * controllers and feed btlAb50, whose range clause becomes the item filter for the all-items call.
 * The date field is disabled when built, so the start date comes from the stored values.
 */
package sam.cliente.swing.tarefas.sce;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sce.SCE0607BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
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
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.cgs.Ab50;

/**
 * Classe referente a tarefa SCE0607 - Atualização de lançamentos
 * 
 */
public class SCE0607 extends TelaProcesso {

    /**
     * Construtor da classe.
     */
    public SCE0607(final Frame owner) {
        super(owner);
        setTitle("SCE0607 - Atualização de Lançamentos");
        // Every component is built here. A missing ACESSOMAT or ACESSOPROD user parameter makes
        // initComponents throw ValidacaoCadastroException, so construction itself fails.
        initComponents();
        // This replaces the size and position that pack and setLocationRelativeTo computed at the
        // end of initComponents, giving a 690 by 500 window at 100,100.
        setBounds(100, 100, 690, 500);
    }

    private Label label4;
    private Label label1;
    private Label label2;
    private Label label3;
    private Label label5;
    private Panel pnlAtualizacao;
    /**
     * Mode selector: btnOk tests only this radio to choose between the two SCE0607BO calls, so the
     * ButtonGroup below must keep the pair exclusive.
     */
    private RadioButton rdoItensNecessarios;
    private RadioButton rdoTodosItens;
    private Label label6;
    private Button btnOk;
    private TextFieldData txtData;
    private PanelCheckMPS pnlChkMps;
    private Panel pnlItens;
    private Label lblInicial;
    private TextFieldNavegacao nvgAb50codigoInicial;
    private Label lblFinal;
    private TextFieldNavegacao nvgAb50codigoFinal;
    private Label lblab50naInicial;
    private Label lblab50naFinal;
    private ButtonList btlAb50;

    /**
     * One navigation control per end of the item code range, both over Ab50 joined to Aa50 and
     * both handed to btlAb50.
     */
    private ControleDeNavegacao controleAb50itemInicial;
    private ControleDeNavegacao controleAb50itemFinal;
    private Ab01DAO ab01Dao;
    /**
     * Pending-update start date read in isTarefaValida; null switches windowLoad into the
     * all-items mode.
     */
    private Date dataAtuLctos;
    /**
     * Entry-lock date, used as the start date only when dataAtuLctos is null.
     */
    private Date dataBloqLct;

    /**
     * Places every component with absolute bounds inside null layouts, so each container's
     * preferred size is computed by hand before pack. The range controls, button list and checkbox
     * listeners are wired after pack. The user's access parameters are applied last, so their
     * doClick calls reach listeners already attached.
     */
    protected void initComponents() {
        label4 = new Label();
        label1 = new Label();
        label2 = new Label();
        label3 = new Label();
        label5 = new Label();
        pnlAtualizacao = new Panel();
        rdoItensNecessarios = new RadioButton();
        rdoTodosItens = new RadioButton();
        label6 = new Label();
        btnOk = new Button();
        txtData = new TextFieldData();
        pnlChkMps = new PanelCheckMPS();
        pnlItens = new Panel();
        lblInicial = new Label();
        nvgAb50codigoInicial = new TextFieldNavegacao();
        lblFinal = new Label();
        nvgAb50codigoFinal = new TextFieldNavegacao();
        lblab50naInicial = new Label();
        lblab50naFinal = new Label();
        btlAb50 = new ButtonList();

        //======== this ========
        final Container contentPane = getContentPane();
        // With a null layout the components keep exactly the bounds set below and do not follow
        // window resizing.
        contentPane.setLayout(null);

        //---- label4 ----
        label4.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/Simbolo_Exclamacao.gif")));
        contentPane.add(label4);
        label4.setBounds(4, 7, 49, 52);

        //---- label1 ----
        label1.setText("<html><center><b>Com base nos lançamentos, este programa irá recompor o saldo atual dos itens estocados e, "
                + "considerando os parâmetros dos códigos de movimentação irá recalcular o preço médio a partir do preço médio anterior de cada item.</b></center></html>");
        label1.setHorizontalAlignment(SwingConstants.CENTER);
        contentPane.add(label1);
        label1.setBounds(58, 7, 565, 52);

        //---- label2 ----
        label2.setText("É aconselhável efetuar uma cópia do banco de dados antes de efetuar este processo.");
        contentPane.add(label2);
        label2.setBounds(58, 70, 565, label2.getPreferredSize().height);

        //---- label3 ----
        label3.setText("<html><center><b>ATENÇÃO: "
                + " Para executar este processo, certifique-se de que não exista algum usuário utilizando o Sistema de Controle de Estoque.</b></center></html>");
        label3.setForeground(Color.red);
        contentPane.add(label3);
        label3.setBounds(58, 100, 565, 34);

        //---- label5 ----
        label5.setText("<html><center><b>Este processo pode demorar algumas horas para ser concluído e irá requerer muito recurso computacional,"
                + " portanto, é prudente executá-lo fora do horário de expediente.</b></center></html>");
        label5.setForeground(Color.blue);
        contentPane.add(label5);
        label5.setBounds(58, 147, 565, 45);

        //======== pnlAtualizacao ========
        {
            pnlAtualizacao.setBorder(new TitledBorder(null, "Atualização", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma",
                    Font.BOLD, 11)));
            pnlAtualizacao.setLayout(null);

            //---- rdoItensNecessarios ----
            rdoItensNecessarios.setText("Atualizar somente itens necessários");
            // Starts selected; windowLoad may move the selection to rdoTodosItens and disable this
            // radio.
            rdoItensNecessarios.setSelected(true);
            pnlAtualizacao.add(rdoItensNecessarios);
            rdoItensNecessarios.setBounds(new Rectangle(new Point(22, 21), rdoItensNecessarios.getPreferredSize()));

            //---- rdoTodosItens ----
            rdoTodosItens.setText("Atualizar todos os itens do filtro");
            pnlAtualizacao.add(rdoTodosItens);
            rdoTodosItens.setBounds(new Rectangle(new Point(22, 48), rdoTodosItens.getPreferredSize()));

            //---- label6 ----
            label6.setText("Será considerado lançamentos a partir de");
            pnlAtualizacao.add(label6);
            label6.setBounds(new Rectangle(new Point(24, 167), label6.getPreferredSize()));

            //---- btnOk ----
            btnOk.setText("Ok");
            btnOk.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    btnOkActionPerformed(e);
                }
            });
            pnlAtualizacao.add(btnOk);
            btnOk.setBounds(399, 153, 150, 30);

            //---- txtData ----
            txtData.setEnabled(false);
            // The field stays disabled, so the user cannot type a start date; windowLoad sets it
            // from dataAtuLctos or dataBloqLct.
            pnlAtualizacao.add(txtData);
            txtData.setBounds(233, 161, 78, 20);

            //======== pnlChkMps ========
            {
                pnlAtualizacao.add(pnlChkMps);
                pnlChkMps.setBounds(34, 66, 142, 25);
            }

            //======== pnlItens ========
            {
                pnlItens.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD,
                        11)));
                pnlItens.setLayout(null);

                //---- lblInicial ----
                lblInicial.setText("Inicial");
                pnlItens.add(lblInicial);
                lblInicial.setBounds(10, 19, 27, 14);

                //---- nvgAb50codigoInicial ----
                nvgAb50codigoInicial.setMaxLength(15);
                pnlItens.add(nvgAb50codigoInicial);
                nvgAb50codigoInicial.setBounds(44, 15, 134, 20);

                //---- lblFinal ----
                lblFinal.setText("Final");
                pnlItens.add(lblFinal);
                lblFinal.setBounds(10, 47, 22, 14);

                //---- nvgAb50codigoFinal ----
                nvgAb50codigoFinal.setMaxLength(15);
                pnlItens.add(nvgAb50codigoFinal);
                nvgAb50codigoFinal.setBounds(44, 41, 134, 20);

                //---- lblab50naInicial ----
                lblab50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
                pnlItens.add(lblab50naInicial);
                lblab50naInicial.setBounds(181, 15, 287, 20);

                //---- lblab50naFinal ----
                lblab50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
                pnlItens.add(lblab50naFinal);
                lblab50naFinal.setBounds(181, 41, 287, 20);
                pnlItens.add(btlAb50);
                btlAb50.setBounds(475, 21, 40, 31);

                {
                    // Preferred size is the farthest right and bottom edge of any child plus the
                    // right and bottom insets. For this panel the width comes from btlAb50 (475 +
                    // 40 = 515) and the height from lblab50naFinal (41 + 20 = 61).
                    Dimension preferredSize = new Dimension();
                    for (int i = 0; i < pnlItens.getComponentCount(); i++) {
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
            }
            pnlAtualizacao.add(pnlItens);
            // The loop for pnlAtualizacao below reads these explicit bounds, not the preferred
            // size just computed.
            pnlItens.setBounds(23, 79, 524, 69);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < pnlAtualizacao.getComponentCount(); i++) {
                    Rectangle bounds = pnlAtualizacao.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlAtualizacao.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlAtualizacao.setMinimumSize(preferredSize);
                pnlAtualizacao.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlAtualizacao);
        pnlAtualizacao.setBounds(58, 205, 565, 191);

        { // compute preferred size
            // The same calculation for the content pane feeds pack. The farthest child is
            // pnlAtualizacao, which ends at 58 + 565 = 623 wide and 205 + 191 = 396 high, before
            // insets.
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < contentPane.getComponentCount(); i++) {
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
        // The location set here is overwritten by the setBounds call the constructor makes after
        // initComponents returns.
        setLocationRelativeTo(getOwner());

        // Grouping makes the two mode radios exclusive, so selecting one in windowLoad deselects
        // the other.
        final ButtonGroup grupoBotoes = new ButtonGroup();
        grupoBotoes.add(rdoItensNecessarios);
        grupoBotoes.add(rdoTodosItens);

        txtData.setPattern(2);
        // After this removal, only the material and product checkboxes get listeners below.
        pnlChkMps.removerCheck(ComponenteMultitec.TipoEntidade.SERVICO);

        // Both controls use the same join with Aa50 plus the default where clause for Ab50 and
        // this client server. Each registers the MPS checkbox controllers, binds its code field to
        // ab50codigo and its description label to aa50na.
        controleAb50itemInicial = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id "
                + RootDAO.getWherePadrao("AND", Ab50.class, getIdClientServer()));
        controleAb50itemInicial.adicionaControladorDeRegistro(pnlChkMps.getControladores());
        controleAb50itemInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
        controleAb50itemInicial.adicionaComponente(lblab50naInicial, "aa50na");

        controleAb50itemFinal = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id "
                + RootDAO.getWherePadrao("AND", Ab50.class, getIdClientServer()));
        controleAb50itemFinal.adicionaControladorDeRegistro(pnlChkMps.getControladores());
        controleAb50itemFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
        controleAb50itemFinal.adicionaComponente(lblab50naFinal, "aa50na");

        // btlAb50 shows code and description columns and works on the two controls. In all-items
        // mode its getWhereInicialFinal result is the item range sent to the business object.
        btlAb50.configurarButtonList(this, "Itens", new String[] { "ab50codigo;Código", "aa50na;Descrição" }, controleAb50itemInicial,
                controleAb50itemFinal);

        // Toggling either checkbox reruns ControleDeNavegacao.inicialFinal on the initial/final
        // pair.
        pnlChkMps.getChkMaterial().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
            }
        });

        pnlChkMps.getChkProduto().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
            }
        });

        // Both user parameters are required. A missing one throws before any checkbox is clicked.
        final Decimal acessoMat = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOMAT");
        if (acessoMat == null)
            throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOMAT não encontrado.");
        final Decimal acessoProd = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPROD");
        if (acessoProd == null)
            throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOPROD não encontrado.");

        // A value of 1 clicks the checkbox in code, which toggles it and fires the listener
        // attached above; any other value leaves the box as PanelCheckMPS built it. Example:
        // ACESSOMAT 1 and ACESSOPROD 0 click only the material box.
        if (acessoMat.intValue() == 1)
            pnlChkMps.getChkMaterial().doClick();

        if (acessoProd.intValue() == 1)
            pnlChkMps.getChkProduto().doClick();

        // Initial focus depends on dataAtuLctos at this moment: null gives rdoTodosItens,
        // otherwise rdoItensNecessarios. The same radio opens the tab order, which then runs
        // through the checkboxes, range fields, date and Ok.
        super.setComponenteFocoInicial(dataAtuLctos == null ? rdoTodosItens : rdoItensNecessarios);
        super.setFocusOrder(dataAtuLctos == null ? rdoTodosItens : rdoItensNecessarios, pnlChkMps.getChkMaterial(), pnlChkMps.getChkProduto(),
                nvgAb50codigoInicial, nvgAb50codigoFinal, txtData, btnOk);
    }

    /**
     * Loads the two dates for module SCE under the keys DATABLOQLCT and DATAATULCTOS and keeps the
     * DAO in ab01Dao. A ValidacaoException is shown as a warning and any other failure goes to
     * TelaErro; both return false. A null dataAtuLctos is not treated as an error here, because
     * windowLoad handles it.
     */
    @Override
    protected boolean isTarefaValida() {
        try {
            ab01Dao = RootDAO.factory.getAb01DAO();
            dataBloqLct = ab01Dao.findOneDateByCcp("DATABLOQLCT", "SCE");
            dataAtuLctos = ab01Dao.findOneDateByCcp("DATAATULCTOS", "SCE");
            return true;
        } catch (final ValidacaoException e) {
            Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
            return false;
        } catch (final Exception e) {
            TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
            return false;
        }
    }

    /**
     * Chooses the mode from dataAtuLctos. When it is null, the user is told no update is needed,
     * yet a full run from dataBloqLct is still possible with only the all-items radio enabled.
     * Otherwise the date is dataAtuLctos, and the all-items radio, the MPS panel and the range
     * panel are disabled, which leaves the necessary-items run. Example: DATAATULCTOS unset and
     * DATABLOQLCT set makes btnOk call atualizarLancamentosByFiltroItens from the lock date.
     */
    @Override
    protected void windowLoad() {
        if (dataAtuLctos == null) {
            Mensagem.exibirMensagem("Lançamentos estão atualizados. Operação desnecessária.", TipoMensagem.INFORMATION);
            this.txtData.setValor(dataBloqLct);
            this.rdoItensNecessarios.setHabilitado(false);
            this.rdoTodosItens.setSelected(true);
        } else {
            this.txtData.setValor(dataAtuLctos);
            this.rdoTodosItens.setHabilitado(false);
            this.pnlChkMps.setHabilitado(false);
            this.pnlItens.setHabilitado(false);
            this.rdoItensNecessarios.setSelected(true);
        }
    }

    /**
     * Ao clicar no ButtonOK, irá pedir confirmação para executar o processo. Se confirmar irá atualizar os lançamentos conforme dados
     * preenchidos(filtros, data).
     * 
     * @param e
     *            - ActionEvent
     */
    private void btnOkActionPerformed(final ActionEvent e) {

        // Only a NO_OPTION result cancels. Any other value Mensagem returns lets the update
        // proceed.
        try {
            if (Mensagem.exibirMensagem("Confirma atualização de lançamentos?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
                return;

            // The work runs in a MultitecSwingThread with a wait message. Its boolean result
            // decides whether success is reported and the dialog disposed; false leaves the dialog
            // open with no message.
            final boolean isConcluido = new MultitecSwingThread("Aguarde...", true) {

                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {

                    final SCE0607BO sce0607BO = ProcessoMultitec.factory.getSCE0607BO();
                    // The business object receives this thread's control before either update
                    // starts. execucao also declares ThreadCanceladaException for a cancelled run.
                    sce0607BO.setControleThread(getControleThread());

                    // The radio decides the call. Necessary-items mode sends only the start date.
                    // All-items mode also sends the selected MPS types and the code range clause
                    // from btlAb50. Both read the date that windowLoad put in txtData.
                    if (rdoItensNecessarios.isSelected()) {
                        sce0607BO.atualizarLancamentosItensNecessarios(txtData.getValorDate());
                    } else {
                        sce0607BO.atualizarLancamentosByFiltroItens(pnlChkMps.getSelectedMPS(), btlAb50.getWhereInicialFinal(), txtData.getValorDate());
                    }
                    // Reaching this line means the chosen update returned without throwing, which
                    // lets the caller report success.
                    return true;
                }

            }.iniciaExecucao();

            if (isConcluido) {
                Mensagem.exibirMensagem("Atualização de lançamentos realizada com sucesso!");
                dispose();
            }

        } catch (final ValidacaoException ex) {
            // A ValidacaoException is shown as a warning and the dialog stays open for another
            // attempt. Anything else goes to TelaErro.
            Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
        } catch (final Exception ex) {
            TelaErro.trataErro(ex, "Erro ao atualizar lançamentos.");
        }
    }

    /**
     * Retorna: button OK
     */
    public Button getBtnOk() {
        // These accessors return the component held in each field, not a copy, so changes made
        // through them act on the open dialog.
        return this.btnOk;
    }

    /**
     * Retorna: label1
     */
    public Label getLabel1() {
        return this.label1;
    }

    /**
     * Retorna: label2
     */
    public Label getLabel2() {
        return this.label2;
    }

    /**
     * Retorna: label3
     */
    public Label getLabel3() {
        return this.label3;
    }

    /**
     * Retorna: label4
     */
    public Label getLabel4() {
        return this.label4;
    }

    /**
     * Retorna: label5
     */
    public Label getLabel5() {
        return this.label5;
    }

    /**
     * Retorna: label6
     */
    public Label getLabel6() {
        return this.label6;
    }

    /**
     * Retorna: Panel Atualização
     */
    public Panel getPnlAtualizacao() {
        return this.pnlAtualizacao;
    }

    /**
     * Retorna: radio Itens necessários
     */
    public RadioButton getRdoItensNecessarios() {
        return this.rdoItensNecessarios;
    }

    /**
     * Retorna: Todos os itens
     */
    public RadioButton getRdoTodosItens() {
        return this.rdoTodosItens;
    }

    /**
     * Retorna: text Data
     */
    public TextFieldData getTxtData() {
        return this.txtData;
    }

    /**
     * Retorna: Panel check MPS
     */
    public PanelCheckMPS getPnlChkMps() {
        return this.pnlChkMps;
    }

    /**
     * Retorna: Panel Itens
     */
    public Panel getPnlItens() {
        return this.pnlItens;
    }

    /**
     * Retorna: label Inicial
     */
    public Label getLblInicial() {
        return this.lblInicial;
    }

    /**
     * Retorna: text nvg Ab50 código inicial
     */
    public TextFieldNavegacao getNvgAb50codigoInicial() {
        return this.nvgAb50codigoInicial;
    }

    /**
     * Retorna: label Final
     */
    public Label getLblFinal() {
        return this.lblFinal;
    }

    /**
     * Retorna: text nvg Ab50código final
     */
    public TextFieldNavegacao getNvgAb50codigoFinal() {
        return this.nvgAb50codigoFinal;
    }

    /**
     * Retorna: label Ab50na inicial
     */
    public Label getLblab50naInicial() {
        return this.lblab50naInicial;
    }

    /**
     * Retorna: label ab50na final
     */
    public Label getLblab50naFinal() {
        return this.lblab50naFinal;
    }

    /**
     * Retorna: Button list ab50
     */
    public ButtonList getBtlAb50() {
        // btlAb50 supplies the range clause for the all-items update, so changing it through this
        // accessor changes what btnOk sends.
        return this.btlAb50;
    }
}
