/*
 * Shows a modal dialog that collects items into a grid, either one at a time from the text field
 * or all at once from the order's price table, then hands them back as rows of a MultiMap. The
 * selected radio button decides which Ab50DAO lookup turns the typed text into an Ab50. The
 * CodBarSAM mode instead reads a Bc06 through SCEBO and takes quantity, lot and serial from it.
 * The two navigation controls fill the grid's item columns and resolve the unit column from the
 * stored item id. Pressing Ok folds the grid rows into mapAb50s and hides the dialog, after which
 * the caller reads getAb50s.
 */
package sam.cliente.swing.tarefas.scv;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.ButtonGroup;
import javax.swing.JTable;

import sam.business.sce.SCEBO;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab50DAO;
import sam.dao.cgs.Ab601DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.util.StringUtils;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab501;
import sam.vo.cgs.Ab60;
import sam.vo.sce.Bc06;

public class SCV3001P8 extends TelaProcesso {


    private Button btnOk;

    private RadioButton rdoCodigo;
    private RadioButton rdoReduzido;
    private RadioButton rdoEan;
    private RadioButton rdoLivre;
    private RadioButton rdoNome;

    private ScrollPane scrollPane1;

    private Spread sprAb50s;

    private Label label1;
    private TextFieldDecimal txtQtde;
    private TextFieldString txtItem;

    private CheckBox chkAgrupar;
    private Label label2;
    private Label lblItensColetados;

    private Button btnImportarItensTabPreco;
    private RadioButton rdoCodBarSAM;

    private Ab01DAO ab01Dao;
    private Ab50DAO ab50Dao;
    private Ab601DAO ab601Dao;

    private SCEBO sceBo;

    /**
     * Result of the last Ok: one row per collected entry, with the columns declared in
     * initComponents. It is rebuilt from scratch on each Ok.
     */
    private MultiMap mapAb50s;

    /**
     * Name of the grid's quantity column, read from the CAS parameters in isTarefaValida. The same
     * name is used to write and read quantities.
     */
    private String campoQtdeFat;
    /**
     * Value of the user parameter OPCAOBUSCAITEM, used only to preselect a search radio button.
     */
    private int prioridadeDeAcesso;
    /**
     * Navigation control that turns an Ab50 id stored in a row into the code, description, UMV and
     * specification cells of that row.
     */
    private ControleDeNavegacao controleAb50;
    private ControleDeNavegacao controleAb501;


    /**
     * Price table and payment condition given by the caller, used only by the price-table import.
     */
    private Ab60 ab60;
    private Ab31 ab31;

    /**
     * Construtor padrão da tela.
     *
     * @param owner Dialog
     * @param ab60  Ab60
     * @param ab31  Ab31
     */
    public SCV3001P8(Dialog owner, Ab60 ab60, Ab31 ab31) {
        super(owner);

        this.setTitle("SCV3001P8 - Coletar Itens");

        this.ab60 = ab60;
        this.ab31 = ab31;

        // Components are built before the dialog is made modal, so it is complete by the time it
        // is shown and blocks.
        initComponents();
        this.setModal(true);
    }

    /**
     * Builds every component, places it at fixed pixel bounds, wires the listeners, defines the
     * grid columns and creates the navigation controls and the result map.
     */
    protected void initComponents() {
        //Instancia os componentes
        btnOk = new Button();
        rdoCodigo = new RadioButton();
        rdoReduzido = new RadioButton();
        rdoEan = new RadioButton();
        rdoLivre = new RadioButton();
        rdoNome = new RadioButton();
        scrollPane1 = new ScrollPane();
        sprAb50s = new Spread();
        label1 = new Label();
        txtQtde = new TextFieldDecimal();
        txtItem = new TextFieldString();
        chkAgrupar = new CheckBox();
        label2 = new Label();
        lblItensColetados = new Label();
        btnImportarItensTabPreco = new Button();
        rdoCodBarSAM = new RadioButton();

        //Configura o layout absoluto
        Container contentPane = this.getContentPane();
        // A null layout means each component keeps exactly the bounds set below, so the dialog
        // size has to be computed by hand further down.
        contentPane.setLayout(null);

        //Monta a tela
        btnOk.setText("Ok");
        btnOk.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        SCV3001P8.this.btnOkActionPerformed(e);
                    }
                });
        contentPane.add(btnOk);
        btnOk.setBounds(625, 503, 110, 29);

        rdoCodigo.setText("C\u00f3digo");
        contentPane.add(rdoCodigo);
        rdoCodigo.setBounds(new Rectangle(new Point(5, 5), rdoCodigo.getPreferredSize()));

        rdoReduzido.setText("Reduzido");
        contentPane.add(rdoReduzido);
        rdoReduzido.setBounds(new Rectangle(new Point(78, 5), rdoReduzido.getPreferredSize()));

        rdoEan.setText("EAN");
        contentPane.add(rdoEan);
        rdoEan.setBounds(new Rectangle(new Point(162, 5), rdoEan.getPreferredSize()));

        rdoLivre.setText("Livre");
        contentPane.add(rdoLivre);
        rdoLivre.setBounds(new Rectangle(new Point(222, 5), rdoLivre.getPreferredSize()));

        rdoNome.setText("Nome");
        contentPane.add(rdoNome);
        rdoNome.setBounds(new Rectangle(new Point(285, 5), rdoNome.getPreferredSize()));

        sprAb50s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        scrollPane1.setViewportView(sprAb50s);
        contentPane.add(scrollPane1);
        scrollPane1.setBounds(5, 52, 730, 448);

        label1.setText("Quantidade");
        contentPane.add(label1);
        label1.setBounds(new Rectangle(new Point(434, 11), label1.getPreferredSize()));

        txtQtde.setMaxCasasDecimais(6);
        txtQtde.setMinValue(0.0);
        txtQtde.setText("1,0");
        contentPane.add(txtQtde);
        txtQtde.setBounds(375, 27, 115, 19);

        txtItem.setMaxLength(50);
        // Losing focus on the item field is what triggers an insert, so a scanner or the Tab key
        // adds an item without any button.
        txtItem.addFocusListener(
                new FocusAdapter() {
                    public void focusLost(FocusEvent e) {
                        SCV3001P8.this.txtItemFocusLost(e);
                    }
                });
        contentPane.add(txtItem);
        txtItem.setBounds(5, 27, 359, txtItem.getPreferredSize().height);

        chkAgrupar.setText("Agrupar itens");
        // Grouping is on by default, so Ok merges repeated items unless the user clears the box.
        chkAgrupar.setSelectDefault(true);
        contentPane.add(chkAgrupar);
        chkAgrupar.setBounds(528, 515, 90, 17);

        label2.setText("Itens coletados:");
        contentPane.add(label2);
        label2.setBounds(new Rectangle(new Point(5, 518), label2.getPreferredSize()));

        lblItensColetados.setText("0");
        contentPane.add(lblItensColetados);
        lblItensColetados.setBounds(85, 518, 80, lblItensColetados.getPreferredSize().height);

        btnImportarItensTabPreco.setText("<html><center>Importar Itens da<br>Tabela de Pre\u00e7o<center></html>");
        btnImportarItensTabPreco.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        SCV3001P8.this.btnImportarItensTabPrecoActionPerformed(e);
                    }
                });
        contentPane.add(btnImportarItensTabPreco);
        btnImportarItensTabPreco.setBounds(new Rectangle(new Point(638, 8), btnImportarItensTabPreco.getPreferredSize()));

        rdoCodBarSAM.setText("CodBarSAM");
        contentPane.add(rdoCodBarSAM);
        rdoCodBarSAM.setBounds(new Rectangle(new Point(346, 5), rdoCodBarSAM.getPreferredSize()));

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // Takes the farthest right and bottom edge among all components. For example, btnOk
            // ends at 625+110=735 by 503+29=532, the same as the grid's right edge and the check
            // box bottom, giving 735x532 before insets.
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
        setLocationRelativeTo(getOwner());

        // Grouping the six buttons keeps at most one search mode selected. inserirItem checks them
        // in a fixed order and uses the first one selected.
        ButtonGroup group = new ButtonGroup();
        group.add(rdoCodigo);
        group.add(rdoReduzido);
        group.add(rdoEan);
        group.add(rdoLivre);
        group.add(rdoNome);
        group.add(rdoCodBarSAM);

        //Atribui as DAOS
        this.ab50Dao = (Ab50DAO) RootDAO.factory.getAb50DAO();
        this.ab601Dao = (Ab601DAO) RootDAO.factory.getAb601DAO();

        //Atribui a variavel SCEBO
        this.sceBo = ProcessoMultitec.factory.getSCEBO();

        // Deleting a row by hand would otherwise leave the collected-items counter stale. Inserts
        // and imports refresh it themselves.
        this.sprAb50s.addSpreadRowListner(new SpreadRowAdapter() {
            public void rowDeleted() {
                super.rowDeleted();

                SCV3001P8.this.lblItensColetados.setText("" + SCV3001P8.this.sprAb50s.getRowCount());
            }
        });

        // M, P and S stand for ab50mps values 0, 1 and 2. Every conversion in this class maps a
        // letter to a number, or back, using that order, with anything other than M or P treated
        // as 2.
        ColunaComboBox cmbMPS = new ColunaComboBox(new Object[]{"M", "P", "S"}, false, 1);
        sprAb50s.adicionaColuna(cmbMPS.setNome("MPS").setEditavel(false).setLarguraTexto(4));
        sprAb50s.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("Código").setEditavel(false).setLarguraTexto(10));
        sprAb50s.adicionaColuna(new ColunaString(120).setNome("Descrição").setLarguraTexto(30));
        sprAb50s.adicionaColuna(new ColunaNavegacao(new TextFieldString(6, true)).setNome("UMC").setLarguraTexto(7));
        sprAb50s.adicionaColuna(new ColunaString(6).setNome("UMV").setEditavel(false).setLarguraTexto(7));
        // The quantity column is named by campoQtdeFat. It accepts values from -1 up to 1E12 with
        // six decimals, and Ok later drops groups whose total is not above zero.
        sprAb50s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-1.0), new Decimal(1E12)).setNome(this.campoQtdeFat).setLarguraTexto(16));
        sprAb50s.adicionaColuna(new ColunaString(255).setNome("Descr Complem").setLarguraTexto(30));
        sprAb50s.adicionaColuna(new ColunaString(0).setNome("Especificações Técnicas").setLarguraTexto(50));
        sprAb50s.adicionaColuna(new ColunaString(15).setNome("Lote").setEditavel(false).setLarguraTexto(15));
        sprAb50s.adicionaColuna(new ColunaString(15).setNome("Série").setEditavel(false).setLarguraTexto(15));

        // Hidden column holding the raw CodBarSAM text of a scanned row. inserirItem searches it
        // to refuse reading the same barcode twice.
        sprAb50s.adicionaColuna(new ColunaString().setNome("codBarSam").setEditavel(false).setVisivel(false));
        // Users cannot add rows directly. Rows appear only through inserirItem or the price-table
        // import.
        sprAb50s.setPermiteInclusao(false);

        // Must run after every adicionaColuna call, since it sets up the grid from the columns
        // declared so far.
        sprAb50s.configuraSpread();

        //Configura o controle de navegacao dos itens
        this.controleAb50 = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id ") {
            public ParametrosWhere getWhereNavegacao(Integer linha) {

                // Limits item lookups for a row to items whose ab50mps matches that row's MPS
                // letter, plus the standard filter for this client server.
                return ParametrosWhere.createWhere("ab50mps = :mps " + RootDAO.getWherePadrao("And", Ab50.class, SCV3001P8.this.getIdClientServer()), "mps", SCV3001P8.this.sprAb50s.getValorString(linha, "MPS").equals("M") ? 0 : SCV3001P8.this.sprAb50s.getValorString(linha, "MPS").equals("P") ? 1 : 2);
            }
        };
        // Binds each item field to a grid column by name, so setObjetoIdSpread fills all these
        // cells for a row.
        this.controleAb50.adicionaComponente(sprAb50s, "ab50codigo", "Código", true);
        this.controleAb50.adicionaComponente(sprAb50s, "aa50descr", "Descrição");
        this.controleAb50.adicionaComponente(sprAb50s, "aa50complem", "Descr Complem");
        this.controleAb50.adicionaComponente(sprAb50s, "ab50umv", "UMV");
        this.controleAb50.adicionaComponente(sprAb50s, "aa50espec", "Especificações Técnicas");

        //Configura o controle de navegacao para unidades de medida
        this.controleAb501 = new ControleDeNavegacao(Ab501.class, "INNER JOIN Ab50 ON ab501item = ab50id ") {
            public ParametrosWhere getWhereNavegacao(Integer linha) {
                // Works from the selected row, not from the linha argument. It looks up the item
                // id from that row's MPS and code, and limits unit choices to units of that item.
                Long idItem = SCV3001P8.this.ab50Dao.findIdByMpsAndCodigo(SCV3001P8.this.sprAb50s.getValorString(SCV3001P8.this.sprAb50s.getSelectedRow(), "MPS").equals("M") ? 0 : SCV3001P8.this.sprAb50s.getValorString(SCV3001P8.this.sprAb50s.getSelectedRow(), "MPS").equals("P") ? 1 : 2, SCV3001P8.this.sprAb50s.getValorString(SCV3001P8.this.sprAb50s.getSelectedRow(), "Código"));
                return ParametrosWhere.createWhere("ab501item = :item " + RootDAO.getWherePadrao("And", Ab50.class, SCV3001P8.this.getIdClientServer()), "item", idItem == null ? null : idItem);

            }
        };
        this.controleAb501.adicionaComponente(sprAb50s, "ab501umc", "UMC", true);

        // Column list for the result map. Ok writes these same names, and callers of getAb50s read
        // them.
        mapAb50s = new MultiMap("ab50, qtd, descr, descr_compl, umc, especificacoes, lote, serie, mapDet");

        super.setComponenteFocoInicial(txtItem);
        super.setFocusOrder(txtItem, txtQtde);
    }

    /**
     * Resolves the quantity column name in two steps. First it reads the numeric CAMPOQTDEFAT
     * parameter. Then it reads the string parameter whose key is NOMEVALOR followed by that number
     * adjusted to three characters by StringUtils.ajustarCampo. It always returns true.
     */
    protected boolean isTarefaValida() {
        //Atribui o DAO
        this.ab01Dao = RootDAO.factory.getAb01DAO();

        int campoQtdeFat = this.ab01Dao.findOneDecimalByCcp("CAMPOQTDEFAT", "CAS").intValue();
        this.campoQtdeFat = this.ab01Dao.findOneStringByCcp("NOMEVALOR" + StringUtils.ajustarCampo(campoQtdeFat, 3), "CAS");

        return true;
    }

    protected void windowLoad() {
        //Atribui a prioridade do radio Button
        this.prioridadeDeAcesso = (int) VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getParametroInteger("OPCAOBUSCAITEM");



        // Values 0 to 4 select Código, Reduzido, EAN, Livre or Nome. Any other value, CodBarSAM
        // included, leaves no button selected, and inserirItem then reports the typed item as not
        // found until the user picks a mode.
        switch (prioridadeDeAcesso) {
            case 0:
                this.rdoCodigo.setSelected(true);
                break;

            case 1:
                this.rdoReduzido.setSelected(true);
                break;
            case 2:
                this.rdoEan.setSelected(true);
                break;
            case 3:
                this.rdoLivre.setSelected(true);
                break;
            case 4:
                this.rdoNome.setSelected(true);
                break;
        }

    }

    /**
     * Only a non-null value triggers an insert. Focus then returns to the field so the next code
     * can be typed or scanned at once.
     */
    private void txtItemFocusLost(FocusEvent e) {
        if (this.txtItem.getValorString() != null) {
            this.inserirItem();
            this.txtItem.requestFocus();
        }
    }

    private void btnOkActionPerformed(ActionEvent e) {

        try {
            // Clears the result first, so a previous Ok never leaves old rows mixed with the new
            // ones.
            mapAb50s.clear();

            //limpa o mapa e adiciona as colunas
            MultiKeyMap mapTemp = new MultiKeyMap("ab50, qtd, descr, descr_compl, especificacoes, umc, lote, serie, mapDet");

            for (int j = 0; j < this.sprAb50s.getRowCount(); j++) {
                Ab50 item = (Ab50) this.controleAb50.getObjetoInSpread(j);
                String lote = this.sprAb50s.getValorString(j, "Lote");
                String serie = this.sprAb50s.getValorString(j, "Série");
                Decimal qtd = this.sprAb50s.getValorDecimal(j, this.campoQtdeFat);
                //Configura o id
                Long id = this.chkAgrupar.isSelected() ? item.getAb50id() : (long) j;

                mapTemp.put(id, "ab50", item);
                // Adds this row's quantity to any total already under the key. With grouping, rows
                // of the same item with 2 and 3 end with 5. The text, unit, lot and serial puts
                // overwrite, so the row with the highest index wins.
                mapTemp.put(id, "qtd", mapTemp.getValorDecimal(id, "qtd").sum(qtd));
                mapTemp.put(id, "descr", this.sprAb50s.getValorString(j, "Descrição"));
                mapTemp.put(id, "descr_compl", this.sprAb50s.getValorString(j, "Descr Complem"));
                mapTemp.put(id, "especificacoes", this.sprAb50s.getValorString(j, "Especificações Técnicas"));
                mapTemp.put(id, "umc", this.controleAb501.<Ab501>getObjetoInSpread(j));
                mapTemp.put(id, "lote", lote);
                mapTemp.put(id, "serie", serie);

                // The detail map records, per lot and serial pair, how much of the grouped
                // quantity came from each.
                if (this.chkAgrupar.isSelected()) {
                    MultiKeyMap mapDet = null;

                    if (mapTemp.containsKey(id)) {
                        mapDet = (MultiKeyMap) mapTemp.getValueAt(id, "mapDet");
                    }
                    //Verifica se o detalhe não existe
                    if (mapDet == null) {
                        mapDet = new MultiKeyMap("lote, serie, qtd");
                    }

                    //Cria a chave do detalhe
                    String keyDet = lote + serie;

                    //Atualiza o map
                    mapDet.put(keyDet, "lote", lote);
                    mapDet.put(keyDet, "serie", serie);
                    // Sums quantities for the same lot and serial pair within one item, in the
                    // same way the item total is summed above.
                    mapDet.put(keyDet, "qtd", mapDet.getValorDecimal(keyDet, "qtd").sum(qtd));

                    //Atualiza o mapDet
                    mapTemp.put(id, "mapDet", mapDet);
                }

            }

            //adiciona os itens do map para select
            int row = 0;

            for (Object key : mapTemp.keySet()) {
                Decimal qtd = (Decimal) mapTemp.getValorDecimal(key, "qtd");

                //Verifica se n tem qtd a faturar
                if (qtd.compareTo(0.0) <= 0)
                    continue;

                mapAb50s.addRow();
                mapAb50s.setValueAt((Ab50) mapTemp.getValueAt(key, "ab50"), row, "ab50");
                mapAb50s.setValueAt(qtd, row, "qtd");
                mapAb50s.setValueAt(mapTemp.getValorString(key, "descr"), row, "descr");
                mapAb50s.setValueAt(mapTemp.getValorString(key, "descr_compl"), row, "descr_compl");
                mapAb50s.setValueAt(mapTemp.getValorString(key, "especificacoes"), row, "especificacoes");
                mapAb50s.setValueAt((Ab501) mapTemp.getValueAt(key, "umc"), row, "umc");
                mapAb50s.setValueAt(mapTemp.getValorString(key, "lote"), row, "lote");
                mapAb50s.setValueAt(mapTemp.getValorString(key, "serie"), row, "serie");
                mapAb50s.setValueAt(mapTemp.getValueAt(key, "mapDet"), row, "mapDet");

                row++;
            }

            // Hiding ends the modal wait, so the caller continues and reads getAb50s. If an
            // exception is raised, the dialog stays open and the result may be only partly filled.
            this.setVisible(false);

        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao realizar selecionar itens coletados.");
        }
    }

    /**
     * Finds an Ab50 from the item field using the selected mode, then inserts it as a new first
     * row with the quantity from txtQtde, or from the barcode read.
     */
    private void inserirItem() {

        try {
            Decimal qtd = this.txtQtde.getValorDecimal();
            Ab50 ab50 = null;

            String codBarSam = null;
            String lote = null;
            String serie = null;

            if (this.rdoCodigo.isSelected()) {
                // Código, EAN and Livre all use findByCodigo and differ only in the mode number
                // passed: 0, 1 or 2.
                ab50 = this.ab50Dao.findByCodigo(this.txtItem.getValorString(), 0);
            } else if (this.rdoReduzido.isSelected()) {
                // Keeps only the digits of the typed text before parsing. Text with no digits
                // makes parseLong throw, which ends in the generic error handler below.
                ab50 = this.ab50Dao.findByCodigoAndReduzido(null, Long.parseLong(StringUtils.filtrarNumeros(this.txtItem.getValorString())));
            } else if (this.rdoEan.isSelected()) {
                ab50 = this.ab50Dao.findByCodigo(this.txtItem.getValorString(), 1);
            } else if (this.rdoLivre.isSelected()) {
                ab50 = this.ab50Dao.findByCodigo(this.txtItem.getValorString(), 2);
            } else if (this.rdoNome.isSelected()) {
                ab50 = this.ab50Dao.findByCodigoAndNA(null, this.txtItem.getValorString());
            } else if (this.rdoCodBarSAM.isSelected()) {
                codBarSam = this.txtItem.getValorString();

                //Verifica a leitura
                Bc06 bc06 = this.sceBo.verificaLeituraCodBarSam(codBarSam);

                //Verifica se não conseguiu ler
                if (bc06 == null) {
                    throw new ValidacaoException("Leitura incorreta do código de barras.");
                }

                //Verifica se o cod bar sam já foi lido
                if (codBarSam != null) {
                    // Compares with the hidden column of every row. A match shows a message and
                    // returns before inserting, leaving the field text and the counter as they
                    // were.
                    for (int j = 0; j < this.sprAb50s.getRowCount(); j++) {
                        if (codBarSam.equals(this.sprAb50s.getValorString(j, "codBarSam"))) {
                            Mensagem.exibirMensagem("Código de Barras informado já foi lido e consta na spread.");
                            return;
                        }
                    }
                }


                ab50 = bc06.getAb50();
                // For a barcode read, quantity, lot and serial come from the Bc06 record, and the
                // quantity typed in txtQtde is ignored.
                qtd = bc06.getBc06qt();
                lote = bc06.getBc06lote();
                serie = bc06.getBc06serie();

            }


            //Verifica se achou o item
            if (ab50 != null) {
                //Insere o item na spread
                int row = 0;

                // Every new item goes to row 0, so the newest item is always at the top of the
                // grid.
                this.sprAb50s.insertRow(row);
                this.sprAb50s.setValueAt(ab50.getAb50mps().intValue() == 0 ? "M" : ab50.getAb50mps().intValue() == 1 ? "P" : "S", row, "MPS");
                // Stores the item id in the row. The navigation control then fills the code,
                // description, complement, UMV and specification cells.
                this.controleAb50.setObjetoIdSpread(ab50.getAb50id(), row);
                this.sprAb50s.setValueAt(qtd, row, this.campoQtdeFat);
                this.sprAb50s.setValueAt(lote, row, "Lote");
                this.sprAb50s.setValueAt(serie, row, "Série");
                this.sprAb50s.setValueAt(codBarSam, row, "codBarSam");
                // Resets the quantity to 1 and clears the field, ready for the next item. This
                // happens only after a successful insert.
                this.txtQtde.setValor(new Decimal(1));
                this.txtItem.setValor(null);
            } else {
                // The field is not cleared here, so the message shows what was typed and the user
                // can correct it.
                Mensagem.exibirMensagem("Item " + this.txtItem.getValorString() + " não encontrado.", TipoMensagem.INFORMATION);
            }

            this.lblItensColetados.setText("" + this.sprAb50s.getRowCount());
        } catch (ValidacaoException e) {
            Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao exibir item.");
        }
    }

    /**
     * Replaces the grid contents with every item of the price table, each one at the current
     * quantity.
     */
    private void btnImportarItensTabPrecoActionPerformed(ActionEvent actionEvent) {
        try {
            this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

            //limpa a spread
            this.sprAb50s.apagarSpread();

            if (this.ab60 == null) {
                Mensagem.exibirMensagem("O pedido está sem tabela de preço.");
                return;
            }

            //Busca os itens da tabela de preço
            ListResultSet rsItensTabPrc = this.ab601Dao.findItensByTabelaPrecoANDCondPagto(this.ab60.getAb60id(), this.ab60.getAb60icp().equals(0) ? this.ab31 != null ? this.ab31.getAb31id() : null : null);
            if (rsItensTabPrc != null && rsItensTabPrc.size() > 0) {
                for (int i = 0; i < rsItensTabPrc.size(); i++) {
                    Long idItem = rsItensTabPrc.getLong(i, "ab601item");
                    Integer mps = rsItensTabPrc.getInteger(i, "ab50mps");

                    this.sprAb50s.addRow();
                    // The grid was emptied above, so appended rows line up with index i of the
                    // result set.
                    this.sprAb50s.setValueAt(mps.intValue() == 0 ? "M" : mps.intValue() == 1 ? "P" : "S", i, "MPS");
                    this.controleAb50.setObjetoIdSpread(idItem, i);

                    // Every imported row gets the same quantity, whatever is in txtQtde at the
                    // moment of import.
                    this.sprAb50s.setValueAt(this.txtQtde.getValorDecimal(), i, this.campoQtdeFat);
                }
            }

            this.lblItensColetados.setText("" + this.sprAb50s.getRowCount());
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao importar itens da tabela de preço.");
        } finally {
            // Restores the normal cursor on every exit, including the early return when there is
            // no price table and any error.
            this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

    /**
     * Result of the last Ok. It is the same object returned by getMapAb50s and is empty until Ok
     * succeeds.
     */
    public MultiMap getAb50s() {
        return mapAb50s;
    }

    public Button getBtnOk() {
        return btnOk;
    }

    public RadioButton getRdoCodigo() {
        return rdoCodigo;
    }

    public RadioButton getRdoReduzido() {
        return rdoReduzido;
    }

    public RadioButton getRdoEan() {
        return rdoEan;
    }

    public RadioButton getRdoLivre() {
        return rdoLivre;
    }

    public RadioButton getRdoNome() {
        return rdoNome;
    }

    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    public Spread getSprAb50s() {
        return sprAb50s;
    }

    public Label getLabel1() {
        return label1;
    }

    public TextFieldDecimal getTxtQtde() {
        return txtQtde;
    }

    public TextFieldString getTxtItem() {
        return txtItem;
    }

    public CheckBox getChkAgrupar() {
        return chkAgrupar;
    }

    public Label getLabel2() {
        return label2;
    }

    public Label getLblItensColetados() {
        return lblItensColetados;
    }

    public Button getBtnImportarItensTabPreco() {
        return btnImportarItensTabPreco;
    }

    public RadioButton getRdoCodBarSAM() {
        return rdoCodBarSAM;
    }

    public Ab01DAO getAb01Dao() {
        return ab01Dao;
    }

    public Ab50DAO getAb50Dao() {
        return ab50Dao;
    }

    public Ab601DAO getAb601Dao() {
        return ab601Dao;
    }

    public MultiMap getMapAb50s() {
        return mapAb50s;
    }

    /**
     * Callers need this name to find the quantity column of the grid, since it comes from the CAS
     * parameters.
     */
    public String getCampoQtdeFat() {
        return campoQtdeFat;
    }

    public int getPrioridadeDeAcesso() {
        return prioridadeDeAcesso;
    }

    public ControleDeNavegacao getControleAb50() {
        return controleAb50;
    }

    public ControleDeNavegacao getControleAb501() {
        return controleAb501;
    }

    public Ab60 getAb60() {
        return ab60;
    }

    public Ab31 getAb31() {
        return ab31;
    }
}
