/*
 * Modal dialog that splits a produced quantity of a traceable item into one grid row per unit,
 * each row holding a sequence number, a lot and a serial. isTarefaValida loads five lot/serial
 * control parameters, and initComponents uses three of them to decide which grid columns can be
 * edited. windowLoad checks the item and the quantity, then fills the grid from the map passed in,
 * sorted by key, or with a single starting row. Individualizar expands that single row into
 * qtdeProduzida rows, deriving each lot and serial from the row before it, and Limpar resets the
 * grid to one row. Ok rebuilds the map from the grid and hides the dialog, so the caller can read
 * the result through getMapEntradasItem.
 */
package sam.cliente.swing.tarefas.spp;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Comparator;
import java.util.TreeSet;

import javax.swing.JTable;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sce.Bc02DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.types.Decimal;
import sam.util.StringUtils;

/**
 * Tela utilizada para individualizar.
 *
 */
public class SPP0711P1 extends TelaProcesso {

    private ScrollPane scrEntradaItem;
    private Spread sprEntradaItem;
    private Button btnIndividualizar;
    private Button btnLimpar;
    private Button btnOk;

    private Ab01DAO ab01Dao;
    private Bc02DAO bc02Dao;

    /**
     * Entries keyed by sequence number, with the fields seqEntrada, lote and serie. The
     * constructor's map fills the grid; Ok replaces it with the grid contents.
     */
    private MultiKeyMap mapEntradasItem;
    /**
     * Starting lot and serial, used for row 0 whenever the grid is built or rebuilt from a single
     * row.
     */
    private String lote;
    private String serie;
    private boolean rastreavel;
    private boolean ultimoProcesso;
    private String codigoItem;
    /**
     * qtdeProduzida sets how many rows Individualizar produces; qtdeTotal only sets the digit
     * width of numbered lots and serials.
     */
    private Decimal qtdeProduzida;
    private Decimal qtdeTotal;

    /**
     * Parameters read in isTarefaValida. A zero ctrlLoteSerie disables lot/serial handling, and a
     * value of 1 in ctrlNumOrdLote or ctrlNumOrdSerie turns on numeric incrementing.
     */
    private Decimal ctrlLoteOpcao;
    private Decimal ctrlSerieOpcao;
    private Decimal ctrlLoteSerie;
    private Decimal ctrlNumOrdLote;
    private Decimal ctrlNumOrdSerie;

    /**
     * Cria a tela.
     * @param pai {@link Dialog}
     * @param mapEntradasItem {@link MultiKeyMap}
     * @param lote {@link String}
     * @param serie {@link String}
     * @param rastreavel boolean
     * @param ultimoProcesso boolean
     * @param codigoItem {@link String}
     * @param qtdeProduzida {@link Decimal}
     * @param qtdeTotal {@link Decimal}
     */
    public SPP0711P1(Dialog pai,
                     MultiKeyMap mapEntradasItem,
                     String lote,
                     String serie,
                     boolean rastreavel,
                     boolean ultimoProcesso,
                     String codigoItem,
                     Decimal qtdeProduzida,
                     Decimal qtdeTotal) {
        super(pai);

        this.setTitle("SPP0711P1 - Individualizar");

        // initComponents runs before the arguments are stored, but it reads none of them; the
        // first row is built later from lote and serie.
        initComponents();
        this.mapEntradasItem = mapEntradasItem;
        this.lote = lote;
        this.serie = serie;
        this.rastreavel = rastreavel;
        this.ultimoProcesso = ultimoProcesso;
        this.codigoItem = codigoItem;
        this.qtdeProduzida = qtdeProduzida;
        this.qtdeTotal = qtdeTotal;
        // Because the dialog is modal, the caller's setVisible(true) blocks until Ok hides the
        // dialog or windowLoad disposes it.
        this.setModal(true);
    }

    protected void initComponents() {
        this.scrEntradaItem = new ScrollPane();
        this.sprEntradaItem = new Spread();
        this.btnIndividualizar = new Button();
        this.btnLimpar = new Button();
        this.btnOk = new Button();

        Container contentPane = getContentPane();
        // With a null layout every component is placed by the absolute bounds set below.
        contentPane.setLayout(null);

        //---- scrEntradaItem ----
        scrEntradaItem.setViewportView(sprEntradaItem);

        contentPane.add(scrEntradaItem);
        scrEntradaItem.setBounds(3, 4, 270, 354);

        //---- btnIndividualizar ----
        btnIndividualizar.setText("Individualizar");
        btnIndividualizar.setMnemonic('I');
        btnIndividualizar.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                btnIndividualizarActionPerformed(e);
            }
        });

        contentPane.add(btnIndividualizar);
        btnIndividualizar.setBounds(63, 363, 150, 30);

        //---- btnLimpar ----
        btnLimpar.setText("Limpar");
        btnLimpar.setMnemonic('L');
        btnLimpar.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                btnLimparActionPerformed(e);
            }
        });

        contentPane.add(btnLimpar);
        btnLimpar.setBounds(63, 397, 150, 30);

        //---- btnOk ----
        btnOk.setText("Ok");
        btnOk.setMnemonic('O');
        btnOk.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                btnOkActionPerformed(e);
            }
        });

        contentPane.add(btnOk);
        btnOk.setBounds(63, 431, 150, 30);

        // Calculo do tamanho incial do container
        Dimension size = new Dimension();
        // The preferred size is the farthest right and bottom edge of any child. Here the scroll
        // pane gives width 3+270=273, and btnOk gives height 431+30=461.
        for (int i = 0; i < contentPane.getComponentCount(); i++) {
            Rectangle bounds = contentPane.getComponent(i).getBounds();
            size.width = Math.max(bounds.x + bounds.width, size.width);
            size.height = Math.max(bounds.y + bounds.height, size.height);
        }
        // Only the right and bottom insets are added, as padding beyond the farthest child edges.
        Insets insets = contentPane.getInsets();
        size.width += insets.right;
        size.height += insets.bottom;
        // Fim do tamanho inicial do container

        contentPane.setMinimumSize(size);
        contentPane.setPreferredSize(size);

        this.pack();
        this.setLocationRelativeTo(getOwner());

        // A column is editable only when ctrlLoteSerie is non-zero and its own option flag is
        // non-zero; for example, ctrlLoteSerie 1 with ctrlLoteOpcao 0 gives a read-only Lote
        // column. All three values must already be set here, and they are assigned only in
        // isTarefaValida.
        boolean isEditavelLote = this.ctrlLoteSerie.intValue() == 0 ? false : this.ctrlLoteOpcao.intValue() != 0 ? true : false;
        boolean isEditavelSerie = this.ctrlLoteSerie.intValue() == 0 ? false : this.ctrlSerieOpcao.intValue() != 0 ? true : false;

        this.sprEntradaItem.adicionaColuna(new ColunaInteger(false, true, 0L , 9999L).setNome("Seq").setLarguraTexto(4));
        this.sprEntradaItem.adicionaColuna(new ColunaString(15).setNome("Lote").setLarguraTexto(15).setEditavel(isEditavelLote));
        this.sprEntradaItem.adicionaColuna(new ColunaString(15).setNome("Série").setLarguraTexto(15).setEditavel(isEditavelSerie));

        // Auto-resize off keeps the column widths set above instead of stretching them to fit
        // the viewport.
        this.sprEntradaItem.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // With inclusion and exclusion disabled, rows change only through addRow and apagarSpread
        // calls in this class.
        this.sprEntradaItem.setPermiteInclusao(false);
        this.sprEntradaItem.setPermiteExclusao(false);
        this.sprEntradaItem.configuraSpread();

        // Focus starts on the grid and tabs on to the three buttons in top-to-bottom order.
        super.setComponenteFocoInicial(this.sprEntradaItem);
        super.setFocusOrder(this.sprEntradaItem,
                            this.btnIndividualizar,
                            this.btnLimpar,
                            this.btnOk);
    }

    /* (non-Javadoc)
     * @see sam.cliente.swing.kernel.componentes.tela.TelaProcesso#windowLoad()
     */
    @Override
    protected void windowLoad() {
        // Checks run in a fixed order, and the first one that fails shows its message, disposes
        // the dialog and stops. The order is: traceable item on the last process, a non-zero
        // quantity, lot/serial enabled, and a whole-number quantity.
        this.bc02Dao = RootDAO.factory.getBc02DAO();

        // Se o item é rastreável e o sub-documento é último processo
        if (this.rastreavel && this.ultimoProcesso) {
            if (this.qtdeProduzida.compareTo(0.0) == 0) {
                Mensagem.exibirMensagem("Necessário informar a quantidade produzida.");
                this.dispose();
                return;
            } else if (this.ctrlLoteSerie.intValue() == 0) {
                Mensagem.exibirMensagem("Para efetuar a individualização o sistema deve estar configurado para operar lote/série.");
                this.dispose();
                return;
            } else if (qtdeProduzida.subtract(qtdeProduzida.trunc(0)).compareTo(0.0) != 0) {
                Mensagem.exibirMensagem("Somente é possível individualizar números inteiros.");
                this.dispose();
                return;
            }

            // A non-empty map restores earlier entries. A null or empty map starts from one row
            // built from lote and serie.
            if (this.mapEntradasItem != null && this.mapEntradasItem.size() > 0) {
                // Utilizando um TreeSet, para conseguir com que tenhamos
                // as chaves ordenadas, facilitando a inserção dos números de
                // enumerações na coluna.
                TreeSet treeSet = new TreeSet<Integer>(new Comparator<Object>() {

                    /* (non-Javadoc)
                     * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
                     */
                    @Override
                    public int compare(Object o1, Object o2) {
                        return ((Integer)o1).compareTo((Integer)o2);
                    }

                });
                treeSet.addAll(this.mapEntradasItem.keySet());

                Integer numEnumeracao;
                String lote;
                String serie;
                // The row index counts up from 0 independently of the key values, so keys 3, 7 and
                // 9 still fill rows 0, 1 and 2.
                int i = 0;
                for (Object neste: treeSet) {
                    numEnumeracao = this.mapEntradasItem.getValorInteger(neste, "seqEntrada");
                    lote = this.mapEntradasItem.getValorString(neste, "lote");
                    serie = this.mapEntradasItem.getValorString(neste, "serie");

                    this.sprEntradaItem.addRow();
                    this.sprEntradaItem.setValueAt(numEnumeracao, i, "Seq");
                    this.sprEntradaItem.setValueAt(lote, i, "Lote");
                    this.sprEntradaItem.setValueAt(serie, i, "Série");
                    i++;
                }
            } else {
                this.adicionarPrimeiraLinha();
            }
        } else {
            Mensagem.exibirMensagem("Para efetuar a individualização o item deve ser Rastreável e o sub-documento Último Processo.");
            this.dispose();
            return;
        }
    }

    @Override
    protected boolean isTarefaValida() {
        // All five parameters are looked up under the same module code. A ValidacaoException is
        // shown as a warning, and any other error goes to TelaErro; in both cases the task is
        // reported invalid.
        try {
            this.ab01Dao = RootDAO.factory.getAb01DAO();

            this.ctrlLoteOpcao = this.ab01Dao.findOneDecimalByCcp("CTRLLOTEOPCAO", "SPP");
            this.ctrlSerieOpcao = this.ab01Dao.findOneDecimalByCcp("CTRLSERIEOPCAO", "SPP");
            this.ctrlLoteSerie = this.ab01Dao.findOneDecimalByCcp("CTRLLOTESERIE", "SPP");
            this.ctrlNumOrdLote = this.ab01Dao.findOneDecimalByCcp("CTRLNUMORDLOTE", "SPP");
            this.ctrlNumOrdSerie = this.ab01Dao.findOneDecimalByCcp("CTRLNUMORDSERIE", "SPP");

            return true;
        } catch (ValidacaoException ex) {
            Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
            return false;
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao efetuar validações da tarefa.");
            return false;
        }
    }

    /**
     * Adiciona a primeira linha na spread.
     */
    private void adicionarPrimeiraLinha() {
        // Row 0 always gets Seq 1 together with the starting lot and serial. Individualizar then
        // numbers the following rows from 2.
        this.sprEntradaItem.addRow();
        this.sprEntradaItem.setValueAt(Integer.valueOf(1), 0, "Seq");
        this.sprEntradaItem.setValueAt(this.lote, 0, "Lote");
        this.sprEntradaItem.setValueAt(this.serie, 0, "Série");
    }

    /**
     * Efetua a individualização.
     * @param e {@link ActionEvent}
     */
    private void btnIndividualizarActionPerformed(ActionEvent e) {
        try {
            // The digit count of the whole-number total sets the width of numbered values; for
            // example, a qtdeTotal of 120 gives the string "120", so the width is 3.
            String qtdeTotalComo = Integer.toString(this.qtdeTotal.intValue());

            // Ajusta o tamanho do lote/série numérico da primeira linha.
            if (this.sprEntradaItem.getRowCount() == 1) {
                // Ajusta o lote
                if (this.ctrlNumOrdLote.intValue() == 1) {
                    try {
                        // Integer.parseInt throws NumberFormatException on null, empty or
                        // non-numeric text, and the catch then leaves the cell unchanged.
                        Integer primeiroLote = Integer.parseInt(this.sprEntradaItem.getValorString(0, "Lote"));
                        String primeiroLoteTxt = StringUtils.ajustarCampo(primeiroLote, qtdeTotalComo.length());
                        this.sprEntradaItem.setValueAt(primeiroLoteTxt, 0, "Lote");
                    // Não é número
                    } catch (NumberFormatException ex) {
                        // Mantém o valor original
                    }
                }

                // Ajusta a série
                if (this.ctrlNumOrdSerie.intValue() == 1) {
                    try {
                        Integer primeiraSerie = Integer.parseInt(this.sprEntradaItem.getValorString(0, "Série"));
                        String primeiroSerieTxt = StringUtils.ajustarCampo(primeiraSerie, qtdeTotalComo.length());
                        this.sprEntradaItem.setValueAt(primeiroSerieTxt, 0, "Série");
                    // Não é número
                    } catch (NumberFormatException ex) {
                        // Mantém o valor original
                    }
                }
            }
            // FIM Ajusta o tamanho do lote/série numérico da primeira linha.

            // Individualiza os registros.
            if (this.sprEntradaItem.getRowCount() == 1) {
                // The loop adds qtdeProduzida.intValue() minus 1 rows after row 0, so the total
                // equals the quantity. For example, a quantity of 4 adds rows 1 to 3 with Seq 2, 3
                // and 4, and a quantity of 1 adds nothing.
                for (int i = 1; i < this.qtdeProduzida.intValue(); i++) {
                    this.sprEntradaItem.addRow();
                    this.sprEntradaItem.setValueAt(Integer.valueOf(i + 1), i, "Seq");

                    // Pega o lote da linha anterior
                    String loteAnterior = this.sprEntradaItem.getValorString(i - 1, "Lote");

                    // Faz a numeração numérica
                    if (this.ctrlNumOrdLote.intValue() == 1) {
                        try {
                            Integer lote = Integer.parseInt(loteAnterior) + 1;
                            String loteTxt = StringUtils.ajustarCampo(lote, qtdeTotalComo.length());
                            this.sprEntradaItem.setValueAt(loteTxt, i, "Lote");
                        // Não é número
                        } catch (NumberFormatException ex) {
                            // A non-numeric previous lot is copied as it is, so every later row
                            // repeats it as well.
                            this.sprEntradaItem.setValueAt(loteAnterior, i, "Lote");
                        }
                    // Não faz a numeração numérica
                    } else {
                        // Without numeric ordering every row inherits the same lot as row 0.
                        this.sprEntradaItem.setValueAt(loteAnterior, i, "Lote");
                    }

                    // Pega a série da linha anterior
                    String serieAnterior = this.sprEntradaItem.getValorString(i - 1, "Série");

                    // Faz a numeração numérica
                    if (this.ctrlNumOrdSerie.intValue() == 1) {
                        try {
                            Integer serie = Integer.parseInt(serieAnterior) + 1;
                            String serieTxt = StringUtils.ajustarCampo(serie, qtdeTotalComo.length());
                            this.sprEntradaItem.setValueAt(serieTxt, i, "Série");
                        // Não é número
                        } catch (NumberFormatException ex) {
                            // Same rule as the lot: a non-numeric serial is copied unchanged into
                            // every later row.
                            this.sprEntradaItem.setValueAt(serieAnterior, i, "Série");
                        }
                    // Não faz a numeração numérica
                    } else {
                        this.sprEntradaItem.setValueAt(serieAnterior, i, "Série");
                    }
                    // FIM Pega a série da linha anterior
                }
            } else {
                // Several rows mean the grid was already expanded or restored from the map, so the
                // user is told to start from a single row.
                Mensagem.exibirMensagem("Somente é possível individualizar a partir de uma linha já criada na spread.");
                return;
            }
            // FIM Individualiza os registros.
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao individualizar.");
        }
    }

    /**
     * Limpa a spread e recria a primeira linha com o lote/série iniciais.
     * @param e {@link ActionEvent}
     */
    private void btnLimparActionPerformed(ActionEvent e) {
        try {
            // Leaves exactly one row, which is the state Individualizar requires before it can run
            // again.
            this.sprEntradaItem.apagarSpread();
            this.adicionarPrimeiraLinha();
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao limpar.");
        }
    }

    /**
     * Processa o botão OK.
     * @param e {@link ActionEvent}
     */
    private void btnOkActionPerformed(ActionEvent e) {
        try {
            // The map stays null when the grid has no rows, so getMapEntradasItem then returns
            // null.
            MultiKeyMap mapEntradasItem = null;

            if (this.sprEntradaItem.getRowCount() > 0) {
                // Rows are keyed by their Seq value, so two rows with the same Seq keep only the
                // later row's lot and serial.
                mapEntradasItem = new MultiKeyMap("seqEntrada, lote, serie");
                Integer seqMapa;

                for (int i = 0; i < this.sprEntradaItem.getRowCount(); i++) {
                    seqMapa = this.sprEntradaItem.getValorInteger(i, "Seq");

                    mapEntradasItem.put(seqMapa, "seqEntrada", this.sprEntradaItem.getValorInteger(i, "Seq"));
                    mapEntradasItem.put(seqMapa, "lote", this.sprEntradaItem.getValorString(i, "Lote"));
                    mapEntradasItem.put(seqMapa, "serie", this.sprEntradaItem.getValorString(i, "Série"));

                }
            }

            // Replaces the constructor's map; until Ok is pressed, getMapEntradasItem returns the
            // map the dialog was opened with.
            this.mapEntradasItem = mapEntradasItem;

            // The dialog is hidden rather than disposed, so the caller can still read the result
            // after the modal call returns.
            this.setVisible(false);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao efetivar individualização.");
        }
    }

    //********************************************************************** [[get]]

    /**
     * @return the scrEntradaItem
     */
    public ScrollPane getScrEntradaItem() {
        return this.scrEntradaItem;
    }

    /**
     * @return the sprEntradaItem
     */
    public Spread getSprEntradaItem() {
        return this.sprEntradaItem;
    }

    /**
     * @return the btnIndividualizar
     */
    public Button getBtnIndividualizar() {
        return this.btnIndividualizar;
    }

    /**
     * @return the btnLimpar
     */
    public Button getBtnLimpar() {
        return this.btnLimpar;
    }

    /**
     * @return the btnOk
     */
    public Button getBtnOk() {
        return this.btnOk;
    }

    /**
     * @return the mapEntradasItem
     */
    public MultiKeyMap getMapEntradasItem() {
        // Returns the map built by the last Ok press, or the constructor's map if Ok was never
        // pressed.
        return this.mapEntradasItem;
    }

    /**
     * @return the lote
     */
    public String getLote() {
        return this.lote;
    }

    /**
     * @return the serie
     */
    public String getSerie() {
        return this.serie;
    }

    /**
     * @return the ab01Dao
     */
    public Ab01DAO getAb01Dao() {
        return this.ab01Dao;
    }

    /**
     * @return the rastreavel
     */
    public boolean isRastreavel() {
        return this.rastreavel;
    }

    /**
     * @return the ultimoProcesso
     */
    public boolean isUltimoProcesso() {
        return this.ultimoProcesso;
    }

    /**
     * @return the bc02Dao
     */
    public Bc02DAO getBc02Dao() {
        return this.bc02Dao;
    }

    /**
     * @return the codigoItem
     */
    public String getCodigoItem() {
        return this.codigoItem;
    }

    /**
     * @return the qtdeProduzida
     */
    public Decimal getQtdeProduzida() {
        return this.qtdeProduzida;
    }

}
