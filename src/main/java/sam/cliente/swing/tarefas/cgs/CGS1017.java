/*
 * Swing process dialog that applies a price or value update to a range of item records. The user
 * picks a material, product or service type, a start and end item code, some item types, a source
 * (a stored field or a typed value), a destination field and an index. initComponents builds the
 * absolutely positioned layout and wires the navigation controls. windowLoad fills the item-type
 * list, both field combos and the label-to-column maps from configuration rows. The OK handler
 * reads those maps, so it depends on windowLoad having run first, and then passes everything to
 * CGS1017BO.manipularPrecosValores on a worker thread.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.CGS1017BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.util.StringUtils;
import sam.vo.ListItem;
import sam.vo.cgs.Ab01;
import sam.vo.cgs.Ab50;

/**
 * Process dialog whose state lives in the Swing components below; no values are cached apart from
 * the two label-to-column maps.
 */
public class CGS1017 extends TelaProcesso {

    private Panel pnlControleAb50;
    private Label labelAb50codigoIni;
    private TextFieldNavegacao nvgAb50codigoIni;
    private Label lblAb50naIni;
    private Label labelAb50codigoFin;
    private TextFieldNavegacao nvgAb50codigoFin;
    private Label lblAb50naFin;
    private ButtonList btlAb50;
    private PanelRadioMPS pnlMps;
    private ScrollPane scrTipoItens;
    private ListComponent lstTipoItens;
    private Panel panel1;
    private ComboBox cmbCampoOrigem;
    private RadioButton rdoCampoCadastro;
    private RadioButton rdoValorASerDigitado;
    private TextFieldDecimal txtValorASerDigitado;
    private Panel panel2;
    private ComboBox cmbCampoDestino;
    private Label label1;
    private TextFieldDecimal txtIndice;
    private Button btnOk;
    /**
     * Navigation control for the start item code; it fills nvgAb50codigoIni and the read-only name
     * label next to it.
     */
    private ControleDeNavegacao controleAb50Ini;
    /**
     * Navigation control for the end item code; it is built the same way as controleAb50Ini so
     * that both ends of the range share one query shape.
     */
    private ControleDeNavegacao controleAb50Fin;
    /**
     * DAO for configuration rows, read only in windowLoad to get item types, custom price labels
     * and extra value-field labels.
     */
    private Ab01DAO ab01Dao;
    /**
     * Maps each label shown in cmbCampoOrigem to the item column it stands for; keys must match
     * the combo text exactly because the OK handler looks them up by the selected item.
     */
    private Map<String, String> mapPrecoOrigem;
    /**
     * Same mapping for cmbCampoDestino; it has fewer entries, because fields such as average,
     * highest, lowest and last price can be read but never chosen as a destination.
     */
    private Map<String, String> mapPrecoDestino;

    /**
     * The title is set before initComponents, which ends with pack() and centring over the owner.
     */
    public CGS1017(Frame parent) {
        super(parent);
        setTitle("CGS1017 - Manipulação de Preços e Valores");
        initComponents();
    }

    /**
     * Builds every component and places it with absolute bounds. It then wires the radio group,
     * the navigation controls and the MPS listeners, and creates the empty price maps that
     * windowLoad fills.
     */
    protected void initComponents() {
        pnlControleAb50 = new Panel();
        labelAb50codigoIni = new Label();
        nvgAb50codigoIni = new TextFieldNavegacao();
        lblAb50naIni = new Label();
        labelAb50codigoFin = new Label();
        nvgAb50codigoFin = new TextFieldNavegacao();
        lblAb50naFin = new Label();
        btlAb50 = new ButtonList();
        pnlMps = new PanelRadioMPS();
        scrTipoItens = new ScrollPane();
        lstTipoItens = new ListComponent();
        panel1 = new Panel();
        cmbCampoOrigem = new ComboBox();
        rdoCampoCadastro = new RadioButton();
        rdoValorASerDigitado = new RadioButton();
        txtValorASerDigitado = new TextFieldDecimal();
        panel2 = new Panel();
        cmbCampoDestino = new ComboBox();
        label1 = new Label();
        txtIndice = new TextFieldDecimal();
        btnOk = new Button();

        //======== this ========
        Container contentPane = getContentPane();
        // With a null layout each child needs explicit setBounds, and the container's preferred
        // size has to be computed by hand in the blocks below.
        contentPane.setLayout(null);

        //======== pnlControleAb50 ========
        {
            pnlControleAb50.setBorder(new TitledBorder(null, " ",
                    TitledBorder.LEADING, TitledBorder.TOP));
            // The border title is a single space, so the MPS radio panel placed at (6,-6) takes up
            // the top band of this panel.
            pnlControleAb50.setLayout(null);

            //---- labelAb50codigoIni ----
            labelAb50codigoIni.setText("Inicial");
            pnlControleAb50.add(labelAb50codigoIni);
            labelAb50codigoIni.setBounds(new Rectangle(new Point(12, 28),
                                                       labelAb50codigoIni.getPreferredSize()));

            //---- nvgAb50codigoIni ----
            nvgAb50codigoIni.setMaxLength(15);
            pnlControleAb50.add(nvgAb50codigoIni);
            nvgAb50codigoIni.setBounds(44, 22, 134,
                                       nvgAb50codigoIni.getPreferredSize().height);

            //---- lblAb50naIni ----
            lblAb50naIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAb50.add(lblAb50naIni);
            lblAb50naIni.setBounds(181, 22, 230, 20);

            //---- labelAb50codigoFin ----
            labelAb50codigoFin.setText("Final");
            pnlControleAb50.add(labelAb50codigoFin);
            labelAb50codigoFin.setBounds(new Rectangle(new Point(12, 53),
                                                       labelAb50codigoFin.getPreferredSize()));

            //---- nvgAb50codigoFin ----
            nvgAb50codigoFin.setMaxLength(15);
            pnlControleAb50.add(nvgAb50codigoFin);
            nvgAb50codigoFin.setBounds(44, 47, 134,
                                       nvgAb50codigoFin.getPreferredSize().height);

            //---- lblAb50naFin ----
            lblAb50naFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAb50.add(lblAb50naFin);
            lblAb50naFin.setBounds(181, 47, 230, 20);
            pnlControleAb50.add(btlAb50);
            btlAb50.setBounds(417, 29, 40, 31);
            pnlControleAb50.add(pnlMps);
            pnlMps.setBounds(new Rectangle(new Point(6, -6),
                                           pnlMps.getPreferredSize()));

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // Preferred size is the furthest right and bottom edge of any child. Here btlAb50
                // ends at 417+40=457 wide and lblAb50naFin at 47+20=67 high. Only the right and
                // bottom insets are added, because the child coordinates already include the left
                // and top offsets.
                for(int i = 0; i < pnlControleAb50.getComponentCount(); i++) {
                    Rectangle bounds = pnlControleAb50.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlControleAb50.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlControleAb50.setMinimumSize(preferredSize);
                pnlControleAb50.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlControleAb50);
        // These explicit bounds decide where the panel sits in the content pane; the computed
        // preferred size only matters if something asks for it.
        pnlControleAb50.setBounds(2, 0, 465, 76);

        //======== scrTipoItens ========
        {
            scrTipoItens.setBorder(new TitledBorder(null, "Tipos de Itens",
                                                    TitledBorder.LEADING, TitledBorder.TOP));
            scrTipoItens.setViewportView(lstTipoItens);
        }
        contentPane.add(scrTipoItens);
        // The type list sits to the right of the origin and destination panels, above the OK
        // button, in the same 149-pixel column.
        scrTipoItens.setBounds(318, 77, 149, 77);

        //======== panel1 ========
        {
            panel1.setBorder(new TitledBorder("Campo Origem"));
            panel1.setLayout(null);
            panel1.add(cmbCampoOrigem);
            cmbCampoOrigem.setBounds(6, 33, 142,
                                     cmbCampoOrigem.getPreferredSize().height);

            //---- rdoCampoCadastro ----
            rdoCampoCadastro.setText("Campo do cadastro");
            rdoCampoCadastro.setSelected(true);
            // This radio starts selected, so the source defaults to a stored field rather than a
            // typed value.
            rdoCampoCadastro.setSelectDefault(true);
            panel1.add(rdoCampoCadastro);
            rdoCampoCadastro.setBounds(new Rectangle(new Point(6, 14),
                                                     rdoCampoCadastro.getPreferredSize()));

            //---- rdoValorASerDigitado ----
            rdoValorASerDigitado.setText("Valor a ser digitado");
            panel1.add(rdoValorASerDigitado);
            rdoValorASerDigitado.setBounds(new Rectangle(new Point(6, 58),
                                                         rdoValorASerDigitado.getPreferredSize()));

            //---- txtValorASerDigitado ----
            txtValorASerDigitado.setMaxCasasDecimais(6);
            panel1.add(txtValorASerDigitado);
            txtValorASerDigitado.setBounds(7, 79, 140,
                                           txtValorASerDigitado.getPreferredSize().height);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel1.getComponentCount(); i++) {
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
        panel1.setBounds(3, 77, 154, 106);

        //======== panel2 ========
        {
            panel2.setBorder(new TitledBorder("Campo Destino"));
            panel2.setLayout(null);
            panel2.add(cmbCampoDestino);
            cmbCampoDestino.setBounds(6, 20, 142,
                                      cmbCampoDestino.getPreferredSize().height);

            //---- label1 ----
            label1.setText("\u00cdndice");
            panel2.add(label1);
            label1.setBounds(new Rectangle(new Point(8, 54),
                                           label1.getPreferredSize()));

            //---- txtIndice ----
            txtIndice.setMaxCasasDecimais(6);
            panel2.add(txtIndice);
            txtIndice.setBounds(48, 47, 98, txtIndice.getPreferredSize().height);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel2.getComponentCount(); i++) {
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
        panel2.setBounds(160, 77, 154, 76);

        //---- btnOk ----
        btnOk.setText("Ok");
        // The anonymous listener only forwards to btnOkActionPerformed, which holds the whole
        // confirm-and-run flow.
        btnOk.addActionListener(new ActionListener() {
                                    public void actionPerformed(ActionEvent e) {
            btnOkActionPerformed(e);
        }
        });
        contentPane.add(btnOk);
        btnOk.setBounds(318, 156, 149, 28);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // Content pane size works out to 467 wide, where pnlControleAb50, scrTipoItens and
            // btnOk all end at 467, and 184 high, where btnOk ends at 156+28. This must run before
            // pack(), which sizes the window from the content pane's preferred size.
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

        // Groups the two source radios so that selecting one clears the other; the OK handler
        // reads only rdoCampoCadastro.isSelected() to tell them apart.
        ButtonGroup group = new ButtonGroup();
        group.add(rdoCampoCadastro);
        group.add(rdoValorASerDigitado);

        ab01Dao = RootDAO.factory.getAb01DAO();

        // Searches items joined to Aa50 so that the name column aa50na can be shown, and limits
        // them with the company clause for this client. The code field and the name label are
        // bound to columns ab50codigo and aa50na.
        controleAb50Ini = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " +
                                                              RootDAO.getWhereEmpresa("AND", Ab50.class, this.getIdClientServer()));
        // Registers the MPS panel's controllers with this navigation, so start and end navigation
        // are tied to the same material, product or service panel.
        controleAb50Ini.adicionaControladorDeRegistro(pnlMps.getControladores());
        controleAb50Ini.adicionaComponente(nvgAb50codigoIni, "ab50codigo");
        controleAb50Ini.adicionaComponente(lblAb50naIni, "aa50na");

        controleAb50Fin = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " +
                                                              RootDAO.getWhereEmpresa("AND", Ab50.class, this.getIdClientServer()));
        controleAb50Fin.adicionaControladorDeRegistro(pnlMps.getControladores());
        controleAb50Fin.adicionaComponente(nvgAb50codigoFin, "ab50codigo");
        controleAb50Fin.adicionaComponente(lblAb50naFin, "aa50na");

        // Each column is given as "field;caption". The button list holds both navigation controls,
        // and its getWhereInicialFinal supplies the range clause that the OK handler passes on.
        this.btlAb50.configurarButtonList(this, "Itens",
                                          new String[]{"ab50codigo;Código", "aa50na;Nome abreviado"},
                                          controleAb50Ini, controleAb50Fin);

        // Clicking any of the material, product or service radios calls inicialFinal on both
        // controls. This is the same call windowLoad makes after its programmatic click.
        pnlMps.getRdoMaterial().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
            }

        });
        pnlMps.getRdoProduto().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
            }

        });
        pnlMps.getRdoServico().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
            }

        });

        // The maps start empty; all entries are added in windowLoad, together with the combo items
        // that must match them.
        mapPrecoOrigem = new HashMap<String, String>();
        mapPrecoDestino = new HashMap<String, String>();

        // Focus starts on the start code field, but windowLoad moves it to whichever MPS radio it
        // clicks.
        this.setComponenteFocoInicial(nvgAb50codigoIni);
        this.setFocusOrder(nvgAb50codigoIni, nvgAb50codigoFin,
                           rdoCampoCadastro, cmbCampoOrigem, rdoValorASerDigitado, txtValorASerDigitado,
                           cmbCampoDestino, txtIndice,
                           btnOk);
    }

    /**
     * Fills the dialog's data after it opens: it selects a type, loads the item types, builds both
     * field combos and their maps, and sets the default index.
     */
    @Override
    protected void windowLoad() {
        // Clicks the first enabled type in the order material, product, service. doClick fires the
        // listeners above; if none is enabled nothing is clicked and focus stays on the start code
        // field.
        if (pnlMps.getRdoMaterial().isEnabled()) {
            pnlMps.getRdoMaterial().doClick();
            this.setComponenteFocoInicial(pnlMps.getRdoMaterial());
        } else if (pnlMps.getRdoProduto().isEnabled()) {
            pnlMps.getRdoProduto().doClick();
            this.setComponenteFocoInicial(pnlMps.getRdoProduto());
        } else if (pnlMps.getRdoServico().isEnabled()) {
            pnlMps.getRdoServico().doClick();
            this.setComponenteFocoInicial(pnlMps.getRdoServico());
        }

        ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);

        // Reads configuration codes from AB50TIPO00 to AB50TIPO99. substring(8,10) takes the two
        // characters after the eight-character prefix, so "AB50TIPO03" gives id 3 and the text "03
        // - " followed by its content. Integer.parseInt needs those two characters to be digits.
        List<Ab01> listaTipoItem = ab01Dao.findBetweenCcp("AB50TIPO00", "AB50TIPO99", "AB50");
        if (listaTipoItem != null && listaTipoItem.size() > 0) {
            int[] indices = new int[listaTipoItem.size()];
            int count = 0;
            for (Ab01 ab01 : listaTipoItem) {
                ListItem listItem = new ListItem(Integer.parseInt(ab01.getAb01ccp().substring(8, 10)),
                                                 ab01.getAb01ccp().substring(8, 10) + " - " + ab01.getAb01conteudo());
                lstTipoItens.addItem(listItem);
                // The indices run 0..n-1, so every loaded type starts selected. An empty result
                // leaves the list empty and nothing selected.
                indices[count] = count;
                count++;
            }
            lstTipoItens.setSelectedIndices(indices);
        }

        // Configured captions for the two free-price fields replace the defaults "Preço Livre" and
        // "Preço Livre 1" when the configuration row exists.
        String precoLivre = ab01Dao.findOneStringByCcp("AB50PRECOLIVRE", "AB50");
        StringBuilder sbPrecoLivre = new StringBuilder("");
        if (precoLivre != null)
            sbPrecoLivre.append(precoLivre);
        else
            sbPrecoLivre.append("Preço Livre");

        String precoLivre1 = ab01Dao.findOneStringByCcp("AB50PRECOLIVRE1", "AB50");
        StringBuilder sbPrecoLivre1 = new StringBuilder("");
        if (precoLivre1 != null)
            sbPrecoLivre1.append(precoLivre1);
        else
            sbPrecoLivre1.append("Preço Livre 1");

        // Source choices include every field. If a configured caption equals an existing key, the
        // later put replaces the earlier column, and both combo entries then resolve to the same
        // column.
        mapPrecoOrigem.put("Médio", "ab50pmatu");
        mapPrecoOrigem.put("Custo", "ab50custo");
        mapPrecoOrigem.put("Maior", "ab50maior");
        mapPrecoOrigem.put("Menor", "ab50menor");
        mapPrecoOrigem.put("Último", "ab50ultimo");
        mapPrecoOrigem.put(sbPrecoLivre.toString(), "ab50precolivre");
        mapPrecoOrigem.put(sbPrecoLivre1.toString(), "ab50precolivre1");
        mapPrecoOrigem.put("Tx Indireto", "ab50txindireto");
        mapPrecoOrigem.put("Tx Margem", "ab50txmargem");
        mapPrecoOrigem.put("Tx Impostos", "ab50tximpostos");

        // The combo text is added in the same strings used as map keys; changing one without the
        // other makes the OK lookup return null.
        cmbCampoOrigem.addItens(new Object[]{"Médio", "Custo", "Maior", "Menor", "Último", sbPrecoLivre.toString(),
                                             sbPrecoLivre1.toString(), "Tx Indireto", "Tx Margem", "Tx Impostos"});

        // Destination choices leave out the average, highest, lowest and last price fields, so
        // only these six and the configured value fields can be written.
        mapPrecoDestino.put("Custo", "ab50custo");
        mapPrecoDestino.put(sbPrecoLivre.toString(), "ab50precolivre");
        mapPrecoDestino.put(sbPrecoLivre1.toString(), "ab50precolivre1");
        mapPrecoDestino.put("Tx Indireto", "ab50txindireto");
        mapPrecoDestino.put("Tx Margem", "ab50txmargem");
        mapPrecoDestino.put("Tx Impostos", "ab50tximpostos");

        cmbCampoDestino.addItens(new Object[]{"Custo", sbPrecoLivre.toString(), sbPrecoLivre1.toString(),
                                              "Tx Indireto", "Tx Margem", "Tx Impostos"});

        // Adiciona os campos de valores configurados no cadastro
        for (int i = 0; i < 19; i++) {
            String preco = ab01Dao.findOneStringByCcp("AB50VLR" + StringUtils.ajustarCampo(i, 2), "AB50");
            if (preco != null) {
                cmbCampoOrigem.addItem(preco);
                mapPrecoOrigem.put(preco, "ab50vlr" + i);
                cmbCampoDestino.addItem(preco);
                mapPrecoDestino.put(preco, "ab50vlr" + i);
            }
        }

        // The index defaults to 1 each time the window loads.
        txtIndice.setValor(new Decimal(1));
    }

    /**
     * Asks for confirmation, then runs the update on a MultitecSwingThread. It shows success and
     * closes the dialog, or reports validation and other errors while leaving the dialog open.
     */
    private void btnOkActionPerformed(ActionEvent e) {
        try {

            // Only an answer equal to NO_OPTION cancels the run.
            if (Mensagem.exibirMensagem("Confirma a execução do processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                return;
            }

            MultitecSwingThread thread =
                    new MultitecSwingThread("Aguarde...", true) {

                        // Runs on the worker thread and reads the Swing components directly. The
                        // business object gets the thread's control object, and execucao returns
                        // true once the update call comes back without throwing.
                        public boolean execucao() throws Exception, ThreadCanceladaException {

                            CGS1017BO cgs1017BO = ProcessoMultitec.factory.getCGS1017BO();
                            cgs1017BO.setControleThread(this.getControleThread());

                            // Turns the selected ListItems back into the integer type codes parsed
                            // in windowLoad, for example "03 - ..." gives 3. With no selection the
                            // business object receives null instead of an empty list.
                            Set listaItemTipo = lstTipoItens.getSelectedItens();
                            List<Integer> listaTipoItem = new ArrayList<Integer>();
                            for (Object item : listaItemTipo) {
                                listaTipoItem.add((Integer) ((ListItem) item).getItemId());
                            }
                            if (listaTipoItem == null || listaTipoItem.size() == 0)
                                listaTipoItem = null;

                            // Converts the chosen combo captions back into column names, such as
                            // "Custo" to "ab50custo"; a caption missing from the map gives null.
                            String campoOrigem = mapPrecoOrigem.get((String) cmbCampoOrigem.getSelectedItem());
                            String campoDestino = mapPrecoDestino.get((String) cmbCampoDestino.getSelectedItem());

                            // Both the source column and the typed value are always passed; the
                            // boolean from rdoCampoCadastro tells the business object which one
                            // applies. The index is passed as typed, 1 by default.
                            cgs1017BO.manipularPrecosValores(pnlMps.getSelectedMPS(), btlAb50.getWhereInicialFinal(),
                                                             listaTipoItem, rdoCampoCadastro.isSelected(), campoOrigem, txtValorASerDigitado.getValorDecimal(),
                                                             campoDestino, txtIndice.getValorDecimal());

                            return true;
                        }
                    };

            // Only a true result from iniciaExecucao shows the success message and disposes the
            // dialog; otherwise the dialog stays open with its inputs.
            if (thread.iniciaExecucao()) {
                Mensagem.exibirMensagem("Processo realizado com sucesso!");
                this.dispose();
            }
        } catch (ValidacaoException e2) {
            Mensagem.exibirMensagem(e2.getMessage(), TipoMensagem.WARNING);
        } catch (Exception e3) {
            TelaErro.trataErro(e3, "Erro ao executar processo.");
        }
    }

    /**
     * Getters from here down return the component, control, DAO and map fields as they are, the
     * same objects this dialog uses.
     */
    public Panel getPnlControleAb50() {
        return pnlControleAb50;
    }

    public Label getLabelAb50codigoIni() {
        return labelAb50codigoIni;
    }

    public TextFieldNavegacao getNvgAb50codigoIni() {
        return nvgAb50codigoIni;
    }

    public Label getLblAb50naIni() {
        return lblAb50naIni;
    }

    public Label getLabelAb50codigoFin() {
        return labelAb50codigoFin;
    }

    public TextFieldNavegacao getNvgAb50codigoFin() {
        return nvgAb50codigoFin;
    }

    public Label getLblAb50naFin() {
        return lblAb50naFin;
    }

    public ButtonList getBtlAb50() {
        return btlAb50;
    }

    public PanelRadioMPS getPnlMps() {
        return pnlMps;
    }

    public ScrollPane getScrTipoItens() {
        return scrTipoItens;
    }

    public ListComponent getLstTipoItens() {
        return lstTipoItens;
    }

    public Panel getPanel1() {
        return panel1;
    }

    public ComboBox getCmbCampoOrigem() {
        return cmbCampoOrigem;
    }

    public Panel getPanel2() {
        return panel2;
    }

    public ComboBox getCmbCampoDestino() {
        return cmbCampoDestino;
    }

    public Label getLabel1() {
        return label1;
    }

    public TextFieldDecimal getTxtIndice() {
        return txtIndice;
    }

    public Button getBtnOk() {
        return btnOk;
    }

    public RadioButton getRdoCampoCadastro() {
        return rdoCampoCadastro;
    }

    public RadioButton getRdoValorASerDigitado() {
        return rdoValorASerDigitado;
    }

    public TextFieldDecimal getTxtValorASerDigitado() {
        return txtValorASerDigitado;
    }

    public ControleDeNavegacao getControleAb50Ini() {
        return controleAb50Ini;
    }

    public ControleDeNavegacao getControleAb50Fin() {
        return controleAb50Fin;
    }

    public Ab01DAO getAb01Dao() {
        return ab01Dao;
    }

    public Map<String, String> getMapPrecoOrigem() {
        return mapPrecoOrigem;
    }

    public Map<String, String> getMapPrecoDestino() {
        return mapPrecoDestino;
    }
}
