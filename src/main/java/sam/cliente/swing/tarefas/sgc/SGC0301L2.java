/*
 * Runs a provisional trial-balance report restricted to chosen accounting lots. windowLoad checks
 * the ATUALIZARCTAS parameter first. When that parameter is non-zero, the user either closes the
 * screen or opens SGC0601. windowLoad then reads the DATABLOQLCT lock date and fills a grid of
 * lots, each with a hidden id. preImprimir requires at least one selected lot and a reference date
 * later than the lock date, and keeps the selected rows in linhasSelecionadas. executaImprimir
 * turns those rows into lot ids and report parameters. It then hands month, year and ids to
 * SGC0301L2BO in a background thread, which stores the result in the inherited print field.
 */
package sam.cliente.swing.tarefas.sgc;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JOptionPane;
import javax.swing.border.TitledBorder;

import sam.business.sgc.SGC0301L2BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sgc.Eb07DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.Decimal;
import sam.types.ListResultSet;

/**
 * Tela do Balancete Provisório por lotes contábeis.
 * 
 */
public class SGC0301L2 extends TelaRelatorio {

    private ScrollPane scrollPane1;
    private Spread sprLotes;
    private TextFieldData txtDataRef;
    private Label label1;

    /**
     * Lock date read in windowLoad; preImprimir refuses any reference date on or before it.
     */
    private Date dataBloqLct;
    /**
     * Grid rows captured by preImprimir and read again by executaImprimir, so printing depends on
     * that check having run first.
     */
    private int[] linhasSelecionadas;

    private Ab01DAO ab01Dao;
    private Eb07DAO eb07Dao;

    public SGC0301L2(Dialog parent) {
        super(parent);
        setTitle("SGC0301L2 - Balancete de Verifica\u00e7\u00e3o");
        initComponents();
        super.getTxtNomeRelatorio().setText("Balancete Provis\u00f3rio");
    }

    protected void initComponents() {
        scrollPane1 = new ScrollPane();
        sprLotes = new Spread();
        txtDataRef = new TextFieldData();
        label1 = new Label();

        Container contentPane = getContentPane();
        contentPane.setLayout(null);

        // ======== scrollPane1 ========
        {
            scrollPane1.setBorder(new TitledBorder(""));

            // ---- sprLotes ----
            sprLotes.setPermiteInclusao(false);
            sprLotes.setPermiteExclusao(false);
            sprLotes.setShowHorizontalLines(false);
            scrollPane1.setViewportView(sprLotes);
        }
        contentPane.add(scrollPane1);
        scrollPane1.setBounds(161, 7, 257, 497);
        contentPane.add(txtDataRef);
        txtDataRef.setBounds(7, 29, 80, 20);

        // ---- label1 ----
        label1.setText("M\u00eas/Ano de Refer\u00eancia");
        contentPane.add(label1);
        label1.setBounds(7, 12, 121, 14);

        // compute preferred size
        Dimension preferredSize = new Dimension();
        // With a null layout nothing sizes the pane, so its preferred size is the farthest right
        // and bottom edge among the children, plus the right and bottom insets.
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
        pack();
        setLocationRelativeTo(getOwner());

        ab01Dao = RootDAO.factory.getAb01DAO();
        eb07Dao = RootDAO.factory.getEb07DAO();

        txtDataRef.setPattern(2);
        txtDataRef.setExibeDefault(true);
        sprLotes.adicionaColuna(new ColunaString().setNome("Lote").setEditavel(false));
        // The hidden Id column keeps each lot's eb07id beside its name, so executaImprimir can map
        // selected rows back to ids.
        sprLotes.adicionaColuna(new ColunaInteger(true).setNome("Id").setVisivel(false));

        sprLotes.setPermiteInclusao(false);
        sprLotes.setPermiteExclusao(false);

        sprLotes.configuraSpread();

        super.setComponenteFocoInicial(txtDataRef);

        super.setFocusOrder(txtDataRef, sprLotes);
    }

    /**
     * Carrega os registros antes de abrir a janela para o usuário.
     */
    @Override
    protected void windowLoad() {
        try {
            Decimal atualizarCtas = ab01Dao.findOneDecimalByCcp("ATUALIZARCTAS", "SGC");
            // Any non-zero value means the accumulated balances must be brought up to date first;
            // null or zero skips the prompt.
            if (atualizarCtas != null && atualizarCtas.compareTo(0.0) != 0) {
                if (Mensagem.exibirMensagem("\u00c9 necess\u00e1rio atualizar os acumulados cont\u00e1beis. Deseja atualizar agora?",
                        TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                    // Answering no closes the screen and returns before anything is loaded into
                    // it.
                    dispose();
                    return;
                }

                new SGC0601(this).setVisible(true);

                ab01Dao.findOneDecimalByCcp("ATUALIZARCTAS", "SGC");
            }

            this.dataBloqLct = ab01Dao.findOneDateByCcp("DATABLOQLCT", "SGC");

            ListResultSet lotes = eb07Dao.findLotesAndIdsByConsAndEmpresa();

            // A null or empty result leaves the grid empty, and preImprimir will then refuse to
            // print for lack of a selection.
            if ((lotes != null) && (lotes.size() > 0)) {
                for (int i = 0; i < lotes.size(); i++) {
                    sprLotes.addRow();
                    // Values are written at index i, which matches the row just added only because
                    // the grid starts empty here.
                    sprLotes.setValueAt(lotes.getString(i, "eb07lote"), i, "Lote");
                    sprLotes.setValueAt(lotes.getLong(i, "eb07id"), i, "Id");
                }
            }
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao carregar lotes cont\u00e1beis.");
        }
    }

    @Override
    protected boolean preImprimir() {
        linhasSelecionadas = sprLotes.getSelectedRows();

        if (linhasSelecionadas.length <= 0) {
            Mensagem.exibirMensagem("\u00c9 necess\u00e1rio selecionar ao menos um lote cont\u00e1bil.", TipoMensagem.WARNING);
            return false;
        } else if (txtDataRef.getValorDate().compareTo(dataBloqLct) <= 0) {
            Mensagem.exibirMensagem("A data de refer\u00eancia est\u00e1 dentro do per\u00edodo encerrado.\n"
                    + " \u00c9 imposs\u00edvel a emiss\u00e3o do balancete provis\u00f3rio.", TipoMensagem.WARNING);
            return false;
        }

        return super.preImprimir();
    }

    @Override
    protected void executaImprimir() throws Exception {
        int idx = 0;
        // Ids are kept in selection order, one per selected row.
        Long[] idLotes = new Long[linhasSelecionadas.length];
        for (int linha : linhasSelecionadas) {
            idLotes[idx] = sprLotes.getValorLong(linha, "Id");
            idx++;
        }

        Calendar c = new GregorianCalendar();
        c.setTime(txtDataRef.getValorDate());
        // Going back one day from a reference date on the first of a month lands in the previous
        // month, which becomes the earlier balance month. For a date later in the month, both
        // parameters would name the same month.
        c.add(Calendar.DAY_OF_MONTH, -1);

        // MMMM prints the full month name in the default locale, followed by a slash and the
        // four-digit year.
        SimpleDateFormat sdf = new SimpleDateFormat("MMMM/yyyy");
        super.addParametro("MES_SDO_ANTERIOR", sdf.format(c.getTime()));
        super.addParametro("MES_SDO_ATUAL", sdf.format(txtDataRef.getValorDate()));

        String lotes = "";
        int cont = 0;
        for (int linha : linhasSelecionadas) {
            lotes += sprLotes.getValorString(linha, "Lote") + ", ";
            cont++;
        }
        // Every name is followed by a comma and a space, so the last two characters are cut: lots
        // A and B give "A, B, " and then "A, B". preImprimir guarantees at least one lot, so the
        // string is always at least two characters long.
        super.addParametro("LOTES", lotes.substring(0, lotes.length() - 2));

        super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());

        // Calendar.MONTH is zero-based, so one is added to pass months as 1 to 12.
        this.geraDadosRelatorio(txtDataRef.getValorCalendar().get(Calendar.MONTH) + 1,
                txtDataRef.getValorCalendar().get(Calendar.YEAR), idLotes);
    }

    private void geraDadosRelatorio(final Integer mes, final Integer ano, final Long[] idLotes) throws Exception {
        new MultitecSwingThread("Aguarde... Compondo dados para o relat\u00f3rio", false) {
            @Override
            public boolean execucao() throws Exception, ThreadCanceladaException {
                SGC0301L2BO sgc0301L2BO = ProcessoMultitec.factory.getSGC0301L2BO();
                sgc0301L2BO.setControleThread(this.getControleThread());

                // The result goes to the outer screen's print field, reached through
                // SGC0301L2.this from inside the anonymous thread class. The parameters added in
                // executaImprimir reach the business object through getParametros.
                SGC0301L2.this.print = sgc0301L2BO.getDadosRelatorio(mes, ano, idLotes, SGC0301L2.this.getParametros());

                return true;
            }
        }.iniciaExecucao();
    }

    /**
     * @return the label1
     */
    public Label getLabel1() {
        return label1;
    }

    /**
     * @return the scrollPane1
     */
    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    /**
     * @return the txtDataRef
     */
    public TextFieldData getTxtDataRef() {
        return txtDataRef;
    }

    /**
     * @return the sprLotes
     */
    public Spread getSprLotes() {
        return sprLotes;
    }
}
