/*
 * Provides a modal dialog for cancelling purchase orders selected from a table. The user enters a
 * number range, a cancellation reason and whether to reprocess linked SIs. Mostrar loads orders in
 * the range that are not approved, not cancelled and have no orders generated. Ok checks the
 * reason, the selection and a confirmation, then collects the hidden ids of the selected rows on a
 * background thread. It passes them to SCV2001P1BO with the reason, the user and the flag, and
 * closes the dialog on success. Mostrar must therefore fill the table before Ok can cancel
 * anything, and the reason passed to the constructor pre-fills the text field.
 */
package sam.cliente.swing.tarefas.scv;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.TitledBorder;

import sam.business.scv.SCV2001P1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ListResultSet;
import sam.vo.scv.Cb04;

/**
 * Fields other than usuario are created in initComponents. The two navigation controllers are
 * created in its adjustment section.
 */
public class SCV2001P1 extends TelaProcesso {

    private Panel             pnlOrdensCompra;
    private Label             label2;
    private Label             label3;
    private TextFieldNavegacao    nvgCb04numFinal;
    private TextFieldNavegacao    nvgCb04numInicial;
    private ButtonList        btlCb04;
    private Label             label5;
    private TextFieldString   txtMotivo;
    private ScrollPane        scrOrdensCompra;
    private Spread            sprOrdensCompra;
    private Button            btnMostrar;
    private Button            btnOK;
    private Label             label1;
    private CheckBox          chkReprocessarSIsVinculadas;

    /**
     * Identifies the user sent with each cancellation. It is set once in the constructor.
     */
    private final String      usuario;

    /**
     * Each end of the range has its own controller over Cb04.cb04num. The two are linked by
     * inicialFinal and shared with the button list.
     */
    private ControleDeNavegacao controleCb04numInicial;
    private ControleDeNavegacao controleCb04numFinal;

    /**
     * initComponents must run before txtMotivo.setValor, because txtMotivo is created there.
     * Calling setValor earlier would throw NullPointerException.
     */
    public SCV2001P1 (final Dialog dialog, final String motivo, final String usuario) {

        super(dialog);

        // Being modal, the caller's window is blocked until this dialog is disposed after a
        // successful cancellation or closed by the user.
        this.setModal(true);

        this.setTitle("SCV2001P1 - Cancelamento de Ordens de Compra");

        this.usuario = usuario;

        this.initComponents();

        this.txtMotivo.setValor(motivo);

    }

    protected void initComponents () {

        this.pnlOrdensCompra = new Panel();
        this.label2 = new Label();
        this.label3 = new Label();
        this.nvgCb04numFinal = new TextFieldNavegacao();
        this.nvgCb04numInicial = new TextFieldNavegacao();
        this.btlCb04 = new ButtonList();
        this.label5 = new Label();
        this.txtMotivo = new TextFieldString();
        this.scrOrdensCompra = new ScrollPane();
        this.sprOrdensCompra = new Spread();
        this.btnMostrar = new Button();
        this.btnOK = new Button();
        this.label1 = new Label();
        this.chkReprocessarSIsVinculadas = new CheckBox();

        final Container contentPane = this.getContentPane();
        contentPane.setLayout(null);

        //======== pnlOrdensCompra ========
        {
            this.pnlOrdensCompra.setBorder(new TitledBorder(null, "Ordens de Compra",
                                                            TitledBorder.LEADING,
                                                            TitledBorder.TOP,
                                                            new Font("Tahoma", Font.BOLD, 11)));
            this.pnlOrdensCompra.setLayout(null);

            //---- label2 ----
            this.label2.setText("Inicial");
            this.pnlOrdensCompra.add(this.label2);
            this.label2.setBounds(11, 24, 27, 14);

            //---- label3 ----
            this.label3.setText("Final");
            this.pnlOrdensCompra.add(this.label3);
            this.label3.setBounds(11, 52, 22, 14);

            //---- nvgCb04numFinal ----
            this.nvgCb04numFinal.setMaxLength(9);
            this.pnlOrdensCompra.add(this.nvgCb04numFinal);
            this.nvgCb04numFinal.setBounds(51, 46, 93, 20);

            //---- nvgCb04numInicial ----
            this.nvgCb04numInicial.setMaxLength(9);
            this.pnlOrdensCompra.add(this.nvgCb04numInicial);
            this.nvgCb04numInicial.setBounds(51, 18, 93, 20);
            this.pnlOrdensCompra.add(this.btlCb04);

            // The button list sits to the right of both number fields and spans their height.
            this.btlCb04.setBounds(147, 26, 47, 31);

            // Sizes the panel from its children. btlCb04 reaches x 194 (147+47) and
            // nvgCb04numFinal reaches y 66 (46+20), plus the right and bottom insets. The fixed
            // bounds set after adding the panel decide its shown size.
            final Dimension minimumSkiniPanelSize = new Dimension();
            for (int i = 0; i < this.pnlOrdensCompra.getComponentCount(); i++) {
                final Rectangle bnds = this.pnlOrdensCompra.getComponent(i).getBounds();
                minimumSkiniPanelSize.width = Math.max(bnds.x + bnds.width,
                                                       minimumSkiniPanelSize.width);
                minimumSkiniPanelSize.height = Math.max(bnds.y + bnds.height,
                                                        minimumSkiniPanelSize.height);
            }
            final Insets insets = this.pnlOrdensCompra.getInsets();
            minimumSkiniPanelSize.width += insets.right;
            minimumSkiniPanelSize.height += insets.bottom;
            this.pnlOrdensCompra.setMinimumSize(minimumSkiniPanelSize);
            this.pnlOrdensCompra.setPreferredSize(minimumSkiniPanelSize);
        }
        contentPane.add(this.pnlOrdensCompra);
        this.pnlOrdensCompra.setBounds(4, 6, 202, 75);

        //---- label5 ----
        this.label5.setText("Motivo do Cancelamento");
        contentPane.add(this.label5);
        this.label5.setBounds(7, 86, 118, 14);

        //---- txtMotivo ----
        this.txtMotivo.setMaxLength(60);
        contentPane.add(this.txtMotivo);
        this.txtMotivo.setBounds(6, 101, 430, 21);

        //======== scrOrdensCompra ========
        {
            // The table lives inside the scroll pane, so the pane's bounds decide the visible
            // area.
            this.scrOrdensCompra.setViewportView(this.sprOrdensCompra);
        }
        contentPane.add(this.scrOrdensCompra);
        this.scrOrdensCompra.setBounds(6, 146, 430, 323);

        //---- btnMostrar ----
        this.btnMostrar.setText("Mostrar");
        this.btnMostrar.setMnemonic('M');
        // Both buttons hand the event to private methods below, which do the work and handle
        // errors.
        this.btnMostrar.addActionListener(new ActionListener() {

            public void actionPerformed (final ActionEvent e) {

                SCV2001P1.this.btnMostrarActionPerformed(e);
            }
        });
        contentPane.add(this.btnMostrar);
        this.btnMostrar.setBounds(250, 15, 139, 30);

        //---- btnOK ----
        this.btnOK.setText("Ok");
        this.btnOK.setMnemonic('O');
        this.btnOK.addActionListener(new ActionListener() {

            public void actionPerformed (final ActionEvent e) {

                SCV2001P1.this.btnOKActionPerformed(e);
            }
        });
        contentPane.add(this.btnOK);
        this.btnOK.setBounds(250, 54, 139, 30);

        //---- label1 ----
        this.label1.setText("Necessário selecionar as Ordens Compra a serem canceladas");
        contentPane.add(this.label1);
        // Placed at y 472, just below the scroll pane, which ends at 146+323=469.
        this.label1.setBounds(new Rectangle(new Point(6, 472), this.label1.getPreferredSize()));

        //---- chkReprocessarSIsVinculadas ----
        this.chkReprocessarSIsVinculadas.setText("Reprocessar status de SIs vinculadas");
        contentPane.add(this.chkReprocessarSIsVinculadas);
        this.chkReprocessarSIsVinculadas.setBounds(7, 125, 238, 20);

        {
            // compute preferred size
            final Dimension preferredSize = new Dimension();
            // The widest edge is 436, from txtMotivo and the scroll pane. The lowest edge is
            // label1's bottom, 472 plus its preferred height. The right and bottom insets are then
            // added.
            for (int i = 0; i < contentPane.getComponentCount(); i++) {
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
        this.pack();
        this.setLocationRelativeTo(this.getOwner());

        // ----------------------------------------------------------------------------
        // Ajustes
        // ----------------------------------------------------------------------------

        this.nvgCb04numInicial.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
        this.nvgCb04numFinal.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));

        // Both controllers navigate Cb04 records by cb04num. inicialFinal links them as the start
        // and end of one range.
        this.controleCb04numInicial = new ControleDeNavegacao(Cb04.class);
        this.controleCb04numInicial.adicionaComponente(this.nvgCb04numInicial, "cb04num");
        this.controleCb04numFinal = new ControleDeNavegacao(Cb04.class);
        this.controleCb04numFinal.adicionaComponente(this.nvgCb04numFinal, "cb04num");

        ControleDeNavegacao.inicialFinal(this.controleCb04numInicial, this.controleCb04numFinal);

        // The button list is set up with number and date entries and wired to both controllers.
        // Mostrar later reads its range condition through getWhereInicialFinal.
        this.btlCb04.configurarButtonList(this, "Ordens de Compra", new String[] { "cb04num;Número",
                "cb04Data;Data", }, this.controleCb04numInicial, this.controleCb04numFinal);

        // The columns are Número, Data and a hidden id. The id column carries each order's key,
        // which Ok reads back when cancelling. None of the columns can be edited.
        this.sprOrdensCompra.adicionaColuna(new ColunaInteger(false, true, 0L, 999999L)
                    .setNome("Número").setEditavel(false).setLarguraTexto(6));
        this.sprOrdensCompra.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false)
                    .setLarguraTexto(10));
        this.sprOrdensCompra
                    .adicionaColuna(new ColunaInteger(true).setNome("id").setVisivel(false)
                                .setEditavel(false));
        // With auto-resize off, columns keep the widths set above. A table wider than the view
        // scrolls horizontally instead of squeezing the columns.
        this.sprOrdensCompra.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // Runs after all columns are added, so the setup covers the whole set.
        this.sprOrdensCompra.configuraSpread();

        this.setComponenteFocoInicial(this.nvgCb04numInicial);
        this.setFocusOrder(this.nvgCb04numInicial, this.nvgCb04numFinal, this.txtMotivo,
                           this.btnMostrar, this.chkReprocessarSIsVinculadas, this.btnOK);

    }

    /**
     * Reloads the table from the current range, replacing any earlier rows and selection.
     */
    private void btnMostrarActionPerformed (final ActionEvent e) {

        try {

            // Clears the table first, so the row index i used below matches the row that addRow
            // just created. Without this, rows from an earlier search would remain and shift the
            // indexes.
            this.sprOrdensCompra.apagarSpread();

            // The filter comes from the button list's range. The DAO applies the approval,
            // cancellation and generated-order conditions.
            final ListResultSet result = RootDAO.factory.getCb04DAO()
                        .findBetweenNumeroAndNaoAprovadasAndNaoCanceladasAndNaoPedidosGerados(this.btlCb04.getWhereInicialFinal());

            // A null or empty result leaves the table empty.
            if ((result != null) && (result.size() > 0)) {

                for (int i = 0; i < result.size(); i++) {

                    this.sprOrdensCompra.addRow();
                    this.sprOrdensCompra.setValueAt(result.getLong(i, "cb04num"), i, "Número");
                    this.sprOrdensCompra.setValueAt(result.getDate(i, "cb04data"), i, "Data");
                    // The key is read as a decimal and stored in the hidden id column.
                    this.sprOrdensCompra.setValueAt(result.getDecimal(i, "cb04id"), i, "id");

                }

            }

        }
        catch (final Exception ex) {

            // Any failure goes to the error screen. Rows added before the failure stay in the
            // table.
            TelaErro.trataErro(ex, "Erro ao mostrar ordens de compra.");

        }

    }

    /**
     * Checks run in order: reason, then selection, then confirmation. Each check returns early and
     * cancels nothing.
     */
    private void btnOKActionPerformed (final ActionEvent e) {

        try {

            if (this.txtMotivo.getValorString() == null) {

                Mensagem.exibirMensagem("Necessário informar o motivo do cancelamento.",
                                        TipoMensagem.INFORMATION);

                this.txtMotivo.requestFocus();
                return;

            }
            else
                if (this.sprOrdensCompra.getSelectedRowCount() == 0) {

                    Mensagem.exibirMensagem("Nenhuma ordem de compra selecionada.",
                                            TipoMensagem.INFORMATION);
                    this.sprOrdensCompra.requestFocus();
                    return;

                }

            // Returns with nothing changed when the user answers No.
            if (Mensagem.exibirMensagem("Confirma execução deste processo?",
                                        TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {

                return;

            }

            // iniciaExecucao reports whether the execution succeeded. The success message and
            // closing happen only when it returns true.
            if (new MultitecSwingThread("Aguarde... Cancelando Ordens de Compra", true) {

                @Override
                public boolean execucao () throws Exception, ThreadCanceladaException {

                    // Scans every row and collects the hidden id of each selected row, in table
                    // order.
                    final List<Long> lista = new ArrayList<Long>();

                    for (int i = 0; i < SCV2001P1.this.sprOrdensCompra.getRowCount(); i++) {

                        if (SCV2001P1.this.sprOrdensCompra.isRowSelected(i)) {

                            lista.add(SCV2001P1.this.sprOrdensCompra.getValorLong(i, "Id"));

                        }

                    }

                    // Gives the business object this thread's control object before the
                    // cancellation call.
                    final SCV2001P1BO scv2001P1BO = ProcessoMultitec.factory.getSCV2001P1BO();
                    scv2001P1BO.setControleThread(this.getControleThread());
                    // Sends the ids together with the reason as currently typed, the user from the
                    // constructor and the reprocess flag.
                    scv2001P1BO.cancelarOrdensCompra(lista, SCV2001P1.this.txtMotivo
                                .getValorString(), SCV2001P1.this.usuario,
                                                     SCV2001P1.this.chkReprocessarSIsVinculadas
                                                                 .isSelected());

                    return true;

                }

            }.iniciaExecucao()) {

                Mensagem.exibirMensagem("Cancelamento efetuado com sucesso!");
                // The dialog closes after success, so the now-cancelled rows are not shown again.
                this.dispose();

            }

        }
        catch (final Exception ex) {

            // Failures from the checks, the thread or the message calls are all reported here.
            TelaErro.trataErro(ex, "Erro ao efetuar cancelamento.");

        }

    }

    /**
     * The getters below return the dialog's components and state as they are.
     */
    public Button getBtnMostrar () {

        return this.btnMostrar;
    }

    public Button getBtnOK () {

        return this.btnOK;
    }

    public Label getLabel2 () {

        return this.label2;
    }

    public Label getLabel3 () {

        return this.label3;
    }

    public Label getLabel5 () {

        return this.label5;
    }

    public TextFieldNavegacao getNvgCb04numFinal () {

        return this.nvgCb04numFinal;
    }

    public TextFieldNavegacao getNvgCb04numInicial () {

        return this.nvgCb04numInicial;
    }

    public Panel getPnlOrdensCompra () {

        return this.pnlOrdensCompra;
    }

    public ScrollPane getScrOrdensCompra () {

        return this.scrOrdensCompra;
    }

    public Spread getSprOrdensCompra () {

        return this.sprOrdensCompra;
    }

    public TextFieldString getTxtMotivo () {

        return this.txtMotivo;
    }

    public ButtonList getBtlCb04 () {

        return this.btlCb04;
    }

    public Label getLabel1 () {

        return this.label1;
    }

    public CheckBox getChkReprocessarSIsVinculadas () {

        return this.chkReprocessarSIsVinculadas;
    }

    /**
     * Returns the user passed to the constructor.
     */
    public String getUsuario () {

        return this.usuario;
    }

    public ControleDeNavegacao getControleCb04numInicial () {

        return this.controleCb04numInicial;
    }

    public ControleDeNavegacao getControleCb04numFinal () {

        return this.controleCb04numFinal;
    }

}
