/*
 * Builds a Swing report dialog in which the user types a list of open documents, either receivable
 * or payable, into a grid. The dialog keeps a running total and prints the list as a report.
 * initComponents lays out the fields with absolute coordinates and defines the grid columns. It
 * also wires three navigation controls to the grid: one for document type, one for the document
 * itself and one for the entity. Picking a document fills the rest of its row and recomputes the
 * total. Before printing, preImprimir rejects rows that match no document or that repeat one.
 * executaImprimir then adds header parameters and, on a worker thread, copies every row with a
 * nonzero value into mapDa02s for SCF2203BO. Switching the radio buttons clears the grid.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashSet;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.JTable;
import javax.swing.border.TitledBorder;

import sam.business.scf.SCF2203BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.dao.scf.Da02DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa65;
import sam.vo.cas.Aa80;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da02;

/**
 * Relação de Documentos que exibe documentos informados pelo usuário para impressão.
 */
public class SCF2203 extends TelaRelatorio {

    private Label label1;
    private Panel panel2;
    private RadioButton rdoAReceber;
    private RadioButton rdoAPagar;
    private ScrollPane scrollPane1;
    private Spread sprDa02s;
    private Label label4;
    private TextFieldDecimal txtTotal;
    private Panel panel1;
    private Label label2;
    private TextFieldInteger txtRelacaoNum;
    private Label label3;
    private TextFieldData txtRelacaoData;
    private TextFieldString txtDestinatario;
    /**
     * Obtained from RootDAO.factory in initComponents and read only by preImprimir, to resolve
     * each grid row to a stored Da02.
     */
    private Da02DAO da02Dao;
    // Mapa com dados para o relatorio
    private MultiMap mapDa02s;
    // Controle de navegacao do da02, ab15 e ab80codigo.
    private ControleDeNavegacao controleAb80;
    private ControleDeNavegacao controleAb15;
    private ControleDeNavegacao controleDa02;

    /**
     * Builds the components first, then overrides the size. The default report name matches
     * rdoAReceber, which starts selected.
     */
    public SCF2203(Frame owner) {
        super(owner);
        this.setTitle("SCF2203 - Relação de Documentos");
        initComponents();
        // Runs after initComponents, so this fixed 1024x768 window at (100,100) replaces the size
        // and position that pack() and setLocationRelativeTo produced there.
        this.setBounds(100, 100, 1024, 768);
        this.getTxtNomeRelatorio().setText("Relação de Documentos a Receber");
    }

    protected void initComponents() {
        label1 = new Label();
        panel2 = new Panel();
        rdoAReceber = new RadioButton();
        rdoAPagar = new RadioButton();
        scrollPane1 = new ScrollPane();
        sprDa02s = new Spread();
        label4 = new Label();
        txtTotal = new TextFieldDecimal();
        panel1 = new Panel();
        label2 = new Label();
        txtRelacaoNum = new TextFieldInteger();
        label3 = new Label();
        txtRelacaoData = new TextFieldData();
        txtDestinatario = new TextFieldString();

        //======== this ========
        Container contentPane = this.getContentPane();
        // With a null layout, every component below must get explicit bounds through setBounds, or
        // it stays invisible at zero size.
        contentPane.setLayout(null);

        //---- label1 ----
        label1.setText("Destinat\u00e1rio");
        contentPane.add(label1);
        label1.setBounds(5, 8, 60, label1.getPreferredSize().height);

        //======== panel2 ========
        {
            panel2.setBorder(new TitledBorder("Documentos"));
            panel2.setLayout(null);

            //---- rdoAReceber ----
            rdoAReceber.setText("A receber");
            // Selected before its listener is added on the next line, so the initial selection
            // does not run the handler that clears the grid.
            rdoAReceber.setSelected(true);
            rdoAReceber.setSelectDefault(true);
            rdoAReceber.addItemListener(new ItemListener() {

                @Override
                public void itemStateChanged(ItemEvent e) {
                    rdoAReceberItemStateChanged(e);
                }
            });
            panel2.add(rdoAReceber);
            rdoAReceber.setBounds(9, 17, 72, 18);

            //---- rdoAPagar ----
            rdoAPagar.setText("A Pagar");
            rdoAPagar.addItemListener(new ItemListener() {

                @Override
                public void itemStateChanged(ItemEvent e) {
                    rdoAPagarItemStateChanged(e);
                }
            });
            panel2.add(rdoAPagar);
            rdoAPagar.setBounds(97, 17, 72, 18);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // Preferred size is the farthest right and bottom edge of any child plus the right
                // and bottom insets. For example, rdoAPagar at x 97 with width 72 gives a width of
                // 169 plus insets.right.
                for (int i = 0; i < panel2.getComponentCount(); i++) {
                    Rectangle bounds = panel2.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel2.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel2.setMinimumSize(preferredSize);
                panel2.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel2);
        panel2.setBounds(645, 1, 185, 44);

        //======== sprDa02s ========
        {
            // Turning auto-resize off keeps each column at its text width; the scroll pane scrolls
            // horizontally when the twelve columns exceed its 1006 px.
            sprDa02s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            scrollPane1.setViewportView(sprDa02s);
        }
        contentPane.add(scrollPane1);
        scrollPane1.setBounds(4, 50, 1006, 597);

        //---- label4 ----
        label4.setText("Total dos documentos");
        contentPane.add(label4);
        label4.setBounds(new Rectangle(new Point(790, 659), label4.getPreferredSize()));

        //---- txtTotal ----
        txtTotal.setEnabled(false);
        // Display only: its value is written solely by calculaTotal.
        txtTotal.setEditable(false);
        contentPane.add(txtTotal);
        txtTotal.setBounds(898, 652, 110, txtTotal.getPreferredSize().height);

        //======== panel1 ========
        {
            panel1.setBorder(new TitledBorder("Relação"));
            panel1.setLayout(null);

            //---- label2 ----
            label2.setText("N\u00famero");
            panel1.add(label2);
            label2.setBounds(9, 22, 40, 14);

            //---- txtRelacaoNum ----
            txtRelacaoNum.setMaxValue(999999L);
            panel1.add(txtRelacaoNum);
            txtRelacaoNum.setBounds(new Rectangle(new Point(49, 15), txtRelacaoNum.getPreferredSize()));

            //---- label3 ----
            label3.setText("Data");
            panel1.add(label3);
            label3.setBounds(114, 22, 25, 14);
            panel1.add(txtRelacaoData);
            txtRelacaoData.setBounds(139, 16, 100, txtRelacaoData.getPreferredSize().height);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < panel1.getComponentCount(); i++) {
                    Rectangle bounds = panel1.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel1.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel1.setMinimumSize(preferredSize);
                panel1.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel1);
        panel1.setBounds(382, 1, 250, 44);

        //---- txtDestinatario ----
        txtDestinatario.setMaxLength(50);
        contentPane.add(txtDestinatario);
        txtDestinatario.setBounds(4, 22, 360, txtDestinatario.getPreferredSize().height);

        {
            // compute preferred size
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
        // pack and centring apply here, but the constructor later sets fixed bounds.
        pack();
        setLocationRelativeTo(getOwner());

        // The group makes the two radios mutually exclusive. Neither handler checks
        // e.getStateChange(), so a switch fires both the deselected and the selected button's
        // handler, and each one clears the grid.
        ButtonGroup group = new ButtonGroup();
        group.add(rdoAReceber);
        group.add(rdoAPagar);

        // Must be set before preImprimir runs, since every row lookup goes through it.
        da02Dao = RootDAO.factory.getDa02DAO();

        txtRelacaoData.setExibeDefault(true);

        // Listener da remoção de linhas
        sprDa02s.addSpreadRowListner(new SpreadRowAdapter() {

            @Override
            public void rowDeleted() {
                super.rowDeleted();
                calculaTotal();
            }
        });

        //Adiciona colunas ao spread.
        sprDa02s.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true)).setNome("Doc.").setLarguraTexto(5));
        sprDa02s.adicionaColuna(new ColunaString(15).setNome("Nome").setLarguraTexto(15).setEditavel(false).setEditavel(false));
        // Document number input accepts values from 0 to 999999999.
        sprDa02s.adicionaColuna(new ColunaNavegacao(new TextFieldInteger(false, false, true, 0L, 999999999L)).setNome("Número").setLarguraTexto(9));
        sprDa02s.adicionaColuna(new ColunaString(5).setNome("Parcela").setLarguraTexto(6));
        sprDa02s.adicionaColuna(new ColunaString(4).setNome("Série").setLarguraTexto(5));
        sprDa02s.adicionaColuna(new ColunaData().setNome("Vencimento").setLarguraTexto(10).setEditavel(false));
        sprDa02s.adicionaColuna(new ColunaDecimal().setNome("Valor").setLarguraTexto(17).setEditavel(false));
        sprDa02s.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true)).setNome("Entidade").setLarguraTexto(10).setEditavel(false));
        sprDa02s.adicionaColuna(new ColunaString(20).setNome("Nome Abreviado").setLarguraTexto(20).setEditavel(false));
        sprDa02s.adicionaColuna(new ColunaString(35).setNome("Cidade").setLarguraTexto(35).setEditavel(false).setEditavel(false));
        sprDa02s.adicionaColuna(new ColunaString(2).setNome("UF").setLarguraTexto(2).setEditavel(false).setEditavel(false));
        sprDa02s.adicionaColuna(new ColunaString(18).setNome("CNPJ/CPF").setLarguraTexto(18).setEditavel(false).setEditavel(false));
        // Called once, after all columns are added.
        sprDa02s.configuraSpread();

        //Controle de navegacao.
        controleAb15 = new ControleDeNavegacao(Ab15.class);
        controleAb15.adicionaComponente(sprDa02s, "ab15codigo", "Doc.", true);
        controleAb15.adicionaComponente(sprDa02s, "ab15nome", "Nome");


        // Controle de navegacao do Da02.
        controleDa02 = new ControleDeNavegacao(Da02.class) {

            @Override
            public ParametrosWhere getWhereNavegacao(Integer linha) {
                // When the selected row already has a document type, the search also filters by
                // that type's id. Otherwise only da02quita = 0 and the receivable/payable flag
                // apply. For example, with "A Pagar" selected and no type, the filter is da02quita
                // = 0 AND da02rp = 1 plus the standard clause for the client server.
                if (controleAb15.getObjetoInSpread(sprDa02s.getSelectedRow()) != null) {
                    return ParametrosWhere.createWhere("da02quita = 0 AND da02rp = :rp AND da02tipo = :tipo "
                            + RootDAO.getWherePadrao("AND", Da02.class, getIdClientServer()), new String[]{"rp", "tipo"},
                            new Object[]{rdoAReceber.isSelected() ? 0 : 1, controleAb15.getObjetoInSpread(linha).getValorId()});
                } else {
                    return ParametrosWhere.createWhere("da02quita = 0 AND da02rp = :rp "
                            + RootDAO.getWherePadrao("AND", Da02.class, getIdClientServer()),
                            "rp", rdoAReceber.isSelected() ? 0 : 1);
                }

            }

            @Override
            protected void preencherComponentes(Object[] objetosTela, int linha) {
                // The superclass fills the mapped "Número" cell first. This override then pushes
                // the document's type and entity ids into their controls and copies series,
                // installment, due date and value into the selected row.
                super.preencherComponentes(objetosTela, linha);

                if (objetosTela != null) {
                    try {
                        Da02 da02 = (Da02) controleDa02.getObjetoInSpread(sprDa02s.getSelectedRow());
                        if (da02 != null) {
                            controleAb15.setObjetoIdSpread(da02.getAb15().getAb15id(), sprDa02s.getSelectedRow());
                            controleAb80.setObjetoIdSpread(da02.getAb80ByDa02ent().getAb80id(), sprDa02s.getSelectedRow());
                            sprDa02s.setValueAt(da02.getDa02serie(), sprDa02s.getSelectedRow(), "Série");
                            sprDa02s.setValueAt(da02.getDa02parcela(), sprDa02s.getSelectedRow(), "Parcela");
                            sprDa02s.setValueAt(da02.getDa02dtvcton(), sprDa02s.getSelectedRow(), "Vencimento");
                            sprDa02s.setValueAt(da02.getDa02valor(), sprDa02s.getSelectedRow(), "Valor");
                        }
                        // Recomputed here because the row's Valor has just changed.
                        calculaTotal();
                    } catch (Exception e) {
                        // Failures are shown to the user and not rethrown, so navigation
                        // continues.
                        TelaErro.trataErro(e, "Erro ao preencher componentes na navegação do tipo do documento.");
                    }
                } else {
                    // Without a document, the entity and derived cells are cleared. Valor becomes
                    // 0 rather than null, which also makes executaImprimir leave the row out of
                    // the printed map.
                    controleAb80.setObjetoIdSpread(null, sprDa02s.getSelectedRow());
                    sprDa02s.setValueAt(null, sprDa02s.getSelectedRow(), "Série");
                    sprDa02s.setValueAt(null, sprDa02s.getSelectedRow(), "Parcela");
                    sprDa02s.setValueAt(null, sprDa02s.getSelectedRow(), "Vencimento");
                    sprDa02s.setValueAt(new Decimal(0), sprDa02s.getSelectedRow(), "Valor");
                }

            }
        };
        controleDa02.adicionaComponente(sprDa02s, "da02num", "Número", true);

        // Looks up entities by the "Entidade" column and additionally derives the "Cidade" and
        // "UF" cells from the entity's Aa80 record.
        controleAb80 = new sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao(Ab80.class) {

            @Override
            protected void preencherComponentes(Object[] objetosTela, int linha) {
                super.preencherComponentes(objetosTela, linha);
                if (objetosTela != null) {
                    try {
                        Ab80 ab80 = (Ab80) controleAb80.getObjetoInSpread(sprDa02s.getSelectedRow());
                        // Each step of the Ab80 → Aa80 → Aa601 → Aa60 chain is null-checked, so a
                        // missing link leaves Cidade or UF null instead of throwing.
                        Aa80 aa80 = ab80 == null ? null : ab80.getAa80();
                        if (aa80 != null) {
                            sprDa02s.setValueAt(aa80.getAa601() == null ? null : aa80.getAa601().getAa601nome(), sprDa02s.getSelectedRow(), "Cidade");
                            sprDa02s.setValueAt(aa80.getAa601() == null ? null : aa80.getAa601().getAa60() == null ? null : aa80.getAa601().getAa60().getAa60uf(), sprDa02s.getSelectedRow(), "UF");
                        }
                    } catch (Exception e) {
                        TelaErro.trataErro(e, "Erro ao preencher componentes na navegação do tipo do documento.");
                    }
                }
            }
        };
        // Entity code is the lookup key. Abbreviated name and CNPJ/CPF are filled from the
        // selected record.
        controleAb80.adicionaComponente(sprDa02s, "ab80codigo", "Entidade", true);
        controleAb80.adicionaComponente(sprDa02s, "aa80na", "Nome Abreviado");
        controleAb80.adicionaComponente(sprDa02s, "aa80ni", "CNPJ/CPF");
        // Focus starts in the recipient field and tabs through the header fields, the radios and
        // then the grid.
        super.setComponenteFocoInicial(txtDestinatario);
        super.setFocusOrder(txtDestinatario, txtRelacaoNum, txtRelacaoData, rdoAReceber, rdoAPagar, sprDa02s);
    }

    @Override
    protected boolean preImprimir() {
        // Verifica se os documentos informados existem e não se repetem.
        Set<Da02> set = new HashSet<Da02>();
        for (int i = 0; i < sprDa02s.getRowCount(); i++) {
            Da02 da02 = da02Dao.findByUniqueKey(controleAb80.getObjetoInSpread(i) == null ? null : controleAb80.getObjetoInSpread(i).getValorId(),
                    controleAb15.getObjetoInSpread(i) == null ? null : controleAb15.getObjetoInSpread(i).getValorId(),
                    sprDa02s.getValorInteger(i, "Número"), sprDa02s.getValorString(i, "Parcela"), sprDa02s.getValorString(i, "Série"), 0);
            if (da02 == null) {
                Mensagem.exibirMensagem("Não foi encontrado o documento com os dados informados.", TipoMensagem.INFORMATION);
                sprDa02s.editarCelula(i, "Doc.");
                return false;
            }

            if (set.size() > 0) {
                // Repeat detection depends on how Da02 implements equals and hashCode inside the
                // HashSet.
                if (set.contains(da02)) {
                    Mensagem.exibirMensagem("Existem documentos repetidos.", TipoMensagem.INFORMATION);
                    sprDa02s.editarCelula(i, "Doc.");
                    return false;
                }
            }
            set.add(da02);

        }

        // Refreshes the total before passing control to the superclass checks.
        calculaTotal();
        return super.preImprimir();
    }

    @Override
    protected void executaImprimir() throws Exception {
        // Header parameters come from the report title field and the active company. The address,
        // CEP, city, UF and CNPJ parts are concatenated into three text lines.
        super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
        Aa65 aa65 = getVariaveisDoSistema().getEmpresaAtiva();
        super.addParametro("RAZAOSOCIAL", aa65.getAa65rs());
        super.addParametro("DADOSEMPRESA1", aa65.getAa65endereco() + ", nº " + aa65.getAa65numero());
        super.addParametro("DADOSEMPRESA2", aa65.getAa65bairro() + " - CEP: " + aa65.getAa62ByAa65cep().getAa62cep());
        super.addParametro("DADOSEMPRESA3", aa65.getAa601ByAa65municipio().getAa601nome() + " / "
                + aa65.getAa601ByAa65municipio().getAa60().getAa60uf() + " - CNPJ: " + aa65.getAa65ni());
        // Relation date, number and recipient are passed as typed; empty fields are passed as
        // whatever their getters return.
        super.addParametro("RELACAODATA", txtRelacaoData.getValorDate());
        super.addParametro("RELACAONUM", txtRelacaoNum.getValorInteger());
        super.addParametro("DESTINATARIO", txtDestinatario.getValorString());

        // Builds the report data off the event thread while a wait message is shown.
        new MultitecSwingThread("Aguarde...", true) {

            @Override
            public boolean execucao() throws Exception, ThreadCanceladaException {
                super.setMensagem("Compondo dados para o relatório");
                // This comma-separated column list defines the keys that the setValueAt calls
                // below must use.
                mapDa02s = new MultiMap("da02num, da02serie, da02parcela, ab15codigo, ab15nome, da02dtvcton, ab80codigo, aa80na, cidadeuf, aa80ni, valor");

                // Linha do mapa, que só recebe os documentos com valor
                int linha = 0;
                for (int i = 0; i < sprDa02s.getRowCount(); i++) {
                    // Rows whose Valor equals zero are skipped; these include rows cleared by
                    // controleDa02.
                    if (sprDa02s.getValorDecimal(i, "Valor").compareTo(0.0) != 0) {
                        mapDa02s.addRow();
                        mapDa02s.setValueAt(sprDa02s.getValorInteger(i, "Número"), linha, "da02num");
                        mapDa02s.setValueAt(sprDa02s.getValorString(i, "Série"), linha, "da02serie");
                        mapDa02s.setValueAt(sprDa02s.getValorString(i, "Parcela"), linha, "da02parcela");
                        mapDa02s.setValueAt(sprDa02s.getValorString(i, "Doc."), linha, "ab15codigo");
                        mapDa02s.setValueAt(sprDa02s.getValorString(i, "Nome"), linha, "ab15nome");
                        mapDa02s.setValueAt(sprDa02s.getValorDate(i, "Vencimento"), linha, "da02dtvcton");
                        mapDa02s.setValueAt(sprDa02s.getValorString(i, "Entidade"), linha, "ab80codigo");
                        mapDa02s.setValueAt(sprDa02s.getValorString(i, "Nome Abreviado"), linha, "aa80na");
                        // City and UF are joined with a single space into one report field.
                        mapDa02s.setValueAt(sprDa02s.getValorString(i, "Cidade") + " " + sprDa02s.getValorString(i, "UF"), linha, "cidadeuf");
                        mapDa02s.setValueAt(sprDa02s.getValorString(i, "CNPJ/CPF"), linha, "aa80ni");
                        mapDa02s.setValueAt(sprDa02s.getValorDecimal(i, "Valor"), linha, "valor");
                        linha++;
                    }

                }
                SCF2203BO scf2203BO = ProcessoMultitec.factory.getSCF2203BO();
                scf2203BO.setControleThread(getControleThread());
                // The report data returned by SCF2203BO, built from the map and the parameters
                // collected above, is stored in print for the superclass to use.
                print = scf2203BO.getDadosRelatorio(mapDa02s, getParametros());
                return true;
            }
        }.iniciaExecucao();

    }

    /**
     * Both radio handlers retitle the report and empty the grid, because the documents already
     * entered belong to the other side (receivable or payable). The total is then reset through
     * calculaTotal.
     */
    private void rdoAReceberItemStateChanged(ItemEvent e) {
        super.getTxtNomeRelatorio().setText("Relação de Documentos a Receber");
        sprDa02s.apagarSpread();
        calculaTotal();
    }

    private void rdoAPagarItemStateChanged(ItemEvent e) {
        super.getTxtNomeRelatorio().setText("Relação de Documentos a Pagar");
        sprDa02s.apagarSpread();
        calculaTotal();
    }

    /**
     * Calcula o total dos valores dos documentos informados.
     */
    private void calculaTotal() {
        Decimal total = new Decimal(0);
        for (int i = 0; i < sprDa02s.getRowCount(); i++) {
            total = total.sum(sprDa02s.getValorDecimal(i, "Valor"));
        }
        txtTotal.setValor(total);
    }

    // Metodos para acesso aos componentes.
    public Label getLabel1() {
        return label1;
    }

    public Label getLabel2() {
        return label2;
    }

    public Label getLabel3() {
        return label3;
    }

    public Label getLabel4() {
        return label4;
    }

    public Panel getPanel1() {
        return panel1;
    }

    public Panel getPanel2() {
        return panel2;
    }

    public RadioButton getRdoAPagar() {
        return rdoAPagar;
    }

    public RadioButton getRdoAReceber() {
        return rdoAReceber;
    }

    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    public Spread getSprDa02s() {
        return sprDa02s;
    }

    public TextFieldString getTxtDestinatario() {
        return txtDestinatario;
    }

    public TextFieldData getTxtRelacaoData() {
        return txtRelacaoData;
    }

    public TextFieldInteger getTxtRelacaoNum() {
        return txtRelacaoNum;
    }

    public TextFieldDecimal getTxtTotal() {
        return txtTotal;
    }
}
