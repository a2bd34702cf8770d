/*
 * Shows a modal table with one row per company received in the constructor map, where the user
 * picks a dispatch and a redispatch carrier and a freight-expense option for each. On load,
 * windowLoad fills the two expense combos from stored legends and adds the rows, with each company
 * id kept in a hidden column. That hidden id filters the carrier lookups of its own row. Ok packs
 * every row into a MultiKeyMap keyed by company name, stores it in mapDespacho and hides the
 * dialog so the opener can read the result.
 */
package sam.cliente.swing.tarefas.sge;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Map;

import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaListar;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.util.MultiKeyMap;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab80;

public class SGE1010P2 extends TelaProcesso {

    /**
     * mapEntDoc maps company id to the name shown in the Empresa column. It is only kept here and
     * is read later in windowLoad.
     */
    public SGE1010P2(Dialog parent, Map<Long, String> mapEntDoc) {
        super(parent);
        setTitle("SGE1010P2 - Setar Transportadoras (Despacho/Redespacho) e Despesa de Frete");
        this.mapEntDoc = mapEntDoc;
        initComponents();
        super.setModal(true);
        super.setResizable(false);
    }
    private Map<Long, String> mapEntDoc = null;
    private ScrollPane scrDocumentos;
    private Spread sprDocumentos;
    private Button btnOk;

    protected void initComponents() {
        scrDocumentos = new ScrollPane();
        sprDocumentos = new Spread();
        btnOk = new Button();

        Container contentPane = getContentPane();
        contentPane.setLayout(null);

        //======== scrDocumentos ========
        {
            scrDocumentos.setBorder(new TitledBorder(""));
            scrDocumentos.setViewportView(sprDocumentos);
        }
        contentPane.add(scrDocumentos);
        scrDocumentos.setBounds(4, 2, 841, 151);

        //---- btnOk ----
        btnOk.setText("Ok");
        btnOk.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                btnOkActionPerformed(e);
            }
        });
        contentPane.add(btnOk);
        btnOk.setBounds(682, 156, 162, 30);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // The preferred size is the farthest child edge plus the right and bottom insets. The
            // scroll pane reaches 4+841=845 across, and btnOk reaches 156+30=186 down, giving
            // 845x186 plus insets before pack.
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

        //---------------CONFIGURACAO DO SPREAD----------------
        sprDocumentos.adicionaColuna(new ColunaString().setNome("Empresa").setLarguraTexto(15).setEditavel(false));

        sprDocumentos.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true)).setNome("Despacho").setLarguraTexto(10));

        sprDocumentos.adicionaColuna(new ColunaString().setNome("NA Despacho").setEditavel(false).setLarguraTexto(20));

        // Both expense combos start with no items and are filled from Aa131DAO legends in
        // windowLoad.
        sprDocumentos.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Desp Frete").setLarguraTexto(20));

        sprDocumentos.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true)).setNome("Redespacho").setLarguraTexto(10));

        sprDocumentos.adicionaColuna(new ColunaString().setNome("NA Redespacho").setEditavel(false).setLarguraTexto(20));

        sprDocumentos.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Desp Frete Red").setLarguraTexto(20));

        // This hidden column carries each row's company id, which the carrier lookups use as their
        // filter.
        sprDocumentos.adicionaColuna(new ColunaInteger(true).setNome("aa65idEnt").setVisivel(false));

        // Rows can be neither added nor removed by the user; they come only from mapEntDoc.
        sprDocumentos.setPermiteInclusao(false);
        sprDocumentos.setPermiteExclusao(false);

        // Called after all columns are added so the spread is configured with the full column set.
        sprDocumentos.configuraSpread();

        //Controles NVG Transportadora Despacho
        controleEa012despacho = new ControleDeNavegacao(Ab80.class) {

            // Lists only records with ab80trans = 1 whose company is the id in the edited row's
            // hidden column, so each row offers its own company's carriers.
            public ParametrosWhere getWhereNavegacao(Integer linha) {
                return ParametrosWhere.createWhere("ab80trans = 1 AND ab80empresa = :emp", "emp", sprDocumentos.getValorLong(linha, "aa65idEnt"));
            }

            @Override
            protected TelaListar criaTelaListar() {
                // The list dialog opens with its record-opening button disabled.
                TelaListar dialog = super.criaTelaListar();
                dialog.getBtnAbrirCadastro().setEnabled(false);
                return dialog;
            }
        };
        // Binds ab80codigo to the Despacho cell and aa80na to NA Despacho, so a chosen carrier
        // fills both columns of the row.
        controleEa012despacho.adicionaComponente(sprDocumentos, "ab80codigo", "Despacho", true);
        controleEa012despacho.adicionaComponente(sprDocumentos, "aa80na", "NA Despacho");

        //Controles NVG Transportadora Redespacho
        controleEa012redespacho = new ControleDeNavegacao(Ab80.class) {

            public ParametrosWhere getWhereNavegacao(Integer linha) {
                return ParametrosWhere.createWhere("ab80trans = 1 AND ab80empresa = :emp", "emp", sprDocumentos.getValorLong(linha, "aa65idEnt"));
            }

            @Override
            protected TelaListar criaTelaListar() {
                TelaListar dialog = super.criaTelaListar();
                dialog.getBtnAbrirCadastro().setEnabled(false);
                return dialog;
            }
        };
        controleEa012redespacho.adicionaComponente(sprDocumentos, "ab80codigo", "Redespacho", true);
        controleEa012redespacho.adicionaComponente(sprDocumentos, "aa80na", "NA Redespacho");

        super.setComponenteFocoInicial(sprDocumentos);
        super.setFocusOrder(
                    sprDocumentos, btnOk
                );
    }

    @Override
    protected void windowLoad() {

        // Combo legends are loaded before the rows so every row's expense cells already have their
        // items.
        Aa131DAO dao = RootDAO.factory.getAa131DAO();
        ((ColunaComboBox) sprDocumentos.getColuna("Desp Frete")).addItens(dao.findLegendaByNome("ea012despfrete"));
        ((ColunaComboBox) sprDocumentos.getColuna("Desp Frete Red")).addItens(dao.findLegendaByNome("ea012despfretered"));


        if (mapEntDoc != null && mapEntDoc.size() > 0) {
            // addRow appends, so i always names the row just added. Rows follow the iteration
            // order of the map's keySet.
            int i = 0;

            for (Long id : mapEntDoc.keySet()) {
                String nome = mapEntDoc.get(id);
                sprDocumentos.addRow();
                sprDocumentos.setValueAt(nome, i, "Empresa");
                sprDocumentos.setValueAt(id, i, "aa65idEnt");
                i++;
            }
        }

        // With at least one row, editing starts in the first row's Despacho cell.
        if (sprDocumentos.getRowCount() > 0) {
            sprDocumentos.editarCelula(0, "Despacho");
            sprDocumentos.requestFocus();
        }
    }
    /**
     * The result for the opener. It stays null unless Ok finishes building the map.
     */
    public MultiKeyMap mapDespacho = null;

    private void btnOkActionPerformed(ActionEvent e) {
        try {
            // With no rows, a message is shown and mapDespacho is left unchanged.
            if (sprDocumentos.getRowCount() == 0) {
                Mensagem.exibirMensagem("Não há dados de despacho/redespacho para se efetuar a atualização.");
                return;
            }

            // The field names in this string are in the same order as the four values stored per
            // row below, so the two must change together.
            MultiKeyMap map = new MultiKeyMap("ea012despacho, ea012despfrete, ea012redespacho, ea012despfretered");
            //Preenche o Map com os dados de despacho/redespacho de cada empresa
            for (int linha = 0; linha < sprDocumentos.getRowCount(); linha++) {
                // Each row is keyed by its company name. An empty Despacho or Redespacho cell
                // yields a null id rather than an exception, and the expense values are the
                // selected combo items as Integer.
                map.put(sprDocumentos.getValorString(linha, "Empresa"), new Object[]{controleEa012despacho.getObjetoInSpread(linha) != null ? controleEa012despacho.getObjetoInSpread(linha).getValorId() : null,
                            sprDocumentos.getValorInteger(linha, "Desp Frete"),
                            controleEa012redespacho.getObjetoInSpread(linha) != null ? controleEa012redespacho.getObjetoInSpread(linha).getValorId() : null,
                            sprDocumentos.getValorInteger(linha, "Desp Frete Red")});
            }

            mapDespacho = map;
            // Hides instead of disposing, so the dialog and mapDespacho remain readable after the
            // modal call returns.
            setVisible(false);

        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao efetivar dados de transportadoras.");
        }
    }

    public ScrollPane getScrDocumentos() {
        return scrDocumentos;
    }

    public Spread getSprDocumentos() {
        return sprDocumentos;
    }

    public Button getBtnOk() {
        return btnOk;
    }
    private ControleDeNavegacao controleEa012despacho;
    private ControleDeNavegacao controleEa012redespacho;

    public ControleDeNavegacao getControleEa012despacho() {
        return controleEa012despacho;
    }

    public ControleDeNavegacao getControleEa012redespacho() {
        return controleEa012redespacho;
    }
}
