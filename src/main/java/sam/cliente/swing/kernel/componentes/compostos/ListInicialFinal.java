/*
 * Shows a modal picker over records supplied by a ControleDeNavegacao, one page of up to
 * TAMANHO_DA_PAGINA items at a time, where the user selects rows across pages and reorders by a
 * field chosen in a combo. Ids selected on pages other than the one shown are kept in
 * linhasSelecionadasGeral, with their count in qtdLinhasSelecionadasGeral. The shown page's
 * selection lives in the list itself, with its count in qtdLinhasSelecionadasNaPagina, and page
 * changes, reordering and Retornar merge the two. A custom selection model keeps both counts and
 * the "Linhas selecionadas" label in step. Retornar or Cancelar hide the dialog, and the caller
 * then reads the result through the getters; Cancelar restores the state given to the constructor.
 */
package sam.cliente.swing.kernel.componentes.compostos;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.ItemEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.swing.DefaultListSelectionModel;

import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.vo.ListItem;

public class ListInicialFinal extends javax.swing.JDialog {

  /*
   * Tamanho máximo que pode ser exibido no list
   */
  public static final int TAMANHO_DA_PAGINA = 10000;
  /**
   * The selection cap equals one page: reaching it turns the counter red, and exceeding it at
   * Retornar truncates the result.
   */
  public static final int MAX_SELECTED = TAMANHO_DA_PAGINA;
  
  private javax.swing.JPanel pnlPaginas;
  private sam.cliente.swing.kernel.componentes.Panel pnlNavegacao;
  private sam.cliente.swing.kernel.componentes.Label lblPagina;
  private sam.cliente.swing.kernel.componentes.Label lblPgAtual;
  private sam.cliente.swing.kernel.componentes.Label lblDe;
  private sam.cliente.swing.kernel.componentes.Label lblPgTotal;
  private sam.cliente.swing.kernel.componentes.Label lblEspacoAnterior;
  private sam.cliente.swing.kernel.componentes.Button btnAnterior;
  private sam.cliente.swing.kernel.componentes.Label lblEspacoProximo;
  private sam.cliente.swing.kernel.componentes.Button btnProximo;
  private javax.swing.JPanel pnlRegistros;
  private javax.swing.JPanel pnlBotoes;
  private javax.swing.JLabel lblRotuloSelecionadas;
  private javax.swing.JLabel lblSelected;
  private sam.cliente.swing.kernel.componentes.Button btnRetornar;
  private sam.cliente.swing.kernel.componentes.Button btnCancelar;
  private sam.cliente.swing.kernel.componentes.ScrollPane scrRegistros;
  private sam.cliente.swing.kernel.componentes.ListComponent lstRegistros;
  private sam.cliente.swing.kernel.componentes.Panel pnlOrdenacao;
  private sam.cliente.swing.kernel.componentes.Label lblOrdenarPor;
  private sam.cliente.swing.kernel.componentes.ComboBox cmbOrdem;
  //Demais variáveis
  private Map<String, String> camposParaExibicao;
  private String campoSelect;
  /**
   * Data source for the record count and for each page of ListItem entries.
   */
  private ControleDeNavegacao controle;  
  private int totalPaginas;
  /**
   * One-based; exibirRegistros converts it to the zero-based page index passed to
   * getListInicialFinal.
   */
  private int paginaAtual;
  /**
   * Holds a field name, not its description; it orders every page and defaults to the first field
   * given to the constructor.
   */
  private String orderByAtual;
  /**
   * Ids selected on pages other than the one shown. The shown page's ids are taken out on display
   * and put back on page change or Retornar; the field becomes null when the dialog ends with no
   * selection.
   */
  private Set<Long> linhasSelecionadasGeral;
  private boolean selecionouRegistros;
  /**
   * False only while exibirRegistros restores earlier selections, which tells the selection model
   * to shift counts instead of recounting from the list.
   */
  private boolean atualizaQtdLinhas;
  private int qtdLinhasSelecionadasNaPagina; 
  private int qtdLinhasSelecionadasGeral;
  /**
   * Copies taken at construction, before any page is shown, and restored by Cancelar.
   */
  private Set<Long> backupLinhasSelecionadasGeral;
  private int backupQtdLinhasSelecionadasGeral;
  

  /**
   * Construtor
   * @param dialog
   * @param campos
   * @param controlador mecanismo de paginação
   * @param linhasSelecionadasGeral 
   * @param qtdLinhasSelecionadasGeral
   */
  public ListInicialFinal(java.awt.Dialog dialog, String[] campos, ControleDeNavegacao controlador, Set<Long> linhasSelecionadasGeral, int qtdLinhasSelecionadasGeral) {
    super(dialog, true);
    setBounds(0, 0, 800, 600);
    // initComponents must run before montaMapDeCampos, which fills cmbOrdem, and controle and the
    // field map must be set before carregarRegistros queries them.
    this.initComponents();
    setLocationRelativeTo(null);
    this.controle = controlador;
    this.montaMapDeCampos(campos);
    // A null argument becomes an empty set so addAll/removeAll work later. The backup copy is
    // taken before carregarRegistros because exibirRegistros removes the shown page's ids from
    // this set.
    this.linhasSelecionadasGeral = (null == linhasSelecionadasGeral)? new HashSet<>() : linhasSelecionadasGeral;
    this.backupLinhasSelecionadasGeral = new HashSet<>(this.linhasSelecionadasGeral);
    this.qtdLinhasSelecionadasGeral = qtdLinhasSelecionadasGeral;
    this.backupQtdLinhasSelecionadasGeral = qtdLinhasSelecionadasGeral;
    this.carregarRegistros();
  }


  /**
   * Inicialização padrão
   */
  protected void initComponents() {
    // Closing the window does nothing by itself; the listener added at the end routes it to
    // Cancelar, so closing restores the constructor's state.
    setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);

    pnlPaginas = new javax.swing.JPanel();
    pnlNavegacao = new sam.cliente.swing.kernel.componentes.Panel();
    lblPagina = new sam.cliente.swing.kernel.componentes.Label();
    lblPgAtual = new sam.cliente.swing.kernel.componentes.Label();
    lblDe = new sam.cliente.swing.kernel.componentes.Label();
    lblPgTotal = new sam.cliente.swing.kernel.componentes.Label();
    lblEspacoAnterior = new sam.cliente.swing.kernel.componentes.Label();
    btnAnterior = new sam.cliente.swing.kernel.componentes.Button();
    lblEspacoProximo = new sam.cliente.swing.kernel.componentes.Label();
    btnProximo = new sam.cliente.swing.kernel.componentes.Button();
    pnlRegistros = new javax.swing.JPanel();
    pnlBotoes = new javax.swing.JPanel();
    lblRotuloSelecionadas = new javax.swing.JLabel();
    lblSelected = new javax.swing.JLabel();
    btnRetornar = new sam.cliente.swing.kernel.componentes.Button();
    btnCancelar = new sam.cliente.swing.kernel.componentes.Button();
    scrRegistros = new sam.cliente.swing.kernel.componentes.ScrollPane();
    lstRegistros = new sam.cliente.swing.kernel.componentes.ListComponent();
    pnlOrdenacao = new sam.cliente.swing.kernel.componentes.Panel();
    lblOrdenarPor = new sam.cliente.swing.kernel.componentes.Label();
    cmbOrdem = new sam.cliente.swing.kernel.componentes.ComboBox();

    java.awt.Container contentPane = getContentPane();
    contentPane.setLayout(new java.awt.BorderLayout());

    pnlPaginas.setBorder(null);
    pnlPaginas.setLayout(new java.awt.FlowLayout());

    pnlNavegacao.setBorder(new javax.swing.border.TitledBorder(null, "Páginas", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP, new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
    pnlNavegacao.setLayout(new java.awt.FlowLayout());

    lblPagina.setText("Página: ");
    pnlNavegacao.add(lblPagina);

    pnlNavegacao.add(lblPgAtual);

    lblDe.setText(" de: ");
    pnlNavegacao.add(lblDe);

    pnlNavegacao.add(lblPgTotal);

    lblEspacoAnterior.setText("  ");
    pnlNavegacao.add(lblEspacoAnterior);

    btnAnterior.setText("<< Anterior");
    btnAnterior.addActionListener(new java.awt.event.ActionListener() {
      @Override
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        btnAnteriorActionPerformed(evt);
      }
    });
    pnlNavegacao.add(btnAnterior);

    lblEspacoProximo.setText("  ");
    pnlNavegacao.add(lblEspacoProximo);

    btnProximo.setText("Próxima >>");
    btnProximo.addActionListener(new java.awt.event.ActionListener() {
      @Override
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        btnProximoActionPerformed(evt);
      }
    });
    pnlNavegacao.add(btnProximo);

    pnlPaginas.add(pnlNavegacao);

    contentPane.add(pnlPaginas, java.awt.BorderLayout.SOUTH);

    pnlRegistros.setBorder(new javax.swing.border.TitledBorder(null, "Registros encontrados", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP));
    pnlRegistros.setLayout(new java.awt.BorderLayout());

    pnlBotoes.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.RIGHT));

    lblRotuloSelecionadas.setText("Linhas selecionadas: ");
    pnlBotoes.add(lblRotuloSelecionadas);

    lblSelected.setText("0");
    pnlBotoes.add(lblSelected);

    btnRetornar.setText("Retornar Seleção");
    btnRetornar.addActionListener(new java.awt.event.ActionListener() {
      @Override
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        btnRetornarActionPerformed(evt);
      }
    });
    pnlBotoes.add(btnRetornar);

    btnCancelar.setText("Cancelar");
    btnCancelar.addActionListener(new java.awt.event.ActionListener() {
      @Override
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        btnCancelarActionPerformed(evt);
      }
    });
    pnlBotoes.add(btnCancelar);

    pnlRegistros.add(pnlBotoes, java.awt.BorderLayout.SOUTH);

    scrRegistros.setViewportView(lstRegistros);

    pnlRegistros.add(scrRegistros, java.awt.BorderLayout.CENTER);

    pnlOrdenacao.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));

    lblOrdenarPor.setText("Ordenar por:");
    pnlOrdenacao.add(lblOrdenarPor);

    cmbOrdem.addItemListener(new java.awt.event.ItemListener() {
      @Override
      public void itemStateChanged(java.awt.event.ItemEvent evt) {
        cmbOrdemItemStateChanged(evt);
      }
    });
    pnlOrdenacao.add(cmbOrdem);

    pnlRegistros.add(pnlOrdenacao, java.awt.BorderLayout.NORTH);

    contentPane.add(pnlRegistros, java.awt.BorderLayout.CENTER);

    pack();
    setLocationRelativeTo(getOwner());

    // Installed on the list so that every selection change passes through its overrides and
    // updates the counters.
    lstRegistros.setSelectionModel(new sam.cliente.swing.kernel.componentes.compostos.ListInicialFinal.ListSelectionModel());
    
    /*
     * Intercepta evento de fechamento, aplicando a função do botão cancelar.
     */
    this.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent e) {
        btnCancelarActionPerformed(null);
      }
    });
    
  }

  /**
   * Carrega registros
   */
  private void carregarRegistros() {
    try {
      this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      int qtdRegistros = controle.getQuantidadeRegistros();
      //Calcula a paginação a partir da quantidade de registros
      if (controle.getQuantidadeRegistros() < TAMANHO_DA_PAGINA) {
        this.paginaAtual = 1;
        this.totalPaginas = 1;
        pnlPaginas.setVisible(false);
        this.atualizaLabels();
      } else {
        this.totalPaginas = (int) Math.ceil((double) qtdRegistros / TAMANHO_DA_PAGINA);
        this.paginaAtual = 1;
        this.atualizaLabels();
      }
      
      // On first load the page count is still zero, so the label shows only the count handed in by
      // the caller.
      this.lblSelected.setText(this.qtdLinhasSelecionadasGeral + "");
      if (this.qtdLinhasSelecionadasGeral + this.qtdLinhasSelecionadasNaPagina >= MAX_SELECTED) {
        this.lblSelected.setForeground(Color.red);
      } else {      
        this.lblSelected.setForeground(Color.black);
      }      
      this.exibirRegistros();
      
    } catch (Exception e) {
      // Any failure from the data source is reported through TelaErro; the finally block always
      // restores the cursor.
      TelaErro.trataErro(e, "Erro ao selecionar registros para exibição");
    }finally{
      this.setCursor(Cursor.getDefaultCursor());
    }
    
  }

  /**
   * Exibe registros
   */
  private void exibirRegistros() {
    // Page 1 requests index 0; the list is emptied and refilled with that page before earlier
    // selections are reapplied.
    List registros = controle.getListInicialFinal(campoSelect, paginaAtual-1, orderByAtual, TAMANHO_DA_PAGINA);
    ListItem[] items = new ListItem[registros.size()];    
    lstRegistros.removeAll();
    lstRegistros.addItems((ListItem[]) registros.toArray(items));
    lstRegistros.clearSelection();
    lstRegistros.repaint();
    
    /*
     * Apresenta na tela quais linhas da lista foram selecionadas anteriormente
     * 
     * 1. Ao mudar de página, manter selecionados os registros anteriormente selecionados
     * 2. Ao mudar de página, adicionar registros selecionados à List existente de outras páginas
     * 3. Ao reordenar a tela, manter registros selecionados
     */
    atualizaQtdLinhas = false;
    // With atualizaQtdLinhas false, each selection-model call made here moves one from the general
    // count to the page count. The ids now selected are then removed from the general set, so a
    // shown id is held only by the list selection. For example, the set {5, 9} with 9 on this page
    // ends as {5}, and 9 is selected.
    lstRegistros.setSelectedIds(linhasSelecionadasGeral);
    linhasSelecionadasGeral.removeAll(lstRegistros.getSelectedIds());
    // Restored so that user clicks recount from the list's real selection.
    atualizaQtdLinhas = true;
  }

  /**
   * Atualiza labels que informativas da tela
   */
  private void atualizaLabels() {
    // Labels and buttons are updated only when there is more than one page; Anterior is disabled
    // on the first page and Próxima on the last.
    if (totalPaginas > 1) {
      this.lblPgTotal.setText(totalPaginas + "");
      this.lblPgAtual.setText(paginaAtual + "");
      if (paginaAtual == 1) {
        btnAnterior.setEnabled(false);
      } else {
        btnAnterior.setEnabled(true);
      }
      if (paginaAtual == totalPaginas) {
        btnProximo.setEnabled(false);
      } else {
        btnProximo.setEnabled(true);
      }
    }
  }
  
  private void btnAnteriorActionPerformed(java.awt.event.ActionEvent evt) {
    if (paginaAtual > 1) {
      try {
        this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        // Before the list is replaced, folds the shown page's count and selected ids into the
        // general totals and zeroes the page count. exibirRegistros then moves back whatever the
        // new page contains. cmbOrdemItemStateChanged also calls this with a null event.
        this.qtdLinhasSelecionadasGeral += this.qtdLinhasSelecionadasNaPagina;
        this.linhasSelecionadasGeral.addAll(lstRegistros.getSelectedIds());
        this.qtdLinhasSelecionadasNaPagina = 0;
        paginaAtual--;
        this.exibirRegistros();
        this.atualizaLabels();
      } catch (Exception e) {
        TelaErro.trataErro(e, "Erro retornar a página anterior");
      } finally{
        this.setCursor(Cursor.getDefaultCursor());
      }
    }
  }

  
  private void btnProximoActionPerformed(java.awt.event.ActionEvent evt) {
    if (paginaAtual < totalPaginas) {
      try {
        this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        // Same bookkeeping order as the Anterior handler; the guard keeps paginaAtual within
        // 1..totalPaginas.
        this.qtdLinhasSelecionadasGeral += this.qtdLinhasSelecionadasNaPagina;
        this.linhasSelecionadasGeral.addAll(lstRegistros.getSelectedIds());
        this.qtdLinhasSelecionadasNaPagina = 0;
        paginaAtual++;
        this.exibirRegistros();
        this.atualizaLabels();
      } catch (Exception e) {
        TelaErro.trataErro(e, "Erro retornar a avançar à próxima página");
      } finally{
        this.setCursor(Cursor.getDefaultCursor());
      }      
    }
  }

  
  private void btnRetornarActionPerformed(java.awt.event.ActionEvent evt) {
    try {
      // The shown page is added before the cap check; for example, 9990 from other pages plus 20
      // here gives 10010, which exceeds 10000 and shows the warning.
      this.qtdLinhasSelecionadasGeral += this.qtdLinhasSelecionadasNaPagina;
      boolean limiteExcedido = false;
      //Verifica se o número de linhas selecionadas não ultrapassou o máximo permitido...
      if (qtdLinhasSelecionadasGeral > MAX_SELECTED) {
        Mensagem.exibirMensagem("Foram selecionadas mais linhas que o permitido. O sistema irá levar em consideração somente as " + MAX_SELECTED + " linhas selecionadas.", TipoMensagem.WARNING);
        limiteExcedido = true;
      }
      //Se houve seleção, transfere os dados para a variável de saída.
      if (qtdLinhasSelecionadasGeral > 0) {
        //Adiciona as linhas selecionadas da página exibida atualmente
        this.linhasSelecionadasGeral.addAll(lstRegistros.getSelectedIds());
        selecionouRegistros = true;
      } else {
        //Limpa saída caso não tenha sido feita seleção
        linhasSelecionadasGeral = null;
        selecionouRegistros = false;
      }
      //Se excedeu o limite, recria o conjunto truncando os elementos excedentes...
      if (limiteExcedido) {
        // The break comes after an add, when contador reaches MAX_SELECTED - 1, so exactly
        // MAX_SELECTED ids are kept. Which ids survive follows HashSet iteration order, not
        // display order, and the count is replaced by the set size.
        Set novasLinhas = new HashSet();
        int contador = 0;
        for (Long linha : this.linhasSelecionadasGeral) {
          novasLinhas.add(linha);
          if (contador == MAX_SELECTED - 1) {
            break;
          }
          contador++;
        }
        this.linhasSelecionadasGeral = novasLinhas;
        this.qtdLinhasSelecionadasGeral = novasLinhas.size();
      }
      // Hiding the modal dialog returns control to the caller; on error the dialog is disposed
      // instead.
      setVisible(false);      
    } catch (Exception e) {
      TelaErro.trataErro(e, "Erro retornar os valores selecionados");
      dispose();
    }
  }

  
  private void btnCancelarActionPerformed(java.awt.event.ActionEvent evt) {
    // With an empty backup the result is null and selecionouRegistros false, matching Retornar
    // with no selection. Otherwise the construction-time copy is handed back.
    this.qtdLinhasSelecionadasGeral = this.backupQtdLinhasSelecionadasGeral;
    if (backupLinhasSelecionadasGeral.size() > 0) {
      this.linhasSelecionadasGeral = this.backupLinhasSelecionadasGeral;
      selecionouRegistros = true;
    } else {
      linhasSelecionadasGeral = null;
      selecionouRegistros = false;
    }
    setVisible(false);
  }

  
  /**
   * Evento associado à ordenação
   * @param evt
   */
  private void cmbOrdemItemStateChanged(java.awt.event.ItemEvent evt) {
    try {
      //Reordena a List caso seja exibido o conteúdo da página atual
      if (lstRegistros.getModel().getSize() > 0 && evt.getStateChange() == ItemEvent.SELECTED) {
        orderByAtual = camposParaExibicao.get(cmbOrdem.getSelectedItem());
        // Setting page 2 and running the Anterior handler saves the current selection, steps to
        // page 1 and reloads with the new order. It works even with a single page, because 2 > 1
        // passes that handler's guard.
        paginaAtual = 2;
        this.btnAnteriorActionPerformed(null);
      }
    } catch (Exception e) {
      TelaErro.trataErro(e, "Erro ordenar List de resultados");
    }

  }

  
  /**
   * Monta map de campos a partir do array repassado pelo usuário
   * @param campos
   */
  private void montaMapDeCampos(String[] campos) {
    this.camposParaExibicao = new HashMap<String, String>();
    StringBuilder camposSelect = new StringBuilder();
    //Verifica a partir de cada campo informado, se o separador de item foi informado.
    for (String campo : campos) {
      // Each entry is "fieldName;description". For example, "cod;Código" adds "cod" to the select
      // list, maps "Código" to "cod" and puts "Código" in the combo. Tokens past the second are
      // ignored, fewer than two throw, and a repeated description overwrites its map entry while
      // the combo lists both. At least one entry is required for the trim at the end.
      StringTokenizer tokens = new StringTokenizer(campo, ";");
      if (tokens.countTokens()<2) {
        throw new MultitecRuntimeException("Campo informado para o ButtonList em formato inválido");
      }
      //Monta campos para select: valor1,valor2, valor3,
      String nomeCampo = tokens.nextToken();
      camposSelect.append(nomeCampo+",");
      //Monta map de descr: descrCampo--->nomeCampo
      String descrCampo = tokens.nextToken();
      camposParaExibicao.put(descrCampo, nomeCampo);
      //Monta combo: campo1, campo2, campo3,...
      cmbOrdem.addItem(descrCampo);
      if (orderByAtual == null) {
        orderByAtual = nomeCampo;
      }
    }
    // Drops the trailing comma, so "cod,nome," becomes "cod,nome".
    this.campoSelect = camposSelect.substring(0, camposSelect.length() - 1);
  }
  

  /**
   * Indica se o usuário selecionou registros
   * @return
   */
  public boolean isSelecionouRegistros() {
    return selecionouRegistros;
  }
  
  /**
   * Obtém lista de linhas selecionadas
   * @return
   */
  public Set<Long> getLinhasSelecionadasGeral(){
    // After Retornar without truncation this is the set passed to the constructor (or the one
    // created for null); after Cancelar it is the construction-time copy; it is null when nothing
    // was selected.
    return linhasSelecionadasGeral;
  }
  
  /**
   * Obtém quantidade de linhas selecionadas na janela
   * @return
   */
  public int getQtdLinhasSelecionadasGeral() {
    // After truncation this equals the returned set's size; otherwise it is the running total
    // including the last page shown.
    return qtdLinhasSelecionadasGeral;
  }
  
  /**
   * Model do list utilizado para provocar a atualização de linhas em seleção
   */
  class ListSelectionModel extends DefaultListSelectionModel {
    /**
     * Each override calls super first, so the list's selected indices already reflect the change
     * when the counts are recomputed.
     */
    @Override
    public void removeSelectionInterval(int index0, int index1) {
      super.removeSelectionInterval(index0, index1);
      atualizaLinhasSelecionadas(index1);
    }
    @Override
    public void addSelectionInterval(int index0, int index1) {
      super.addSelectionInterval(index0, index1);
      atualizaLinhasSelecionadas(index1);
    }
    @Override
    public void setSelectionInterval(int index0, int index1) {
      super.setSelectionInterval(index0, index1);
      atualizaLinhasSelecionadas(index1);
    }
    private void atualizaLinhasSelecionadas(int index1) {
      try {
        if (!atualizaQtdLinhas) {
          //Caso a seleção venha de "SelectedIds", transfere a contagem do contador geral para o da página
          qtdLinhasSelecionadasNaPagina++;
          qtdLinhasSelecionadasGeral--;
          return;
        } else {
          //Caso não seja alteração advinda de "SelectedIds", atualiza quantidades.
          qtdLinhasSelecionadasNaPagina = lstRegistros.getSelectedIndices().length;
          lblSelected.setText((qtdLinhasSelecionadasGeral + qtdLinhasSelecionadasNaPagina) + "");
          if (qtdLinhasSelecionadasGeral + qtdLinhasSelecionadasNaPagina >= MAX_SELECTED) {
            lblSelected.setForeground(Color.red);
          } else {      
            lblSelected.setForeground(Color.black);
          }
        }
      } catch (Exception e) {
        TelaErro.trataErro(e, "Erro atualizar registros selecionados");
      }
    }
  }  
}
