/*
 * Implements a screen that offsets one pre-reservation of an item against current stock balances.
 * The user picks an item with the first navigation control. That loads the item's pre-reservations
 * through bc05Dao and copies the item into a second control. The second control is limited to the
 * same item or its Ab504 alternatives, and its balances come from bc03Dao. Selecting a
 * pre-reservation fills the "A Compensar" column greedily, row by row, and the user may edit those
 * amounts. btnGravar validates the amounts and passes a map of bc03id to quantity to SCE0216BO in
 * a background thread. windowLoad must first resolve ab15idSubDoc, and the alternative-item rule
 * on save depends on it.
 */
package sam.cliente.swing.tarefas.sce;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.util.Date;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import sam.business.sce.SCE0216BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.SpreadColumnFocusAdapter;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.kernel.RootDAO;
import sam.dao.sce.Bc03DAO;
import sam.dao.sce.Bc05DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab50;

/**
 * Dialog with two linked item selectors and two grids. Their listeners call mostrarPreReservas,
 * mostrarEstoque and atualizarTotalACompensar, so nearly any change rebuilds or resets the amounts
 * to compensate.
 */
public class SCE0216 extends TelaProcesso {
    /**
     * Selects the item whose pre-reservations are listed. Each choice clears the pre-reservation
     * grid and pushes the same id into controleAb50itemEstoque.
     */
    private ControleDeNavegacao controleAb50item;
    /**
     * Selects the item whose stock is used; its where clause reads controleAb50item's current
     * object, so it must be consulted after that control is set.
     */
    private ControleDeNavegacao controleAb50itemEstoque;
    /**
     * Assigned in initComponents, so it is null until the constructor finishes; mostrarEstoque
     * uses it to read balances.
     */
    private Bc03DAO bc03Dao;
    /**
     * Assigned in initComponents; mostrarPreReservas uses it to read the pre-reservations of the
     * chosen item.
     */
    private Bc05DAO bc05Dao;
    /**
     * Id of the document type named by parameter SUBDOCTIPO/SPP, resolved in windowLoad;
     * btnGravarActionPerformed compares it and passes it to the business object.
     */
    private Long ab15idSubDoc;
  //inicio Definição Variaveis*
      private sam.cliente.swing.kernel.componentes.Panel pnlItemDestinoEntrada;
      private sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS pnlMps;
      private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb50codigo;
      private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb50na;
      private sam.cliente.swing.kernel.componentes.Label lblAb50umu;
      private sam.cliente.swing.kernel.componentes.Panel panel1;
      private sam.cliente.swing.kernel.componentes.Label label1;
      private sam.cliente.swing.kernel.componentes.ScrollPane scrollPane1;
      private sam.cliente.swing.kernel.componentes.spread.Spread sprPreReservas;
      private sam.cliente.swing.kernel.componentes.Panel pnlEstoque;
      private sam.cliente.swing.kernel.componentes.ScrollPane scrEstoque;
      private sam.cliente.swing.kernel.componentes.spread.Spread sprEstoque;
      private sam.cliente.swing.kernel.componentes.RadioButton rdoEstoqueDisponivel;
      private sam.cliente.swing.kernel.componentes.RadioButton rdoEstoqueIndisponivel;
      private sam.cliente.swing.kernel.componentes.RadioButton rdoEstoqueAmbos;
      private sam.cliente.swing.kernel.componentes.Label label3;
      private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtTotalQtdeACompensar;
      private sam.cliente.swing.kernel.componentes.Button btnZerar;
      private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb50codigoEstoque;
      private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb50naEstoque;
      private sam.cliente.swing.kernel.componentes.Label lblAb50umuEstoque;
      private sam.cliente.swing.kernel.componentes.Button btnGravar;
  
  //fim Definição Variaveis
  
    public SCE0216(java.awt.Frame parent) {
        super(parent);
        this.setTitle("SCE0216 - Compensar Pré-Reserva Manual");
        initComponents();
    }

    /**
     * Builds the layout between the marker comments, then adds the radio group, DAOs, navigation
     * controls, grid columns and listeners. The order matters: the MPS radio listeners reference
     * controleAb50item, which is created before the doClick near the end fires them.
     */
    @SuppressWarnings("oracle.jdeveloper.java.insert-outside-protected-region")
    protected void initComponents() {
        //inicio Instanciar Objetos Componentes*
        
                  pnlItemDestinoEntrada = new sam.cliente.swing.kernel.componentes.Panel();
                  pnlMps = new sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS();
                  nvgAb50codigo = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
                  nvgAb50na = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
                  lblAb50umu = new sam.cliente.swing.kernel.componentes.Label();
                  panel1 = new sam.cliente.swing.kernel.componentes.Panel();
                  label1 = new sam.cliente.swing.kernel.componentes.Label();
                  scrollPane1 = new sam.cliente.swing.kernel.componentes.ScrollPane();
                  sprPreReservas = new sam.cliente.swing.kernel.componentes.spread.Spread();
                  pnlEstoque = new sam.cliente.swing.kernel.componentes.Panel();
                  scrEstoque = new sam.cliente.swing.kernel.componentes.ScrollPane();
                  sprEstoque = new sam.cliente.swing.kernel.componentes.spread.Spread();
                  rdoEstoqueDisponivel = new sam.cliente.swing.kernel.componentes.RadioButton();
                  rdoEstoqueIndisponivel = new sam.cliente.swing.kernel.componentes.RadioButton();
                  rdoEstoqueAmbos = new sam.cliente.swing.kernel.componentes.RadioButton();
                  label3 = new sam.cliente.swing.kernel.componentes.Label();
                  txtTotalQtdeACompensar = new sam.cliente.swing.kernel.componentes.text.TextFieldDecimal();
                  btnZerar = new sam.cliente.swing.kernel.componentes.Button();
                  nvgAb50codigoEstoque = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
                  nvgAb50naEstoque = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
                  lblAb50umuEstoque = new sam.cliente.swing.kernel.componentes.Label();
                  btnGravar = new sam.cliente.swing.kernel.componentes.Button();
        
        //fim Instanciar Objetos
        
        //inicio Configurar Objetos Componentes*
                  java.awt.Container contentPane = this.getContentPane();
                  // A null layout means every child is placed by the explicit setBounds calls
                  // below; nothing resizes when the window does.
                  contentPane.setLayout(null);
        
                  pnlItemDestinoEntrada.setBorder(new javax.swing.border.TitledBorder(null, "Item", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
                  pnlItemDestinoEntrada.setLayout(null);
        
                  pnlItemDestinoEntrada.add(pnlMps);
                  pnlMps.setBounds(8, 15, 185, 23);
        
                  nvgAb50codigo.setMaxLength(15);
                  pnlItemDestinoEntrada.add(nvgAb50codigo);
                  nvgAb50codigo.setBounds(8, 40, 134, 20);
        
                  nvgAb50na.setMaxLength(30);
                  pnlItemDestinoEntrada.add(nvgAb50na);
                  nvgAb50na.setBounds(145, 40, 291, 20);
        
                  lblAb50umu.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
                  pnlItemDestinoEntrada.add(lblAb50umu);
                  lblAb50umu.setBounds(439, 40, 53, 20);
        
                  // Preferred size is the furthest right and bottom child edge plus the right and
                  // bottom insets; e.g. lblAb50umu ends at 439 + 53 = 492, so the width is 492
                  // plus the right inset.
                  java.awt.Dimension dim = new java.awt.Dimension();
                  for (int i = 0; i < pnlItemDestinoEntrada.getComponentCount(); i++) {
                    java.awt.Rectangle bnd = pnlItemDestinoEntrada.getComponent(i).getBounds();
                    dim.width = Math.max(bnd.x+bnd.width, dim.width);
                    dim.height = Math.max(bnd.y+bnd.height, dim.height);
                  }
                  java.awt.Insets insets = pnlItemDestinoEntrada.getInsets();
                  dim.width += insets.right;
                  dim.height += insets.bottom;
        
                  pnlItemDestinoEntrada.setMinimumSize(dim);
                  pnlItemDestinoEntrada.setPreferredSize(dim);
        
                  contentPane.add(pnlItemDestinoEntrada);
                  // Explicit bounds override the computed preferred size for placement; the
                  // computed size only informs pack.
                  pnlItemDestinoEntrada.setBounds(2, 0, 500, 68);
        
                  panel1.setBorder(new javax.swing.border.TitledBorder(null, "Pré-Reservas", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
                  panel1.setLayout(null);
        
                  label1.setText("Selecione a Pré-Reserva a ser compensada");
                  panel1.add(label1);
                  // The label sits at y 203, just under the scroll pane, which spans y 14 to 200,
                  // and takes its own preferred size.
                  label1.setBounds(new java.awt.Rectangle(new java.awt.Point(6, 203), label1.getPreferredSize()));
        
                  scrollPane1.setViewportView(sprPreReservas);
        
                  panel1.add(scrollPane1);
                  scrollPane1.setBounds(5, 14, 954, 186);
        
                  // Same furthest-edge sizing as for the item panel, applied to the
                  // pre-reservation panel.
                  java.awt.Dimension dim1 = new java.awt.Dimension();
                  for (int i = 0; i < panel1.getComponentCount(); i++) {
                    java.awt.Rectangle bnd = panel1.getComponent(i).getBounds();
                    dim1.width = Math.max(bnd.x+bnd.width, dim1.width);
                    dim1.height = Math.max(bnd.y+bnd.height, dim1.height);
                  }
                  java.awt.Insets insets1 = panel1.getInsets();
                  dim1.width += insets1.right;
                  dim1.height += insets1.bottom;
        
                  panel1.setMinimumSize(dim1);
                  panel1.setPreferredSize(dim1);
        
                  contentPane.add(panel1);
                  panel1.setBounds(2, 68, 965, 222);
        
                  pnlEstoque.setBorder(new javax.swing.border.TitledBorder(null, "Estoque", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
                  pnlEstoque.setLayout(null);
        
                  scrEstoque.setViewportView(sprEstoque);
        
                  pnlEstoque.add(scrEstoque);
                  scrEstoque.setBounds(5, 59, 641, 169);
        
                  rdoEstoqueDisponivel.setText("Disponível");
                  // Starting with Disponível selected means the first stock query passes a null
                  // status filter.
                  rdoEstoqueDisponivel.setSelectDefault(true);
                  rdoEstoqueDisponivel.setSelected(true);
                  // Each radio listener clears the pre-reservation selection and reloads stock.
                  // They do not inspect the event, so both the deselected and the newly selected
                  // button run their handler on a switch.
                  rdoEstoqueDisponivel.addItemListener(new java.awt.event.ItemListener() {
                    public void itemStateChanged(java.awt.event.ItemEvent e) {
                      rdoEstoqueDisponivelItemStateChanged(e);
                    }
                  });
        
                  pnlEstoque.add(rdoEstoqueDisponivel);
                  rdoEstoqueDisponivel.setBounds(new java.awt.Rectangle(new java.awt.Point(7, 39), rdoEstoqueDisponivel.getPreferredSize()));
        
                  rdoEstoqueIndisponivel.setText("Indisponível");
                  rdoEstoqueIndisponivel.addItemListener(new java.awt.event.ItemListener() {
                    public void itemStateChanged(java.awt.event.ItemEvent e) {
                      rdoEstoqueIndisponivelItemStateChanged(e);
                    }
                  });
        
                  pnlEstoque.add(rdoEstoqueIndisponivel);
                  rdoEstoqueIndisponivel.setBounds(new java.awt.Rectangle(new java.awt.Point(94, 39), rdoEstoqueIndisponivel.getPreferredSize()));
        
                  rdoEstoqueAmbos.setText("Ambos");
                  rdoEstoqueAmbos.addItemListener(new java.awt.event.ItemListener() {
                    public void itemStateChanged(java.awt.event.ItemEvent e) {
                      rdoEstoqueAmbosItemStateChanged(e);
                    }
                  });
        
                  pnlEstoque.add(rdoEstoqueAmbos);
                  rdoEstoqueAmbos.setBounds(new java.awt.Rectangle(new java.awt.Point(198, 39), rdoEstoqueAmbos.getPreferredSize()));
        
                  label3.setText("Total Quantidade a Compensar");
                  pnlEstoque.add(label3);
                  label3.setBounds(378, 235, 149, 14);
        
                  txtTotalQtdeACompensar.setMaxCasasDecimais(6);
                  // Read-only: the total changes only through atualizarTotalACompensar, the A
                  // Compensar editor focus handler, btnZerar and the stock control's
                  // preencherComponentes.
                  txtTotalQtdeACompensar.setEditable(false);
                  pnlEstoque.add(txtTotalQtdeACompensar);
                  txtTotalQtdeACompensar.setBounds(530, 230, 115, 19);
        
                  btnZerar.setText("Zerar");
                  btnZerar.setMnemonic('Z');
                  btnZerar.addActionListener(new java.awt.event.ActionListener() {
                    public void actionPerformed(java.awt.event.ActionEvent e) {
                      btnZerarActionPerformed(e);
                    }
                  });
        
                  pnlEstoque.add(btnZerar);
                  btnZerar.setBounds(5, 230, 84, btnZerar.getPreferredSize().height);
        
                  nvgAb50codigoEstoque.setMaxLength(15);
                  pnlEstoque.add(nvgAb50codigoEstoque);
                  nvgAb50codigoEstoque.setBounds(8, 16, 134, 20);
        
                  nvgAb50naEstoque.setMaxLength(30);
                  pnlEstoque.add(nvgAb50naEstoque);
                  nvgAb50naEstoque.setBounds(145, 16, 291, 20);
        
                  lblAb50umuEstoque.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
                  pnlEstoque.add(lblAb50umuEstoque);
                  lblAb50umuEstoque.setBounds(439, 16, 53, 20);
        
                  // Furthest-edge sizing for the stock panel; the bottom row (btnZerar, label3,
                  // total field) around y 230 to 249 sets the height.
                  java.awt.Dimension dim2 = new java.awt.Dimension();
                  for (int i = 0; i < pnlEstoque.getComponentCount(); i++) {
                    java.awt.Rectangle bnd = pnlEstoque.getComponent(i).getBounds();
                    dim2.width = Math.max(bnd.x+bnd.width, dim2.width);
                    dim2.height = Math.max(bnd.y+bnd.height, dim2.height);
                  }
                  java.awt.Insets insets2 = pnlEstoque.getInsets();
                  dim2.width += insets2.right;
                  dim2.height += insets2.bottom;
        
                  pnlEstoque.setMinimumSize(dim2);
                  pnlEstoque.setPreferredSize(dim2);
        
                  contentPane.add(pnlEstoque);
                  pnlEstoque.setBounds(2, 290, 651, 257);
        
                  btnGravar.setText("Gravar");
                  btnGravar.setMnemonic('G');
                  btnGravar.addActionListener(new java.awt.event.ActionListener() {
                    public void actionPerformed(java.awt.event.ActionEvent e) {
                      btnGravarActionPerformed(e);
                    }
                  });
        
                  contentPane.add(btnGravar);
                  btnGravar.setBounds(821, 296, 143, 34);
        
                  // The content pane's preferred size is derived from its children so that pack
                  // below yields a window that fits them all.
                  java.awt.Dimension dim3 = new java.awt.Dimension();
                  for (int i = 0; i < contentPane.getComponentCount(); i++) {
                    java.awt.Rectangle bnd = contentPane.getComponent(i).getBounds();
                    dim3.width = Math.max(bnd.x+bnd.width, dim3.width);
                    dim3.height = Math.max(bnd.y+bnd.height, dim3.height);
                  }
                  java.awt.Insets insets3 = contentPane.getInsets();
                  dim3.width += insets3.right;
                  dim3.height += insets3.bottom;
        
                  contentPane.setMinimumSize(dim3);
                  contentPane.setPreferredSize(dim3);
        // pack must run before setLocationRelativeTo so the final size is known when the window is
        // positioned against its owner.
        this.pack();
        this.setLocationRelativeTo(this.getOwner());
        // Groups the three stock filters so exactly one stays selected; mostrarEstoque reads them
        // in order Disponível, Indisponível, otherwise Ambos.
        ButtonGroup bg = new ButtonGroup();
        bg.add(rdoEstoqueDisponivel);
        bg.add(rdoEstoqueIndisponivel);
        bg.add(rdoEstoqueAmbos);
        bc03Dao = RootDAO.factory.getBc03DAO();
        bc05Dao = RootDAO.factory.getBc05DAO();
        // Leaves only material and product as choices; getSelectedMPS feeds both navigation where
        // clauses.
        pnlMps.removerRadio(ComponenteMultitec.TipoEntidade.SERVICO);
        // Changing MPS invalidates the chosen item, because both where clauses filter on the
        // selected MPS, so the item is cleared.
        pnlMps.getRdoMaterial().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                controleAb50item.setObjetoIdTextFieldNavegacao(null);
            }
        });
        pnlMps.getRdoProduto().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                controleAb50item.setObjetoIdTextFieldNavegacao(null);
            }
        });
        // Anonymous subclass adds an MPS and date filter and chains a reset of the pre-reservation
        // grid and the stock item onto each fill.
        controleAb50item =
                new ControleDeNavegacao(Ab50.class) {
                    @Override
                    public ParametrosWhere getWhereNavegacao(Integer indice) {
                        // Accepts items of the selected MPS whose ab50di is null or later than the
                        // current time, plus the default where RootDAO builds for this entity and
                        // client/server id.
                        return ParametrosWhere.createWhere("ab50mps = :mps AND (:data < ab50di OR ab50di IS NULL) " +
                                                           RootDAO.getWherePadrao("And", Ab50.class, getIdClientServer()),
                                                           new String[] { "mps", "data" },
                                                           new Object[] { pnlMps.getSelectedMPS(), new Date() });
                    }
                    @Override
                    protected void preencherComponentes(Object[] objCtrlDestino, int tipoAcao) {
                        // After the fields are filled, stale pre-reservation rows are dropped and
                        // the stock selector follows the same item id, or null when nothing is
                        // chosen.
                        super.preencherComponentes(objCtrlDestino, tipoAcao);
                        sprPreReservas.apagarSpread();
                        controleAb50itemEstoque.setObjetoIdTextFieldNavegacao(controleAb50item.getObjeto() != null ?
                                                                              controleAb50item.getObjeto().getValorId() : null);
                    }
                };
        // Binds the code, name and unit components to their attribute names so the control fills
        // them from the selected object.
        controleAb50item.adicionaComponente(nvgAb50codigo, "ab50codigo");
        controleAb50item.adicionaComponente(nvgAb50na, "aa50na");
        controleAb50item.adicionaComponente(lblAb50umu, "ab50umu");
        // On leaving the item field, pre-reservations are loaded first and stock second. Stock
        // reloading recalculates totals, and the emptied pre-reservation grid has no selection, so
        // amounts start at zero.
        controleAb50item.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                try {
                    mostrarPreReservas();
                    mostrarEstoque();
                } catch (Exception e) {
                    TelaErro.trataErro(e, "Erro ao obter item.");
                }
            }
        });
        // Stock-side control; its result set depends on the first control's object at query time.
        controleAb50itemEstoque =
                new ControleDeNavegacao(Ab50.class) {
                    @Override
                    public ParametrosWhere getWhereNavegacao(Integer indice) {
                        // Same MPS and ab50di filter as the first control, further limited to the
                        // chosen item itself or any ab504itemalt listed for it in Ab504.
                        return ParametrosWhere.createWhere("ab50mps = :mps AND (:data < ab50di OR ab50di IS NULL) AND (ab50id = :idAb50 OR ab50id IN (SELECT ab504itemalt FROM Ab504 WHERE ab504item = :idAb50)) " +
                                                           RootDAO.getWherePadrao("And", Ab50.class, getIdClientServer()),
                                                           new String[] { "mps", "data", "idAb50" },
                                                           new Object[] { pnlMps.getSelectedMPS(), new Date(), 
                                                                          controleAb50item.getObjeto() != null ? controleAb50item.getObjeto().getValorId() : null });
                    }
                    @Override
                    protected void preencherComponentes(Object[] objCtrlDestino, int tipoAcao) {
                        // Changing the stock item invalidates both the balance rows and the total,
                        // so both are reset before anything is reloaded.
                        super.preencherComponentes(objCtrlDestino, tipoAcao);
                        sprEstoque.apagarSpread();
                        txtTotalQtdeACompensar.setValor(0);
                    }
                };
        controleAb50itemEstoque.adicionaComponente(nvgAb50codigoEstoque, "ab50codigo");
        controleAb50itemEstoque.adicionaComponente(nvgAb50naEstoque, "aa50na");
        controleAb50itemEstoque.adicionaComponente(lblAb50umuEstoque, "ab50umu");
        // Only stock depends on this control, so losing focus here reloads just the balance grid.
        controleAb50itemEstoque.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                try {
                    mostrarEstoque();
                } catch (Exception e) {
                    TelaErro.trataErro(e, "Erro ao obter item.");
                }
            }
        });
        
        // Every visible column is read-only; the hidden bc05id and ab15id columns carry the keys
        // that btnGravarActionPerformed reads for the selected row.
        sprPreReservas.adicionaColuna(new ColunaString().setNome("Tipo").setEditavel(false).setLarguraTexto(5));
        sprPreReservas.adicionaColuna(new ColunaString().setNome("Documento").setEditavel(false).setLarguraTexto(15));
        sprPreReservas.adicionaColuna(new ColunaInteger().setNome("Número").setEditavel(false).setLarguraTexto(9));
        sprPreReservas.adicionaColuna(new ColunaData().setNome("Data Pré-Reserva").setEditavel(false).setLarguraTexto(16));
        sprPreReservas.adicionaColuna(new ColunaString().setNome("Entidade").setEditavel(false).setLarguraTexto(10));
        sprPreReservas.adicionaColuna(new ColunaString().setNome("Nome").setEditavel(false).setLarguraTexto(15));
        sprPreReservas.adicionaColuna(new ColunaString().setNome("Status").setEditavel(false).setLarguraTexto(15));
        // Six decimal places match txtTotalQtdeACompensar's setMaxCasasDecimais(6), so sums shown
        // in the field keep the grid's precision.
        sprPreReservas.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(1E12)).setNome("Quantidade").setEditavel(false).setLarguraTexto(14));
        sprPreReservas.adicionaColuna(new ColunaString().setNome("Origem").setEditavel(false).setLarguraTexto(40));
        sprPreReservas.adicionaColuna(new ColunaInteger(true).setNome("bc05id").setVisivel(false));
        sprPreReservas.adicionaColuna(new ColunaInteger(true).setNome("ab15id").setVisivel(false));
        // Rows come only from mostrarPreReservas; users can neither add nor delete them.
        sprPreReservas.setPermiteInclusao(false);
        sprPreReservas.setPermiteExclusao(false);
        // Single selection keeps exactly one pre-reservation as the target; getSelectedRow is read
        // both when allocating and when saving.
        sprPreReservas.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        sprPreReservas.configuraSpread();
        // Skipping adjusting events recomputes once per final selection. Each recompute overwrites
        // any amounts the user typed into A Compensar.
        sprPreReservas.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent evt) {
                if (evt.getValueIsAdjusting())
                    return;
                try {
                    atualizarTotalACompensar();
                } catch (Exception e) {
                    TelaErro.trataErro(e, "Erro ao selecionar pré-reserva.");
                }
            }
        });
        
        // Runs when the A Compensar editor loses focus and re-sums that column over every stock
        // row into the total field. Manual edits are reflected here, without the greedy
        // allocation.
        SpreadColumnFocusAdapter sprAdapter = new SpreadColumnFocusAdapter() {
            public void editorFocusLost() {
                try {
                    Decimal sumAcompensar = new Decimal(0);
                    for (int i = 0; i < sprEstoque.getRowCount(); i++)
                        sumAcompensar = sumAcompensar.sum(sprEstoque.getValorDecimal(i, "A Compensar"));
                    txtTotalQtdeACompensar.setValor(sumAcompensar);
                } catch (Exception e) {
                    TelaErro.trataErro(e, "Erro ao sair o foco de coluna (A Compensar) da spread (focus).");
                }
            }
        };
        // The ColunaString(15) arguments and display widths follow the pattern of the other grid;
        // only A Compensar below is editable.
        sprEstoque.adicionaColuna(new ColunaString(15).setNome("Status").setEditavel(false).setLarguraTexto(15));
        sprEstoque.adicionaColuna(new ColunaString(15).setNome("Local").setEditavel(false).setLarguraTexto(15));
        sprEstoque.adicionaColuna(new ColunaString(15).setNome("Lote").setEditavel(false).setLarguraTexto(15));
        sprEstoque.adicionaColuna(new ColunaString(15).setNome("Série").setEditavel(false).setLarguraTexto(13));
        sprEstoque.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(1E12)).setNome("Quantidade").setEditavel(false).setLarguraTexto(14));
        // The one editable column. Its focus adapter keeps txtTotalQtdeACompensar equal to the
        // column sum after each manual edit.
        sprEstoque.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(1E12)).setNome("A Compensar").setLarguraTexto(14).addFocusListener(sprAdapter));
        // Hidden key of each balance row; it becomes the map key sent to the business object.
        sprEstoque.adicionaColuna(new ColunaInteger(true).setNome("bc03id").setVisivel(false));
        sprEstoque.setPermiteExclusao(false);
        sprEstoque.setPermiteInclusao(false);
        // configuraSpread runs after all columns are added, matching the call order used for
        // sprPreReservas.
        sprEstoque.configuraSpread();
        // Clicks the first enabled MPS option so a type is selected before the user navigates;
        // doClick also fires the listener that clears controleAb50item.
        if (pnlMps.getRdoMaterial().isEnabled())
            pnlMps.getRdoMaterial().doClick();
        else if (pnlMps.getRdoProduto().isEnabled())
            pnlMps.getRdoProduto().doClick();
        
        super.setComponenteFocoInicial(pnlMps.getRdoMaterial());
        // Tab order runs from MPS, through the item, the stock item and the filters, and ends on
        // Gravar, which skips the read-only grids' neighbours.
        super.setFocusOrder(pnlMps.getRdoMaterial(), pnlMps.getRdoProduto(), nvgAb50codigo, nvgAb50na, 
                            nvgAb50codigoEstoque, nvgAb50naEstoque, rdoEstoqueDisponivel, rdoEstoqueIndisponivel, rdoEstoqueAmbos, btnGravar);
    }

    /**
     * Refuses to open the task whenever the DATAATULCTOS parameter of SCE yields a non-null date,
     * telling the user to update stock balances first. Any exception is reported and also yields
     * false.
     */
    @Override
    protected boolean isTarefaValida() {
        try {
            if (RootDAO.factory.getAb01DAO().findOneDateByCcp("DATAATULCTOS", "SCE") != null) {
                Mensagem.exibirMensagem("Necessário efetuar a atualização dos saldos de estoque.");
                return false;
            }
            return true;
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
        }
        return false;
    }

    /**
     * Resolves ab15idSubDoc by reading parameter SUBDOCTIPO of SPP and looking up the Ab15 with
     * that unique key. A missing parameter or document type raises ValidacaoException, which
     * becomes a warning, and the window is then disposed. Other errors are reported and also
     * dispose it.
     */
    @Override
    protected void windowLoad() {
        try {
            String subDocTipo = RootDAO.factory.getAb01DAO().findOneStringByCcp("SUBDOCTIPO", "SPP");
            if (subDocTipo == null)
                throw new ValidacaoException("Parâmetro SUBDOCTIPO - SPP não encontrado.");
            Ab15 ab15 = RootDAO.factory.getAb15DAO().findByUniqueKey(subDocTipo);
            if (ab15 == null)
                throw new ValidacaoException("Tipo de documento " + subDocTipo + " não encontrado.");
            ab15idSubDoc = ab15.getAb15id();
        } catch (ValidacaoException e) {
            Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
            this.dispose();
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao carregar tela");
            this.dispose();
        }
    }

    /**
     * Greedy allocation of the selected pre-reservation's quantity over stock rows in grid order.
     * E.g. quantity 10 and balances 4, 3, 8 give A Compensar 4, 3, 3 and total 10. Rows after the
     * quantity is used up get 0, and a pre-reservation of 0 or below leaves every row at 0.
     * Callers must catch the wrapping runtime exception.
     */
    private void atualizarTotalACompensar() {
        try {
            //inicializa itens relacionados
            txtTotalQtdeACompensar.setValor(0);
            //zerando itens da spread
            for (int i = 0; i < sprEstoque.getRowCount(); i++)
                sprEstoque.setValueAt(0, i, "A Compensar");
            if (sprPreReservas.getRowCount() == 0 || sprPreReservas.getSelectedRow() < 0) //sem seleção na spread
                return;
            // A cleared selection gives -1, which the check above already turned away, so linhaSel
            // is a valid row index here.
            int linhaSel = sprPreReservas.getSelectedRow();
            Decimal qtdePreReserva = sprPreReservas.getValorDecimal(linhaSel, "Quantidade");
            if (qtdePreReserva.compareTo(0.0) == 0)
                return;
            Decimal qtdeACompensar;
            Decimal totalACompensar = new Decimal(0);
            Decimal qtdeEstoque;
            for (int i = 0; i < sprEstoque.getRowCount(); i++) {
                qtdeEstoque = sprEstoque.getValorDecimal(i, "Quantidade");
                qtdeACompensar = new Decimal(0);
                // Once qtdePreReserva reaches zero, this branch is skipped and later rows keep the
                // zero set at the start of each iteration.
                if (qtdePreReserva.compareTo(0.0) > 0) { //pré-reserva sem compensar total (zerar qtdePreReserva)
                    // A balance equal to the remaining quantity also takes everything: with 5 left
                    // and balance 5, the row gets 5 and the remainder becomes 0.
                    if (qtdeEstoque.compareTo(qtdePreReserva) >= 0) { //saldo >= pre-reserva
                        qtdeACompensar = qtdePreReserva; //pega tudo
                        qtdePreReserva = new Decimal(0); //zera tudo
                    } else { //saldo < pre-reserva
                        // A partial balance is used in full and the remainder carries on; with 10
                        // left and balance 4, the row gets 4 and 6 remains for the next row.
                        qtdeACompensar = qtdeEstoque;
                        // Negative balances are clamped to 0, so with balance -2 the row gets 0
                        // and the remaining quantity is unchanged instead of growing.
                        if (qtdeACompensar.compareTo(0.0) < 0)
                            qtdeACompensar = new Decimal(0);
                        qtdePreReserva = qtdePreReserva.subtract(qtdeACompensar);
                    }
                }
                sprEstoque.setValueAt(qtdeACompensar, i, "A Compensar");
                totalACompensar = totalACompensar.sum(qtdeACompensar);
            }
            // The total is the sum actually placed in the rows, which is less than the
            // pre-reservation when stock runs out, e.g. 7 for balances 4 and 3 against 10.
            txtTotalQtdeACompensar.setValor(totalACompensar);
        } catch (Exception e) {
            throw new MultitecRuntimeException("Erro ao atualizar total a compensar.", e);
        }
    }
    
    /**
     * Rebuilds the pre-reservation grid for controleAb50item's item. The grid and total are
     * emptied first, so a null item leaves them empty. Group items and items with ab50movest 0 are
     * rejected with a message; the selector is cleared and refocused.
     */
    private void mostrarPreReservas() {
        try {
            sprPreReservas.apagarSpread();
            txtTotalQtdeACompensar.setValor(0);
            if (controleAb50item.getObjeto() == null)
                return;
            Ab50 ab50 = (Ab50)controleAb50item.getObjeto();
            // The selector is cleared before returning so the rejected item cannot be used by a
            // later save.
            if (ab50.getAb50grupo().equals(1)) {
                Mensagem.exibirMensagem("Item não pode ser grupo.", TipoMensagem.INFORMATION);
                controleAb50item.setObjetoIdTextFieldNavegacao(null);
                controleAb50item.getComponenteFocoDefault().requestFocus();
                return;
            }
            if (ab50.getAb50movest().equals(0)) {
                Mensagem.exibirMensagem("Item não movimenta estoque.", TipoMensagem.INFORMATION);
                controleAb50item.setObjetoIdTextFieldNavegacao(null);
                controleAb50item.getComponenteFocoDefault().requestFocus();
                return;
            }
            // Row index i matches grid row i because the grid was just emptied and addRow appends
            // one row per result.
            ListResultSet rsPreReservas = bc05Dao.findDadosByItem(ab50.getAb50id()); 
            if (rsPreReservas != null && rsPreReservas.size() > 0) {
                for (int i = 0; i < rsPreReservas.size(); i++) {
                    sprPreReservas.addRow();
                    sprPreReservas.setValueAt(rsPreReservas.getString(i, "ab15codigo"), i, "Tipo");
                    sprPreReservas.setValueAt(rsPreReservas.getString(i, "ab15nome"), i, "Documento");
                    sprPreReservas.setValueAt(rsPreReservas.getInteger(i, "bc05num"), i, "Número");
                    sprPreReservas.setValueAt(rsPreReservas.getDate(i, "bc05data"), i, "Data Pré-Reserva");
                    sprPreReservas.setValueAt(rsPreReservas.getString(i, "ab80codigo"), i, "Entidade");
                    sprPreReservas.setValueAt(rsPreReservas.getString(i, "aa80na"), i, "Nome");
                    sprPreReservas.setValueAt(rsPreReservas.getString(i, "ab54codigo"), i, "Status");
                    sprPreReservas.setValueAt(rsPreReservas.getDecimal(i, "bc05qt"), i, "Quantidade");
                    sprPreReservas.setValueAt(rsPreReservas.getString(i, "bc05origem"), i, "Origem");
                    // Keys are stored as Long in the hidden columns; btnGravarActionPerformed
                    // reads them back with getValorLong.
                    sprPreReservas.setValueAt(rsPreReservas.getLong(i, "bc05id"), i, "bc05id");
                    sprPreReservas.setValueAt(rsPreReservas.getLong(i, "ab15id"), i, "ab15id");
                }
            }
        } catch (Exception e) {
            throw new MultitecRuntimeException("Erro ao mostrar pré-reservas.", e);
        }        
    }
    
    /**
     * Rebuilds the balance grid for controleAb50itemEstoque's item, applying the same group and
     * ab50movest checks as mostrarPreReservas. It then reruns the allocation against the currently
     * selected pre-reservation.
     */
    private void mostrarEstoque() {
        try {
            sprEstoque.apagarSpread();
            if (controleAb50itemEstoque.getObjeto() == null)
                return;
            Ab50 ab50 = (Ab50)controleAb50itemEstoque.getObjeto();
            if (ab50.getAb50grupo().equals(1)) {
                Mensagem.exibirMensagem("Item não pode ser grupo.", TipoMensagem.INFORMATION);
                controleAb50itemEstoque.setObjetoIdTextFieldNavegacao(null);
                controleAb50itemEstoque.getComponenteFocoDefault().requestFocus();
                return;
            }
            if (ab50.getAb50movest().equals(0)) {
                Mensagem.exibirMensagem("Item não movimenta estoque.", TipoMensagem.INFORMATION);
                controleAb50itemEstoque.setObjetoIdTextFieldNavegacao(null);
                controleAb50itemEstoque.getComponenteFocoDefault().requestFocus();
                return;
            }
            // The second argument is null when Disponível is selected, -1 for Indisponível and -2
            // otherwise (Ambos); the two boolean arguments are always false and true.
            ListResultSet rsEstoque = bc03Dao.findSaldoAtualByItem(ab50.getAb50id(), rdoEstoqueDisponivel.isSelected() ? null :
                                                                                     rdoEstoqueIndisponivel.isSelected() ? -1l : -2l, false, true); 
            if (rsEstoque != null && rsEstoque.size() > 0) {
                for (int i = 0; i < rsEstoque.size(); i++) {
                    sprEstoque.addRow();
                    sprEstoque.setValueAt(rsEstoque.getString(i, "ab54codigo"), i, "Status");
                    sprEstoque.setValueAt(rsEstoque.getString(i, "ab19codigo"), i, "Local");
                    sprEstoque.setValueAt(rsEstoque.getString(i, "bc03lote"), i, "Lote");
                    sprEstoque.setValueAt(rsEstoque.getString(i, "bc03serie"), i, "Série");
                    Decimal bc03qtdatu = rsEstoque.getDecimal(i, "bc03qtdatu");
                    sprEstoque.setValueAt(bc03qtdatu, i, "Quantidade");
                    sprEstoque.setValueAt(rsEstoque.getLong(i, "bc03id"), i, "bc03id");
                }
            }
            // Reallocating after every reload keeps A Compensar consistent with the new rows; any
            // manual edits are lost.
            atualizarTotalACompensar();
        } catch (Exception e) {
            throw new MultitecRuntimeException("Erro ao mostrar estoque.", e);
        }
    }

    /**
     * Clearing the selection fires the selection listener, which zeroes the amounts. The stock
     * reload that follows therefore allocates nothing until a pre-reservation is chosen again.
     */
    private void rdoEstoqueDisponivelItemStateChanged(ItemEvent evt) {
        try {
            sprPreReservas.clearSelection();
            mostrarEstoque();
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao escolher estoque disponível.");
        }
    }

    private void rdoEstoqueIndisponivelItemStateChanged(ItemEvent evt) {
        try {
            sprPreReservas.clearSelection();
            mostrarEstoque();
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao escolher estoque indisponível.");
        }
    }

    private void rdoEstoqueAmbosItemStateChanged(ItemEvent evt) {
        try {
            sprPreReservas.clearSelection();
            mostrarEstoque();
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao escolher estoque ambos.");
        }
    }

    /**
     * Zeroes every A Compensar cell and the total but keeps the pre-reservation selection, so the
     * user can type amounts by hand from a clean start.
     */
    private void btnZerarActionPerformed(ActionEvent evt) {
        try {
            txtTotalQtdeACompensar.setValor(0);
            for (int i = 0; i < sprEstoque.getRowCount(); i++)
                sprEstoque.setValueAt(0, i, "A Compensar");
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao zerar quantidade a compensar.");
        }
    }

    /**
     * Validates in order: a selected pre-reservation, at least one balance row, a non-zero total
     * no greater than the pre-reservation, and each row's amount within its balance. Both items
     * must be chosen, and the item rule below must hold. After confirmation the business object
     * runs in a background thread, and on success both grids are reloaded.
     */
    private void btnGravarActionPerformed(ActionEvent evt) {
        try {
            if (sprPreReservas.getRowCount() == 0 || sprPreReservas.getSelectedRow() < 0) {
                Mensagem.exibirMensagem("Necessário ter uma pré-reserva selecionada.");
                return;
            }
            if (sprEstoque.getRowCount() == 0) {
                Mensagem.exibirMensagem("Necessário ter saldos de estoque para compensar pré-reserva.");
                return;
            }
            // final so the anonymous thread can read the same row the checks used.
            final int linha = sprPreReservas.getSelectedRow();
            Decimal qtdeACompensar = sprPreReservas.getValorDecimal(linha, "Quantidade");
            // The total comes from the read-only field, which the allocation, the editor focus
            // handler and Zerar keep in step with the column.
            Decimal totalACompensar = txtTotalQtdeACompensar.getValorDecimal();
            if (totalACompensar.compareTo(0.0) == 0) {
                Mensagem.exibirMensagem("Necessário informar a quantidade a compensar.");
                return;
            }
            // E.g. a selected quantity of 10 with a total of 12 is refused; a total of 10 or less
            // passes.
            if (totalACompensar.compareTo(qtdeACompensar) > 0) {
                Mensagem.exibirMensagem("O total a compensar não pode ser maior que a quantidade da pré-reserva selecionada.");
                return;
            }
            Decimal qtdeEstoque;
            Decimal qtdeCompensar;
            for (int i = 0; i < sprEstoque.getRowCount(); i++) {
                qtdeEstoque = sprEstoque.getValorDecimal(i, "Quantidade");
                qtdeCompensar = sprEstoque.getValorDecimal(i, "A Compensar");
                // A row with A Compensar 5 and balance 4 is refused; rows at 0 are not checked.
                if (qtdeCompensar.compareTo(0.0) != 0 && qtdeCompensar.compareTo(qtdeEstoque) > 0) {
                    Mensagem.exibirMensagem("A quantidade a compensar não pode ser maior que o saldo do estoque.");
                    return;
                }
            }
            if (controleAb50item.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar o item.");
                controleAb50item.getComponenteFocoDefault().requestFocus();
                return;
            }
            if (controleAb50itemEstoque.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar o item estoque.");
                controleAb50itemEstoque.getComponenteFocoDefault().requestFocus();
                return;
            }
            final Long ab50idPreReserva = controleAb50item.getObjeto().getValorId();
            final Long ab50idEstoque = controleAb50itemEstoque.getObjeto().getValorId();
            Long ab15idPreReserva = sprPreReservas.getValorLong(linha, "ab15id");
            // Compensating from a different (alternative) item is allowed only when the
            // pre-reservation's ab15id equals ab15idSubDoc; the same item passes for any document
            // type.
            if (!ab50idPreReserva.equals(ab50idEstoque) && !ab15idSubDoc.equals(ab15idPreReserva)) {
                Mensagem.exibirMensagem("A pré-reserva está para um item e o estoque está para seu alternativo," +
                                        "\nsomente poderá compensar para sub-documentos de produção.");
                controleAb50itemEstoque.getComponenteFocoDefault().requestFocus();
                return;
            }
            // Only an explicit No cancels; any other answer goes on to the processing thread.
            if (Mensagem.exibirMensagem("Confirma a execução do processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
                return;
            // iniciaExecucao's result decides whether the success message and the reloads run;
            // they are skipped when it returns false.
            if (new MultitecSwingThread("Aguarde... Compensando Pré-Reserva", true) {
    
                           public boolean execucao() throws Exception, ThreadCanceladaException {
                               SCE0216BO sce0216BO = ProcessoMultitec.factory.getSCE0216BO();
                               // Hands the thread's control object to the business object, which
                               // is created inside the thread.
                               sce0216BO.setControleThread(getControleThread());
    
                               // The grids are read here, inside the worker, using the row index
                               // captured before the thread started.
                               Long bc05idPreReserva = sprPreReservas.getValorLong(linha, "bc05id");
                               // Only non-zero rows are sent, keyed by bc03id; a repeated bc03id
                               // would keep the last row's amount.
                               java.util.Map<Long, Decimal> bc03idsQuantidades = new java.util.HashMap<Long,
                                                                                                       Decimal>();
                               Decimal qtdeCompensar;
                               for (int i = 0; i < sprEstoque.getRowCount(); i++) {
                                   qtdeCompensar = sprEstoque.getValorDecimal(i, "A Compensar");
                                   if (qtdeCompensar.compareTo(0.0) != 0)
                                       bc03idsQuantidades.put(sprEstoque.getValorLong(i, "bc03id"), qtdeCompensar);
                               }
                               sce0216BO.compensarPreReserva(bc05idPreReserva, ab50idEstoque, ab15idSubDoc,
                                                             bc03idsQuantidades);
                               return true;
                           }
                       }.iniciaExecucao()) {
                Mensagem.exibirMensagem("Processo realizado com sucesso!");
                // Reloading both grids shows the updated pre-reservations and balances. The
                // pre-reservation selection is lost, so the amounts return to zero.
                mostrarPreReservas();
                mostrarEstoque();
            }
        } catch (ValidacaoException e) {
            Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao gravar.");
        }
    }
    
    /**
     * Accessors return the components created in initComponents; not every field has one, e.g.
     * btnZerar and the stock-side navigation fields.
     */
    public sam.cliente.swing.kernel.componentes.Panel getPnlItemDestinoEntrada() {
        return pnlItemDestinoEntrada;
    }
    
    public sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS getPnlMps() {
        return pnlMps;
    }
    
    public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb50codigo() {
        return nvgAb50codigo;
    }
    
    public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb50na() {
        return nvgAb50na;
    }
    
    public sam.cliente.swing.kernel.componentes.Label getLblAb50umu() {
        return lblAb50umu;
    }
    
    public sam.cliente.swing.kernel.componentes.Panel getPanel1() {
        return panel1;
    }
    
    public sam.cliente.swing.kernel.componentes.Label getLabel1() {
        return label1;
    }
    
    public sam.cliente.swing.kernel.componentes.ScrollPane getScrollPane1() {
        return scrollPane1;
    }
    
    public sam.cliente.swing.kernel.componentes.spread.Spread getSprPreReservas() {
        return sprPreReservas;
    }
    
    public sam.cliente.swing.kernel.componentes.Panel getPnlEstoque() {
        return pnlEstoque;
    }
    
    public sam.cliente.swing.kernel.componentes.ScrollPane getScrEstoque() {
        return scrEstoque;
    }
    
    public sam.cliente.swing.kernel.componentes.spread.Spread getSprEstoque() {
        return sprEstoque;
    }
    
    public sam.cliente.swing.kernel.componentes.RadioButton getRdoEstoqueDisponivel() {
        return rdoEstoqueDisponivel;
    }
    
    public sam.cliente.swing.kernel.componentes.RadioButton getRdoEstoqueIndisponivel() {
        return rdoEstoqueIndisponivel;
    }
    
    public sam.cliente.swing.kernel.componentes.RadioButton getRdoEstoqueAmbos() {
        return rdoEstoqueAmbos;
    }
    
    public sam.cliente.swing.kernel.componentes.Label getLabel3() {
        return label3;
    }
    
    public sam.cliente.swing.kernel.componentes.text.TextFieldDecimal getTxtTotalQtdeACompensar() {
        return txtTotalQtdeACompensar;
    }
    
    public sam.cliente.swing.kernel.componentes.Button getBtnGravar() {
        return btnGravar;
    }
 //fim Métodos Get e Set   
}
