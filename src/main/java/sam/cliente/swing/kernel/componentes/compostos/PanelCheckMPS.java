/*
 * Shows three checkboxes for material, product and service, reports which are ticked as the codes
 * 0, 1 and 2, and saves or restores that choice as a user configuration. modoConfiguracaoUsuario
 * attaches a listener that flags any change. getConfiguracaoUsuario writes the current ticks into
 * the Aa361 as "bool;bool;bool" only when that flag is set. setConfiguracaoUsuario swaps in a new
 * Aa361 and clears the flag, and inicializaCampo applies the stored string back to the boxes.
 */
package sam.cliente.swing.kernel.componentes.compostos;

import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.util.StringToken;
import sam.vo.cas.Aa361;

public class PanelCheckMPS extends Panel {

  private CheckBox chkMaterial;
  private CheckBox chkProduto;
  private CheckBox chkServico;
  /**
   * These flags record which boxes removerCheck has taken off the panel, so getControladores can
   * leave those slots empty.
   */
  private boolean matVisible = true;
  private boolean proVisible = true;
  private boolean serVisible = true;
  private Aa361 config;
  /**
   * Set by listenerF11 on any state change of a box after modoConfiguracaoUsuario has attached it,
   * and cleared by modoConfiguracaoUsuario and setConfiguracaoUsuario.
   */
  private boolean executouAlteracoesNoF11;
  private ItemListener listenerF11 = new ItemListener() {
    public void itemStateChanged(ItemEvent e) {
      executouAlteracoesNoF11=true;
    }
  };
  
  public PanelCheckMPS() {
    super();
    setLayout(new FlowLayout(FlowLayout.LEFT));
    chkMaterial = new CheckBox("Material");
    chkMaterial.setTipoEntidade(ComponenteMultitec.TipoEntidade.MATERIAL);
    chkProduto = new CheckBox("Produto");
    chkProduto.setTipoEntidade(ComponenteMultitec.TipoEntidade.PRODUTO);
    chkServico = new CheckBox("Serviço");
    chkServico.setTipoEntidade(ComponenteMultitec.TipoEntidade.SERVICO);
    add(chkMaterial);
    add(chkProduto);
    add(chkServico);
  }

  /**
   * Removing a box takes it off the panel but does not change its selected state. getSelectedMPS
   * still reads the removed box.
   */
  public void removerCheck(ComponenteMultitec.TipoEntidade entidade){
    if(entidade == ComponenteMultitec.TipoEntidade.MATERIAL ){
      matVisible = false;
      remove(chkMaterial);
    }else if(entidade == ComponenteMultitec.TipoEntidade.PRODUTO ){
      proVisible = false;
      remove(chkProduto);
    }else if(entidade == ComponenteMultitec.TipoEntidade.SERVICO){
      serVisible = false;
      remove(chkServico);
    }
  }

  public Integer[] getSelectedMPS(){
    List<Integer> mps = new ArrayList<Integer>();
    if (chkMaterial.isSelected()) mps.add(0);
    if (chkProduto.isSelected()) mps.add(1);
    if (chkServico.isSelected()) mps.add(2);
    // When no box is ticked the result is {-1}, never an empty array. For example, Material and
    // Serviço ticked gives {0, 2}.
    if (mps.size()<=0) return new Integer[]{ -1 };
    Integer[] i = new Integer[mps.size()];
    for (int j = 0; j < mps.size(); j++) {
      i[j] = mps.get(j);
    }
    return i;
  }

  public AbstractButton[] getControladores() {
    // The array always has length 3 with each slot fixed to one type: 0 for material, 1 for
    // product and 2 for service. Slots for removed boxes stay null.
    CheckBox[] check = new CheckBox[3];
    if(matVisible){
      check[0] =chkMaterial;
    }
    if(proVisible){
      check[1] =chkProduto;
    }
    if(serVisible){
      check[2] =chkServico;
    }
    return check;
  }

  public CheckBox getChkMaterial() {
    return chkMaterial;
  }

  public CheckBox getChkProduto() {
    return chkProduto;
  }

  public CheckBox getChkServico() {
    return chkServico;
  }
  
  @Override
  public void inicializaCampo() {
    exibeValorInicialPorUsuario();
  }

  @Override
  public void exibeValorInicialPorUsuario() {
    // The stored value must hold at least three tokens in material, product, service order,
    // otherwise texts.get goes out of range. Boolean.valueOf ticks a box only for "true" in any
    // letter case, and any other token leaves it unticked.
    if ((config != null) && (config.getAa361vlrini() != null)) {
      String vlrini = config.getAa361vlrini();
      StringToken st = new StringToken(vlrini, ";");
      List texts = st.getTexts();
      chkMaterial.setSelected(Boolean.valueOf((String)texts.get(0)));
      chkProduto.setSelected(Boolean.valueOf((String)texts.get(1)));
      chkServico.setSelected(Boolean.valueOf((String)texts.get(2)));
    }
  }

  @Override
  public void modoConfiguracaoUsuario(boolean obterInformacao, boolean comEstiloApresentacao, boolean comValoresIniciais) {
    // Removing the listener before adding it keeps repeated calls from registering it twice. The
    // flag is then reset so only changes made from this point count.
    chkMaterial.removeItemListener(listenerF11);
    chkProduto.removeItemListener(listenerF11);
    chkServico.removeItemListener(listenerF11);
    chkMaterial.addItemListener(listenerF11);
    chkProduto.addItemListener(listenerF11);
    chkServico.addItemListener(listenerF11);
    executouAlteracoesNoF11 = false;
  }

  @Override
  public Aa361 getConfiguracaoUsuario(boolean sempreCarregarInformacoesOriginais) {
    // When true, the stored configuration is returned as-is, ignoring the current ticks.
    if (sempreCarregarInformacoesOriginais){
      return config;
    }
    if (executouAlteracoesNoF11) {
      // A missing configuration is created on first save. For example, only Produto ticked is
      // stored as "false;true;false".
      if (config==null) config = new Aa361();
      config.setAa361vlrini(chkMaterial.isSelected() + ";" + chkProduto.isSelected() + ";" + chkServico.isSelected());
    }
    return config;
  }

  @Override
  public void setConfiguracaoUsuario(Aa361 configuracao, boolean comEstiloApresentacao) {
    config = configuracao;
    // Clearing the flag stops a change made under the previous configuration from being written
    // into the new one.
    executouAlteracoesNoF11 = false;
  }

}
