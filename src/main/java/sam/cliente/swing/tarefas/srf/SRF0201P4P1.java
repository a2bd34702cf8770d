/*
 * Shows, in a modal dialog, the XML items that the passed map marks as not yet registered, and,
 * when emissao is 1, lets the user link each one to an Ab50 record and save the links for the Ab80
 * entity. The constructor stores the entity, map and mode before initComponents builds the grid,
 * whose extra MPS, Código and Descrição columns and search wiring exist only in mode 1. windowLoad
 * fills the entity labels and adds one grid row per map key whose "cadastrado" is not 1.
 * btnGravarActionPerformed checks every row, asks for confirmation and hands the code/id pairs to
 * SRF0201P4P1BO on a MultitecSwingThread, closing the dialog when that run returns true.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.TreeSet;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.srf.SRF0201P4P1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.spv.SPV0205;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;

public class SRF0201P4P1 extends TelaProcesso{

  //Controles de tela.
  private ScrollPane scrItens;
  private Spread sprItens;
  private Button btnGravar;
  private Panel pnlEntidade;
  private Label lblAb80codigo;
  private Label lblAa80na;
  private Label lblAa80nome;
  private Label label5;
  private Label label6;
  private Label label7;
  private Label lblAa80ni;

  //Entidade.
  private Ab80 ab80;
  /**
   * Mode flag: 1 enables the linking columns and saving, 0 hides Gravar in windowLoad, and the
   * title picks its supplier/customer wording only for 1.
   */
  private int emissao;
  /**
   * Keyed by item; windowLoad reads the "cadastrado", "cProd" and "xProd" values of each key.
   */
  private MultiKeyMap mapItens;
  /**
   * Created only in mode 1; binds the Código and Descrição columns of the grid to Ab50 records.
   */
  private ControleDeNavegacao controleAb56item;

  /**
   * emissao must be set before initComponents runs, because initComponents reads it to decide
   * which columns and listeners exist.
   */
  public SRF0201P4P1(Dialog parent, Ab80 ab80, MultiKeyMap mapItens, int emissao) {
    super(parent);
    this.ab80 = ab80;
    this.mapItens = mapItens;
    this.emissao = emissao;
    setTitle("SRF0201P4P1 - Itens não cadastrados "+(emissao==1 ? "para o Fornecedor/Cliente" : "no Sistema"));
    initComponents();
    setModal(true);
  }

  @SuppressWarnings("unchecked")
  protected void initComponents(){
    scrItens = new ScrollPane();
    sprItens = new Spread();
    btnGravar = new Button();
    pnlEntidade = new Panel();
    lblAb80codigo = new Label();
    lblAa80na = new Label();
    lblAa80nome = new Label();
    label5 = new Label();
    label6 = new Label();
    label7 = new Label();
    lblAa80ni = new Label();

    //======== this ========
    Container contentPane = getContentPane();
    // With a null layout every child is placed by setBounds, so the preferred sizes below are
    // computed by hand for pack to use.
    contentPane.setLayout(null);

    //======== scrItens ========
    {
      scrItens.setBorder(new TitledBorder("Itens do XML"));
      scrItens.setViewportView(sprItens);
    }
    contentPane.add(scrItens);
    scrItens.setBounds(4, 68, 938, 417);

    //---- btnGravar ----
    btnGravar.setText("Gravar");
    btnGravar.setMnemonic('G');
    btnGravar.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btnGravarActionPerformed(e);
      }
    });
    contentPane.add(btnGravar);
    btnGravar.setBounds(740, 490, 200, 30);

    //======== pnlEntidade ========
    {
      pnlEntidade.setBorder(new TitledBorder("Entidade"));
      pnlEntidade.setLayout(null);

      //---- lblAb80codigo ----
      lblAb80codigo.setBorder(new BevelBorder(BevelBorder.LOWERED));
      pnlEntidade.add(lblAb80codigo);
      lblAb80codigo.setBounds(45, 14, 89, 22);

      //---- lblAa80na ----
      lblAa80na.setBorder(new BevelBorder(BevelBorder.LOWERED));
      pnlEntidade.add(lblAa80na);
      lblAa80na.setBounds(45, 38, 168, 22);

      //---- lblAa80nome ----
      lblAa80nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
      pnlEntidade.add(lblAa80nome);
      lblAa80nome.setBounds(215, 38, 715, 22);

      //---- label5 ----
      label5.setText("C\u00f3digo");
      pnlEntidade.add(label5);
      label5.setBounds(new Rectangle(new Point(9, 22), label5.getPreferredSize()));

      //---- label6 ----
      label6.setText("Nome");
      pnlEntidade.add(label6);
      label6.setBounds(new Rectangle(new Point(10, 46), label6.getPreferredSize()));

      //---- label7 ----
      label7.setText("N\u00famero de Inscri\u00e7\u00e3o CNPJ/CPF");
      pnlEntidade.add(label7);
      label7.setBounds(new Rectangle(new Point(141, 22), label7.getPreferredSize()));

      //---- lblAa80ni ----
      lblAa80ni.setBorder(new BevelBorder(BevelBorder.LOWERED));
      pnlEntidade.add(lblAa80ni);
      lblAa80ni.setBounds(294, 14, 153, 22);

      { // compute preferred size
        Dimension preferredSize = new Dimension();
        for(int i = 0; i < pnlEntidade.getComponentCount(); i++) {
          Rectangle bounds = pnlEntidade.getComponent(i).getBounds();
          preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
          preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }
        Insets insets = pnlEntidade.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        pnlEntidade.setMinimumSize(preferredSize);
        pnlEntidade.setPreferredSize(preferredSize);
      }
    }
    contentPane.add(pnlEntidade);
    pnlEntidade.setBounds(4, 1, 937, 67);

    { // compute preferred size
      Dimension preferredSize = new Dimension();
      // With the bounds set above, the widest edge is scrItens at 4+938=942 and the lowest is
      // btnGravar at 490+30=520, so the content pane asks for 942x520 plus its right and bottom
      // insets.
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
    // pack sizes the dialog from the preferred size just set, and centring on the owner needs that
    // final size.
    pack();
    setLocationRelativeTo(getOwner());

    // Later setValueAt and getValorString calls find columns by these names, so renaming a column
    // means renaming every lookup.
    sprItens.adicionaColuna(
      new ColunaInteger(false, true, 0L, 999L)
        .setNome("Item")
        .setEditavel(false)
        .setLarguraTexto(3)
    );
    sprItens.adicionaColuna(
      new ColunaString()
        .setNome("Código no XML")
        .setEditavel(false)
        .setLarguraTexto(30)
    );
    sprItens.adicionaColuna(
      new ColunaString()
        .setNome("Descrição no XML")
        .setEditavel(false)
        .setLarguraTexto(40)
    );
    if(emissao==1){
      // The only choices are M, P and S; the navigation where clause below turns them into 0, 1
      // and 2.
      ColunaComboBox colunaMPS = new ColunaComboBox(new Object[]{"M", "P", "S"}, false, 1);
      ((ComboBox)colunaMPS.getEditorComponent()).addItemListener(new ItemListener() {
        public void itemStateChanged(ItemEvent e) {
          // Picking a new type clears the row's linked code and description, so the row does not
          // keep an Ab50 record chosen for the previous type.
          if(e.getStateChange()==ItemEvent.SELECTED){
            sprItens.setValueAt(null, sprItens.getSelectedRow(), "Código");
            sprItens.setValueAt("", sprItens.getSelectedRow(), "Descrição");
          }
        }
      });
      sprItens.adicionaColuna(
        colunaMPS
          .setNome("MPS")
          .setLarguraTexto(5)
      );
      sprItens.adicionaColuna(
        new ColunaNavegacao(
          new TextFieldString(
            15,
            true
          )
        )
        .setNome("Código")
        .setLarguraTexto(15)
      );
      sprItens.adicionaColuna(
        new ColunaString()
          .setNome("Descrição")
          .setLarguraTexto(40)
          .setEditavel(false)
      );
      // Rows come only from the map in windowLoad, so the user can neither add nor remove them.
      sprItens.setPermiteInclusao(false);
      sprItens.setPermiteExclusao(false);

      controleAb56item = new ControleDeNavegacao(Ab50.class){
        public ParametrosWhere getWhereNavegacao(Integer row) {
          // Limits the search to Ab50 records whose ab50mps matches the row's MPS cell, joined to
          // the default Ab50 where for this client/server id; e.g. a row with "P" searches ab50mps
          // = 1, and any value other than M or P gives 2.
          return ParametrosWhere.createWhere(
            "ab50mps = :mps "+

            RootDAO.getWherePadrao(
              "And",
              Ab50.class,
              SRF0201P4P1.this.getIdClientServer()
            )
            ,
            "mps",
            Integer.valueOf(
              sprItens.getValorString(row.intValue(), "MPS").equals("M") ?
                0 :
                  sprItens.getValorString(row.intValue(), "MPS").equals("P") ?
                  1 :
                    2
            )
          );
        }
      };
      // Typed Código text is matched against ab50codigo, and the found record's aa50descr fills
      // the non-editable Descrição column.
      controleAb56item.adicionaComponente(sprItens, "ab50codigo", "Código", true);
      controleAb56item.adicionaComponente(sprItens, "aa50descr", "Descrição");

      //KeyListener que abre a pesquisa de itens (F1) na spread de itens.
      sprItens.addKeyListener(new KeyAdapter() {
        public void keyPressed(KeyEvent e) {
          try {
            // F1 opens the SPV0205 search with the same where clause as the navigation, unless the
            // key's modifiers are exactly ALT_MASK.
            if(e.getKeyCode()==KeyEvent.VK_F1 && e.getModifiers()!=InputEvent.ALT_MASK){
              ParametrosWhere where = controleAb56item.getWhereNavegacao(sprItens.getSelectedRow());
              SPV0205 itens = new SPV0205(null, null, null, null, where);
              itens.setVisible(true);
              // The chosen id is read from the search window after setVisible returns; a null id
              // leaves the current row unchanged.
              Long id = itens.ab50id;
              itens.dispose();
              if(id!=null)
                controleAb56item.setObjetoIdSpread(id, sprItens.getSelectedRow());
            } // if
          } // try
          catch(Exception ex) {
            TelaErro.trataErro(ex, "Erro ao executar Listener na spread (Pesquisar Item).");
          } //catch
        } // keyPressed
      });
    }
    sprItens.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    sprItens.configuraSpread();

    super.setComponenteFocoInicial(sprItens);
    super.setFocusOrder(sprItens, btnGravar);
  }

  protected void windowLoad() {
    // Entity labels are filled from the Ab80 and its Aa80, so getAa80 must return a record here.
    lblAb80codigo.setText(ab80.getAb80codigo());
    lblAa80ni.setText(ab80.getAa80().getAa80ni());
    lblAa80na.setText(ab80.getAa80().getAa80na());
    lblAa80nome.setText(ab80.getAa80().getAa80nome());

    if(mapItens!=null && mapItens.size()>0){
      // Keys are copied into a TreeSet so rows appear in the keys' natural order, which needs keys
      // that compare with each other.
      TreeSet pks = new TreeSet();
      pks.addAll(mapItens.keySet());
      // i counts added rows apart from keys because skipped keys add none; e.g. keys 1, 2, 3 with
      // key 2 registered give rows 0 and 1 holding items 1 and 3.
      int i = 0;
      for(Object pk : pks){
        if(mapItens.getValorInteger(pk, "cadastrado").equals(1))
          continue;
        sprItens.addRow();
        sprItens.setValueAt(pk, i, "Item");
        sprItens.setValueAt(mapItens.getValueAt(pk, "cProd"), i, "Código no XML");
        sprItens.setValueAt(mapItens.getValueAt(pk, "xProd"), i, "Descrição no XML");
        i++;
      } //for
    }//if
    // In mode 0 every column is non-editable and nothing can be linked, so Gravar is hidden.
    if(emissao==0)
      btnGravar.setVisible(false);
  } //windowLoad

  private void btnGravarActionPerformed(ActionEvent e) {
    try{
      // Outside mode 1 controleAb56item is null, so returning here keeps the loop below from
      // running.
      if(emissao!=1)
        return;
      // An empty grid is reported as a warning through the ValidacaoException catch below.
      if(sprItens.getRowCount()==0)
        throw new ValidacaoException("Não há itens a serem cadastrados para o fornecedor/cliente.");

      // Stops at the first row with no linked Ab50 or linked to a record whose ab50grupo is 1,
      // puts the cursor on that row's MPS cell and returns without saving.
      for(int i=0; i<sprItens.getRowCount(); i++){
        if(controleAb56item.getObjetoInSpread(i)==null){
          Mensagem.exibirMensagem("Necessário informar o item correspondente no SAM ao item do fornecedor/cliente.");
          sprItens.editarCelula(i, "MPS");
          sprItens.requestFocus();
          return;
        } //if
        if(((Ab50)controleAb56item.getObjetoInSpread(i)).getAb50grupo().equals(1)){
          Mensagem.exibirMensagem("O item informado não pode ser grupo.");
          sprItens.editarCelula(i, "MPS");
          sprItens.requestFocus();
          return;
        }
      } //for

      //Confirmação com o usuário.
      if(Mensagem.exibirMensagem("Confirma execução deste processo?", TipoMensagem.QUESTION)==JOptionPane.NO_OPTION)
        return;

      // The save runs on a MultitecSwingThread; the dialog is disposed only when iniciaExecucao
      // returns true, otherwise it stays open with the user's choices.
      if(
        new MultitecSwingThread("Aguarde... Gravando itens do fornecedor/cliente", true){
          public boolean execucao() throws Exception, ValidacaoException, ThreadCanceladaException{
            SRF0201P4P1BO bo = ProcessoMultitec.factory.getSRF0201P4P1BO();
            bo.setControleThread(getControleThread());

            //Monta o MultiMap dos itens a ser gravados.
            MultiMap mapItens = new MultiMap("cProd, ab50id");
            // The local mapItens shadows the field; its row i pairs the XML code with the id of
            // the Ab50 linked on grid row i.
            for(int i=0; i<sprItens.getRowCount(); i++){
              mapItens.addRow();
              mapItens.setValueAt(sprItens.getValorString(i, "Código no XML"), i, "cProd");
              mapItens.setValueAt(controleAb56item.getObjetoInSpread(i).getValorId(), i, "ab50id");
            }
            //Chama o método para cadastrar os itens.
            bo.gravarItensFornecedor(mapItens, ab80.getAb80id());

            return true;
          }
        }.iniciaExecucao()
      ) dispose();
    }catch (ValidacaoException ve) {
      // Validation failures show as warnings, and any other exception goes to TelaErro with a
      // save-specific message.
      Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
    }catch (Exception ex) {
      TelaErro.trataErro(ex, "Erro ao cadastrar itens por fornecedor/cliente.");
    }
  }

  /**
   * getControleAb56item returns null outside mode 1, since the navigation control is created only
   * there.
   */
  public ScrollPane getScrItens() {
    return scrItens;
  }
  public Spread getSprItens() {
    return sprItens;
  }
  public Button getBtnGravar() {
    return btnGravar;
  }
  public Label getLblAb80codigo() {
    return lblAb80codigo;
  }
  public Label getLblAa80na() {
    return lblAa80na;
  }
  public Label getLblAa80nome() {
    return lblAa80nome;
  }
  public Label getLabel5() {
    return label5;
  }
  public Label getLabel6() {
    return label6;
  }
  public Label getLabel7() {
    return label7;
  }
  public Label getLblAa80ni() {
    return lblAa80ni;
  }
  public Panel getPnlEntidade() {
    return pnlEntidade;
  }
  public Ab80 getAb80() {
    return ab80;
  }
  public MultiKeyMap getMapItens() {
    return mapItens;
  }
  public ControleDeNavegacao getControleAb56item() {
    return controleAb56item;
  }
}
