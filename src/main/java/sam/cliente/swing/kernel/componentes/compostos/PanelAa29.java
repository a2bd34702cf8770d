/*
 * Builds a scrollable form from the Aa291 entries of an Aa29, with one ComponenteCustomizado per
 * entry in Aa291ordem order, laid out left to right and wrapped into rows at maxWidth. Values go
 * in through setValores or setValoresByNome, keyed by Aa291 id or name, and come back out through
 * getValores or getValoresByNome. validarRegistro checks the values, throwing ValidacaoException
 * for a blocking failure and a single MultitecWarning that gathers the non-blocking ones. The
 * component array built by the constructor is the shared state behind every lookup, read and
 * validation.
 */
package sam.cliente.swing.kernel.componentes.compostos;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import sam.business.cas.Aa29BO;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.ComponenteCustomizado;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.MultitecWarning;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cas.Aa29;
import sam.vo.cas.Aa291;

public class PanelAa29 extends ScrollPane {
    

    private ComponenteCustomizado[] componentesCustomizados;
    private final Aa29BO aa29bo = ProcessoMultitec.factory.getAa29BO();
    private Aa29 aa29;
    /**
     * Read only while the constructor builds the components, so changing it later through the
     * setter does not re-enable or disable anything already built.
     */
    private int desabilitaComponente;
    private final int maxWidth;

    public PanelAa29(Aa29 aa29, int maxWidth) {
        this(aa29, maxWidth, 0);
    }

    /**
     * Se desabilitaComponente for maior que 0, então os
     * componentes marcados com este valor (ou com 3) serão
     * desabilitados para o usuário.
     */
    public PanelAa29(Aa29 aa29, int maxWidth, int desabilitaComponente) {
        this.aa29 = aa29;
        this.maxWidth = maxWidth;
        this.desabilitaComponente = desabilitaComponente;
        carregarComponenteCustomizado();
    }

    private void carregarComponenteCustomizado() {
        final Panel panel = new Panel();
        panel.setLayout(null);
        // The TreeSet treats entries with equal Aa291ordem as duplicates and keeps only the first
        // one added, so such an entry gets no component and the array below is sized to the
        // deduplicated count.
        Set<Aa291> aa291s = new TreeSet<Aa291>(new Comparator<Aa291>() {
            public int compare(Aa291 o1, Aa291 o2) {
                return o1.getAa291ordem().compareTo(o2.getAa291ordem());
            }
        });
        aa291s.addAll(aa29.getAa291s());
        componentesCustomizados = new ComponenteCustomizado[aa291s.size()];
        int i = 0;
        // lx and ly are the top-left corner of the next cell, and juntar is the height of the
        // tallest cell in the current row, which is used to advance ly when a row wraps.
        int ly = 5;
        int lx = 5;
        int juntar = 0;
        for (Aa291 aa291 : aa291s) {
            final Panel panel2 = new Panel();
            panel2.setLayout(new BorderLayout());
            componentesCustomizados[i] = new ComponenteCustomizado(aa291);
            // Disabling happens only when desabilitaComponente is positive. It then applies to
            // entries marked 3 or marked with that same value, so Aa291desabilitado must not be
            // null in that case.
            if (desabilitaComponente>0 && 
               ((aa291.getAa291desabilitado().equals(3)) || (aa291.getAa291desabilitado().equals(desabilitaComponente)))){
                componentesCustomizados[i].setHabilitado(false);
            }
            panel2.add(componentesCustomizados[i].getLabel(0),BorderLayout.NORTH);
            panel2.add(componentesCustomizados[i].getComponente(0),BorderLayout.SOUTH);
            // Wrap example with maxWidth 300: the first cell is 200 wide at lx 5 and fits, so lx
            // becomes 210. A 150-wide cell then gives 210 + 150 > 300, so it moves to lx 5 and ly
            // becomes 5 + tallest + 5. A first cell wider than maxWidth also takes this branch,
            // which moves it down to ly 10.
            if (lx+panel2.getPreferredSize().width>maxWidth){
                lx=5;
                ly=ly+juntar+5;
                juntar = 0;
            }
            panel2.setBounds(lx, ly, panel2.getPreferredSize().width, panel2.getPreferredSize().height);
            lx=lx+panel2.getPreferredSize().width+5;
            if (panel2.getPreferredSize().height>juntar){
                juntar = panel2.getPreferredSize().height;
            }
            panel.add(panel2);
            ++i;
        }
        
        //Define o tamanho do panel para rolagem de janelas
        final Dimension thisSize = new Dimension();
        // With a null layout the panel reports no useful preferred size, so it is computed from
        // the furthest right and bottom edges of the cells. The scroll pane needs this size to
        // show scroll bars.
        int componentCount = panel.getComponentCount();
        for (int j = 0; j < componentCount; j++) {
            Rectangle bounds = panel.getComponent(j).getBounds();
            thisSize.width = Math.max(bounds.x + bounds.width, thisSize.width);
            thisSize.height = Math.max(bounds.y + bounds.height, thisSize.height);
        }
        // Adiciona a margem da borda.
        Insets insets = panel.getInsets();
        // Only the right and bottom insets are added, because the cells already sit at least 5
        // pixels inside the top-left corner.
        thisSize.width += insets.right;
        thisSize.height += insets.bottom;
        panel.setPreferredSize(thisSize);        
        this.setViewportView(panel);
        this.setAutoscrolls(true);
    }

    /**
     * Entries are applied in map order, and the first unknown id throws a RuntimeException after
     * earlier entries have already been shown. A null or empty string clears that component
     * instead of displaying it.
     */
    public void setValores(Map<Long, String> valores) {
        for (Long id : valores.keySet()) {
            final ComponenteCustomizado componenteById = getComponenteById(id);
            if (componenteById != null) {
                setValor(componenteById, valores.get(id));
            } else {
                throw new RuntimeException("Não foi possível localizar o componente através do id " + id+ " para exibir o valor "+valores.get(id));
            }
        }
    }

    public void setValoresByNome(Map<String, String> valores) {
        for (String nome : valores.keySet()) {
            final ComponenteCustomizado componenteByNome = getComponenteByNome(nome);
            if (componenteByNome != null) {
                setValor(componenteByNome, valores.get(nome));
            } else {
                throw new RuntimeException("Não foi possível localizar o componente através do nome " + nome+ " para exibir o valor "+valores.get(nome));
            }
        }
    }

    private void setValor(ComponenteCustomizado componenteCustomizado, String valor) {
        if(valor!=null && valor.length()>0){
            componenteCustomizado.exibirValorString(valor);
        }else{
            componenteCustomizado.limparComponente();
        }
    }

    /**
     * Only components whose getValor is non-null are included. Each is keyed by Aa291 id and holds
     * getText rather than the typed value, so an empty field is simply absent from the map.
     */
    public Map<Long, String> getValores() throws ValidacaoException, MultitecWarning {
        Map<Long, String> retorno = new HashMap<Long, String>();
        for (ComponenteCustomizado componenteCustomizado : componentesCustomizados) {
            if (componenteCustomizado.getValor() != null) {
                retorno.put(componenteCustomizado.getAa291().getAa291id(), componenteCustomizado.getText());
            }
        }
        return retorno;
    }

    public Map<String, String> getValoresByNome() throws ValidacaoException, MultitecWarning {
        Map<String, String> retorno = new HashMap<String, String>();
        for (ComponenteCustomizado componenteCustomizado : componentesCustomizados) {
            if (componenteCustomizado.getValor() != null) {
                retorno.put(componenteCustomizado.getAa291().getAa291nome(), componenteCustomizado.getText());
            }
        }
        return retorno;
    }

    /**
     * Components are checked in Aa291ordem order. The first required field with no value receives
     * focus and throws at once, and a blocking validation message later in the loop also throws,
     * discarding any warnings already collected. The warning is thrown only after the whole loop
     * has run.
     */
    public void validarRegistro() throws ValidacaoException, MultitecWarning {
        boolean lancarWarning = false;
        StringBuilder sb = new StringBuilder("<html>O registro será salvo, porém ocorreram as seguintes falhas na validação do registro:<br/>");
        for (ComponenteCustomizado componenteCustomizado : componentesCustomizados) {
            if (componenteCustomizado.isRequerido() && componenteCustomizado.getValor() == null) {
                componenteCustomizado.getComponente().requestFocus();
                throw new ValidacaoException("O campo " + componenteCustomizado.getAa291().getAa291label() + " está com valor inválido");
            } else if (componenteCustomizado.isRequerido() || componenteCustomizado.getValor() != null) {
                if(!(componenteCustomizado.getComponente() instanceof ComboBox)){
                    if (componenteCustomizado.getAa291().getAa291tpval() != null) {
                         String mensagem = aa29bo.validarRegistro((Comparable) componenteCustomizado.getValor(), componenteCustomizado.getAa291());
                         if (mensagem != null) {
                             // An Aa291tipomsg of 0 makes the message blocking, while any other
                             // value adds the message to the warning list.
                             if (componenteCustomizado.getAa291().getAa291tipomsg() == 0) {
                                 componenteCustomizado.getComponente().requestFocus();
                                 throw new ValidacaoException("<html>O registro não será salvo. Porque ocorreu a seguinte falha de validação:<br/>" + mensagem + "</html>");
                             } else {
                                 lancarWarning=true;
                                 sb.append("<p>- ").append(mensagem).append("</p>");
                             }
                         }
                     }
                }else{
                    // In combos the check is case-insensitive, so any selected text containing
                    // "não conforme" adds a warning instead of blocking the save.
                    if (componenteCustomizado.getValor().toString().toUpperCase().contains("Não Conforme".toUpperCase())) {
                        sb.append("<p>- ").append("O campo " + componenteCustomizado.getAa291().getAa291label()+ " está Não Conforme" ).append("</p>");
                        lancarWarning=true;
                    }
                }
            }
        }
        sb.append("</html>");
        if (lancarWarning) {
            throw new MultitecWarning(sb.toString());
        }

    }

    /**
     * Linear search that returns the first component whose Aa291 id matches, or null when none
     * does. Both setters treat null as an error.
     */
    private ComponenteCustomizado getComponenteById(Long id) {
        for (ComponenteCustomizado componenteCustomizado : componentesCustomizados) {
            if (componenteCustomizado.getAa291().getAa291id().equals(id)) {
                return componenteCustomizado;
            }
        }
        return null;
    }

    private ComponenteCustomizado getComponenteByNome(String nome) {
        for (ComponenteCustomizado componenteCustomizado : componentesCustomizados) {
            if (componenteCustomizado.getAa291().getAa291nome().equals(nome)) {
                return componenteCustomizado;
            }
        }
        return null;
    }

    public int getDesabilitaComponente() {
        return desabilitaComponente;
    }

    public void setDesabilitaComponente(int desabilitaComponente) {
        this.desabilitaComponente = desabilitaComponente;
    }

}
