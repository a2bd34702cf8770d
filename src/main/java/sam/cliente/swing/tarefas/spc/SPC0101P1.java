/*
 * Runs a modal dialog that gathers a range of Ab50 codes, a set of item types and extra item
 * criteria, then on "Importar" looks up the matching Ab50 ids and hides itself so the caller can
 * read them through getAb50ids. initComponents places the components at fixed coordinates. It
 * binds two ControleDeNavegacao over Ab50, joined to Aa50 and filtered to ab50mps = 1 with a null
 * ab50di, to a ButtonList, and loads the criteria panel from Ab03DAO.findToItem. windowLoad fills
 * the type list from Ab01 rows and preselects every entry. ab50ids stays null until a lookup
 * succeeds.
 */
package sam.cliente.swing.tarefas.spc;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCriterio;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab03DAO;
import sam.dao.cgs.Ab50DAO;
import sam.dao.kernel.RootDAO;
import sam.vo.ListItem;
import sam.vo.cgs.Ab01;
import sam.vo.cgs.Ab50;

public class SPC0101P1 extends TelaProcesso {

    //<editor-fold defaultstate="collapsed" desc=" Atributos ">
    private Panel pnlItens;
    private Label lblInicial;
    private TextFieldNavegacao nvgAb50codigoInicial;
    private Label lblFinal;
    private TextFieldNavegacao nvgAb50codigoFinal;
    private Label lblab50naInicial;
    private Label lblab50naFinal;
    private ButtonList btlAb50;
    private ScrollPane scrTipoItens;
    private ListComponent lstTipoItens;
    private Button btnImportar;
    private PanelCriterio pnlCriterio;
    private ControleDeNavegacao controleAb50itemInicial;
    private ControleDeNavegacao controleAb50itemFinal;
    private Ab01DAO ab01Dao;
    private Ab50DAO ab50Dao;
    private Ab03DAO ab03Dao;
    /**
     * Written only by btnImportarActionPerformed after a successful lookup; it keeps its previous
     * value, null at first, if the lookup throws.
     */
    private List<Long> ab50ids;
    //</editor-fold>

    public SPC0101P1(Dialog owner) {
        super(owner);
        this.setTitle("SPC0101P1 - Importar Itens");
        initComponents();
        // Modal is set after the components are built, so setVisible(true) blocks the caller until
        // btnImportarActionPerformed hides the dialog or the user closes it.
        this.setModal(true);
    }

    //<editor-fold defaultstate="collapsed" desc=" initComponents ">
    protected void initComponents() {

        pnlItens   = new Panel();
        lblInicial = new Label();
        nvgAb50codigoInicial = new TextFieldNavegacao();
        lblFinal = new Label();
        nvgAb50codigoFinal = new TextFieldNavegacao();
        lblab50naInicial = new Label();
        lblab50naFinal = new Label();
        btlAb50    = new ButtonList();
        scrTipoItens = new ScrollPane();
        lstTipoItens = new ListComponent();
        btnImportar  = new Button();
        pnlCriterio  = new PanelCriterio();

        Container contentPane = getContentPane();
        contentPane.setLayout(null);

        //======== pnlItens ========
        {
            pnlItens.setBorder(new TitledBorder(null, "Produtos", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
                    new Font("Tahoma", Font.BOLD, 11)));
            pnlItens.setLayout(null);

            //---- lblInicial ----
            lblInicial.setText("Inicial");
            pnlItens.add(lblInicial);
            lblInicial.setBounds(10, 19, 27, 14);

            //---- nvgAb50codigoInicial ----
            nvgAb50codigoInicial.setMaxLength(15);
            pnlItens.add(nvgAb50codigoInicial);
            // Both code fields accept up to 15 characters.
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
            lblab50naInicial.setBounds(181, 15, 247, 20);

            //---- lblab50naFinal ----
            lblab50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlItens.add(lblab50naFinal);
            lblab50naFinal.setBounds(181, 41, 247, 20);
            pnlItens.add(btlAb50);
            // The list button spans both code rows, y 21 to 52, and serves the initial and final
            // code together.
            btlAb50.setBounds(433, 21, 40, 31);

            {
                // Preferred size is the farthest child edge plus only the right and bottom insets;
                // lblab50naFinal gives 181 + 247 = 428 and btlAb50 gives 433 + 40 = 473, so width
                // is 473 and height 41 + 20 = 61 before insets.
                Dimension preferredSize = new Dimension();
                for (int childComponentIndex = 0; childComponentIndex < pnlItens.getComponentCount(); childComponentIndex++) {
                    Rectangle childBounds = pnlItens.getComponent(childComponentIndex).getBounds();
                    preferredSize.width = Math.max(childBounds.x + childBounds.width, preferredSize.width);
                    preferredSize.height = Math.max(childBounds.y + childBounds.height, preferredSize.height);
                }
                Insets insets = pnlItens.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlItens.setMinimumSize(preferredSize);
                pnlItens.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlItens);
        pnlItens.setBounds(4, 5, 481, 69);

        //======== scrTipoItens ========
        {
            scrTipoItens.setBorder(new TitledBorder(null, "Tipos de Itens", TitledBorder.LEADING, TitledBorder.TOP));
            // The type list scrolls inside this titled pane, which is what gets added to the
            // content pane.
            scrTipoItens.setViewportView(lstTipoItens);
        }
        contentPane.add(scrTipoItens);
        scrTipoItens.setBounds(3, 78, 280, 174);

        //---- btnImportar ----
        btnImportar.setText("Importar");
        // Alt+P triggers the import.
        btnImportar.setMnemonic('P');
        btnImportar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent  e) {
                btnImportarActionPerformed(e);
            }
        });
        contentPane.add(btnImportar);
        btnImportar.setBounds(489, 26, 150, 30);
        contentPane.add(pnlCriterio);
        pnlCriterio.setBounds(285, 85, 355, 165);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // Here the widest edge is pnlCriterio at 285 + 355 = 640 and the lowest is
            // scrTipoItens at 78 + 174 = 252, giving 640 by 252 plus the right and bottom insets.
            for(int i = 0; i < contentPane.getComponentCount(); i++) {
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

        // The DAOs are fetched during construction, before windowLoad or the import button can use
        // them.
        ab01Dao = RootDAO.factory.getAb01DAO();
        ab50Dao = RootDAO.factory.getAb50DAO();
        ab03Dao = RootDAO.factory.getAb03DAO();

        // Both controls repeat the same join and filter text, so a change to the filter has to be
        // made in both places.
        controleAb50itemInicial = new ControleDeNavegacao(Ab50.class,
                            "INNER JOIN Aa50 ON ab50item = aa50id "
                          + "AND ab50mps = 1 AND ab50di IS NULL ");
        controleAb50itemInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
        controleAb50itemInicial.adicionaComponente(lblab50naInicial, "aa50na");

        controleAb50itemFinal   = new ControleDeNavegacao(Ab50.class,
                "INNER JOIN Aa50 ON ab50item = aa50id "
                + "AND ab50mps = 1 AND ab50di IS NULL ");
        controleAb50itemFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
        controleAb50itemFinal.adicionaComponente(lblab50naFinal, "aa50na");

        //configura buttonlist
        btlAb50.configurarButtonList(this, "Itens", new String[] {
            "ab50codigo;C\u00f3digo", "aa50na;Descri\u00e7\u00e3o"
        }, controleAb50itemInicial, controleAb50itemFinal);

        // Loads the criteria panel from the records Ab03DAO.findToItem returns.
        pnlCriterio.configurarPainel(ab03Dao.findToItem(), true);

        super.setComponenteFocoInicial(nvgAb50codigoInicial);
        // The type list and the criteria panel are left out of the tab order.
        super.setFocusOrder(nvgAb50codigoInicial, nvgAb50codigoFinal, btnImportar);
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc=" Override Abstract Methods ">
    @Override
    protected void windowLoad() {
        ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
        // Fetches Ab01 rows for table AB50 whose ccp lies between the two codes; when the result
        // is null or empty, the list is left blank.
        List<Ab01> list = ab01Dao.findBetweenCcp("AB50TIPO00", "AB50TIPO99", "AB50");
        if (list != null && list.size() > 0) {
            int idx = 0;
            int[] indices = new int[list.size()];
            for (Ab01 ab01 : list) {
                // Characters 8 and 9 of ab01ccp become both the id and the display prefix;
                // "AB50TIPO03" gives id 3 and text "03 - " plus the content. A ccp shorter than 10
                // characters, or one without digits there, throws.
                ListItem item = new ListItem(Integer.parseInt(ab01.getAb01ccp().substring(8,10)),
                                       ab01.getAb01ccp().substring(8,10) + " - " + ab01.getAb01conteudo());
                lstTipoItens.addItem(item);
                // Java evaluates the array index before the right-hand side, so each slot gets its
                // own position: indices[0] = 0, then idx becomes 1, and so on.
                indices[idx] = idx++;
            }
            // Every type starts selected.
            lstTipoItens.setSelectedIndices(indices);
        }
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc=" btnImportarActionPerformed ">
    private void btnImportarActionPerformed(ActionEvent  e) {
        try {
            Set<ListItem> itens = lstTipoItens.getSelectedItens();
            List<Integer> ids = new ArrayList<Integer>();
            for (ListItem i : itens) {
                // Each item id was created from an int, so the cast to Integer holds for items
                // added in windowLoad.
                ids.add((Integer) i.getItemId());
            }
            // ids is never null at this point; the check turns an empty selection into null before
            // it is passed to the DAO.
            if (ids == null || ids.size() == 0) {
                ids = null;
            }
            // The literal 1 matches the ab50mps filter used by the navigation controls. The code
            // range comes from btlAb50, and the criteria are joined with "AND".
            ab50ids = ab50Dao.findIdsByMPSBetweenCodigoAndTipoItem(1, btlAb50
                    .getWhereInicialFinal(), ids, pnlCriterio.getSqlWhereItem("AND"));
            // The dialog is hidden only after the lookup succeeds, which releases the modal
            // setVisible call in the caller.
            SPC0101P1.this.setVisible(false);
        }
        catch (Exception ex) {
            // On any failure the error is shown, the dialog stays open and ab50ids is not
            // overwritten.
            TelaErro.trataErro(ex, "Erro ao importar itens.");
        }
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc=" Getters ">
    public List<Long> getAb50ids() {
        // Null until an import has succeeded at least once.
        return ab50ids;
    }

    public Panel getPnlItens() {
        return pnlItens;
    }

    public Label getLblInicial() {
        return lblInicial;
    }

    public TextFieldNavegacao getNvgAb50codigoInicial() {
        return nvgAb50codigoInicial;
    }

    public Label getLblFinal() {
        return lblFinal;
    }

    public TextFieldNavegacao getNvgAb50codigoFinal() {
        return nvgAb50codigoFinal;
    }

    public Label getLblab50naInicial() {
        return lblab50naInicial;
    }

    public Label getLblab50naFinal() {
        return lblab50naFinal;
    }

    public ButtonList getBtlAb50() {
        return btlAb50;
    }

    public ScrollPane getScrTipoItens() {
        return scrTipoItens;
    }

    public ListComponent getLstTipoItens() {
        return lstTipoItens;
    }

    public Button getBtnImportar() {
        return btnImportar;
    }
    //</editor-fold>
}
