/*
 * A Swing dialog that lists purchase orders (Cb04 rows) in a grid and unapproves the quotations of
 * the orders still in the grid. initComponents lays out number and date range filters, two buttons
 * and the grid, gets the Cb04 DAO and defines the grid columns. Mostrar clears the grid, queries
 * the DAO with the four filter values and writes one row per result, keeping each record's id in a
 * hidden column. Desaprovar collects those hidden ids from every row still in the grid and passes
 * them to SCV2005BO on a MultitecSwingThread. A double click loads the selected order by id and
 * opens it in SCV2001. All three handlers rely on the fields and columns that initComponents
 * creates, and on the column names as keys.
 */
package sam.cliente.swing.tarefas.scv;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.border.TitledBorder;

import sam.business.scv.SCV2005BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.kernel.RootDAO;
import sam.dao.scv.Cb04DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ListResultSet;
import sam.vo.scv.Cb04;

/**
 * Process screen built on TelaProcesso; every component and the DAO are created in initComponents,
 * which the constructor calls.
 */
public class SCV2005 extends TelaProcesso {

    private Panel             panel5;
    private Label             label10;
    private Label             label11;
    private TextFieldInteger  txtNumIni;
    private TextFieldInteger  txtNumFin;
    private Panel             pnlDatas2;
    private Label             lblDa02DtVctoIni2;
    private Label             lblDa02DtVctoFim2;
    private TextFieldData     txtDtIni;
    private TextFieldData     txtDtFim;
    private Button            btnMostrar;
    private Button            btnDesaprovar;
    private Label             label4;
    private ScrollPane        scrDoc;
    private Spread            sprDoc;
    private Label             label3;
    /**
     * Obtained from RootDAO.factory near the end of initComponents; both the listing query and the
     * double-click lookup by id go through it.
     */
    private Cb04DAO           cb04Dao;

    /**
     * The title is set before the components are built; initComponents must run before any handler
     * fires, because the handlers use the fields it assigns.
     */
    public SCV2005(final Frame owner) {
        super(owner);
        setTitle("SCV2005 - Desaprovar Cotações");
        this.initComponents();
    }

    protected void initComponents() {
        this.panel5 = new Panel();
        this.label10 = new Label();
        this.label11 = new Label();
        this.txtNumIni = new TextFieldInteger();
        this.txtNumFin = new TextFieldInteger();
        this.pnlDatas2 = new Panel();
        this.lblDa02DtVctoIni2 = new Label();
        this.lblDa02DtVctoFim2 = new Label();
        this.txtDtIni = new TextFieldData();
        this.txtDtFim = new TextFieldData();
        this.btnMostrar = new Button();
        this.btnDesaprovar = new Button();
        this.label4 = new Label();
        this.scrDoc = new ScrollPane();
        this.sprDoc = new Spread();
        this.label3 = new Label();

        // ======== this ========
        final Container contentPane = getContentPane();
        // With a null layout there is no layout manager, so every component is placed by its own
        // setBounds call in absolute pixels.
        contentPane.setLayout(null);

        // ======== this.panel5 ========
        {
            this.panel5.setBorder(new TitledBorder(null, "Número", TitledBorder.LEADING, TitledBorder.TOP));
            this.panel5.setLayout(null);

            // ---- this.label10 ----
            this.label10.setText("Final");
            this.panel5.add(this.label10);
            this.label10.setBounds(8, 48, 22, 14);

            // ---- this.label11 ----
            this.label11.setText("Inicial");
            this.panel5.add(this.label11);
            this.label11.setBounds(8, 23, 27, 14);

            // ---- this.txtNumIni ----
            this.txtNumIni.setMaxValue(999999999L);
            this.txtNumIni.setText("0");
            this.panel5.add(this.txtNumIni);
            // Width and height come from the field's own preferred size; only the top-left corner
            // is fixed.
            this.txtNumIni.setBounds(new Rectangle(new Point(38, 16), this.txtNumIni.getPreferredSize()));

            // ---- this.txtNumFin ----
            this.txtNumFin.setMaxValue(999999999L);
            this.txtNumFin.setText("999999999");
            this.panel5.add(this.txtNumFin);
            this.txtNumFin.setBounds(new Rectangle(new Point(38, 41), this.txtNumFin.getPreferredSize()));

            {
                // compute preferred size
                final Dimension preferredSize = new Dimension();
                for (int i = 0; i < this.panel5.getComponentCount(); i++) {
                    final Rectangle bounds = this.panel5.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                final Insets insets = this.panel5.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                this.panel5.setMinimumSize(preferredSize);
                this.panel5.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(this.panel5);
        // This fixed 114x70 box sets where the panel sits and how large it is in the content pane,
        // regardless of the preferred size computed above.
        this.panel5.setBounds(2, 0, 114, 70);

        // ======== this.pnlDatas2 ========
        {
            this.pnlDatas2.setBorder(new TitledBorder(null, "Data", TitledBorder.LEADING, TitledBorder.TOP));
            this.pnlDatas2.setLayout(null);

            // ---- this.lblDa02DtVctoIni2 ----
            this.lblDa02DtVctoIni2.setText("Inicial");
            this.pnlDatas2.add(this.lblDa02DtVctoIni2);
            this.lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(8, 23), this.lblDa02DtVctoIni2.getPreferredSize()));

            // ---- this.lblDa02DtVctoFim2 ----
            this.lblDa02DtVctoFim2.setText("Final");
            this.pnlDatas2.add(this.lblDa02DtVctoFim2);
            this.lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(8, 48), this.lblDa02DtVctoFim2.getPreferredSize()));

            // ---- this.txtDtIni ----
            this.txtDtIni.setText("01/01/1900");
            this.pnlDatas2.add(this.txtDtIni);
            this.txtDtIni.setBounds(38, 17, 100, 20);

            // ---- this.txtDtFim ----
            this.txtDtFim.setText("31/12/2099");
            this.pnlDatas2.add(this.txtDtFim);
            this.txtDtFim.setBounds(38, 42, 100, 20);

            {
                // compute preferred size
                final Dimension preferredSize = new Dimension();
                for (int i = 0; i < this.pnlDatas2.getComponentCount(); i++) {
                    final Rectangle bounds = this.pnlDatas2.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                final Insets insets = this.pnlDatas2.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                this.pnlDatas2.setMinimumSize(preferredSize);
                this.pnlDatas2.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(this.pnlDatas2);
        this.pnlDatas2.setBounds(121, 0, 145, 70);

        // ---- this.btnMostrar ----
        this.btnMostrar.setText("Mostrar");
        this.btnMostrar.setMnemonic('M');
        // The anonymous listener only forwards to the private handler, so the handler logic lives
        // in named methods.
        this.btnMostrar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                SCV2005.this.btnMostrarActionPerformed(e);
            }
        });
        contentPane.add(this.btnMostrar);
        this.btnMostrar.setBounds(323, 26, 185, 30);

        // ---- this.btnDesaprovar ----
        this.btnDesaprovar.setText("Desaprovar");
        this.btnDesaprovar.setMnemonic('D');
        this.btnDesaprovar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                SCV2005.this.btnDesaprovarActionPerformed(e);
            }
        });
        contentPane.add(this.btnDesaprovar);
        this.btnDesaprovar.setBounds(537, 26, 185, 30);

        // ---- this.label4 ----
        this.label4.setText("F7 para retirar ordens de compra que não deseja desaprovar suas cotações");
        contentPane.add(this.label4);
        this.label4.setBounds(2, 70, 464, 14);

        // ======== this.sprDoc ========
        {
            // The listener is attached to the grid itself, not to the scroll pane, so only clicks
            // on grid cells reach sprDocMouseClicked.
            this.sprDoc.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(final MouseEvent e) {
                    SCV2005.this.sprDocMouseClicked(e);
                }
            });
            this.scrDoc.setViewportView(this.sprDoc);
        }
        contentPane.add(this.scrDoc);
        this.scrDoc.setBounds(2, 86, 768, 470);

        // ---- this.label3 ----
        this.label3.setText("Duplo clique para visualizar a ordem de compra");
        contentPane.add(this.label3);
        this.label3.setBounds(3, 559, 249, 14);

        {
            // compute preferred size
            final Dimension preferredSize = new Dimension();
            // The content pane's preferred size is computed from its children the same way, and
            // must be set before pack(). pack() sizes the window from it, about 770 by 573 plus
            // insets here.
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
        // Centering happens after pack(), because the window's final size is only known then.
        this.setLocationRelativeTo(getOwner());

        this.cb04Dao = RootDAO.factory.getCb04DAO();
        this.txtDtIni.setExibeDefault(true);
        this.txtDtFim.setExibeDefault(true);

        // The column names given here are the keys that the handlers use in setValueAt and
        // getValorLong. Renaming a column means updating those calls too. The 0 to 999999999 range
        // matches the number filter fields.
        final ColunaInteger col01 = new ColunaInteger(false, true, 0L, 999999999L);
        col01.setNome("Número").setEditavel(false).setLarguraTexto(9);
        this.sprDoc.adicionaColuna(col01);

        final ColunaData col02 = new ColunaData();
        col02.setNome("Data").setEditavel(false).setLarguraTexto(10);
        this.sprDoc.adicionaColuna(col02);

        final ColunaString col03 = new ColunaString();
        col03.setNome("PCD").setEditavel(false).setLarguraTexto(10);
        this.sprDoc.adicionaColuna(col03);

        final ColunaString col04 = new ColunaString();
        col04.setNome("PCD Descrição").setEditavel(false).setLarguraTexto(50);
        this.sprDoc.adicionaColuna(col04);

        final ColunaData col05 = new ColunaData();
        col05.setNome("Aprovação").setEditavel(false).setLarguraTexto(10);
        this.sprDoc.adicionaColuna(col05);

        // The hidden, non-editable id column holds each row's cb04id. The Desaprovar thread and
        // the double-click handler read it back to identify the order behind a row.
        this.sprDoc.adicionaColuna(new ColunaInteger(true).setNome("id").setVisivel(false).setEditavel(false));
        this.sprDoc.setPermiteInclusao(false);
        // configuraSpread is called only after every column is added and the spread options are
        // set.
        this.sprDoc.configuraSpread();

        super.setComponenteFocoInicial(this.txtNumIni);
        // The initial focus goes to the first filter, and the tab order follows the filters and
        // then the two buttons.
        super.setFocusOrder(this.txtNumIni, this.txtNumFin, this.txtDtIni, this.txtDtFim, this.btnMostrar, this.btnDesaprovar);
    }

    /**
     * The cursor changes to wait, the grid is cleared, and the DAO query runs with the two numbers
     * and two dates. The finally block restores the cursor on every path, including the early
     * return and errors. Any exception is shown through TelaErro with a listing-specific message.
     */
    private void btnMostrarActionPerformed(final ActionEvent e) {
        try {
            this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

            // The grid is cleared before the query, so an empty result or a failed query leaves no
            // rows from an earlier search.
            this.sprDoc.apagarSpread();

            final ListResultSet lista = this.cb04Dao.findNaoGeradosPedCompraWithCotacoesAprovadas(this.txtNumIni.getValorInteger(), this.txtNumFin
                    .getValorInteger(), this.txtDtIni.getValorDate(), this.txtDtFim.getValorDate());
            // A null or empty result returns with no message, leaving the grid empty.
            if ((lista == null) ||
                (lista.size() <= 0)) {
                return;
            }
            for (int i = 0; i < lista.size(); i++) {
                // addRow comes first, so result index i always matches grid row i when the six
                // values are written. For example, the third result fills row 2.
                this.sprDoc.addRow();
                this.sprDoc.setValueAt(lista.getInteger(i, "cb04num"), i, "Número");
                this.sprDoc.setValueAt(lista.getDate(i, "cb04data"), i, "Data");
                this.sprDoc.setValueAt(lista.getString(i, "ab18codigo"), i, "PCD");
                this.sprDoc.setValueAt(lista.getString(i, "ab18descr"), i, "PCD Descrição");
                this.sprDoc.setValueAt(lista.getDate(i, "cb04aprovdata"), i, "Aprovação");
                this.sprDoc.setValueAt(lista.getLong(i, "cb04id"), i, "id");
            }
        } catch (final Exception exc) {
            TelaErro.trataErro(exc, "Erro ao mostrar ordens de compra.");
        } finally {
            this.setCursor(Cursor.getDefaultCursor());
        }
    }

    /**
     * Nothing is sent when the grid is empty. After the confirmation dialog, only a NO_OPTION
     * answer stops the process. Any other value returned by exibirMensagem goes ahead.
     */
    private void btnDesaprovarActionPerformed(final ActionEvent e) {
        try {
            if (this.sprDoc.getRowCount() == 0) {
                Mensagem.exibirMensagem("Não há ordens de compra na spread para terem cotações desaprovadas.");
                return;
            }
            // 1: usuário não confirmou
            if (Mensagem.exibirMensagem("Confirma execução deste processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                return;
            }

            // The ids are gathered inside execucao, so the grid is read when the thread runs, in
            // row order. The BO gets the thread's control object before
            // desaprovarCotacoesOrdensCompra is called.
            final MultitecSwingThread t = new MultitecSwingThread("Aguarde... Desaprovando Cotações das Ordens de Compra", true) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    final SCV2005BO bo = ProcessoMultitec.factory.getSCV2005BO();
                    bo.setControleThread(getControleThread());

                    final List<Long> idsOrdem = new ArrayList<>();
                    for (int i = 0; i < SCV2005.this.sprDoc.getRowCount(); i++) {
                        idsOrdem.add(SCV2005.this.sprDoc.getValorLong(i, "id"));
                    }

                    bo.desaprovarCotacoesOrdensCompra(idsOrdem);
                    return true;
                }
            };
            // Only when iniciaExecucao returns true is success reported and the grid cleared.
            // Those same orders cannot be sent again without a new Mostrar.
            if (t.iniciaExecucao()) {
                Mensagem.exibirMensagem("Processo executado com sucesso!");
                this.sprDoc.apagarSpread();
            }
        } catch (final ValidacaoException exc) {
            Mensagem.exibirMensagem(exc.getMessage(), TipoMensagem.WARNING);
        } catch (final Exception exc) {
            TelaErro.trataErro(exc, "Erro ao desaprovar ordens de compra.");
        }
    }

    /**
     * Only a click count of exactly 2 acts. An empty grid or no selected row returns at once, and
     * a row with a null id opens nothing.
     */
    private void sprDocMouseClicked(final MouseEvent e) {
        if (e.getClickCount() == 2) {
            try {
                if (this.sprDoc.getRowCount() <= 0) {
                    return;
                }
                final int iRow = this.sprDoc.getSelectedRow();
                if (iRow < 0) {
                    return;
                }
                final Long id = this.sprDoc.getValorLong(iRow, "id");

                // The wait cursor is set only after the row checks. The finally block restores the
                // default cursor on every later path, including the return when get() finds no
                // record.
                this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                if (id != null) {
                    final Cb04 cb04 = this.cb04Dao.get(id, false);
                    if (cb04 == null) {
                        return;
                    }
                    // SCV2001 receives the order through its static field, which is assigned
                    // before the new SCV2001 instance is created and shown.
                    SCV2001.ordemCompra = cb04;
                    new SCV2001(this).setVisible(true);
                }
            } catch (final MultitecRuntimeException exc) {
                // A MultitecRuntimeException ends the handler with no message. Other exceptions
                // are shown through TelaErro, and the cursor is restored in both cases.
                return;
            } catch (final Exception exc) {
                TelaErro.trataErro(exc, "Erro ao visualizar pedido.");
            } finally {
                this.setCursor(Cursor.getDefaultCursor());
            }
        }
    }

    /**
     * The accessors return the same component instances that initComponents assigned to the
     * fields.
     */
    public Panel getPanel5() {
        return this.panel5;
    }

    public Label getLabel10() {
        return this.label10;
    }

    public Label getLabel11() {
        return this.label11;
    }

    public TextFieldInteger getTxtNumIni() {
        return this.txtNumIni;
    }

    public TextFieldInteger getTxtNumFin() {
        return this.txtNumFin;
    }

    public Panel getPnlDatas2() {
        return this.pnlDatas2;
    }

    public Label getLblDa02DtVctoIni2() {
        return this.lblDa02DtVctoIni2;
    }

    public Label getLblDa02DtVctoFim2() {
        return this.lblDa02DtVctoFim2;
    }

    public TextFieldData getTxtDtIni() {
        return this.txtDtIni;
    }

    public TextFieldData getTxtDtFim() {
        return this.txtDtFim;
    }

    public Button getBtnMostrar() {
        return this.btnMostrar;
    }

    public Button getBtnDesaprovar() {
        return this.btnDesaprovar;
    }

    public Label getLabel4() {
        return this.label4;
    }

    public ScrollPane getScrDoc() {
        return this.scrDoc;
    }

    public Spread getSprDoc() {
        return this.sprDoc;
    }

    public Label getLabel3() {
        return this.label3;
    }
}
